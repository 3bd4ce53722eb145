/*
 * Holds direct references to the views of the add-stability layout, one final field per view, set
 * only in the constructor. Listeners read and write these fields instead of searching the view
 * tree. FieldClickListener writes tvDate and the three modify-reason check boxes, and
 * StabilityActionListener reads ivRemoveAttachment. getRoot returns the ConstraintLayout that the
 * whole layout hangs from.
 */
package screens;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.ToolbarBinding;

/** Views of activity_add_stability, as AddStabilityActivity looks them up. */
public final class ActivityAddStabilityBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnCancel, btnSaveAndNext, btnSubmit;
    public final LinearLayout cbAllVisibility;
    /**
     * FieldClickListener modes 1 to 3 tick these one at a time. The binding itself does not stop
     * more than one from being checked.
     */
    public final CheckBox cbRejectedReport, cbTerminateReport, cbUpdate;
    public final TextView etClient;
    public final EditText etLetterNo, etNameOfMfgProcess, etNameOfOccupier, etNoOfFloors, etPreviousReportNo, etReason, etRemark;
    /**
     * ivRemoveAttachment is the view the attachment reset acts on, both for the remove button and
     * when the sheet is dismissed.
     */
    public final ImageView ivAttachment, ivRemoveAttachment;
    public final LinearLayout llCompetentPerson, llPrevReportNo, llone;
    public final ScrollView scrollView;
    /**
     * toolbar is a nested binding of its own rather than a single view.
     */
    public final ToolbarBinding toolbar;
    /**
     * tvDate shows the formatted report date, and FieldClickListener copies its text into the
     * activity's reportDate.
     */
    public final TextView tvCompetentPerson, tvDate, tvRemarkText;

    /**
     * Parameters follow the field declaration order, with each comma-grouped field split into its
     * own parameter. A swapped pair of same-typed arguments would still compile and bind the wrong
     * view.
     */
    public ActivityAddStabilityBinding(ConstraintLayout rootView, MaterialButton btnCancel, MaterialButton btnSaveAndNext,
            MaterialButton btnSubmit, LinearLayout cbAllVisibility, CheckBox cbRejectedReport, CheckBox cbTerminateReport,
            CheckBox cbUpdate, TextView etClient, EditText etLetterNo, EditText etNameOfMfgProcess, EditText etNameOfOccupier,
            EditText etNoOfFloors, EditText etPreviousReportNo, EditText etReason, EditText etRemark, ImageView ivAttachment,
            ImageView ivRemoveAttachment, LinearLayout llCompetentPerson, LinearLayout llPrevReportNo, LinearLayout llone,
            ScrollView scrollView, ToolbarBinding toolbar, TextView tvCompetentPerson, TextView tvDate, TextView tvRemarkText) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSaveAndNext = btnSaveAndNext;
        this.btnSubmit = btnSubmit;
        this.cbAllVisibility = cbAllVisibility;
        this.cbRejectedReport = cbRejectedReport;
        this.cbTerminateReport = cbTerminateReport;
        this.cbUpdate = cbUpdate;
        this.etClient = etClient;
        this.etLetterNo = etLetterNo;
        this.etNameOfMfgProcess = etNameOfMfgProcess;
        this.etNameOfOccupier = etNameOfOccupier;
        this.etNoOfFloors = etNoOfFloors;
        this.etPreviousReportNo = etPreviousReportNo;
        this.etReason = etReason;
        this.etRemark = etRemark;
        this.ivAttachment = ivAttachment;
        this.ivRemoveAttachment = ivRemoveAttachment;
        this.llCompetentPerson = llCompetentPerson;
        this.llPrevReportNo = llPrevReportNo;
        this.llone = llone;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvCompetentPerson = tvCompetentPerson;
        this.tvDate = tvDate;
        this.tvRemarkText = tvRemarkText;
    }

    /**
     * Returns the same object as rootView.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
