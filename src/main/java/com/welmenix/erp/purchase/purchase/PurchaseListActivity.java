/*
 * Lists all purchase orders and offers a button that leads to the purchase report. onCreate reuses
 * the shared list layout with its search hidden and loads the PURCS_PURCS role rights. It then
 * attaches the adapter over purchaseList and posts getPurchaseDetails with actionType purchase.
 * The reply goes to PurchaseListCallback, which is handed the activity and through it can reach
 * the list, the adapter and the dialog. The request is made only in onCreate, so returning from
 * another screen does not reload the list.
 */
package com.welmenix.erp.purchase.purchase;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.RoleRightsCache;
import app.clicks.ActionClickListener;
import app.fileupload.ApiClient;
import app.purchase.Purchase;
import app.purchase.PurchaseListAdapter;
import app.purchase.PurchaseListCallback;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/** The purchase orders; Report opens the purchase report. */
public final class PurchaseListActivity extends BaseActivity {
    public PurchaseListActivity activity = this;
    public Dialog dialogProcess;
    public ArrayList<Purchase> purchaseList = new ArrayList<>();
    public PurchaseListAdapter purchaseListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facpur_list);
        findViewById(R.id.searchView).setVisibility(View.GONE);
        RoleRightsCache.INSTANCE.loadRoleRights("PURCS_PURCS");
        dialogProcess = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        purchaseListAdapter = new PurchaseListAdapter(activity, purchaseList);
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        rvList.setAdapter(purchaseListAdapter);
        // The layout's generic action button is relabelled and made visible here, and its click
        // goes to ActionClickListener with this activity.
        MaterialButton btnReport = findViewById(R.id.btnAction);
        btnReport.setText(R.string.fp_purchase_report);
        btnReport.setVisibility(View.VISIBLE);
        btnReport.setOnClickListener(new ActionClickListener(this));
        // Nothing in this class dismisses it; the callback receives the activity that owns
        // dialogProcess.
        dialogProcess.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Purchase");
        params.put("systemModuleFunction", "getPurchaseDetails");
        params.put("actionType", "purchase");
        ApiClient.request(ApiClient.INSTANCE, activity, params, new PurchaseListCallback(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, (ViewGroup) findViewById(R.id.toolbar), getString(R.string.fp_purchase), false, false, false, false, null, 248);
    }
}
