/*
 * Inflates the note-creation layout without a parent and resolves twelve children by looping over
 * an id array. The loop stops with NullPointerException at the first id not found. The views are
 * then cast by position into the constructor, with index 8 wrapped by ToolbarBinding.bind. The
 * binding ends up holding a ConstraintLayout root, an inner ScrollView, the submit button, a
 * checkbox, the remark field, two image views and several labels.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_task_create_notes.
 */
public final class ActivityTaskCreateNotesBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnSubmit;
    public final CheckBox cbAddDailyReport;
    public final EditText etRemark;
    public final ImageView ivRemoveAttachment;
    /**
     * inflate casts this view to ImageView, so the view with id layoutAttachments must be an
     * ImageView or a subclass of it.
     */
    public final ImageView layoutAttachments;
    /**
     * Found by a child lookup, so it is a view below the root, separate from rootView, which is
     * the ConstraintLayout at the top of the tree.
     */
    public final ScrollView svRoot;
    public final TextView toUsersLabel;
    public final TextView toUsersView;
    public final ToolbarBinding toolbar;
    public final TextView tvClient;
    public final TextView tvNotesDate;
    public final TextView tvNotesType;

    public ActivityTaskCreateNotesBinding(ConstraintLayout rootView, MaterialButton btnSubmit, CheckBox cbAddDailyReport, EditText etRemark, ImageView ivRemoveAttachment, ImageView layoutAttachments, ScrollView svRoot, TextView toUsersLabel, TextView toUsersView, ToolbarBinding toolbar, TextView tvClient, TextView tvNotesDate, TextView tvNotesType) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.cbAddDailyReport = cbAddDailyReport;
        this.etRemark = etRemark;
        this.ivRemoveAttachment = ivRemoveAttachment;
        this.layoutAttachments = layoutAttachments;
        this.svRoot = svRoot;
        this.toUsersLabel = toUsersLabel;
        this.toUsersView = toUsersView;
        this.toolbar = toolbar;
        this.tvClient = tvClient;
        this.tvNotesDate = tvNotesDate;
        this.tvNotesType = tvNotesType;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityTaskCreateNotesBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_task_create_notes, null, false);
        // The array order drives the casts below: index 8 is the toolbar, and indices 9 to 11 are
        // the client, date and type labels. An id added here must be matched by shifted indices in
        // the constructor call.
        int[] ids = {R.id.btnSubmit, R.id.cbAddDailyReport, R.id.etRemark, R.id.ivRemoveAttachment, R.id.layoutAttachments, R.id.svRoot,
                R.id.toUsersLabel, R.id.toUsersView, R.id.toolbar, R.id.tvClient, R.id.tvNotesDate, R.id.tvNotesType};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Runs only when all twelve lookups have succeeded. Each cast can still raise
        // ClassCastException if a view's class does not match its field.
        return new ActivityTaskCreateNotesBinding((ConstraintLayout) rootView, (MaterialButton) views[0], (CheckBox) views[1], (EditText) views[2],
                (ImageView) views[3], (ImageView) views[4], (ScrollView) views[5], (TextView) views[6], (TextView) views[7],
                ToolbarBinding.bind(views[8]), (TextView) views[9], (TextView) views[10], (TextView) views[11]);
    }
}
