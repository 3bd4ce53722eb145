/*
 * Loads one project's "getProjectOtherData" reply for six sections, each with its own list,
 * RecyclerView, adapter field and expanded flag. onCreate takes projectId from the intent and
 * gives each RecyclerView a vertical layout manager. It then binds every section title to an
 * OtherDataClickListener with its own index and sends the request with an OtherDataResponseHandler
 * built on this activity. onCreate creates none of the six adapters.
 */
package com.welmenix.erp.project.projectdoc;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.fileupload.ApiClient;
import app.projectdata.OtherDataClickListener;
import app.projectdata.OtherDataResponseHandler;
import app.projectdata.ProjectOtherData;
import app.projectdata.ProjectOtherDataAdapter;
import app.ui.binding.TrainingOtherDataBinding;
import app.ui3.CommonUtils;
import base.BaseActivity;

/**
 * The documents of a project (quotations, invoices, receipts, purchase orders, other files) and
 * its users, in six sections that open and close on their titles.
 */
public final class ProjectOtherDataActivity extends BaseActivity {
    public TrainingOtherDataBinding binding;
    public Dialog pDialog;
    /**
     * Replaced by the intent's extra in onCreate; a missing extra becomes the text "null".
     */
    public String projectId = "0";
    public String valueOrder = "0";
    public ArrayList<ProjectOtherData> quotationList = new ArrayList<>();
    public ArrayList<ProjectOtherData> invoiceList = new ArrayList<>();
    public ArrayList<ProjectOtherData> receiptList = new ArrayList<>();
    public ArrayList<ProjectOtherData> poList = new ArrayList<>();
    public ArrayList<ProjectOtherData> docList = new ArrayList<>();
    public ArrayList<ProjectOtherData> userList = new ArrayList<>();
    public ProjectOtherDataAdapter quotationListAdapter;
    public ProjectOtherDataAdapter invoiceListAdapter;
    public ProjectOtherDataAdapter receiptListAdapter;
    public ProjectOtherDataAdapter poListAdapter;
    public ProjectOtherDataAdapter docListAdapter;
    public ProjectOtherDataAdapter userListAdapter;
    /**
     * Each flag starts true, one per section title.
     */
    public boolean isFirstSectionExpanded = true;
    public boolean isSecondSectionExpanded = true;
    public boolean isThirdSectionExpanded = true;
    public boolean isFourthSectionExpanded = true;
    public boolean isFifthSectionExpanded = true;
    public boolean isSixthSectionExpanded = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TrainingOtherDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        projectId = String.valueOf(getIntent().getStringExtra("projectId"));
        // Each list gets its own LinearLayoutManager instance, because a layout manager can be
        // attached to only one RecyclerView.
        for (RecyclerView list : new RecyclerView[]{binding.rvUser, binding.rvQuotation, binding.rvInvoice, binding.rvReceipt, binding.rvPo, binding.rvDoc}) {
            list.setLayoutManager(new LinearLayoutManager(this));
        }
        // The listener index follows the title order on screen, not the field order: users 0,
        // quotations 1, invoices 2, receipts 3, purchase orders 4, documents 5.
        binding.tvUser.setOnClickListener(new OtherDataClickListener(this, binding, 0));
        binding.tvQuotation.setOnClickListener(new OtherDataClickListener(this, binding, 1));
        binding.tvInvoice.setOnClickListener(new OtherDataClickListener(this, binding, 2));
        binding.tvReceipt.setOnClickListener(new OtherDataClickListener(this, binding, 3));
        binding.tvPo.setOnClickListener(new OtherDataClickListener(this, binding, 4));
        binding.tvDoc.setOnClickListener(new OtherDataClickListener(this, binding, 5));
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
        // The dialog is shown before the request, and the handler receives this activity.
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Project");
        params.put("systemModuleFunction", "getProjectOtherData");
        params.put("projectId", projectId);
        ApiClient.request(ApiClient.INSTANCE, this, params, new OtherDataResponseHandler(this), null, null, 24);
    }
}
