/*
 * Creates or updates a store outward. onCreate reads the action, storeId and outward from the
 * intent, then clears the static item lists and resets the type and price mode, because those
 * statics outlive any one screen. It then wires the fields, builds the store picker from local
 * rights, requests units and, for an update, fetches the saved outward. The static itemList,
 * selectedItemList and stockList are shared with AddOutwardItemsActivity: updateItemList derives
 * stockList from the store items minus the outward's new lines, and both screens show stock from
 * it. refreshItems and refreshTotals redraw the lines and their sums; editItem opens one line's
 * sheet, with a stock figure that counts the line's own quantity.
 */
package com.welmenix.erp.store.outward.addupdateoutward;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.InwardListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.AllRights;
import app.analytics.RoleRightsCache;
import app.clicks.MapFactory;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.inward.callbacks.DialogButtonListener;
import app.inward.callbacks.ItemActionClickListener;
import app.item.Item;
import app.outward.callbacks.AddItemConfirmListener;
import app.outward.callbacks.ClientListCallback;
import app.outward.callbacks.OutwardActionListener;
import app.outward.callbacks.OutwardClickListener;
import app.outward.callbacks.OutwardParentItemsAdapter;
import app.outward.callbacks.OutwardSectionToggleListener;
import app.outward.callbacks.PriceTypeSpinnerListener;
import app.outward.callbacks.ProjectTypeCallback;
import app.outward.callbacks.StoreSelectListener;
import app.outward.callbacks.TypeSpinnerListener;
import app.outward.callbacks.UnitListCallback;
import app.outward.callbacks.UserListCallback;
import app.outward.callbacks.VendorResponseHandler;
import app.outward.callbacks.WorkOrderDetailsResponseHandler;
import app.outward.callbacks.WorkOrderResponseHandler;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.stock2.DataModel;
import app.ui.ResultListener;
import app.ui.binding.OutwardRowBinding;
import app.ui.binding.ProjectDetailBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.DialogClickHandler;
import app.ui3.ListOptionsProvider;
import app.ui3.NumberFormatter;
import base.BaseActivity;
import kotlin.Triple;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import outward.Outward;

/**
 * Adds or updates an outward of a store: to whom it goes (client, vendor, user or a work order),
 * with or without prices, its items (never more than the store holds unless the store allows
 * negative stock), and its gate pass, PO and transport details.
 */
public final class AddUpdateOutwardActivity extends BaseActivity {
    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
    /**
     * One of "client", "vendor", "user" or "production", the ids in typeWiseIdList; showOutward
     * and onTypeChanged branch on it, ignoring case.
     */
    public static String typeWise = "client";
    /**
     * "withoutprice" or "withprice"; only "withprice", ignoring case, shows prices, keeps the
     * typed currency and rate, and shows the total amount.
     */
    public static String priceTypeId = "withoutprice";
    public static String selectedOption = "";
    /** The chosen store may issue more than it holds. */
    public static boolean allowNegativeStock;
    /**
     * True only when action is "add", ignoring case; otherwise the type spinner and the store
     * picker are locked.
     */
    public static boolean isNewEntry = true;
    /** The store's items to pick from, with their stock. */
    public static ArrayList<Item> itemList = new ArrayList<>();
    /** The items the outward issues, grouped under their main items. */
    public static ArrayList<Item> selectedItemList = new ArrayList<>();
    /** What is left of each item's stock after the lines picked so far. */
    public static ArrayList<DataModel> stockList = new ArrayList<>();
    public static ArrayList<String> itemIdList = new ArrayList<>();
    public static ArrayList<String> attachmentList = new ArrayList<>();
    /**
     * Emptied in onCreate just before the units request, whose callback gets this activity.
     */
    public static ArrayList<SpinnerItem> unitList = new ArrayList<>();

    public ProjectDetailBinding binding;
    /**
     * Replaced by the intent's "action" extra when one is present.
     */
    public String action = "add";
    public Outward outward = new Outward();
    public String storeId = "0";
    public String outwardNo = "";
    /**
     * The three dates start at today; showOutward replaces only the outward date.
     */
    public Triple<Integer, Integer, Integer> outwardDate = CommonUtils.INSTANCE.getTodayDate();
    public Triple<Integer, Integer, Integer> gatePassDate = CommonUtils.INSTANCE.getTodayDate();
    public Triple<Integer, Integer, Integer> poDate = CommonUtils.INSTANCE.getTodayDate();
    public String clientId = "0";
    public String vendorId = "0";
    public String userId = "0";
    public String workOrderId = "0";
    public String woAssignedUserId = "0";
    public String totalWeightUnitId = "0";
    public String projectId = "0";
    public String selectedProjectTypeId = "0";
    public boolean projectRequired;
    public boolean gatePassEnabled;
    public boolean poEnabled;
    public boolean transportEnabled;
    public boolean totalWeightEnabled;
    public boolean declarationEnabled;
    public boolean remarkEnabled;
    public boolean gatePassKept;
    public boolean poKept;
    public boolean transportKept;
    /**
     * Raised in showOutward just before the saved price type is selected from code.
     */
    public boolean skipPriceTypeChange;
    public double totalQty;
    public double totalReturnableQty;
    public double totalAmount;
    /**
     * Emptied when the store changes.
     */
    public JSONArray deletedItemIds = new JSONArray();
    /**
     * Same order as the type spinner's labels, so an index in one is the same choice in the other;
     * "Work Order" is "production".
     */
    public ArrayList<String> typeWiseIdList = new ArrayList<>();
    public ArrayList<String> priceTypeIdList = new ArrayList<>();
    public ArrayList<SpinnerItem> storeList = new ArrayList<>();
    public ArrayList<SpinnerItem> clientList = new ArrayList<>();
    public ArrayList<SpinnerItem> vendorList = new ArrayList<>();
    public ArrayList<SpinnerItem> userList = new ArrayList<>();
    public ArrayList<SpinnerItem> workOrderList = new ArrayList<>();
    public ArrayList<SpinnerItem> projectTypeList = new ArrayList<>();
    public SelectionDialog sdStore = new SelectionDialog();
    public SelectionDialog sdClient;
    public SelectionDialog sdVendor;
    public SelectionDialog sdUser;
    public SelectionDialog sdWO;
    public SelectionDialog sdWOUser;
    public SelectionDialog sdUnit = new SelectionDialog();
    public SelectionDialog sdProjectType;
    public OutwardParentItemsAdapter itemsParentAdapter;
    public Dialog pDialog;
    public Dialog pDialogForItem;
    public BottomSheetDialog bottomSheetDialog;
    public ActivityResultLauncher<Intent> startForResult;

    // The line open in the item sheet.
    public double qty;
    public double returnableQty;
    public double price;
    public String currencyId = "0";
    public String currencySymbol = "";
    public double currencyValue;
    public String unitId = "0";
    public String unitName = "";
    public double itemTotalAmount;
    /** Stock of the open line's item, the line's own quantity included. */
    public double availableQty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProjectDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered in onCreate, because the activity result API needs registration before the
        // activity starts; results go to a ResultListener holding this activity.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(this));
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        pDialogForItem = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        Intent intent = getIntent();
        // Each extra replaces its default only when present, so an intent without extras opens an
        // "add" outward for store "0".
        if (intent.getStringExtra("action") != null) {
            action = intent.getStringExtra("action");
        }
        if (intent.getStringExtra("storeId") != null) {
            storeId = intent.getStringExtra("storeId");
        }
        if (intent.getParcelableExtra("outward") != null) {
            outward = intent.getParcelableExtra("outward");
        }
        // These lists and strings are static, so without this reset they would still hold the
        // previous screen's items, lines and stock.
        itemList.clear();
        selectedItemList.clear();
        stockList.clear();
        typeWise = "client";
        priceTypeId = "withoutprice";
        isNewEntry = StringsKt.equals(action, "add", true);
        boolean update = !isNewEntry;
        // On update the store, number and type come from the outward and override the storeId
        // extra.
        if (update) {
            storeId = outward.storeId;
            outwardNo = outward.outwardNo;
            typeWise = outward.typeWise;
            binding.tvOutwardNo.setText(getString(R.string.outward_no, outwardNo));
        }
        binding.tvOutwardDate.setText(CommonUtils.INSTANCE.formatDate(outwardDate, true));
        binding.tvGatePassDate.setText(CommonUtils.INSTANCE.formatDate(gatePassDate, true));
        binding.tvPODate.setText(CommonUtils.INSTANCE.formatDate(poDate, true));
        binding.tvOutwardDate.setOnClickListener(new OutwardActionListener(this, 0));
        binding.tvGatePassDate.setOnClickListener(new OutwardActionListener(this, 2));
        binding.tvPODate.setOnClickListener(new OutwardActionListener(this, 4));
        binding.ivAddItem.setOnClickListener(new OutwardClickListener(binding, this));
        binding.btnSave.setOnClickListener(new OutwardActionListener(this, 7));
        binding.cbProject.setOnClickListener(new OutwardClickListener(this, binding, 2));
        // These three sections use checked-change listeners, so showOutward's setChecked calls
        // open them too.
        binding.cbTransport.setOnCheckedChangeListener(new OutwardSectionToggleListener(this, binding, 0));
        binding.cbGatePass.setOnCheckedChangeListener(new OutwardSectionToggleListener(this, binding, 1));
        binding.cbPO.setOnCheckedChangeListener(new OutwardSectionToggleListener(this, binding, 2));
        // The project search gets the current project, client and project type ids.
        binding.tvProjectName.setOnClickListener(view -> CurrencyHelper.INSTANCE.openProjectSearch(context, "outward", projectId, clientId, selectedProjectTypeId));
        // Transport, gate pass and PO start hidden; applyThirdOption(false) hides the project card
        // and clears projectRequired without fetching project types.
        binding.llTransport.setVisibility(View.GONE);
        binding.llGatePass.setVisibility(View.GONE);
        binding.llPO.setVisibility(View.GONE);
        applyThirdOption(false);

        binding.rvItems.setLayoutManager(new LinearLayoutManager(context));
        itemsParentAdapter = new OutwardParentItemsAdapter(context, selectedItemList);
        binding.rvItems.setAdapter(itemsParentAdapter);

        // Ids are added in label order: Client, Vendor, User, Work Order, then Without Price, With
        // Price.
        typeWiseIdList.add("client");
        typeWiseIdList.add("vendor");
        typeWiseIdList.add("user");
        typeWiseIdList.add("production");
        priceTypeIdList.add("withoutprice");
        priceTypeIdList.add("withprice");
        setSpinner(binding.spTypeWise, new String[]{"Client", "Vendor", "User", "Work Order"});
        setSpinner(binding.spPriceType, new String[]{"Without Price", "With Price"});
        // Each spinner reports its first selection to its listener once laid out.
        binding.spTypeWise.setSelection(Math.max(0, typeWiseIdList.indexOf(typeWise)));
        binding.spTypeWise.setOnItemSelectedListener(new TypeSpinnerListener(binding, this));
        binding.spPriceType.setOnItemSelectedListener(new PriceTypeSpinnerListener(binding, this));
        if (update) {
            // A saved outward's type can't be changed.
            binding.spTypeWise.setEnabled(false);
        }

        // Stores and units load on every opening; the saved outward loads only on update.
        loadStores();
        HashMap<String, String> units = MapFactory.createMap("systemProject", "MasterOptions", "systemModuleFunction", "getUnitDetails");
        unitList.clear();
        ApiClient.request(ApiClient.INSTANCE, context, units, new UnitListCallback(this), null, null, 24);
        if (update) {
            loadOutwardDetails();
        }
    }

    /**
     * A plain string adapter; positions follow the array order, which the id lists mirror.
     */
    private void setSpinner(Spinner spinner, String[] names) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /** The stores of this inner module (the key the store list opened it with), this store chosen. */
    private void loadStores() {
        String key = RoleRightsCache.lastConfigKey;
        // The key drops its last "_" part, e.g. "A_B_C" becomes "A_B"; a key without "_" is used
        // whole.
        key = key.contains("_") ? key.substring(0, key.lastIndexOf('_')) : key;
        for (AllRights store : ERP.Companion.getDatabase().getStoreRights(key)) {
            // A store allows negative stock when its flag passes isTrueString or is exactly "1".
            storeList.add(new SpinnerItem(store.storeId, store.storeName, null, null, false, 0, false,
                    CommonUtils.INSTANCE.isTrueString(store.isAllowedNegativeStockQty) || "1".equals(store.isAllowedNegativeStockQty),
                    null, null, null, null, null, 8060));
        }
        // Every entry is checked, with no early exit; if storeId is not among the rights, a
        // placeholder titled with the store string is added, with negative stock off, so the
        // picker can still preselect the current store.
        boolean found = false;
        for (SpinnerItem store : storeList) {
            found |= store.id.equals(storeId);
        }
        if (!found) {
            storeList.add(new SpinnerItem(storeId, getString(R.string.store), null, null, false, 0, false, false, null, null, null, null, null, 8188));
        }
        // The picker preselects storeId; picks go to StoreSelectListener.
        sdStore.show(context, binding.tvStore, getString(R.string.select_store), storeList, new StoreSelectListener(binding, this), storeId);
        if (!isNewEntry) {
            binding.tvStore.setEnabled(false);
        }
    }

    /** The picker came back with lines: show them and total them. */
    public final void reloadData() {
        refreshItems();
    }

    /** The saved outward's details and lines, for an update. */
    public final void loadOutwardDetails() {
        HashMap<String, String> params = MapFactory.createMap("systemProject", "Store", "systemModuleFunction", "getOutwardDetails");
        // Sent with the outward's id; both callbacks dismiss the loading dialog first.
        params.put("outwardId", outward.outwardId);
        pDialog.show();
        ApiClient.request(ApiClient.INSTANCE, context, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), 0);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                try {
                    JSONObject json = new JSONObject(String.valueOf(response));
                    // Any responseCode but "1" shows the server's message and leaves the screen as
                    // it was; a missing key or bad JSON shows the parse error toast instead.
                    if (!StringsKt.equals(json.getString("responseCode"), "1", true)) {
                        CommonUtils.INSTANCE.showToast(context, json.getString("message"), 0);
                        return;
                    }
                    showOutward(json.getJSONObject("result").getJSONObject("outward"));
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), 0);
                }
            }
        }, null, null, 24);
    }

    private void showOutward(JSONObject obj) throws JSONException {
        outwardDate = dayOf(obj.getString("outwardDate"));
        binding.tvOutwardDate.setText(CommonUtils.INSTANCE.formatDate(outwardDate, true));
        // The saved party id goes to the id field that matches typeWise, which onCreate took from
        // the outward; an unknown type leaves all of them at "0".
        String id = obj.getString("typeWiseId");
        if (StringsKt.equals(typeWise, "client", true)) {
            clientId = id;
            binding.tvClient.setText(obj.getString("typeWiseName"));
        } else if (StringsKt.equals(typeWise, "vendor", true)) {
            vendorId = id;
            binding.tvVendor.setText(obj.getString("typeWiseName"));
        } else if (StringsKt.equals(typeWise, "user", true)) {
            userId = id;
            binding.tvUser.setText(obj.getString("typeWiseName"));
        } else if (StringsKt.equals(typeWise, "production", true)) {
            workOrderId = id;
            binding.tvWO.setText(obj.getString("typeWiseName"));
            woAssignedUserId = obj.getString("woAssignedUserId");
        }
        skipPriceTypeChange = true;
        priceTypeId = obj.getString("priceTypeId");
        // An unknown saved price type selects "Without Price" in the spinner, while priceTypeId
        // keeps the saved string.
        binding.spPriceType.setSelection(Math.max(0, priceTypeIdList.indexOf(priceTypeId)));
        binding.etTotalWeight.setText(obj.getString("totalWeight"));
        totalWeightUnitId = obj.getString("totalWeightUnitId");
        binding.etDeclaration.setText(obj.getString("declaration"));
        binding.etRemark.setText(obj.getString("remark"));
        binding.etGatePassNo.setText(obj.getString("gatePassNo"));
        // Each section is checked only when its key field is non-empty: gate pass on its number,
        // PO on its number, transport on send-through.
        binding.cbGatePass.setChecked(!CommonUtils.INSTANCE.isNullOrEmpty(obj.getString("gatePassNo")));
        binding.etPONo.setText(obj.getString("poNo"));
        binding.cbPO.setChecked(!CommonUtils.INSTANCE.isNullOrEmpty(obj.getString("poNo")));
        binding.etSendThrough.setText(obj.getString("sendThrough"));
        binding.etTransportMode.setText(obj.getString("transportMode"));
        binding.etTransportNo.setText(obj.getString("transportNo"));
        binding.cbTransport.setChecked(!CommonUtils.INSTANCE.isNullOrEmpty(obj.getString("sendThrough")));
        projectId = obj.getString("projectId");
        // cbProject has a click listener, not a checked-change one, and setChecked is not a click,
        // so applyThirdOption is called by hand.
        binding.cbProject.setChecked(!CommonUtils.INSTANCE.isZeroOrBlank(projectId));
        applyThirdOption(binding.cbProject.isChecked());
        selectedItemList.clear();
        // The saved lines replace any selection; updateItemList then recomputes stock and redraws.
        selectedItemList.addAll(InwardListActivity.itemsOf(obj.getJSONArray("items")));
        updateItemList(this);
    }

    /** A new store empties the lines of a new outward. */
    public static void onStoreChanged(AddUpdateOutwardActivity activity) {
        // The lines and deleted ids are dropped; stockList is left as it was.
        selectedItemList.clear();
        activity.deletedItemIds = new JSONArray();
        activity.refreshItems();
    }

    /** The store's stock arrived: stock left per item after the lines picked, then the list. */
    public static void updateItemList(AddUpdateOutwardActivity activity) {
        // Rebuilt from scratch on each call, with one entry per store child item.
        stockList.clear();
        for (Item parent : itemList) {
            for (Item item : parent.itemDetailsList) {
                double picked = 0.0d;
                for (Item selectedParent : selectedItemList) {
                    for (Item line : selectedParent.itemDetailsList) {
                        // Only lines whose outwardItemId is "0" are subtracted, e.g. stock 10 with
                        // new lines of 3 and 2 and a saved line of 4 leaves 5; the result goes
                        // below zero if the new lines exceed the stock.
                        if (StringsKt.equals(line.itemId, item.itemId, true) && StringsKt.equals(line.mainItemId, item.mainItemId, true)
                                && StringsKt.equals(line.outwardItemId, "0", true)) {
                            picked += line.qty;
                        }
                    }
                }
                // Each entry keeps both the item's stock and what is left after the new lines.
                stockList.add(new DataModel(item.mainItemId, item.itemId, item.stockQty, item.stockQty - picked));
            }
        }
        activity.refreshItems();
    }

    /** Loads the clients, vendors, users or work orders the chosen type picks from. */
    public final void onTypeChanged() {
        // params stays null when typeWise matches none of the four ids; then no request is sent
        // and no dialog is shown.
        HashMap<String, String> params = null;
        if (StringsKt.equals(typeWise, "client", true)) {
            clientList.clear();
            params = MapFactory.createMap("systemProject", "MasterOptions", "systemModuleFunction", "getClient");
            ApiClient.request(ApiClient.INSTANCE, context, params, new ClientListCallback(this), null, null, 24);
        } else if (StringsKt.equals(typeWise, "vendor", true)) {
            vendorList.clear();
            params = MapFactory.createMap("systemProject", "MasterOptions", "systemModuleFunction", "getVendorDetails");
            ApiClient.request(ApiClient.INSTANCE, context, params, new VendorResponseHandler(this), null, null, 24);
        } else if (StringsKt.equals(typeWise, "user", true)) {
            userList.clear();
            params = MapFactory.createMap("systemProject", "Store", "systemModuleFunction", "getUserList");
            ApiClient.request(ApiClient.INSTANCE, context, params, new UserListCallback(this), null, null, 24);
        } else if (StringsKt.equals(typeWise, "production", true)) {
            workOrderList.clear();
            params = MapFactory.createMap("systemProject", "Production", "systemModuleFunction", "getWorkOrderList");
            // Work orders are requested for the current store.
            params.put("storeId", storeId);
            ApiClient.request(ApiClient.INSTANCE, context, params, new WorkOrderResponseHandler(this), null, null, 24);
        }
        if (params != null) {
            pDialog.show();
        }
        // The lines are redrawn whatever the type.
        refreshItems();
    }

    public static void loadWorkOrderDetails(AddUpdateOutwardActivity activity) {
        // The user list is emptied for the work order's users; for a new outward the store items
        // are cleared too.
        activity.userList.clear();
        if (StringsKt.equals(activity.action, "add", true)) {
            itemList.clear();
        }
        HashMap<String, String> params = MapFactory.createMap("systemProject", "Production", "systemModuleFunction", "getWorkOrderDetails");
        params.put("woId", activity.workOrderId);
        activity.pDialog.show();
        ApiClient.request(ApiClient.INSTANCE, activity.context, params, new WorkOrderDetailsResponseHandler(activity), null, null, 24);
    }

    /** The work order's assigned users to hand the goods to. */
    public final void onWorkOrderDetailsLoaded() {
        sdWOUser = new SelectionDialog();
        // The picker lists userList with woAssignedUserId preselected; a pick clears the error
        // background and sets that id.
        sdWOUser.show(context, binding.tvWOUser, getString(R.string.select_user), userList, position -> {
            CommonUtils.INSTANCE.setNoErrorBackground(binding.tvWOUser);
            woAssignedUserId = userList.get(position).id;
        }, woAssignedUserId);
        // Stock is recomputed from whatever itemList now holds.
        updateItemList(this);
    }

    /** A new type empties the lines of a new outward. */
    public final void resetItems() {
        selectedItemList.clear();
        updateItemList(this);
    }

    /** The project checkbox: the project card and its project types. */
    public final void applyThirdOption(boolean isChecked) {
        projectRequired = isChecked;
        binding.cvProject.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // Project types are fetched only the first time the box is checked; later checks reuse the
        // list, and unchecking only hides the card.
        if (isChecked && projectTypeList.isEmpty()) {
            HashMap<String, String> params = MapFactory.createMap("systemProject", "MasterOptions", "systemModuleFunction", "getProjectType");
            params.put("configKey", "STORE");
            pDialog.show();
            ApiClient.request(ApiClient.INSTANCE, context, params, new ProjectTypeCallback(this), null, null, 24);
        }
    }

    public final void initProjectTypeDialog(String selectedId) {
        sdProjectType = new SelectionDialog();
        // Each call builds a new picker with the given preselection; a pick stores only the type
        // id.
        sdProjectType.show(context, binding.tvProjectType, getString(R.string.select_project_type), projectTypeList,
                position -> selectedProjectTypeId = projectTypeList.get(position).id, selectedId);
    }

    public final void openOutwardDatePicker() {
        new OutwardClickListener(this, binding, 1).onClick(binding.tvOutwardDate);
    }

    public final void openGatePassDatePicker() {
        new OutwardClickListener(this, binding, 4).onClick(binding.tvGatePassDate);
    }

    public final void openPoDatePicker() {
        new OutwardClickListener(this, binding, 0).onClick(binding.tvPODate);
    }

    /** Without prices, lines keep the default currency. */
    public final String resolveCurrencyId(String currencyId) {
        // With "withprice" the id passed in comes back unchanged, e.g. "3" stays "3"; otherwise
        // the default currency id comes back whatever was passed.
        return StringsKt.equals(priceTypeId, "withprice", true) ? currencyId : CurrencyHelper.INSTANCE.orDefaultCurrencyId("0");
    }

    public final double convertValue(double currencyValue) {
        // The rate follows the same rule: the rate passed in with prices, the default rate
        // without.
        return StringsKt.equals(priceTypeId, "withprice", true) ? currencyValue : CurrencyHelper.INSTANCE.orDefaultCurrencyRate("0", 0.0d);
    }

    /** Shows the lines and their totals. */
    public final void refreshItems() {
        // The adapter is pointed at the static list again and redrawn in full.
        itemsParentAdapter.items = selectedItemList;
        itemsParentAdapter.notifyDataSetChanged();
        refreshTotals();
    }

    public final void refreshTotals() {
        // The totals are summed again from zero over every child line, e.g. quantities 2 and 3.5
        // give 5.5; the amount is summed even without prices, but is then hidden.
        totalQty = 0.0d;
        totalReturnableQty = 0.0d;
        totalAmount = 0.0d;
        for (Item parent : selectedItemList) {
            for (Item item : parent.itemDetailsList) {
                totalQty += item.qty;
                totalReturnableQty += item.returnableQty;
                totalAmount += item.totalAmount;
            }
        }
        binding.tvTotalQty.setText(getString(R.string.total_qty_value, NumberFormatter.formatQuantity(NumberFormatter.instance, totalQty, 0, 2)));
        binding.tvTotalReturnableQty.setText(getString(R.string.returnable_qty_value,
                NumberFormatter.formatQuantity(NumberFormatter.instance, totalReturnableQty, 0, 2)));
        binding.tvTotalAmount.setText(getString(R.string.total_amount_value, NumberFormatter.formatAmount(NumberFormatter.instance, totalAmount, 0, 2)));
        binding.tvTotalAmount.setVisibility(StringsKt.equals(priceTypeId, "withprice", true) ? View.VISIBLE : View.GONE);
    }

    /** A line that failed the save checks opens again. */
    public final void openItemDetail(Context context, ArrayList<Item> itemList, int parentPosition, int childPosition) {
        editItem(context, itemList, parentPosition, childPosition);
    }

    /** The item sheet for one line: quantity (within stock), returnable quantity, unit, price. */
    public final void editItem(Context context, ArrayList<Item> itemList, int parentPosition, int childPosition) {
        Item item = itemList.get(parentPosition).itemDetailsList.get(childPosition);
        Ref.IntRef stockPosition = new Ref.IntRef();
        // The line's own qty is the stock shown when no stock entry matches.
        availableQty = item.qty;
        // Every entry is checked and the last match wins; the line's own quantity is added to what
        // is left, e.g. 5 left and a line of 3 shows 8, and stockPosition keeps the matched index.
        for (int i = 0; i < stockList.size(); i++) {
            if (StringsKt.equals(stockList.get(i).mainItemId, item.mainItemId, true) && StringsKt.equals(stockList.get(i).itemId, item.itemId, true)) {
                stockPosition.element = i;
                availableQty = stockList.get(i).availableQty + item.qty;
            }
        }
        OutwardRowBinding sheet = OutwardRowBinding.inflate(getLayoutInflater());
        qty = item.qty;
        returnableQty = item.returnableQty;
        price = item.price;
        currencyId = item.currencyId;
        currencySymbol = item.currencySymbol;
        currencyValue = item.currencyValue;
        unitId = item.unitId;
        unitName = item.unitName;
        boolean withPrice = StringsKt.equals(priceTypeId, "withprice", true);
        sheet.tvItemName.setText(CurrencyHelper.INSTANCE.withBracketTag(item.itemName, item.itemCode));
        sheet.tvStock.setText(getString(R.string.stock_value, NumberFormatter.formatQuantity(NumberFormatter.instance, availableQty, 0, 2)));
        sheet.etQty.setText(NumberFormatter.formatQuantity(NumberFormatter.instance, qty, 0, 2));
        sheet.etReturnableQty.setText(NumberFormatter.formatQuantity(NumberFormatter.instance, returnableQty, 0, 2));
        sheet.etReturnableQty.setVisibility(StringsKt.equals(item.itemType, "Returnable", true) ? View.VISIBLE : View.GONE);
        sheet.etPrice.setText(NumberFormatter.formatAmount(NumberFormatter.instance, price, 0, 2));
        sheet.etCurrencyValue.setText(NumberFormatter.formatAmount(NumberFormatter.instance, currencyValue, 0, 2));
        sheet.etDescription.setText(item.desc);
        sheet.tvCurrency.setText(currencySymbol);
        sheet.llPrice.setVisibility(withPrice ? View.VISIBLE : View.GONE);
        sheet.clCurrencyInner.setVisibility(withPrice ? View.VISIBLE : View.GONE);
        new SelectionDialog().show(context, sheet.tvUnit, getString(R.string.select_unit), item.itemUnitList, position -> {
            CommonUtils.INSTANCE.setNoErrorBackground(sheet.tvUnit);
            unitId = item.itemUnitList.get(position).id;
            unitName = item.itemUnitList.get(position).name;
        }, unitId);
        ArrayList<SpinnerItem> currencies = ListOptionsProvider.INSTANCE.getCurrencies();
        new SelectionDialog().show(context, sheet.tvCurrency, getString(R.string.currency), currencies, position -> {
            currencyId = currencies.get(position).id;
            currencySymbol = currencies.get(position).name;
        }, currencyId);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                qty = NumberFormatter.parseQuantity(NumberFormatter.instance, sheet.etQty.getText().toString(), 0, 2);
                returnableQty = NumberFormatter.parseQuantity(NumberFormatter.instance, sheet.etReturnableQty.getText().toString(), 0, 2);
                // Unlike the picker's sheet, the price is taken as typed whatever the price type.
                price = NumberFormatter.parseAmount(NumberFormatter.instance, sheet.etPrice.getText().toString(), 0, 2);
                currencyValue = NumberFormatter.parseAmount(NumberFormatter.instance, sheet.etCurrencyValue.getText().toString(), 0, 2);
                itemTotalAmount = price * qty * currencyValue;
                sheet.tvTotalAmount.setText(getString(R.string.total_amount_value, NumberFormatter.formatAmount(NumberFormatter.instance, itemTotalAmount, 0, 2)));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        for (EditText field : new EditText[]{sheet.etQty, sheet.etReturnableQty, sheet.etPrice, sheet.etCurrencyValue}) {
            field.addTextChangedListener(watcher);
        }
        // Run once by hand so the line's total shows as the sheet opens.
        watcher.onTextChanged("", 0, 0, 0);
        // The save and delete handlers both get the list, the line's positions and the matched
        // stock index.
        sheet.btnSave.setOnClickListener(new AddItemConfirmListener(this, sheet, context, itemList, parentPosition, childPosition, stockPosition));
        sheet.btnDelete.setOnClickListener(new ItemActionClickListener(itemList, parentPosition, childPosition, this, stockPosition));
        sheet.ivClose.setOnClickListener(new OutwardActionListener(this, 8));
        bottomSheetDialog = CommonUtils.INSTANCE.createBottomSheet(context, sheet.getRoot());
        bottomSheetDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back asks before leaving; Yes goes to a DialogClickHandler holding this activity, No to
        // the shared cancel listener.
        new AlertDialog.Builder(context).setTitle(getString(R.string.outward)).setMessage(getString(R.string.discard_changes))
                .setPositiveButton(getString(R.string.yes), new DialogClickHandler(this))
                .setNegativeButton(getString(R.string.no), DialogButtonListener.cancelListener).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title shows add or update according to isNewEntry, and the toolbar's first child
        // view gets the OutwardActionListener with code 6.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar,
                getString(isNewEntry ? R.string.add_outward : R.string.update_outward), false, false, false, false, null, 248);
        binding.toolbar.getChildAt(0).setOnClickListener(new OutwardActionListener(this, 6));
    }
}
