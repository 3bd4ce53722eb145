/*
 * Runs the inward form. It restores a saved inward or starts a new one, and loads stores, parties,
 * items, project types and other charges from the server. It keeps line, header and other-charge
 * totals in step with the inward type, GST type and GST apply choice. Line amounts come from
 * calculateItem and header amounts from refreshTotals, which always ends in refreshCharges and the
 * round-off watcher. Static fields hold the shared choices and lists, so onCreate resets them.
 * Server replies arrive through callback classes that receive this activity and call its static
 * and public methods. Item and other-charge edits happen in bottom sheets built here.
 */
package com.welmenix.erp.store.inward.addupdateinward;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.AllRights;
import app.analytics.RoleRightsCache;
import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.clicks.MapFactory;
import app.fileupload.ApiClient;
import app.inward.Inward;
import app.inward.callbacks.ActionClickListener;
import app.inward.callbacks.TaxValueWatcher;
import app.inward.callbacks.DiscountValueWatcher;
import app.inward.callbacks.ClientListCallback;
import app.inward.callbacks.ClientPickListener;
import app.inward.callbacks.DialogDismissListener;
import app.inward.callbacks.InvoiceNoWatcher;
import app.inward.callbacks.InwardClickListener;
import app.inward.callbacks.InwardFormClickListener;
import app.inward.callbacks.InwardItemsParentAdapter;
import app.inward.callbacks.InwardTypeSelectedListener;
import app.inward.callbacks.ItemListCallback;
import app.inward.callbacks.NetAmountRoundOffWatcher;
import app.inward.callbacks.OtherCharges;
import app.inward.callbacks.OtherChargesAdapter;
import app.inward.callbacks.OtherChargesCallback;
import app.inward.callbacks.ProjectTypeResponseHandler;
import app.inward.callbacks.PurchaseOrderResponseHandler;
import app.inward.callbacks.SezDetailsResponseHandler;
import app.inward.callbacks.StoreSelectListener;
import app.inward.callbacks.TaxTypeSelectedListener;
import app.inward.callbacks.TypeSpinnerListener;
import app.inward.callbacks.UserLoadCallback;
import app.inward.callbacks.VendorFetchCallback;
import app.invoice.callbacks.ItemSaveClickListener;
import app.item.Item;
import app.quotation.ItemRemoveClickListener;
import app.sez.Sez;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.ResultListener;
import app.ui.binding.ItemDetailsSheetBinding;
import app.ui.binding.SecondaryDetailBinding;
import app.ui2.MenuClickListener;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.DialogClickHandler;
import app.ui3.ListOptionsProvider;
import app.ui3.NumberFormatter;
import app.ui3.ResultCallback;
import base.BaseActivity;
import kotlin.Triple;
import kotlin.text.StringsKt;

/**
 * Adds or updates an inward of a store: who it comes from (client, vendor, user or a purchase
 * order), invoice or challan, GST item-wise or company-wise, its items and other charges. The
 * item picker (AddInwardItemsActivity) and the first-commit listeners share the static state.
 */
public final class AddUpdateInwardActivity extends BaseActivity {
    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
    /**
     * These are static so the picker and the listener classes read the same choice; onCreate
     * resets these four to the same defaults because statics outlive an activity instance.
     */
    public static String inwardTypeId = "Invoice";
    public static String taxTypeWiseId = "gstItemWise";
    public static String taxApplyId = "NotApply";
    public static String discountTypeId = "NotApply";
    /** Where a purchase order's own discount applies: "Invoice" keeps it on the inward header. */
    public static String discountApplyOn = "Invoice";
    /** The items the inward receives, grouped under their main items. */
    public static ArrayList<Item> selectedItemList = new ArrayList<>();
    /** The store's items to pick from. */
    public static ArrayList<Item> itemTreeList = new ArrayList<>();
    public static ArrayList<String> itemIdList = new ArrayList<>();
    public static ArrayList<String> attachmentList = new ArrayList<>();
    public static ArrayList<SpinnerItem> unitList = new ArrayList<>();
    /**
     * Sent as itemId whenever the store's items are requested.
     */
    public static String selectedItemId = "0";

    public SecondaryDetailBinding binding;
    /**
     * Only "update" (case ignored) restores the passed inward and locks the type and store;
     * resetTypeSelection clears parties only when the value is "add".
     */
    public String action = "add";
    public String moduleType = "inward";
    public Inward inward = new Inward();
    public String storeId = "0";
    public String inwardNo = "";
    public Triple<Integer, Integer, Integer> inwardDate = CommonUtils.INSTANCE.getTodayDate();
    /**
     * Holds one of typeWiseIdList's ids and decides which of clientId, vendorId, userId or
     * purchaseId the saved typeWiseId fills.
     */
    public String typeWise = "client";
    public String selectedTypeValue = "";
    public String clientId = "0";
    public String vendorId = "0";
    public String userId = "0";
    public String purchaseId = "0";
    public String projectId = "0";
    public String projectTypeId = "0";
    public String lutNumber = "";
    public boolean projectRequired;
    public boolean isInvoiceNoPending;
    public boolean isTaxPending;
    public boolean isRestoringTax;
    public int taxRestoreCount;
    /**
     * The header discount and GST inputs; refreshTotals uses them only for company-wise GST
     * invoices.
     */
    public double discountValue;
    public double discountAmount;
    public double taxValue;
    public double taxAmount;
    /**
     * refreshTotals never splits taxAmount: all of it is IGST when taxApplyId is ApplyIGst, and
     * otherwise all of it is GST.
     */
    public double taxAmountGst;
    public double taxAmountIgst;
    public double totalQty;
    public double totalAmount;
    public double totalAmountWithDiscount;
    public double otherChargesAmount;
    public double invoiceTotalAmount;
    public String netAmount = "0";
    public String roundOffValue = "0";
    /**
     * The one path for the GST apply choice: the spinner and onPurchaseDetailsLoaded both set it,
     * and its observer in setupSpinners copies it to taxApplyId.
     */
    public MutableLiveData<String> taxApplyStatus = new MutableLiveData<>("NotApply");
    public Sez sezDetails = new Sez(null, null, null, null, null, null, null, null, 255);
    /** The ids of saved item lines removed in this form, sent as arrayDeletedItemIds. */
    public JSONArray deletedItemIds = new JSONArray();
    public ArrayList<String> typeWiseIdList = new ArrayList<>();
    public ArrayList<String> invoiceNoList = new ArrayList<>();
    public ArrayList<String> challanNoList = new ArrayList<>();
    public ArrayList<SpinnerItem> storeList = new ArrayList<>();
    public ArrayList<SpinnerItem> clientList = new ArrayList<>();
    public ArrayList<SpinnerItem> vendorList = new ArrayList<>();
    public ArrayList<SpinnerItem> userList = new ArrayList<>();
    public ArrayList<SpinnerItem> purchaseOrderList = new ArrayList<>();
    public ArrayList<SpinnerItem> projectTypeList = new ArrayList<>();
    public ArrayList<SpinnerItem> otherChargesList = new ArrayList<>();
    public ArrayList<SpinnerItem> itemList = new ArrayList<>();
    public ArrayList<OtherCharges> selectedOtherChargesList = new ArrayList<>();
    /**
     * Created once here, whereas clientDialog and projectTypeDialog are created anew each time
     * they are shown.
     */
    public SelectionDialog storeDialog = new SelectionDialog();
    public SelectionDialog clientDialog;
    public SelectionDialog vendorDialog;
    public SelectionDialog userSelectDialog;
    public SelectionDialog sdPO;
    public SelectionDialog projectTypeDialog;
    public InwardItemsParentAdapter itemsParentAdapter;
    public OtherChargesAdapter otherChargesAdapter;
    /**
     * Kept so refreshCharges can detach the old watcher before adding one built on the new invoice
     * total.
     */
    public NetAmountRoundOffWatcher roundOffWatcher;
    public Dialog pDialog;
    /**
     * A separate progress dialog for the item-list request, apart from pDialog, which the other
     * loads use.
     */
    public Dialog pDialogForItem;
    public BottomSheetDialog bottomSheetItemDialog;
    public BottomSheetDialog bottomSheetOtherChargesDialog;
    public ActivityResultLauncher<Intent> startForResult;

    // The item line being edited in the item sheet.
    public double itemQty;
    public double itemPrice;
    public String itemCurrencyId = "0";
    public String itemCurrencySymbol = "";
    public double itemCurrencyValue;
    public String itemUnitId = "0";
    public String itemUnitName = "";
    public String itemDiscountTypeId = "NotApply";
    public String itemDiscountTypeName = "No";
    public double itemDiscountValue;
    public double itemTaxValue;
    public double itemTotalAmount;
    public double itemDiscountAmount;
    public double itemTotalAmountWithDiscount;
    public double itemTaxAmount;
    public double itemNetAmount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SecondaryDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered in onCreate, before the activity starts, as the Activity Result API requires.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(this));
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        pDialogForItem = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        Intent intent = getIntent();
        // Each extra overrides its default only when present, so an intent without extras opens an
        // add form for store "0".
        if (intent.getStringExtra("action") != null) {
            action = intent.getStringExtra("action");
        }
        if (intent.getStringExtra("listType") != null) {
            moduleType = intent.getStringExtra("listType");
        }
        if (intent.getStringExtra("storeId") != null) {
            storeId = intent.getStringExtra("storeId");
        }
        if (intent.getParcelableExtra("inward") != null) {
            inward = intent.getParcelableExtra("inward");
        }
        // The static lists and choices survive from any earlier form, so they are reset before an
        // update copies the saved inward over them.
        selectedItemList.clear();
        itemTreeList.clear();
        inwardTypeId = "Invoice";
        taxTypeWiseId = "gstItemWise";
        taxApplyId = "NotApply";
        discountTypeId = "NotApply";
        AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, null, true, 1);
        boolean update = StringsKt.equals(action, "update", true);
        if (update) {
            storeId = inward.storeId;
            inwardNo = inward.inwardNo;
            typeWise = inward.typeWise;
            // The saved typeWiseId belongs to whichever party type the inward was made for; an
            // unknown type leaves every party id at "0".
            if (StringsKt.equals(typeWise, "client", true)) {
                clientId = inward.typeWiseId;
            } else if (StringsKt.equals(typeWise, "vendor", true)) {
                vendorId = inward.typeWiseId;
            } else if (StringsKt.equals(typeWise, "user", true)) {
                userId = inward.typeWiseId;
            } else if (StringsKt.equals(typeWise, "purchase", true)) {
                purchaseId = inward.typeWiseId;
            }
            inwardTypeId = inward.inwardTypeId;
            taxTypeWiseId = inward.taxTypeWiseId;
            taxApplyId = inward.taxApplyId;
            discountTypeId = inward.discountTypeId;
            // The saved header discount and GST arrive as text and are parsed to numbers here.
            discountValue = NumberFormatter.parseAmount(NumberFormatter.instance, inward.discountValue, 0, 2);
            taxValue = NumberFormatter.parseAmount(NumberFormatter.instance, inward.taxValue, 0, 2);
            projectId = inward.projectId;
            lutNumber = inward.lutNumber;
            if (!CommonUtils.INSTANCE.isNullOrEmpty(inward.inwardDate)) {
                inwardDate = dayOf(inward.inwardDate);
            }
            // The saved lines and charges go into the same lists the adapters receive below, so
            // they show as soon as the adapters are set.
            selectedItemList.addAll(inward.itemList);
            selectedOtherChargesList.addAll(inward.otherChargesList);
            isInvoiceNoPending = true;
            isTaxPending = true;
            isRestoringTax = true;
            binding.tvInwardNo.setText(getString(R.string.inward_no, inwardNo));
            binding.etRemark.setText(inward.remark);
            if (!CommonUtils.INSTANCE.isNullOrEmpty(inward.inwardAttachmentUrl)) {
                AttachmentManager.INSTANCE.showAttachment(inward.inwardAttachmentUrl, inward.inwardAttachmentUrl, binding.ivAttachment, true);
            }
        }
        binding.rvItems.setLayoutManager(new LinearLayoutManager(context));
        // Both adapters receive the list objects themselves, so later clears and adds need only
        // notifyDataSetChanged.
        itemsParentAdapter = new InwardItemsParentAdapter(context, selectedItemList);
        binding.rvItems.setAdapter(itemsParentAdapter);
        binding.rvOtherCharges.setLayoutManager(new LinearLayoutManager(context));
        otherChargesAdapter = new OtherChargesAdapter(context, selectedOtherChargesList, "0");
        binding.rvOtherCharges.setAdapter(otherChargesAdapter);
        binding.tvInwardDate.setText(CommonUtils.INSTANCE.formatDate(inwardDate, true));
        // InwardFormClickListener codes: 2 date, 0 project checkbox, 1 add item, 3 attachment.
        // InwardClickListener codes: 0 add charge, 2 save, 1 toolbar, 3 item-sheet close, 4
        // charge-sheet close.
        binding.tvInwardDate.setOnClickListener(new InwardFormClickListener(this, binding, 2));
        binding.cbProject.setOnClickListener(new InwardFormClickListener(this, binding, 0));
        binding.ivAddItem.setOnClickListener(new InwardFormClickListener(this, binding, 1));
        binding.ivAttachment.setOnClickListener(new InwardFormClickListener(this, binding, 3));
        binding.ivRemoveAttachment.setOnClickListener(new ActionClickListener(binding));
        binding.ivAddOtherCharges.setOnClickListener(new InwardClickListener(this, 0));
        binding.btnSave.setOnClickListener(new InwardClickListener(this, 2));
        binding.etInvoiceChallanNo.addTextChangedListener(new InvoiceNoWatcher(binding, this));
        binding.etTaxValue.addTextChangedListener(new TaxValueWatcher(this, binding));
        binding.etDiscountValue.addTextChangedListener(new DiscountValueWatcher(this));
        binding.tvProjectName.setOnClickListener(view -> CurrencyHelper.INSTANCE.openProjectSearch(context, "inward", projectId, clientId, projectTypeId));
        // Set after DiscountValueWatcher is attached, so a restored discount reaches it like typed
        // input; a zero discount leaves the field empty.
        binding.etDiscountValue.setText(discountValue > 0 ? NumberFormatter.formatAmount(NumberFormatter.instance, discountValue, 0, 2) : null);

        // The project box starts ticked only for an update whose project id is neither zero nor
        // blank; onCheckBoxChanged then shows the project card and, when ticked, loads project
        // types.
        projectRequired = update && !CommonUtils.INSTANCE.isZeroOrBlank(projectId);
        binding.cbProject.setChecked(projectRequired);
        onCheckBoxChanged(projectRequired);

        setupSpinners(update);
        loadStores();
        // Clients are requested below for every form, so only a vendor, user or purchase-order
        // update needs its own list loaded here.
        if (update) {
            reloadTypeData(this);
        }
        pDialog.show();
        // The client list is requested whatever the type, with pDialog shown while it loads.
        ApiClient.request(ApiClient.INSTANCE, context, MapFactory.createMap("systemProject", "MasterOptions", "systemModuleFunction", "getClient"),
                new ClientListCallback(this), null, null, 24);
        HashMap<String, String> charges = MapFactory.createMap("systemProject", "Store", "systemModuleFunction", "getOtherChargesList");
        ApiClient.request(ApiClient.INSTANCE, context, charges, new OtherChargesCallback(this), null, null, 24);
        refreshData();
        // refreshTotals notifies otherChargesAdapter, so it must run after that adapter is
        // created. It sums the amounts the restored lines carry, without rerunning calculateItem
        // on them.
        refreshTotals();
    }

    private void setupSpinners(boolean update) {
        // This order must match the labels passed next, since the type spinner's position is
        // looked up here. An unknown typeWise gives -1, which is clamped to the first entry,
        // Client.
        typeWiseIdList.clear();
        typeWiseIdList.add("client");
        typeWiseIdList.add("vendor");
        typeWiseIdList.add("user");
        typeWiseIdList.add("purchase");
        setSpinner(binding.spTypeWise, new String[]{"Client", "Vendor", "User", "Purchase Order"});
        setSpinner(binding.spInwardType, new String[]{"Invoice", "Challan"});
        setSpinner(binding.spTaxTypeWise, new String[]{"GST Item Wise", "GST Company Wise"});
        setSpinner(binding.spDiscountType, new String[]{"Not Apply", "Amount", "Percentage"});
        ArrayList<SpinnerItem> taxApplyOptions = ListOptionsProvider.INSTANCE.getGstTypeOptionsWithSez();
        String[] taxApplyNames = new String[taxApplyOptions.size()];
        for (int i = 0; i < taxApplyNames.length; i++) {
            taxApplyNames[i] = taxApplyOptions.get(i).name;
        }
        setSpinner(binding.spTaxApply, taxApplyNames);
        // Each spinner reports its first selection to its listener once laid out, as it does on every change.
        binding.spTypeWise.setSelection(Math.max(0, typeWiseIdList.indexOf(typeWise)));
        binding.spInwardType.setSelection(StringsKt.equals(inwardTypeId, "Challan", true) ? 1 : 0);
        binding.spTaxTypeWise.setSelection(StringsKt.equals(taxTypeWiseId, "gstCompanyWise", true) ? 1 : 0);
        binding.spDiscountType.setSelection(Math.max(0, indexOfDiscountType(discountTypeId)));
        // Position 3 stands for ApplySEZ; other ids take their index in getGstTypeNames, and an id
        // not found there falls back to 0.
        binding.spTaxApply.setSelection(StringsKt.equals(taxApplyId, "ApplySEZ", true) ? 3 : Math.max(0, ListOptionsProvider.INSTANCE.getGstTypeNames().indexOf(taxApplyId)));
        binding.spTypeWise.setOnItemSelectedListener(new TypeSpinnerListener(binding, this));
        binding.spInwardType.setOnItemSelectedListener(new InwardTypeSelectedListener(binding, this));
        binding.spTaxTypeWise.setOnItemSelectedListener(new TaxTypeSelectedListener(binding, this));
        binding.spDiscountType.setOnItemSelectedListener(new SpinnerChoice(() -> {
            // The ids are in the same order as the labels and indexOfDiscountType, so position 1
            // is Amount and position 2 is Percentage.
            discountTypeId = new String[]{"NotApply", "Amount", "Percentage"}[binding.spDiscountType.getSelectedItemPosition()];
            refreshTotals();
        }));
        // Positions past the end of getGstTypeNames are the SEZ option and are reported as
        // ApplySEZ. The choice is not written to taxApplyId here but goes through taxApplyStatus
        // and its observer.
        binding.spTaxApply.setOnItemSelectedListener(new SpinnerChoice(() ->
                taxApplyStatus.setValue(ListOptionsProvider.INSTANCE.getGstTypeNames().size() > binding.spTaxApply.getSelectedItemPosition()
                        ? ListOptionsProvider.INSTANCE.getGstTypeNames().get(binding.spTaxApply.getSelectedItemPosition()) : "ApplySEZ")));
        // Seeded before observe, so once the activity is started the observer runs with the
        // current choice: it places the spinner, checks SEZ details and computes totals.
        taxApplyStatus.setValue(taxApplyId);
        taxApplyStatus.observe(this, value -> {
            taxApplyId = value;
            int position = StringsKt.equals(value, "ApplySEZ", true) ? 3 : Math.max(0, ListOptionsProvider.INSTANCE.getGstTypeNames().indexOf(value));
            // Re-selecting only on a mismatch stops a change that came from the spinner from
            // selecting it again, which would fire its listener and set the value once more.
            if (binding.spTaxApply.getSelectedItemPosition() != position) {
                binding.spTaxApply.setSelection(position, false);
            }
            onInwardDateChanged();
            refreshTotals();
        });
        if (update) {
            // An update keeps its party type, so the type spinner is locked.
            binding.spTypeWise.setEnabled(false);
        }
    }

    private void setSpinner(Spinner spinner, String[] names) {
        // A plain string adapter; callers map positions back to ids themselves.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    private static int indexOfDiscountType(String id) {
        // The comparison ignores case; null, NotApply or any other id maps to 0, the Not Apply
        // position.
        return StringsKt.equals(id, "Amount", true) ? 1 : StringsKt.equals(id, "Percentage", true) ? 2 : 0;
    }

    /** A spinner whose only job is to run action on every selection. */
    private static final class SpinnerChoice implements AdapterView.OnItemSelectedListener {
        private final Runnable action;

        SpinnerChoice(Runnable action) {
            this.action = action;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            action.run();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /** The stores of this inner module (the key the store list opened it with), this store chosen. */
    private void loadStores() {
        // The cached config key is cut at its last underscore, so "abc_12" becomes "abc", and a
        // key with no underscore is used whole.
        String key = RoleRightsCache.lastConfigKey;
        key = key.contains("_") ? key.substring(0, key.lastIndexOf('_')) : key;
        for (AllRights store : ERP.Companion.getDatabase().getStoreRights(key)) {
            // A store allows negative stock when its flag is a true string or exactly "1".
            storeList.add(new SpinnerItem(store.storeId, store.storeName, null, null, false, 0, false,
                    CommonUtils.INSTANCE.isTrueString(store.isAllowedNegativeStockQty) || "1".equals(store.isAllowedNegativeStockQty),
                    null, null, null, null, null, 8060));
        }
        // If the current store is not among the listed stores, a placeholder with this id and the
        // generic store label is added so the dialog can still show it as selected.
        boolean found = false;
        for (SpinnerItem store : storeList) {
            found |= store.id.equals(storeId);
        }
        if (!found) {
            storeList.add(new SpinnerItem(storeId, getString(R.string.store), null, null, false, 0, false, false, null, null, null, null, null, 8188));
        }
        // StoreSelectListener receives the pick; an update then locks the store.
        storeDialog.show(context, binding.tvStore, getString(R.string.select_store), storeList, new StoreSelectListener(binding, this), storeId);
        if (StringsKt.equals(action, "update", true)) {
            binding.tvStore.setEnabled(false);
        }
    }

    public static void populateClientSpinner(AddUpdateInwardActivity activity) {
        // A fresh dialog on each call, preselecting the current clientId, with ClientPickListener
        // receiving the pick.
        activity.clientDialog = new SelectionDialog();
        activity.clientDialog.show(activity.context, activity.binding.tvClient, activity.getString(R.string.select_client),
                activity.clientList, new ClientPickListener(activity), activity.clientId);
    }

    /** Loads the vendors, users or purchase orders the chosen type picks from. */
    public static void reloadTypeData(AddUpdateInwardActivity activity) {
        HashMap<String, String> params;
        // There is no client branch, because onCreate loads clients. Each other type clears its
        // list before its request, so entries from an earlier load don't remain.
        if (StringsKt.equals(activity.typeWise, "vendor", true)) {
            activity.vendorList.clear();
            params = MapFactory.createMap("systemProject", "MasterOptions", "systemModuleFunction", "getVendorDetails");
            activity.pDialog.show();
            ApiClient.request(ApiClient.INSTANCE, activity.context, params, new VendorFetchCallback(activity), null, null, 24);
        } else if (StringsKt.equals(activity.typeWise, "user", true)) {
            activity.userList.clear();
            params = MapFactory.createMap("systemProject", "Store", "systemModuleFunction", "getUserList");
            activity.pDialog.show();
            ApiClient.request(ApiClient.INSTANCE, activity.context, params, new UserLoadCallback(activity), null, null, 24);
        } else if (StringsKt.equals(activity.typeWise, "purchase", true)) {
            activity.purchaseOrderList.clear();
            params = MapFactory.createMap("systemProject", "Purchase", "systemModuleFunction", "getPurchaseList");
            params.put("actionType", "inward");
            activity.pDialog.show();
            ApiClient.request(ApiClient.INSTANCE, activity.context, params, new PurchaseOrderResponseHandler(activity), null, null, 24);
        }
    }

    /** A new type drops the party chosen for the other types (add only; an update keeps its party). */
    public static void resetTypeSelection(AddUpdateInwardActivity activity) {
        // Only "add" (case ignored) clears the four party ids and their text fields.
        if (StringsKt.equals(activity.action, "add", true)) {
            activity.clientId = "0";
            activity.vendorId = "0";
            activity.userId = "0";
            activity.purchaseId = "0";
            activity.binding.tvClient.setText(null);
            activity.binding.tvVendor.setText(null);
            activity.binding.tvUser.setText(null);
            activity.binding.tvPO.setText(null);
        }
    }

    /** Brings the item lines in line with the inward type and GST type now chosen. */
    public static void resetItems(AddUpdateInwardActivity activity) {
        for (Item parent : selectedItemList) {
            for (Item item : parent.itemDetailsList) {
                // Lines of a challan or of company-wise GST lose their discount and line GST.
                // Every line, changed or not, is recalculated, so a challan line also starts again
                // from totalAmount 0.
                if (!StringsKt.equals(inwardTypeId, "Invoice", true) || StringsKt.equals(taxTypeWiseId, "gstCompanyWise", true)) {
                    item.setDiscountTypeId("NotApply");
                    item.setDiscountTypeName("No");
                    item.discountValue = 0.0d;
                    item.taxValue = 0.0d;
                }
                activity.calculateItem(item);
            }
        }
        activity.itemsParentAdapter.notifyDataSetChanged();
    }

    public static void onPurchaseOrderCleared(AddUpdateInwardActivity activity) {
        // The adapter was given this static list, so clearing it empties the shown items before
        // totals are redone.
        selectedItemList.clear();
        activity.itemsParentAdapter.notifyDataSetChanged();
        activity.refreshTotals();
    }

    /** A purchase order's items and GST choice become the inward's. */
    public static void onPurchaseDetailsLoaded(AddUpdateInwardActivity activity) {
        // Each setSelection fires its spinner listener when the position changes, as a user choice
        // would. The setText calls likewise pass through their watchers, and setting
        // taxApplyStatus runs its observer.
        activity.binding.spTaxTypeWise.setSelection(StringsKt.equals(taxTypeWiseId, "gstCompanyWise", true) ? 1 : 0);
        activity.binding.spDiscountType.setSelection(indexOfDiscountType(discountTypeId));
        activity.binding.etDiscountValue.setText(NumberFormatter.formatAmount(NumberFormatter.instance, activity.discountValue, 0, 2));
        activity.taxApplyStatus.setValue(taxApplyId);
        activity.binding.etTaxValue.setText(NumberFormatter.formatAmount(NumberFormatter.instance, activity.taxValue, 0, 2));
        // Lines are tagged with their group's index and marked as added; for example, every line
        // of the third group gets parentPosition 2.
        for (int i = 0; i < selectedItemList.size(); i++) {
            for (Item item : selectedItemList.get(i).itemDetailsList) {
                item.parentPosition = i;
                item.isAdded = true;
            }
        }
        activity.itemsParentAdapter.items = selectedItemList;
        activity.itemsParentAdapter.notifyDataSetChanged();
        activity.refreshTotals();
    }

    /** The picker came back with items: show them and total them. */
    public final void reloadData() {
        itemsParentAdapter.items = selectedItemList;
        itemsParentAdapter.notifyDataSetChanged();
        refreshTotals();
    }

    /** Loads the store's items the picker offers. */
    public final void refreshData() {
        // The picker's tree is emptied before the request. storeId and selectedItemId go with the
        // request, so a different store needs this called again to load that store's items.
        itemTreeList.clear();
        HashMap<String, String> params = MapFactory.createMap("systemProject", "MasterOptions", "systemModuleFunction", "getItemDetails");
        params.put("actionType", "inward");
        params.put("storeId", storeId);
        params.put("itemId", selectedItemId);
        pDialogForItem.show();
        ApiClient.request(ApiClient.INSTANCE, context, params, new ItemListCallback(this), null, null, 24);
    }

    public final void onCheckBoxChanged(boolean isChecked) {
        projectRequired = isChecked;
        binding.cvProject.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // Project types load only once, the first time the box is ticked while the list is empty.
        if (isChecked && projectTypeList.isEmpty()) {
            HashMap<String, String> params = MapFactory.createMap("systemProject", "MasterOptions", "systemModuleFunction", "getProjectType");
            params.put("configKey", "STORE");
            pDialog.show();
            ApiClient.request(ApiClient.INSTANCE, context, params, new ProjectTypeResponseHandler(this), null, null, 24);
        }
    }

    public final void setProjectTypeSpinner(String selectedId) {
        projectTypeDialog = new SelectionDialog();
        projectTypeDialog.show(context, binding.tvProjectType, getString(R.string.select_project_type), projectTypeList,
                position -> projectTypeId = projectTypeList.get(position).id, selectedId);
    }

    /** SEZ inwards need the company's SEZ/LUT details valid on the inward date. */
    public final void onInwardDateChanged() {
        // Also run by the GST apply observer in setupSpinners; any choice other than SEZ just
        // hides the LUT number.
        if (StringsKt.equals(taxApplyId, "ApplySEZ", true)) {
            HashMap<String, String> params = MapFactory.createMap("systemProject", "Store", "systemModuleFunction", "getSezDetails");
            params.put("date", CommonUtils.INSTANCE.formatDate(inwardDate, false));
            pDialog.show();
            ApiClient.request(ApiClient.INSTANCE, context, params, new SezDetailsResponseHandler(this), null, null, 24);
        } else {
            binding.tvLutNo.setVisibility(View.GONE);
        }
    }

    public final void setLutNo(String lutNo) {
        lutNumber = lutNo;
    }

    /** Challans carry no price, so their lines keep the default currency. */
    public final String convertCurrencyId(String currencyId) {
        // On an invoice the id passes through; otherwise CurrencyHelper's default for id "0" is
        // used.
        return StringsKt.equals(inwardTypeId, "Invoice", true) ? currencyId : CurrencyHelper.INSTANCE.orDefaultCurrencyId("0");
    }

    public final double convertCurrencyValue(double currencyValue) {
        // The same rule applies to the rate: a non-invoice line gets the default rate for id "0".
        return StringsKt.equals(inwardTypeId, "Invoice", true) ? currencyValue : CurrencyHelper.INSTANCE.orDefaultCurrencyRate("0", 0.0d);
    }

    private static boolean itemWiseInvoice() {
        return StringsKt.equals(inwardTypeId, "Invoice", true) && StringsKt.equals(taxTypeWiseId, "gstItemWise", true);
    }

    /** Line discounts apply only to item-wise GST invoices. */
    public final String convertDiscountTypeId(String id) {
        return itemWiseInvoice() ? id : "NotApply";
    }

    public final String convertDiscountTypeName(String name) {
        return itemWiseInvoice() ? name : "No";
    }

    public final double convertDiscountValue(double value) {
        return itemWiseInvoice() ? value : 0.0d;
    }

    /** A purchase order line's discount type as the inward keeps it. */
    public final String resolveDiscountType(String id) {
        // Unlike convertDiscountTypeId, this checks only the GST type and not the inward type; an
        // empty id gives NotApply.
        return !CommonUtils.INSTANCE.isNullOrEmpty(id) && StringsKt.equals(taxTypeWiseId, "gstItemWise", true) ? id : "NotApply";
    }

    /** A line's amounts: price × qty, less its discount, in the base currency, plus its GST. */
    public final void calculateItem(Item item) {
        // For example, price 100, qty 3, a discount amount of 30 and rate 80 give totalAmount 300
        // and totalAmountWithDiscount (300 − 30) × 80 = 21600. GST is taken on that converted
        // figure, so taxAmount and netAmount are in the base currency. A non-invoice line starts
        // from totalAmount 0.
        item.totalAmount = StringsKt.equals(inwardTypeId, "Invoice", true) ? item.price * item.qty : 0.0d;
        item.discountAmount = CurrencyHelper.INSTANCE.calculateDiscount(item.discountTypeId, item.totalAmount, item.discountValue);
        item.totalAmountWithDiscount = (item.totalAmount - item.discountAmount) * item.currencyValue;
        item.taxAmount = CurrencyHelper.INSTANCE.percentOf(item.totalAmountWithDiscount, item.taxValue);
        // A line's netAmount and totalAmountWithTax always hold the same value.
        item.netAmount = item.totalAmountWithTax = item.totalAmountWithDiscount + item.taxAmount;
    }

    /**
     * Header totals: item-wise GST adds up the lines; company-wise GST takes the header discount and
     * GST on the lines' total. Other charges and the round off come on top.
     */
    public final void refreshTotals() {
        // Only each line's qty, totalAmountWithDiscount and taxAmount are summed, so lines must
        // have been through calculateItem, or carry saved amounts, first.
        totalQty = 0.0d;
        double linesAmount = 0.0d;
        double linesTax = 0.0d;
        for (Item parent : selectedItemList) {
            for (Item item : parent.itemDetailsList) {
                totalQty += item.qty;
                linesAmount += item.totalAmountWithDiscount;
                linesTax += item.taxAmount;
            }
        }
        // The header total is the sum of the lines' discounted, converted amounts; for example,
        // lines of 270 and 130 give 400.
        totalAmount = linesAmount;
        // Company-wise GST on an invoice takes the header discount on that 400: a discount amount
        // of 40 leaves 360, and GST is taken on 360 unless GST apply is NotApply. Otherwise the
        // header discount is ignored and the lines' GST is summed.
        if (StringsKt.equals(taxTypeWiseId, "gstCompanyWise", true) && StringsKt.equals(inwardTypeId, "Invoice", true)) {
            discountAmount = CurrencyHelper.INSTANCE.calculateDiscount(discountTypeId, totalAmount, discountValue);
            totalAmountWithDiscount = totalAmount - discountAmount;
            taxAmount = StringsKt.equals(taxApplyId, "NotApply", true) ? 0.0d : CurrencyHelper.INSTANCE.percentOf(totalAmountWithDiscount, taxValue);
        } else {
            discountAmount = 0.0d;
            totalAmountWithDiscount = totalAmount;
            taxAmount = linesTax;
        }
        // For example, taxAmount 64.8 with ApplyIGst gives IGST 64.8 and GST 0; with any other
        // choice it gives IGST 0 and GST 64.8.
        taxAmountIgst = StringsKt.equals(taxApplyId, "ApplyIGst", true) ? taxAmount : 0.0d;
        taxAmountGst = taxAmount - taxAmountIgst;
        // Charges are based on totalAmountWithDiscount, so they are recomputed only after it is
        // set.
        refreshCharges();
    }

    /** Recomputes each other charge on the current total, then the invoice total. */
    public final void refreshCharges() {
        otherChargesAmount = 0.0d;
        for (OtherCharges charge : selectedOtherChargesList) {
            calculateCharge(charge);
            // Each charge's total already includes its own GST.
            otherChargesAmount += charge.totalAmount;
        }
        otherChargesAdapter.notifyDataSetChanged();
        // A challan's invoice total is 0 whatever the charges; on an invoice, for example, 360 +
        // 64.8 + charges of 50 = 474.8.
        invoiceTotalAmount = StringsKt.equals(inwardTypeId, "Invoice", true) ? totalAmountWithDiscount + taxAmount + otherChargesAmount : 0.0d;
        binding.tvTotalQty.setText(getString(R.string.total_qty_value, NumberFormatter.formatQuantity(NumberFormatter.instance, totalQty, 0, 2)));
        binding.tvChallanTotalQty.setText(binding.tvTotalQty.getText());
        binding.tvTotalAmount.setText(getString(R.string.total_amount_value, amount(totalAmount)));
        binding.tvDiscountAmount.setText(getString(R.string.discount_amount_value, amount(discountAmount)));
        binding.tvTaxAmount.setText(getString(R.string.gst_amount_value, amount(taxAmount)));
        // The round-off watcher holds the invoice total it was built with, so it is replaced each
        // time; removing the old one first keeps a single watcher on the field.
        if (roundOffWatcher != null) {
            binding.etNetAmountRoundOff.removeTextChangedListener(roundOffWatcher);
        }
        roundOffWatcher = new NetAmountRoundOffWatcher(invoiceTotalAmount, this);
        binding.etNetAmountRoundOff.addTextChangedListener(roundOffWatcher);
        String roundOff = binding.etNetAmountRoundOff.getText().toString();
        // Feeding the field's current text to the new watcher at once, as if just typed, lets the
        // new total take effect without an edit.
        roundOffWatcher.onTextChanged(roundOff, 0, 0, roundOff.length());
    }

    private String amount(double value) {
        // Formats an amount with the base currency symbol, or with no symbol when the base
        // currency is null.
        return CurrencyHelper.INSTANCE.formatCurrency(context, NumberFormatter.formatAmount(NumberFormatter.instance, value, 0, 2), CurrencyHelper.baseCurrency == null ? "" : CurrencyHelper.baseCurrency);
    }

    private void calculateCharge(OtherCharges charge) {
        // A charge is valued on the discounted total, so its value type and value are applied to
        // 360 in the example above. Its GST, parsed from the charge's text rate, is skipped when
        // its GST apply is NotApply.
        charge.valueAmount = CurrencyHelper.INSTANCE.calculateValueByType(charge.valueTypeId, totalAmountWithDiscount, charge.value);
        charge.taxAmount = StringsKt.equals(charge.taxApplyId, "NotApply", true) ? 0.0d
                : CurrencyHelper.INSTANCE.percentOf(charge.valueAmount, NumberFormatter.parseAmount(NumberFormatter.instance, charge.taxValue, 0, 2));
        charge.totalAmount = charge.valueAmount + charge.taxAmount;
    }

    /** Opens an item line that failed the save checks. */
    public final void showItemError(Context context, ArrayList<Item> itemList, int parentPosition, int childPosition) {
        editItem(context, itemList, parentPosition, childPosition);
    }

    /** The item sheet for one line of the inward: quantity, unit, price, discount and GST. */
    public final void editItem(Context context, ArrayList<Item> itemList, int parentPosition, int childPosition) {
        Item item = itemList.get(parentPosition).itemDetailsList.get(childPosition);
        ItemDetailsSheetBinding sheet = ItemDetailsSheetBinding.inflate(getLayoutInflater());
        // The line is copied into the item* fields, and edits change only those; nothing in this
        // method writes back to the Item.
        itemQty = item.qty;
        itemPrice = item.price;
        itemCurrencyId = item.currencyId;
        itemCurrencySymbol = item.currencySymbol;
        itemCurrencyValue = item.currencyValue;
        itemUnitId = item.unitId;
        itemUnitName = item.unitName;
        itemDiscountTypeId = item.discountTypeId;
        itemDiscountTypeName = item.discountTypeName;
        itemDiscountValue = item.discountValue;
        itemTaxValue = item.taxValue;
        sheet.tvMainItemName.setText(item.mainItemName);
        sheet.tvItemName.setText(CurrencyHelper.INSTANCE.withBracketTag(item.itemName, item.itemCode));
        sheet.etQty.setText(NumberFormatter.formatQuantity(NumberFormatter.instance, itemQty, 0, 2));
        sheet.etPrice.setText(NumberFormatter.formatAmount(NumberFormatter.instance, itemPrice, 0, 2));
        sheet.etCurrencyValue.setText(NumberFormatter.formatAmount(NumberFormatter.instance, itemCurrencyValue, 0, 2));
        sheet.etDiscountValue.setText(NumberFormatter.formatAmount(NumberFormatter.instance, itemDiscountValue, 0, 2));
        sheet.etTaxValue.setText(NumberFormatter.formatAmount(NumberFormatter.instance, itemTaxValue, 0, 2));
        sheet.etDesc.setText(item.desc);
        sheet.tvCurrency.setText(itemCurrencySymbol);
        sheet.tvItemDiscountType.setText(itemDiscountTypeName);
        boolean invoice = StringsKt.equals(inwardTypeId, "Invoice", true);
        sheet.llPrice.setVisibility(invoice ? View.VISIBLE : View.GONE);
        sheet.clCurrency.setVisibility(invoice ? View.VISIBLE : View.GONE);
        sheet.clDiscount.setVisibility(itemWiseInvoice() ? View.VISIBLE : View.GONE);
        sheet.etTaxValue.setVisibility(itemWiseInvoice() ? View.VISIBLE : View.GONE);
        // The unit takes no part in the amounts, so a unit pick does not recalculate.
        new SelectionDialog().show(context, sheet.tvUnit, getString(R.string.select_unit), item.itemUnitList, position -> {
            itemUnitId = item.itemUnitList.get(position).id;
            itemUnitName = item.itemUnitList.get(position).name;
        }, itemUnitId);
        ArrayList<SpinnerItem> discountTypes = discountTypes();
        new SelectionDialog().show(context, sheet.tvItemDiscountType, getString(R.string.discount), discountTypes, position -> {
            itemDiscountTypeId = discountTypes.get(position).id;
            itemDiscountTypeName = discountTypes.get(position).name;
            calculateSheet(sheet);
        }, itemDiscountTypeId);
        ArrayList<SpinnerItem> currencies = ListOptionsProvider.INSTANCE.getCurrencies();
        new SelectionDialog().show(context, sheet.tvCurrency, getString(R.string.currency), currencies, position -> {
            itemCurrencyId = currencies.get(position).id;
            itemCurrencySymbol = currencies.get(position).name;
        }, itemCurrencyId);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change re-reads all five fields, so the amounts always follow what is on
                // screen.
                itemQty = NumberFormatter.parseQuantity(NumberFormatter.instance, sheet.etQty.getText().toString(), 0, 2);
                itemPrice = NumberFormatter.parseAmount(NumberFormatter.instance, sheet.etPrice.getText().toString(), 0, 2);
                itemCurrencyValue = NumberFormatter.parseAmount(NumberFormatter.instance, sheet.etCurrencyValue.getText().toString(), 0, 2);
                itemDiscountValue = NumberFormatter.parseAmount(NumberFormatter.instance, sheet.etDiscountValue.getText().toString(), 0, 2);
                itemTaxValue = NumberFormatter.parseAmount(NumberFormatter.instance, sheet.etTaxValue.getText().toString(), 0, 2);
                calculateSheet(sheet);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // Attached only after the fields are filled, so those initial setText calls don't run
        // calculateSheet; it runs once explicitly below.
        for (EditText field : new EditText[]{sheet.etQty, sheet.etPrice, sheet.etCurrencyValue, sheet.etDiscountValue, sheet.etTaxValue}) {
            field.addTextChangedListener(watcher);
        }
        calculateSheet(sheet);
        // Save and delete both receive the list and the two positions to reach the line; unlike
        // the picker's sheet, delete is wired here.
        sheet.btnSave.setOnClickListener(new ItemSaveClickListener(this, sheet, context, itemList, parentPosition, childPosition));
        sheet.btnDelete.setOnClickListener(new ItemRemoveClickListener(itemList, parentPosition, childPosition, this));
        sheet.ivClose.setOnClickListener(new InwardClickListener(this, 3));
        bottomSheetItemDialog = CommonUtils.INSTANCE.createBottomSheet(context, sheet.getRoot());
        bottomSheetItemDialog.show();
    }

    private void calculateSheet(ItemDetailsSheetBinding sheet) {
        // The same arithmetic as calculateItem, applied to the sheet's item* fields, with all four
        // figures shown in the base currency.
        itemTotalAmount = itemPrice * itemQty;
        itemDiscountAmount = CurrencyHelper.INSTANCE.calculateDiscount(itemDiscountTypeId, itemTotalAmount, itemDiscountValue);
        itemTotalAmountWithDiscount = (itemTotalAmount - itemDiscountAmount) * itemCurrencyValue;
        itemTaxAmount = CurrencyHelper.INSTANCE.percentOf(itemTotalAmountWithDiscount, itemTaxValue);
        itemNetAmount = itemTotalAmountWithDiscount + itemTaxAmount;
        sheet.tvSubTotal.setText(amount(itemTotalAmount));
        sheet.tvTotalDiscount.setText(amount(itemDiscountAmount));
        sheet.tvTaxAmount.setText(amount(itemTaxAmount));
        sheet.tvTotalAmount.setText(amount(itemNetAmount));
    }

    public static ArrayList<SpinnerItem> discountTypes() {
        // Returns a new list on each call; its ids are the discount ids used throughout, with
        // NotApply first.
        ArrayList<SpinnerItem> types = new ArrayList<>();
        types.add(new SpinnerItem("NotApply", "No", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        types.add(new SpinnerItem("Amount", "Amount", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        types.add(new SpinnerItem("Percentage", "Percentage", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        return types;
    }

    /** The other-charge sheet: a charge type with its amount or percentage and its GST. */
    public final void openOtherChargesDialog(String chargeAction, OtherCharges charge, int position) {
        View sheet = getLayoutInflater().inflate(R.layout.bottom_sheet_inward_other_charges, null, false);
        TextView tvChargeType = sheet.findViewById(R.id.tvChargeType);
        Spinner spValueType = sheet.findViewById(R.id.spValueType);
        EditText etValue = sheet.findViewById(R.id.etChargeValue);
        Spinner spChargeTax = sheet.findViewById(R.id.spChargeTax);
        EditText etChargeTaxValue = sheet.findViewById(R.id.etChargeTaxValue);
        // Value types are read back as label text, so "Amount" and "Percentage" serve as both id
        // and name.
        setSpinner(spValueType, new String[]{"Amount", "Percentage"});
        // These labels are read back by position through getGstTypeNames, so the two lists must be
        // in the same order.
        setSpinner(spChargeTax, ListOptionsProvider.INSTANCE.getGstTypeLabels().toArray(new String[0]));
        spValueType.setSelection(StringsKt.equals(charge.valueTypeId, "Percentage", true) ? 1 : 0);
        spChargeTax.setSelection(Math.max(0, ListOptionsProvider.INSTANCE.getGstTypeNames().indexOf(charge.taxApplyId)));
        // A charge with value 0, such as a new one, leaves the field empty.
        if (charge.value != 0.0d) {
            etValue.setText(NumberFormatter.formatAmount(NumberFormatter.instance, charge.value, 0, 2));
        }
        etChargeTaxValue.setText(charge.taxValue);
        // The array lets the selection lambda replace the chosen type id and name, which a
        // captured local variable could not be reassigned to do.
        String[] typeId = {charge.typeId, charge.typeName};
        new SelectionDialog().show(context, tvChargeType, getString(R.string.other_charges), otherChargesList, index -> {
            typeId[0] = otherChargesList.get(index).id;
            typeId[1] = otherChargesList.get(index).name;
        }, charge.typeId);
        sheet.findViewById(R.id.btnChargeDelete).setOnClickListener(new MenuClickListener(chargeAction, this, position));
        sheet.findViewById(R.id.ivChargeClose).setOnClickListener(new InwardClickListener(this, 4));
        sheet.findViewById(R.id.btnChargeSave).setOnClickListener(view -> {
            double value = NumberFormatter.parseAmount(NumberFormatter.instance, etValue.getText().toString(), 0, 2);
            OtherCharges saved = new OtherCharges(typeId[0], typeId[1], spValueType.getSelectedItem().toString(),
                    spValueType.getSelectedItem().toString(), value, 0.0d,
                    ListOptionsProvider.INSTANCE.getGstTypeNames().get(spChargeTax.getSelectedItemPosition()),
                    NumberFormatter.formatAmount(NumberFormatter.instance, etChargeTaxValue.getText().toString(), 0, 2), 0.0d, 0.0d);
            // Computed before the checks because the value check tests the computed valueAmount,
            // not the typed number.
            calculateCharge(saved);
            // A zero or blank charge type marks the type field and keeps the sheet open.
            if (CommonUtils.INSTANCE.isZeroOrBlank(saved.typeId)) {
                CommonUtils.INSTANCE.setErrorBackground(tvChargeType);
                return;
            }
            if (saved.valueAmount == 0.0d) {
                CommonUtils.INSTANCE.setErrorBackground(etValue);
                return;
            }
            // An update replaces the charge at its position only while that position is in range;
            // otherwise, and for an add, the charge is appended.
            if (StringsKt.equals(chargeAction, "update", true) && position < selectedOtherChargesList.size()) {
                selectedOtherChargesList.set(position, saved);
            } else {
                selectedOtherChargesList.add(saved);
            }
            // refreshTotals then recomputes every charge, this one included, on the current total.
            bottomSheetOtherChargesDialog.dismiss();
            refreshTotals();
        });
        bottomSheetOtherChargesDialog = CommonUtils.INSTANCE.createBottomSheet(context, sheet);
        bottomSheetOtherChargesDialog.show();
    }

    @Override
    public void onBackPressed() {
        // DialogClickHandler handles Yes, and No uses DialogDismissListener.inwardDismiss.
        new AlertDialog.Builder(context).setTitle(getString(R.string.inward)).setMessage(getString(R.string.discard_changes))
                .setPositiveButton(getString(R.string.yes), new DialogClickHandler(this))
                .setNegativeButton(getString(R.string.no), DialogDismissListener.inwardDismiss).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AttachmentHelper reports the outcome: success shows the picked file on ivAttachment, and
        // failure resets it.
        AttachmentHelper.INSTANCE.handleActivityResult(context, requestCode, resultCode, data, new ResultCallback() {
            @Override
            public void handleResult(boolean success, String attachmentName, String attachmentPath) {
                if (success) {
                    AttachmentManager.INSTANCE.showAttachment(attachmentName, attachmentPath, binding.ivAttachment);
                } else {
                    AttachmentManager.INSTANCE.resetAttachment(binding.ivAttachment);
                }
            }
        }, R.string.attachment_filename);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title follows the action, and the toolbar's first child then gets
        // InwardClickListener code 1.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar,
                getString(StringsKt.equals(action, "update", true) ? R.string.update_inward : R.string.add_inward), false, false, false, false, null, 248);
        binding.toolbar.getChildAt(0).setOnClickListener(new InwardClickListener(this, 1));
    }
}
