/*
 * Inflates the follow-up list layout with no parent and binds three required children: a button,
 * the RecyclerView and the included toolbar, which is wrapped in its own ToolbarBinding. Lookups
 * run inside a labeled block, so the first missing ID stops the method with a NullPointerException
 * that names it.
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
 * Holds the views of activity_cms_followup_list. addButton is hidden while the list scrolls down.
 */
public final class ActivityCmsFollowupListBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton addButton;

    public final RecyclerView rvFollowup;

    public final ToolbarBinding toolbar;

    public ActivityCmsFollowupListBinding(ConstraintLayout rootView, MaterialButton addButton, RecyclerView rvFollowup, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.rvFollowup = rvFollowup;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityCmsFollowupListBinding inflate(LayoutInflater inflater) {
        // No bind(View) or parent-taking overload exists, so this class binds only a layout it
        // inflates itself.
        View rootView = inflater.inflate(R.layout.activity_cms_followup_list, null, false);
        int id;
        missingId: {
            id = R.id.addButton;
            MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            id = R.id.rvFollowup;
            RecyclerView rvFollowup = ViewBindings.findChildViewById(rootView, id);
            if (rvFollowup == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // Kept as a plain View so the null check runs before ToolbarBinding.bind ever receives
            // it.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            return new ActivityCmsFollowupListBinding((ConstraintLayout) rootView, addButton, rvFollowup, toolbar);
        }
        // id still holds the last ID tried, which is the one that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
