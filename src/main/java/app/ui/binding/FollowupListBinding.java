/*
 * Binds activity_followup_list: a ConstraintLayout root holding a floating add button, a
 * RecyclerView list and an included toolbar that gets its own nested ToolbarBinding. inflate calls
 * bind, which finds the three children in order and throws on the first absent one; the toolbar is
 * wrapped only after all three are found.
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

/**
 * Holds the views of activity_followup_list, shared by the project, training and production follow-up lists.
 */
public final class FollowupListBinding {
    public final ConstraintLayout rootView;

    public final FloatingActionButton fabAddFollowup;

    /**
     * A nested binding for the toolbar subtree rather than a view; the toolbar's own views are
     * reached through its fields.
     */
    public final ToolbarBinding toolbar;

    public final RecyclerView rvFollowupList;

    public FollowupListBinding(ConstraintLayout rootView, FloatingActionButton fabAddFollowup, ToolbarBinding toolbar, RecyclerView rvFollowupList) {
        this.rootView = rootView;
        this.fabAddFollowup = fabAddFollowup;
        this.toolbar = toolbar;
        this.rvFollowupList = rvFollowupList;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FollowupListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent without attaching gives the root layout params of parent's type
     * before the optional addView; parent must be non-null when attachToParent is true.
     */
    public static FollowupListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_followup_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static FollowupListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fabAddFollowup;
            FloatingActionButton fabAddFollowup = ViewBindings.findChildViewById(rootView, id);
            if (fabAddFollowup == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // Kept as a plain View because only its presence is tested here; its type and contents
            // are left to ToolbarBinding.bind.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.rvFollowupList;
            RecyclerView rvFollowupList = ViewBindings.findChildViewById(rootView, id);
            if (rvFollowupList == null) {
                break missingId;
            }
            // ToolbarBinding.bind runs only after every presence check has passed, so any failure
            // it raises comes after those checks, not in their place.
            return new FollowupListBinding((ConstraintLayout) rootView, fabAddFollowup, ToolbarBinding.bind(toolbar), rvFollowupList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
