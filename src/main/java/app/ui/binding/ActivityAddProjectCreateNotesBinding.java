package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of activity_add_project_create_notes.
 */
public final class ActivityAddProjectCreateNotesBinding {
    public final ConstraintLayout rootView;

    public final ImageView attachmentContainer;

    public final CheckBox chkAddDailyReport;

    public final EditText etRemark;

    public final ScrollView svRoot;

    public final TextView tvClient;

    public final TextView tvNotesDate;

    public final TextView tvNotesType;

    public final TextView tvProjectType;

    public final LinearLayout userSelectionLayout;

    public final View userSelectionView;

    public ActivityAddProjectCreateNotesBinding(ConstraintLayout rootView, ImageView attachmentContainer, CheckBox chkAddDailyReport, EditText etRemark, ScrollView svRoot, TextView tvClient, TextView tvNotesDate, TextView tvNotesType, TextView tvProjectType, LinearLayout userSelectionLayout, View userSelectionView) {
        this.rootView = rootView;
        this.attachmentContainer = attachmentContainer;
        this.chkAddDailyReport = chkAddDailyReport;
        this.etRemark = etRemark;
        this.svRoot = svRoot;
        this.tvClient = tvClient;
        this.tvNotesDate = tvNotesDate;
        this.tvNotesType = tvNotesType;
        this.tvProjectType = tvProjectType;
        this.userSelectionLayout = userSelectionLayout;
        this.userSelectionView = userSelectionView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAddProjectCreateNotesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddProjectCreateNotesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_project_create_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityAddProjectCreateNotesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.attachmentContainer;
            ImageView attachmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (attachmentContainer == null) {
                break missingId;
            }
            id = R.id.chkAddDailyReport;
            CheckBox chkAddDailyReport = ViewBindings.findChildViewById(rootView, id);
            if (chkAddDailyReport == null) {
                break missingId;
            }
            id = R.id.etRemark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }
            id = R.id.svRoot;
            ScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
            if (svRoot == null) {
                break missingId;
            }
            id = R.id.tvClient;
            TextView tvClient = ViewBindings.findChildViewById(rootView, id);
            if (tvClient == null) {
                break missingId;
            }
            id = R.id.tvNotesDate;
            TextView tvNotesDate = ViewBindings.findChildViewById(rootView, id);
            if (tvNotesDate == null) {
                break missingId;
            }
            id = R.id.tvNotesType;
            TextView tvNotesType = ViewBindings.findChildViewById(rootView, id);
            if (tvNotesType == null) {
                break missingId;
            }
            id = R.id.tvProjectType;
            TextView tvProjectType = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectType == null) {
                break missingId;
            }
            id = R.id.userSelectionLayout;
            LinearLayout userSelectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (userSelectionLayout == null) {
                break missingId;
            }
            id = R.id.userSelectionView;
            View userSelectionView = ViewBindings.findChildViewById(rootView, id);
            if (userSelectionView == null) {
                break missingId;
            }
            return new ActivityAddProjectCreateNotesBinding((ConstraintLayout) rootView, attachmentContainer, chkAddDailyReport, etRemark, svRoot, tvClient, tvNotesDate, tvNotesType, tvProjectType, userSelectionLayout, userSelectionView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
