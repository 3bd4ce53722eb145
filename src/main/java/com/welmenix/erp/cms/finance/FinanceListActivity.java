/*
 * Lists the tenders held in finance. Role rights for CMS_FINC are loaded first and then decide
 * whether the list view is shown. After that the adapter is attached, the progress dialog shown,
 * and getTenderDetails requested with actionType finance. TenderResponseHandler is given this
 * activity so it can work on tenderList and the adapter when the reply arrives.
 */
package com.welmenix.erp.cms.finance;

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
import finance.ui.TenderListAdapter;
import finance.ui.TenderResponseHandler;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * The tenders in finance; a row menu opens their EMD, invoices and SD / ISD.
 */
public final class FinanceListActivity extends BaseActivity {
    public FinanceListActivity context = this;
    public ActivityListBinding binding;
    public Dialog pDialog;
    public ArrayList<Tender> tenderList = new ArrayList<>();
    public TenderListAdapter adapter = new TenderListAdapter(context, tenderList);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListBinding.inflateTenderList(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before the next line, which reads these rights to set the list's visibility.
        RoleRightsCache.INSTANCE.loadRoleRights("CMS_FINC");
        RoleRightsCache.INSTANCE.setViewsVisibleIfViewAllowed(binding.rvTenderList);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        binding.rvTenderList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvTenderList.setHasFixedSize(true);
        binding.rvTenderList.setAdapter(adapter);

        // The loader is shown before the request. tenderList is replaced by what showDialog
        // returns.
        tenderList = DialogHelper.showDialog(pDialog);
        HashMap<String, String> params = MapFactory.createMap("systemProject", "CMS", "systemModuleFunction", "getTenderDetails");
        // No tenderId is sent, unlike the report lists, so the request covers the whole finance
        // list.
        params.put("actionType", "finance");
        ApiClient.request(ApiClient.INSTANCE, context, params, new TenderResponseHandler(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar.getRoot(), getString(R.string.cms_finance), false, false, false, false, null, 248);
    }
}
