/*
 * Inflates or binds activity_fensa_tix_list and holds its client and tender texts, search box,
 * activity-log list, client-details and add-notes buttons, and toolbar binding. bind checks all
 * seven views in turn before building anything, and it wraps the toolbar view in its own binding
 * only after every lookup has passed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_fensa_tix_list.
 */
public final class ActivityFensaTixListBinding {
    public final ConstraintLayout rootView;

    public final TextView tvClient;

    public final TextView tvTender;

    public final EditText etSearch;

    public final RecyclerView rvActivityLog;

    public final MaterialButton btnClientDetails;

    public final MaterialButton btnAddNotes;

    public final ToolbarBinding toolbar;

    /**
     * The parameters follow bind's lookup order with toolbar last, while the fields are assigned
     * in another order. Assignment is by name, so only the argument order at call sites matters.
     */
    public ActivityFensaTixListBinding(ConstraintLayout rootView, TextView tvClient, TextView tvTender, EditText etSearch, RecyclerView rvActivityLog, MaterialButton btnClientDetails, MaterialButton btnAddNotes, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.btnAddNotes = btnAddNotes;
        this.btnClientDetails = btnClientDetails;
        this.rvActivityLog = rvActivityLog;
        this.etSearch = etSearch;
        this.tvClient = tvClient;
        this.tvTender = tvTender;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root unattached.
     */
    public static ActivityFensaTixListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent without attaching, so the root can take layout params suited to
     * parent. It is added explicitly only when asked, so parent must be non-null whenever
     * attachToParent is true.
     */
    public static ActivityFensaTixListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fensa_tix_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityFensaTixListBinding bind(View rootView) {
        // id is set before each lookup, so when a break leaves the block it still holds the ID
        // that failed.
        int id;
        missingId: {
            id = R.id.tvClient;
            TextView tvClient = ViewBindings.findChildViewById(rootView, id);
            if (tvClient == null) {
                break missingId;
            }
            id = R.id.tvTender;
            TextView tvTender = ViewBindings.findChildViewById(rootView, id);
            if (tvTender == null) {
                break missingId;
            }
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.rvActivityLog;
            RecyclerView rvActivityLog = ViewBindings.findChildViewById(rootView, id);
            if (rvActivityLog == null) {
                break missingId;
            }
            id = R.id.btnClientDetails;
            MaterialButton btnClientDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnClientDetails == null) {
                break missingId;
            }
            id = R.id.btnAddNotes;
            MaterialButton btnAddNotes = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNotes == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // Fetched as a plain View because only its ToolbarBinding wrapper is stored.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Reached only after all seven lookups found their views.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            return new ActivityFensaTixListBinding((ConstraintLayout) rootView, tvClient, tvTender, etSearch, rvActivityLog, btnClientDetails, btnAddNotes, toolbar);
        }
        // Example: if every view but btnAddNotes is present, the block exits at that check with id
        // set to R.id.btnAddNotes. The message then ends with package:id/btnAddNotes, and toolbar
        // is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
