/*
 * Inflates or binds activity_inquiry_list. bind finds the add button, the list, the search view
 * and the toolbar in that order, throwing on the first one missing. It then wraps the search and
 * toolbar views in their own bindings before building this object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welmenix.erp.R;

/** Holds the views of activity_inquiry_list: toolbar, search box, inquiry list and add button. */
public final class ActivityInquiryListBinding {
    public final ConstraintLayout rootView;

    public final FloatingActionButton fabAdd;

    public final ToolbarBinding toolbar;

    public final LayoutSearchBinding searchView;

    public final RecyclerView rvInquiry;

    public ActivityInquiryListBinding(ConstraintLayout rootView, FloatingActionButton fabAdd, ToolbarBinding toolbar, LayoutSearchBinding searchView, RecyclerView rvInquiry) {
        this.rootView = rootView;
        this.fabAdd = fabAdd;
        this.toolbar = toolbar;
        this.searchView = searchView;
        this.rvInquiry = rvInquiry;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root unattached.
     */
    public static ActivityInquiryListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent without being attached, then added explicitly only when
     * asked, so parent must be non-null whenever attachToParent is true.
     */
    public static ActivityInquiryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_inquiry_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks, checked in the order
     * fabAdd, rvInquiry, searchView, toolbar.
     */
    public static ActivityInquiryListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fabAdd;
            FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
            if (fabAdd == null) {
                break missingId;
            }
            id = R.id.rvInquiry;
            RecyclerView rvInquiry = ViewBindings.findChildViewById(rootView, id);
            if (rvInquiry == null) {
                break missingId;
            }
            id = R.id.searchView;
            // Kept as a plain View, since only its LayoutSearchBinding is stored.
            View searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested bindings are created only after all four lookups succeed. The constructor
            // takes toolbar before searchView, the reverse of the order they were looked up.
            return new ActivityInquiryListBinding((ConstraintLayout) rootView, fabAdd, ToolbarBinding.bind(toolbar), LayoutSearchBinding.bind(searchView), rvInquiry);
        }
        // Example: with fabAdd and rvInquiry present but searchView missing, id is R.id.searchView
        // here and toolbar is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
