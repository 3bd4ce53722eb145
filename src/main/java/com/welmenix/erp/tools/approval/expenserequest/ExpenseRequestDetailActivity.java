/*
 * Lists one user's pending expense requests and opens an approval dialog for each request.
 * onCreate reads the user from the intent, loads the project, expense and tax type options for the
 * dialog's pickers, then calls refreshDetails to fill the expense list. handleRequestAction builds
 * a fresh dialog each time, preset from the chosen expense. It passes the expense, the action and
 * the dialog binding to the submit button's MultiActionClickListener. projectTypeId and
 * expenseTypeId hold the dialog's current selections.
 */
package com.welmenix.erp.tools.approval.expenserequest;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

import app.analytics.RoleRightsCache;
import app.cms.followup.MultiActionClickListener;
import app.expense.ExpenseRecord;
import app.expense.ToolsRequest;
import app.fileupload.ApiClient;
import app.inward.callbacks.ActionClickListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.transactionrequest.ui.ExpenseRequestDetailAdapter;
import app.transactionrequest.ui.ExpenseTypeCallback;
import app.transactionrequest.ui.ProjectTypeCallback;
import app.ui.binding.DialogExpenseApprovalBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * Approvals: one user's expenses waiting for approval (the "userId" and "userName" extras). Each
 * is approved, partly approved (a smaller amount) or rejected in a dialog that may also correct
 * its project, expense and tax type.
 */
public final class ExpenseRequestDetailActivity extends BaseActivity {
    public static final int requestCode = 0;
    public ExpenseRequestDetailActivity activity = this;
    public ExpenseRequestDetailActivity context = this;
    public Dialog pDialog;
    // The approval dialog and its views.
    public Dialog dialog;
    public DialogExpenseApprovalBinding dialogBinding;
    public String userId;
    public String userName;
    public String projectTypeId = "0";
    public String expenseTypeId = "0";
    public ArrayList<SpinnerItem> projectTypeList = new ArrayList<>();
    public ArrayList<SpinnerItem> expenseTypeList = new ArrayList<>();
    public ArrayList<SpinnerItem> taxTypeList = new ArrayList<>();
    public SelectionDialog sdProjectType = new SelectionDialog();
    public SelectionDialog sdExpenseType = new SelectionDialog();
    public SelectionDialog sdTaxType = new SelectionDialog();
    public ArrayList<ExpenseRecord> expenseDetailList = new ArrayList<>();
    public ExpenseRequestDetailAdapter expenseDetailAdapter;
    public ToolbarBinding toolbar;
    public TextView tvNoData;

    @Override
    public void onBackPressed() {
        // Every back press reports RESULT_OK to the caller, whether or not any request was acted
        // on.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_expense_request_detail, null, false);
        setContentView(root);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        tvNoData = ViewBindings.findChildViewById(root, R.id.tvNoData);
        RecyclerView rvDetail = ViewBindings.findChildViewById(root, R.id.rvExpenseRequestDetail);
        // String.valueOf turns a missing extra into the text "null", which refreshDetails then
        // sends as the userId.
        userId = String.valueOf(getIntent().getStringExtra("userId"));
        userName = String.valueOf(getIntent().getStringExtra("userName"));
        ((TextView) ViewBindings.findChildViewById(root, R.id.tvUserName)).setText(userName);
        RoleRightsCache.INSTANCE.loadRoleRights("TOOLS_APRVL_EXPSREQ");
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        rvDetail.setLayoutManager(new LinearLayoutManager(activity));
        expenseDetailAdapter = new ExpenseRequestDetailAdapter(activity, expenseDetailList);
        rvDetail.setAdapter(expenseDetailAdapter);

        ApiClient.request(ApiClient.INSTANCE, activity, ToolsRequest.params("MasterOptions", "getProjectType"), new ProjectTypeCallback(this), null, null, 24);
        ApiClient.request(ApiClient.INSTANCE, activity, ToolsRequest.params("MasterOptions", "getExpenseType"), new ExpenseTypeCallback(this), null, null, 24);
        // The placeholder with id "0" is added before the request so it stays first, and the tax
        // types from the reply are appended after it.
        taxTypeList.add(new SpinnerItem("0", "- Select Tax Type -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        ToolsRequest.send(activity, pDialog, ToolsRequest.params("MasterOptions", "getTaxType"), result -> {
            JSONArray taxTypes = result.getJSONArray("taxType");
            for (int i = 0; i < taxTypes.length(); i++) {
                JSONObject taxType = taxTypes.getJSONObject(i);
                taxTypeList.add(new SpinnerItem(taxType.getString("taxTypeId"), taxType.getString("taxTypeName"), null, null, false, 0, false, false, null, null, null, null, null, 8188));
            }
        });
        refreshDetails();
    }

    public final void refreshDetails() {
        ToolsRequest.send(activity, pDialog, ToolsRequest.params("Tools", "getExpenseRequestDetails", "userId", userId), result -> {
            // Cleared inside the reply handler, so the old entries stay until new data arrives and
            // are then replaced, not extended.
            expenseDetailList.clear();
            JSONArray expenses = result.getJSONArray("expense");
            for (int i = 0; i < expenses.length(); i++) {
                expenseDetailList.add(ToolsRequest.expense(expenses.getJSONObject(i)));
            }
            expenseDetailAdapter.notifyDataSetChanged();
            // The empty-state text shows only when the reply held no expenses.
            tvNoData.setVisibility(expenseDetailList.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /** Opens the dialog for Approve, Partial or Reject of one expense, set to its amount and types. */
    public final void handleRequestAction(String action, ExpenseRecord expense) {
        // A new binding and dialog are made on each call, so dialog and dialogBinding refer to the
        // most recently opened one.
        dialogBinding = DialogExpenseApprovalBinding.inflate(getLayoutInflater());
        dialog = CommonUtils.INSTANCE.createDialog(activity, dialogBinding.root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Widens the dialog to the full screen width, and is skipped when the dialog has no
            // window.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogBinding.tvTitle.setText(action);
        // Preset from the expense. The pickers' callbacks then overwrite them with the id at the
        // picked position.
        projectTypeId = expense.projectTypeId;
        expenseTypeId = expense.expenseTypeId;
        sdProjectType.show(activity, dialogBinding.tvProjectName, getString(R.string.select_project_type), projectTypeList,
                position -> projectTypeId = projectTypeList.get(position).id, projectTypeId);
        sdExpenseType.show(activity, dialogBinding.tvExpenseType, getString(R.string.select_expense_type), expenseTypeList,
                position -> expenseTypeId = expenseTypeList.get(position).id, expenseTypeId);
        sdTaxType.show(activity, dialogBinding.tvTaxType, getString(R.string.exp_select_tax_type), taxTypeList, position -> {
        }, expense.taxTypeId);
        // Uses the app's default decimal digits under Locale.ROOT, so the decimal separator is a
        // dot. With 2 digits, 1234.5 shows as "1234.50".
        dialogBinding.etAmount.setText(String.format(Locale.ROOT, "%." + ERP.Companion.getSettings().getDefaultDecimalDigits() + "f", expense.amount));
        // Only a partial approval changes the amount.
        dialogBinding.etAmount.setEnabled(CommonUtils.INSTANCE.equalsText(action, "Partial", true));
        dialogBinding.btnSubmit.setText(action);
        // The submit listener receives this dialog's binding, so it can read the values entered in
        // this dialog.
        dialogBinding.btnSubmit.setOnClickListener(new MultiActionClickListener(expense, this, action, dialogBinding));
        dialogBinding.btnCancel.setOnClickListener(new ActionClickListener(this));
        dialog.show();
    }

    /** Clears the error marks of the dialog's type fields. */
    public final void clearFieldErrors(DialogExpenseApprovalBinding binding) {
        CommonUtils.INSTANCE.setNoErrorBackground(binding.tvExpenseType);
        CommonUtils.INSTANCE.setNoErrorBackground(binding.tvProjectName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the toolbar binding set in onCreate, which the activity lifecycle runs before
        // onResume.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, toolbar.getRoot(), getString(R.string.exp_expense_request), false, false, false, false, null, 248);
    }
}
