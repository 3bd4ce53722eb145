/*
 * Shows the EMD paid on one tender with what came back. onCreate reads tenderId and the header
 * extras, binds the adapter to the recycler held in the layout, shows the progress dialog through
 * DialogHelper and sends getEMDDetails for that tender. EmdDetailsCallback handles the reply.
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
import app.cms.EmdDetailsCallback;
import app.cms.EmdRecord;
import app.fileupload.ApiClient;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.ToolbarBinding;
import app.ui2.EmdDetailAdapter;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * The EMD paid for one tender, each with the EMD received back. Extras: tenderId, and TenderName,
 * ClientName and Location for the header.
 */
public final class EMDDetailsListActivity extends BaseActivity {
    public EMDDetailsListActivity context = this;
    public MultiLayoutBinding binding;
    public Dialog pDialog;
    public String tenderId = "0";
    public ArrayList<EmdRecord> emdList = new ArrayList<>();
    /**
     * context is declared first, so it already holds this when the adapter is built.
     */
    public EmdDetailAdapter adapter = new EmdDetailAdapter(context, emdList);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MultiLayoutBinding.inflateEmdDetails(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // The header labels are filled only when tenderId is present. Without that extra, tenderId
        // stays "0" and the labels keep their layout text.
        if (getIntent() != null && getIntent().hasExtra("tenderId")) {
            tenderId = String.valueOf(getIntent().getStringExtra("tenderId"));
            binding.labelTwo.setText(getIntent().getStringExtra("ClientName"));
            binding.labelThree.setText(getIntent().getStringExtra("TenderName"));
            ((TextView) binding.labelFive).setText(getIntent().getStringExtra("Location"));
        }
        // In the EMD details layout the binding's scrollView field is the list itself, so it is
        // cast to RecyclerView.
        RecyclerView rvEmdDetails = (RecyclerView) binding.scrollView;
        rvEmdDetails.setLayoutManager(new LinearLayoutManager(context));
        rvEmdDetails.setHasFixedSize(true);
        rvEmdDetails.setAdapter(adapter);

        // showDialog receives the progress dialog, and its return value replaces emdList before
        // the request goes out.
        emdList = DialogHelper.showDialog(pDialog);
        HashMap<String, String> params = MapFactory.createMap("systemProject", "CMS", "systemModuleFunction", "getEMDDetails");
        params.put("tenderId", tenderId);
        ApiClient.request(ApiClient.INSTANCE, context, params, new EmdDetailsCallback(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toggle field holds the toolbar binding in this layout. The title is set on every
        // resume.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, ((ToolbarBinding) binding.toggle).getRoot(), getString(R.string.cms_emd_details), false, false, false, false, null, 248);
    }
}
