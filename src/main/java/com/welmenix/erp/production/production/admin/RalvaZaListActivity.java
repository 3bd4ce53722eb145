/*
 * Loads every production work order for the admin view and shows them in a searchable list.
 * onCreate wires the adapter, then a LiveData observer that pushes each newly posted list into the
 * adapter, then the search watcher. Only after that does it show the progress dialog and send
 * getWorkOrder, whose answer ProductionListCallback handles. The callback and the search watcher
 * both receive this activity, which holds the full list, the filtered list and the LiveData the
 * observer reads.
 */
package com.welmenix.erp.production.production.admin;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import adapters.RalvaZaAdapter;
import app.fileupload.ApiClient;
import app.ui.binding.LayoutSearchBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.workorder.WoItems;
import base.BaseActivity;
import ralvaza.ProductionListCallback;
import ralvaza.ProductionSearchWatcher;

/**
 * All the production work orders (Production getWorkOrder, actionType "ralvaZa"), searchable; a
 * row's menu opens its items and finished goods, documents, PO, PDF, notes and follow-ups.
 */
public final class RalvaZaListActivity extends BaseActivity {
    public ToolbarBinding toolbar;
    public LayoutSearchBinding searchView;
    public RecyclerView rvWorkOrderList;
    public Dialog pDialog;
    public ArrayList<WoItems> workOrderList = new ArrayList<>();
    public ArrayList<WoItems> filteredWorkOrderList = new ArrayList<>();
    /** The list shown: the loaded work orders, or those the search keeps. */
    public MutableLiveData<ArrayList<WoItems>> workOrderListData = new MutableLiveData<>();
    public RalvaZaAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_production_list, null, false);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        searchView = LayoutSearchBinding.bind(ViewBindings.findChildViewById(root, R.id.searchView));
        rvWorkOrderList = ViewBindings.findChildViewById(root, R.id.rvWorkOrderList);
        setContentView(root);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // The adapter starts on the still-empty workOrderList. Its third argument is "ralvaZa"
        // here, while the user's own list builds the same adapter with "productionUser".
        adapter = new RalvaZaAdapter(context, workOrderList, "ralvaZa");
        rvWorkOrderList.setLayoutManager(new LinearLayoutManager(context));
        rvWorkOrderList.setAdapter(adapter);
        // This activity is the lifecycle owner, so a list posted while the screen is stopped
        // reaches the adapter only once the screen is started again, and the observer is dropped
        // when the activity is destroyed.
        workOrderListData.observe(this, list -> adapter.updateTenderList(list));
        searchView.etSearch.addTextChangedListener(new ProductionSearchWatcher(this));
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Production");
        params.put("systemModuleFunction", "getWorkOrder");
        params.put("actionType", "ralvaZa");
        // The request is asynchronous: the list stays empty until the answer reaches
        // ProductionListCallback, and the progress dialog shown above covers the wait.
        ApiClient.request(ApiClient.INSTANCE, context, params, new ProductionListCallback(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, toolbar.getRoot(), getString(R.string.prod_admin_title), false, false, false, false, null, 248);
    }
}
