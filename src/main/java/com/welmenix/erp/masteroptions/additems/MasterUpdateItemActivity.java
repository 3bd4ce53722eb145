/*
 * Edits one item line held in a list owned by another screen. onCreate chooses the invoice's lines
 * or the picker's catalogue by actionType, finds the line by its two positions, and loads its
 * values into the ItemAmounts holder. The text watchers and selection listeners get this activity
 * and its binding. calculateAmounts recomputes the totals from the holder and redraws them. Before
 * the line is loaded, a parcel copy of the whole list is kept so lines can be put back as they
 * were.
 */
package com.welmenix.erp.masteroptions.additems;

import android.os.Bundle;
import android.os.Parcel;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import java.util.ArrayList;

import app.additems.ActivityClickListener;
import app.additems.CurrencyValueWatcher;
import app.additems.DiscountTextWatcher;
import app.additems.CurrencySelectionListener;
import app.additems.PriceTextWatcher;
import app.additems.QuantityTextWatcher;
import app.additems.TaxValueWatcher;
import app.additems.UnitSelectionListener;
import app.clicks2.ClickHandler;
import app.item.Item;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.MasterUpdateItemBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.ListOptionsProvider;
import app.ui3.NumberFormatter;
import app.updateitem.listeners.Calculator;
import base.BaseActivity;

/**
 * Quantity, unit, currency, price, discount and tax of one item line, at "parentPosition" and
 * "childPosition": a line of the item picker (actionType "addInvoiceItem") or of the invoice
 * ("addUpdateInvoiceItem"). Saving writes the values into that line; Delete removes an invoice
 * line, or puts a picker line back as it was.
 */
public final class MasterUpdateItemActivity extends BaseActivity {
    public static int FLAG;
    public MasterUpdateItemBinding binding;
    public final ItemAmounts itemAmounts = new ItemAmounts();
    // The names the line listeners use for itemAmounts.
    public final ItemAmounts amounts = itemAmounts, itemDetails = itemAmounts;
    /**
     * This is the same list object the other screen holds, not a copy, so changes to its lines are
     * seen there.
     */
    public ArrayList<Item> updateItemList = new ArrayList<>();
    /**
     * Snapshot of updateItemList taken in onCreate before the line is loaded; later edits leave it
     * untouched.
     */
    public ArrayList<Item> forResetWhenDeleteSubItemList = new ArrayList<>();
    public ArrayList<String> deletedDetailIds = new ArrayList<>();
    /**
     * Index of the main item in updateItemList; childPosition is the index of the line in that
     * item's itemDetailsList. Both arrive as numeric text extras.
     */
    public int parentPosition;
    public int childPosition;
    /**
     * True only for actionType "addUpdateInvoiceItem", when the line belongs to the invoice.
     */
    public boolean isEditItem;
    /**
     * The amount fields are shown only when the "withPriceCalculation" extra is exactly "true".
     */
    public boolean showAmountFields;
    public boolean isTaxItemWise;
    public String actionType = "";
    public SelectionDialog unitDialog = new SelectionDialog();
    public SelectionDialog currencyDialog = new SelectionDialog();

    /**
     * The line's values while they are edited, and the amounts worked out from them.
     */
    public static class ItemAmounts {
        public String currencyId = "";
        public String currencySymbol = "";
        /**
         * Rate from the line's currency to the base currency; load never leaves it at 0 or below.
         */
        public double currencyValue;
        public ArrayList<SpinnerItem> currencyList = new ArrayList<>();
        public double qty;
        public double price;
        public String unitId = "";
        public String unitName = "";
        /**
         * These defaults hold only until load copies the line's discount type.
         */
        public String discountTypeId = "NotApply";
        public String discountTypeName = "No";
        public ArrayList<SpinnerItem> discountTypeList = new ArrayList<>();
        public SelectionDialog selectionDialog = new SelectionDialog();
        public double discountValue;
        public double discountAmount;
        public double totalAmount;
        public double totalAmountWithDiscount;
        public String taxType = "";
        public double taxValue;
        public double taxAmount;
        public double totalAmountWithTax;
        public double netAmount;

        /**
         * Price times quantity, less the discount; the line's tax on what remains, whatever the
         * document's GST type, as the item picker's Add works it out. Tax and net are in the base
         * currency: multiplied by the currency value.
         */
        public final void calculate() {
            totalAmount = price * qty;
            discountAmount = Calculator.calculateDiscount(totalAmount, discountValue, discountTypeId);
            totalAmountWithDiscount = totalAmount - discountAmount;
            double tax = totalAmountWithDiscount * taxValue / 100.0d;
            // A rate of 0 or below counts as 1, so an unset rate never zeroes the base-currency
            // amounts.
            double rate = currencyValue > 0.0d ? currencyValue : 1.0d;
            taxAmount = tax * rate;
            // totalAmountWithTax stays in the line's own currency, unlike taxAmount and netAmount.
            // Example: price 100 and qty 2 give 200, and a discount amount of 20 leaves 180. Tax
            // 18 gives 32.4, so the total with tax is 212.4. At rate 80, taxAmount is 2592 and
            // netAmount is 16992.
            totalAmountWithTax = totalAmountWithDiscount + tax;
            netAmount = totalAmountWithTax * rate;
        }

        /**
         * Shows four of the computed amounts; totalAmountWithDiscount and totalAmountWithTax are
         * kept in the fields but not displayed.
         */
        public final void show(MasterUpdateItemBinding binding) {
            NumberFormatter formatter = NumberFormatter.instance;
            binding.tvTotalAmount.setText(NumberFormatter.formatAmount(formatter, totalAmount, 0, 2));
            binding.tvDiscountAmount.setText(NumberFormatter.formatAmount(formatter, discountAmount, 0, 2));
            binding.tvTaxAmount.setText(NumberFormatter.formatAmount(formatter, taxAmount, 0, 2));
            binding.tvNetAmount.setText(NumberFormatter.formatAmount(formatter, netAmount, 0, 2));
        }

        /**
         * Starts from the line's values; "plusItem" and "minusItem" change the quantity by one.
         */
        public final void load(Item item, String action, boolean taxItemWise) {
            currencyList = ListOptionsProvider.INSTANCE.getCurrencies();
            currencyId = item.currencyId;
            currencySymbol = item.currencySymbol;
            currencyValue = item.currencyValue;
            // An empty currency on the line takes the first primary currency. After that match
            // currencyId is no longer empty, so later primary entries are ignored. A line that
            // already has a currency keeps it, even one that is not primary.
            for (SpinnerItem currency : currencyList) {
                if (CommonUtils.INSTANCE.isNullOrEmpty(currencyId) && currency.isPrimary) {
                    currencyId = currency.id;
                    currencySymbol = currency.name;
                }
            }
            // A line whose rate is 0 or below gets a rate of 1.
            if (currencyValue <= 0.0d) {
                currencyValue = 1.0d;
            }
            qty = item.qty;
            if ("plusItem".equals(action)) {
                qty = qty + 1.0d;
            } else if ("minusItem".equals(action) && qty > 1.0d) {
                qty = qty - 1.0d;
            }
            price = item.price;
            unitId = item.unitId;
            unitName = item.unitName;
            discountTypeId = item.discountTypeId;
            discountTypeName = item.discountTypeName;
            discountValue = item.discountValue;
            taxValue = item.taxValue;
            // The tax type is "gstItemWise" only when tax is item wise, otherwise empty.
            taxType = taxItemWise ? "gstItemWise" : "";
            // Built after the currency is settled, so the discount options carry the resolved
            // symbol.
            discountTypeList = ListOptionsProvider.INSTANCE.getAmountTypeOptions(currencySymbol);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MasterUpdateItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        actionType = String.valueOf(getIntent().getStringExtra("actionType"));
        // Integer.parseInt throws if either extra is missing or not a number. The get calls below
        // throw if the positions are out of range.
        parentPosition = Integer.parseInt(getIntent().getStringExtra("parentPosition"));
        childPosition = Integer.parseInt(getIntent().getStringExtra("childPosition"));
        showAmountFields = "true".equals(getIntent().getStringExtra("withPriceCalculation"));
        isTaxItemWise = "true".equals(getIntent().getStringExtra("isTaxItemWise"));
        if ("addUpdateInvoiceItem".equals(actionType)) {
            isEditItem = true;
            updateItemList = AddUpdateInvoiceActivity.invoiceItemList;
        } else {
            updateItemList = MasterAddItemsActivity.itemAddActivityList;
        }
        // Copied before load and before any watcher runs, so the snapshot holds the lines exactly
        // as they were on opening.
        forResetWhenDeleteSubItemList = copyOf(updateItemList);
        Item item = updateItemList.get(parentPosition).itemDetailsList.get(childPosition);
        // The "action" extra may add one to the quantity or take one from it before the quantity
        // is shown.
        itemAmounts.load(item, getIntent().getStringExtra("action"), isTaxItemWise);

        binding.tvItemName.setText(CurrencyHelper.instance.withBracketTag(item.itemName, item.itemCode));
        binding.etQty.setText(String.valueOf(itemAmounts.qty));
        // Price, discount and tax show as empty fields when 0 or below, while quantity and
        // currency value are always filled in.
        binding.etPrice.setText(itemAmounts.price > 0.0d ? String.valueOf(itemAmounts.price) : "");
        binding.etCurrencyValue.setText(String.valueOf(itemAmounts.currencyValue));
        binding.etDiscountValue.setText(itemAmounts.discountValue > 0.0d ? String.valueOf(itemAmounts.discountValue) : "");
        binding.etTaxValue.setText(itemAmounts.taxValue > 0.0d ? String.valueOf(itemAmounts.taxValue) : "");
        binding.etDesc.setText(item.desc);
        // Watchers are attached after the initial setText calls, so filling the fields does not
        // fire them.
        binding.etQty.addTextChangedListener(new QuantityTextWatcher(this, binding));
        binding.etPrice.addTextChangedListener(new PriceTextWatcher(this, binding));
        binding.etCurrencyValue.addTextChangedListener(new CurrencyValueWatcher(this, binding));
        binding.etDiscountValue.addTextChangedListener(new DiscountTextWatcher(this, binding));
        binding.etTaxValue.addTextChangedListener(new TaxValueWatcher(this, binding));

        // The unit choices come from the line's own unit list, preselected at the loaded unit id.
        unitDialog.show(context, binding.tvUnit, getString(R.string.select_unit), item.itemUnitList, new UnitSelectionListener(binding, this, item), itemAmounts.unitId);
        binding.tvUnit.setText(itemAmounts.unitName);
        currencyDialog.show(context, binding.tvCurrency, getString(R.string.select_currency), itemAmounts.currencyList, new CurrencySelectionListener(this, binding), itemAmounts.currencyId);
        binding.tvCurrency.setText(itemAmounts.currencySymbol);
        // The discount type choices were built in load, and the dialog opens at the loaded
        // discountTypeId.
        itemAmounts.selectionDialog.show(context, binding.spDiscountItemWiseTypeIs, getString(R.string.select_discount_type), itemAmounts.discountTypeList, new CurrencySelectionListener.DiscountTypeSelectionListener(this, binding), itemAmounts.discountTypeId);

        CommonUtils utils = CommonUtils.INSTANCE;
        utils.setVisible(showAmountFields, binding.clCurrency);
        utils.setVisible(showAmountFields, binding.llPrice);
        utils.setVisible(showAmountFields, binding.clDiscount);
        utils.setVisible(showAmountFields, binding.etTaxValue);
        utils.setVisible(showAmountFields, binding.tvTotalAmount);
        utils.setVisible(showAmountFields, binding.tvDiscountAmount);
        utils.setVisible(showAmountFields, binding.tvTaxAmount);
        utils.setVisible(showAmountFields, binding.tvNetAmount);
        // Stock quantity and remark are always hidden on this screen, whatever the price setting.
        utils.setVisible(false, binding.etStockQty);
        utils.setVisible(false, binding.etRemark);
        binding.btnSave.setOnClickListener(new ClickHandler(this, binding));
        binding.btnDelete.setOnClickListener(new ActivityClickListener(this, 1));
        binding.btnBack.setOnClickListener(new ActivityClickListener(this, 0));
        // Runs once so the shown totals match the loaded values before any edit.
        calculateAmounts();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, getString(R.string.mo_update_item), false, false, false, false, null, 248);
    }

    @Override
    public void onBackPressed() {
        // The list that opened this screen redraws its lines on RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Recomputes before showing, so the screen never shows amounts older than the holder's values.
     */
    public final void calculateAmounts() {
        itemAmounts.calculate();
        itemAmounts.show(binding);
    }

    /**
     * A copy of the lines through their parcel form, so later edits leave it as it was.
     */
    public static ArrayList<Item> copyOf(ArrayList<Item> items) {
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedList(items);
        // The parcel must be rewound to position 0 after writing, or the read would start past the
        // written data.
        parcel.setDataPosition(0);
        ArrayList<Item> copy = parcel.createTypedArrayList(Item.CREATOR);
        // Returns the parcel to the system pool; the copy has already been built from it.
        parcel.recycle();
        return copy;
    }
}
