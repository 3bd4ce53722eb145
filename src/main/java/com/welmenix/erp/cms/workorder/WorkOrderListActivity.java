/*
 * Shows the tenders that have work orders, subject to the CMS_WO role rights. onCreate loads those
 * rights, applies them to the list's visibility and sets up the adapter. It then requests
 * getTenderDetails with actionType workOrder, and WorkOrderListCallback handles the response.
 */
package com.welmenix.erp.cms.workorder;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.RoleRightsCache;
import app.clicks.MapFactory;
import app.cms.DialogHelper;
import app.cms.Tender;
import app.fileupload.ApiClient;
import app.ui.binding.ActivityListBinding;
import app.ui.listeners.WorkOrderAdapter;
import app.ui.listeners.WorkOrderListCallback;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * The tenders that have work orders, each shown with its first work order.
 */
public final class WorkOrderListActivity extends BaseActivity {
    /**
     * Field initialisers run in order, so activity is set before the adapter below is built with
     * it and with the initial empty tenderList.
     */
    public WorkOrderListActivity activity = this;
    public ActivityListBinding binding;
    public Dialog progressDialog;
    public ArrayList<Tender> tenderList = new ArrayList<>();
    public WorkOrderAdapter adapter = new WorkOrderAdapter(activity, tenderList);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListBinding.inflateTenderList(getLayoutInflater());
        setContentView(binding.getRoot());
        // The rights are loaded before the visibility call that reads them.
        RoleRightsCache.INSTANCE.loadRoleRights("CMS_WO");
        RoleRightsCache.INSTANCE.setViewsVisibleIfViewAllowed(binding.rvTenderList);
        progressDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        binding.rvTenderList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvTenderList.setHasFixedSize(true);
        binding.rvTenderList.setAdapter(adapter);

        // Shows the progress dialog and replaces tenderList with the list DialogHelper returns.
        tenderList = DialogHelper.showDialog(progressDialog);
        HashMap<String, String> params = MapFactory.createMap("systemProject", "CMS", "systemModuleFunction", "getTenderDetails");
        params.put("actionType", "workOrder");
        ApiClient.request(ApiClient.INSTANCE, activity, params, new WorkOrderListCallback(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.cms_work_order), false, false, false, false, null, 248);
    }
}
