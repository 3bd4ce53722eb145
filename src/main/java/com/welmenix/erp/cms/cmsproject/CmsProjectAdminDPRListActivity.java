/*
 * Lists the daily progress reports of one tender for the project admin. onCreate attaches an
 * adapter over an empty list, shows the progress dialog and sends a getDPR request with actionType
 * projectAdmin. DprListResponseHandler is given this activity, so it can reach dprList, the
 * adapter and pDialog when the reply comes. Without a tenderId extra, the request goes out with
 * tenderId "0".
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
import app.dpr2.AdminDprItem;
import app.dpr.DprListResponseHandler;
import app.fileupload.ApiClient;
import app.ui.binding.ActivityListBinding;
import app.ui2.ItemListAdapter;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * The daily progress reports of one tender for the admin, by date (extra tenderId); a row opens
 * the report PDF.
 */
public final class CmsProjectAdminDPRListActivity extends BaseActivity {
    public CmsProjectAdminDPRListActivity context = this;
    public ActivityListBinding binding;
    public Dialog pDialog;
    public String tenderId = "0";
    public ArrayList<AdminDprItem> dprList = new ArrayList<>();
    /**
     * Created over the initial empty list, so the screen shows no rows until the reply is handled.
     */
    public ItemListAdapter dprAdminListAdapter = new ItemListAdapter(context, dprList);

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
        binding.rvTenderList.setAdapter(dprAdminListAdapter);

        // Shows the loader before the request goes out. dprList is replaced by the list that
        // showDialog returns.
        dprList = DialogHelper.showDialog(pDialog);
        HashMap<String, String> params = MapFactory.createMap("systemProject", "CMS", "systemModuleFunction", "getDPR");
        params.put("tenderId", tenderId);
        // projectAdmin asks for the admin's view of the reports; CmsProjectUserDPRListActivity
        // sends projectUser to the same function.
        params.put("actionType", "projectAdmin");
        ApiClient.request(ApiClient.INSTANCE, context, params, new DprListResponseHandler(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar.getRoot(), getString(R.string.cms_dpr), false, false, false, false, null, 248);
    }
}
