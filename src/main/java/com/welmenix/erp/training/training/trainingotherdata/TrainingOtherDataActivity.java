/*
 * Shows a training's other data in six lists that can be expanded and collapsed. onCreate reads
 * "trainingId", gives every list a vertical layout manager, titles each section and attaches a
 * SectionToggleListener to each title. It then shows the progress dialog and sends one
 * getTrainingOtherData request, whose reply goes to an OtherDataResponseHandler built with this
 * activity. The six lists, their adapters, valueOrder and the expanded flags are public fields. No
 * adapter is created in this class, and nothing here fills the lists.
 */
package com.welmenix.erp.training.training.trainingotherdata;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.fileupload.ApiClient;
import app.projectdata.ProjectOtherData;
import app.projectdata.ProjectOtherDataAdapter;
import app.training.otherdata.OtherDataResponseHandler;
import app.training.otherdata.SectionToggleListener;
import app.ui.binding.TrainingOtherDataBinding;
import app.ui3.CommonUtils;
import base.BaseActivity;

/**
 * The other data of a training ("trainingId", Project getTrainingOtherData): its order value, users,
 * quotations, invoices, receipts, purchase orders and documents, in sections that open and close
 * on their titles.
 */
public final class TrainingOtherDataActivity extends BaseActivity {
    public TrainingOtherDataBinding binding;
    public Dialog pDialog;
    public String trainingId = "0";
    /**
     * Holds "0" until it is set elsewhere; onCreate does not touch it.
     */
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
     * Every section starts expanded.
     */
    public boolean isUserExpanded = true;
    public boolean isQuotationExpanded = true;
    public boolean isInvoiceExpanded = true;
    public boolean isReceiptExpanded = true;
    public boolean isPoExpanded = true;
    public boolean isDocExpanded = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TrainingOtherDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // An absent extra becomes the text "null" through String.valueOf, and that text is then
        // sent as the trainingId parameter.
        trainingId = String.valueOf(getIntent().getStringExtra("trainingId"));
        // The layout managers are set up front, so each list can show rows as soon as an adapter
        // is attached.
        for (RecyclerView list : new RecyclerView[]{binding.rvUser, binding.rvQuotation, binding.rvInvoice, binding.rvReceipt, binding.rvPo, binding.rvDoc}) {
            list.setLayoutManager(new LinearLayoutManager(context));
        }
        binding.tvUser.setText(R.string.training_users);
        binding.tvQuotation.setText(R.string.training_quotations);
        binding.tvInvoice.setText(R.string.training_invoices);
        binding.tvReceipt.setText(R.string.training_receipts);
        binding.tvPo.setText(R.string.training_purchase_orders);
        binding.tvDoc.setText(R.string.training_documents);
        // The index identifies the section: 0 users, 1 quotations, 2 invoices, 3 receipts, 4
        // purchase orders, 5 documents, in the same order as the titles above.
        binding.tvUser.setOnClickListener(new SectionToggleListener(this, binding, 0));
        binding.tvQuotation.setOnClickListener(new SectionToggleListener(this, binding, 1));
        binding.tvInvoice.setOnClickListener(new SectionToggleListener(this, binding, 2));
        binding.tvReceipt.setOnClickListener(new SectionToggleListener(this, binding, 3));
        binding.tvPo.setOnClickListener(new SectionToggleListener(this, binding, 4));
        binding.tvDoc.setOnClickListener(new SectionToggleListener(this, binding, 5));
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // Shown before the request goes out. Both the reply and the error for this request are
        // handled by OtherDataResponseHandler.
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Project");
        params.put("systemModuleFunction", "getTrainingOtherData");
        params.put("trainingId", trainingId);
        ApiClient.request(ApiClient.INSTANCE, context, params, new OtherDataResponseHandler(this), null, null, 24);
    }
}
