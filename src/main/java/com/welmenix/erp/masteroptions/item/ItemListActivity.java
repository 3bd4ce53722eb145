/*
 * Lists the item master. onCreate registers the result launcher, loads the MO_MO_ITEM rights and
 * applies them to the add button, builds the adapter over itemList with that launcher, and then
 * attaches ItemSearchWatcher to the search box and ActionClickListener to the add button. It ends
 * by calling refreshList, which requests the item list, rebuilds itemList in place and hands it
 * back to the adapter. ResultListener receives the results of the screens started through
 * startForResult.
 */
package com.welmenix.erp.masteroptions.item;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.RoleRightsCache;
import app.clicks.ActionClickListener;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.item.Item;
import app.item.ItemListAdapter;
import app.item.ItemSearchWatcher;
import app.ui.ResultListener;
import app.ui.binding.ActivityItemListBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import base.BaseActivity;
import kotlin.text.StringsKt;

/**
 * The item master: every item with its code, name, type and GST, searchable; the add button and
 * each row's Edit open AddUpdateItemActivity, and the list reloads when it saves.
 */
public final class ItemListActivity extends BaseActivity {
    public ItemListActivity activity = this;
    public ActivityItemListBinding binding;
    public Dialog pDialog;
    /**
     * The list the adapter starts with, which refreshList clears and refills each time.
     */
    public ArrayList<Item> itemList = new ArrayList<>();
    public ArrayList<Item> filteredList = new ArrayList<>();
    public ItemListAdapter itemListAdapter;
    /**
     * The adapter receives this launcher and starts other screens through it, and ResultListener
     * handles what they return.
     */
    public ActivityResultLauncher<Intent> startForResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityItemListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before the adapter, which launches the edit screen through it.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(this));
        RoleRightsCache.INSTANCE.loadRoleRights("MO_MO_ITEM");
        // Runs after loadRoleRights for the same key and applies the loaded rights to the add
        // button.
        RoleRightsCache.INSTANCE.setViewsVisibleIfAdd(binding.fabAdd);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        itemListAdapter = new ItemListAdapter(context, itemList, startForResult);
        binding.rvItemList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvItemList.setAdapter(itemListAdapter);
        // The watcher receives the whole activity, not just the list.
        binding.etSearch.addTextChangedListener(new ItemSearchWatcher(this));
        binding.fabAdd.setOnClickListener(new ActionClickListener(this));
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, getString(R.string.mo_items), false, false, false, false, null, 248);
    }

    /**
     * Reloads every item from the server; the search text is cleared so the whole list shows.
     */
    public final void refreshList() {
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getItemDetails");
        // actionType "itemList" asks getItemDetails for the full list. AddUpdateItemActivity calls
        // the same function with "updateItem" to get a single item.
        params.put("actionType", "itemList");
        ApiClient.request(ApiClient.INSTANCE, context, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // The code is compared with "1" ignoring case. Any other code shows the
                    // server's message and leaves itemList untouched.
                    if (!StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                        return;
                    }
                    JSONArray items = jsonObject.getJSONObject("result").getJSONArray("items");
                    // Cleared before filling so a reload does not duplicate the rows.
                    itemList.clear();
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject obj = items.getJSONObject(i);
                        Item item = new Item();
                        item.mainItemId = obj.getString("mainItemId");
                        item.mainItemName = obj.getString("mainItemName");
                        item.mainItemCode = obj.getString("mainItemCode");
                        item.itemType = obj.getString("itemType");
                        // Only the GST value is converted through NumberFormatter.parseAmount. The
                        // other fields keep the raw strings from the response.
                        item.taxValueGST = NumberFormatter.parseAmount(NumberFormatter.instance, obj.getString("itemGST"), 0, 2);
                        itemList.add(item);
                    }
                    // setText notifies the TextWatchers attached to the box, so the search watcher
                    // runs on this empty text before the adapter is given the new list.
                    binding.etSearch.setText("");
                    // The adapter's list field is set back to itemList, replacing whatever list it
                    // held before this reload.
                    itemListAdapter.itemList = itemList;
                    itemListAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // A malformed response, or an item missing one of the five keys, ends up here.
                    // Items parsed before that point stay in itemList, but the adapter is not
                    // notified.
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }
}
