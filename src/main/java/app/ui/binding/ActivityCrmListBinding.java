/*
 * Inflates activity_crm_list with no parent and gathers its toolbar, search box, list and add
 * button into one object. The toolbar and search children are each wrapped in their own binding,
 * so their inner views are reached through those nested objects rather than through rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_crm_list, the quotation and receipt list screens.
 */
public final class ActivityCrmListBinding {
    public final ConstraintLayout rootView;

    public final ToolbarBinding toolbar;

    public final LayoutSearchBinding searchView;

    public final RecyclerView rvList;

    public final FloatingActionButton fabAdd;

    public ActivityCrmListBinding(ConstraintLayout rootView, ToolbarBinding toolbar, LayoutSearchBinding searchView, RecyclerView rvList, FloatingActionButton fabAdd) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.searchView = searchView;
        this.rvList = rvList;
        this.fabAdd = fabAdd;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityCrmListBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the root comes back detached from any container.
        View root = inflater.inflate(R.layout.activity_crm_list, null, false);
        // Each view goes straight from the lookup into the constructor with no missing-view check.
        // The generic findChildViewById result is cast to the matching parameter type, so a view
        // of another class throws ClassCastException here. The root must also be a
        // ConstraintLayout for the first cast to pass.
        return new ActivityCrmListBinding((ConstraintLayout) root,
                ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar)),
                LayoutSearchBinding.bind(ViewBindings.findChildViewById(root, R.id.searchView)),
                ViewBindings.findChildViewById(root, R.id.rvList),
                ViewBindings.findChildViewById(root, R.id.fabAdd));
    }
}
