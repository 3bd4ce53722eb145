/*
 * Loads one vendor by id and shows its details, a call sheet, three address tabs and its contact
 * persons. onCreate reads vendorId, wires the contact numbers row and the tabs, and sends the
 * vendor details request with VendorDetailCallback, which receives this activity. selectAddressTab
 * reads objVendor and vendorSiteAddress at click time, so it shows whatever they hold then.
 */
package com.welmenix.erp.tools.contacts;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.contacts.AssignedContact;
import app.contacts.Vendor;
import app.contacts.VendorDetailCallback;
import app.contacts.VendorSheetClickListener;
import app.fileupload.ApiClient;
import app.ui.binding.ActivityVendorDetailBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * One vendor: details, numbers to call, addresses by tab and its contact persons.
 */
public final class VendorDetailActivity extends BaseActivity {
    public VendorDetailActivity activity = this;
    public VendorDetailActivity context = this;
    public ActivityVendorDetailBinding binding;
    public Dialog pDialog;
    public String vendorId = "0";
    /**
     * The vendor starts empty, so a tab clicked before the reply shows empty or null addresses.
     */
    public Vendor objVendor = new Vendor();
    /**
     * The site address is kept apart from objVendor, and tab 2 reads it from here.
     */
    public String vendorSiteAddress = "";
    public ArrayList<AssignedContact> assignedList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVendorDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The hasExtra check keeps "0" when the extra is absent. An extra that is present but null
        // still sets null.
        if (getIntent().hasExtra("vendorId")) {
            vendorId = getIntent().getStringExtra("vendorId");
        }
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        binding.layoutContactNumbers.setOnClickListener(v -> {
            View sheet = getLayoutInflater().inflate(R.layout.bottom_sheet_call, null, false);
            BottomSheetDialog sheetDialog = CommonUtils.INSTANCE.createBottomSheet(activity, sheet);
            ViewBindings.findChildViewById(sheet, R.id.tvCallMobile).setOnClickListener(new VendorSheetClickListener(sheetDialog, this, 0));
            ViewBindings.findChildViewById(sheet, R.id.tvCallPhone).setOnClickListener(new VendorSheetClickListener(sheetDialog, this, 1));
            sheetDialog.show();
        });
        // The tab indexes here match the order of the tabs array in selectAddressTab.
        binding.layoutBillingTab.setOnClickListener(v -> selectAddressTab(0));
        binding.layoutRegisteredTab.setOnClickListener(v -> selectAddressTab(1));
        binding.layoutSiteTab.setOnClickListener(v -> selectAddressTab(2));
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getVendorDetails");
        params.put("vendorId", vendorId);
        ApiClient.request(ApiClient.INSTANCE, activity, params, new VendorDetailCallback(this), null, null, 24);
    }

    /** Shows the billing (0), registered (1) or site (2) address under the tabs. */
    public final void selectAddressTab(int tab) {
        // This order must match the indexes 0, 1 and 2 used for the address below.
        TextView[] tabs = {binding.tvBillingTab, binding.tvRegisteredTab, binding.tvSiteTab};
        for (int i = 0; i < tabs.length; i++) {
            // The chosen tab turns green and the others black. For tab 1, registered is green and
            // billing and site are black.
            tabs[i].setTextColor(ContextCompat.getColor(activity, i == tab ? R.color.color_green_700 : R.color.color_black));
        }
        // Any index other than 0 or 1 shows the site address.
        binding.tvAddress.setText(tab == 0 ? objVendor.vendorBillingAddress : tab == 1 ? objVendor.vendorRegisteredAddress : vendorSiteAddress);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is set up on every resume with the vendor details title.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.vendor_details), false, false, false, false, null, 248);
    }
}
