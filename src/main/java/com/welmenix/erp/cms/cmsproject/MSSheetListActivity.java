/*
 * Lists the MS sheets of one tender. onCreate attaches an adapter over an empty list, shows the
 * progress dialog and sends a getMSSheet request for tenderId. MsSheetListCallback receives this
 * activity, so it can work on msSheetList and the adapter when the reply arrives. Unlike the
 * report lists, no actionType is sent.
 */
package com.welmenix.erp.cms.cmsproject;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.clicks.MapFactory;
import app.cms.DialogHelper;
import app.dpr2.MsSheet;
import app.dpr.MsSheetListCallback;
import app.fileupload.ApiClient;
import app.ui.binding.ActivityListBinding;
import app.ui2.MsSheetAdapter;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * Lists the MS sheets of one tender (extra tenderId); a row opens its PDF.
 */
public final class MSSheetListActivity extends BaseActivity {
    public MSSheetListActivity context = this;
    public ActivityListBinding binding;
    public Dialog pDialog;
    /**
     * Used as "0" when the intent has no tenderId extra; a key that is present but null becomes
     * "null".
     */
    public String tenderId = "0";
    public ArrayList<MsSheet> msSheetList = new ArrayList<>();
    public MsSheetAdapter adapter = new MsSheetAdapter(context, msSheetList);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListBinding.inflateTenderList(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        if (getIntent() != null && getIntent().hasExtra("tenderId")) {
            tenderId = String.valueOf(getIntent().getStringExtra("tenderId"));
        }
        binding.rvTenderList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvTenderList.setHasFixedSize(true);
        binding.rvTenderList.setAdapter(adapter);

        // The loader is shown before the request. msSheetList is replaced by the list showDialog
        // returns.
        msSheetList = DialogHelper.showDialog(pDialog);
        HashMap<String, String> params = MapFactory.createMap("systemProject", "CMS", "systemModuleFunction", "getMSSheet");
        params.put("tenderId", tenderId);
        ApiClient.request(ApiClient.INSTANCE, context, params, new MsSheetListCallback(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on every resume.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar.getRoot(), getString(R.string.cms_ms_sheet), false, false, false, false, null, 248);
    }
}
