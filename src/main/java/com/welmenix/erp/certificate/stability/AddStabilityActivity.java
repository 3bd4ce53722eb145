/*
 * Collects a stability certificate form: client, competent person, date, occupier, manufacturing
 * process, letter number, floors, remark, an optional attachment and, when updating, a reason.
 * onCreate binds the views by hand and reads intent extras to pick add, update or inspection mode,
 * prefilling the fields from a passed StabilityDetails in the update modes. It then requests the
 * client list, and that call also starts the competent-user request. The buttons and checkboxes
 * hand their clicks to shared listener classes that read and write this activity's public fields;
 * CompetentSelectListener, for example, writes competentId and certiReportIssueId. submitForm
 * checks the fields in a fixed order and, once all pass, shows a confirmation dialog whose confirm
 * button passes control to ReportSubmitListener.
 */
package com.welmenix.erp.certificate.stability;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import base.BaseActivity;
import app.ui3.CommonUtils;
import app.ui3.ResultCallback;
import app.dialog.ConfirmDialogBinding;
import app.centrifuge.ui.DialogButtonBinder;
import app.centrifuge.ui.ListMapUtils;
import app.centrifuge.ui.ReportSubmitListener;
import reports.ClientSelectListener;
import reports.FieldClickListener;
import reports.StabilityActionListener;
import app.stability.StabilityDetails;
import certificate.CertificateForms;
import screens.ActivityAddStabilityBinding;
import app.ui.binding.ToolbarBinding;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import kotlin.Triple;
import app.ui3.CurrencyHelper;
import android.widget.Toast;

public final class AddStabilityActivity extends BaseActivity {
    /**
     * Self-reference passed as the Context and owner to callbacks, including the anonymous
     * listener in loadCompetentUsers, where a bare this would mean the listener.
     */
    public final AddStabilityActivity activity = this;

    // Default integer value.
    public static final int DEFAULT_ID = 0;

    // Boolean indicating whether the activity is in update mode or not.
    public boolean isUpdate;

    // Boolean indicating whether the activity is in Inspection mode or not.
    public boolean isInspection;

    // Progress dialog for loading.
    public Dialog pDialog;

    // Lists to hold various types of data.
    public ArrayList<SpinnerItem>
            clientList = new ArrayList<>(),
            competentList = new ArrayList<>();

    // Spinners for client and competent selection.
    public SelectionDialog clientSpinner = new SelectionDialog(),
                        competentSpinner = new SelectionDialog();

    // Selected IDs for client and competent.
    public String clientId = "0",
            competentId = "0";

    // Stability details.
    public String occupierName = "", mfgProcessName = "", letterNo = "",
            noOfFloors = "", remark = "";

    // Selected date, today by default.
    public Triple<Integer, Integer, Integer> selectedDate = CommonUtils.INSTANCE
            .getTodayDate();

    /**
     * Set only in the updateStability and updateInspectionCertificateStability modes, from the
     * "stabilityUpdate" extra; it stays null otherwise.
     */
    public StabilityDetails stabilityUpdate;

    // Action parameters.
    public String reportId = "", previousReportNo = "", reportRemark = "", reason = "",
            reportNo = "", reportDate = "", actionType = "", attachmentPath = "", certiReportIssueId = "0";

    /**
     * Assigned in onCreate by the manual binding block; every method below assumes it is already
     * set.
     */
    public ActivityAddStabilityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is replaced at the second setContentView call by rootView, the separately
        // inflated copy whose views are the ones actually bound.
        setContentView(R.layout.activity_add_stability);

        // Initialize View Binding; a missing view aborts with its resource name
        View rootView = getLayoutInflater().inflate(R.layout.activity_add_stability, null, false);
        // missingId is set before each lookup, so when a break leaves missingViews it still holds
        // the id of the view that was not found.
        int missingId;
        // On success the break at the end of this block jumps past the throw; only a failed lookup
        // reaches it.
        bindViews:
        {
            missingViews:
            {
                missingId = R.id.btnCancel;
                MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, missingId);
                if (btnCancel == null) break missingViews;
                missingId = R.id.btnSaveAndNext;
                MaterialButton btnSaveAndNext = (MaterialButton) ViewBindings.findChildViewById(rootView, missingId);
                if (btnSaveAndNext == null) break missingViews;
                missingId = R.id.btnSubmit;
                MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, missingId);
                if (btnSubmit == null) break missingViews;
                missingId = R.id.cbAllVisibility;
                LinearLayout cbAllVisibility = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
                if (cbAllVisibility == null) break missingViews;
                missingId = R.id.cbRejectedReport;
                CheckBox cbRejectedReport = (CheckBox) ViewBindings.findChildViewById(rootView, missingId);
                if (cbRejectedReport == null) break missingViews;
                missingId = R.id.cbTerminateReport;
                CheckBox cbTerminateReport = (CheckBox) ViewBindings.findChildViewById(rootView, missingId);
                if (cbTerminateReport == null) break missingViews;
                missingId = R.id.cbUpdate;
                CheckBox cbUpdate = (CheckBox) ViewBindings.findChildViewById(rootView, missingId);
                if (cbUpdate == null) break missingViews;
                missingId = R.id.etClient;
                TextView etClient = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                if (etClient == null) break missingViews;
                missingId = R.id.etLetterNo;
                EditText etLetterNo = (EditText) ViewBindings.findChildViewById(rootView, missingId);
                if (etLetterNo == null) break missingViews;
                missingId = R.id.etNameOfMfgProcess;
                EditText etNameOfMfgProcess = (EditText) ViewBindings.findChildViewById(rootView, missingId);
                if (etNameOfMfgProcess == null) break missingViews;
                missingId = R.id.etNameOfOccupier;
                EditText etNameOfOccupier = (EditText) ViewBindings.findChildViewById(rootView, missingId);
                if (etNameOfOccupier == null) break missingViews;
                missingId = R.id.etNoOfFloors;
                EditText etNoOfFloors = (EditText) ViewBindings.findChildViewById(rootView, missingId);
                if (etNoOfFloors == null) break missingViews;
                missingId = R.id.etPreviousReportNo;
                EditText etPreviousReportNo = (EditText) ViewBindings.findChildViewById(rootView, missingId);
                if (etPreviousReportNo == null) break missingViews;
                missingId = R.id.etReason;
                EditText etReason = (EditText) ViewBindings.findChildViewById(rootView, missingId);
                if (etReason == null) break missingViews;
                missingId = R.id.etRemark;
                EditText etRemark = (EditText) ViewBindings.findChildViewById(rootView, missingId);
                if (etRemark == null) break missingViews;
                missingId = R.id.ivAttachment;
                ImageView ivAttachment = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                if (ivAttachment == null) break missingViews;
                missingId = R.id.ivRemoveAttachment;
                ImageView ivRemoveAttachment = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                if (ivRemoveAttachment == null) break missingViews;
                missingId = R.id.llCompetentPerson;
                LinearLayout llCompetentPerson = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
                if (llCompetentPerson == null) break missingViews;
                missingId = R.id.llPrevReportNo;
                LinearLayout llPrevReportNo = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
                if (llPrevReportNo == null) break missingViews;
                missingId = R.id.llone;
                LinearLayout llone = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
                if (llone == null) break missingViews;
                missingId = R.id.scrollView;
                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, missingId);
                if (scrollView == null) break missingViews;
                missingId = R.id.toolbar;
                View toolbar = ViewBindings.findChildViewById(rootView, missingId);
                if (toolbar == null) break missingViews;
                // The toolbar is an included layout, so it is found as a plain View and wrapped in
                // its own ToolbarBinding.
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                missingId = R.id.tvCompetentPerson;
                TextView tvCompetentPerson = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                if (tvCompetentPerson == null) break missingViews;
                missingId = R.id.tvDate;
                TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                if (tvDate == null) break missingViews;
                missingId = R.id.tvRemarkText;
                TextView tvRemarkText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                if (tvRemarkText == null) break missingViews;

                // The arguments are positional, so a view added to the layout must be looked up
                // above and inserted here at the matching position.
                binding = new ActivityAddStabilityBinding((ConstraintLayout) rootView,
                        btnCancel, btnSaveAndNext, btnSubmit, cbAllVisibility, cbRejectedReport,
                        cbTerminateReport, cbUpdate, etClient, etLetterNo, etNameOfMfgProcess,
                        etNameOfOccupier, etNoOfFloors, etPreviousReportNo, etReason, etRemark,
                        ivAttachment, ivRemoveAttachment, llCompetentPerson, llPrevReportNo, llone,
                        scrollView, toolbarBinding, tvCompetentPerson, tvDate, tvRemarkText);
                break bindViews;
            }
            // getResourceName gives the full "package:type/entry" name, so the message says which
            // view the layout lacks.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(binding.getRoot());
        // AttachmentManager is a shared INSTANCE, so its state is reset before this screen uses
        // it.
        AttachmentManager.INSTANCE.resetAttachment(binding.ivRemoveAttachment, true);

        // All three extras must be present; if any is missing the block is skipped and the screen
        // stays in add mode with clientId "0" and today's date. Even addStability must carry a
        // "stabilityUpdate" extra to get in here.
        if(getIntent() != null
                && getIntent().hasExtra("actionType")
                && getIntent().hasExtra("stabilityUpdate")
                && getIntent().hasExtra("projectClientId")){

            // Storing data into variables
            actionType = String.valueOf(getIntent().
                    getStringExtra("actionType"));

            // Mode table: updateStability sets isUpdate only, addStability sets neither flag,
            // inspectionStability sets isInspection only, and updateInspectionCertificateStability
            // sets both.
            if(actionType.equals("updateStability")
                    || actionType.equals("addStability")
                    || actionType.equals("inspectionStability")
                    || actionType.equals("updateInspectionCertificateStability")){

                if(actionType.equals("updateStability")){
                    isUpdate = true;
                    isInspection = false;
                    stabilityUpdate = getIntent().getParcelableExtra("stabilityUpdate");

                } else if(actionType.equals("addStability")){
                    clientId = String.valueOf(getIntent().
                            getStringExtra("projectClientId"));

                } else if(actionType.equals("inspectionStability")){
                    isInspection = true;
                    isUpdate = false;
                    clientId = String.valueOf(getIntent().
                            getStringExtra("projectClientId"));
                } else if(actionType.equals("updateInspectionCertificateStability")){
                    isInspection = true;
                    isUpdate = true;
                    clientId = String.valueOf(getIntent().
                            getStringExtra("projectClientId"));

                    stabilityUpdate = getIntent().getParcelableExtra("stabilityUpdate");
                }
            } else {
                // An unknown action type closes the screen. The return stops setup, so pDialog,
                // the listeners and the client list are never created.
                onBackPressed();
                return;
            }

            // The values copied from the record override the defaults. In
            // updateInspectionCertificateStability, the clientId taken from the extra is replaced
            // here by stabilityUpdate.clientId.
            if(isUpdate){
                // Save-and-next exists only for new reports; an update has a single submit.
                binding.btnSaveAndNext.setVisibility(View.GONE);

                reportId = stabilityUpdate.reportId;
                reportNo = stabilityUpdate.reportNo;
                previousReportNo = stabilityUpdate.prevReportNo;
                reportDate = stabilityUpdate.reportDate;

                clientId = stabilityUpdate.clientId;
                competentId = stabilityUpdate.competentUserId;
                occupierName = stabilityUpdate.nameOfOccupier;
                mfgProcessName = stabilityUpdate.nameOfMfgProcess;
                letterNo = stabilityUpdate.letterNo;
                noOfFloors = stabilityUpdate.noOfFloors;
                remark = stabilityUpdate.remark;
                certiReportIssueId = stabilityUpdate.certiReportIssueId;
                attachmentPath = stabilityUpdate.stabilityAttachmentUrl;

                // Parsing the stored date makes tvDate and the competent request use the report's
                // date instead of today.
                selectedDate = CertificateForms.date(reportDate);
                binding.etPreviousReportNo.setText(previousReportNo);
                binding.etNameOfOccupier.setText(occupierName);
                binding.etNameOfMfgProcess.setText(mfgProcessName);
                binding.etLetterNo.setText(letterNo);
                binding.etNoOfFloors.setText(noOfFloors);
                binding.etRemark.setText(remark);

                String currentAttachment = attachmentPath;


                // Cleared first so that a stored attachment, if any, replaces whatever the shared
                // manager held.
                AttachmentManager.INSTANCE.resetAttachment(binding.ivRemoveAttachment, true);
                if(!CommonUtils.INSTANCE.isNullOrEmpty(currentAttachment)){
                    // The stored value is a path or URL; sanitizeName derives the display name
                    // passed alongside it.
                    String fileName = CommonUtils.INSTANCE.sanitizeName(currentAttachment, true);
                    AttachmentManager.INSTANCE.showAttachment(
                            fileName,
                            currentAttachment,
                            binding.ivRemoveAttachment, true);

                } else {
                    AttachmentManager.INSTANCE
                            .resetAttachment(binding.ivRemoveAttachment);
                }
            }

            // Inspection reports have no competent person. The row is hidden here,
            // loadCompetentUsers sends no request, and submitForm skips the competent check.
            if(isInspection){
                binding.llCompetentPerson.setVisibility(View.GONE);

            } else {
                binding.llCompetentPerson.setVisibility(View.VISIBLE);

            }
        }

        // Shows either today's date or, in update mode, the date parsed from the record.
        binding.tvDate.setText(CommonUtils.INSTANCE
                .formatDate(selectedDate, true));

        // Initialize progress dialog.
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");

        loadClients();
        // The reason checkboxes appear only when editing an existing report, matching the
        // update-only checks in submitForm.
        setReasonVisibility(isUpdate);
        if (!isUpdate) {
            AttachmentManager.INSTANCE
                    .resetAttachment(binding.ivRemoveAttachment);
        }

        // Click listeners for various UI components
        binding.tvDate.setOnClickListener(
                new FieldClickListener(this, binding));
        // FieldClickListener tells the date field and the three reason checkboxes apart by
        // constructor form and code: 1 update, 2 rejected, 3 terminate.
        binding.cbUpdate.setOnClickListener(
                new FieldClickListener(binding, this, 1));
        binding.cbRejectedReport.setOnClickListener(
                new FieldClickListener(binding, this, 2));
        binding.cbTerminateReport.setOnClickListener(
                new FieldClickListener(binding, this, 3));
        // One StabilityActionListener class serves five views; the code picks the action: 0
        // submit, 1 save-and-next, 2 cancel, 3 remove attachment, 4 pick attachment.
        binding.btnSubmit
                .setOnClickListener(new StabilityActionListener(this, 0));
        binding.btnSaveAndNext.setOnClickListener(
                new StabilityActionListener(this, 1));
        binding.btnCancel.setOnClickListener(
                new StabilityActionListener(this, 2));
        binding.ivRemoveAttachment.setOnClickListener(
                new StabilityActionListener(this, 3));
        binding.ivAttachment.setOnClickListener(
                new StabilityActionListener(this, 4));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Done in onResume, after onCreate has set isUpdate, so the title matches the mode.
        String title = !isUpdate
                ? getString(R.string.add_stability)
                : getString(R.string.update_stability);
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE,
                activity,
                (ConstraintLayout)
                        ((ToolbarBinding) binding.toolbar).contentView,
                title, false, false, false, false, null, 248);

    }

    // Handles the result of the activity launched for picking an attachment
    @Override
    public void onActivityResult(
            int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked file's name and path come back through the callback. On failure the
        // attachment display is reset rather than left showing an older file.
        AttachmentHelper.INSTANCE.handleActivityResult(activity, requestCode, resultCode, data, new ResultCallback() {
            @Override
            public void handleResult(boolean success, String attachmentName, String attachmentPath) {
                if (success) {
                    AttachmentManager.INSTANCE.showAttachment(
                            attachmentName,
                            attachmentPath,
                            binding.ivRemoveAttachment);
                } else {
                    AttachmentManager.INSTANCE
                            .resetAttachment(binding.ivRemoveAttachment);
                }
            }
        }, R.string.attachment_filename);
    }

    /**
     * Starts both dropdown loads. The client request is answered in ClientSelectListener, and the
     * competent request follows without waiting for it.
     */
    public final void loadClients() {
        pDialog.show();
        // Cleared so that a repeat load does not duplicate entries under the new placeholder.
        if(!clientList.isEmpty()) {
            clientList.clear();
        }

        // Creating parameters for the API request to fetch client details.
        Map<String, String> params = ListMapUtils.addToListAndMap(
                clientList,
                new SpinnerItem(
                        String.valueOf(DEFAULT_ID),
                        " - - Select Client - - ", null,
                        null, false,0,
                        false, false, null,
                        null, null, null, null),
                "systemProject",
                "MasterOptions"
        );
        params.put("systemModuleFunction",
                "getClient");

        // Sending API request to fetch client details.
        ApiClient.request(ApiClient.INSTANCE,
                activity,
                params,
                new ClientSelectListener(this), null, null, 24);

        // Load competent users details.
        loadCompetentUsers();
    }



    public final void loadCompetentUsers() {
        // Nothing is requested, shown or bound in inspection mode; competentList stays empty and
        // competentId stays as set.
        if(!isInspection){
            pDialog.show();
            if(!competentList.isEmpty()) {
                competentList.clear();
            }

            // Creating parameters for the API request to fetch Competent User Details.
            Map<String, String> params =
                    ListMapUtils.addToListAndMap(
                            competentList,
                            new SpinnerItem(
                                    String.valueOf(DEFAULT_ID),
                                    " - - Select Competent - - ",
                                    null, null,
                                    false, 0,
                                    false, false,
                                    null, null, null, null, null),
                            "systemProject",
                            "Certificate"
                    );
            params.put("systemModuleFunction",
                    "getCompetentUsersDetailsByReport");
            params.put("reportType", "stability");
            // In add mode reportDate is empty, so the displayed selectedDate is used; in update
            // mode the record's date is used. Either way trimAndReverseDate converts it into the
            // request's date form.
            params.put("reportDate",
                    CommonUtils.INSTANCE.trimAndReverseDate(
                            CommonUtils.INSTANCE.isNullOrEmpty(reportDate)
                                    ? CommonUtils.INSTANCE.formatDate(selectedDate, true)
                                    : reportDate));

            // Sending API request to fetch Competent details.
            ApiClient.request(ApiClient.INSTANCE,
                    activity,
                    params,
                    new ResponseListener() {
                        @Override
                        public void onError(String result) {
                            // Dismissed first in both callbacks, so the loader closes whether the
                            // request succeeds, fails or returns unparsable data.
                            pDialog.dismiss();
                            CommonUtils.INSTANCE
                                    .showToast(activity, String.valueOf(result), Toast.LENGTH_SHORT);
                        }

                        @Override
                        public void onSuccess(String result) {
                            pDialog.dismiss();
                            try {
                                String response = String.valueOf(result);
                                JSONObject mainObject = new JSONObject(response);

                                // responseCode "1" is the only success value. Any other code shows
                                // the server message, and the dialog is still bound below with
                                // just the placeholder.
                                if (mainObject.getString("responseCode").equalsIgnoreCase("1")) {
                                    JSONObject resultObject = mainObject.getJSONObject("result");
                                    JSONArray competentArray = resultObject.getJSONArray("competentUser");
                                    int arrayLength = competentArray.length();

                                    for (int i = 0; i < arrayLength; i++) {
                                        JSONObject jsonObject = competentArray.getJSONObject(i);
                                        // Each item carries its certiReportIssueId, which
                                        // CompetentSelectListener copies to the activity when that
                                        // user is picked.
                                        competentList.add(new SpinnerItem(
                                                jsonObject.getString("competentUserId"),
                                                jsonObject.getString("competentUserName"),
                                                null, null, false,0,
                                                false, false,
                                                jsonObject.getString("certiReportIssueId"),null, null, null, null
                                                ));
                                    }
                                } else {
                                    CommonUtils.INSTANCE.showToast(
                                            activity, mainObject.getString("message"), Toast.LENGTH_SHORT);
                                }
                                // Bind the competent selection dialog
                                competentSpinner.show(
                                        activity,
                                        binding.tvCompetentPerson,
                                        getString(R.string.select_competent),
                                        competentList,
                                        new CompetentSelectListener(activity),
                                        competentId);

                            } catch (JSONException e) {
                                // Thrown for a malformed body or a missing key; the competent
                                // dialog is then left unbound for this load.
                                CommonUtils.INSTANCE.showToast(
                                        activity,
                                        getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                            }
                        }
                    }
            , null, null, 24);
        }
    }

    /**
     * Reads every field into the shared state, then checks: client, competent person (not in
     * inspection), occupier, process, letter number, floors, remark, and in update mode a reason
     * checkbox and reason text. Only the first failure is reported; for example, with occupier and
     * letter number both blank, only occupier is marked. The flag is passed unchanged to
     * ReportSubmitListener.
     */
    public final void submitForm(boolean flag) {

        previousReportNo = binding.etPreviousReportNo
                .getText().toString();
        // Cleared on every submit, so a report number loaded for an update is not carried into the
        // submission state.
        reportNo = "";
        // Taken from the displayed date, which replaces any stored record date with what tvDate
        // shows now.
        reportDate = CommonUtils.INSTANCE.trimAndReverseDate(
                binding.tvDate.getText().toString());
        occupierName = binding.etNameOfOccupier
                .getText().toString();
        mfgProcessName = binding.etNameOfMfgProcess
                .getText().toString();
        letterNo = binding.etLetterNo
                .getText().toString();
        noOfFloors = binding.etNoOfFloors
                .getText().toString();
        remark = binding.etRemark
                .getText().toString();
        reason = binding.etReason
                .getText().toString();

        if (CommonUtils.INSTANCE.isZeroOrBlank(clientId)) {
            // Every failing branch resets all highlights first, so only the field now at fault is
            // marked red.
            resetErrorBackgrounds();
            CommonUtils.INSTANCE.showToast(
                    activity, "Please Select Client.", Toast.LENGTH_SHORT);
            binding.etClient.setBackgroundResource(
                    R.drawable.back_textview_spinner_error);
            binding.scrollView.smoothScrollTo(
                    0, binding.etClient.getTop());
        } else if (!isInspection &&
                CommonUtils.INSTANCE.isZeroOrBlank(competentId)) {
            resetErrorBackgrounds();
            CommonUtils.INSTANCE.showToast(
                    activity, "Please Select Competent Person.", Toast.LENGTH_SHORT);
            binding.tvCompetentPerson.setBackgroundResource(
                    R.drawable.back_textview_spinner_error);
            binding.scrollView.smoothScrollTo(
                    0, binding.tvCompetentPerson.getTop());
        } else if (CommonUtils.INSTANCE.isZeroOrBlank(
                occupierName)) {
            resetErrorBackgrounds();
            CommonUtils.INSTANCE.showToast(
                    activity, "Please Enter Name Of Occupier.", Toast.LENGTH_SHORT);
            binding.etNameOfOccupier.setBackgroundResource(
                    R.drawable.back_textview_spinner_error);
            binding.scrollView.smoothScrollTo(
                    0, binding.etNameOfOccupier.getTop());
            binding.etNameOfOccupier.requestFocus();
        } else if (CommonUtils.INSTANCE.isZeroOrBlank(
                mfgProcessName)) {
            resetErrorBackgrounds();
            CommonUtils.INSTANCE.showToast(
                    activity, "Please Enter Name Of Mfg.Process", Toast.LENGTH_SHORT);
            binding.etNameOfMfgProcess.setBackgroundResource(
                    R.drawable.back_textview_spinner_error);
            binding.scrollView.smoothScrollTo(
                    0, binding.etNameOfMfgProcess.getTop());
            binding.etNameOfMfgProcess.requestFocus();
        } else if (CommonUtils.INSTANCE.isZeroOrBlank(letterNo)) {
            resetErrorBackgrounds();
            CommonUtils.INSTANCE.showToast(
                    activity, "Please Enter Letter No", Toast.LENGTH_SHORT);
            binding.etLetterNo.setBackgroundResource(
                    R.drawable.back_textview_spinner_error);
            binding.scrollView.smoothScrollTo(
                    0, binding.etLetterNo.getTop());
            binding.etLetterNo.requestFocus();
        } else if (CommonUtils.INSTANCE.isZeroOrBlank(noOfFloors)) {
            resetErrorBackgrounds();
            CommonUtils.INSTANCE.showToast(
                    activity, "Please Enter No Of Floors", Toast.LENGTH_SHORT);
            binding.etNoOfFloors.setBackgroundResource(
                    R.drawable.back_textview_spinner_error);
            binding.scrollView.smoothScrollTo(
                    0, binding.etNoOfFloors.getTop());
            binding.etNoOfFloors.requestFocus();
        } else if (CommonUtils.INSTANCE.isZeroOrBlank(remark)) {
            resetErrorBackgrounds();
            CommonUtils.INSTANCE.showToast(
                    activity, "Please Enter Remark", Toast.LENGTH_SHORT);
            binding.etRemark.setBackgroundResource(
                    R.drawable.back_textview_spinner_error);
            binding.scrollView.smoothScrollTo(
                    0, binding.etRemark.getTop());
            binding.etRemark.requestFocus();
        } else if (isUpdate
                && !binding.cbUpdate.isChecked()
                && !binding.cbTerminateReport.isChecked()
                && !binding.cbRejectedReport.isChecked()) {
            resetErrorBackgrounds();
            CommonUtils.INSTANCE.showToast(
                    activity, "Please Select Reason For Modify.", Toast.LENGTH_SHORT);
            binding.cbAllVisibility.setBackgroundResource(
                    R.drawable.back_textview_spinner_error);
            binding.scrollView.smoothScrollTo(
                    0, binding.cbAllVisibility.getTop());
        } else if (isUpdate && CommonUtils.INSTANCE.isZeroOrBlank(reason)) {
            resetErrorBackgrounds();
            CommonUtils.INSTANCE.showToast(
                    activity, "Please Enter Reason."
            , Toast.LENGTH_SHORT);
            binding.etReason.setBackgroundResource(
                    R.drawable.back_textview_spinner_error);
            binding.scrollView.smoothScrollTo(
                    0, binding.etReason.getTop());
            binding.etReason.requestFocus();
        } else {
            // Clears any highlight left from an earlier failed attempt before confirming.
            resetErrorBackgrounds();

            // Display confirmation dialog
            ConfirmDialogBinding bindingConfirmDialog =
                    ConfirmDialogBinding.inflate(getLayoutInflater());
            Dialog dialog = CommonUtils.INSTANCE.createDialog(
                    activity,
                    bindingConfirmDialog.getRoot());
            dialog.show();
            // The wording depends on mode because an update can also reject or terminate the
            // report.
            if (isUpdate) {
                bindingConfirmDialog.titleView
                        .setText(" Update/Reject/Terminate Stability");
                bindingConfirmDialog.messageView.setText(
                        "Are You Sure You Want to Update/Reject/Terminate this Stability ?");
            } else {
                bindingConfirmDialog.titleView
                        .setText("Add Stability");
                bindingConfirmDialog.messageView.setText(
                        "Are You Sure You Want to Submit this Form ?");
            }
            bindingConfirmDialog.titleView.setTextColor(
                    ContextCompat.getColor(activity, R.color.color_golden_700));
            bindingConfirmDialog.titleView.setBackgroundColor(
                    ContextCompat.getColor(activity, R.color.color_white));
            bindingConfirmDialog.messageView.setTextColor(
                    ContextCompat.getColor(activity, R.color.color_black));
            DialogButtonBinder.bindDialogButton(
                    dialog, 6, (MaterialButton) bindingConfirmDialog.btnCancel);

            ((MaterialButton) bindingConfirmDialog.confirmButton).setOnClickListener(
                    new ReportSubmitListener(
                            dialog, this, flag));
        }
    }

    /**
     * Restores the normal background on every field submitForm can mark, plus tvDate and
     * etPreviousReportNo, which it never marks.
     */
    public final void resetErrorBackgrounds() {
        binding.etClient.setBackgroundResource(R.drawable.back_textview);
        binding.tvCompetentPerson.setBackgroundResource(R.drawable.back_textview);
        binding.tvDate.setBackgroundResource(R.drawable.back_textview);
        ((EditText) binding.etNameOfOccupier).setBackgroundResource(R.drawable.back_textview);
        ((EditText) binding.etNameOfMfgProcess).setBackgroundResource(R.drawable.back_textview);
        ((EditText) binding.etLetterNo).setBackgroundResource(R.drawable.back_textview);
        ((EditText) binding.etNoOfFloors).setBackgroundResource(R.drawable.back_textview);
        ((EditText) binding.etPreviousReportNo).setBackgroundResource(R.drawable.back_textview);
        ((EditText) binding.etRemark).setBackgroundResource(R.drawable.back_textview);
        ((EditText) binding.etReason).setBackgroundResource(R.drawable.back_textview);
        ((LinearLayout) binding.cbAllVisibility).setBackgroundResource(R.drawable.back_textview);
    }

    /**
     * true shows the reason checkbox group and false removes it from layout; onCreate passes
     * isUpdate.
     */
    public final void setReasonVisibility(boolean visibility) {
        if(visibility){
            ((LinearLayout) binding.cbAllVisibility).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) binding.cbAllVisibility).setVisibility(View.GONE);
        }
    }

    // On back press
    @Override
    public void onBackPressed() {
        // Clears the shared attachment state so it does not leak into the next screen. RESULT_OK
        // is set on every exit, including the unknown-action path in onCreate.
        AttachmentManager.INSTANCE
                .resetAttachment(null, true);
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
