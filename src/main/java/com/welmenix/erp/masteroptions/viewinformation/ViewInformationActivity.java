/*
 * Fetches and lists one record's information entries, building the request entirely from intent
 * extras. onCreate builds the list binding by hand from the inflated layout and wires the adapter
 * and the title's click handler. It then shows the progress dialog and sends the request.
 * ViewInformationCallback receives the activity and the "resultString" key under which the reply's
 * entries are read. The toolbar title is also taken from an extra.
 */
package com.welmenix.erp.masteroptions.viewinformation;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.clicks2.ClickHandler;
import app.fileupload.ApiClient;
import app.ui.binding.ListBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.viewinformation.ViewInformation;
import app.viewinformation.ViewInformationAdapter;
import app.viewinformation.ViewInformationCallback;
import base.BaseActivity;

/**
 * The information log of one CRM record: the "systemModuleFunctionName" function is asked for the
 * record whose id ("id") goes under the "idString" parameter, and the entries come back under
 * "resultString"; the title row folds the list away.
 */
public final class ViewInformationActivity extends BaseActivity {
    public static final int FLAG = 0;
    public ListBinding binding;
    public Dialog pDialog;
    public ArrayList<ViewInformation> viewInformationList = new ArrayList<>();
    public ViewInformationAdapter viewInformationAdapter;
    // True while the list is folded away.
    public boolean isExpanded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_view_information, null, false);
        // The binding is assembled from views looked up by id, so the layout must contain rvList,
        // toolbar and tvTitleInformation, or a null is passed in.
        binding = new ListBinding(root, root.findViewById(R.id.rvList), ToolbarBinding.bind(root.findViewById(R.id.toolbar)),
                root.findViewById(R.id.tvTitleInformation), 0);
        setContentView(binding.getRoot());
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        viewInformationAdapter = new ViewInformationAdapter(context, viewInformationList);
        binding.listView.setLayoutManager(new LinearLayoutManager(context));
        binding.listView.setAdapter(viewInformationAdapter);
        binding.titleText.setOnClickListener(new ClickHandler(this, binding));
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "CRM");
        params.put("systemModuleFunction", getIntent().getStringExtra("systemModuleFunctionName"));
        // The parameter name itself comes from an extra: with idString "customerId" and id "7",
        // the request carries customerId=7.
        params.put(getIntent().getStringExtra("idString"), getIntent().getStringExtra("id"));
        // Nothing in this class closes the dialog shown above. The callback gets this activity and
        // the key for reading the reply.
        ApiClient.request(ApiClient.INSTANCE, context, params, new ViewInformationCallback(this, getIntent().getStringExtra("resultString")), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // String.valueOf turns a missing "toolbarTitle" extra into the text "null".
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, (ViewGroup) binding.header.root,
                String.valueOf(getIntent().getStringExtra("toolbarTitle")), false, false, false, false, null, 248);
    }
}
