/*
 * Creates or edits a quotation whose items, other charges, terms and totals live in static fields
 * shared with the item, other-charge and terms screens. onCreate registers three result launchers,
 * reads the extras, empties the static state, wires the views and sends the first master request.
 * The reply callbacks then call back into the static methods here to load the rest and, when
 * editing, to fill the form through the setters near the end. The static lists are only ever
 * cleared in place, so the adapters, the alias fields and the other screens keep pointing at the
 * same objects. Totals run in two steps: recalculateTotals sums the items and lets
 * DiscountValueWatcher work out the discounted base, then updateTotals adds the overall tax and
 * other charges and feeds the round-off watcher.
 */
package com.welmenix.erp.crm.quotation.addupdatequotation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.dialog.ConfirmDialogBinding;
import app.fileupload.ApiClient;
import app.item.Item;
import app.quotation.ActionTypeCallback;
import app.quotation.ItemGroupAdapter;
import app.quotation.ClientListCallback;
import app.quotation.DialogClickListener;
import app.quotation.DiscountValueWatcher;
import app.quotation.ItemListCallback;
import app.quotation.OriginalTermsLoadCallback;
import app.quotation.OtherChargesAdapter;
import app.quotation.OtherChargesCallback;
import app.quotation.QuotationClickListener;
import app.quotation.QuotationFormClickListener;
import app.quotation.QuotationClient;
import app.quotation.ProjectTypeResponseHandler;
import app.quotation.QuotationResponseHandler;
import app.quotation.QuotationResultCallback;
import app.quotation.RoundOffAmountWatcher;
import app.quotation.SezStatusCallback;
import app.quotation.ToggleVisibilityClickListener;
import app.quotation2.Quotation;
import app.solnomex.TAC;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.spinner3.SpinnerSetupVariables;
import app.ui.binding.DetailScreenBinding;
import app.ui.binding.QuotationDetailsBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.ListOptionsProvider;
import app.ui3.NumberFormatter;
import base.BaseActivity;
import kotlin.Triple;
import kotlin.jvm.internal.Ref;
import quotation.PriceCalculator;
import quotation.QuotationOtherCharges;
import app.sez.Sez;
import state.QuotationState;

/**
 * Add or update a quotation. Without extras it adds one; "actionType" quotationUpdate with
 * "quotationId" loads that quotation (CRM getQuotationDetails). The masters load in a chain
 * started by the other-charge types (OtherChargesCallback): clients, the item master (then its
 * terms), the company's SEZ details and, for a new quotation, its number. Items, other charges
 * and terms are kept in static lists that the item, other-charge and terms screens edit.
 * Totals: the items' net amounts, less the company-wise discount, plus the overall tax (when
 * the tax is not item-wise), plus the other charges, plus the round-off.
 */
public final class AddUpdateQuotationActivity extends BaseActivity {
    /**
     * Instance accessors for four of the static tax fields. Companion and COMPANION are the same
     * object, so either name reaches the same statics.
     */
    public static final class QuotationCompanion {
        public void setTaxTypeWiseId(String id) {
            taxTypeWiseId = id;
        }

        public void setTaxApplyId(String id) {
            taxApplyId = id;
        }

        public String getSelectedTaxApplyId() {
            return selectedTaxApplyId;
        }

        public void setSelectedTaxApplyId(String id) {
            selectedTaxApplyId = id;
        }
    }

    public static final QuotationCompanion Companion = new QuotationCompanion();
    public static final QuotationCompanion COMPANION = Companion;

    // The quotation's item groups; the item screen adds to it under selectedItemList.
    public static ArrayList<Item> itemList = new ArrayList<>();
    /**
     * itemsList, quotationItems and selectedItemList are other names for the one itemList object.
     * Adding or clearing through any of them changes all of them, but assigning a new list to one
     * name would split them apart.
     */
    public static ArrayList<Item> itemsList = itemList;
    public static ArrayList<Item> quotationItems = itemList;
    public static ArrayList<Item> selectedItemList = itemList;
    // The item master, offered by AddQuotationItemsActivity.
    public static ArrayList<Item> allItemsList = new ArrayList<>();
    // The company's terms, edited by the terms screen under tacList.
    public static ArrayList<TAC> categories = new ArrayList<>();
    /**
     * All four names alias categories, which updateTermsView and getTermsList read.
     */
    public static ArrayList<TAC> termsConditionsList = categories;
    public static ArrayList<TAC> termsAndConditionsList = categories;
    public static ArrayList<TAC> tacList = categories;
    public static ArrayList<TAC> selectedTermsAndConditionsList = categories;
    public static ArrayList<QuotationOtherCharges> otherChargesList = new ArrayList<>();
    public static ArrayList<SpinnerItem> otherChargesTypeList = new ArrayList<>();
    public static ArrayList<SpinnerItem> taxDetailsList = new ArrayList<>();
    public static ArrayList<SpinnerItem> itemTaxList = new ArrayList<>();
    public static String taxTypeName = "";
    public static String taxTypeWiseId = "";
    /**
     * "NotApply" means no overall tax; applyTaxApplyId also forces this value in item-wise mode.
     */
    public static String taxApplyId = "NotApply";
    public static String taxApplyName = "";
    public static String selectedTaxApplyId = "";
    public static String selectedTaxText = "";
    /**
     * The two ids that applyTaxApplyId compares against; itemWiseTaxMode and taxMode start from
     * them.
     */
    public static String itemWiseTaxText = "itemWise";
    public static String overallTaxText = "overall";
    public static String itemWiseTaxMode = itemWiseTaxText;
    public static String taxMode = overallTaxText;
    public static String gstType = "";
    public static String documentType = "quotation";
    public static String bottomSheetMode = "update";
    /**
     * Copied from taxApplyId each time applyTaxApplyId runs.
     */
    public static String sezOption = "NotApply";
    public static String defaultSezOption = "NotApply";
    /**
     * Shared totals. recalculateTotals rewrites the item sums, itemsTotalAmount, totalDiscount and
     * amountAfterDiscount; updateTotals rewrites totalAmountWithDiscount, the other-charge sums,
     * grandTotal and calculatedAmount.
     */
    public static double itemsTotal;
    public static double itemsTaxTotal;
    public static double otherChargesTotal;
    public static double otherChargesTaxTotal;
    public static double itemsTotalAmount;
    /**
     * Read by recalculateTotals just after DiscountValueWatcher runs; within this class, only
     * clearQuotationState writes it, setting 0.
     */
    public static double baseAmount;
    public static double amountAfterDiscount;
    public static double totalDiscount;
    public static double totalAmountWithDiscount;
    public static double grandTotal;
    public static double calculatedAmount;
    public static double finalAmount;
    public static int itemPosition;
    public static String itemAction = "add";
    /**
     * Set to "add" before the other-charge screen opens from labelOne.
     */
    public static String otherChargesAction = "add";
    public static int otherChargesPosition;
    public static QuotationOtherCharges selectedOtherCharges;
    public static QuotationOtherCharges currentOtherCharge;
    public static String mode = "add";
    public static int editIndex;
    public static String sectionKey = "otherCharges";
    /**
     * A static reference to this screen's other-charges list view, set in onCreate and dropped in
     * onDestroy.
     */
    public static View sectionView;

    /**
     * Three names for this activity, used as the context for requests, dialogs and adapters.
     */
    public AddUpdateQuotationActivity activity = this;
    public AddUpdateQuotationActivity context = this;
    public AddUpdateQuotationActivity activityContext = this;
    public DetailScreenBinding binding;
    public Dialog pDialog;
    /**
     * The same dialog as pDialog once onCreate has run.
     */
    public Dialog progressDialog;
    /**
     * Registered in onCreate, because the Activity Result API needs registration before the
     * activity starts.
     */
    public ActivityResultLauncher<Intent> startForResult;
    public ActivityResultLauncher<Intent> startForResultOtherCharges;
    public ActivityResultLauncher<Intent> startForResultTermsAndConditions;
    public ItemGroupAdapter itemsParentAdapter;
    public OtherChargesAdapter otherChargesAdapter;
    public QuotationDetailsBinding bindingBottomSheetItem;
    public BottomSheetDialog bottomSheetItemDialog;
    /**
     * False until calculateItemAmounts has read the item's discount type into the sheet once;
     * setupBottomSheetMode sets it back to false for the next opening.
     */
    public boolean bottomSheetItemReady;
    public SelectionDialog selectionDialog = new SelectionDialog();
    public SelectionDialog unitSpinner = new SelectionDialog();
    public SelectionDialog currencySpinner = new SelectionDialog();
    public SelectionDialog clientSpinner = new SelectionDialog();
    public SelectionDialog contactSpinner = new SelectionDialog();
    public SelectionDialog gstTypeSpinner = new SelectionDialog();
    public SelectionDialog taxSpinner = new SelectionDialog();
    public SelectionDialog validitySpinner = new SelectionDialog();
    public SelectionDialog discountSpinner = new SelectionDialog();
    public ArrayList<SpinnerItem> currencyList = new ArrayList<>();
    public ArrayList<SpinnerItem> discountTypeOptions = new ArrayList<>();
    public ArrayList<SpinnerItem> gstTypeOptions = new ArrayList<>();
    public ArrayList<SpinnerItem> validityTypeList = new ArrayList<>();
    public ArrayList<QuotationClient> clientList = new ArrayList<>();
    public ArrayList<Quotation> quotationList = new ArrayList<>();
    public ArrayList<TAC> assignedTermsList = new ArrayList<>();
    public ArrayList<TAC> savedCategories = assignedTermsList;
    public ArrayList<TAC> originalTermsConditionsList = new ArrayList<>();
    public ArrayList<TAC> originalCategories = originalTermsConditionsList;
    public ArrayList<TAC> termCategories = new ArrayList<>();
    public ArrayList<String> deletedItemIds = new ArrayList<>();
    public ArrayList<String> selectedIds = deletedItemIds;
    public SpinnerSetupVariables projectTypeSelector = new SpinnerSetupVariables();
    public SpinnerSetupVariables siteAddressVariables = new SpinnerSetupVariables();
    public SpinnerSetupVariables projectSelector = siteAddressVariables;
    public Sez sezDetails = new Sez();
    public ArrayList<String> requestParams = new ArrayList<>();
    /**
     * isEditMode is set to the same value from the "actionType" extra and decides whether
     * loadRemainingMasters requests the saved quotation.
     */
    public boolean isUpdate;
    public boolean isEditMode;
    public boolean isViewOnly;
    public boolean initialized;
    public boolean clientSelected;
    /**
     * True lets back leave without asking; only when it is false does onBackPressed show the
     * confirm dialog.
     */
    public boolean isConfirmDialogDismissed = true;
    public boolean isExistingContact;
    public boolean isGatePassEnabled;
    public boolean isInquiryEnabled;
    public boolean isProjectEnabled;
    public boolean isValidityEnabled;
    public boolean isItemWiseTax;
    public boolean isRoundOffInvalid;
    public boolean taxFlag;
    /**
     * -1 means no client has been picked from the list; showContacts refuses until selectClient
     * sets an index.
     */
    public int selectedClientIndex = -1;
    public String currentState = "add";
    /**
     * Becomes "1" once selectClient has run.
     */
    public String clientFlag = "0";
    public String actionType = "add";
    public String actionTypeNo = "";
    /**
     * Stays "0" for a new quotation; it is set from the extra only in update mode.
     */
    public String quotationId = "0";
    public String quotationDetailId = "0";
    public String quotationDateText = "";
    public String prefix = "";
    public String quotationNo = "";
    public String inquiryId = "0";
    public String clientId = "0";
    public String clientDetailId = "0";
    public String clientName = "";
    public String clientGSTNo = "";
    public String clientMobile = "";
    public String clientEmail = "";
    public String clientPhone = "";
    public String isExistingContactText = "false";
    public String contactPersonId = "0";
    public String contactNameText = "";
    public String contactDesignationText = "";
    public String contactMobileText = "";
    public String contactEmailText = "";
    public String contactMobile = "";
    public String contactEmail = "";
    public String contactPhone = "";
    public String newContactName = "";
    public String newContactDesignation = "";
    public String newContactMobile = "";
    public String newContactEmail = "";
    public String dateHintText = "";
    public Triple<Integer, Integer, Integer> quotationDate = CommonUtils.INSTANCE.getTodayDate();
    public Triple<Integer, Integer, Integer> gatePassDate = CommonUtils.INSTANCE.getTodayDate();
    public Triple<Integer, Integer, Integer> inquiryDate = CommonUtils.INSTANCE.getTodayDate();
    public String gatePassNo = "";
    public String gatePassDateText = "";
    public String gatePassDisplayDate = "";
    public String inquiryNo = "";
    public String inquiryDateText = "";
    public String inquiryDisplayDate = "";
    public String quotationValidity = "";
    public String validityValue = "";
    public String validityTypeId = "0";
    public String validityTypeText = "";
    public String subjectText = "";
    public String remarkText = "";
    public String subject = "";
    public String remark = "";
    public String status = "";
    public String stateId = "";
    public String stateName = "";
    public String lutNo = "";
    public String itemsJson = "[]";
    public String otherChargesJson = "[]";
    public String selectedIdsJson = "[]";
    public String submitTerms = "[]";
    // Overall tax and the company-wise discount of the whole quotation.
    public String selectedTaxType = "NotApply";
    /**
     * taxRate and selectedTaxValue hold the overall rate; typed values outside 0 to 100 are turned
     * into 0 by TextCopy.
     */
    public double selectedTaxValue;
    public String taxType = "NotApply";
    public double taxRate;
    public double taxValue;
    public String taxFlagText = "false";
    public String taxRateText = "0";
    public String discountType = "NotApply";
    public String discountTypeId = "NotApply";
    public double discountValue;
    public String discountText = "0.0";
    /**
     * totalAmount is the sum of the item net amounts, set by recalculateTotals; discountAmount is
     * that sum less the discounted base.
     */
    public double totalAmount;
    public double discountAmount;
    public double taxAmount;
    public double taxAmountGST;
    public double taxAmountIGST;
    public String roundOffValue = "0.0";
    public String netAmount = "0.0";
    public String grandTotalText = "0";
    // The item being edited in the bottom sheet (ItemLongClickListener fills them).
    public double itemQty;
    public double itemPrice;
    public String itemUnitId = "0";
    public String itemUnitName = "";
    public String itemCurrency = "";
    public String itemCurrencySymbol = "";
    /**
     * 1 is the neutral currency value; itemAmounts also treats 0 or less as 1.
     */
    public double itemCurrencyValue = 1.0d;
    public String itemDiscountTypeId = "NotApply";
    public String itemDiscountTypeName = "";
    public double itemDiscountValue;
    public String itemTaxType = "NotApply";
    public double itemTaxValue;
    public double itemTotalAmount;
    public double itemDiscountAmount;
    public double itemTaxAmount;
    public double itemNetAmount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DetailScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each launcher hands its result to QuotationResultCallback with its own number: 0 for
        // startForResult, 1 for other charges, 2 for terms and conditions.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new QuotationResultCallback(this, 0));
        startForResultOtherCharges = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new QuotationResultCallback(this, 1));
        startForResultTermsAndConditions = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new QuotationResultCallback(this, 2));
        Intent intent = getIntent();
        // Compared ignoring case; a missing or different extra means a new quotation.
        isUpdate = "quotationUpdate".equalsIgnoreCase(intent.getStringExtra("actionType"));
        isEditMode = isUpdate;
        if (isUpdate) {
            // String.valueOf turns a missing extra into the text "null".
            quotationId = String.valueOf(intent.getStringExtra("quotationId"));
        }
        // Any value isZeroOrBlank accepts becomes "0", the no-inquiry and no-client value.
        inquiryId = CommonUtils.INSTANCE.isZeroOrBlank(intent.getStringExtra("inquiryId")) ? "0" : intent.getStringExtra("inquiryId");
        clientId = CommonUtils.INSTANCE.isZeroOrBlank(intent.getStringExtra("clientId")) ? "0" : intent.getStringExtra("clientId");
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        progressDialog = pDialog;
        // Runs before wireViews so the adapters built there start on empty static lists instead of
        // rows another quotation may have left.
        clearQuotationState();
        dateHintText = getString(R.string.select_date);
        currencyList = ListOptionsProvider.INSTANCE.getCurrencies();
        // The static is pointed at this screen's list view; onDestroy lets go of it.
        sectionView = binding.childList;
        wireViews();
        // Only the other-charge types are requested here; OtherChargesCallback takes the load
        // further.
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getOtherCharges");
        ApiClient.request(ApiClient.INSTANCE, activity, params, new OtherChargesCallback(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title shows update or add, depending on isUpdate.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.header.getRoot(), getString(isUpdate ? R.string.update_quotation : R.string.add_quotation), false, false, false, false, null, 248);
        ((View) binding.header.ibtnBack).setOnClickListener(new QuotationClickListener(this, 4));
    }

    @Override
    public void onDestroy() {
        // Clears it only when it still points to this screen's view, since a newer instance of the
        // screen may already have set its own.
        if (binding != null && sectionView == binding.childList) {
            sectionView = null;
        }
        super.onDestroy();
    }

    /** Back asks first after the toolbar's back; a save or a system back leaves with RESULT_OK. */
    @Override
    public void onBackPressed() {
        // Set before the check, so the result is already RESULT_OK whichever branch runs.
        setResult(RESULT_OK);
        if (isConfirmDialogDismissed) {
            // The static lists and totals are emptied before leaving, so the next quotation screen
            // does not start with this one's data.
            clearQuotationState();
            super.onBackPressed();
            return;
        }
        // Cancel and confirm use different DialogClickListener constructors; the confirm one
        // carries 1.
        ConfirmDialogBinding confirm = ConfirmDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = CommonUtils.INSTANCE.createDialog(activity, confirm.getRoot());
        confirm.tvTitle.setText(getString(isUpdate ? R.string.update_quotation : R.string.add_quotation));
        confirm.tvMessage.setText(getString(R.string.are_you_sure_discard));
        ((View) confirm.btnCancel).setOnClickListener(new DialogClickListener(this, dialog));
        ((View) confirm.btnConfirm).setOnClickListener(new DialogClickListener(dialog, this, 1));
        dialog.show();
    }

    private void wireViews() {
        DetailScreenBinding b = binding;
        // The adapter wraps the static itemList itself, so that list must be changed in place for
        // the adapter to see the change.
        itemsParentAdapter = new ItemGroupAdapter(activity, itemList);
        b.itemsList.setLayoutManager(new LinearLayoutManager(activity));
        b.itemsList.setAdapter(itemsParentAdapter);
        // Likewise wraps the static otherChargesList.
        otherChargesAdapter = new OtherChargesAdapter(activity, otherChargesList);
        b.childList.setLayoutManager(new LinearLayoutManager(activity));
        b.childList.setAdapter(otherChargesAdapter);
        // The client and contact labels open pickers built from clientList; contacts need a client
        // first.
        b.infoText2.setOnClickListener(view -> showClients());
        b.infoText9.setOnClickListener(view -> showContacts());
        // Checkboxes, date labels, the main button and two images share
        // QuotationFormClickListener, told apart by the number; infoText15's listener uses the
        // constructor that takes the binding first.
        b.checkBoxFirst.setOnClickListener(new QuotationFormClickListener(this, b, 7));
        b.checkBoxSecond.setOnClickListener(new QuotationFormClickListener(this, b, 4));
        b.checkBoxThird.setOnClickListener(new QuotationFormClickListener(this, b, 5));
        b.checkBoxFourth.setOnClickListener(new QuotationFormClickListener(this, b, 0));
        b.checkBoxFifth.setOnClickListener(new QuotationFormClickListener(this, b, 6));
        b.infoText12.setOnClickListener(new QuotationFormClickListener(this, b, 1));
        b.infoText15.setOnClickListener(new QuotationFormClickListener(b, this, 2));
        b.materialButton.setOnClickListener(new QuotationFormClickListener(this, b, 3));
        b.imageFirst.setOnClickListener(new QuotationFormClickListener(this, b, 8));
        b.imageSecond.setOnClickListener(new QuotationFormClickListener(this, b, 9));
        // labelThree and labelTwo toggle sections through ToggleVisibilityClickListener 0 and 1.
        b.labelThree.setOnClickListener(new ToggleVisibilityClickListener(b, 0));
        b.labelTwo.setOnClickListener(new ToggleVisibilityClickListener(b, 1));
        // QuotationClickListener serves this button and the image actions, told apart by the
        // number; 4 is used for the toolbar back button.
        b.button.setOnClickListener(new QuotationClickListener(this, 3));
        b.labelOne.setOnClickListener(view -> {
            // The static action is reset to "add" before launching; the result comes back through
            // startForResultOtherCharges and QuotationResultCallback 1.
            otherChargesAction = "add";
            startForResultOtherCharges.launch(new Intent(activity, AddUpdateQuotationOtherChargesActivity.class));
        });
        b.infoText28.setOnClickListener(new QuotationClickListener(this, 6));
        b.imageThird.setOnClickListener(new QuotationClickListener(this, 0));
        b.imageFourth.setOnClickListener(new QuotationClickListener(this, 2));
        b.imageFifth.setOnClickListener(new QuotationClickListener(this, 9));
        b.imageSixth.setOnClickListener(new QuotationClickListener(this, 7));
        b.imageSeventh.setOnClickListener(new QuotationClickListener(this, 1));
        b.imageEighth.setOnClickListener(new QuotationClickListener(this, 8));
        b.tvProjectType.setOnClickListener(view -> loadProjectTypes());
        b.infoText26.setOnClickListener(view -> showDiscountTypes());
        // Fields 0 to 3 copy the new-contact inputs; 4 falls to the default branch, which parses
        // the overall tax rate.
        b.etContactName.addTextChangedListener(new TextCopy(0));
        b.etContactDesignation.addTextChangedListener(new TextCopy(1));
        b.etContactMobile.addTextChangedListener(new TextCopy(2));
        b.etContactEmail.addTextChangedListener(new TextCopy(3));
        b.etTaxValue.addTextChangedListener(new TextCopy(4));
        CurrencyHelper.setupRateInput$default(CurrencyHelper.INSTANCE, b.etTaxValue, 0, 2);
        CurrencyHelper.setupRateInput$default(CurrencyHelper.INSTANCE, b.etCompanyWiseDiscountValue, 0, 2);
        CurrencyHelper.setupSignedAmountInput$default(CurrencyHelper.INSTANCE, b.etNetAmountRoundOff, 0, 2);
        b.infoText1.setText(getString(R.string.quotation));
        // Shows today's date; the two other date labels start with the select-date hint text.
        b.infoText29.setText(CommonUtils.INSTANCE.formatDate(quotationDate, true));
        b.infoText12.setText(dateHintText);
        b.infoText15.setText(dateHintText);
        // Starts with the flag off and the box unchecked; the contact sections only change when
        // updateContactViews runs.
        setExistingContactMode(false);
    }

    /** Copies the new-contact inputs and the overall tax value into their fields as they are typed. */
    private final class TextCopy implements TextWatcher {
        /**
         * Which value this watcher feeds: 0 to 3 the new-contact fields, anything else the overall
         * tax rate.
         */
        private final int field;

        TextCopy(int field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimmed before storing, so spaces around a name or number are dropped.
            String text = s.toString().trim();
            switch (field) {
                case 0:
                    newContactName = text;
                    break;
                case 1:
                    newContactDesignation = text;
                    break;
                case 2:
                    newContactMobile = text;
                    break;
                case 3:
                    newContactEmail = text;
                    break;
                default:
                    // Parsed with convertToDouble. A rate under 0 or over 100 becomes 0, so "18"
                    // keeps 18 while "150" gives 0.
                    double value = CommonUtils.INSTANCE.convertToDouble(text, 2);
                    taxRate = value < 0.0d || value > 100.0d ? 0.0d : value;
                    selectedTaxValue = taxRate;
                    // Every change to the tax field reruns the totals at once.
                    recalculateTotals(AddUpdateQuotationActivity.this);
            }
        }
    }

    /** Empties the static lists and totals another quotation may have left. */
    public static void clearQuotationState() {
        // Lists are cleared in place, never replaced, so the alias fields, the adapters and
        // AddQuotationItemsActivity keep pointing at the same emptied objects.
        itemList.clear();
        allItemsList.clear();
        categories.clear();
        otherChargesList.clear();
        otherChargesTypeList.clear();
        taxDetailsList.clear();
        itemTaxList.clear();
        taxTypeName = "";
        // Resets to the overall id, not to the empty text the field starts with.
        taxTypeWiseId = overallTaxText;
        taxApplyId = "NotApply";
        taxApplyName = "";
        taxMode = overallTaxText;
        gstType = "";
        itemsTotal = 0.0d;
        itemsTaxTotal = 0.0d;
        otherChargesTotal = 0.0d;
        otherChargesTaxTotal = 0.0d;
        // Statics not reset here keep their last values: sezOption, selectedTaxApplyId, the
        // other-charge selection, itemsTotalAmount, totalDiscount, amountAfterDiscount,
        // totalAmountWithDiscount, calculatedAmount and finalAmount.
        baseAmount = 0.0d;
        grandTotal = 0.0d;
        itemPosition = 0;
        itemAction = "add";
        otherChargesAction = "add";
    }

    // The load chain (OtherChargesCallback, then these).

    public static void loadRemainingMasters(AddUpdateQuotationActivity activity) {
        // One dialog covers every request this method sends; each reply goes to its own callback.
        activity.progressDialog.show();
        HashMap<String, String> clients = new HashMap<>();
        clients.put("systemProject", "MasterOptions");
        clients.put("systemModuleFunction", "getClientDetails");
        clients.put("clientId", "");
        // The client-list callback gets the clientId read from the intent, which is "0" when none
        // was passed.
        ApiClient.request(ApiClient.INSTANCE, activity, clients, new ClientListCallback(activity, activity.clientId), null, null, 24);
        HashMap<String, String> items = new HashMap<>();
        items.put("systemProject", "MasterOptions");
        items.put("systemModuleFunction", "getItemDetails");
        // The item master is requested for the quotation action type.
        items.put("actionType", "quotation");
        ApiClient.request(ApiClient.INSTANCE, activity, items, new ItemListCallback(activity), null, null, 24);
        HashMap<String, String> terms = new HashMap<>();
        terms.put("systemProject", "MasterOptions");
        terms.put("systemModuleFunction", "getTermsAndConditionsDetails");
        // The company's terms are requested in the same pass, and their reply goes to
        // OriginalTermsLoadCallback.
        ApiClient.request(ApiClient.INSTANCE, activity, terms, new OriginalTermsLoadCallback(activity), null, null, 24);
        HashMap<String, String> sez = new HashMap<>();
        sez.put("systemProject", "MasterOptions");
        sez.put("systemModuleFunction", "getSezDetails");
        ApiClient.request(ApiClient.INSTANCE, activity, sez, new SezStatusCallback(activity), null, null, 24);
        // Only in update mode is the saved quotation requested; its handler gets a fresh
        // QuotationState.
        if (activity.isEditMode) {
            HashMap<String, String> quotation = new HashMap<>();
            quotation.put("systemProject", "CRM");
            quotation.put("systemModuleFunction", "getQuotationDetails");
            quotation.put("quotationId", activity.quotationId);
            ApiClient.request(ApiClient.INSTANCE, activity, quotation, new QuotationResponseHandler(activity, new QuotationState()), null, null, 24);
        }
    }

    /** A new quotation asks for its number. */
    public static void initNewQuotation(AddUpdateQuotationActivity activity) {
        activity.progressDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getActionTypeNo");
        params.put("actionType", "quotation");
        // paramObj is sent as an empty JSON object; ActionTypeCallback receives the reply.
        params.put("paramObj", "{}");
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ActionTypeCallback(activity), null, null, 24);
    }

    public static void handleActionType(AddUpdateQuotationActivity activity, String actionTypeNo) {
        // The number is stored and shown after the quotation label, so 105 shows as the label
        // followed by " #105".
        activity.quotationNo = actionTypeNo;
        activity.binding.infoText1.setText(activity.getString(R.string.quotation) + " #" + actionTypeNo);
    }

    public static void requestInitialData(AddUpdateQuotationActivity activity) {
        // Only marks the screen as initialized; nothing is requested here.
        activity.initialized = true;
    }

    public final void prepareDefaults() {
        // Resets the quotation date to today and the tax to overall mode.
        quotationDate = CommonUtils.INSTANCE.getTodayDate();
        binding.infoText29.setText(CommonUtils.INSTANCE.formatDate(quotationDate, true));
        isItemWiseTax = false;
        taxMode = overallTaxText;
    }

    public final void prepareSpinners() {
        // Rebuilt from empty on each call, so repeated calls do not pile up Days and Months
        // entries; each entry uses the same text as its id and name.
        validityTypeList.clear();
        validityTypeList.add(new SpinnerItem("Days", "Days", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        validityTypeList.add(new SpinnerItem("Months", "Months", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        validitySpinner.show(activity, binding.infoText22, getString(R.string.select_validity), validityTypeList, position -> {
            // The picked entry's id and name are kept in validityTypeId and validityTypeText.
            validityTypeId = validityTypeList.get(position).id;
            validityTypeText = validityTypeList.get(position).name;
        }, validityTypeId);
        // The GST options are read, and the spinner is set up, only the first time.
        if (gstTypeOptions.isEmpty()) {
            gstTypeOptions = ListOptionsProvider.INSTANCE.getGstTypeOptions();
            setupGstTypeSpinner();
        }
    }

    public final void prepareSummary() {
        recalculateTotals(this);
    }

    /** The GST type: not applied, GST or IGST on the whole quotation, or item-wise. */
    public final void setupGstTypeSpinner() {
        // Works on a copy, so adding the item-wise entry leaves gstTypeOptions unchanged and
        // repeated calls do not add it twice.
        ArrayList<SpinnerItem> options = new ArrayList<>(gstTypeOptions);
        options.add(new SpinnerItem(itemWiseTaxText, getString(R.string.gst_item_wise), null, null, false, 0, false, false, null, null, null, null, null, 8188));
        // The current choice is itemWiseTaxText in item-wise mode and taxApplyId otherwise; a pick
        // applies its id and reruns the totals.
        gstTypeSpinner.show(activity, binding.infoText23, getString(R.string.select_gst_type), options, position -> {
            applyTaxApplyId(activity, options.get(position).id);
            recalculateTotals(activity);
        }, isItemWiseTax ? itemWiseTaxText : taxApplyId);
    }

    /** Item-wise tax keeps each item's own rate; any other GST type taxes the whole amount. */
    public static void applyTaxApplyId(AddUpdateQuotationActivity activity, String id) {
        // A null or empty id changes nothing.
        if (CommonUtils.INSTANCE.isNullOrEmpty(id)) {
            return;
        }
        // "itemWise" sets item-wise mode, gstType "gstItemWise", taxApplyId "NotApply" and taxFlag
        // false. "ApplyIGst" keeps overall mode with taxApplyId "ApplyIGst" and taxFlag true.
        activity.isItemWiseTax = itemWiseTaxText.equals(id);
        taxMode = activity.isItemWiseTax ? itemWiseTaxMode : overallTaxText;
        gstType = activity.isItemWiseTax ? "gstItemWise" : "";
        taxTypeWiseId = activity.isItemWiseTax ? itemWiseTaxText : overallTaxText;
        taxApplyId = activity.isItemWiseTax ? "NotApply" : id;
        sezOption = taxApplyId;
        activity.selectedTaxType = taxApplyId;
        // Tax applies for any id except "NotApply", and only then is the tax value field enabled.
        activity.taxFlag = !"NotApply".equals(taxApplyId);
        activity.binding.etTaxValue.setEnabled(activity.taxFlag);
        if (!activity.taxFlag) {
            // Clearing the text fires the TextCopy watcher on it, which reparses the rate from the
            // empty text and reruns the totals.
            activity.binding.etTaxValue.setText("");
        }
        // infoText24 is shown only for "ApplySEZ".
        activity.binding.infoText24.setVisibility("ApplySEZ".equals(taxApplyId) ? View.VISIBLE : View.GONE);
    }

    private void showDiscountTypes() {
        // The options are fetched anew on each open.
        discountTypeOptions = ListOptionsProvider.INSTANCE.getAmountTypeOptions("");
        discountSpinner.show(activity, binding.infoText26, getString(R.string.select_discount_type), discountTypeOptions, position -> {
            discountType = discountTypeOptions.get(position).id;
            discountTypeId = discountType;
            // nameInput holds the company-wise discount value that recalculateTotals reads; it is
            // emptied on each type change and left disabled for "NotApply".
            binding.nameInput.setText("");
            binding.nameInput.setEnabled(!"NotApply".equals(discountType));
            recalculateTotals(activity);
        }, discountType);
        binding.infoText26.performClick();
    }

    // Clients and contacts.

    private void showClients() {
        ArrayList<SpinnerItem> names = new ArrayList<>();
        // Built in clientList order, so the picked position is also the index selectClient reads.
        for (QuotationClient client : clientList) {
            names.add(new SpinnerItem(client.clientId, client.clientName, client.clientGSTNo, null, false, 0, false, false, null, null, null, null, null, 8188));
        }
        clientSpinner.show(activity, binding.infoText2, getString(R.string.select_client), names, position -> {
            selectClient(position);
            CommonUtils.INSTANCE.setNoErrorBackground(binding.infoText2);
        }, clientId);
        binding.infoText2.performClick();
    }

    public final void selectClient(int index) {
        selectedClientIndex = index;
        QuotationClient client = clientList.get(index);
        clientId = client.clientId;
        // clientDetailId takes the same id as clientId.
        clientDetailId = client.clientId;
        clientName = client.clientName;
        clientGSTNo = client.clientGSTNo;
        clientMobile = client.clientMobile;
        clientEmail = client.clientEmail;
        clientPhone = client.clientPhone;
        clientSelected = true;
        clientFlag = "1";
        binding.infoText2.setText(clientName);
        // The contact belongs to the previous client, so its id returns to "0" and its label is
        // emptied.
        contactPersonId = "0";
        binding.infoText9.setText("");
    }

    private void showContacts() {
        // Contacts come from the picked client, so none can be shown before a client is chosen.
        if (selectedClientIndex < 0) {
            CommonUtils.INSTANCE.showToast(activity, getString(R.string.plz_select_client), Toast.LENGTH_SHORT);
            return;
        }
        ArrayList<QuotationClient> contacts = clientList.get(selectedClientIndex).assignedContactList;
        ArrayList<SpinnerItem> names = new ArrayList<>();
        // Built in assignedContactList order, so the picked position maps straight back to the
        // contact.
        for (QuotationClient contact : contacts) {
            names.add(new SpinnerItem(contact.contactId, contact.contactName, null, null, false, 0, false, false, null, null, null, null, null, 8188));
        }
        contactSpinner.show(activity, binding.infoText9, getString(R.string.select_contact), names, position -> {
            QuotationClient contact = contacts.get(position);
            contactPersonId = contact.contactId;
            contactNameText = contact.contactName;
            contactDesignationText = contact.contactDesignation;
            contactMobileText = contact.contactMobile;
            contactEmailText = contact.contactEmail;
            contactMobile = contact.contactMobile;
            contactEmail = contact.contactEmail;
            // The phone field is filled from the contact's other mobile.
            contactPhone = contact.contactOtherMobile;
            CommonUtils.INSTANCE.setNoErrorBackground(binding.infoText9);
        }, contactPersonId);
        binding.infoText9.performClick();
    }

    public final void setExistingContactMode(boolean existing) {
        // Only the flag and the checkbox change; updateContactViews must follow to switch the
        // sections.
        isExistingContact = existing;
        binding.checkBoxFirst.setChecked(existing);
    }

    /** An existing contact is picked from the client's contacts; a new one is typed in. */
    public final void updateContactViews() {
        // sectionBodyLayout is shown for an existing contact and sectionHeaderLayout for a typed
        // one, never both.
        binding.sectionBodyLayout.setVisibility(isExistingContact ? View.VISIBLE : View.GONE);
        binding.sectionHeaderLayout.setVisibility(isExistingContact ? View.GONE : View.VISIBLE);
    }

    // Project.

    public final void updateProjectViews() {
        // The site address row is hidden and both labels are emptied on every call, so a toggle
        // drops the project choice shown.
        binding.llProject.setVisibility(isProjectEnabled ? View.VISIBLE : View.GONE);
        binding.llSiteAddress.setVisibility(View.GONE);
        binding.tvProjectType.setText("");
        binding.tvSiteAddress.setText("");
    }

    public static void showProjectFields(AddUpdateQuotationActivity activity) {
        activity.binding.checkBoxFourth.setChecked(true);
        activity.binding.llProject.setVisibility(View.VISIBLE);
        activity.binding.tvProjectType.setText(activity.projectTypeSelector.name);
        // The site row is shown only when the site id is not empty, and the label shows that id.
        boolean hasSite = !CommonUtils.INSTANCE.isNullOrEmpty(activity.siteAddressVariables.id);
        activity.binding.llSiteAddress.setVisibility(hasSite ? View.VISIBLE : View.GONE);
        activity.binding.tvSiteAddress.setText(activity.siteAddressVariables.id);
    }

    private void loadProjectTypes() {
        // Emptied before the request, so the reply does not add to options left from an earlier
        // load.
        projectTypeSelector.sList.clear();
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getProjectType");
        params.put("configKey", "TOOLS");
        params.put("dataLogic", "projectType");
        // The handler gets the key names "projectTypeId" and "projectTypeName", the selector to
        // fill, the label and the dialog title.
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ProjectTypeResponseHandler(this, "projectType", projectTypeSelector, "projectTypeId", "projectTypeName", binding.tvProjectType, getString(R.string.select_project_type)), null, null, 24);
    }

    // Validity, terms, SEZ.

    public static void updateValidityViews(AddUpdateQuotationActivity activity) {
        // The section's visibility follows isValidityEnabled, and the label shows the current
        // validity type text.
        activity.binding.panelLayoutOne.setVisibility(activity.isValidityEnabled ? View.VISIBLE : View.GONE);
        activity.binding.infoText22.setText(activity.validityTypeText);
        activity.validitySpinner.show(activity, activity.binding.infoText22, activity.getString(R.string.select_validity), activity.validityTypeList, position -> {
            activity.validityTypeId = activity.validityTypeList.get(position).id;
            activity.validityTypeText = activity.validityTypeList.get(position).name;
        }, activity.validityTypeId);
    }

    /** The terms summary: each category with its number of conditions. */
    public static void updateTermsView(AddUpdateQuotationActivity activity) {
        ArrayList<String> summary = new ArrayList<>();
        // A category named Payment with 3 conditions and one named Delivery with 1 give
        // "Payment-3" and "Delivery-1", which are passed to buildNumberedList; with no categories
        // the label is left empty.
        for (TAC category : categories) {
            summary.add(category.categoryName + "-" + category.conditionList.size());
        }
        activity.binding.infoText30.setText(summary.isEmpty() ? "" : CommonUtils.INSTANCE.buildNumberedList(summary).trim());
    }

    public final void setLutNo(String lutNo) {
        this.lutNo = lutNo;
    }

    // Items and the bottom sheet of one item.

    public final void applyItems(ArrayList<Item> items) {
        // Each detail gets the index of its group in the given list, and a "NotApply" discount
        // type when it has none.
        for (int i = 0; i < items.size(); i++) {
            for (Item detail : items.get(i).itemDetailsList) {
                detail.parentPosition = i;
                if (detail.discountTypeId == null) {
                    detail.setDiscountTypeId("NotApply");
                }
            }
        }
        // The stamped items' totals are then recomputed through calculateTotals.
        calculateTotals(items);
    }

    public final void setupBottomSheetMode(String mode) {
        bottomSheetItemReady = false;
        // Delete is offered only in "update" mode, and closing the sheet reruns the quotation
        // totals; bindingBottomSheetItem and bottomSheetItemDialog must be set before this is
        // called.
        bindingBottomSheetItem.btnDelete.setVisibility("update".equals(mode) ? View.VISIBLE : View.GONE);
        bottomSheetItemDialog.setOnDismissListener(dialog -> recalculateTotals(this));
    }

    /** Recomputes the item in the sheet from the values typed there. */
    public final void calculateItemAmounts(QuotationDetailsBinding sheet, ArrayList<Item> items, int parentPosition, int childPosition) {
        // Only on the first run for an item is the discount type taken from the item; later runs
        // use what the sheet holds, so a type picked in the sheet is not overwritten.
        if (!bottomSheetItemReady) {
            Item item = items.get(parentPosition).itemDetailsList.get(childPosition);
            itemDiscountTypeId = CommonUtils.INSTANCE.isNullOrEmpty(item.discountTypeId) ? "NotApply" : item.discountTypeId;
            itemDiscountTypeName = item.discountTypeName;
            // Writes the id into the label, replacing the name that bindItemSheet put there.
            sheet.spDiscountItemWiseTypeIs.setText(itemDiscountTypeId);
            bottomSheetItemReady = true;
        }
        double[] amounts = itemAmounts(itemQty, itemPrice, itemCurrencyValue, itemDiscountTypeId, itemDiscountValue, itemTaxValue);
        itemTotalAmount = amounts[0];
        itemDiscountAmount = amounts[1];
        // This static is also written by updateTotals, so it holds whichever of the two ran last.
        totalAmountWithDiscount = amounts[2];
        itemTaxAmount = amounts[3];
        itemNetAmount = amounts[4];
        PriceCalculator.setFormattedAmount(itemTotalAmount, null, (android.widget.TextView) sheet.tvTotalAmount);
        PriceCalculator.setFormattedAmount(itemDiscountAmount, null, (android.widget.TextView) sheet.tvTotalDiscount);
        PriceCalculator.setFormattedAmount(itemTaxAmount, null, (android.widget.TextView) sheet.tvTaxAmount);
        PriceCalculator.setFormattedAmount(itemNetAmount, null, (android.widget.TextView) sheet.tvSubTotal);
    }

    public final void calculateItemAmount(QuotationDetailsBinding sheet, ArrayList<Item> items, int parentPosition, int childPosition) {
        calculateItemAmounts(sheet, items, parentPosition, childPosition);
    }

    public final void bindItemSheet(QuotationDetailsBinding sheet, ArrayList<Item> items, int parentPosition, int childPosition) {
        sheet.spDiscountItemWiseTypeIs.setText(itemDiscountTypeName);
        // The discount value can be typed only when the discount type is something other than
        // "NotApply".
        sheet.etDiscountValue.setEnabled(!"NotApply".equals(itemDiscountTypeId));
        calculateItemAmounts(sheet, items, parentPosition, childPosition);
    }

    /**
     * One item line: {total, discount, total after discount, tax, net}. The total is quantity by
     * price; the discount is a percentage of it or an amount; the tax is the rate on the total after
     * discount; tax and net are in the primary currency (times the currency value).
     */
    public static double[] itemAmounts(double qty, double price, double currencyValue, String discountTypeId, double discountValue, double taxRate) {
        // For qty 2, price 50, currency value 80, tax 18 and a discount that comes to 10: total
        // 100, after discount 90 and tax 16.2. After conversion and rounding to 2 places, the tax
        // becomes 1296.00 and the net 8496.00.
        double total = qty * price;
        // A null discount type id reaches applyDiscount as the text "null".
        double discount = PriceCalculator.applyDiscount(total, discountValue, null, String.valueOf(discountTypeId));
        double afterDiscount = total - discount;
        double tax = afterDiscount * taxRate / 100;
        // A currency value of 0 or below is treated as 1, which leaves the amounts unconverted.
        double rate = currencyValue > 0.0d ? currencyValue : 1.0d;
        // Total, discount and total after discount stay in the item's currency and unrounded; only
        // tax and net are converted and rounded.
        return new double[]{total, discount, afterDiscount, NumberFormatter.roundAmount(NumberFormatter.instance, tax * rate, 0, 2),
                NumberFormatter.roundAmount(NumberFormatter.instance, (afterDiscount + tax) * rate, 0, 2)};
    }

    // Totals.

    public final void calculateTotals(ArrayList<Item> items) {
        // The adapter always gets the static itemList, whatever list was passed in.
        itemsParentAdapter.setItems(itemList);
        recalculateTotals(this);
    }

    public final void refreshOtherCharges() {
        otherChargesAdapter.notifyDataSetChanged();
        recalculateTotals(this);
    }

    public final void resetForm() {
        // Resetting here only refreshes the other charges and the totals.
        refreshOtherCharges();
    }

    public final void showSection(String key, View view) {
        // The key is not used, and a null view is ignored.
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public final void refreshSummary() {
        // A client flag without a picked index is reset to false.
        if (clientSelected && selectedClientIndex < 0) {
            clientSelected = false;
        }
        // When a client id is known, from the intent or from setClientId, the matching list entry
        // is selected.
        if (!"0".equals(clientId)) {
            for (int i = 0; i < clientList.size(); i++) {
                if (clientId.equals(clientList.get(i).clientId)) {
                    // selectClient clears the contact id, so the current one is saved and put
                    // back; the contact label stays cleared.
                    String keepContact = contactPersonId;
                    // There is no break, so if several entries share the id, the last one is
                    // selected.
                    selectClient(i);
                    contactPersonId = keepContact;
                }
            }
        }
        recalculateTotals(this);
    }

    public static void refreshSummary(AddUpdateQuotationActivity activity) {
        activity.refreshSummary();
    }

    /** The quotation's totals from its items, company-wise discount, tax, other charges and round-off. */
    public static void recalculateTotals(AddUpdateQuotationActivity activity) {
        itemsTotal = 0.0d;
        itemsTaxTotal = 0.0d;
        for (Item group : itemList) {
            for (Item item : group.itemDetailsList) {
                // Two items with net amounts 1000 and 500 make itemsTotal 1500.
                itemsTotal += item.netAmount;
                itemsTaxTotal += item.taxAmount;
            }
        }
        itemsTotalAmount = itemsTotal;
        activity.totalAmount = itemsTotal;
        String discountTextValue = activity.binding.nameInput.getText().toString();
        // Blank or zero discount text counts as 0; any other text is parsed with convertToDouble.
        double discount = CommonUtils.INSTANCE.isZeroOrBlank(discountTextValue) ? 0.0d : CommonUtils.INSTANCE.convertToDouble(discountTextValue, 2);
        activity.binding.infoText16.setText(CurrencyHelper.formatCurrency$default(CurrencyHelper.INSTANCE, activity, NumberFormatter.formatAmount(NumberFormatter.instance, itemsTotal, 0, 2), null, 4));
        // The discount watcher is run directly with the current text instead of waiting for a
        // change. It gets itemsTotal and the binding, and baseAmount is read right after it.
        new DiscountValueWatcher(activity, itemsTotal, activity.binding, new Ref.DoubleRef()).onTextChanged(discountTextValue, 0, 0, 0);
        activity.discountValue = discount;
        activity.discountTypeId = activity.discountType;
        // The discount is what the watcher took off: itemsTotal 1500 with baseAmount 1350 gives
        // 150. Tax, other charges and the grand total belong to updateTotals, which this method
        // does not call.
        activity.discountAmount = itemsTotal - baseAmount;
        totalDiscount = activity.discountAmount;
        amountAfterDiscount = baseAmount;
    }

    /** After the discount: the overall tax, the other charges and the round-off watcher. */
    public final void updateTotals(double base, double rate) {
        totalAmountWithDiscount = base;
        // Overall tax is charged only when tax applies and the mode is not item-wise: a base of
        // 1350 at 18 gives 243.00, while item-wise or "NotApply" gives 0.
        taxAmount = taxFlag && !isItemWiseTax ? NumberFormatter.roundAmount(NumberFormatter.instance, base * rate / 100, 0, 2) : 0.0d;
        // The whole tax counts as IGST for "ApplyIGst" and "ApplySEZ", and as GST for any other
        // id.
        boolean igst = "ApplyIGst".equals(taxApplyId) || "ApplySEZ".equals(taxApplyId);
        taxAmountIGST = igst ? taxAmount : 0.0d;
        taxAmountGST = igst ? 0.0d : taxAmount;
        binding.infoText25.setText(CurrencyHelper.formatCurrency$default(CurrencyHelper.INSTANCE, activity, NumberFormatter.formatAmount(NumberFormatter.instance, taxAmount, 0, 2), null, 4));
        otherChargesTotal = 0.0d;
        otherChargesTaxTotal = 0.0d;
        // Each charge adds its totalAmount to the total; the charges' taxAmount is summed
        // separately and not added again.
        for (QuotationOtherCharges charge : otherChargesList) {
            otherChargesTotal += charge.totalAmount;
            otherChargesTaxTotal += charge.taxAmount;
        }
        binding.infoText27.setText(CurrencyHelper.formatCurrency$default(CurrencyHelper.INSTANCE, activity, NumberFormatter.formatAmount(NumberFormatter.instance, otherChargesTotal, 0, 2), null, 4));
        // Base, overall tax and charge totals, rounded to 2 places: 1350 + 243 + 200 gives
        // 1793.00.
        grandTotal = NumberFormatter.roundAmount(NumberFormatter.instance, base + taxAmount + otherChargesTotal, 0, 2);
        calculatedAmount = grandTotal;
        EditText roundOff = binding.etNetAmountRoundOff;
        // The watcher from the last run is removed first, so only one watcher, holding the current
        // grand total, reacts to round-off typing.
        if (roundOffWatcher != null) {
            roundOff.removeTextChangedListener(roundOffWatcher);
        }
        roundOffWatcher = new RoundOffAmountWatcher(grandTotal, this);
        roundOff.addTextChangedListener(roundOffWatcher);
        // Run once with the text already in the field, so an existing round-off is applied to the
        // new grand total.
        roundOffWatcher.onTextChanged(roundOff.getText(), 0, 0, 0);
    }

    /**
     * The watcher now attached to the round-off field, kept so that the next updateTotals can
     * detach it.
     */
    private RoundOffAmountWatcher roundOffWatcher;

    // View-only mode.

    public static void disableFields(AddUpdateQuotationActivity activity) {
        DetailScreenBinding b = activity.binding;
        // View-only mode disables these inputs but leaves them visible; disableActions hides the
        // action buttons.
        View[] views = {b.infoText2, b.infoText9, b.checkBoxFirst, b.checkBoxSecond, b.checkBoxThird, b.checkBoxFourth, b.checkBoxFifth,
                b.codeInput, b.amountInput, b.remarkInput, b.quantityInput, b.priceInput, b.nameInput, b.etTaxValue, b.etNetAmountRoundOff};
        for (View view : views) {
            view.setEnabled(false);
        }
    }

    public static void disableActions(AddUpdateQuotationActivity activity) {
        DetailScreenBinding b = activity.binding;
        View[] views = {b.materialButton, b.button, b.labelOne, b.infoText28};
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    // Loading a quotation to update it (QuotationResponseHandler).

    public static void setupItemList(AddUpdateQuotationActivity activity, ArrayList<Item> items) {
        // The loaded items are stamped, and the totals are recomputed from the static itemList.
        activity.applyItems(items);
    }

    public static void setupTermsList(AddUpdateQuotationActivity activity, ArrayList<TAC> terms) {
        // The terms argument is not read; the summary comes from the static categories.
        updateTermsView(activity);
    }

    public static void setupOtherChargesList(AddUpdateQuotationActivity activity, ArrayList<QuotationOtherCharges> charges) {
        // The argument is not read; the adapter already wraps the static otherChargesList.
        activity.otherChargesAdapter.notifyDataSetChanged();
    }

    public static void applyContactMode(AddUpdateQuotationActivity activity, boolean existing) {
        activity.setExistingContactMode(existing);
        activity.updateContactViews();
        // Expects quotationList to hold the loaded quotation at index 0.
        Quotation quotation = activity.quotationList.get(0);
        activity.contactNameText = quotation.contactName;
        activity.contactMobileText = quotation.contactMobile;
        activity.contactEmailText = quotation.contactEmail;
        if (existing) {
            activity.binding.infoText9.setText(quotation.contactName);
        } else {
            // Setting these inputs fires their TextCopy watchers, which also fill newContactName,
            // newContactMobile and newContactEmail.
            activity.binding.etContactName.setText(quotation.contactName);
            activity.binding.etContactMobile.setText(quotation.contactMobile);
            activity.binding.etContactEmail.setText(quotation.contactEmail);
        }
    }

    public static DetailScreenBinding getBinding(AddUpdateQuotationActivity a) {
        return a.binding;
    }

    public static AddUpdateQuotationActivity getActivity(AddUpdateQuotationActivity a) {
        return a.activity;
    }

    public static Dialog getPDialog(AddUpdateQuotationActivity a) {
        return a.pDialog;
    }

    public static ArrayList<Quotation> getQuotationList(AddUpdateQuotationActivity a) {
        return a.quotationList;
    }

    public static ArrayList<Item> getItemList(AddUpdateQuotationActivity a) {
        return itemList;
    }

    public static ArrayList<TAC> getTermsList(AddUpdateQuotationActivity a) {
        return categories;
    }

    public static ArrayList<QuotationOtherCharges> getOtherChargesList(AddUpdateQuotationActivity a) {
        return otherChargesList;
    }

    public static String getInitialState(AddUpdateQuotationActivity a) {
        // Returns "view" in view-only mode and "update" otherwise.
        return a.isViewOnly ? "view" : "update";
    }

    public static void setCurrentState(AddUpdateQuotationActivity a, String state) {
        a.currentState = state;
    }

    public static boolean isViewOnly(AddUpdateQuotationActivity a) {
        return a.isViewOnly;
    }

    public static boolean isContactMode(AddUpdateQuotationActivity a) {
        return a.isExistingContact;
    }

    public static void setContactMode(AddUpdateQuotationActivity a, boolean existing) {
        a.isExistingContact = existing;
    }

    public static String getIsContactValue(AddUpdateQuotationActivity a) {
        return a.isExistingContactText;
    }

    public static void setIsContactValue(AddUpdateQuotationActivity a, String value) {
        a.isExistingContactText = value;
    }

    public static void setLeadContactId(AddUpdateQuotationActivity a, String id) {
        // Lead and client contact ids both land in the same contactPersonId.
        a.contactPersonId = id;
    }

    public static void setClientContactId(AddUpdateQuotationActivity a, String id) {
        a.contactPersonId = id;
    }

    public static void setClientContactMobile(AddUpdateQuotationActivity a, String mobile) {
        a.contactMobile = mobile;
    }

    public static void setStateId(AddUpdateQuotationActivity a, String id) {
        a.stateId = id;
    }

    public static void setStateName(AddUpdateQuotationActivity a, String name) {
        a.stateName = name;
    }

    public static void setPrefix(AddUpdateQuotationActivity a, String prefix) {
        a.prefix = prefix;
        // Number, date and the revised-number title all come from quotationList entry 0, which
        // must exist.
        a.quotationNo = a.quotationList.get(0).quotationNo;
        a.quotationDateText = a.quotationList.get(0).quotationDate;
        a.binding.infoText1.setText(a.getString(R.string.quotation) + " #" + a.quotationList.get(0).quotationNoWithRevised);
        a.binding.infoText29.setText(a.quotationList.get(0).quotationDisplayDate);
    }

    public static void setRemark(AddUpdateQuotationActivity a, String remark) {
        a.remark = remark;
    }

    public static void setClientId(AddUpdateQuotationActivity a, String id) {
        a.clientId = id;
        a.clientDetailId = id;
    }

    public static void setClientGstNo(AddUpdateQuotationActivity a, String gstNo) {
        a.clientGSTNo = gstNo;
    }

    public static void setClientName(AddUpdateQuotationActivity a, String name) {
        a.clientName = name;
        a.binding.infoText2.setText(name);
    }

    public static void setContactName(AddUpdateQuotationActivity a, String name) {
        a.contactNameText = name;
    }

    public static String getValidityValue(AddUpdateQuotationActivity a) {
        return a.validityValue;
    }

    public static void setValidityValue(AddUpdateQuotationActivity a, String value) {
        a.validityValue = value;
        a.quotationValidity = value;
    }

    public static String getValidityPeriod(AddUpdateQuotationActivity a) {
        return a.validityTypeId;
    }

    public static void setValidityPeriod(AddUpdateQuotationActivity a, String period) {
        // An empty or null period gives the id "0", while the text keeps the raw value.
        a.validityTypeId = CommonUtils.INSTANCE.isNullOrEmpty(period) ? "0" : period;
        a.validityTypeText = period;
    }

    public static void setSelectedValidityPeriod(AddUpdateQuotationActivity a, String period) {
        setValidityPeriod(a, period);
    }

    public static void setValidityEnabled(AddUpdateQuotationActivity a, boolean enabled) {
        a.isValidityEnabled = enabled;
    }

    public static String getGatePassNo(AddUpdateQuotationActivity a) {
        return a.gatePassNo;
    }

    public static void setGatePassNo(AddUpdateQuotationActivity a, String no) {
        a.gatePassNo = no;
    }

    public static String getGatePassDisplayDate(AddUpdateQuotationActivity a) {
        return a.gatePassDisplayDate;
    }

    public static void setGatePassDisplayDate(AddUpdateQuotationActivity a, String date) {
        a.gatePassDisplayDate = date;
        // An empty date gives the hint text; any other date goes through trimAndReverseDate.
        a.gatePassDateText = CommonUtils.INSTANCE.isNullOrEmpty(date) ? a.dateHintText : CommonUtils.INSTANCE.trimAndReverseDate(date);
    }

    public static void setGatePassDateParts(AddUpdateQuotationActivity a, Triple<Integer, Integer, Integer> date) {
        // The second part is raised by one, so 4 becomes 5; the first and third parts are copied.
        a.gatePassDate = new Triple<>(date.getFirst(), date.getSecond() + 1, date.getThird());
    }

    public static void setGatePassEnabled(AddUpdateQuotationActivity a, boolean enabled) {
        a.isGatePassEnabled = enabled;
    }

    public static String getInquiryNo(AddUpdateQuotationActivity a) {
        return a.inquiryNo;
    }

    public static void setInquiryNo(AddUpdateQuotationActivity a, String no) {
        a.inquiryNo = no;
    }

    public static String getInquiryDisplayDate(AddUpdateQuotationActivity a) {
        return a.inquiryDisplayDate;
    }

    public static void setInquiryDisplayDate(AddUpdateQuotationActivity a, String date) {
        a.inquiryDisplayDate = date;
        // Same rule as the gate pass date: an empty date gives the hint text.
        a.inquiryDateText = CommonUtils.INSTANCE.isNullOrEmpty(date) ? a.dateHintText : CommonUtils.INSTANCE.trimAndReverseDate(date);
    }

    public static void setInquiryDateParts(AddUpdateQuotationActivity a, Triple<Integer, Integer, Integer> date) {
        // The second part is raised by one here as well.
        a.inquiryDate = new Triple<>(date.getFirst(), date.getSecond() + 1, date.getThird());
    }

    public static void setInquiryEnabled(AddUpdateQuotationActivity a, boolean enabled) {
        a.isInquiryEnabled = enabled;
    }

    public static void setProjectEnabled(AddUpdateQuotationActivity a, boolean enabled) {
        a.isProjectEnabled = enabled;
    }

    public static void setDiscountTypeId(AddUpdateQuotationActivity a, String id) {
        // A null or empty id falls back to "NotApply", and the label shows the id itself.
        a.discountTypeId = CommonUtils.INSTANCE.isNullOrEmpty(id) ? "NotApply" : id;
        a.discountType = a.discountTypeId;
        a.binding.infoText26.setText(a.discountType);
    }

    public static void setSelectedDiscountTypeId(AddUpdateQuotationActivity a, String id) {
        setDiscountTypeId(a, id);
    }

    public static double getCompanyWiseDiscountValue(AddUpdateQuotationActivity a) {
        return a.discountValue;
    }

    public static void setCompanyWiseDiscountValue(AddUpdateQuotationActivity a, double value) {
        a.discountValue = value;
    }

    public static double getTaxValue(AddUpdateQuotationActivity a) {
        return a.taxRate;
    }

    public static void setTaxValue(AddUpdateQuotationActivity a, double value) {
        // The value is taken as given, without the 0 to 100 check that TextCopy applies to typed
        // rates.
        a.taxRate = value;
        a.selectedTaxValue = value;
    }

    public static void setTaxAmount(AddUpdateQuotationActivity a, String amount) {
        // The amount text is parsed with convertToDouble; setTotalAmount below handles its text
        // the same way.
        a.taxAmount = CommonUtils.INSTANCE.convertToDouble(amount, 2);
    }

    public static void setTotalAmount(AddUpdateQuotationActivity a, String amount) {
        a.totalAmount = CommonUtils.INSTANCE.convertToDouble(amount, 2);
    }

    public static void setNetAmount(AddUpdateQuotationActivity a, String amount) {
        a.netAmount = amount;
    }

    public static String getSubject(AddUpdateQuotationActivity a) {
        return a.subject;
    }

    public static void setSubject(AddUpdateQuotationActivity a, String subject) {
        a.subject = subject;
    }

    public static String getStatus(AddUpdateQuotationActivity a) {
        return a.status;
    }

    public static void setStatus(AddUpdateQuotationActivity a, String status) {
        a.status = status;
    }
}
