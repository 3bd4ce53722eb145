/*
 * Form for giving petty cash to one user, or for editing that user's pending petty cash. onCreate
 * reads the action, userId and userName extras, shows today's date, resets the attachment view and
 * wires the listeners for the attachment, submit, project type check box and date. It then fills
 * the payment type picker with a placeholder plus Cash and Bank, and seeds the project type list
 * with a placeholder whose id is "0". For the update action it also loads getPettyCash and passes
 * the result to showPettyCash. The project type picker is loaded lazily by toggleProjectType.
 * Attachment results come back through onActivityResult.
 */
package com.welmenix.erp.tools.approval.paymentrequest;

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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.expense.ExpenseRecord;
import app.expense.ToolsRequest;
import app.pettycash.PaymentTypeSelectListener;
import app.pettycash.PettyCashClickListener;
import app.pettycash.PettyCashToggleListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.MultiLayoutBinding3;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.ResultCallback;
import base.BaseActivity;
import kotlin.Triple;

/**
 * Gives petty cash to one user (the "action", "userId" and "userName" extras), in cash or from a
 * bank account; update changes the user's pending petty cash.
 */
public final class AddUpdatePettyCashActivity extends BaseActivity {
    public AddUpdatePettyCashActivity activity = this;
    // button: submit, checkBox: project type, container: bank fields, inputOne/inputTwo: amount and
    // remark, imageViewTwo: attachment, labelOne to labelThree: account no, account type, bank,
    // spinner: payment type, valueThree: date, valueFour: project type.
    public MultiLayoutBinding3 binding;
    public Dialog pDialog;
    /**
     * String.valueOf on a missing extra gives the text "null", not a null reference, so the
     * comparison against "update" cannot fail on a null value.
     */
    public String action;
    /**
     * Holds the userId from the intent and, after an update load, the petty cash id, date and
     * attachment URL.
     */
    public ExpenseRecord pettyCashItem = new ExpenseRecord();
    /**
     * Starts at today's date, and showPettyCash replaces it with the date stored on the server.
     */
    public Triple<Integer, Integer, Integer> selectedDate = CommonUtils.INSTANCE.getTodayDate();
    /**
     * Starts empty, which matches the id of the payment type placeholder.
     */
    public String paymentType = "";
    public String bankName = "";
    public String accountType = "";
    public String accountNo = "";
    public boolean isProjectTypeEnabled;
    /**
     * "0" means that no project type is chosen. It matches the id of the project type placeholder
     * and the value that toggleProjectType resets to.
     */
    public String projectTypeId = "0";
    public ArrayList<SpinnerItem> paymentTypeList = new ArrayList<>();
    public ArrayList<SpinnerItem> bankList = new ArrayList<>();
    public ArrayList<SpinnerItem> accountTypeList = new ArrayList<>();
    public ArrayList<SpinnerItem> accountNoList = new ArrayList<>();
    /**
     * A size of 1 means only the placeholder is present and the types have not been fetched yet.
     */
    public ArrayList<SpinnerItem> projectTypeList = new ArrayList<>();
    /**
     * Each picker has its own SelectionDialog, so setting the selected id on one does not affect
     * the others.
     */
    public SelectionDialog paymentTypeSelection = new SelectionDialog();
    public SelectionDialog bankSelection = new SelectionDialog();
    public SelectionDialog accountTypeSelection = new SelectionDialog();
    public SelectionDialog accountNoSelection = new SelectionDialog();
    public SelectionDialog projectTypeSelection = new SelectionDialog();

    @Override
    public void onBackPressed() {
        // The AttachmentManager singleton's attachment is reset before leaving, with no view
        // passed, because this screen's views are about to go away.
        AttachmentManager.INSTANCE.resetAttachment(null, true);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_add_update_petty_cash, null, false);
        setContentView(root);
        // The views are passed by position to the MultiLayoutBinding3 constructor, so their order
        // must match its parameters. A cast throws ClassCastException if the layout uses a
        // different view type for an id.
        binding = new MultiLayoutBinding3((ConstraintLayout) root, (MaterialButton) find(root, R.id.btnSubmit), (CheckBox) find(root, R.id.cbProjectType),
                (ConstraintLayout) find(root, R.id.clBank), (EditText) find(root, R.id.etAmount), (EditText) find(root, R.id.etRemark),
                (ImageView) find(root, R.id.ivRemoveAttachment), (ImageView) find(root, R.id.ivAttachment), (LinearLayout) find(root, R.id.llAttachment),
                (LinearLayout) find(root, R.id.llContent), (ScrollView) find(root, R.id.svRoot), ToolbarBinding.bind(find(root, R.id.toolbar)),
                (TextView) find(root, R.id.tvAccountNo), (TextView) find(root, R.id.tvAccountType), (TextView) find(root, R.id.tvBank),
                (TextView) find(root, R.id.tvUserName), (TextView) find(root, R.id.tvLblUser), (TextView) find(root, R.id.tvLblDate),
                (TextView) find(root, R.id.tvPaymentType), (TextView) find(root, R.id.tvLblPaymentType), (TextView) find(root, R.id.tvLblBank),
                (TextView) find(root, R.id.tvLblAccountType), (TextView) find(root, R.id.tvLblAccountNo), (TextView) find(root, R.id.tvDate),
                (TextView) find(root, R.id.tvProjectType), (TextView) find(root, R.id.tvLblAttachment));
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        // Read once here, before the update check further down uses it.
        action = String.valueOf(getIntent().getStringExtra("action"));
        pettyCashItem.userId = String.valueOf(getIntent().getStringExtra("userId"));
        binding.labelFour.setText(getIntent().getStringExtra("userName"));
        ((TextView) binding.valueThree).setText(CommonUtils.INSTANCE.formatDate(selectedDate, true));
        // Clears any attachment left in the shared manager, so a new form starts without a file.
        AttachmentManager.INSTANCE.resetAttachment((ImageView) binding.imageViewTwo, true);

        ((ImageView) binding.imageViewTwo).setOnClickListener(new PettyCashClickListener(this, 0));
        binding.imageView.setOnClickListener(new PettyCashClickListener(this, 1));
        ((MaterialButton) binding.button).setOnClickListener(new PettyCashClickListener(this, 2));
        ((CheckBox) binding.checkBox).setOnClickListener(new PettyCashToggleListener(this, binding, 0));
        ((TextView) binding.valueThree).setOnClickListener(new PettyCashToggleListener(this, binding, 1));

        // The placeholder has the id "", so a form on which nothing was picked keeps paymentType
        // empty.
        paymentTypeList.add(new SpinnerItem("", "- Select Payment Type -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        for (String type : new String[]{"Cash", "Bank"}) {
            paymentTypeList.add(new SpinnerItem(type, type, null, null, false, 0, false, false, null, null, null, null, null, 8188));
        }
        // Attaches the picker to the spinner view and passes paymentType, still empty at this
        // point, as the current choice.
        paymentTypeSelection.show(activity, (TextView) binding.spinner, getString(R.string.exp_select_payment_type), paymentTypeList,
                new PaymentTypeSelectListener(this), paymentType);
        // The placeholder id "0" lines up with the default projectTypeId.
        projectTypeList.add(new SpinnerItem("0", "- Select Project Type -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        // Only the update action loads saved data. Any other action keeps the empty form dated
        // today.
        if (CommonUtils.INSTANCE.equalsText(action, "update", true)) {
            ToolsRequest.send(activity, pDialog, ToolsRequest.params("Tools", "getPettyCash", "userId", pettyCashItem.userId), result -> showPettyCash(result.getJSONObject("pettyCash")));
        }
    }

    private static View find(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** Fills the form with the user's pending petty cash. */
    private void showPettyCash(JSONObject row) throws org.json.JSONException {
        pettyCashItem.pettyCashId = row.getString("pettyCashId");
        pettyCashItem.pettyCashDate = row.getString("pettyCashDate");
        pettyCashItem.pettyCashAttachmentUrl = row.getString("pettyCashAttachmentUrl");
        // The date must have at least three dash-separated parts, or reading date[2] throws.
        String[] date = pettyCashItem.pettyCashDate.split("-");
        // parseInt drops leading zeros, so the parts "12", "04" and "07" become the values 12, 4
        // and 7.
        selectedDate = new Triple<>(Integer.parseInt(date[0]), Integer.parseInt(date[1]), Integer.parseInt(date[2]));
        ((TextView) binding.valueThree).setText(CommonUtils.INSTANCE.formatDate(selectedDate, true));
        bankName = row.getString("bankName");
        accountType = row.getString("accountType");
        accountNo = row.getString("accountNo");
        binding.labelThree.setText(bankName);
        binding.labelTwo.setText(accountType);
        binding.labelOne.setText(accountNo);
        paymentTypeSelection.setSelectedId(row.getString("paymentType"));
        // projectTypeId is set before toggleProjectType runs, so the picker opens with the saved
        // type already selected.
        projectTypeId = row.getString("projectTypeId");
        // A saved id other than "0" or blank ticks the check box, sets the flag and shows the
        // picker, matching what a manual tick would do.
        if (!CommonUtils.INSTANCE.isZeroOrBlank(projectTypeId)) {
            ((CheckBox) binding.checkBox).setChecked(true);
            isProjectTypeEnabled = true;
            toggleProjectType(true);
        }
        ((EditText) binding.inputOne).setText(row.getString("amount"));
        ((EditText) binding.inputTwo).setText(row.getString("remark"));
        // An empty URL means no saved file, so the attachment view keeps the reset state set in
        // onCreate.
        if (!pettyCashItem.pettyCashAttachmentUrl.isEmpty()) {
            AttachmentManager.INSTANCE.showAttachment(CommonUtils.INSTANCE.sanitizeName(pettyCashItem.pettyCashAttachmentUrl, true),
                    pettyCashItem.pettyCashAttachmentUrl, (ImageView) binding.imageViewTwo, true);
        }
    }

    /** Shows the project type picker (loading the types the first time) or hides it and clears the pick. */
    public final void toggleProjectType(boolean enabled) {
        // Shows the picker when enabled and hides it when not. Enabling also loads the types the
        // first time.
        TextView tvProjectType = (TextView) binding.valueFour;
        tvProjectType.setVisibility(enabled ? View.VISIBLE : View.GONE);
        // Turning the option off resets both the field and the picker to the placeholder "0", so a
        // type picked earlier is not kept.
        if (!enabled) {
            projectTypeId = "0";
            projectTypeSelection.setSelectedId("0");
        } else if (projectTypeList.size() == 1) {
            // Project types come from the MasterOptions service rather than from Tools.
            ToolsRequest.send(activity, pDialog, ToolsRequest.params("MasterOptions", "getProjectType"), result -> {
                JSONArray types = result.getJSONArray("projectType");
                for (int i = 0; i < types.length(); i++) {
                    JSONObject type = types.getJSONObject(i);
                    projectTypeList.add(new SpinnerItem(type.getString("projectTypeId"), type.getString("projectTypeName"), null, null, false, 0, false, false, null, null, null, null, null, 8188));
                }
                // A pick stores the id of the chosen position. Position 0 is the placeholder, so
                // picking it sets projectTypeId back to "0".
                projectTypeSelection.show(activity, tvProjectType, getString(R.string.select_project_type), projectTypeList,
                        position -> projectTypeId = projectTypeList.get(position).id, projectTypeId);
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AttachmentHelper handles the returned data. On success the chosen file is shown on the
        // attachment view, and on failure the view is reset, so a cancelled pick leaves no stale
        // file.
        AttachmentHelper.INSTANCE.handleActivityResult(activity, requestCode, resultCode, data, new ResultCallback() {
            @Override
            public void handleResult(boolean isSuccess, String result, String message) {
                if (isSuccess) {
                    AttachmentManager.INSTANCE.showAttachment(result, message, (ImageView) binding.imageViewTwo);
                } else {
                    AttachmentManager.INSTANCE.resetAttachment((ImageView) binding.imageViewTwo);
                }
            }
        }, R.string.attachment_filename);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar root comes from the binding's header, not from a separate field.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, ((ToolbarBinding) binding.header).getRoot(), getString(R.string.exp_petty_cash), false, false, false, false, null, 248);
    }
}
