/*
 * Form for one expense of a chosen day (project type, expense type, tax type, amount, remark,
 * attachment) above the list of that day's expenses. onCreate seeds each type list with a "0"
 * placeholder and starts three lookups plus the load of the day's expenses; ProjectTypeCallback
 * and ExpenseTypeCallback receive their replies, while the tax types are parsed here and their
 * picker shown at once. The form's mode lives in action and expenseId, "add" and "0" for a new
 * expense, and clearForm returns to those values. loadExpenses also reads the day's expense limit
 * into two pairs of fields that the save and the amount field read.
 */
package com.welmenix.erp.tools.expense.addupdateexpense;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.RoleRightsCache;
import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.expense.ExpenseRecord;
import app.expense.ToolsRequest;
import app.expense2.AddExpenseClickListener;
import app.expense2.AmountTextWatcher;
import app.expense2.ExpenseDetailAdapter;
import app.expense2.ExpenseFormClickListener;
import app.expense2.ExpenseTypeCallback;
import app.expense2.ProjectTypeCallback;
import app.fileupload.ApiClient;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.AddExpenseBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.ResultCallback;
import base.BaseActivity;
import kotlin.Triple;

/**
 * Adds or updates the signed-in user's expenses of a day. The form sits above that day's expenses;
 * a pending one is swiped to edit or delete it.
 */
public final class AddUpdateExpenseActivity extends BaseActivity {
    public AddUpdateExpenseActivity activity = this;
    public AddExpenseBinding binding;
    public Dialog pDialog;
    /**
     * "add" or "update"; updateSubmitButton checks it against "update".
     */
    public String action = "add";
    public String expenseId = "0";
    /**
     * Day, month and year as three integers, starting on today.
     */
    public Triple<Integer, Integer, Integer> expenseDate = CommonUtils.INSTANCE.getTodayDate();
    /**
     * "0" is the id of each type list's placeholder row, meaning nothing is picked.
     */
    public String projectTypeId = "0";
    public String expenseTypeId = "0";
    public String taxTypeId = "0";
    // The ids the type pickers start on.
    public String selectedProjectTypeId = "0";
    public String selectedExpenseTypeId = "0";
    /**
     * The form starts expanded.
     */
    public boolean isFormExpanded = true;
    // The user's expense limit from the day's reply; the save and the amount field read both names.
    public boolean isLimitEnabled;
    public boolean hasAmountLimit;
    public double expenseLimit;
    public double amountLimit;
    // Emptied by the delete request's map builder.
    public ArrayList<ExpenseRecord> requestParams = new ArrayList<>();
    public ArrayList<SpinnerItem> projectTypeList = new ArrayList<>();
    public ArrayList<SpinnerItem> expenseTypeList = new ArrayList<>();
    // The names ExpenseSelectListener uses for the expense type list and its pick.
    public ArrayList<SpinnerItem> expenseList = expenseTypeList;
    public String selectedExpenseId = "0";
    public ArrayList<SpinnerItem> taxTypeList = new ArrayList<>();
    // One picker per type; the type callbacks and the edit click name the same picker differently.
    public SelectionDialog projectTypeDialog = new SelectionDialog();
    /**
     * The same object as projectTypeDialog, not a second picker.
     */
    public SelectionDialog projectTypeSelector = projectTypeDialog;
    public SelectionDialog expenseTypeDialog = new SelectionDialog();
    /**
     * The same object as expenseTypeDialog.
     */
    public SelectionDialog expenseTypeSelector = expenseTypeDialog;
    public SelectionDialog taxTypeSelector = new SelectionDialog();
    public ArrayList<ExpenseRecord> expenseDetailList = new ArrayList<>();
    public ExpenseDetailAdapter expenseDetailAdapter;

    @Override
    public void onBackPressed() {
        // The attachment selection is cleared before leaving, and RESULT_OK is set on every back
        // press.
        AttachmentManager.INSTANCE.resetAttachment(null, true);
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddExpenseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        RoleRightsCache.INSTANCE.loadRoleRights("TOOLS_EXPS");
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        // AttachmentManager is a shared instance, so any selection left from another screen is
        // cleared first.
        AttachmentManager.INSTANCE.resetAttachment(binding.ivAttachment, true);
        binding.tvExpenseDate.setText(CommonUtils.INSTANCE.formatDate(expenseDate, true));
        binding.rvExpense.setLayoutManager(new LinearLayoutManager(activity));
        expenseDetailAdapter = new ExpenseDetailAdapter(activity, expenseDetailList);
        binding.rvExpense.setAdapter(expenseDetailAdapter);

        binding.tvFormHeader.setOnClickListener(new ExpenseFormClickListener(this, binding, 0));
        binding.tvExpenseDate.setOnClickListener(new ExpenseFormClickListener(this, binding, 1));
        binding.ivAttachment.setOnClickListener(new AddExpenseClickListener(this, 0));
        binding.ivRemoveAttachment.setOnClickListener(new AddExpenseClickListener(this, 1));
        binding.btnReset.setOnClickListener(new AddExpenseClickListener(this, 2));
        binding.btnSubmit.setOnClickListener(new AddExpenseClickListener(this, 3));
        // The watcher is given the binding and this activity, and follows edits to the amount
        // field.
        binding.etAmount.addTextChangedListener(new AmountTextWatcher(binding, this));

        // Each placeholder is added before its request, so it stays at position 0 whatever the
        // reply holds.
        projectTypeList.add(new SpinnerItem("0", "- Select Project Type -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        ApiClient.request(ApiClient.INSTANCE, activity, ToolsRequest.params("MasterOptions", "getProjectType"), new ProjectTypeCallback(this), null, null, 24);
        expenseTypeList.add(new SpinnerItem("0", "- Select Expense Type -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        ApiClient.request(ApiClient.INSTANCE, activity, ToolsRequest.params("MasterOptions", "getExpenseType"), new ExpenseTypeCallback(this), null, null, 24);
        taxTypeList.add(new SpinnerItem("0", "- Select Tax Type -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        // The tax types are added after the placeholder, and the picker opens as soon as they are
        // loaded, with taxTypeId preselected; choosing a row copies its id into taxTypeId.
        ToolsRequest.send(activity, pDialog, ToolsRequest.params("MasterOptions", "getTaxType"), result -> {
            JSONArray taxTypes = result.getJSONArray("taxType");
            for (int i = 0; i < taxTypes.length(); i++) {
                JSONObject taxType = taxTypes.getJSONObject(i);
                taxTypeList.add(new SpinnerItem(taxType.getString("taxTypeId"), taxType.getString("taxTypeName"), null, null, false, 0, false, false, null, null, null, null, null, 8188));
            }
            taxTypeSelector.show(activity, binding.tvTaxType, getString(R.string.exp_select_tax_type), taxTypeList, position -> taxTypeId = taxTypeList.get(position).id, taxTypeId);
        });
        loadExpenses();
    }

    /** Loads the expenses of expenseDate, and the user's expense limit. */
    public final void loadExpenses() {
        // formatDate with false gives the yyyy-MM-dd form that the request uses for the day.
        HashMap<String, String> params = ToolsRequest.params("Tools", "getExpense", "expenseDate", CommonUtils.INSTANCE.formatDate(expenseDate, false));
        ToolsRequest.send(activity, pDialog, params, result -> {
            // The list is cleared only inside a successful reply, so a failed request keeps the
            // old rows.
            expenseDetailList.clear();
            JSONArray expenses = result.getJSONArray("expense");
            for (int i = 0; i < expenses.length(); i++) {
                expenseDetailList.add(ToolsRequest.expense(expenses.getJSONObject(i)));
            }
            // One value fills both limit fields: a reply with expenseLimit 500.0 sets expenseLimit
            // and amountLimit to 500.0.
            expenseLimit = amountLimit = result.getDouble("expenseLimit");
            // The limit counts only when it is above zero; 0 or less turns both flags off.
            isLimitEnabled = hasAmountLimit = expenseLimit > 0;
            expenseDetailAdapter.notifyDataSetChanged();
            // The no-data label is shown only when the day has no expense.
            binding.tvNoData.setVisibility(expenseDetailList.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    public final void updateSubmitButton() {
        // The check ignores case, so "Update" also gives the update label; any other action gives
        // submit.
        binding.btnSubmit.setText(getString(CommonUtils.INSTANCE.equalsText(action, "update", true) ? R.string.exp_update : R.string.submit));
    }

    /** Back to adding: the fields, pickers and attachment start empty again. */
    public final void clearForm() {
        // The mode goes back to adding before the button text is refreshed, so the button reads
        // submit.
        action = "add";
        expenseId = "0";
        updateSubmitButton();
        // All three pickers go back to their "0" placeholder.
        projectTypeSelector.setSelectedItem("0");
        expenseTypeSelector.setSelectedItem("0");
        taxTypeSelector.setSelectedItem("0");
        binding.etAmount.setText("");
        binding.etRemark.setText("");
        // The error marks are cleared on the project type, the expense type and the amount.
        CommonUtils.INSTANCE.setNoErrorBackground(binding.tvProjectType);
        CommonUtils.INSTANCE.setNoErrorBackground(binding.tvExpenseType);
        CommonUtils.INSTANCE.setNoErrorBackground(binding.etAmount);
        AttachmentManager.INSTANCE.resetAttachment(binding.ivAttachment, true);
    }

    public final void resetForm() {
        // Does the same as clearForm.
        clearForm();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AttachmentHelper decides whether this result belongs to an attachment pick. On success
        // the attachment is shown on the attachment view; on failure that view is reset.
        AttachmentHelper.INSTANCE.handleActivityResult(activity, requestCode, resultCode, data, new ResultCallback() {
            @Override
            public void handleResult(boolean isSuccess, String result, String message) {
                if (isSuccess) {
                    AttachmentManager.INSTANCE.showAttachment(result, message, binding.ivAttachment);
                } else {
                    AttachmentManager.INSTANCE.resetAttachment(binding.ivAttachment);
                }
            }
        }, R.string.attachment_filename);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is applied again on each resume.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.exp_add_expense), false, false, false, false, null, 248);
    }
}
