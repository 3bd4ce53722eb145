/*
 * Loads the production work orders of the signed-in user and shows them in a searchable list.
 * onCreate binds the same layout as the admin list and builds RalvaZaAdapter with
 * "productionUser". It then attaches WorkOrderSearchWatcher and sends getWorkOrder, whose answer
 * WorkOrderListCallback handles. This screen holds no LiveData; the full and filtered lists sit in
 * fields of this activity, which the callback and the watcher receive.
 */
package com.welmenix.erp.production.production.user;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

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
import workorder.WorkOrderListCallback;
import workorder.WorkOrderSearchWatcher;

/**
 * The production work orders assigned to the signed-in user (Production getWorkOrder, actionType
 * "productionUser"), searchable, with the same row menu as the admin list.
 */
public final class ProductionUserListActivity extends BaseActivity {
    /** This screen, under the name its callbacks read it as their context. */
    public ProductionUserListActivity context = this;
    public ToolbarBinding toolbar;
    public LayoutSearchBinding searchView;
    public RecyclerView rvWorkOrderList;
    public Dialog pDialog;
    /**
     * Starts empty; the adapter is built on this same list.
     */
    public ArrayList<WoItems> workOrders = new ArrayList<>();
    public ArrayList<WoItems> filteredWorkOrders = new ArrayList<>();
    public RalvaZaAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_production_list, null, false);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        searchView = LayoutSearchBinding.bind(ViewBindings.findChildViewById(root, R.id.searchView));
        rvWorkOrderList = ViewBindings.findChildViewById(root, R.id.rvWorkOrderList);
        setContentView(root);
        // context here resolves to this class's own field, set to this when the object is
        // constructed, so the dialog, the adapter and the request all get this activity.
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        adapter = new RalvaZaAdapter(context, workOrders, "productionUser");
        rvWorkOrderList.setLayoutManager(new LinearLayoutManager(context));
        rvWorkOrderList.setAdapter(adapter);
        searchView.etSearch.addTextChangedListener(new WorkOrderSearchWatcher(this));
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Production");
        params.put("systemModuleFunction", "getWorkOrder");
        params.put("actionType", "productionUser");
        // Sent once per creation; the list stays empty until the answer reaches
        // WorkOrderListCallback.
        ApiClient.request(ApiClient.INSTANCE, context, params, new WorkOrderListCallback(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, toolbar.getRoot(), getString(R.string.prod_user_title), false, false, false, false, null, 248);
    }
}
