/*
 * Collects one power press report and sends it. onCreate turns the actionType extra into isUpdate
 * and noReportNo, fills the form from the torneZoUpdate extra when updating, then requests the
 * client, competent person and equipment lists for their SelectionDialogs. submitReport copies the
 * form into the fields that ReportSubmitListener sends, checks them in screen order and asks for
 * confirmation before anything is sent. The date field and the three status boxes share
 * StatusCheckClickListener, and the three buttons share TorneZoClickListener, each told apart by a
 * code.
 */
package com.welmenix.erp.certificate.tornezo;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

import java.util.ArrayList;

import app.centrifuge.ui.ReportSubmitListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.tornezo.listeners.ClientSelectListener;
import app.tornezo.listeners.CompetentPersonSelectListener;
import app.tornezo.listeners.EquipmentSelectListener;
import app.tornezo.listeners.StatusCheckClickListener;
import app.tornezo.listeners.TorneZoClickListener;
import app.tornezo.listeners.TorneZoReport;
import app.ui.binding.FormBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import certificate.CertificateForms;
import kotlin.Triple;

/**
 * Adds or updates a power press report. actionType addTorneZo or inspectionTorneZo adds one for the
 * projectClientId client (an inspection report has no report number and no competent person);
 * updateTorneZo and updateInspectionCertificateTorneZo edit the torneZoUpdate report.
 */
public final class AddTorneZoActivity extends BaseActivity {
    public AddTorneZoActivity activity = this;
    public FormBinding binding;
    public Dialog pDialog;
    public EditText etReason;
    public ScrollView scrollView;
    /**
     * isEditMode only mirrors isUpdate. noReportNo marks the inspection variants, which skip the
     * competent person entirely.
     */
    public boolean isUpdate, isEditMode, noReportNo;
    /**
     * Starts at today's date. fill replaces it with the stored report date when updating.
     */
    public Triple<Integer, Integer, Integer> selectedDate = CommonUtils.INSTANCE.getTodayDate();
    public ArrayList<SpinnerItem> clientList = new ArrayList<>(), competentList = new ArrayList<>(), equipmentList = new ArrayList<>();
    public SelectionDialog clientDialog = new SelectionDialog(), competentDialog = new SelectionDialog(), equipmentDialog = new SelectionDialog();
    /**
     * "0" means nothing chosen, and submitReport rejects it through isZeroOrBlank. competentId is
     * a copy of competentPersonId taken at submit time.
     */
    public String clientId = "0", competentId = "0", competentPersonId = "0", equipmentId = "0", certiReportIssueId = "0";
    public String reportId = "", reportNo = "", prevReportNo = "", reportDate = "", clientName = "", reportType = "",
            updateReportStatus = "", updateRemark = "", nextInspectionDate = "";
    // What the form shows (cleared by TorneZoSaveCallback for the next report)
    public String make = "", serialNo = "", capacity = "", location = "", startStopMechanism = "", toolDieProtection = "",
            operatingPerson = "", condition = "", guards = "", marking = "", workerKnowledge = "", pastAccident = "",
            remarks = "";
    // What ReportSubmitListener sends
    public String equipmentSrNo = "", detailsExamination = "", protectionToolsDie = "", personOperatingPowePress = "",
            particularsAntDefect = "", guardsAllTimes = "", tornezoDistinctivelyPainly = "", workingPersonKnowledgeable = "",
            dateOfFirstUse = "", briefSpecification = "", remark = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        etReason = findViewById(R.id.etReason);
        scrollView = findViewById(R.id.scrollView);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
        // String.valueOf turns a missing extra into the text "null", so actionType is never null
        // and the startsWith and equals calls below cannot throw.
        String actionType = String.valueOf(getIntent().getStringExtra("actionType"));
        // For "updateTorneZo" or "updateInspectionCertificateTorneZo" this is true, and for
        // "addTorneZo" or "inspectionTorneZo" it is false. Only the two inspection names set
        // noReportNo.
        isUpdate = actionType.startsWith("update");
        isEditMode = isUpdate;
        noReportNo = actionType.equals("inspectionTorneZo") || actionType.equals("updateInspectionCertificateTorneZo");
        // A missing extra leaves the text "null" here rather than "0". On update, fill overwrites
        // it with the report's own clientId.
        clientId = String.valueOf(getIntent().getStringExtra("projectClientId"));
        binding.tvDate.setText(CommonUtils.INSTANCE.formatDate(selectedDate, true));
        // fill must run before reportDate is read below, so that the competent person lookup uses
        // the stored report's date and not today's.
        if (isUpdate) {
            fill(getIntent().getParcelableExtra("torneZoUpdate"));
        }
        binding.statusLayout.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
        binding.tvCompetentPerson.setVisibility(noReportNo ? View.GONE : View.VISIBLE);
        // Read after fill and before getCompetentPersons, because that request is keyed on this
        // date.
        reportDate = binding.tvDate.getText().toString();
        getClients();
        getCompetentPersons();
        getEquipments();
        binding.tvDate.setOnClickListener(new StatusCheckClickListener(this, binding));
        // The three status boxes share one listener class, told apart by the codes 1, 2 and 3. The
        // date field uses the other constructor.
        binding.cbUpdate.setOnClickListener(new StatusCheckClickListener(binding, this, 1));
        binding.cbRejected.setOnClickListener(new StatusCheckClickListener(binding, this, 2));
        binding.cbTerminate.setOnClickListener(new StatusCheckClickListener(binding, this, 3));
        MaterialButton submit = findViewById(R.id.btnSubmit), saveAndNext = findViewById(R.id.btnSaveAndNext);
        // The codes 0, 1 and 2 tell the shared listener which button was tapped: submit, save and
        // next, or cancel.
        submit.setOnClickListener(new TorneZoClickListener(this, 0));
        saveAndNext.setOnClickListener(new TorneZoClickListener(this, 1));
        // Save and next is offered only when adding. An update edits a single existing report.
        saveAndNext.setVisibility(isUpdate ? View.GONE : View.VISIBLE);
        findViewById(R.id.btnCancel).setOnClickListener(new TorneZoClickListener(this, 2));
    }

    /**
     * Copies a stored report into the ids and the form. Several inputs hold fields with other
     * names: etMake holds briefSpecification, etCapacity holds dateOfFirstUse and
     * etStartStopMechanism holds detailOfExamination. These pairs match the ones submitReport
     * reads back, so the values round-trip unchanged.
     */
    private void fill(TorneZoReport report) {
        reportId = report.reportId;
        reportNo = report.reportNo;
        prevReportNo = report.prevReportNo;
        clientId = report.clientId;
        competentPersonId = report.competentUserId;
        equipmentId = report.equipmentId;
        certiReportIssueId = report.certiReportIssueId;
        // CertificateForms.date parses the stored date into the day, month and year triple that
        // formatDate expects.
        selectedDate = CertificateForms.date(report.reportDate);
        binding.tvDate.setText(CommonUtils.INSTANCE.formatDate(selectedDate, true));
        binding.etSerialNo.setText(report.equipmentSrNo);
        binding.etMake.setText(report.briefSpecification);
        binding.etCapacity.setText(report.dateOfFirstUse);
        binding.etLocation.setText(report.location);
        binding.etStartStopMechanism.setText(report.detailOfExamination);
        binding.etToolDieProtection.setText(report.protectionOfToolsAndDie);
        binding.etOperatingPerson.setText(report.personOperatingTorneZo);
        binding.etCondition.setText(report.particularsOfAntDefect);
        binding.etGuards.setText(report.guardsAllTimes);
        binding.etMarking.setText(report.torneZoDistinctivelyAndPainly);
        binding.etWorkerKnowledge.setText(report.workingPersonAreKnowledgeable);
        binding.etPastAccident.setText(report.pastAccident);
        binding.etRemarks.setText(report.remark);
    }

    public final void getClients() {
        // The lambda opens the client picker over clientList, passing the current clientId.
        // ClientSelectListener receives the pick.
        CertificateForms.clients(this, pDialog, clientList, () -> clientDialog.show(this, binding.etClient,
                getString(R.string.select_client), clientList, new ClientSelectListener(this), clientId));
    }

    public final void getCompetentPersons() {
        // Inspection reports have no competent person, so the list is never loaded and its field
        // stays hidden.
        if (noReportNo) {
            return;
        }
        // The list is asked for the report date, reformatted by trimAndReverseDate. This is why
        // reportDate must be set before this call.
        CertificateForms.competentUsers(this, pDialog, "tornezo", CommonUtils.INSTANCE.trimAndReverseDate(reportDate), competentList,
                () -> competentDialog.show(this, binding.tvCompetentPerson, getString(R.string.select_competent), competentList,
                        new CompetentPersonSelectListener(this), competentPersonId));
    }

    public final void getEquipments() {
        CertificateForms.equipment(this, pDialog, "tornezo", equipmentList, () -> equipmentDialog.show(this, binding.tvEquipment,
                getString(R.string.select_equipment), equipmentList, new EquipmentSelectListener(this), equipmentId));
    }

    /** Reads the form, checks it in screen order and asks before sending; next keeps the form open afterwards. */
    public final void submitReport(boolean next) {
        reportDate = binding.tvDate.getText().toString();
        // Fixes the chosen person at submit time. The issue id is then looked up in competentList
        // for that person.
        competentId = competentPersonId;
        certiReportIssueId = CertificateForms.issueId(competentList, competentId);
        equipmentSrNo = binding.etSerialNo.getText().toString().trim();
        briefSpecification = binding.etMake.getText().toString().trim();
        dateOfFirstUse = binding.etCapacity.getText().toString().trim();
        location = binding.etLocation.getText().toString().trim();
        detailsExamination = binding.etStartStopMechanism.getText().toString().trim();
        protectionToolsDie = binding.etToolDieProtection.getText().toString().trim();
        personOperatingPowePress = binding.etOperatingPerson.getText().toString().trim();
        particularsAntDefect = binding.etCondition.getText().toString().trim();
        guardsAllTimes = binding.etGuards.getText().toString().trim();
        tornezoDistinctivelyPainly = binding.etMarking.getText().toString().trim();
        workingPersonKnowledgeable = binding.etWorkerKnowledge.getText().toString().trim();
        pastAccident = binding.etPastAccident.getText().toString().trim();
        remark = binding.etRemarks.getText().toString().trim();
        // reportType starts empty. An update cannot pass the checks below until it holds a status.
        updateReportStatus = reportType;
        updateRemark = etReason.getText().toString().trim();
        // Resets every view the checks can point at to back_textview before this round of checks
        // runs.
        for (View view : new View[]{binding.etClient, binding.tvCompetentPerson, binding.tvEquipment, binding.statusLayout, etReason}) {
            view.setBackgroundResource(R.drawable.back_textview);
        }
        CommonUtils utils = CommonUtils.INSTANCE;
        // The first failing check wins, and the result of CertificateForms.invalid becomes valid.
        // For example, an update with a status but an empty reason passes the first four checks
        // and ends in invalid with "Please Enter Reason.". A plain add never reaches the last two
        // checks, because !isUpdate makes the final term true. The competent person check is
        // skipped whenever noReportNo is set.
        boolean valid = utils.isZeroOrBlank(clientId) ? CertificateForms.invalid(this, "Please Select Client.", binding.etClient, scrollView)
                : !noReportNo && utils.isZeroOrBlank(competentId)
                ? CertificateForms.invalid(this, "Please Select Competent Person.", binding.tvCompetentPerson, scrollView)
                : utils.isZeroOrBlank(equipmentId) ? CertificateForms.invalid(this, "Please Select Equipment.", binding.tvEquipment, scrollView)
                : isUpdate && utils.isNullOrEmpty(updateReportStatus)
                ? CertificateForms.invalid(this, "Please Select Reason For Modify.", binding.statusLayout, scrollView)
                : !isUpdate || !utils.isNullOrEmpty(updateRemark) || CertificateForms.invalid(this, "Please Enter Reason.", etReason, scrollView);
        if (valid) {
            // The title and message depend on isUpdate. The lambda builds a ReportSubmitListener
            // from the dialog it receives, carrying next along.
            CertificateForms.confirm(this, isUpdate ? "Update/Reject/Terminate Power Press" : "Add Power Press",
                    isUpdate ? "Are You Sure You Want to Update/Reject/Terminate this Power Press ?" : "Are You Sure You Want to Submit this Form ?",
                    dialog -> new ReportSubmitListener(dialog, this, next));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title also follows isUpdate, and it is set again each time the screen
        // resumes.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this, findViewById(R.id.toolbar),
                getString(isUpdate ? R.string.certi_update_tornezo : R.string.certi_add_tornezo), false, false, false, false, null, 248);
    }
}
