/*
 * Shows the money sent to the signed-in user that is waiting for acceptance, and lets the user
 * accept or refuse each request. refreshList loads getTransactionRequest from the Tools service
 * into transactionRequestList, which the adapter was given, and then redraws. updateRequestStatus
 * sends one decision as updateTransactionRequest and calls refreshList once the server answers.
 * Two buttons open the daily expense screen and the wallet screen. These screens return no result.
 */
package com.welmenix.erp.tools.approval.expenserequest;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.expense.DailyExpenseActivity;
import com.welmenix.erp.tools.expense.wallet.WalletActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.analytics.RoleRightsCache;
import app.expense.ExpenseRecord;
import app.expense.ToolsRequest;
import app.transactionrequest.ui.TransactionRequestAdapter;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * The Expenses screen of the Tools menu: money sent to the signed-in user (petty cash, inter
 * transfers) waiting for acceptance, each accepted or refused with a remark, and the way to the
 * daily expenses and the wallet.
 */
public final class TransactionRequestActivity extends BaseActivity {
    public TransactionRequestActivity activity = this;
    public Dialog pDialog;
    /**
     * Only cleared and refilled, never reassigned, so the adapter built in onCreate keeps showing
     * the current rows.
     */
    public ArrayList<ExpenseRecord> transactionRequestList = new ArrayList<>();
    public TransactionRequestAdapter transactionRequestAdapter;
    public ToolbarBinding toolbar;
    public TextView tvNoData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_transaction_request, null, false);
        setContentView(root);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        tvNoData = ViewBindings.findChildViewById(root, R.id.tvNoData);
        RecyclerView rvTransactionRequest = ViewBindings.findChildViewById(root, R.id.rvTransactionRequest);
        // Rights are loaded under the expenses key of the Tools menu, not under an approval key.
        RoleRightsCache.INSTANCE.loadRoleRights("TOOLS_EXPS");
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        rvTransactionRequest.setLayoutManager(new LinearLayoutManager(activity));
        transactionRequestAdapter = new TransactionRequestAdapter(activity, transactionRequestList);
        rvTransactionRequest.setAdapter(transactionRequestAdapter);
        // Plain startActivity calls, so nothing comes back here and the list is not reloaded when
        // the user returns.
        ViewBindings.findChildViewById(root, R.id.btnDailyExpense).setOnClickListener(v -> startActivity(new Intent(activity, DailyExpenseActivity.class)));
        ViewBindings.findChildViewById(root, R.id.btnWallet).setOnClickListener(v -> startActivity(new Intent(activity, WalletActivity.class)));
        refreshList();
    }

    public final void refreshList() {
        // Every call replaces the whole list with the server's current set of pending requests.
        ToolsRequest.send(activity, pDialog, ToolsRequest.params("Tools", "getTransactionRequest"), result -> {
            // Clearing first keeps a reload after a decision from duplicating the rows.
            transactionRequestList.clear();
            JSONArray requests = result.getJSONArray("transactionRequest");
            for (int i = 0; i < requests.length(); i++) {
                JSONObject row = requests.getJSONObject(i);
                ExpenseRecord request = new ExpenseRecord();
                request.requestId = row.getString("requestId");
                request.type = row.getString("type");
                request.fromUserName = row.getString("fromUserName");
                // The shared ExpenseRecord type is reused here, so the request's display date goes
                // into expenseDisplayDate and attachmentUrl goes into expenseAttachmentUrl.
                request.expenseDisplayDate = row.getString("requestDisplayDate");
                // The amount is parsed as a double, and getDouble also accepts a numeric string.
                request.amount = row.getDouble("amount");
                request.remark = row.getString("remark");
                request.expenseAttachmentUrl = row.getString("attachmentUrl");
                transactionRequestList.add(request);
            }
            transactionRequestAdapter.notifyDataSetChanged();
            // When the server returns zero requests, tvNoData is shown.
            tvNoData.setVisibility(transactionRequestList.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /** Accepts (Approve) or refuses (Reject) one request; an accepted one reaches the wallet. */
    public final void updateRequestStatus(String requestId, String status, String remark) {
        // The status and remark are passed through exactly as given. The reload sits in the result
        // callback, so it starts only after the server has replied.
        ToolsRequest.send(activity, pDialog, ToolsRequest.params("Tools", "updateTransactionRequest", "requestId", requestId, "status", status,
                "remark", remark), result -> refreshList());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on every resume, here with the transaction requests string.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, toolbar.getRoot(), getString(R.string.exp_transaction_requests), false, false, false, false, null, 248);
    }
}
