/*
 * Searches purchase orders by vendor, status and date range. onCreate sets both date labels and
 * wires the two date fields and the search button to PurchaseReportClickListener with modes 1, 2
 * and 0. It also fills the status choices locally and requests the vendor list, whose reply goes
 * to VendorListCallback with the activity. The filter state those listeners share lives on the
 * activity: vendorId, statusId, status, fromDate, toDate and the two date triples. showEmptyState
 * and updateLayout change the screen from outside onCreate.
 */
package com.welmenix.erp.purchase.purchase;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.clicks.ActionClickListener;
import app.fileupload.ApiClient;
import app.purchase.Purchase;
import app.purchase.PurchaseReportAdapter;
import app.purchase.PurchaseReportClickListener;
import app.purchase.StatusSelectListener;
import app.purchase.VendorListCallback;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.PurchaseReportBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.Triple;

/**
 * The purchase orders of a vendor (or all), of a status (or all), dated from..to. Filter shows and
 * hides the search fields.
 */
public final class PurchaseReportActivity extends BaseActivity {
    public PurchaseReportActivity activity = this;
    public PurchaseReportBinding binding;
    public Dialog pDialog;
    public ArrayList<Purchase> purchaseList = new ArrayList<>();
    public PurchaseReportAdapter purchaseReportAdapter;
    /**
     * Today's date as a triple from CommonUtils.
     */
    public Triple<Integer, Integer, Integer> toDateValue = CommonUtils.INSTANCE.getTodayDate();
    /**
     * Keeps the first two parts of today and sets the third to 1, so for today (a, b, c) the start
     * is (a, b, 1).
     */
    public Triple<Integer, Integer, Integer> fromDateValue = new Triple<>(toDateValue.getFirst(), toDateValue.getSecond(), 1);
    /**
     * Both start empty; the date text views are filled from the triples instead.
     */
    public String fromDate = "";
    public String toDate = "";
    /**
     * "0" matches the id of the All entry placed first in vendorList and statusList, so the
     * default filter is all vendors and all statuses.
     */
    public String vendorId = "0";
    public String statusId = "0";
    public String status = "";
    public ArrayList<SpinnerItem> vendorList = new ArrayList<>();
    public ArrayList<SpinnerItem> statusList = new ArrayList<>();
    public SelectionDialog vendorSelection = new SelectionDialog();
    public SelectionDialog statusSelection = new SelectionDialog();
    public boolean isToggled;
    public View llFilter;
    public TextView tvNoData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PurchaseReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        llFilter = findViewById(R.id.llFilter);
        tvNoData = findViewById(R.id.tvNoData);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        purchaseReportAdapter = new PurchaseReportAdapter(activity, purchaseList);
        binding.tvFromDate.setText(CommonUtils.INSTANCE.formatDate(fromDateValue, true));
        binding.tvToDate.setText(CommonUtils.INSTANCE.formatDate(toDateValue, true));
        binding.tvFromDate.setOnClickListener(new PurchaseReportClickListener(this, binding, 1));
        binding.tvToDate.setOnClickListener(new PurchaseReportClickListener(this, binding, 2));
        findViewById(R.id.btnSearch).setOnClickListener(new PurchaseReportClickListener(this, binding, 0));
        findViewById(R.id.btnFilter).setOnClickListener(new ActionClickListener(this));
        // Index 0 is the All entry, and its empty string is what goes into the tenth SpinnerItem
        // argument. The other entries carry their status text there.
        String[] statuses = {"", "Pending", getString(R.string.approve_string), getString(R.string.reject_string)};
        for (int i = 0; i < statuses.length; i++) {
            // Ids are the positions as text: "" gives id "0" shown as All, Pending gives "1",
            // approve "2" and reject "3".
            statusList.add(new SpinnerItem(String.valueOf(i), i == 0 ? "All" : statuses[i], null, null, false, 0, false, false, null, statuses[i], null, null, null));
        }
        // statusId, "0" at this point, is handed over as the current choice.
        statusSelection.show(context, (TextView) findViewById(R.id.tvStatus), getString(R.string.select_status), statusList, new StatusSelectListener(this), statusId);
        // Added before the vendor request, so All is the first entry whatever the reply adds.
        vendorList.add(new SpinnerItem("0", "All", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        // Shown for the vendor request; nothing here dismisses it, and the callback gets the
        // activity.
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getVendorDetails");
        ApiClient.request(ApiClient.INSTANCE, activity, params, new VendorListCallback(this), null, null, 24);
    }

    /** After a search: the list, or the no-data text when it found none. */
    public final void showEmptyState(boolean searched) {
        // Both conditions are needed because the list is also empty before any search, which would
        // show the no-data text on a fresh screen. With searched true and no rows the text shows;
        // with rows, or with searched false, it hides.
        tvNoData.setVisibility(searched && purchaseList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final void updateLayout(boolean showFilter) {
        // Only the panel's visibility changes; the filter values and the list are kept.
        llFilter.setVisibility(showFilter ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume so the toolbar title is set again when the screen comes back.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, (ViewGroup) findViewById(R.id.toolbar), getString(R.string.fp_purchase_report), false, false, false, false, null, 248);
    }
}
