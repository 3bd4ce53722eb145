/*
 * Shows the invoices raised on one tender. onCreate reads tenderId, binds InvoiceListAdapter to
 * the recycler, shows the progress dialog through DialogHelper and sends getTenderInvoiceDetails
 * for that tender. InvoiceDetailsCallback receives the response.
 */
package com.welmenix.erp.cms;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.clicks.MapFactory;
import app.cms.DialogHelper;
import app.cms.CrmInvoice;
import app.cms.InvoiceDetailsCallback;
import app.fileupload.ApiClient;
import app.ui.binding.ActivityListBinding;
import app.ui2.InvoiceListAdapter;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * Lists the invoices raised on one tender (extra tenderId).
 */
public final class InvoiceDetailsListActivity extends BaseActivity {
    public InvoiceDetailsListActivity context = this;
    public ActivityListBinding binding;
    public Dialog pDialog;
    public String tenderId = "0";
    public ArrayList<CrmInvoice> invoiceList = new ArrayList<>();
    /**
     * Field initializers run top to bottom, so context is already this when the adapter is made.
     * Reordering the fields would pass null.
     */
    public InvoiceListAdapter adapter = new InvoiceListAdapter(context, invoiceList);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListBinding.inflateTenderList(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // Without the extra, tenderId keeps "0" and the request is still sent with it.
        if (getIntent() != null && getIntent().hasExtra("tenderId")) {
            tenderId = String.valueOf(getIntent().getStringExtra("tenderId"));
        }
        binding.rvTenderList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvTenderList.setHasFixedSize(true);
        binding.rvTenderList.setAdapter(adapter);

        // The list returned by showDialog, which is given the progress dialog, replaces
        // invoiceList before the request starts.
        invoiceList = DialogHelper.showDialog(pDialog);
        // The request map carries the CMS project, the invoice function and the tender id added
        // just below.
        HashMap<String, String> params = MapFactory.createMap("systemProject", "CMS", "systemModuleFunction", "getTenderInvoiceDetails");
        params.put("tenderId", tenderId);
        ApiClient.request(ApiClient.INSTANCE, context, params, new InvoiceDetailsCallback(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is set up on every resume, not only once, so the title comes back whenever
        // the screen does.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar.getRoot(), getString(R.string.cms_invoice_details), false, false, false, false, null, 248);
    }
}
