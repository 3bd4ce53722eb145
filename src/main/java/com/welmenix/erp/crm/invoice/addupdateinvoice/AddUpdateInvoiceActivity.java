/*
 * onCreate sets the static instance, registers two result launchers and empties the static lists
 * an earlier invoice left behind. It then binds adapters to the static item and charge lists,
 * wires the fields and sends four master requests; clients and the chosen store's catalogue are
 * requested only on demand. Other screens reach the running activity and its item groups through
 * Companion. Edits to the tax rate, the discount or the GST type, and the many update aliases, all
 * end in refreshTotals, which recomputes every amount and installs a fresh round-off watcher.
 * prepareSubmit then turns each line into a JSONObject in itemJsonList and copies edited values
 * into the fields named for submission.
 */
package com.welmenix.erp.crm.invoice.addupdateinvoice;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import app.date.TripleDate;
import app.dialog.ConfirmDialogBinding;
import app.fileupload.ApiClient;
import app.invoice.Invoice;
import app.invoice.callbacks.ActionTypeSelectListener;
import app.invoice.callbacks.ActivityResultHandler;
import app.invoice.callbacks.ClientListResponse;
import app.invoice.callbacks.InvoiceClickListener;
import app.invoice.callbacks.InvoiceToggleClickListener;
import app.invoice.callbacks.InvoiceTypeListener;
import app.invoice.callbacks.ItemGroupAdapter;
import app.invoice.callbacks.ItemsResponseHandler;
import app.invoice.callbacks.OtherChargesResponseHandler;
import app.invoice.callbacks.RoundOffWatcher;
import app.invoice.callbacks.SezResponseHandler;
import app.invoice.callbacks.SiteSelectListener;
import app.invoice.callbacks.StoreResponseHandler;
import app.invoice.callbacks.TermsResponseHandler;
import app.inward.callbacks.OtherCharges;
import app.item.Item;
import app.sez.Sez;
import app.solnomex.TAC;
import app.solnomex.TacIntentParams;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.spinner3.SpinnerSetupVariables;
import app.ui.binding.DetailBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.ListOptionsProvider;
import app.ui3.NumberFormatter;
import base.BaseActivity;
import contacts.Contact;
import kotlin.Triple;
import renvatix.OtherChargesAdapter;

/**
 * Adds an invoice: document type (invoice or challan), invoice type and its number, dates, store
 * and work order, client with contact and site, the optional gate pass, PO, CN/LR, challan,
 * booking, project and sales order details, items (picked in MasterAddItemsActivity from the
 * catalogue loaded here), other charges, GST, discount, round-off and terms. Items and charges
 * sit in static lists the item and charge screens edit. Totals: the items' net amounts, less the
 * discount, plus the overall tax (unless it is item-wise), plus the other charges and round-off.
 */
public final class AddUpdateInvoiceActivity extends BaseActivity {
    /**
     * Static helpers that other screens use to reach the running activity and the shared item
     * groups.
     */
    public static final class Companion {
        public AddUpdateInvoiceActivity getInstance() {
            return instance;
        }

        /**
         * Scans every line of every group and matches on itemId with equals, so each stored line
         * needs a non-null itemId. A match in any group returns true.
         */
        public boolean containsItemById(Item item) {
            for (Item group : invoiceItemList) {
                for (Item detail : group.itemDetailsList) {
                    if (detail.itemId.equals(item.itemId)) {
                        return true;
                    }
                }
            }
            return false;
        }

        /** Puts the line under its main item on the invoice, adding the main item when missing. */
        public void addOrUpdateItem(Item item) {
            // The loop does not stop at the first match, so if two groups share a mainItemId the
            // later one receives the line.
            Item group = null;
            for (Item existing : invoiceItemList) {
                if (existing.mainItemId.equals(item.mainItemId)) {
                    group = existing;
                }
            }
            if (group == null) {
                // A new group copies only the main item's id, its name and its sub-item flag from
                // the line.
                group = new Item();
                group.mainItemId = item.mainItemId;
                group.mainItemName = item.mainItemName;
                group.isSubItemsStatus = item.isSubItemsStatus;
                // itemDetailsList and subItems are one list, so a line added to either appears in
                // both.
                group.itemDetailsList = group.subItems = new ArrayList<>();
                invoiceItemList.add(group);
            }
            // The line records which group holds it, e.g. 0 when its group is the first in
            // invoiceItemList.
            item.parentPosition = invoiceItemList.indexOf(group);
            group.itemDetailsList.add(item);
        }

        public void removeFromSelectedIds(String id) {
            // Goes through the static instance, so it needs an activity that has already passed
            // onCreate.
            instance.selectedIds.remove(id);
        }
    }

    /**
     * companion, Companion and companionInstance are three names for one object.
     */
    public static final Companion companion = new Companion();
    public static final Companion Companion = companion;
    public static final Companion companionInstance = companion;
    /**
     * Set in onCreate, so it refers to the most recently created screen.
     */
    public static AddUpdateInvoiceActivity instance;

    // The invoice's item groups (MasterAddItemsActivity adds to them).
    public static ArrayList<Item> invoiceItemList = new ArrayList<>();
    /**
     * itemList is another name for invoiceItemList, not a copy.
     */
    public static ArrayList<Item> itemList = invoiceItemList;
    // The item catalogue for the chosen store.
    public static ArrayList<Item> mainItemList = new ArrayList<>();
    /**
     * selectedItemList is the same list as mainItemList and is emptied along with it.
     */
    public static ArrayList<Item> selectedItemList = mainItemList;
    public static ArrayList<Item> selectedItems = new ArrayList<>();
    public static ArrayList<OtherCharges> otherChargesList = new ArrayList<>();
    public static ArrayList<SpinnerItem> otherChargeList = new ArrayList<>();
    public static ArrayList<TAC> tacCategoryList = new ArrayList<>();
    /**
     * termsCategories and termsList both name tacCategoryList.
     */
    public static ArrayList<TAC> termsCategories = tacCategoryList;
    public static ArrayList<TAC> termsList = tacCategoryList;
    public static ArrayList<SpinnerItem> unitList = new ArrayList<>();
    public static ArrayList<JSONObject> itemJsonList = new ArrayList<>();
    public static int selectedOtherChargesListPosition;
    public static double mainTotalAmountWithDiscount;
    public static double totalAmountWithDiscount;
    /**
     * Holds "gstItemWise" while GST is item-wise and is empty otherwise; clearInvoiceState resets
     * it.
     */
    public static String gstType = "";

    public AddUpdateInvoiceActivity activity = this;
    public Context mContext = this;
    public DetailBinding binding;
    public Dialog pDialog;
    public Dialog progressDialog;
    public ActivityResultLauncher<Intent> startForResult;
    public ActivityResultLauncher<Intent> startForResultTermsAndConditions;
    public ItemGroupAdapter itemsParentAdapter;
    public OtherChargesAdapter masterItemOtherChargesAdapter;
    public ItemGroupAdapter adapterNotifier;
    public SelectionDialog selectionDialog = new SelectionDialog();
    public SelectionDialog workOrderDialog = new SelectionDialog();
    public SelectionDialog clientSelectionDialog = new SelectionDialog();
    public SelectionDialog typeDialog = new SelectionDialog();
    public SelectionDialog invoiceTypeDialog = new SelectionDialog();
    public SelectionDialog contactDialog = new SelectionDialog();
    public SelectionDialog siteDialog = new SelectionDialog();
    public SelectionDialog gstDialog = new SelectionDialog();
    public ArrayList<SpinnerItem> typeOptions = new ArrayList<>();
    public ArrayList<SpinnerItem> invoiceTypeList = new ArrayList<>();
    public ArrayList<SpinnerItem> storeList = new ArrayList<>();
    public ArrayList<SpinnerItem> workOrderList = new ArrayList<>();
    public ArrayList<SpinnerItem> clientList = new ArrayList<>();
    public ArrayList<SpinnerItem> contactSpinnerList = new ArrayList<>();
    public ArrayList<Contact> contactList = new ArrayList<>();
    public ArrayList<SpinnerItem> siteAddressList = new ArrayList<>();
    /**
     * Aliases such as clientSites, selectableItems, savedTacList, projectField and salesOrderField
     * share one object with the field they are set from.
     */
    public ArrayList<SpinnerItem> clientSites = siteAddressList;
    public ArrayList<SpinnerItem> spinnerItems = new ArrayList<>();
    public ArrayList<SpinnerItem> selectableItems = spinnerItems;
    public ArrayList<String> selectedIds = new ArrayList<>();
    public ArrayList<Invoice> editInvoiceList = new ArrayList<>();
    public ArrayList<TAC> selectedTacList = new ArrayList<>();
    public ArrayList<TAC> tacMasterList = new ArrayList<>();
    public ArrayList<TAC> savedTacList = tacMasterList;
    public ArrayList<TAC> printCategories = new ArrayList<>();
    public TacIntentParams tacParams = new TacIntentParams();
    public SpinnerSetupVariables projectTypeSelector = new SpinnerSetupVariables();
    public SpinnerSetupVariables projectSiteSelector = new SpinnerSetupVariables();
    public SpinnerSetupVariables salesOrderSelector = new SpinnerSetupVariables();
    public SpinnerSetupVariables projectField = projectTypeSelector;
    public SpinnerSetupVariables salesOrderField = salesOrderSelector;
    public SpinnerSetupVariables contactSelectionState = new SpinnerSetupVariables();
    public TripleDate gatePassDate = new TripleDate();
    public TripleDate gatePassField = gatePassDate;
    /**
     * gatePassField and otherChargesDate are the same TripleDate as gatePassDate, so setting one
     * sets all three. poDate, challanDate and cnlrDate are shared the same way with their two
     * aliases each.
     */
    public TripleDate otherChargesDate = gatePassDate;
    public TripleDate poDate = new TripleDate();
    public TripleDate poField = poDate;
    public TripleDate taxDate = poDate;
    public TripleDate challanDate = new TripleDate();
    public TripleDate challanField = challanDate;
    public TripleDate labelThreeDate = challanDate;
    public TripleDate cnlrDate = new TripleDate();
    public TripleDate cnlrField = cnlrDate;
    public TripleDate labelTwoDate = cnlrDate;
    /**
     * Invoice date; it starts at today and drives the due date in onFirstDateChanged.
     */
    public Triple<Integer, Integer, Integer> firstDate = CommonUtils.INSTANCE.getTodayDate();
    public Triple<Integer, Integer, Integer> dueDate = CommonUtils.INSTANCE.getTodayDate();
    /**
     * Starts as the same triple as dueDate; onFirstDateChanged points both at each new due date.
     */
    public Triple<Integer, Integer, Integer> secondDate = dueDate;
    public Sez sez = new Sez();
    public String mode = "add";
    public String action = "add";
    public String invoiceDate = "";
    public String firstDateText = "";
    public String selectedDocType = "";
    /**
     * refreshScreen treats "1" as challan-wise and any other code as not.
     */
    public String selectedTypeCode = "0";
    public String isChallanWise = "false";
    public String invoiceType = "";
    public String invoiceNo = "";
    public String storeId = "";
    public String selectedWoId = "0";
    public String selectedClientId = "0";
    public String clientId = "0";
    public String clientGstNo = "";
    public String clientContactPerson = "";
    public String clientMobile = "";
    public String clientEmail = "";
    public String clientCity = "";
    public String clientState = "";
    public String clientCountry = "";
    public String clientDueDays = "0";
    public String clientSiteAddress = "";
    public String clientSiteId = "";
    public String contactId = "0";
    public String contactName = "";
    public String contactMobile = "";
    public String contactEmail = "";
    public String contactPhone = "";
    public String defaultContactName = "";
    public String defaultContactMobile = "";
    public String defaultContactEmail = "";
    public String gatePassNo = "";
    public String vehicleNo = "";
    public String vehicleDetails = "";
    public String vehicleDriverDetails = "";
    public String poNo = "";
    public String cnlrNo = "";
    public String fromDate = "";
    public String toDate = "";
    public String transportFromCharge = "";
    public String transportToCharge = "";
    public String challanNo = "";
    public String bookingStation = "";
    public String receivingStation = "";
    public String nameOfBookingStation = "";
    public String nameOfReceivingStation = "";
    public String remark = "";
    public String subject = "";
    public String termsAndConditions = "[]";
    public String tacJson = "[]";
    public String itemsJson = "[]";
    public String deletedItemIds = "[]";
    public String selectedId = "";
    public int selectedParentId;
    public String selectedCertiId = "";
    public boolean selectedState;
    public String lutNo = "";
    /**
     * Defaults are overall tax, no GST applied and a percentage discount; applyGstType changes the
     * first two.
     */
    public String taxTypeWiseId = "overall";
    public String taxApplyId = "NotApply";
    public String discountTypeId = "Percentage";
    public double inputValue;
    public double itemValue;
    public boolean isContact;
    public boolean isContactAssigned;
    public boolean hasAssignedContacts;
    public boolean isAllContactsSelected;
    public boolean isClientDetailsLoaded;
    public boolean isEditable = true;
    public boolean autoFillEnabled;
    public boolean isTaxItemWise;
    public boolean isItemWiseTax;
    public boolean isGstItemWise;
    public boolean withPriceCalculation = true;
    public boolean gatePassEnabled;
    public boolean poEnabled;
    public boolean cnlrEnabled;
    public boolean challanEnabled;
    public boolean bookingEnabled;
    public boolean projectEnabled;
    public boolean salesOrderEnabled;
    public boolean isProjectEnabled;
    public boolean isSalesOrderEnabled;
    public boolean taxEnabled;
    public boolean discountEnabled;
    public boolean roundOffEnabled;
    public boolean shippingEnabled;
    public boolean tcsEnabled;
    public boolean isRoundOffInvalid;
    public boolean roundOffError;
    public boolean isConfirmed;
    public boolean shouldSetResult = true;
    /**
     * While true, back leaves at once; when false, back shows a confirm dialog first.
     */
    public boolean skipBackConfirm = true;
    public double selectedTaxRate;
    public double tax;
    public double discount;
    public double discountValue;
    public double discountAmount;
    public double taxValue;
    public double taxAmount;
    public double taxAmountGst;
    public double taxAmountIgst;
    public double totalAmount;
    public double grandTotal;
    public double netAmount;
    public String roundOffAmount = "0.0";
    public String roundOffValue = "0.0";
    /**
     * The single watcher on etRoundOff; refreshTotals swaps it for one that holds the new grand
     * total.
     */
    private RoundOffWatcher roundOffWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that Companion calls made from anything started below find this screen.
        instance = this;
        binding = DetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both launchers are registered during onCreate, because the Activity Result API needs
        // registration before the activity starts. The second one, for terms, is told apart only
        // by its index 1.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
        startForResultTermsAndConditions = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        progressDialog = pDialog;
        // The static lists outlive any screen, so they are emptied before the adapters are bound
        // to them; otherwise lines of an earlier invoice would show.
        clearInvoiceState();
        // The adapter is built over the static group list that Companion.addOrUpdateItem adds to.
        itemsParentAdapter = new ItemGroupAdapter(activity, invoiceItemList, false, startForResult);
        adapterNotifier = itemsParentAdapter;
        binding.rvItems.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvItems.setAdapter(itemsParentAdapter);
        // The charges adapter shares otherChargesList, which refreshTotals sums.
        masterItemOtherChargesAdapter = new OtherChargesAdapter(activity, otherChargesList, "addUpdateInvoice", 0, 0.0d, startForResult);
        binding.rvOtherCharges.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvOtherCharges.setAdapter(masterItemOtherChargesAdapter);
        // Fields are wired before the master requests go out.
        wireViews();
        loadMasters();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.add_invoice), false, false, false, false, null, 248);
        ((View) binding.toolbar.ibtnBack).setOnClickListener(new InvoiceClickListener(this, 0));
    }

    /** The toolbar's back asks first; a save or a system back leaves with RESULT_OK. */
    @Override
    public void onBackPressed() {
        // RESULT_OK is set before either branch, so both ways of leaving return it.
        setResult(RESULT_OK);
        if (skipBackConfirm) {
            // Leaving empties the static lists so the next invoice starts blank.
            clearInvoiceState();
            super.onBackPressed();
            return;
        }
        // Reset to true before the dialog, so the confirm button's call to onBackPressed takes the
        // branch above and leaves instead of asking again. Cancel also leaves it true, so a later
        // back does not ask.
        skipBackConfirm = true;
        ConfirmDialogBinding confirm = ConfirmDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = CommonUtils.INSTANCE.createDialog(activity, confirm.getRoot());
        confirm.tvTitle.setText(getString(R.string.add_invoice));
        confirm.tvMessage.setText(getString(R.string.are_you_sure_discard));
        confirm.btnCancel.setOnClickListener(view -> dialog.dismiss());
        confirm.btnConfirm.setOnClickListener(view -> {
            dialog.dismiss();
            onBackPressed();
        });
        dialog.show();
    }

    public static void clearInvoiceState() {
        invoiceItemList.clear();
        mainItemList.clear();
        selectedItems.clear();
        otherChargesList.clear();
        otherChargeList.clear();
        tacCategoryList.clear();
        itemJsonList.clear();
        gstType = "";
        totalAmountWithDiscount = 0.0d;
        mainTotalAmountWithDiscount = 0.0d;
    }

    private void wireViews() {
        DetailBinding b = binding;
        // The ids "Invoice" and "Challan" are what the selection reports; the labels are the same
        // words.
        typeOptions.add(new SpinnerItem("Invoice", "Invoice", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        typeOptions.add(new SpinnerItem("Challan", "Challan", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        // The dialog shows selectedDocType as the current choice and reports each pick to
        // InvoiceTypeListener.
        typeDialog.showSelection(activity, b.tvDocType, getString(R.string.select_document_type), typeOptions, new InvoiceTypeListener(this), selectedDocType);
        invoiceTypeList.add(new SpinnerItem("TaxInvoice", getString(R.string.tax_invoice), null, null, false, 0, false, false, null, null, null, null, null, 8188));
        invoiceTypeList.add(new SpinnerItem("ProformaInvoice", getString(R.string.proforma_invoice), null, null, false, 0, false, false, null, null, null, null, null, 8188));
        invoiceTypeDialog.showSelection(activity, b.tvInvoiceType, getString(R.string.select_invoice_type), invoiceTypeList, new ActionTypeSelectListener(this), invoiceType);
        // The provider's GST options get an item-wise entry appended, and a pick passes that
        // option's id to applyGstType.
        ArrayList<SpinnerItem> gstTypes = ListOptionsProvider.INSTANCE.getGstTypeOptions();
        gstTypes.add(new SpinnerItem("gstItemWise", getString(R.string.gst_item_wise), null, null, false, 0, false, false, null, null, null, null, null, 8188));
        gstDialog.show(activity, b.tvGstType, getString(R.string.select_gst_type), gstTypes, position -> applyGstType(gstTypes.get(position).id), taxApplyId);
        // Computes the invoice and due date texts before they are put on screen.
        onFirstDateChanged();
        b.tvFirstDate.setText(firstDateText);
        b.tvSecondDate.setText(CommonUtils.INSTANCE.formatDate(dueDate, true));
        // One listener class serves all eight views, and its index picks the action. 0 and 1 are
        // the two dates, 2 and 3 the project and sales-order boxes, and 4 to 7 the gate pass, PO,
        // challan and CN/LR dates.
        b.tvFirstDate.setOnClickListener(new InvoiceToggleClickListener(this, b, 0));
        b.tvSecondDate.setOnClickListener(new InvoiceToggleClickListener(this, b, 1));
        b.cbProject.setOnClickListener(new InvoiceToggleClickListener(this, b, 2));
        b.cbSalesOrder.setOnClickListener(new InvoiceToggleClickListener(this, b, 3));
        b.tvGatePassDate.setOnClickListener(new InvoiceToggleClickListener(this, b, 4));
        b.tvPoDate.setOnClickListener(new InvoiceToggleClickListener(this, b, 5));
        b.tvChallanDate.setOnClickListener(new InvoiceToggleClickListener(this, b, 6));
        b.tvCnlrDate.setOnClickListener(new InvoiceToggleClickListener(this, b, 7));
        // Each checkbox shows or hides its section and stores in its flag whether it is ticked.
        b.cbGatePass.setOnClickListener(view -> gatePassEnabled = toggleSection(b.cbGatePass, b.infoLayout));
        b.cbPo.setOnClickListener(view -> poEnabled = toggleSection(b.cbPo, b.contentLayout));
        b.cbCnlr.setOnClickListener(view -> cnlrEnabled = toggleSection(b.cbCnlr, b.bodyLayout));
        b.cbChallan.setOnClickListener(view -> challanEnabled = toggleSection(b.cbChallan, b.footerLayout));
        b.cbBooking.setOnClickListener(view -> bookingEnabled = toggleSection(b.cbBooking, b.headerLayout));
        // Clients are fetched on the first tap and reused after that.
        b.tvClient.setOnClickListener(view -> loadClients());
        b.tvContact.setOnClickListener(view -> contactDialog.showDropdown(activity, b.tvContact, getString(R.string.select_contact), contactSpinnerList, position -> selectContact(position), contactId));
        b.btnAddItem.setOnClickListener(new InvoiceClickListener(this, 1));
        b.tvAddTerms.setOnClickListener(new InvoiceClickListener(this, 2));
        b.tvAddOtherCharges.setOnClickListener(new InvoiceClickListener(this, 3));
        b.btnSubmit.setOnClickListener(new InvoiceClickListener(this, 4));
        // The rate is stored before the refresh, since refreshTotals reads selectedTaxRate rather
        // than the field.
        b.etTaxValue.addTextChangedListener(new SimpleWatcher(() -> {
            selectedTaxRate = CommonUtils.INSTANCE.convertToDouble(b.etTaxValue.getText().toString(), 2);
            refreshTotals();
        }));
        // The discount needs no stored value, because refreshTotals reads etDiscountValue itself.
        b.etDiscountValue.addTextChangedListener(new SimpleWatcher(this::refreshTotals));
        CurrencyHelper.setupRateInput$default(CurrencyHelper.INSTANCE, b.etTaxValue, 0, 2);
        CurrencyHelper.setupRateInput$default(CurrencyHelper.INSTANCE, b.etDiscountValue, 0, 2);
        CurrencyHelper.setupSignedAmountInput$default(CurrencyHelper.INSTANCE, b.etRoundOff, 0, 2);
    }

    /**
     * Returns the checkbox state so the caller can store it in one step: ticked gives VISIBLE and
     * true, unticked gives GONE and false.
     */
    private static boolean toggleSection(CheckBox checkBox, View section) {
        section.setVisibility(checkBox.isChecked() ? View.VISIBLE : View.GONE);
        return checkBox.isChecked();
    }

    /** Runs an action after each edit of a field. */
    private static final class SimpleWatcher implements android.text.TextWatcher {
        private final Runnable action;

        SimpleWatcher(Runnable action) {
            this.action = action;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            // Runs after every change, including setText from code, so clearing etTaxValue in
            // applyGstType also refreshes the totals.
            action.run();
        }
    }

    /** The stores, other-charge types, terms and the company's SEZ details. */
    private void loadMasters() {
        // Four requests go out one after another without waiting, and each response goes to its
        // own handler.
        pDialog.show();
        HashMap<String, String> stores = new HashMap<>();
        stores.put("systemProject", "Store");
        stores.put("systemModuleFunction", "getStoreList");
        ApiClient.request(ApiClient.INSTANCE, activity, stores, new StoreResponseHandler(this), null, null, 24);
        HashMap<String, String> charges = new HashMap<>();
        charges.put("systemProject", "MasterOptions");
        charges.put("systemModuleFunction", "getOtherCharges");
        ApiClient.request(ApiClient.INSTANCE, activity, charges, new OtherChargesResponseHandler(this), null, null, 24);
        HashMap<String, String> terms = new HashMap<>();
        terms.put("systemProject", "MasterOptions");
        terms.put("systemModuleFunction", "getTermsAndConditionsDetails");
        ApiClient.request(ApiClient.INSTANCE, activity, terms, new TermsResponseHandler(this), null, null, 24);
        HashMap<String, String> sezParams = new HashMap<>();
        sezParams.put("systemProject", "MasterOptions");
        sezParams.put("systemModuleFunction", "getSezDetails");
        ApiClient.request(ApiClient.INSTANCE, activity, sezParams, new SezResponseHandler(this), null, null, 24);
    }

    /**
     * Opens the client picker, fetching clients only when clientList is still empty.
     */
    private void loadClients() {
        // With clients already loaded, no request is sent: the dialog is set on tvClient with the
        // current client marked, and a click on tvClient is then simulated.
        if (clientList.size() > 0) {
            clientSelectionDialog.show(activity, binding.tvClient, getString(R.string.select_client), clientList, new app.invoice.callbacks.ClientSelectListener(this), selectedClientId);
            binding.tvClient.performClick();
            return;
        }
        // Otherwise the full client list is requested, and ClientListResponse gets the reply.
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getClientDetails");
        params.put("clientId", "");
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ClientListResponse(this), null, null, 24);
    }

    /** The catalogue of the chosen store, for MasterAddItemsActivity. */
    public final void reloadItems() {
        // Cleared first so a store change does not keep the previous store's catalogue.
        mainItemList.clear();
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getItemDetails");
        params.put("actionType", "invoice");
        // Sends the current storeId, which is still empty if no store has been picked.
        params.put("storeId", storeId);
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ItemsResponseHandler(this), null, null, 24);
    }

    public static void openChallanFlow(AddUpdateInvoiceActivity activity) {
        // Only sets the flag.
        activity.isChallanWise = "true";
    }

    public final void onFirstDateChanged() {
        // Two forms of the invoice date are kept, display text and the form stored in invoiceDate;
        // formatDate's flag chooses between them.
        firstDateText = CommonUtils.INSTANCE.formatDate(firstDate, true);
        invoiceDate = CommonUtils.INSTANCE.formatDate(firstDate, false);
        // Due days arrive as text; e.g. "15" puts the due date 15 days after the invoice date.
        int days = (int) CommonUtils.INSTANCE.convertToDouble(clientDueDays, 0);
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // Calendar months start at 0, so the month is lowered by one here and raised by one when
        // read back. Calendar.add rolls the day into the next month or year as needed.
        calendar.set(firstDate.getFirst(), firstDate.getSecond() - 1, firstDate.getThird());
        calendar.add(java.util.Calendar.DAY_OF_MONTH, days);
        dueDate = new Triple<>(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DAY_OF_MONTH));
        secondDate = dueDate;
        binding.tvSecondDate.setText(CommonUtils.INSTANCE.formatDate(dueDate, true));
    }

    public static void refreshScreen(AddUpdateInvoiceActivity activity) {
        // Code "1" gives "true"; any other code, including the default "0", gives "false".
        activity.isChallanWise = "1".equals(activity.selectedTypeCode) ? "true" : "false";
        CommonUtils.INSTANCE.setNoErrorBackground(activity.binding.tvDocType);
    }

    // Client and contact.

    public final void clearClientFields() {
        // Clears the contact and site picked for the previous client, and contactId goes back to
        // "0".
        binding.tvContact.setText("");
        binding.tvClientSiteAddress.setText("");
        contactId = "0";
        clientSiteAddress = "";
    }

    public final void updateVisibility() {
        // clientId follows the selected client each time the details are shown.
        clientId = selectedClientId;
        binding.labelSix.setText(clientContactPerson);
        binding.labelSeven.setText(clientMobile);
        binding.labelEight.setText(clientEmail);
        binding.labelTen.setText(clientGstNo);
        // The detail block stays hidden while no client is chosen, meaning clientId is zero or
        // blank.
        binding.detailLayout.setVisibility(CommonUtils.INSTANCE.isZeroOrBlank(clientId) ? View.GONE : View.VISIBLE);
        // The due date is recalculated because the client's due days may have changed.
        onFirstDateChanged();
    }

    public final void setupContactSpinner() {
        // The contact picker shows only when the client has assigned contacts. The client's own
        // person, mobile and email become the defaults.
        isContactAssigned = hasAssignedContacts;
        binding.tvContact.setVisibility(hasAssignedContacts ? View.VISIBLE : View.GONE);
        defaultContactName = clientContactPerson;
        defaultContactMobile = clientMobile;
        defaultContactEmail = clientEmail;
    }

    private void selectContact(int position) {
        // contactList and contactSpinnerList must be in the same order, since one position indexes
        // both.
        Contact contact = contactList.get(position);
        contactId = contactSpinnerList.get(position).id;
        contactName = contact.contactName;
        contactMobile = contact.contactMobile;
        contactEmail = contact.contactEmail;
        contactPhone = contact.contactOtherMobile;
        // isContact is false when the contact id is zero or blank.
        isContact = !CommonUtils.INSTANCE.isZeroOrBlank(contactId);
        CommonUtils.INSTANCE.setNoErrorBackground(binding.tvContact);
    }

    public static void setupSpinners(AddUpdateInvoiceActivity activity) {
        // Site picks go to SiteSelectListener, and clientSiteId marks the current choice.
        activity.siteDialog.show(activity, activity.binding.tvClientSiteAddress, activity.getString(R.string.select_site_address), activity.siteAddressList, new SiteSelectListener(activity), activity.clientSiteId);
    }

    /** Project types and sales orders: the list is loaded, then offered in a selection dialog. */
    public final void showSelectionDialog(HashMap<String, String> params, String arrayKey, String idKey, String nameKey, String title, TextView view, TextView titleView, SpinnerSetupVariables selector) {
        titleView.setText(title);
        // The list is emptied before loading so a reopened dialog does not repeat entries.
        selector.sList.clear();
        pDialog.show();
        ApiClient.request(ApiClient.INSTANCE, activity, params, new app.fileupload.ResponseListener() {
            @Override
            public void onError(String error) {
                // On a failed request only a toast shows; no dialog opens.
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(activity, String.valueOf(error), android.widget.Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                try {
                    JSONObject json = new JSONObject(String.valueOf(response));
                    // A reply without "result" gives an empty list. A result without arrayKey
                    // gives null, which the loop condition treats as empty.
                    org.json.JSONArray array = json.optJSONObject("result") == null ? new org.json.JSONArray() : json.getJSONObject("result").optJSONArray(arrayKey);
                    for (int i = 0; array != null && i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        // getString throws when an entry lacks idKey or nameKey. The catch then
                        // shows a toast, and the entries read before it stay in the list.
                        selector.sList.add(new SpinnerItem(obj.getString(idKey), obj.getString(nameKey), null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    }
                } catch (org.json.JSONException e) {
                    CommonUtils.INSTANCE.showToast(activity, getString(R.string.data_parse_error), android.widget.Toast.LENGTH_SHORT);
                }
                // The dialog opens even after a parse error, with whatever was read. A pick stores
                // that entry's id and name in the selector.
                selector.sdSpinner.show(activity, view, title, selector.sList, position -> {
                    selector.setId(selector.sList.get(position).id);
                    selector.setName(selector.sList.get(position).name);
                }, selector.id);
            }
        }, null, null, 24);
    }

    // Items, tax and totals.

    /** A common tax rate applies when GST is neither item-wise nor "NotApply". */
    public final boolean commonTaxApplies() {
        // Examples: item-wise GST gives false, a taxApplyId of "NotApply" gives false, and
        // "ApplyIGst" with overall tax gives true.
        return !isTaxItemWise && !"NotApply".equals(taxApplyId);
    }

    /** Item-wise GST keeps each line's own rate; any other GST type taxes the whole amount. */
    private void applyGstType(String id) {
        isGstItemWise = "gstItemWise".equals(id);
        isTaxItemWise = isGstItemWise;
        isItemWiseTax = isGstItemWise;
        gstType = isGstItemWise ? "gstItemWise" : "";
        taxTypeWiseId = isGstItemWise ? "itemWise" : "overall";
        // Item-wise GST forces taxApplyId to "NotApply", so commonTaxApplies turns false and the
        // common rate field is disabled and cleared.
        taxApplyId = isGstItemWise ? "NotApply" : id;
        binding.etTaxValue.setEnabled(commonTaxApplies());
        if (!binding.etTaxValue.isEnabled()) {
            binding.etTaxValue.setText("");
        }
        // valueThirteen shows only for the SEZ option.
        binding.valueThirteen.setVisibility("ApplySEZ".equals(taxApplyId) ? View.VISIBLE : View.GONE);
        refreshTotals();
    }

    public final void refreshUi() {
        // The adapter is pointed at the static list again before the redraw.
        itemsParentAdapter.itemList = invoiceItemList;
        itemsParentAdapter.notifyDataSetChanged();
    }

    public final void refreshOtherCharges() {
        refreshUi();
        masterItemOtherChargesAdapter.notifyDataSetChanged();
    }

    /**
     * This and the next six methods only call refreshTotals, so any of them gives the same result.
     */
    public final void updateAmounts() {
        refreshTotals();
    }

    public final void recalculateAmounts() {
        refreshTotals();
    }

    public final void recalculateItemWise() {
        refreshTotals();
    }

    public final void refreshSummary() {
        refreshTotals();
    }

    public final void updateSelectedItem() {
        refreshTotals();
    }

    public static void updateTotals(AddUpdateInvoiceActivity activity) {
        activity.refreshTotals();
    }

    public static void recalculateTotals(AddUpdateInvoiceActivity activity) {
        activity.refreshTotals();
    }

    /** The invoice's totals from its lines, discount, tax, other charges and round-off. */
    public final void refreshTotals() {
        // The base is the sum of netAmount over every line in every group, so each line's own tax
        // and discount are already inside it.
        double itemsTotal = 0.0d;
        for (Item group : invoiceItemList) {
            for (Item item : group.itemDetailsList) {
                itemsTotal += item.netAmount;
            }
        }
        totalAmount = itemsTotal;
        // The discount is read from its field on every refresh, and discountTypeId chooses how
        // calculateDiscount uses it.
        discountValue = CommonUtils.INSTANCE.convertToDouble(binding.etDiscountValue.getText().toString(), 2);
        discountAmount = CurrencyHelper.INSTANCE.calculateDiscount(discountTypeId, itemsTotal, discountValue);
        // Example: lines worth 1000 and a discount amount of 100 leave 900, which also becomes
        // mainTotalAmountWithDiscount.
        totalAmountWithDiscount = itemsTotal - discountAmount;
        mainTotalAmountWithDiscount = totalAmountWithDiscount;
        // With item-wise GST or "NotApply" the overall rate is 0, and taxAmount becomes
        // percentOf(totalAmountWithDiscount, 0) rounded.
        taxValue = commonTaxApplies() ? selectedTaxRate : 0.0d;
        taxAmount = NumberFormatter.roundAmount(NumberFormatter.instance, CurrencyHelper.INSTANCE.percentOf(totalAmountWithDiscount, taxValue), 0, 2);
        // IGST and SEZ put the whole tax amount into taxAmountIgst, and any other type puts it
        // into taxAmountGst, so one of the two is always 0.
        boolean igst = "ApplyIGst".equals(taxApplyId) || "ApplySEZ".equals(taxApplyId);
        taxAmountIgst = igst ? taxAmount : 0.0d;
        taxAmountGst = igst ? 0.0d : taxAmount;
        double charges = 0.0d;
        for (OtherCharges charge : otherChargesList) {
            charges += charge.totalAmount;
        }
        // Continuing the example, 900 plus the tax amount plus other charges of 50 gives 950 plus
        // the tax amount, rounded with roundAmount.
        grandTotal = NumberFormatter.roundAmount(NumberFormatter.instance, totalAmountWithDiscount + taxAmount + charges, 0, 2);
        // The label shows the amount after discount, not the grand total.
        binding.amountLabel.setText(CurrencyHelper.formatCurrency$default(CurrencyHelper.INSTANCE, activity, NumberFormatter.formatAmount(NumberFormatter.instance, totalAmountWithDiscount, 0, 2), null, 4));
        // The old watcher is removed so that only one, holding the latest grand total, reacts to
        // round-off edits.
        if (roundOffWatcher != null) {
            binding.etRoundOff.removeTextChangedListener(roundOffWatcher);
        }
        roundOffWatcher = new RoundOffWatcher(grandTotal, this);
        binding.etRoundOff.addTextChangedListener(roundOffWatcher);
        // Called directly so the round-off already typed is applied to the new grand total without
        // a new edit.
        roundOffWatcher.onTextChanged(binding.etRoundOff.getText(), 0, 0, 0);
    }

    /** Copies the lines into itemJsonList and the round-off and terms into the request fields. */
    public final void prepareSubmit() {
        // Emptied first so repeated submits do not list lines twice.
        itemJsonList.clear();
        try {
            for (Item group : invoiceItemList) {
                for (Item item : group.itemDetailsList) {
                    // One object per line, with numbers as strings and the main item id taken from
                    // the group.
                    itemJsonList.add(new JSONObject().put("itemId", item.itemId).put("mainItemId", group.mainItemId)
                            .put("qty", String.valueOf(item.qty)).put("price", String.valueOf(item.price)).put("netAmount", String.valueOf(item.netAmount)));
                }
            }
        } catch (org.json.JSONException e) {
            // A JSON error is rethrown unchecked and stops the submit.
            throw new IllegalStateException(e);
        }
        // The remaining steps copy edited values into the names used for submission, e.g. fromDate
        // into transportFromCharge and remark into subject.
        roundOffValue = roundOffAmount;
        isRoundOffInvalid = roundOffError;
        termsAndConditions = tacJson;
        nameOfBookingStation = bookingStation;
        nameOfReceivingStation = receivingStation;
        vehicleDriverDetails = vehicleDetails;
        transportFromCharge = fromDate;
        transportToCharge = toDate;
        subject = remark;
    }
}
