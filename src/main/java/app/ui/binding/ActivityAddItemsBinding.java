/*
 * Binds the activity_add_items layout. It looks up the toolbar, the included search box, the item
 * list and the done button in nested checks, and wraps the search box in LayoutSearchBinding. Only
 * a parentless inflate is offered, so the caller must attach getRoot itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_add_items, the item picker of the inward and outward forms;
 * searchLayout is the included search box.
 */
public final class ActivityAddItemsBinding {
    public final ConstraintLayout rootView;
    /**
     * Kept as a plain ViewGroup, not a ToolbarBinding, so callers reach toolbar children with
     * their own lookups.
     */
    public final ViewGroup toolbar;
    public final LayoutSearchBinding searchLayout;
    public final RecyclerView rvItems;
    public final MaterialButton btnDone;

    public ActivityAddItemsBinding(ConstraintLayout rootView, ViewGroup toolbar, LayoutSearchBinding searchLayout, RecyclerView rvItems,
            MaterialButton btnDone) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.searchLayout = searchLayout;
        this.rvItems = rvItems;
        this.btnDone = btnDone;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAddItemsBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_add_items, null, false);
        // id is reassigned before each lookup, and the nesting returns only when all four are
        // non-null. Falling out of any level reaches the throw with id set to the view that
        // failed; for example, a missing rvItems reports R.id.rvItems.
        int id = R.id.toolbar;
        ViewGroup toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.searchLayout;
            View searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout != null) {
                id = R.id.rvItems;
                RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
                if (rvItems != null) {
                    id = R.id.btnDone;
                    MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
                    if (btnDone != null) {
                        // The root cast assumes the layout's top element is a ConstraintLayout.
                        // The search box is wrapped only here, after every lookup has succeeded.
                        return new ActivityAddItemsBinding((ConstraintLayout) rootView, toolbar, LayoutSearchBinding.bind(searchLayout), rvItems, btnDone);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
