package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_inquiry_list.
 */
public final class ActivityInquiryListBinding {
    public final ConstraintLayout rootView;

    public final FloatingActionButton fabAdd;

    public ActivityInquiryListBinding(ConstraintLayout rootView, FloatingActionButton fabAdd) {
        this.rootView = rootView;
        this.fabAdd = fabAdd;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityInquiryListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInquiryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_inquiry_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityInquiryListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fabAdd;
            FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
            if (fabAdd == null) {
                break missingId;
            }
            return new ActivityInquiryListBinding((ConstraintLayout) rootView, fabAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
