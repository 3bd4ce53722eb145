/*
 * Shows the EMD attachments of one tender. onCreate reads tenderId, binds the adapter to the
 * recycler, shows the progress dialog through DialogHelper and sends getEMDAttachment for that
 * tender. EmdAttachmentCallback receives the response.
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
import app.cms.EmdAttachment;
import app.cms.EmdAttachmentCallback;
import app.fileupload.ApiClient;
import app.ui.binding.ActivityListBinding;
import app.ui2.EmdAttachmentAdapter;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * Lists the EMD attachments of one tender (extra tenderId); a row opens its file.
 */
public final class EMDAttachmentListActivity extends BaseActivity {
    public EMDAttachmentListActivity context = this;
    public ActivityListBinding binding;
    public Dialog pDialog;
    public String tenderId = "0";
    public ArrayList<EmdAttachment> attachmentList = new ArrayList<>();
    /**
     * Field initializers run in order, so context already holds this when the adapter is built.
     * Moving this line above context would pass null.
     */
    public EmdAttachmentAdapter adapter = new EmdAttachmentAdapter(context, attachmentList);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListBinding.inflateTenderList(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // Without the extra, tenderId stays "0" and the request still goes out with that value.
        if (getIntent() != null && getIntent().hasExtra("tenderId")) {
            tenderId = String.valueOf(getIntent().getStringExtra("tenderId"));
        }
        binding.rvTenderList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvTenderList.setHasFixedSize(true);
        binding.rvTenderList.setAdapter(adapter);

        // DialogHelper.showDialog takes the progress dialog, and what it returns replaces
        // attachmentList before the request is sent.
        attachmentList = DialogHelper.showDialog(pDialog);
        // MapFactory builds the request map from key and value pairs. The tender id is added
        // separately because it is only known at run time.
        HashMap<String, String> params = MapFactory.createMap("systemProject", "CMS", "systemModuleFunction", "getEMDAttachment");
        params.put("tenderId", tenderId);
        ApiClient.request(ApiClient.INSTANCE, context, params, new EmdAttachmentCallback(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is set up in onResume, so the title is applied again whenever the screen
        // comes back to the front.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar.getRoot(), getString(R.string.cms_emd_attachments), false, false, false, false, null, 248);
    }
}
