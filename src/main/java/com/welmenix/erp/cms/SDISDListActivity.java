/*
 * Shows the SD and ISD paid on one tender with what came back. onCreate reads tenderId and the
 * header extras, reuses the EMD details layout, binds MsSheetDetailAdapter to its recycler, shows
 * the progress dialog through DialogHelper and sends getSDISDDetails. SdisdListCallback takes the
 * reply.
 */
package com.welmenix.erp.cms;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.clicks.MapFactory;
import app.cms.DialogHelper;
import app.cms.SdisdListCallback;
import app.cms.Sdisd;
import app.fileupload.ApiClient;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.ToolbarBinding;
import app.ui2.MsSheetDetailAdapter;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * The SD / ISD paid for one tender, each with the SD / ISD received back. Extras: tenderId, and TenderName,
 * ClientName and Location for the header.
 */
public final class SDISDListActivity extends BaseActivity {
    public SDISDListActivity context = this;
    public MultiLayoutBinding binding;
    public Dialog pDialog;
    public String tenderId = "0";
    public ArrayList<Sdisd> sdisdList = new ArrayList<>();
    /**
     * context comes first among the fields, so it already holds this when the adapter is
     * constructed.
     */
    public MsSheetDetailAdapter adapter = new MsSheetDetailAdapter(context, sdisdList);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MultiLayoutBinding.inflateEmdDetails(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // The header labels are set only alongside tenderId. A missing extra leaves tenderId at
        // "0" and the labels unchanged.
        if (getIntent() != null && getIntent().hasExtra("tenderId")) {
            tenderId = String.valueOf(getIntent().getStringExtra("tenderId"));
            binding.labelTwo.setText(getIntent().getStringExtra("ClientName"));
            binding.labelThree.setText(getIntent().getStringExtra("TenderName"));
            ((TextView) binding.labelFive).setText(getIntent().getStringExtra("Location"));
        }
        // In this layout the binding's scrollView field is the list, so it is cast to
        // RecyclerView.
        RecyclerView rvSdisdDetails = (RecyclerView) binding.scrollView;
        rvSdisdDetails.setLayoutManager(new LinearLayoutManager(context));
        rvSdisdDetails.setHasFixedSize(true);
        rvSdisdDetails.setAdapter(adapter);

        // showDialog gets the progress dialog, and its return value replaces sdisdList before the
        // request is made.
        sdisdList = DialogHelper.showDialog(pDialog);
        HashMap<String, String> params = MapFactory.createMap("systemProject", "CMS", "systemModuleFunction", "getSDISDDetails");
        params.put("tenderId", tenderId);
        ApiClient.request(ApiClient.INSTANCE, context, params, new SdisdListCallback(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar lives in the toggle field of this layout. Its title is reapplied on each
        // resume.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, ((ToolbarBinding) binding.toggle).getRoot(), getString(R.string.cms_sd_isd), false, false, false, false, null, 248);
    }
}
