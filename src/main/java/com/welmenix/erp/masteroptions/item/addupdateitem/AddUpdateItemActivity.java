/*
 * Runs the add/update item form. onCreate resets the two static lists, attaches the adapters, the
 * click listeners and the tax watchers, binds the two fixed dropdowns and starts four lookups for
 * the others. It then either requests the item whose mainItemId the intent carries, through
 * ItemUpdateCallback, or sets the category to Item. Each dropdown's choice lives in a
 * SpinnerSetupVariables inside ItemFormState. bindList and showSelection tie each choice to its
 * TextView, and SelectionListener writes picks back and calls refreshViews, which recomputes
 * isAsset and the visible sections. saveItem sends every field, the two JSON strings and the files
 * of every asset document, and ItemSaveCallback handles the reply. The static instance, the static
 * lists and the static accessors let other classes reach this screen's state.
 */
package com.welmenix.erp.masteroptions.item.addupdateitem;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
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

import app.fileupload.FileData;
import app.date.TripleDate;
import app.evnoro.EvnoRoAdapter;
import app.evnoro.ItemAssetDocument;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.item.Item;
import app.item.document.ItemActionClickListener;
import app.item.document.ItemDocumentCallback;
import app.item.document.ItemFormClickListener;
import app.item.document.ItemSaveCallback;
import app.item.document.ItemUpdateCallback;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SpinnerItem;
import app.spinner3.SpinnerSetupVariables;
import app.ui.ResultListener;
import app.ui.binding.ItemFormBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;
import subitem.listeners.SubItemAdapter;

/**
 * Adds an item, or updates the one whose mainItemId the intent carries. An item is either a plain
 * item (with or without sub items) or an asset, purchased or leased, with its documents. Next
 * validates the form for its kind and saves it.
 */
public final class AddUpdateItemActivity extends BaseActivity {
    /**
     * Static, and set to the screen whose onCreate ran last.
     */
    public static AddUpdateItemActivity instance;
    // The sub items and asset documents of the item on screen. SubItemActivity and EvnoRoActivity
    // add to and edit these lists; onCreate starts both afresh.
    public static ArrayList<Item> subItemList = new ArrayList<>();
    public static ArrayList<ItemAssetDocument> itemDocumentList = new ArrayList<>();

    public ItemFormBinding binding;
    public Dialog pDialog;
    public ActivityResultLauncher<Intent> startForResult;
    /**
     * The form's state, created fresh in each onCreate.
     */
    public ItemFormState item;
    public SubItemAdapter subItemAdapter;
    public EvnoRoAdapter itemDocumentAdapter;
    /**
     * True only when the intent carries a mainItemId that is neither zero nor blank. It chooses
     * "update" or "add" in saveItem and the toolbar title. It also decides whether picking an
     * asset type reloads the documents.
     */
    public boolean isEditMode;
    /**
     * Recomputed by refreshViews from the category id each time it runs.
     */
    public boolean isAsset;
    /**
     * Stays "0" for a new item and is sent unchanged by saveItem.
     */
    public String mainItemId = "0";
    // The item loaded for editing, as ItemUpdateCallback parses it.
    public ArrayList<Item> items = new ArrayList<>();
    /**
     * Kept as the text "true" or "false". When it equals "true", refreshViews ticks the sub item
     * box, but it never unticks the box.
     */
    public String subItemsStatus = "false";

    // Category ids, asset item types, and the four kinds of form saveItem sends as itemKind.
    public String itemCategoryId = "Item";
    public String assetCategoryId = "Asset";
    public String purchasedTypeId = "Purchased";
    public String leasedTypeId = "Leased";
    public String simpleItemKind = "itemWithoutSubItems";
    public String subItemKind = "itemWithSubItems";
    public String purchasedAssetKind = "purchasedAsset";
    public String leasedAssetKind = "leasedAsset";
    /**
     * Starts as the plain-item kind. setFormType changes it.
     */
    public String itemKind = simpleItemKind;
    /**
     * saveItem posts both strings as they stand. They are empty unless set before the save.
     */
    public String subItemJson = "";
    public String assetDocumentJson = "";

    /**
     * The form's values: the texts as typed, the dropdown choices and the asset dates.
     */
    public static final class ItemFormState {
        /**
         * Each dropdown keeps its id, name and option list together. saveItem reads the id and
         * name.
         */
        public SpinnerSetupVariables product = new SpinnerSetupVariables();
        public SpinnerSetupVariables category = new SpinnerSetupVariables();
        public SpinnerSetupVariables itemType = new SpinnerSetupVariables();
        public SpinnerSetupVariables assetType = new SpinnerSetupVariables();
        public SpinnerSetupVariables vendor = new SpinnerSetupVariables();
        public SpinnerSetupVariables primaryUnit = new SpinnerSetupVariables();
        /**
         * Every text starts empty, so saveItem sends "" for any field that was never set.
         */
        public String itemName = "";
        public String itemCode = "";
        public String description = "";
        public String salePrice = "";
        public String purchasePrice = "";
        public String stockAlert = "";
        public String hsnOrSacCode = "";
        public String mfgBy = "";
        public String taxValueGst = "";
        public String taxValueIgst = "";
        /**
         * saveItem sends each date's reverseDisplayDate, and refreshViews derives that from
         * displayDate when it is empty.
         */
        public TripleDate mfgDate = new TripleDate();
        public TripleDate purchaseDate = new TripleDate();
        public TripleDate leaseStartDate = new TripleDate();
        public TripleDate leaseEndDate = new TripleDate();

        public final void setMfgBy(String mfgBy) {
            this.mfgBy = mfgBy;
        }

        public final void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public final void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public final void setStockAlert(String stockAlert) {
            this.stockAlert = stockAlert;
        }

        public final void setHsnOrSacCode(String hsnOrSacCode) {
            this.hsnOrSacCode = hsnOrSacCode;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, before anything that could call back into the screen.
        instance = this;
        binding = ItemFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The Activity Result API requires registration before the activity starts. It also has to
        // come before the adapters that receive the launcher.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(this));
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        item = new ItemFormState();
        // A new TripleDate holds today; the form's dates start unpicked.
        CommonUtils.INSTANCE.clearTripleDate(item.mfgDate);
        CommonUtils.INSTANCE.clearTripleDate(item.purchaseDate);
        CommonUtils.INSTANCE.clearTripleDate(item.leaseStartDate);
        CommonUtils.INSTANCE.clearTripleDate(item.leaseEndDate);
        // The static lists outlive a screen. Replacing them here keeps a new form from showing the
        // last form's sub items and documents, and the adapters are built afterwards so they wrap
        // the new instances.
        subItemList = new ArrayList<>();
        itemDocumentList = new ArrayList<>();
        subItemAdapter = new SubItemAdapter(context, subItemList, startForResult);
        binding.rvSubItems.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSubItems.setAdapter(subItemAdapter);
        itemDocumentAdapter = new EvnoRoAdapter(context, itemDocumentList, startForResult);
        binding.rvDocuments.setLayoutManager(new LinearLayoutManager(context));
        binding.rvDocuments.setAdapter(itemDocumentAdapter);

        // Each listener class serves a group of views. The index is the only thing that tells the
        // views apart.
        binding.btnBack.setOnClickListener(new ItemActionClickListener(this, 0));
        binding.btnAddDocument.setOnClickListener(new ItemActionClickListener(this, 1));
        binding.btnNext.setOnClickListener(new ItemActionClickListener(this, 2));
        binding.btnAddSubItem.setOnClickListener(new ItemActionClickListener(this, 3));
        binding.cbSubItem.setOnClickListener(new ItemFormClickListener(this, binding, 0));
        binding.tvMfgDate.setOnClickListener(new ItemFormClickListener(this, binding, 1));
        binding.tvPurchaseDate.setOnClickListener(new ItemFormClickListener(this, binding, 2));
        binding.tvLeaseStartDate.setOnClickListener(new ItemFormClickListener(this, binding, 3));
        binding.tvLeaseEndDate.setOnClickListener(new ItemFormClickListener(this, binding, 4));
        // Both boxes write into item on every change, GST when the flag is true and IGST when it
        // is false.
        binding.etTaxValueGst.addTextChangedListener(new TaxWatcher(true));
        binding.etTaxValueIgst.addTextChangedListener(new TaxWatcher(false));

        // The two fixed dropdowns bind at once. options gives each entry the same text as its id
        // and name, so "Asset" is the category id that refreshViews compares against.
        bindList(item.category, binding.tvCategory, getString(R.string.mo_select_item_category), options(itemCategoryId, assetCategoryId));
        bindList(item.itemType, binding.tvItemType, getString(R.string.select_item_type), options(purchasedTypeId, leasedTypeId));
        // Each lookup binds its dropdown in its own callback, independent of the others and of the
        // item load.
        loadList("getProductDetails", "product", "productId", "productName", item.product, binding.tvProduct, getString(R.string.select_product));
        loadList("getUnitDetails", "unit", "unitId", "unitName", item.primaryUnit, binding.tvPrimaryUnit, getString(R.string.select_unit));
        loadList("getAssetTypeDetails", "assetType", "assetTypeId", "assetTypeName", item.assetType, binding.tvItemAssetType, getString(R.string.mo_select_asset_type));
        loadList("getVendorDetails", "vendor", "vendorId", "vendorName", item.vendor, binding.tvVendor, getString(R.string.select_vendor));

        String selectedItemId = getIntent().getStringExtra("mainItemId");
        // A missing extra, or one that is zero or blank, leaves the form in add mode.
        if (selectedItemId != null && !CommonUtils.INSTANCE.isZeroOrBlank(selectedItemId)) {
            isEditMode = true;
            mainItemId = selectedItemId;
            pDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("systemProject", "MasterOptions");
            params.put("systemModuleFunction", "getItemDetails");
            params.put("actionType", "updateItem");
            params.put("mainItemId", mainItemId);
            ApiClient.request(ApiClient.INSTANCE, context, params, new ItemUpdateCallback(this), null, null, 24);
        } else {
            // A new item starts in the Item category, with both id and name set to "Item".
            // isIdZero is set to false so showSelection shows the choice.
            item.category.setId(itemCategoryId);
            item.category.setName(itemCategoryId);
            item.category.isIdZero = false;
        }
        // Runs now with whatever state is set. In edit mode this happens before the item's details
        // have come back.
        refreshViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title follows isEditMode, which was settled earlier in onCreate.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, getString(isEditMode ? R.string.mo_update_item : R.string.mo_add_item), false, false, false, false, null, 248);
    }

    @Override
    public void onBackPressed() {
        // The item list reloads on RESULT_OK, after a save as after cancelling.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    public final void onValidationFailed() {
        CommonUtils.INSTANCE.showToast(context, getString(R.string.mo_fill_required_fields), Toast.LENGTH_SHORT);
    }

    /**
     * Sends the form as the given kind; nextAction has built subItemJson and assetDocumentJson.
     */
    public final void saveItem(String kind) {
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "addUpdateItem");
        // In add mode mainItemId is still "0" when it is sent.
        params.put("action", isEditMode ? "update" : "add");
        params.put("mainItemId", mainItemId);
        params.put("itemKind", kind);
        params.put("productId", item.product.id);
        params.put("productName", item.product.name);
        // The names cross over here. "itemType" carries the category id (Item or Asset), and
        // "assetItemType" carries the item type id (Purchased or Leased).
        params.put("itemType", item.category.id);
        params.put("assetItemType", item.itemType.id);
        params.put("itemAssetTypeId", item.assetType.id);
        params.put("itemAssetType", item.assetType.name);
        params.put("itemName", item.itemName);
        params.put("itemCode", item.itemCode);
        params.put("itemDesc", item.description);
        params.put("salePrice", item.salePrice);
        params.put("purchasePrice", item.purchasePrice);
        params.put("itemStockAlert", item.stockAlert);
        params.put("itemHsnSacCode", item.hsnOrSacCode);
        params.put("itemGST", item.taxValueGst);
        params.put("itemIGST", item.taxValueIgst);
        params.put("unitId", item.primaryUnit.id);
        params.put("unitName", item.primaryUnit.name);
        params.put("vendorId", item.vendor.id);
        params.put("vendorName", item.vendor.name);
        params.put("manufactureBy", item.mfgBy);
        // All four dates go out in their reverseDisplayDate form. An unpicked date goes out as
        // whatever the cleared TripleDate holds.
        params.put("manufactureDate", item.mfgDate.reverseDisplayDate);
        params.put("purchaseDate", item.purchaseDate.reverseDisplayDate);
        params.put("leaseStartDate", item.leaseStartDate.reverseDisplayDate);
        params.put("leaseEndDate", item.leaseEndDate.reverseDisplayDate);
        // Sent from the checkbox state as "true" or "false", not from the subItemsStatus field.
        params.put("isSubItemsStatus", String.valueOf(binding.cbSubItem.isChecked()));
        params.put("subItems", subItemJson);
        params.put("assetDocuments", assetDocumentJson);
        // The files of every asset document are put into one list sent with the request. With no
        // documents the list is empty.
        ArrayList<FileData> files = new ArrayList<>();
        for (ItemAssetDocument document : itemDocumentList) {
            files.addAll(document.fileDataList);
        }
        ApiClient.request(ApiClient.INSTANCE, context, params, new ItemSaveCallback(this), files, null, 16);
    }

    /**
     * Shows the sections the chosen category, asset item type and sub item box call for, and the
     * current choices and lists.
     */
    public final void refreshViews() {
        // Compared with "Asset" ignoring case, so only the Asset category makes the form an asset.
        isAsset = CommonUtils.INSTANCE.equalsText(item.category.id, assetCategoryId, true);
        // For example, a status of "TRUE" ticks the box. "false" leaves the box as the user set
        // it.
        binding.cbSubItem.setChecked(CommonUtils.INSTANCE.equalsText(subItemsStatus, "true", true) || binding.cbSubItem.isChecked());
        // Runs after the checkbox update because updateAssetViews reads isChecked.
        updateAssetViews(isAsset);
        // Each showSelection call also resolves a choice known only by name to its id.
        showSelection(item.product, binding.tvProduct);
        showSelection(item.category, binding.tvCategory);
        showSelection(item.itemType, binding.tvItemType);
        showSelection(item.assetType, binding.tvItemAssetType);
        showSelection(item.vendor, binding.tvVendor);
        showSelection(item.primaryUnit, binding.tvPrimaryUnit);
        // A date loaded for editing comes with its display form only; the save sends the other.
        for (TripleDate date : new TripleDate[]{item.mfgDate, item.purchaseDate, item.leaseStartDate, item.leaseEndDate}) {
            // Only dates whose reverse form is empty are derived, so a value already set is not
            // overwritten.
            if (CommonUtils.INSTANCE.isNullOrEmpty(date.reverseDisplayDate)) {
                date.setReverseDisplayDate(CommonUtils.INSTANCE.trimAndReverseDate(date.displayDate));
            }
        }
        // Both adapters are given the static lists again, which other screens may have changed or
        // replaced.
        subItemAdapter.updateSubItems(subItemList);
        itemDocumentAdapter.setDocuments(itemDocumentList);
    }

    /**
     * An asset shows the asset section (purchase or lease details by its item type) and no sub
     * items or sale details; a plain item the reverse.
     */
    public final void updateAssetViews(boolean asset) {
        // Compared with "Leased" ignoring case. For a plain item the value is only ever combined
        // with asset, so it has no effect there.
        boolean leased = CommonUtils.INSTANCE.equalsText(item.itemType.id, leasedTypeId, true);
        // The sub item box counts only for plain items.
        boolean subItems = !asset && binding.cbSubItem.isChecked();
        CommonUtils utils = CommonUtils.INSTANCE;
        utils.setVisible(asset, binding.llAssetSection);
        // As a trace, a leased asset shows the asset section, vendor, lease dates and both taxes.
        // It hides make-by, purchase date, purchase price, unit, price details, the sub item box
        // and the description.
        utils.setVisible(asset && !leased, binding.etMfgBy);
        utils.setVisible(asset && !leased, binding.tvPurchaseDate);
        utils.setVisible(asset && leased, binding.tvVendor);
        utils.setVisible(asset && leased, binding.tvLeaseStartDate);
        utils.setVisible(asset && leased, binding.tvLeaseEndDate);
        utils.setVisible(!asset, binding.cbSubItem);
        utils.setVisible(subItems, binding.llSubItems);
        // Purchase price and unit hide for an item with sub items and for a leased asset. A plain
        // item with sub items also hides its price details and both taxes, and shows the sub item
        // list.
        utils.setVisible(!subItems && !(asset && leased), binding.llPurchasePrice);
        utils.setVisible(!subItems && !(asset && leased), binding.llPrimaryUnit);
        utils.setVisible(!asset && !subItems, binding.llPriceDetails);
        utils.setVisible(!subItems, binding.llTaxValueGst);
        utils.setVisible(!subItems, binding.llTaxValueIgst);
        utils.setVisible(!asset, binding.llItemDescription);
    }

    /**
     * Each name becomes an option whose id and name are both that name. The remaining SpinnerItem
     * arguments are the same fixed values for every option.
     */
    private static ArrayList<SpinnerItem> options(String... names) {
        ArrayList<SpinnerItem> list = new ArrayList<>();
        for (String name : names) {
            list.add(new SpinnerItem(name, name, null, null, false, 0, false, false, null, null, null, null, null, 8188));
        }
        return list;
    }

    /**
     * Fills state with the function's list, then binds its dropdown.
     */
    private void loadList(String function, String arrayKey, String idKey, String nameKey, SpinnerSetupVariables state, TextView textView, String title) {
        // No progress dialog is shown for these lookups.
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", function);
        ApiClient.request(ApiClient.INSTANCE, context, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    if (!StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        // Unlike the list screens, a response code other than "1" returns silently
                        // and leaves the dropdown unbound.
                        return;
                    }
                    // arrayKey picks the array under result, and idKey and nameKey pick each
                    // entry's fields. For example, getUnitDetails reads result.unit[i].unitId and
                    // unitName.
                    JSONArray array = jsonObject.getJSONObject("result").getJSONArray(arrayKey);
                    ArrayList<SpinnerItem> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        list.add(new SpinnerItem(obj.getString(idKey), obj.getString(nameKey), null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    }
                    // Binding happens inside the callback, so a choice loaded for editing is
                    // resolved against this list only once it has arrived.
                    bindList(state, textView, title, list);
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }

    private void bindList(SpinnerSetupVariables state, TextView textView, String title, ArrayList<SpinnerItem> list) {
        // The list is stored first so that showSelection, called at the end, can resolve the
        // choice against it.
        state.sList = list;
        state.isListEmpty = list.isEmpty();
        // The dropdown is opened on textView with a listener that writes back into this same
        // state, and it is given the current id.
        state.sdSpinner.show(context, textView, title, list, new SelectionListener(state, textView), state.id);
        showSelection(state, textView);
    }

    /**
     * Shows the choice in textView. A choice known by name only (an item loaded for editing)
     * takes its id from the list.
     */
    private void showSelection(SpinnerSetupVariables state, TextView textView) {
        // An id that is zero or blank but comes with a name is looked up by name, ignoring case.
        // With no break, the last matching option wins.
        if (CommonUtils.INSTANCE.isZeroOrBlank(state.id) && !CommonUtils.INSTANCE.isNullOrEmpty(state.name)) {
            for (SpinnerItem option : state.sList) {
                if (CommonUtils.INSTANCE.equalsText(option.name, state.name, true)) {
                    state.setId(option.id);
                }
            }
        }
        // Recomputed after the lookup, so a name that resolved to an id counts as chosen.
        state.isIdZero = CommonUtils.INSTANCE.isZeroOrBlank(state.id);
        // The name is then taken from the option whose id matches exactly. For example, name "Kg"
        // with id "0" and an option (3, "KG") resolves to id 3 and name "KG", and "KG" is shown.
        for (SpinnerItem option : state.sList) {
            if (option.id.equals(state.id)) {
                state.setName(option.name);
            }
        }
        // An unresolved choice shows empty text rather than a stale name.
        textView.setText(state.isIdZero ? "" : state.name);
    }

    /**
     * Keeps a dropdown's choice in its state; an asset type also brings its required documents.
     */
    private final class SelectionListener implements OnItemSelectedListener {
        private final SpinnerSetupVariables state;
        private final TextView textView;

        SelectionListener(SpinnerSetupVariables state, TextView textView) {
            this.state = state;
            this.textView = textView;
        }

        @Override
        public void onItemSelected(int position) {
            // Clears the error mark first, since a choice has now been made.
            CommonUtils.INSTANCE.setNoErrorBackground(textView);
            // position indexes sList as it was bound in bindList.
            state.setId(state.sList.get(position).id);
            state.setName(state.sList.get(position).name);
            state.isIdZero = CommonUtils.INSTANCE.isZeroOrBlank(state.id);
            // The check is by identity on the asset type's own state. Only in add mode does a new
            // asset type drop the current documents and fetch the ones it requires, so a loaded
            // item keeps its documents.
            if (state == item.assetType && !isEditMode) {
                // Cleared before the request so the callback fills the same static list that the
                // adapter and saveItem use.
                itemDocumentList.clear();
                pDialog.show();
                HashMap<String, String> params = new HashMap<>();
                params.put("systemProject", "MasterOptions");
                params.put("systemModuleFunction", "getAssetDocumentDetails");
                params.put("assetTypeId", state.id);
                ApiClient.request(ApiClient.INSTANCE, context, params, new ItemDocumentCallback(AddUpdateItemActivity.this, "assetDocument", itemDocumentList, "documentId", "documentName"), null, null, 24);
            }
            // Runs at once, before any documents arrive.
            refreshViews();
        }
    }

    private final class TaxWatcher implements TextWatcher {
        private final boolean gst;

        TaxWatcher(boolean gst) {
            this.gst = gst;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Copied on every change, so the stored tax text matches the box even when the box is
            // empty.
            if (gst) {
                item.taxValueGst = String.valueOf(s);
            } else {
                item.taxValueIgst = String.valueOf(s);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    // The accessors the item form's listeners call; the view model is the screen itself.
    public static AddUpdateItemActivity getViewModel(AddUpdateItemActivity a) { return a; }
    public ArrayList<Item> getItems() { return items; }
    public static Dialog getPDialog(AddUpdateItemActivity a) { return a.pDialog; }
    public static ItemFormBinding getBinding(AddUpdateItemActivity a) { return a.binding; }
    public static Context getContext(AddUpdateItemActivity a) { return a.context; }
    public static EvnoRoAdapter getItemDocumentAdapter(AddUpdateItemActivity a) { return a.itemDocumentAdapter; }
    public static String getSubItemsStatus(AddUpdateItemActivity a) { return a.subItemsStatus; }
    public static void setSubItemsStatus(AddUpdateItemActivity a, String value) { a.subItemsStatus = value; }
    public static void setAsset(AddUpdateItemActivity a, boolean value) { a.isAsset = value; }
    /**
     * The form type accessors read and write itemKind.
     */
    public static String getFormType(AddUpdateItemActivity a) { return a.itemKind; }
    public static void setFormType(AddUpdateItemActivity a, String value) { a.itemKind = value; }
    public static String getFormItemWithoutSubItems(AddUpdateItemActivity a) { return a.simpleItemKind; }
    public static String getFormItemWithSubItems(AddUpdateItemActivity a) { return a.subItemKind; }
    public static String getFormPurchasedAsset(AddUpdateItemActivity a) { return a.purchasedAssetKind; }
    public static String getFormLeasedAsset(AddUpdateItemActivity a) { return a.leasedAssetKind; }
    public static String getTypeAsset(AddUpdateItemActivity a) { return a.assetCategoryId; }
    public static String getAssetTypePurchased(AddUpdateItemActivity a) { return a.purchasedTypeId; }
    public static String getAssetTypeLeased(AddUpdateItemActivity a) { return a.leasedTypeId; }
    /**
     * The same crossover as in saveItem: getItemType returns the category id, and getAssetItemType
     * returns the Purchased or Leased id.
     */
    public static String getItemType(AddUpdateItemActivity a) { return a.item.category.id; }
    public static String getAssetItemType(AddUpdateItemActivity a) { return a.item.itemType.id; }
}
