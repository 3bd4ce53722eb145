/*
 * Inflates activity_cms_project_user_dpr_list and returns a binding to its add button, its
 * RecyclerView and the toolbar, whose view is wrapped in ToolbarBinding. Each lookup is checked
 * before the next begins. A missing view ends the method with a NullPointerException that names
 * its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_cms_project_user_dpr_list.
 */
public final class ActivityCmsProjectUserDprListBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnAddDpr;

    public final RecyclerView rvDprList;

    public final ToolbarBinding toolbar;

    public ActivityCmsProjectUserDprListBinding(ConstraintLayout rootView, MaterialButton btnAddDpr, RecyclerView rvDprList, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.btnAddDpr = btnAddDpr;
        this.rvDprList = rvDprList;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityCmsProjectUserDprListBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; this class has no overload that accepts one.
        View rootView = inflater.inflate(R.layout.activity_cms_project_user_dpr_list, null, false);
        int id;
        missingId: {
            id = R.id.btnAddDpr;
            MaterialButton btnAddDpr = ViewBindings.findChildViewById(rootView, id);
            if (btnAddDpr == null) {
                break missingId;
            }
            id = R.id.rvDprList;
            RecyclerView rvDprList = ViewBindings.findChildViewById(rootView, id);
            if (rvDprList == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            // This check guards ToolbarBinding.bind, which is called only in the return below,
            // once all three views have been found.
            if (toolbar == null) {
                break missingId;
            }
            return new ActivityCmsProjectUserDprListBinding((ConstraintLayout) rootView, btnAddDpr, rvDprList, ToolbarBinding.bind(toolbar));
        }
        // Reached only through a break, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
