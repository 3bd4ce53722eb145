/*
 * Inflates or binds activity_item_list and holds its toolbar, search box, item list and add
 * button. bind fetches each view through find, which throws on the first missing ID, so a returned
 * binding has no null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_item_list: search box, item list and add button.
 */
public final class ActivityItemListBinding {
    public final ConstraintLayout rootView;
    /**
     * A plain ConstraintLayout, not a nested binding, so its children must be looked up from it
     * directly.
     */
    public final ConstraintLayout toolbar;
    public final EditText etSearch;
    public final RecyclerView rvItemList;
    public final FloatingActionButton fabAdd;

    public ActivityItemListBinding(ConstraintLayout rootView, ConstraintLayout toolbar, EditText etSearch, RecyclerView rvItemList, FloatingActionButton fabAdd) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etSearch = etSearch;
        this.rvItemList = rvItemList;
        this.fabAdd = fabAdd;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityItemListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent without being attached, then added explicitly only when
     * asked, so parent must be non-null whenever attachToParent is true.
     */
    public static ActivityItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityItemListBinding bind(View rootView) {
        // The arguments are evaluated left to right, so views are checked in the order toolbar,
        // etSearch, rvItemList, fabAdd. An absent toolbar is reported even when later views are
        // absent too.
        return new ActivityItemListBinding((ConstraintLayout) rootView,
                (ConstraintLayout) find(rootView, R.id.toolbar),
                (EditText) find(rootView, R.id.etSearch),
                (RecyclerView) find(rootView, R.id.rvItemList),
                (FloatingActionButton) find(rootView, R.id.fabAdd));
    }

    /**
     * Returns the child or throws with the resource's full name, for example package:id/fabAdd.
     */
    private static View find(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
