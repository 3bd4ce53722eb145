/*
 * Shows a read-only, searchable list of receipts with the add button hidden. The adapter and the
 * search watcher are built over this activity's lists. The CRM getReceiptDetails request carries
 * the caller's "actionType" extra. ReceiptListListener receives this activity so it can fill
 * receiptList and handle the progress dialog shown before the request.
 */
package com.welmenix.erp.crm.receipt;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.fileupload.ApiClient;
import app.ui.binding.ActivityCrmListBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import receipt.Receipt;
import receipt.ReceiptFilterWatcher;
import receipt.ReceiptListAdapter;
import receipt.ReceiptListListener;

/**
 * Receipt list, read only: search and the row menu of ReceiptListAdapter. The "actionType" extra
 * (receipt from CRM, salesReceipt from accounts) is sent with CRM getReceiptDetails.
 */
public final class ReceiptListActivity extends BaseActivity {
    public ReceiptListActivity activity = this;
    public ActivityCrmListBinding binding;
    public Dialog pDialog;
    public ReceiptListAdapter receiptListAdapter;
    public ArrayList<Receipt> receiptList = new ArrayList<>();
    public ArrayList<Receipt> filteredReceiptList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCrmListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.fabAdd.setVisibility(View.GONE);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        receiptListAdapter = new ReceiptListAdapter(activity, receiptList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvList.setAdapter(receiptListAdapter);
        binding.searchView.etSearch.addTextChangedListener(new ReceiptFilterWatcher(this));
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "CRM");
        params.put("systemModuleFunction", "getReceiptDetails");
        // When the extra is missing, String.valueOf sends the text "null" as the actionType.
        params.put("actionType", String.valueOf(getIntent().getStringExtra("actionType")));
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ReceiptListListener(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.receipt), false, false, false, false, null, 248);
    }
}
