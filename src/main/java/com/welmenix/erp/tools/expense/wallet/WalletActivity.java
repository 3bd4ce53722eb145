/*
 * Shows the signed-in user's wallet history in a list. onCreate binds the toolbar and
 * RecyclerView, hands userTransactionList to a WalletHistoryAdapter, shows the progress dialog and
 * sends one getWalletHistory request. That request's reply goes to a WalletResponseHandler built
 * with this activity, which can reach the public dialog, list and adapter fields through it. The
 * toolbar title is applied in onResume.
 */
package com.welmenix.erp.tools.expense.wallet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.expense.ExpenseRecord;
import app.expense.ToolsRequest;
import app.fileupload.ApiClient;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import wallethistory.WalletHistoryAdapter;
import wallethistory.WalletResponseHandler;

/**
 * The signed-in user's wallet by month: opening and closing balance and the month's credits and
 * debits; a transaction opens its details.
 */
public final class WalletActivity extends BaseActivity {
    public WalletActivity activity = this;
    public Dialog pDialog;
    /**
     * This is the same list object passed to the adapter on creation; nothing in this class adds
     * to it, so filling it is left to the reply handling.
     */
    public ArrayList<ExpenseRecord> userTransactionList = new ArrayList<>();
    public WalletHistoryAdapter walletAdapter;
    public ToolbarBinding toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_wallet, null, false);
        setContentView(root);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        RecyclerView rvWallet = ViewBindings.findChildViewById(root, R.id.rvWallet);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        rvWallet.setLayoutManager(new LinearLayoutManager(activity));
        walletAdapter = new WalletHistoryAdapter(activity, userTransactionList);
        rvWallet.setAdapter(walletAdapter);
        // Shown before the request is sent, and nothing in this class dismisses it.
        pDialog.show();
        // Only the "Tools" project and the "getWalletHistory" function are sent; no month, user or
        // paging argument is passed from here.
        ApiClient.request(ApiClient.INSTANCE, activity, ToolsRequest.params("Tools", "getWalletHistory"), new WalletResponseHandler(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, after onCreate has bound toolbar.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, toolbar.getRoot(), getString(R.string.exp_wallet), false, false, false, false, null, 248);
    }
}
