/*
 * Sets up a client picker and a task list. onCreate builds ListBinding by hand from views found
 * under the root and attaches a NorveVexAdapter over norveVexList. It then puts the "- Select
 * Client -" placeholder into clientList and sends a getClientDetails request. The reply goes to
 * ClientSearchCallback, which is given this activity. clientId starts at "0", the placeholder's
 * id, and sdSearchClient is only declared in this class.
 */
package com.welmenix.erp.tools.norvevex;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.RoleRightsCache;
import app.fileupload.ApiClient;
import app.norvevex.ClientSearchCallback;
import app.norvevex.NorveVexAdapter;
import app.norvevex.NorveVexCriteria;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.ListBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * Task search: the tasks of the client picked.
 */
public final class NorveVexActivity extends BaseActivity {
    public NorveVexActivity activity = this;
    public NorveVexActivity context = this;
    public ListBinding binding;
    public Dialog progressDialog;
    /**
     * "0" matches the placeholder entry's id, so the starting value lines up with the placeholder
     * rather than with a real client.
     */
    public String clientId = "0";
    /**
     * The placeholder is added before the request is sent, so it sits at position 0, ahead of any
     * entries added later.
     */
    public ArrayList<SpinnerItem> clientList = new ArrayList<>();
    public SelectionDialog sdSearchClient;
    public ArrayList<NorveVexCriteria> norveVexList = new ArrayList<>();
    public NorveVexAdapter norveVexAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_norve_vex, null, false);
        RecyclerView rvTaskList = ViewBindings.findChildViewById(root, R.id.rvTaskList);
        TextView tvClient = ViewBindings.findChildViewById(root, R.id.tvClient);
        // The cast requires the layout's root to be a ConstraintLayout. The lookups above are not
        // null-checked, so a missing view reaches this constructor as null.
        binding = new ListBinding((ConstraintLayout) root, rvTaskList, ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar)), tvClient, 0);
        setContentView(root);
        RoleRightsCache.INSTANCE.loadRoleRights("TOOLS_SEARCH");
        progressDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        binding.listView.setLayoutManager(new LinearLayoutManager(activity));
        norveVexAdapter = new NorveVexAdapter(activity, norveVexList);
        binding.listView.setAdapter(norveVexAdapter);
        clientList.add(new SpinnerItem("0", "- Select Client -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        // The parameters are built directly with the systemProject and systemModuleFunction keys;
        // MasterOptions/getClientDetails is the same pair AddTaskActivity uses for its client
        // list.
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getClientDetails");
        // Shown just before the request; nothing in this class dismisses it.
        progressDialog.show();
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ClientSearchCallback(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is reached through binding.header, which onCreate filled with the bound
        // toolbar.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.header.getRoot(), getString(R.string.tools_search), false, false, false, false, null, 248);
    }
}
