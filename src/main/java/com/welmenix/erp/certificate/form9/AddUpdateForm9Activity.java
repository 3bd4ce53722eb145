/*
 * Collects one Form 9 hoist and lift report and hands it to ReportSubmitListener. The form starts
 * blank for a client, or is filled from a Form9Details passed in the intent. onCreate builds the
 * binding by hand, gives every part its default status, copies an update's report into the
 * activity's text and part fields, then calls refreshForm to push those fields into the inputs and
 * status pickers. The thirteen parts are handled by name: each PARTS row names fields that get,
 * set and read reach by reflection, and captions, rows and remarkInputs list the matching views in
 * PARTS order. saveForm9 pulls the inputs back into the fields that are sent, checks them in
 * screen order and asks for confirmation before ReportSubmitListener is built.
 */
package com.welmenix.erp.certificate.form9;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

import java.util.ArrayList;

import app.centrifuge.ui.ReportSubmitListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.ActivityAddUpdateForm9Binding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import certificate.CertificateForms;
import form9.Form9ButtonClickListener;
import form9.Form9CategorySelectListener;
import form9.Form9ClickListener;
import form9.Form9Details;
import form9.Form9ClientSelectListener;
import form9.Form9TypeSelectListener;
import kotlin.Triple;

/**
 * Adds or updates a Form 9 report (hoists and lifts). actionType addCertificateForm9 or
 * inspectionForm9 adds one for the projectClientId client (an inspection report has no report
 * number and no competent person); updateCertificateForm9 and updateInspectionCertificateForm9 edit
 * the form9Update report. The type picker chooses the competent person and the category picker the
 * equipment. Each of the thirteen examined parts (4, 5A to 5L) has a status; any status but the first
 * opens its details row.
 */
public final class AddUpdateForm9Activity extends BaseActivity {
    /** Per part: its name here (status, remark and visible fields), the status and the details field sent. */
    private static final String[][] PARTS = {{"hoistStrength", "hoistStrength", "hoistStrengthOtherDetails"},
            {"enclosureOfHoistWay", "enclosureOfHoistWay", "enclosureOfHoistWayOtherdetails"},
            {"landingGates", "landingGates", "landingGatesOtherDetails"},
            {"interlockAndLandingGates", "interLockLandingGates", "interlockLandingGatesOtherDetails"},
            {"otherGateFastenings", "otherGateFastenings", "otherGateFasteningsOtherDetails"},
            {"interiorOfHoistWay", "interiorOfHoistWay", "interiorOfHoistWayOtherDetails"},
            {"overRunningDevices", "overRunningDevices", "overRunningDevicesOtherDetails"},
            {"supRopesAndTheirAttach", "supRopesAttach", "supRopesAttachOtherDetails"},
            {"safetyGear", "safetyGear", "safetyGearOtherDetails"}, {"brakes", "brakes", "brakesOtherDetails"},
            {"wormOrSpurGearing", "whomSpurGearing", "whomSpurGearingOtherDetails"},
            {"otherElectricalEquipment", "otherElectricalEquipment", "otherElectricalEquipmentDetails"},
            {"otherParts", "otherParts", "otherPartsOtherDetails"}};

    public AddUpdateForm9Activity activity = this, context = this;
    public ActivityAddUpdateForm9Binding binding;
    public Dialog pDialog;
    /**
     * isUpdate holds when actionType starts with "update". noReportNo marks an inspection report,
     * which hides the report-number row and skips the competent-person check and lookup.
     * saveAndNew is handed to ReportSubmitListener.
     */
    public boolean isUpdate, noReportNo, saveAndNew;
    /**
     * Index 0 is the default status and the only one that keeps a part's details row hidden. The
     * pickers report a position into this array.
     */
    public String[] statusOptions = {"Satisfactory", "Not Satisfactory"};
    /**
     * Today's date until fill replaces it with the report's date. onCreate formats it into the
     * date caption.
     */
    public Triple<Integer, Integer, Integer> selectedDate = CommonUtils.INSTANCE.getTodayDate();
    public ArrayList<SpinnerItem> clientList = new ArrayList<>(), typeList = new ArrayList<>(), categoryList = new ArrayList<>();
    public SelectionDialog clientDialog = new SelectionDialog(), typeDialog = new SelectionDialog(), categoryDialog = new SelectionDialog();
    /**
     * One picker per part, indexed like PARTS. refreshForm rebuilds all of them on every call.
     */
    public SelectionDialog[] statusDialogs = new SelectionDialog[PARTS.length];
    /**
     * "0" means nothing chosen, and saveForm9's isZeroOrBlank checks reject it.
     */
    public String clientId = "0", typeId = "0", categoryId = "0", competentId = "0", equipmentId = "0", certiReportIssueId = "0";
    /**
     * reportDate takes the date caption text as shown, while selectedDateText holds that text
     * after trimAndReverseDate. saveForm9 copies reportStatus into updateReportStatus.
     */
    public String form9Id = "", reportId = "", reportNo = "", reportDate = "", selectedDateText = "", reportStatus = "", remarks = "",
            updateReportStatus = "", updateReportStatusRemark = "", location = "";
    // The parts' statuses, details and details rows
    public String hoistStrengthStatus, enclosureOfHoistWayStatus, landingGatesStatus, interlockAndLandingGatesStatus,
            otherGateFasteningsStatus, interiorOfHoistWayStatus, overRunningDevicesStatus, supRopesAndTheirAttachStatus,
            safetyGearStatus, brakesStatus, wormOrSpurGearingStatus, otherElectricalEquipmentStatus, otherPartsStatus;
    /**
     * Per-part details text, reached by reflection as the PARTS name plus "Remark". It is filled
     * by fill, shown by refreshForm and read back by saveForm9.
     */
    public String hoistStrengthRemark = "", enclosureOfHoistWayRemark = "", landingGatesRemark = "", interlockAndLandingGatesRemark = "",
            otherGateFasteningsRemark = "", interiorOfHoistWayRemark = "", overRunningDevicesRemark = "",
            supRopesAndTheirAttachRemark = "", safetyGearRemark = "", brakesRemark = "", wormOrSpurGearingRemark = "",
            otherElectricalEquipmentRemark = "", otherPartsRemark = "";
    /**
     * Per-part flag for showing the details row. It is true only when the status is not the first
     * option, and it is reached by reflection as the PARTS name plus "Visible".
     */
    public boolean hoistStrengthVisible, enclosureOfHoistWayVisible, landingGatesVisible, interlockAndLandingGatesVisible,
            otherGateFasteningsVisible, interiorOfHoistWayVisible, overRunningDevicesVisible, supRopesAndTheirAttachVisible,
            safetyGearVisible, brakesVisible, wormOrSpurGearingVisible, otherElectricalEquipmentVisible, otherPartsVisible;
    // The inputs' texts (Form9SaveCallback empties them for the next report)
    public String nameText = "", codeText = "", detailText = "", noteText = "", amountText = "", dateText = "", timeText = "",
            addressText = "", extraTextD = "", ownerName = "", ownerAddress = "", liftSiteAddress = "", liftType = "", liftMake = "",
            loadCapacity = "", personCapacity = "", liftSpeed = "", floorsServed = "", registrationNo = "", installationDate = "",
            lastInspectionDate = "", nextInspectionDate = "";
    // What ReportSubmitListener sends
    public String hoistTypeIdNum = "", capacitySWL = "", capacitySWLUnit = "Kg", dateConstOfReconst = "", inaccessibleParts = "",
            repairsRenewalRequired = "", maximumSafeWorkingLoad = "", maximumSafeWorkingLoadUnit = "Kg", defaultSwlUnit = "Kg",
            otherParticulars = "", hoistStrength = "", hoistStrengthOtherDetails = "", enclosureOfHoistWay = "",
            enclosureOfHoistWayOtherdetails = "", landingGates = "", landingGatesOtherDetails = "", interLockLandingGates = "",
            interlockLandingGatesOtherDetails = "", otherGateFastenings = "", otherGateFasteningsOtherDetails = "",
            interiorOfHoistWay = "", interiorOfHoistWayOtherDetails = "", overRunningDevices = "", overRunningDevicesOtherDetails = "",
            supRopesAttach = "", supRopesAttachOtherDetails = "", safetyGear = "", safetyGearOtherDetails = "", brakes = "",
            brakesOtherDetails = "", whomSpurGearing = "", whomSpurGearingOtherDetails = "", otherElectricalEquipment = "",
            otherElectricalEquipmentDetails = "", otherParts = "", otherPartsOtherDetails = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_add_update_form9, null, false);
        binding = bind(root);
        setContentView(root);
        // Every part starts at the first status. For an update, fill overwrites these afterwards,
        // so this loop must stay before fill.
        for (String[] part : PARTS) {
            set(part[0] + "Status", statusOptions[0]);
        }
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
        // String.valueOf turns a missing extra into the text "null", which does not start with
        // "update", so the screen opens in add mode.
        String actionType = String.valueOf(getIntent().getStringExtra("actionType"));
        isUpdate = actionType.startsWith("update");
        // Only these two action types hide the report-number row and skip the competent person.
        noReportNo = actionType.equals("inspectionForm9") || actionType.equals("updateInspectionCertificateForm9");
        clientId = String.valueOf(getIntent().getStringExtra("projectClientId"));
        // fill runs before the date caption and refreshForm, so both show the report's values
        // rather than the defaults.
        if (isUpdate) {
            fill((Form9Details) getIntent().getSerializableExtra("form9Update"));
        }
        binding.captionNineteenth.setText(CommonUtils.INSTANCE.formatDate(selectedDate, true));
        // This must be set before setupTypeSelection, which asks for the competent persons of this
        // date.
        selectedDateText = CommonUtils.INSTANCE.trimAndReverseDate(binding.captionNineteenth.getText().toString());
        binding.firstRow.setVisibility(noReportNo ? View.GONE : View.VISIBLE);
        binding.secondRow.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
        // The client list loads asynchronously. Its picker is attached in the callback, once
        // clientList has been filled.
        CertificateForms.clients(this, pDialog, clientList, () -> setupClientSelection(this));
        setupTypeSelection();
        setupCategorySelection();
        refreshForm();
        binding.captionNineteenth.setOnClickListener(new Form9ButtonClickListener(this, binding));
        // The number tells the shared Form9ButtonClickListener class which of the three reason
        // choices was tapped.
        binding.rbUpdate.setOnClickListener(new Form9ButtonClickListener(binding, this, 1));
        binding.rbRejectedReport.setOnClickListener(new Form9ButtonClickListener(binding, this, 2));
        binding.rbTerminateReport.setOnClickListener(new Form9ButtonClickListener(binding, this, 3));
        // The number tells Form9ClickListener which button it serves: 0 cancel, 1 submit, 2 save
        // and next.
        binding.cancelButton.setOnClickListener(new Form9ClickListener(this, 0));
        binding.submitButton.setOnClickListener(new Form9ClickListener(this, 1));
        binding.saveButton.setOnClickListener(new Form9ClickListener(this, 2));
        // Save and next is offered only when adding.
        binding.saveButton.setVisibility(isUpdate ? View.GONE : View.VISIBLE);
    }

    /** ActivityAddUpdateForm9Binding over the layout; the labels and rows the form has no use for are left unattached. */
    private ActivityAddUpdateForm9Binding bind(View root) {
        // Ids are in the order the binding constructor takes them: in[0] to in[21] fill its input
        // slots, and in[22] (etReason) is passed later.
        int[] inputIds = {R.id.etHoistType, R.id.etRepairs, R.id.etOtherParticulars, R.id.etInaccessibleParts, R.id.etCapacity,
                R.id.etDateConst, R.id.etMaxSwl, R.id.etLocation, R.id.etOD4, R.id.etOD5A, R.id.etOD5B, R.id.etOD5C, R.id.etOD5D,
                R.id.etOD5E, R.id.etOD5F, R.id.etOD5G, R.id.etOD5H, R.id.etOD5I, R.id.etOD5J, R.id.etOD5K, R.id.etOD5L,
                R.id.etPrevReportNo, R.id.etReason};
        int[] rowIds = {R.id.llCompetent, R.id.llStatus, R.id.llDetails, R.id.llPrevReportNo, R.id.llParts, R.id.llOD4, R.id.llOD5A,
                R.id.llOD5B, R.id.llOD5C, R.id.llOD5D, R.id.llOD5E, R.id.llOD5F, R.id.llOD5G, R.id.llOD5H, R.id.llOD5I, R.id.llOD5J,
                R.id.llOD5K, R.id.llOD5L};
        int[] captionIds = {R.id.tvClient, R.id.tvType, R.id.tvCategory, R.id.tvOD4, R.id.tvOD5A, R.id.tvOD5B, R.id.tvOD5C, R.id.tvOD5D,
                R.id.tvOD5E, R.id.tvOD5F, R.id.tvOD5G, R.id.tvOD5H, R.id.tvOD5I, R.id.tvOD5J, R.id.tvOD5K, R.id.tvOD5L};
        EditText[] in = new EditText[inputIds.length];
        for (int i = 0; i < in.length; i++) {
            in[i] = root.findViewById(inputIds[i]);
        }
        // rowIds has 18 ids, so row[18] to row[24] are seven LinearLayouts created here and never
        // added to the layout. Showing or hiding them changes nothing on screen.
        LinearLayout[] row = new LinearLayout[rowIds.length + 7];
        for (int i = 0; i < row.length; i++) {
            row[i] = i < rowIds.length ? root.findViewById(rowIds[i]) : new LinearLayout(this);
        }
        // There are 16 caption ids plus 17 extra slots, so tv[16] to tv[32] are TextViews created
        // here that never appear on screen.
        TextView[] tv = new TextView[captionIds.length + 17];
        for (int i = 0; i < tv.length; i++) {
            tv[i] = i < captionIds.length ? root.findViewById(captionIds[i]) : new TextView(this);
        }
        // The arguments are positional, so moving an id in the arrays above changes which binding
        // field receives it.
        return new ActivityAddUpdateForm9Binding((ConstraintLayout) root, root.findViewById(R.id.btnCancel), root.findViewById(R.id.btnSaveAndNext),
                (MaterialButton) root.findViewById(R.id.btnSubmit), root.findViewById(R.id.llForm), (CheckBox) root.findViewById(R.id.cbUpdate),
                root.findViewById(R.id.cbRejected), root.findViewById(R.id.cbTerminate), in[0], in[1], in[2], in[3], in[4], in[5], in[6],
                in[7], in[8], in[9], in[10], in[11], in[12], in[13], in[14], in[15], in[16], in[17], in[18], in[19], in[20], in[21],
                tv[16], row[0], row[1], row[2], row[3], row[4], row[18], row[5], row[6], row[19], row[7], row[8], row[9], row[10], row[11],
                row[12], row[13], row[14], row[15], row[16], row[17], row[20], row[21], row[22], row[23], row[24], row[0],
                (ScrollView) root.findViewById(R.id.scrollView), ToolbarBinding.bind(root.findViewById(R.id.toolbar)), tv[0], tv[1], tv[2],
                tv[3], tv[4], tv[5], tv[6], tv[7], tv[8], tv[9], tv[10], tv[11], tv[12], tv[13], tv[14], tv[15], tv[17], tv[18],
                root.findViewById(R.id.tvDate), tv[19], in[22], tv[20], tv[21], tv[22], tv[23], tv[24], tv[25], tv[26], tv[27], tv[28],
                tv[29], tv[30], tv[31], tv[32]);
    }

    private void fill(Form9Details report) {
        form9Id = report.reportId;
        reportId = report.reportId;
        reportNo = report.reportNo;
        clientId = report.clientId;
        typeId = report.competentUserId;
        categoryId = report.equipmentId;
        certiReportIssueId = report.certiReportIssueId;
        // CertificateForms.date turns the stored report date into the Triple that the date caption
        // is formatted from.
        selectedDate = CertificateForms.date(report.reportDate);
        extraTextD = report.prevReportNo;
        nameText = report.hoistTypeIdNum;
        amountText = report.capacitySWL;
        dateText = report.dateConstOfReconst;
        noteText = report.inaccessibleParts;
        codeText = report.repairsRenewalRequired;
        timeText = report.maximumSafeWorkingLoad;
        detailText = report.otherParticulars;
        addressText = report.location;
        // Column 1 is the report's status field and column 2 its details field. For example,
        // interLockLandingGates "Not Satisfactory" sets interlockAndLandingGatesStatus to it and
        // interlockAndLandingGatesVisible to true. An empty status falls back to "Satisfactory"
        // with the row hidden. Only the electrical part's details field has a different name on
        // the report, hence the swap.
        for (String[] part : PARTS) {
            String status = read(report, part[1]);
            set(part[0] + "Status", status.isEmpty() ? statusOptions[0] : status);
            set(part[0] + "Visible", !status.isEmpty() && !status.equals(statusOptions[0]));
            set(part[0] + "Remark", read(report, part[2].equals("otherElectricalEquipmentDetails") ? "otherElectricalEquipmentOtherDetails" : part[2]));
        }
    }

    /** Shows the stored texts, the parts' statuses and their details rows. */
    public final void refreshForm() {
        // The inputs are filled from the text fields, so they show the report after fill and the
        // empty defaults in add mode.
        binding.extraInputD.setText(extraTextD);
        binding.nameInput.setText(nameText);
        binding.amountInput.setText(amountText);
        binding.dateInput.setText(dateText);
        binding.noteInput.setText(noteText);
        binding.codeInput.setText(codeText);
        binding.timeInput.setText(timeText);
        binding.detailInput.setText(detailText);
        binding.addressInput.setText(addressText);
        // captions(), rows() and remarkInputs() are indexed like PARTS. Reordering one list
        // without the others ties a picker or row to the wrong part.
        for (int i = 0; i < PARTS.length; i++) {
            final int part = i;
            statusDialogs[i] = new SelectionDialog();
            ArrayList<SpinnerItem> options = new ArrayList<>();
            for (String option : statusOptions) {
                options.add(new SpinnerItem(option, option));
            }
            // Picking position 1 ("Not Satisfactory") stores that status, sets the Visible flag
            // and shows the part's row. Picking 0 hides the row again but leaves the typed details
            // in its input.
            statusDialogs[i].show(this, captions()[i], getString(R.string.select_status), options, position -> {
                set(PARTS[part][0] + "Status", statusOptions[position]);
                set(PARTS[part][0] + "Visible", position != 0);
                CommonUtils.INSTANCE.setVisible(position != 0, rows()[part]);
            }, (String) get(PARTS[i][0] + "Status"));
            remarkInputs()[i].setText((String) get(PARTS[i][0] + "Remark"));
            CommonUtils.INSTANCE.setVisible((Boolean) get(PARTS[i][0] + "Visible"), rows()[i]);
        }
    }

    /**
     * This runs as the clients callback, so clientList is already filled. The picker preselects
     * the current clientId.
     */
    public static void setupClientSelection(AddUpdateForm9Activity activity) {
        activity.clientDialog.show(activity, activity.binding.captionFirst, activity.getString(R.string.select_client), activity.clientList,
                new Form9ClientSelectListener(activity), activity.clientId);
    }

    /** The competent persons for the report date; an inspection report has none. */
    public final void setupTypeSelection() {
        // An inspection report has no competent person, so no list is fetched and typeId stays
        // "0".
        if (!noReportNo) {
            // The fetch asks for the "form9" competent persons valid on selectedDateText. The
            // picker attaches only after the list has arrived.
            CertificateForms.competentUsers(this, pDialog, "form9", selectedDateText, typeList, () -> typeDialog.show(this,
                    binding.captionSecond, getString(R.string.select_competent), typeList, new Form9TypeSelectListener(this), typeId));
        }
    }

    /** The lifts and hoists to report on. */
    public final void setupCategorySelection() {
        // The equipment list is fetched for "form9", and the picker attaches only after it has
        // arrived, preselecting categoryId.
        CertificateForms.equipment(this, pDialog, "form9", categoryList, () -> categoryDialog.show(this, binding.captionThird,
                getString(R.string.select_equipment), categoryList, new Form9CategorySelectListener(this), categoryId));
    }

    /** Reads the form, checks it in screen order and asks before sending (saveAndNew keeps the form open afterwards). */
    public final void saveForm9() {
        // The date is sent as displayed, not as the reversed selectedDateText.
        reportDate = binding.captionNineteenth.getText().toString();
        competentId = typeId;
        equipmentId = categoryId;
        hoistTypeIdNum = text(binding.nameInput);
        capacitySWL = text(binding.amountInput);
        dateConstOfReconst = text(binding.dateInput);
        inaccessibleParts = text(binding.noteInput);
        maximumSafeWorkingLoad = text(binding.timeInput);
        otherParticulars = text(binding.detailInput);
        location = text(binding.addressInput);
        updateReportStatus = reportStatus;
        // extraField holds the typed reason for modifying the report.
        updateReportStatusRemark = text(binding.extraField);
        // Each remark is read from its input first and then copied into the fields that are sent.
        // For example, PARTS[3] sends interlockAndLandingGatesStatus as interLockLandingGates and
        // its remark as interlockLandingGatesOtherDetails. Details are copied whether or not the
        // row is shown.
        for (int i = 0; i < PARTS.length; i++) {
            set(PARTS[i][0] + "Remark", text(remarkInputs()[i]));
            set(PARTS[i][1], get(PARTS[i][0] + "Status"));
            set(PARTS[i][2], get(PARTS[i][0] + "Remark"));
        }
        ScrollView scroll = binding.mainScroll;
        // Every view the checks can point at gets back_textview again before the checks run.
        for (View view : new View[]{binding.captionFirst, binding.captionSecond, binding.captionThird, binding.amountInput,
                binding.secondRow, binding.extraField}) {
            view.setBackgroundResource(R.drawable.back_textview);
        }
        CommonUtils utils = CommonUtils.INSTANCE;
        // Only the first failing check is reported, and valid takes the value
        // CertificateForms.invalid returns for it. The order is client, competent person (not for
        // inspections), equipment, capacity, then the reason choice and reason text (updates
        // only). For example, in add mode with a client chosen and competentId "0", the
        // competent-person message shows and capacity is never checked.
        boolean valid = utils.isZeroOrBlank(clientId) ? CertificateForms.invalid(this, "Please Select Client.", binding.captionFirst, scroll)
                : !noReportNo && utils.isZeroOrBlank(competentId)
                ? CertificateForms.invalid(this, "Please Select Competent Person.", binding.captionSecond, scroll)
                : utils.isZeroOrBlank(equipmentId) ? CertificateForms.invalid(this, "Please Select Equipment.", binding.captionThird, scroll)
                : utils.isNullOrEmpty(capacitySWL) ? CertificateForms.invalid(this, "Please Enter Capacity.", binding.amountInput, scroll)
                : isUpdate && utils.isNullOrEmpty(updateReportStatus)
                ? CertificateForms.invalid(this, "Please Select Reason For Modify.", binding.secondRow, scroll)
                : !isUpdate || !utils.isNullOrEmpty(updateReportStatusRemark)
                || CertificateForms.invalid(this, "Please Enter Reason.", binding.extraField, scroll);
        if (valid) {
            // The title and question depend on the mode. confirm receives a factory that builds a
            // ReportSubmitListener from its dialog, passing saveAndNew along.
            CertificateForms.confirm(this, isUpdate ? "Update/Reject/Terminate Form 9" : "Add Form 9",
                    isUpdate ? "Are You Sure You Want to Update/Reject/Terminate this Form 9 ?" : "Are You Sure You Want to Submit this Form ?",
                    dialog -> new ReportSubmitListener(dialog, this, saveAndNew));
        }
    }

    /**
     * The status captions for the thirteen parts, in PARTS order.
     */
    private TextView[] captions() {
        return new TextView[]{binding.captionFourth, binding.captionFifth, binding.captionSixth, binding.captionSeventh,
                binding.captionEighth, binding.captionNinth, binding.captionTenth, binding.captionEleventh, binding.captionTwelfth,
                binding.captionThirteenth, binding.captionFourteenth, binding.captionFifteenth, binding.captionSixteenth};
    }

    /**
     * The details rows, in PARTS order.
     */
    private LinearLayout[] rows() {
        return new LinearLayout[]{binding.llOD4HoistStrength, binding.llOD5AEnclosureOfHoistWay, binding.llOD5BLandingGates,
                binding.llOD5CInterlockAndLandingGates, binding.llOD5DOtherGateFastenings, binding.llOD5EInteriorOfHoistWay,
                binding.llOD5FOverRunningDevices, binding.llOD5GSupRopesAndTheirAttach, binding.llOD5HSafetyGear, binding.llOD5IBrakes,
                binding.llOD5JWormOrSpurGearing, binding.llOD5KOtherElectricalEquipment, binding.llOD5lOtherParts};
    }

    /** The details inputs, paired with the parts as Form9SaveCallback pairs them. */
    private EditText[] remarkInputs() {
        return new EditText[]{binding.phoneInput, binding.emailInput, binding.websiteInput, binding.referenceInput, binding.quantityInput,
                binding.priceInput, binding.taxInput, binding.discountInput, binding.totalInput, binding.remarkInput, binding.extraInputA,
                binding.extraInputB, binding.extraInputC};
    }

    /**
     * Trimming makes input of only spaces count as empty in the checks.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * This returns String.valueOf of the holder's public field. An unknown name surfaces as an
     * IllegalStateException.
     */
    private static String read(Object holder, String name) {
        try {
            return String.valueOf(holder.getClass().getField(name).get(holder));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * getClass().getField sees only public fields, so every name built from PARTS must match a
     * public field of this class exactly.
     */
    private Object get(String name) {
        try {
            return getClass().getField(name).get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A missing name throws IllegalStateException. A value of the wrong type makes Field.set throw
     * IllegalArgumentException, which this catch does not take.
     */
    private void set(String name, Object value) {
        try {
            getClass().getField(name).set(this, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title follows the mode.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this, binding.footerBinding.getRoot(),
                getString(isUpdate ? R.string.certi_update_form9 : R.string.certi_add_form9), false, false, false, false, null, 248);
    }
}
