/*
 * Drives the centrifuge report form. onCreate reads actionType from the intent, copies an existing
 * report into the inputs when updating, and loads the client, competent person and equipment
 * pickers through CertificateForms; each picker writes the chosen id into a field of this
 * activity. The status, date and button listeners receive the activity itself and call back into
 * it. submitForm copies every input into the public fields marked as sent, checks them and, once
 * the user confirms, builds a ReportSubmitListener with the next flag. fill and submitForm map the
 * same inputs to the same report fields in opposite directions, so a change to one must be
 * mirrored in the other.
 */
package com.welmenix.erp.certificate.centrifuge;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.centrifuge.ui.CentrifugeClickListener;
import app.centrifuge.ui.CentrifugeDetails;
import app.centrifuge.ui.ReportSubmitListener;
import app.centrifuge.ui.StatusOptionClickListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.ActivityAddCentrifugeBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import certificate.CertificateForms;
import kotlin.Triple;

/**
 * Adds or updates a centrifuge report. actionType addCentrifuge or inspectionCentrifuge adds one
 * for the projectClientId client (an inspection report has no report number and no competent
 * person); updateCentrifuge and updateInspectionCertificateCentrifuge edit the centrifugeList report.
 */
public final class AddCentrifugeActivity extends BaseActivity {
    public AddCentrifugeActivity activity = this, context = this;
    public ActivityAddCentrifugeBinding binding;
    public Dialog pDialog;
    public TextView tvClient, tvCompetentPerson;
    public View llStatus;
    public EditText etReason;
    public ScrollView scrollView;
    public boolean isUpdate, isEditMode, noReportNo;
    public Triple<Integer, Integer, Integer> selectedDate = CommonUtils.INSTANCE.getTodayDate();
    public ArrayList<SpinnerItem> clientList = new ArrayList<>(), competentList = new ArrayList<>(), equipmentList = new ArrayList<>();
    public SelectionDialog clientDialog = new SelectionDialog(), competentDialog = new SelectionDialog(), equipmentDialog = new SelectionDialog();
    public String clientId = "0", competentId = "0", competentPersonId = "0", equipmentId = "0", certiReportIssueId = "0";
    public String reportId = "", reportNo = "", prevReportNo = "", reportDate = "", certificateDate = "", certificateNo = "0",
            centrifugeId = "", reportType = "", statusRemark = "", updateReportStatus = "", updateRemark = "";
    // What the form shows (cleared by CertificateSaveCallback for the next report)
    public String equipmentName = "", make = "", serialNo = "", capacity = "", speed = "", safeWorkingLoad = "", foundation = "",
            manufactureYear = "", interlockCondition = "", guard = "", lid = "", lastExamination = "", observation = "",
            swlMarking = "", remarks = "", otherDetails = "";
    // What ReportSubmitListener sends
    public String equipmentSrNo = "", manufacturer = "", dateOfConstruction = "", size = "", materialOfConstruction = "",
            conditionOfMachine = "", electricalLockSystem = "", mechanicalLockSystem = "", electricalInterLockSystem = "",
            mechanicalBreakSystem = "", foundationCondition = "", basketSpeed = "", operatingSpeed = "", remark = "", location = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddCentrifugeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tvClient = findViewById(R.id.tvClient);
        tvCompetentPerson = findViewById(R.id.tvCompetentPerson);
        llStatus = findViewById(R.id.llStatus);
        etReason = findViewById(R.id.etReason);
        scrollView = findViewById(R.id.scrollView);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
        // String.valueOf turns a missing extra into the text "null", so an intent without
        // actionType counts as a new report that has a report number.
        String actionType = String.valueOf(getIntent().getStringExtra("actionType"));
        isUpdate = actionType.startsWith("update");
        isEditMode = isUpdate;
        // Only the two inspection actions drop the report number and the competent person.
        noReportNo = actionType.equals("inspectionCentrifuge") || actionType.equals("updateInspectionCertificateCentrifuge");
        // A missing projectClientId becomes "null" here; on update, fill replaces it with the
        // report's client.
        clientId = String.valueOf(getIntent().getStringExtra("projectClientId"));
        if (isUpdate) {
            // Runs before the date text is set, so the report's date, not today's, is shown and
            // then read into certificateDate.
            fill((CentrifugeDetails) getIntent().getSerializableExtra("centrifugeList"));
        }
        binding.tvCertificateDate.setText(CommonUtils.INSTANCE.formatDate(selectedDate, true));
        // certificateDate is read back from the view so it has the displayed format.
        // setCompetentPersonList and callCertificateNoWebService reverse it, so both must run
        // after this line.
        certificateDate = binding.tvCertificateDate.getText().toString();
        llStatus.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
        // Inspection reports have no competent person, so its picker is hidden and never loaded.
        tvCompetentPerson.setVisibility(noReportNo ? View.GONE : View.VISIBLE);
        setClient();
        setCompetentPersonList();
        CertificateForms.equipment(this, pDialog, "centrifuge", equipmentList, () -> equipmentDialog.show(this, binding.etEquipmentName,
                getString(R.string.select_equipment), equipmentList, position -> equipmentId = equipmentList.get(position).id, equipmentId));
        if (!isUpdate) {
            // Only a new report asks for a number; an update keeps the one fill set.
            callCertificateNoWebService();
        }
        binding.tvCertificateDate.setOnClickListener(new StatusOptionClickListener(this, binding));
        // The same listener class serves the three modify options, which are told apart by 0, 1
        // and 2.
        binding.cbUpdate.setOnClickListener(new StatusOptionClickListener(binding, this, 0));
        binding.cbRejected.setOnClickListener(new StatusOptionClickListener(binding, this, 1));
        binding.cbTerminate.setOnClickListener(new StatusOptionClickListener(binding, this, 2));
        MaterialButton submit = findViewById(R.id.btnSubmit), saveAndNext = findViewById(R.id.btnSaveAndNext);
        submit.setOnClickListener(new CentrifugeClickListener(this, 0));
        saveAndNext.setOnClickListener(new CentrifugeClickListener(this, 1));
        // Save and next is offered only when adding, since an update edits one existing report.
        saveAndNext.setVisibility(isUpdate ? View.GONE : View.VISIBLE);
        findViewById(R.id.btnCancel).setOnClickListener(new CentrifugeClickListener(this, 2));
    }

    private void fill(CentrifugeDetails report) {
        reportId = report.reportId;
        reportNo = report.reportNo;
        // certificateNo mirrors the existing number so that it does not keep its "0" default on
        // update.
        certificateNo = report.reportNo;
        prevReportNo = report.prevReportNo;
        clientId = report.clientId;
        competentPersonId = report.competentUserId;
        equipmentId = report.equipmentId;
        certiReportIssueId = report.certiReportIssueId;
        // The stored date becomes the day, month, year triple that onCreate then formats into the
        // date view.
        selectedDate = CertificateForms.date(report.reportDate);
        // Several inputs hold report fields other than the ones their names suggest. The serial
        // number, make and capacity inputs take equipmentSrNo, manufacturer and size, and
        // etSwlMarking and etOtherDetails take otherDetails and location. submitForm reads them
        // back with this same mapping.
        binding.etSerialNo.setText(report.equipmentSrNo);
        binding.etMake.setText(report.manufacturer);
        binding.etManufactureYear.setText(report.dateOfConstruction);
        binding.etCapacity.setText(report.size);
        binding.etSafeWorkingLoad.setText(report.materialOfConstruction);
        binding.etLastExamination.setText(report.conditionOfMachine);
        binding.etLid.setText(report.electricalLockSystem);
        binding.etGuard.setText(report.mechanicalLockSystem);
        binding.etInterlockCondition.setText(report.electricalInterLockSystem);
        binding.etBrakeCondition.setText(report.mechanicalBreakSystem);
        binding.etFoundation.setText(report.foundationCondition);
        binding.etSpeed.setText(report.basketSpeed);
        binding.etObservation.setText(report.operatingSpeed);
        binding.etSwlMarking.setText(report.otherDetails);
        binding.etOtherDetails.setText(report.location);
        binding.etRemarks.setText(report.remark);
    }

    public final void setClient() {
        // The picker opens with the current clientId preselected and writes the chosen item's id
        // back into clientId.
        CertificateForms.clients(this, pDialog, clientList, () -> clientDialog.show(this, tvClient, getString(R.string.select_client),
                clientList, position -> clientId = clientList.get(position).id, clientId));
    }

    public final void setCompetentPersonList() {
        if (!noReportNo) {
            // The competent list depends on the certificate date, which is passed in reversed
            // form.
            CertificateForms.competentUsers(this, pDialog, "centrifuge", CommonUtils.INSTANCE.trimAndReverseDate(certificateDate),
                    competentList, () -> competentDialog.show(this, tvCompetentPerson, getString(R.string.select_competent),
                            competentList, position -> competentPersonId = competentList.get(position).id, competentPersonId));
        }
    }

    /** The number the next centrifuge certificate of the chosen date gets; an inspection report has none. */
    public final void callCertificateNoWebService() {
        // Inspection reports carry no number, so certificateNo stays at its default.
        if (noReportNo) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Certificate");
        params.put("systemModuleFunction", "getCertificateNo");
        params.put("reportType", "centrifuge");
        params.put("reportDate", CommonUtils.INSTANCE.trimAndReverseDate(certificateDate));
        // The number arrives in a callback. Until then certificateNo holds "0", and submitForm on
        // a new report uses whatever value it holds at that moment.
        CertificateForms.request(this, null, params, result -> certificateNo = result.getString("certificateNo"));
    }

    /** Reads the form, checks it in screen order and asks before sending; next keeps the form open afterwards. */
    public final void submitForm(boolean next) {
        reportDate = binding.tvCertificateDate.getText().toString();
        // A new regular report takes the fetched certificateNo. An update keeps the existing
        // reportNo, and a new inspection report keeps an empty one.
        reportNo = isUpdate || noReportNo ? reportNo : certificateNo;
        competentId = competentPersonId;
        // The issue id is looked up in the loaded competent list by the chosen person's id.
        certiReportIssueId = CertificateForms.issueId(competentList, competentId);
        equipmentSrNo = text(binding.etSerialNo);
        manufacturer = text(binding.etMake);
        dateOfConstruction = text(binding.etManufactureYear);
        size = text(binding.etCapacity);
        materialOfConstruction = text(binding.etSafeWorkingLoad);
        conditionOfMachine = text(binding.etLastExamination);
        electricalLockSystem = text(binding.etLid);
        mechanicalLockSystem = text(binding.etGuard);
        electricalInterLockSystem = text(binding.etInterlockCondition);
        mechanicalBreakSystem = text(binding.etBrakeCondition);
        foundationCondition = text(binding.etFoundation);
        basketSpeed = text(binding.etSpeed);
        operatingSpeed = text(binding.etObservation);
        otherDetails = text(binding.etSwlMarking);
        location = text(binding.etOtherDetails);
        remark = text(binding.etRemarks);
        // Nothing in this class assigns reportType, so updateReportStatus stays "" unless code
        // holding this activity sets it.
        updateReportStatus = reportType;
        updateRemark = text(etReason);
        // Every view the checks below can point at gets the plain background again before the
        // checks run.
        for (View view : new View[]{tvClient, tvCompetentPerson, binding.etEquipmentName, llStatus, etReason}) {
            view.setBackgroundResource(R.drawable.back_textview);
        }
        CommonUtils utils = CommonUtils.INSTANCE;
        ScrollView scroll = scrollView;
        // The chained conditions stop at the first failing check, and valid takes what invalid
        // returns for it. For example, an update with a modify option chosen but an empty reason
        // reaches the last line and flags etReason. A new report passes that line because
        // !isUpdate is true, and inspection reports skip the competent person check.
        boolean valid = utils.isZeroOrBlank(clientId) ? CertificateForms.invalid(this, "Please Select Client.", tvClient, scroll)
                : !noReportNo && utils.isZeroOrBlank(competentId)
                ? CertificateForms.invalid(this, "Please Select Competent Person.", tvCompetentPerson, scroll)
                : utils.isZeroOrBlank(equipmentId) ? CertificateForms.invalid(this, "Please Select Equipment.", binding.etEquipmentName, scroll)
                : isUpdate && utils.isNullOrEmpty(updateReportStatus)
                ? CertificateForms.invalid(this, "Please Select Reason For Modify.", llStatus, scroll)
                : !isUpdate || !utils.isNullOrEmpty(updateRemark) || CertificateForms.invalid(this, "Please Enter Reason.", etReason, scroll);
        if (valid) {
            // Nothing is sent until the user confirms; the confirm callback builds the
            // ReportSubmitListener from the dialog and the next flag.
            CertificateForms.confirm(this, isUpdate ? "Update/Reject/Terminate Centrifuge" : "Add Centrifuge",
                    isUpdate ? "Are You Sure You Want to Update/Reject/Terminate this Centrifuge ?" : "Are You Sure You Want to Submit this Form ?",
                    dialog -> new ReportSubmitListener(dialog, this, next));
        }
    }

    private static String text(EditText editText) {
        // The text is trimmed, so an input of only spaces counts as empty.
        return editText.getText().toString().trim();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title shows whether this is an add or an update.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this, findViewById(R.id.toolbar),
                getString(isUpdate ? R.string.certi_update_centrifuge : R.string.certi_add_centrifuge), false, false, false, false, null, 248);
    }
}
