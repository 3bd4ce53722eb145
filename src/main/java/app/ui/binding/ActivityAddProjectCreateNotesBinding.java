/*
 * Binds the activity_add_project_create_notes layout, including its daily-report check box, its
 * user selection row and an included toolbar. inflate creates the tree without a parent and fills
 * a view array from a table of fourteen ids. It throws at the first id that is absent. Otherwise
 * it casts each slot to its field type, wraps slot 0 in ToolbarBinding and constructs the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_add_project_create_notes.
 */
public final class ActivityAddProjectCreateNotesBinding {
    public final ConstraintLayout rootView;

    public final ToolbarBinding toolbar;

    public final ImageView attachmentContainer;

    public final ImageView ivRemoveAttachment;

    public final CheckBox chkAddDailyReport;

    public final EditText etRemark;

    public final ScrollView svRoot;

    public final TextView tvClient;

    public final TextView tvNotesDate;

    public final TextView tvNotesType;

    public final TextView tvProjectType;

    public final LinearLayout userSelectionLayout;

    /**
     * Kept as a plain View, so slot 11 is passed through with no cast and accepts any widget
     * class.
     */
    public final View userSelectionView;

    public final TextView tvUsers;

    public final MaterialButton btnSubmit;

    /**
     * Assigns every argument to its field as given. inflate supplies them in table order, so this
     * parameter list, the id table and the casts must change together.
     */
    public ActivityAddProjectCreateNotesBinding(ConstraintLayout rootView, ToolbarBinding toolbar, ImageView attachmentContainer, ImageView ivRemoveAttachment, CheckBox chkAddDailyReport, EditText etRemark, ScrollView svRoot, TextView tvClient, TextView tvNotesDate, TextView tvNotesType, TextView tvProjectType, LinearLayout userSelectionLayout, View userSelectionView, TextView tvUsers, MaterialButton btnSubmit) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.attachmentContainer = attachmentContainer;
        this.ivRemoveAttachment = ivRemoveAttachment;
        this.chkAddDailyReport = chkAddDailyReport;
        this.etRemark = etRemark;
        this.svRoot = svRoot;
        this.tvClient = tvClient;
        this.tvNotesDate = tvNotesDate;
        this.tvNotesType = tvNotesType;
        this.tvProjectType = tvProjectType;
        this.userSelectionLayout = userSelectionLayout;
        this.userSelectionView = userSelectionView;
        this.tvUsers = tvUsers;
        this.btnSubmit = btnSubmit;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAddProjectCreateNotesBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_add_project_create_notes, null, false);
        // The index of each id is its slot in views. For example, tvProjectType is index 9 and is
        // later cast to TextView, so reordering this table without the casts misassigns fields or
        // throws ClassCastException.
        int[] ids = {R.id.toolbar, R.id.attachmentContainer, R.id.ivRemoveAttachment, R.id.chkAddDailyReport, R.id.etRemark, R.id.svRoot,
                R.id.tvClient, R.id.tvNotesDate, R.id.tvNotesType, R.id.tvProjectType, R.id.userSelectionLayout,
                R.id.userSelectionView, R.id.tvUsers, R.id.btnSubmit};
        View[] views = new View[ids.length];
        // Looks up ids in table order and throws on the first null, with the message naming that
        // id's resource name. Ids after it are not searched.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Reached only when all fourteen lookups succeeded. The root must be a ConstraintLayout
        // and each slot must match its cast, or a ClassCastException is thrown here.
        return new ActivityAddProjectCreateNotesBinding((ConstraintLayout) rootView, ToolbarBinding.bind(views[0]), (ImageView) views[1],
                (ImageView) views[2], (CheckBox) views[3], (EditText) views[4], (ScrollView) views[5], (TextView) views[6],
                (TextView) views[7], (TextView) views[8], (TextView) views[9], (LinearLayout) views[10], views[11],
                (TextView) views[12], (MaterialButton) views[13]);
    }
}
