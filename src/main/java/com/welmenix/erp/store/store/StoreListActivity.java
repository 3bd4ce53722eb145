/*
 * Lists the user's stores by grouping the store inner-module rights from the local database by
 * storeId. Each store gets one row with its modules attached, and the rows are shown through
 * StoreListAdapter.
 */
package com.welmenix.erp.store.store;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;

import java.util.ArrayList;

import app.analytics.AllRights;
import app.store.adapter.StoreListAdapter;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * The user's stores, each with buttons for its inner modules (inward, outward, stock), from the
 * store rights saved at sign-in.
 */
public final class StoreListActivity extends BaseActivity {
    public ArrayList<AllRights> storeList = new ArrayList<>();
    public StoreListAdapter storeListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);
        // Stores appear in the order their first module appears. For modules A-inward, A-outward
        // and B-stock, the list gets store A with 2 modules and store B with 1.
        for (AllRights module : ERP.Companion.getDatabase().getStoreInnerModuleRights()) {
            AllRights store = null;
            // A linear scan over the stores found so far. Only one entry per storeId is ever
            // added, so at most one can match.
            for (AllRights each : storeList) {
                if (each.storeId.equals(module.storeId)) {
                    store = each;
                }
            }
            if (store == null) {
                // The store's name and negative-stock flag come from the first module seen for
                // that store.
                store = new AllRights(false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, module.storeId, module.storeName,
                        module.isAllowedNegativeStockQty, null, null, false, false, 0, -1, 3983);
                storeList.add(store);
            }
            store.innerModuleList.add(module);
        }
        RecyclerView rvStoreList = findViewById(R.id.rvStoreList);
        rvStoreList.setLayoutManager(new LinearLayoutManager(context));
        storeListAdapter = new StoreListAdapter(context, storeList);
        rvStoreList.setAdapter(storeListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, (ViewGroup) findViewById(R.id.toolbar), getString(R.string.store_list), false, false, false, false, null, 248);
    }
}
