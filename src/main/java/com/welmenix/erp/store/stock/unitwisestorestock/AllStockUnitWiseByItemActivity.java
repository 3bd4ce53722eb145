/*
 * Shows one item's available stock per unit, and each unit expands into per-store rows. onCreate
 * takes the main and sub item ids from the intent, binds the adapter to the holder's unit list and
 * requests the breakdown with a StockResponseHandler. showStockResult rebuilds that same list from
 * a JSON array and refreshes the adapter. unitWiseHolder carries the ids and the list that the
 * adapter and showStockResult share.
 */
package com.welmenix.erp.store.stock.unitwisestorestock;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.fileupload.ApiClient;
import app.stock.unitwise.StockParams;
import app.stock.unitwise.StockResponseHandler;
import app.stock.unitwise.UnitWiseParentAdapter;
import app.stock.unitwise.UnitWiseStoreStockData;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * One item's stock in each of its units, and for each unit the stock held in every store.
 */
public final class AllStockUnitWiseByItemActivity extends BaseActivity {
    public StockParams unitWiseHolder = new StockParams();
    public UnitWiseParentAdapter parentAdapter;
    /** The first unit opens on the first load; a tap on a unit clears it. */
    public boolean isExpanded = true;
    public Dialog pDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_stock_unit_wise_by_item);
        String mainItemId = getIntent().getStringExtra("mainItemId");
        String subItemId = getIntent().getStringExtra("subItemId");
        // A missing extra becomes "0", which is sent to the server unchanged.
        unitWiseHolder.mainItemId = mainItemId != null ? mainItemId : "0";
        unitWiseHolder.subItemId = subItemId != null ? subItemId : "0";
        RecyclerView rvUnitWiseStock = findViewById(R.id.rvUnitWiseStock);
        rvUnitWiseStock.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the holder's list object itself. showStockResult fills that list in
        // place and assigns it to dataList again.
        parentAdapter = new UnitWiseParentAdapter(context, unitWiseHolder.unitWiseStoreStockDataList, isExpanded);
        rvUnitWiseStock.setAdapter(parentAdapter);

        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // Shown before the request, and the response handler receives this same dialog.
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Store");
        params.put("systemModuleFunction", "getAllStockUnitWiseByItem");
        params.put("mainItemId", unitWiseHolder.mainItemId);
        params.put("subItemId", unitWiseHolder.subItemId);
        ApiClient.request(ApiClient.INSTANCE, context, params,
                new StockResponseHandler(pDialog, unitWiseHolder.unitWiseStoreStockData, this, context), null, null, 24);
    }

    /** Fills the unit list from the reply's array named resultKey. */
    public static void showStockResult(AllStockUnitWiseByItemActivity activity, JSONArray units, String resultKey) throws JSONException {
        ArrayList<UnitWiseStoreStockData> list = activity.unitWiseHolder.unitWiseStoreStockDataList;
        // Cleared first, so a repeated reply replaces the units instead of adding to them.
        list.clear();
        for (int i = 0; i < units.length(); i++) {
            JSONObject unit = units.getJSONObject(i);
            ArrayList<UnitWiseStoreStockData> stores = new ArrayList<>();
            JSONArray storeArray = unit.getJSONArray("store");
            for (int j = 0; j < storeArray.length(); j++) {
                JSONObject store = storeArray.getJSONObject(j);
                // Store rows fill only the store id, name and available stock, while unit rows
                // fill only the unit fields and their store list. For 2 units with 3 stores each,
                // the list gets 2 parent rows, each holding 3 store rows.
                stores.add(new UnitWiseStoreStockData(null, null, null, null, null, false, null, store.getString("storeId"),
                        store.getString("storeName"), store.getString("availableStock"), 127));
            }
            list.add(new UnitWiseStoreStockData(unit.getString("unitName"), unit.getString("unitId"), unit.getString("itemCode"),
                    unit.getString("itemName"), unit.getString("totalAvailable"), false, stores, null, null, null, 928));
        }
        // Not reached if a key is missing, because getString and getJSONArray throw first. The
        // list is then left partly filled and the adapter is not refreshed.
        activity.parentAdapter.dataList = list;
        // Copies the current expansion flag, so the adapter knows whether to open the first unit.
        activity.parentAdapter.expandedOnFirst = activity.isExpanded;
        activity.parentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, (ViewGroup) findViewById(R.id.toolbar), getString(R.string.unit_wise_stock), false, false, false, false, null, 248);
    }
}
