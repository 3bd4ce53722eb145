/*
 * Lists one store's inward entries. onCreate reads storeId and listType from the Intent and wires
 * the add button, search box and list, then loadList fetches Store getInward and turns each JSON
 * entry into an Inward through inwardOf and itemsOf. inwardList is the one list the adapter shows;
 * each reply clears and refills it, and a search text set again afterwards filters it through
 * InwardSearchWatcher. Opening a form, for adding or for updating a row, launches
 * AddUpdateInwardActivity through startForResult, and ResultListener handles what it returns.
 */
package com.welmenix.erp.store.inward;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.RoleRightsCache;
import app.clicks.ActionClickListener;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.inward.Inward;
import app.inward.InwardAdapter;
import app.inward.InwardSearchWatcher;
import app.inward.callbacks.OtherCharges;
import app.item.Item;
import app.spinner2.SpinnerItem;
import app.ui.ResultListener;
import app.ui.binding.LayoutSearchBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import base.BaseActivity;
import kotlin.text.StringsKt;

/**
 * The inwards of one store; a saved inward opens again for update from its row menu.
 */
public final class InwardListActivity extends BaseActivity {
    /**
     * The store whose inwards are listed; it stays "0" unless the Intent carries storeId, and it
     * is sent with every load and passed to each form.
     */
    public String storeId = "0";
    /**
     * Sent to the server as actionType and forwarded to the form; it is "inward" unless the Intent
     * says otherwise.
     */
    public String listType = "inward";
    /**
     * The loaded inwards; the adapter is given this same list, so clearing or filling it changes
     * what the adapter holds before notifyDataSetChanged.
     */
    public ArrayList<Inward> inwardList = new ArrayList<>();
    public ArrayList<Inward> filteredInwardList = new ArrayList<>();
    public InwardAdapter inwardListAdapter;
    public Dialog pDialog;
    public LayoutSearchBinding searchLayout;
    public ActivityResultLauncher<Intent> startForResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inward_list);
        // Registered here in onCreate because an ActivityResultLauncher has to be registered
        // before the activity is started.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(this));
        // Each extra replaces its default only when present, so a missing one keeps "0" or
        // "inward".
        if (getIntent().getStringExtra("storeId") != null) {
            storeId = getIntent().getStringExtra("storeId");
        }
        if (getIntent().getStringExtra("listType") != null) {
            listType = getIntent().getStringExtra("listType");
        }
        // Rights are loaded before the add button is handled, since the button's visibility comes
        // from RoleRightsCache.
        RoleRightsCache.INSTANCE.loadRoleRights(RoleRightsCache.lastConfigKey);
        View fabAdd = findViewById(R.id.fabAdd);
        RoleRightsCache.INSTANCE.setViewsVisibleIfAdd(fabAdd);
        fabAdd.setOnClickListener(new ActionClickListener(this));
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        searchLayout = LayoutSearchBinding.bind(findViewById(R.id.searchLayout));
        // Typing in the search box is handled by InwardSearchWatcher, which receives this
        // activity.
        searchLayout.etSearch.addTextChangedListener(new InwardSearchWatcher(this));
        RecyclerView rvInwardList = findViewById(R.id.rvInwardList);
        rvInwardList.setLayoutManager(new LinearLayoutManager(context));
        inwardListAdapter = new InwardAdapter(this, inwardList);
        rvInwardList.setAdapter(inwardListAdapter);
        // First load, with no date range and no search.
        loadList("", "", false, "");
    }

    /** Kotlin-style defaults: each set bit of mask (1, 2, 4, 8) leaves that argument at its default. */
    public static void loadList$default(InwardListActivity activity, String fromDate, String toDate, boolean isSearch, String search, int mask) {
        // Example: mask 12 (4 + 8) keeps the given dates, forces isSearch to false and sets search
        // to empty.
        activity.loadList((mask & 1) != 0 ? "" : fromDate, (mask & 2) != 0 ? "" : toDate, (mask & 4) != 0 ? false : isSearch,
                (mask & 8) != 0 ? "" : search);
    }

    /** Loads the store's inwards, optionally between two dates (yyyy-MM-dd); isSearch then filters them by search. */
    public final void loadList(String fromDate, String toDate, boolean isSearch, String search) {
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Store");
        params.put("systemModuleFunction", "getInward");
        params.put("actionType", listType);
        params.put("storeId", storeId);
        // When no range is wanted, empty strings go as they are, as in onCreate's first load.
        params.put("fromDate", fromDate);
        params.put("toDate", toDate);
        ApiClient.request(ApiClient.INSTANCE, context, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), 0);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                // The list is emptied only once a reply arrives, so onError leaves the previously
                // shown rows in place.
                inwardList.clear();
                try {
                    JSONObject json = new JSONObject(String.valueOf(response));
                    // responseCode is compared ignoring case; any other code shows the server's
                    // message and leaves the list empty.
                    if (StringsKt.equals(json.getString("responseCode"), "1", true)) {
                        JSONArray array = json.getJSONObject("result").getJSONArray("inward");
                        for (int i = 0; i < array.length(); i++) {
                            // A malformed entry throws and ends the loop, so the entries parsed
                            // before it stay in the list and the parse-error toast appears.
                            inwardList.add(inwardOf(array.getJSONObject(i)));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(context, json.getString("message"), 0);
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), 0);
                }
                // The adapter's list is reassigned and redrawn in every outcome, including an
                // empty list after an error reply.
                inwardListAdapter.inwardList = inwardList;
                inwardListAdapter.notifyDataSetChanged();
                // Setting the old text again fires the search TextWatcher, so a filter that was
                // active before the reload is applied to the new rows.
                if (isSearch) {
                    searchLayout.etSearch.setText(search);
                }
            }
        }, null, null, 24);
    }

    /** The update form of the listed inward with this id. */
    public final void openInwardForm(String storeId, String inwardId, boolean isEditable, String action) {
        // Needs a match on both inwardId and storeId; the first match is used, and nothing happens
        // when there is none.
        for (Inward inward : inwardList) {
            if (inward.inwardId.equals(inwardId) && inward.storeId.equals(storeId)) {
                // isEditable is written into the listed Inward itself before it is passed to the
                // form.
                inward.isEditable = isEditable;
                openInwardForm(action, listType, inward);
                return;
            }
        }
    }

    public final void openInwardForm(String action, String listType, Inward inward) {
        // An added inward is stamped with this screen's store, while an update keeps the storeId
        // it already has.
        if (StringsKt.equals(action, "add", true)) {
            inward.storeId = storeId;
        }
        // Results return to the ResultListener registered in onCreate.
        startForResult.launch(new Intent(context, AddUpdateInwardActivity.class).putExtra("action", action)
                .putExtra("listType", listType).putExtra("storeId", storeId).putExtra("inward", inward));
    }

    /**
     * Builds one Inward from a getInward entry; every field read with getString is required, and a
     * missing key throws JSONException back to loadList's catch.
     */
    public static Inward inwardOf(JSONObject obj) throws JSONException {
        ArrayList<OtherCharges> charges = new ArrayList<>();
        // Each other charge is parsed, with its amounts turned into numbers by
        // NumberFormatter.parseAmount.
        JSONArray chargeArray = obj.getJSONArray("otherCharges");
        for (int i = 0; i < chargeArray.length(); i++) {
            JSONObject charge = chargeArray.getJSONObject(i);
            charges.add(new OtherCharges(charge.getString("otherChargesId"), charge.getString("otherChargesName"),
                    charge.getString("otherChargesType"), charge.getString("otherChargesType"),
                    NumberFormatter.parseAmount(NumberFormatter.instance, charge.getString("otherChargesValue"), 0, 2),
                    NumberFormatter.parseAmount(NumberFormatter.instance, charge.getString("otherChargesAmount"), 0, 2),
                    charge.getString("otherChargesTaxType"), charge.getString("otherChargesTaxValue"),
                    NumberFormatter.parseAmount(NumberFormatter.instance, charge.getString("otherChargesTaxAmount"), 0, 2),
                    NumberFormatter.parseAmount(NumberFormatter.instance, charge.getString("otherChargesTotalAmount"), 0, 2)));
        }
        // isEditable arrives as a string and is turned into a boolean with isTrueString, and the
        // items come grouped from itemsOf.
        return new Inward(obj.getString("storeId"), obj.getString("inwardId"), obj.getString("inwardDate"),
                obj.getString("inwardDisplayDate"), obj.getString("prefix"), obj.getString("inwardNo"), obj.getString("inwardTypeId"),
                obj.getString("invoiceChallanNo"), obj.getString("discountTypeId"), obj.getString("discountValue"),
                obj.getString("taxTypeWiseId"), obj.getString("taxApplyId"), obj.getString("taxValue"), obj.getString("typeWiseStatus"),
                obj.getString("typeWise"), obj.getString("typeWiseId"), obj.getString("typeWiseName"), obj.getString("totalQty"),
                obj.getString("totalAmount"), obj.getString("netAmount"), obj.getString("roundOffValue"), obj.getString("remark"),
                obj.getString("inwardAttachmentUrl"), obj.getString("inwardAttachmentPDFUrl"), itemsOf(obj.getJSONArray("items")),
                charges, CommonUtils.INSTANCE.isTrueString(obj.getString("isEditable")), obj.getString("projectId"),
                obj.getString("stateId"), obj.getString("stateName"), obj.getString("gstNumber"), obj.getString("lutNumber"));
    }

    /** Saved item lines, grouped under their main items as the form shows them. */
    public static ArrayList<Item> itemsOf(JSONArray items) throws JSONException {
        // Returns one parent Item per entry of items, each holding its detail lines in
        // itemDetailsList. Example: two entries with three and one itemDetails give two parents,
        // whose children get parentPosition 0, 0, 0 and 1.
        ArrayList<Item> parents = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject obj = items.getJSONObject(i);
            Item parent = new Item();
            parent.isSubItemsStatus = CommonUtils.INSTANCE.isTrueString(obj.getString("isSubItemsStatus"));
            parent.mainItemId = obj.getString("mainItemId");
            parent.mainItemName = obj.getString("mainItemName");
            parent.mainItemCode = obj.getString("mainItemCode");
            JSONArray details = obj.getJSONArray("itemDetails");
            for (int j = 0; j < details.length(); j++) {
                JSONObject d = details.getJSONObject(j);
                Item item = new Item();
                // parentPosition is the parent's index in the returned list, since parents are
                // added in the order they are read.
                item.parentPosition = i;
                // Lines read back from a saved inward are marked as already added.
                item.isAdded = true;
                // Each child repeats its parent's main item fields, so a line carries them without
                // a lookup.
                item.isSubItemsStatus = parent.isSubItemsStatus;
                item.mainItemId = parent.mainItemId;
                item.mainItemName = parent.mainItemName;
                item.mainItemCode = parent.mainItemCode;
                // The linked ids are optional and default to "0" when the line has none.
                item.inwardItemId = d.optString("inwardItemId", "0");
                item.outwardItemId = d.optString("outwardItemId", "0");
                item.poItemId = d.optString("poItemId", "0");
                item.isSubItem = CommonUtils.INSTANCE.isTrueString(d.getString("isSubItem"));
                item.itemId = d.getString("itemId");
                item.itemName = d.getString("itemName");
                item.itemCode = d.getString("itemCode");
                item.itemType = d.getString("itemType");
                item.desc = d.getString("desc");
                // Quantity is required; returnableQty is optional and defaults to "0".
                item.qty = NumberFormatter.parseQuantity(NumberFormatter.instance, d.getString("qty"), 0, 2);
                item.returnableQty = NumberFormatter.parseQuantity(NumberFormatter.instance, d.optString("returnableQty", "0"), 0, 2);
                item.price = NumberFormatter.parseAmount(NumberFormatter.instance, d.getString("price"), 0, 2);
                item.unitId = d.getString("unitId");
                item.unitName = d.getString("unitName");
                // The unit list always starts with the "- Select Unit -" entry under id "0", so
                // the line's own units follow from index 1.
                item.itemUnitList.add(new SpinnerItem("0", "- Select Unit -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                JSONArray units = d.getJSONArray("itemUnits");
                for (int k = 0; k < units.length(); k++) {
                    item.itemUnitList.add(new SpinnerItem(units.getJSONObject(k).getString("unitId"), units.getJSONObject(k).getString("unitName"),
                            null, null, false, 0, false, false, null, null, null, null, null, 8188));
                }
                // The discount type defaults to "NotApply" when the line has none.
                item.discountTypeId = d.optString("discountTypeId", "NotApply");
                item.discountValue = NumberFormatter.parseAmount(NumberFormatter.instance, d.optString("discountValue", "0"), 0, 2);
                item.taxValue = NumberFormatter.parseAmount(NumberFormatter.instance, d.optString("taxValue", "0"), 0, 2);
                // CurrencyHelper's orDefault methods receive "0" for a missing currencyId and
                // return the id, symbol and rate to use; the rate is parsed before it is handed
                // over.
                item.currencyId = CurrencyHelper.INSTANCE.orDefaultCurrencyId(d.optString("currencyId", "0"));
                item.currencySymbol = CurrencyHelper.INSTANCE.orDefaultCurrencySymbol(d.optString("currencyId", "0"), d.optString("currencySymbol", ""));
                item.currencyValue = CurrencyHelper.INSTANCE.orDefaultCurrencyRate(d.optString("currencyId", "0"),
                        NumberFormatter.parseAmount(NumberFormatter.instance, d.optString("currencyValue", "0"), 0, 2));
                // The computed totals are optional, and each falls back to "0" before parsing.
                item.totalAmount = NumberFormatter.parseAmount(NumberFormatter.instance, d.optString("totalAmount", "0"), 0, 2);
                item.discountAmount = NumberFormatter.parseAmount(NumberFormatter.instance, d.optString("discountAmount", "0"), 0, 2);
                item.totalAmountWithDiscount = NumberFormatter.parseAmount(NumberFormatter.instance, d.optString("totalAmountWithDiscount", "0"), 0, 2);
                item.taxAmount = NumberFormatter.parseAmount(NumberFormatter.instance, d.optString("taxAmount", "0"), 0, 2);
                item.totalAmountWithTax = NumberFormatter.parseAmount(NumberFormatter.instance, d.optString("totalAmountWithTax", "0"), 0, 2);
                item.netAmount = NumberFormatter.parseAmount(NumberFormatter.instance, d.optString("netAmount", "0"), 0, 2);
                parent.itemDetailsList.add(item);
            }
            parents.add(parent);
        }
        return parents;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is set up in onResume rather than onCreate, so it is applied again each time
        // the screen returns to the front.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, (ViewGroup) findViewById(R.id.toolbar), getString(R.string.inward), false, false, false, false, null, 248);
    }
}
