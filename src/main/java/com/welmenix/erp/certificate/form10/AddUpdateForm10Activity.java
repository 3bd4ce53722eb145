/*
 * Drives the Form 10 report form. The layout's views are wired into a QuotationDetailsBinding, and
 * the rest of the class reaches them only through that binding's field names. Their roles follow
 * from how they are used: tvEqual holds the report date, tvTotalAmount and tvTotalDiscount are the
 * visual and load test options, and ivClose is the examined-before box. spDiscountItemWiseTypeIs,
 * tvCurrency and tvCurrencyPrice are the client, competent and equipment pickers, and tvSubTotal
 * is the modify reason. prepareSave copies the inputs into the sent fields and saveForm checks
 * those fields, so saveForm sees current values only after prepareSave has run.
 */
package com.welmenix.erp.certificate.form10;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.Calendar;

import app.centrifuge.ui.ReportSubmitListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.QuotationDetailsBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import certificate.CertificateForms;
import certificate.form10.ui.Form10ActionListener;
import certificate.form10.ui.Form10Details;
import certificate.form10.ui.Form10ToggleListener;
import kotlin.Triple;

/**
 * Adds or updates a Form 10 report (lifting machines and tackle). actionType addCertificateForm10 or
 * inspectionForm10 adds one for the projectClientId client (an inspection report has no report
 * number and no competent person); updateCertificateForm10 and updateInspectionCertificateForm10
 * edit the form10Update report. The form is QuotationDetailsBinding's variant 0: its inputs, in
 * order, hold the machine description, its number, the load test value, the safe working load, the
 * lift, SWL details, SWL after defects, defect details, the Sec. 29(1) examination, the annealing
 * date, the first use date, the test certificate, the location, the last examination and the
 * modify reason.
 */
public final class AddUpdateForm10Activity extends BaseActivity {
    public AddUpdateForm10Activity activity = this, context = this;
    public QuotationDetailsBinding binding;
    public Dialog pDialog;
    public Calendar calendar = Calendar.getInstance();
    public boolean isUpdate, noReportNo, addNew, keepLastDateExam;
    public Triple<Integer, Integer, Integer> selectedDate = CommonUtils.INSTANCE.getTodayDate();
    public ArrayList<SpinnerItem> clientList = new ArrayList<>(), competentList = new ArrayList<>(), equipmentList = new ArrayList<>();
    public SelectionDialog clientDialog = new SelectionDialog(), competentDialog = new SelectionDialog(), equipmentDialog = new SelectionDialog();
    public String clientId = "0", competentId = "0", competentPersonId = "0", competentPersonName = "", qualification = "",
            equipmentId = "0", machineId = "0", certiReportIssueId = "0", defaultUnit = "Kg";
    public String reportId = "", reportNo = "", prevReportNo = "", reportDate = "", reportType = "", reportRemark = "",
            updateReportStatus = "", updateRemark = "", examType = "", location = "";
    // Cleared by Form10SubmitCallback for the next report
    public String machineName = "", machineDescription = "", safeWorkingLoad = "", testLoad = "", remarks = "", manufacturer = "",
            yearOfManufacture = "", lastExaminationDate = "", nextExaminationDate = "", defects = "", repairsRequired = "",
            particulars = "", occupierName = "", factoryAddress = "", examinationMethod = "", annealingDate = "", observations = "",
            certificateNumber = "", comments = "";
    // What ReportSubmitListener sends
    public String equipmentDesc = "", idSrNo = "", lift = "", swlValue = "", swlUnitName = "", swlOtherDetails = "",
            defectSWLValue = "", defectSWLUnitName = "", defectSWLDetails = "", examUnderSec29_1_Value = "",
            annealingDateDetails = "", isTimeFirstMultiple = "", firstTimeUseDateDetails = "", lastDateExamByWhomDetails = "",
            tcCertiDateNoDetails = "", loadValue = "", loadValueUnitName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is cast to ConstraintLayout for the binding.
        View root = getLayoutInflater().inflate(R.layout.activity_add_update_form10, null, false);
        // Arguments are matched to the binding's fields by position alone, so their order here
        // decides which view each binding field used below refers to.
        binding = new QuotationDetailsBinding((ConstraintLayout) root, root.findViewById(R.id.btnCancel), root.findViewById(R.id.btnSubmit),
                (MaterialButton) root.findViewById(R.id.btnSaveAndNext), (LinearLayout) root.findViewById(R.id.llStatus),
                (CheckBox) root.findViewById(R.id.cbExaminedBefore), root.findViewById(R.id.cbRejected), root.findViewById(R.id.cbTerminate),
                root.findViewById(R.id.cbUpdate), (TextView) root.findViewById(R.id.tvClient), (EditText) root.findViewById(R.id.etEquipmentDesc),
                root.findViewById(R.id.etIdSrNo), root.findViewById(R.id.etLoadValue), root.findViewById(R.id.etSwlValue),
                root.findViewById(R.id.etLift), root.findViewById(R.id.etSwlOtherDetails), root.findViewById(R.id.etDefectSwlValue),
                root.findViewById(R.id.etDefectSwlDetails), root.findViewById(R.id.etExamUnderSec29), root.findViewById(R.id.etAnnealingDate),
                root.findViewById(R.id.etFirstTimeUseDate), root.findViewById(R.id.etTcCertiDateNo), root.findViewById(R.id.etLocation),
                root.findViewById(R.id.etLastDateExamByWhom), (LinearLayout) root.findViewById(R.id.llMachine),
                root.findViewById(R.id.llDefects), root.findViewById(R.id.llLoadTest), root.findViewById(R.id.llExamination),
                root.findViewById(R.id.llLastExam), root.findViewById(R.id.llSpare), (RadioGroup) root.findViewById(R.id.rgExamType),
                (RadioButton) root.findViewById(R.id.rbVisual), root.findViewById(R.id.rbLoadTest), (ScrollView) root.findViewById(R.id.scrollView),
                ToolbarBinding.bind(root.findViewById(R.id.toolbar)), (TextView) root.findViewById(R.id.tvCompetentPerson),
                root.findViewById(R.id.tvEquipment), root.findViewById(R.id.tvReportDate), root.findViewById(R.id.tvSpareOne),
                root.findViewById(R.id.tvSpareTwo), root.findViewById(R.id.tvSpareThree), root.findViewById(R.id.tvSpareFour),
                (EditText) root.findViewById(R.id.etReason), (TextView) root.findViewById(R.id.tvSpareFive));
        // The inflated root becomes the content, so the views the binding holds are the ones on
        // screen.
        setContentView(root);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
        // A missing extra becomes the text "null", which reads as a new regular report.
        String actionType = String.valueOf(getIntent().getStringExtra("actionType"));
        isUpdate = actionType.startsWith("update");
        // Only the two inspection actions drop the report number and the competent person.
        noReportNo = actionType.equals("inspectionForm10") || actionType.equals("updateInspectionCertificateForm10");
        clientId = String.valueOf(getIntent().getStringExtra("projectClientId"));
        // Today's date is shown first; fill replaces it on update.
        binding.tvEqual.setText(CommonUtils.INSTANCE.formatDate(selectedDate, true));
        // Visual examination and a closed last examination row are set before fill, so a stored
        // report's choices can override them.
        loadReportTypes();
        setOptionChecked(false);
        if (isUpdate) {
            fill((Form10Details) getIntent().getSerializableExtra("form10Update"));
        }
        // The modify reason boxes appear only on update.
        setExtraFieldsVisible(isUpdate);
        // Inspection reports have no competent person, so its picker is hidden.
        binding.tvCurrency.setVisibility(noReportNo ? View.GONE : View.VISIBLE);
        // Read after fill so it holds the report's date on update. loadCompetentPersons reverses
        // this displayed form, so it must come after.
        reportDate = binding.tvEqual.getText().toString();
        loadClients();
        loadCompetentPersons();
        loadEquipment();
        ((RadioButton) binding.tvTotalAmount).setOnClickListener(new Form10ToggleListener(this, binding, 0));
        ((RadioButton) binding.tvTotalDiscount).setOnClickListener(new Form10ToggleListener(this, binding, 1));
        ((CheckBox) binding.ivClose).setOnClickListener(new Form10ToggleListener(this, binding, 2));
        ((CheckBox) binding.tvLblPrice).setOnClickListener(new Form10ToggleListener(binding, this, 3));
        ((CheckBox) binding.spItemWiseDiscountTypex).setOnClickListener(new Form10ToggleListener(binding, this, 4));
        ((CheckBox) binding.tvLblOne).setOnClickListener(new Form10ToggleListener(binding, this, 5));
        // The date view shares the toggle listener and is told apart by index 6.
        binding.tvEqual.setOnClickListener(new Form10ToggleListener(this, binding, 6));
        // Form10ActionListener gets 0, 1 and 2 for this button, btnSave and save and next.
        binding.btnDelete.setOnClickListener(new Form10ActionListener(this, 0));
        binding.btnSave.setOnClickListener(new Form10ActionListener(this, 1));
        // clCurrency is the save and next button, which is shown only when adding.
        MaterialButton saveAndNext = (MaterialButton) binding.clCurrency;
        saveAndNext.setOnClickListener(new Form10ActionListener(this, 2));
        saveAndNext.setVisibility(isUpdate ? View.GONE : View.VISIBLE);
    }

    private void fill(Form10Details report) {
        reportId = report.reportId;
        reportNo = report.reportNo;
        prevReportNo = report.prevReportNo;
        clientId = report.clientId;
        competentPersonId = report.competentUserId;
        equipmentId = report.equipmentId;
        certiReportIssueId = report.certiReportIssueId;
        // The stored date becomes a day, month, year triple and is shown at once, because onCreate
        // formatted today's date before fill ran.
        selectedDate = CertificateForms.date(report.reportDate);
        binding.tvEqual.setText(CommonUtils.INSTANCE.formatDate(selectedDate, true));
        // inputs and values share the same fourteen-slot order, so slot i of one fills slot i of
        // the other; prepareSave reads them back in the same order.
        EditText[] inputs = inputs();
        String[] values = {report.equipmentDesc, report.idSrNo, report.loadValue, report.swlValue, report.lift, report.swlOtherDetails,
                report.defectSWLValue, report.defectSWLDetails, report.examUnderSec29_1_Value, report.annealingDateDetails,
                report.firstTimeUseDateDetails, report.tcCertiDateNoDetails, report.location, report.lastDateExamByWhomDetails};
        for (int i = 0; i < inputs.length; i++) {
            inputs[i].setText(values[i]);
        }
        // A stored load value selects the load test option and opens its row; otherwise visual
        // stays checked. Likewise, a non-empty last examination detail ticks examined-before. For
        // example, an empty loadValue with lastDateExamByWhomDetails filled gives visual with the
        // last examination row open.
        boolean loadTest = !CommonUtils.INSTANCE.isNullOrEmpty(report.loadValue);
        ((RadioButton) (loadTest ? binding.tvTotalDiscount : binding.tvTotalAmount)).setChecked(true);
        ((LinearLayout) binding.clDiscount).setVisibility(loadTest ? View.VISIBLE : View.GONE);
        ((CheckBox) binding.ivClose).setChecked(!CommonUtils.INSTANCE.isNullOrEmpty(report.lastDateExamByWhomDetails));
        // Keeps keepLastDateExam and the row in step with the box just set.
        setOptionChecked(((CheckBox) binding.ivClose).isChecked());
    }

    /** The fourteen inputs in the order the class comment gives. */
    private EditText[] inputs() {
        // The cast entries are declared with another type in the binding and are used here as text
        // inputs.
        return new EditText[]{binding.etCurrencyValue, binding.etDesc, binding.etDiscountValue, binding.etPrice, binding.etQty,
                binding.etTaxValue, (EditText) binding.tvLblQty, (EditText) binding.tvLblSubTotal, (EditText) binding.tvLblTax,
                (EditText) binding.tvLblTotalAmount, (EditText) binding.tvLblTotalTax, (EditText) binding.tvLblUnit,
                (EditText) binding.tvMainItemName, (EditText) binding.tvPrimaryCurrency};
    }

    /** The machine was examined before: its last examination row opens and is sent. */
    public final void setOptionChecked(boolean checked) {
        // prepareSave sends "multiple" when this is set and "first" otherwise.
        keepLastDateExam = checked;
        ((LinearLayout) binding.clName).setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    /** The modify-reason boxes, shown on update only. */
    public final void setExtraFieldsVisible(boolean visible) {
        binding.llPrice.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void hideKeyboard() {
        // The keyboard is hidden through the scroll view.
        CommonUtils.INSTANCE.hideKeyboard(binding.scrollView);
    }

    public final void loadClients() {
        // The picker opens with clientId preselected and writes the chosen item's id back into it.
        CertificateForms.clients(this, pDialog, clientList, () -> clientDialog.show(this, binding.spDiscountItemWiseTypeIs,
                getString(R.string.select_client), clientList, position -> clientId = clientList.get(position).id, clientId));
    }

    public final void loadCompetentPersons() {
        // Inspection reports skip the competent list; for other reports it is fetched for the
        // report date in reversed form.
        if (!noReportNo) {
            CertificateForms.competentUsers(this, pDialog, "form10", CommonUtils.INSTANCE.trimAndReverseDate(reportDate), competentList,
                    () -> competentDialog.show(this, binding.tvCurrency, getString(R.string.select_competent), competentList, position -> {
                        // Both the id and the name of the chosen person are kept.
                        competentPersonId = competentList.get(position).id;
                        competentPersonName = competentList.get(position).name;
                    }, competentPersonId));
        }
    }

    public final void loadEquipment() {
        // Loads form10 equipment; the chosen item's id goes into equipmentId.
        CertificateForms.equipment(this, pDialog, "form10", equipmentList, () -> equipmentDialog.show(this, binding.tvCurrencyPrice,
                getString(R.string.select_equipment), equipmentList, position -> equipmentId = equipmentList.get(position).id, equipmentId));
    }

    /** Back to visual examination only, the load test row closed. */
    public final void loadReportTypes() {
        ((RadioButton) binding.tvTotalAmount).setChecked(true);
        ((LinearLayout) binding.clDiscount).setVisibility(View.GONE);
    }

    public final void loadLocations() {
        // Only clears the field; prepareSave later takes location from its input.
        location = "";
    }

    public final void loadMachines() {
        // Resets the machine choice to none.
        machineId = "0";
        machineName = "";
    }

    public final void loadManufacturers() {
        manufacturer = "";
    }

    /** Reads the form into what ReportSubmitListener sends. */
    public final void prepareSave() {
        // After this line reportDate holds the reversed form, while onCreate left it in the
        // displayed form.
        reportDate = CommonUtils.INSTANCE.trimAndReverseDate(binding.tvEqual.getText().toString());
        competentId = competentPersonId;
        certiReportIssueId = CertificateForms.issueId(competentList, competentId);
        // Fourteen slots, one for each input.
        String[] values = new String[14];
        EditText[] inputs = inputs();
        for (int i = 0; i < inputs.length; i++) {
            values[i] = inputs[i].getText().toString().trim();
        }
        equipmentDesc = values[0];
        idSrNo = values[1];
        loadValue = values[2];
        swlValue = values[3];
        lift = values[4];
        swlOtherDetails = values[5];
        defectSWLValue = values[6];
        defectSWLDetails = values[7];
        examUnderSec29_1_Value = values[8];
        annealingDateDetails = values[9];
        firstTimeUseDateDetails = values[10];
        tcCertiDateNoDetails = values[11];
        location = values[12];
        lastDateExamByWhomDetails = values[13];
        // All three units are set to defaultUnit, "Kg"; no input sets them.
        swlUnitName = defaultUnit;
        defectSWLUnitName = defaultUnit;
        loadValueUnitName = defaultUnit;
        // examType is the label of the checked option: load test when tvTotalDiscount is checked,
        // visual otherwise.
        examType = ((RadioButton) (((RadioButton) binding.tvTotalDiscount).isChecked() ? binding.tvTotalDiscount : binding.tvTotalAmount))
                .getText().toString();
        isTimeFirstMultiple = keepLastDateExam ? "multiple" : "first";
        // Nothing in this class assigns reportType, so this stays "" unless code holding the
        // activity sets it.
        updateReportStatus = reportType;
        // The modify reason is read from tvSubTotal.
        updateRemark = ((EditText) binding.tvSubTotal).getText().toString().trim();
    }

    /** Checks the form in screen order and asks before sending; next keeps the form open afterwards. */
    public final void saveForm(boolean next) {
        TextView client = binding.spDiscountItemWiseTypeIs, competent = binding.tvCurrency, equipment = binding.tvCurrencyPrice;
        EditText reason = (EditText) binding.tvSubTotal;
        // Every view the checks below can point at gets the plain background back first.
        for (View view : new View[]{client, competent, equipment, binding.etPrice, binding.llPrice, reason}) {
            view.setBackgroundResource(R.drawable.back_textview);
        }
        CommonUtils utils = CommonUtils.INSTANCE;
        ScrollView scroll = binding.scrollView;
        // The first failing check wins, and valid takes what invalid returns for it. A safe
        // working load is also required here: a new report with client, competent person and
        // equipment set but an empty SWL input flags etPrice. The values come from prepareSave,
        // not straight from the inputs.
        boolean valid = utils.isZeroOrBlank(clientId) ? CertificateForms.invalid(this, "Please Select Client.", client, scroll)
                : !noReportNo && utils.isZeroOrBlank(competentId)
                ? CertificateForms.invalid(this, "Please Select Competent Person.", competent, scroll)
                : utils.isZeroOrBlank(equipmentId) ? CertificateForms.invalid(this, "Please Select Equipment.", equipment, scroll)
                : utils.isNullOrEmpty(swlValue) ? CertificateForms.invalid(this, "Please Enter Safe Working Load.", binding.etPrice, scroll)
                : isUpdate && utils.isNullOrEmpty(updateReportStatus)
                ? CertificateForms.invalid(this, "Please Select Reason For Modify.", binding.llPrice, scroll)
                : !isUpdate || !utils.isNullOrEmpty(updateRemark) || CertificateForms.invalid(this, "Please Enter Reason.", reason, scroll);
        if (valid) {
            // Nothing is sent until the user confirms; the callback builds the
            // ReportSubmitListener from the dialog and the next flag.
            CertificateForms.confirm(this, isUpdate ? "Update/Reject/Terminate Form 10" : "Add Form 10",
                    isUpdate ? "Are You Sure You Want to Update/Reject/Terminate this Form 10 ?" : "Are You Sure You Want to Submit this Form ?",
                    dialog -> new ReportSubmitListener(dialog, this, next));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is the root of the ToolbarBinding held in tvUnit; the title shows whether
        // this is an add or an update.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this, ((ToolbarBinding) binding.tvUnit).getRoot(),
                getString(isUpdate ? R.string.certi_update_form10 : R.string.certi_add_form10), false, false, false, false, null, 248);
    }
}
