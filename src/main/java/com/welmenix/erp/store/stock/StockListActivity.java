/*
 * Shows the stock of one store as a list, fetched from the server with the current product, item
 * type and zero-stock filters. onCreate reads the store id, wires the search box, the filter
 * button and the list, seeds the filter option lists, and requests the product options with a
 * ProductListCallback. onProductListLoaded calls loadStockList with whatever filter state the
 * fields hold. loadStockList replaces stockList from the reply and hands it to the adapter.
 * stockList, the adapter and the filter fields are the state that every reload reads.
 */
package com.welmenix.erp.store.stock;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Switch;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.clicks2.ClickHandler;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.stock.ProductListCallback;
import app.stock.Stock;
import app.stock.StockDialogClickListener;
import app.stock.StockListAdapter;
import app.stock.StockSearchWatcher;
import app.ui.binding.LayoutSearchBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;

/**
 * Available stock of one store, item by item (sub items nested under their main item), with a
 * product, item type and zero-stock filter.
 */
public final class StockListActivity extends BaseActivity {
    public static int FLAG;
    public StockListActivity activity = this;
    /**
     * Sent as the storeId of every stock request, and stays "0" when the launching intent carries
     * no "storeId" extra.
     */
    public String storeId = "0";
    public ArrayList<Stock> stockList = new ArrayList<>();
    public ArrayList<Stock> filteredStockList = new ArrayList<>();
    public StockListAdapter stockListAdapter;
    public ArrayList<SpinnerItem> productList = new ArrayList<>();
    public ArrayList<SpinnerItem> itemTypeList = new ArrayList<>();
    public SelectionDialog productSpinner = new SelectionDialog();
    public SelectionDialog itemTypeSpinner = new SelectionDialog();
    /**
     * Both ids start at "0", the id of the "all" entry that heads each option list, so the first
     * load has no product or item type filter.
     */
    public String selectedProductId = "0";
    public String selectedItemTypeId = "0";
    /**
     * Sent as actionType. loadStockList takes it as a parameter instead of reading the field, so
     * callers must pass it in.
     */
    public String requestFilter = "stock";
    public boolean hideZeroStock;
    public Dialog dialog;
    public ToolbarBinding dialogBinding;
    public Dialog pDialog;
    public LayoutSearchBinding searchLayout;
    public ActivityResultLauncher<Intent> startForResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_list);
        // Registered here because result launchers must be registered before the activity starts.
        // It is handed to the adapter, and this callback ignores any returned result.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
        String store = getIntent().getStringExtra("storeId");
        storeId = store != null ? store : "0";
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        searchLayout = LayoutSearchBinding.bind(findViewById(R.id.searchLayout));
        searchLayout.etSearch.addTextChangedListener(new StockSearchWatcher(this));
        ((ImageButton) findViewById(R.id.ibtnFilter)).setOnClickListener(new StockDialogClickListener(this, 0));
        RecyclerView rvStockList = findViewById(R.id.rvStockList);
        rvStockList.setLayoutManager(new LinearLayoutManager(context));
        stockListAdapter = new StockListAdapter(context, stockList, startForResult);
        rvStockList.setAdapter(stockListAdapter);

        // These ids are sent unchanged in the itemType parameter: "0" for all types, otherwise
        // "Returnable" or "NonReturnable".
        itemTypeList.add(new SpinnerItem("0", getString(R.string.all_item_types), null, null, false, 0, false, false, null, null, null, null, null, 8188));
        itemTypeList.add(new SpinnerItem("Returnable", "Returnable", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        itemTypeList.add(new SpinnerItem("NonReturnable", "Non Returnable", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        // The all-products entry goes in first, and its id "0" matches the default
        // selectedProductId.
        productList.add(new SpinnerItem("0", getString(R.string.all_products), null, null, false, 0, false, false, null, null, null, null, null, 8188));
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getProductDetails");
        ApiClient.request(ApiClient.INSTANCE, context, params, new ProductListCallback(this), null, null, 24);
    }

    public static void onProductListLoaded(StockListActivity activity) {
        // Reloads with the filter state stored on the activity, so changes to selectedProductId,
        // selectedItemTypeId or hideZeroStock only take effect through a call like this one.
        activity.loadStockList(activity.requestFilter, activity.selectedProductId, activity.selectedItemTypeId, activity.hideZeroStock);
    }

    /** The filter dialog's zero-stock switch, through the shared click handler of that switch. */
    public static void toggleZeroStock(Switch toggle, StockListActivity activity) {
        // Reads dialogBinding, so the filter dialog's binding must be assigned before the switch
        // is toggled.
        new ClickHandler(activity.dialogBinding, activity).onClick(toggle);
    }

    public final void loadStockList(String filter, String productId, String itemTypeId, boolean hideZero) {
        // Shown before the request, and each of the two callbacks below dismisses it.
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Store");
        params.put("systemModuleFunction", "getStockList");
        params.put("actionType", filter);
        params.put("storeId", storeId);
        params.put("productId", productId);
        params.put("itemType", itemTypeId);
        // Sent as the text "true" or "false".
        params.put("hideZeroStock", String.valueOf(hideZero));
        ApiClient.request(ApiClient.INSTANCE, context, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                pDialog.dismiss();
                // A null error message shows as the text "null" through String.valueOf.
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), 0);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                // The list is cleared before parsing. A reply whose responseCode is not "1"
                // therefore leaves it empty. A parse failure partway keeps only the items read
                // before it.
                stockList.clear();
                try {
                    JSONObject json = new JSONObject(String.valueOf(response));
                    // Ignoring case changes nothing for "1". Any other code shows the server's
                    // message instead of stock.
                    if (StringsKt.equals(json.getString("responseCode"), "1", true)) {
                        JSONArray stock = json.getJSONObject("result").getJSONArray("stock");
                        for (int i = 0; i < stock.length(); i++) {
                            JSONObject obj = stock.getJSONObject(i);
                            ArrayList<Stock> subItems = new ArrayList<>();
                            JSONArray subArray = obj.getJSONArray("subItems");
                            for (int j = 0; j < subArray.length(); j++) {
                                // Sub items get an empty list of their own, so nesting is one
                                // level deep. For 2 items holding 3 and 0 sub items, stockList
                                // gets 2 entries with 3 and 0 children.
                                subItems.add(stockOf(subArray.getJSONObject(j), new ArrayList<>()));
                            }
                            stockList.add(stockOf(obj, subItems));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(context, json.getString("message"), 0);
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), 0);
                }
                // Reached after the success, message and parse-error paths alike, so the adapter
                // is refreshed even when the list came back empty.
                stockListAdapter.stockList = stockList;
                stockListAdapter.notifyDataSetChanged();
            }
        }, null, null, 24);
    }

    private static Stock stockOf(JSONObject obj, ArrayList<Stock> subItems) throws JSONException {
        // Every field is read with getString, which throws JSONException when a key is missing.
        // That ends parsing of the whole reply in onSuccess.
        return new Stock(obj.getString("itemId"), obj.getString("itemName"), obj.getString("itemCode"), obj.getString("itemType"),
                obj.getString("totalAvailableQty"), obj.getString("isSubItems"), false, obj.getString("unitName"), subItems, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume, not once in onCreate, so the toolbar is rebuilt whenever the screen
        // comes back to the foreground.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, (ViewGroup) findViewById(R.id.toolbar), getString(R.string.stock_list), false, false, false, false, null, 248);
    }
}
