/*
 * Lets the user tick lines from the store's item tree and set each line's quantity, unit, price,
 * currency, discount and GST in a bottom sheet. The tree is the form's static itemTreeList itself,
 * so flags and quantities changed here are seen by the form. The inward type and GST type are read
 * from the form's static fields each time a sheet opens and each time amounts are calculated.
 * Search typing goes to ItemSearchWatcher, Done and the toolbar's back action go to
 * ItemsClickListener, and a sheet's Save goes to ItemActionClickListener.
 */
package com.welmenix.erp.store.inward.addupdateinward;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welmenix.erp.R;

import java.util.ArrayList;

import app.inward.callbacks.DialogButtonListener;
import app.inward.callbacks.ItemActionClickListener;
import app.inward.callbacks.ItemGroupAdapter;
import app.inward.callbacks.ItemSearchWatcher;
import app.inward.callbacks.ItemsClickListener;
import app.item.Item;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.ActivityAddItemsBinding;
import app.ui.binding.ItemDetailsSheetBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.DialogClickHandler;
import app.ui3.ListOptionsProvider;
import app.ui3.NumberFormatter;
import base.BaseActivity;
import kotlin.text.StringsKt;

/**
 * Picks the store's items for an inward: each picked line gets its quantity, unit, price, discount
 * and GST in the item sheet; Done files them under their main items in the inward's list.
 */
public final class AddInwardItemsActivity extends BaseActivity {
    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
    public ActivityAddItemsBinding binding;
    /**
     * Not a copy: this field holds the same list object as the form's static itemTreeList, so
     * resetting or marking lines here changes the form's list too.
     */
    public ArrayList<Item> itemList = AddUpdateInwardActivity.itemTreeList;
    public ArrayList<Item> filteredItemList = new ArrayList<>();
    public ArrayList<Item> selectedItemDetailsList = new ArrayList<>();
    public ItemGroupAdapter itemsParentAdapter;
    /**
     * Replaced each time a sheet is opened, so it always refers to the latest sheet.
     */
    public BottomSheetDialog bottomSheetItemDialog;

    // The line open in the item sheet.
    public double qty;
    public double price;
    public String currencyId = "0";
    public String currencySymbol = "";
    public double currencyValue;
    public String unitId = "0";
    public String unitName = "";
    /**
     * The NotApply/No default pair is the first entry of AddUpdateInwardActivity.discountTypes().
     */
    public String discountTypeId = "NotApply";
    public String discountTypeName = "No";
    public double discountValue;
    public double taxValue;
    /**
     * Set by calculate(): totalAmount and discountAmount are in the line's currency, and the rest
     * are in the base currency after multiplying by currencyValue.
     */
    public double totalAmount;
    public double discountAmount;
    public double totalAmountWithDiscount;
    public double taxAmount;
    public double totalAmountWithTax;
    public double netAmount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddItemsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each child line of each group starts unticked with zero quantity, so the picker never
        // shows choices left from an earlier visit; the groups themselves are not touched.
        for (Item parent : itemList) {
            for (Item item : parent.itemDetailsList) {
                item.isAdded = false;
                item.qty = 0.0d;
            }
        }
        binding.rvItems.setLayoutManager(new LinearLayoutManager(context));
        itemsParentAdapter = new ItemGroupAdapter(context, itemList);
        binding.rvItems.setAdapter(itemsParentAdapter);
        binding.searchLayout.etSearch.addTextChangedListener(new ItemSearchWatcher(this));
        // The ItemsClickListener codes tell its uses apart: 1 here for Done, 2 for a sheet's close
        // button, and 0 for the toolbar's first child.
        binding.btnDone.setOnClickListener(new ItemsClickListener(this, 1));
    }

    /** A checked line that failed the checks: its sheet opens again. */
    public final void showItemError(Context context, int parentPosition, int childPosition) {
        showItemBottomSheet(context, parentPosition, childPosition);
    }

    public final void showItemBottomSheet(Context context, int parentPosition, int childPosition) {
        // Positions index the full itemList, first the group and then the line within its
        // itemDetailsList; an out-of-range position makes get throw IndexOutOfBoundsException.
        Item item = itemList.get(parentPosition).itemDetailsList.get(childPosition);
        ItemDetailsSheetBinding sheet = ItemDetailsSheetBinding.inflate(getLayoutInflater());
        // A line with no quantity yet opens at 1, so ticking an item gives a usable default; for
        // example, qty 0 becomes 1, and qty 2.5 stays 2.5.
        qty = item.qty > 0.0d ? item.qty : 1.0d;
        // The purchase price seeds only a line not yet added, and only when it is positive. For
        // example, with purchasePrice 50 and price 60, a new line opens at 50 and an added one at
        // 60; a purchasePrice of 0 falls back to 60.
        price = item.isAdded || item.purchasePrice <= 0.0d ? item.price : item.purchasePrice;
        // CurrencyHelper supplies the currency id, symbol and rate from the item's currency id
        // passed as text; the rate call also receives the item's own rate.
        currencyId = CurrencyHelper.INSTANCE.orDefaultCurrencyId(String.valueOf(item.currencyId));
        currencySymbol = CurrencyHelper.INSTANCE.orDefaultCurrencySymbol(String.valueOf(item.currencyId), String.valueOf(item.currencySymbol));
        currencyValue = CurrencyHelper.INSTANCE.orDefaultCurrencyRate(String.valueOf(item.currencyId), item.currencyValue);
        unitId = item.unitId;
        unitName = item.unitName;
        // Empty discount ids and names fall back to the NotApply/No pair.
        discountTypeId = CommonUtils.INSTANCE.isNullOrEmpty(item.discountTypeId) ? "NotApply" : item.discountTypeId;
        discountTypeName = CommonUtils.INSTANCE.isNullOrEmpty(item.discountTypeName) ? "No" : item.discountTypeName;
        discountValue = item.discountValue;
        taxValue = item.taxValue;
        boolean invoice = StringsKt.equals(AddUpdateInwardActivity.inwardTypeId, "Invoice", true);
        // itemWise needs both an invoice and item-wise GST, so a challan hides the discount and
        // GST fields whatever the GST type.
        boolean itemWise = invoice && StringsKt.equals(AddUpdateInwardActivity.taxTypeWiseId, "gstItemWise", true);
        sheet.tvMainItemName.setText(item.mainItemName);
        sheet.tvItemName.setText(CurrencyHelper.INSTANCE.withBracketTag(item.itemName, item.itemCode));
        // The fields are filled before the watcher is attached below, so these setText calls don't
        // trigger calculate; the explicit call after the loop does.
        sheet.etQty.setText(NumberFormatter.formatQuantity(NumberFormatter.instance, qty, 0, 2));
        sheet.etPrice.setText(NumberFormatter.formatAmount(NumberFormatter.instance, price, 0, 2));
        sheet.etCurrencyValue.setText(NumberFormatter.formatAmount(NumberFormatter.instance, currencyValue, 0, 2));
        sheet.etDiscountValue.setText(NumberFormatter.formatAmount(NumberFormatter.instance, discountValue, 0, 2));
        sheet.etTaxValue.setText(NumberFormatter.formatAmount(NumberFormatter.instance, taxValue, 0, 2));
        sheet.etDesc.setText(item.desc);
        sheet.tvCurrency.setText(currencySymbol);
        sheet.tvItemDiscountType.setText(discountTypeName);
        sheet.llPrice.setVisibility(invoice ? View.VISIBLE : View.GONE);
        sheet.clCurrency.setVisibility(invoice ? View.VISIBLE : View.GONE);
        sheet.clDiscount.setVisibility(itemWise ? View.VISIBLE : View.GONE);
        sheet.etTaxValue.setVisibility(itemWise ? View.VISIBLE : View.GONE);
        // Picker lines offer no delete; only the form's editItem wires btnDelete.
        sheet.btnDelete.setVisibility(View.GONE);
        // A unit pick clears any error background on tvUnit. The unit takes no part in the
        // amounts, so nothing is recalculated.
        new SelectionDialog().show(context, sheet.tvUnit, getString(R.string.select_unit), item.itemUnitList, position -> {
            CommonUtils.INSTANCE.setNoErrorBackground(sheet.tvUnit);
            unitId = item.itemUnitList.get(position).id;
            unitName = item.itemUnitList.get(position).name;
        }, unitId);
        ArrayList<SpinnerItem> discountTypes = AddUpdateInwardActivity.discountTypes();
        new SelectionDialog().show(context, sheet.tvItemDiscountType, getString(R.string.discount), discountTypes, position -> {
            discountTypeId = discountTypes.get(position).id;
            discountTypeName = discountTypes.get(position).name;
            calculate(sheet);
        }, discountTypeId);
        ArrayList<SpinnerItem> currencies = ListOptionsProvider.INSTANCE.getCurrencies();
        new SelectionDialog().show(context, sheet.tvCurrency, getString(R.string.currency), currencies, position -> {
            currencyId = currencies.get(position).id;
            currencySymbol = currencies.get(position).name;
            // The primary currency converts at 1.
            if (currencies.get(position).isPrimary) {
                // Setting the rate field's text fires the watcher attached below, which re-reads
                // every field before calculate runs again.
                currencyValue = 1.0d;
                sheet.etCurrencyValue.setText(NumberFormatter.formatAmount(NumberFormatter.instance, 1.0d, 0, 2));
            }
            calculate(sheet);
        }, currencyId);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change in any of the five fields re-reads all five, not just the changed
                // one, so qty, price, rate, discount and GST match the screen before calculate
                // runs.
                qty = NumberFormatter.parseQuantity(NumberFormatter.instance, sheet.etQty.getText().toString(), 0, 2);
                price = NumberFormatter.parseAmount(NumberFormatter.instance, sheet.etPrice.getText().toString(), 0, 2);
                currencyValue = NumberFormatter.parseAmount(NumberFormatter.instance, sheet.etCurrencyValue.getText().toString(), 0, 2);
                discountValue = NumberFormatter.parseAmount(NumberFormatter.instance, sheet.etDiscountValue.getText().toString(), 0, 2);
                taxValue = NumberFormatter.parseAmount(NumberFormatter.instance, sheet.etTaxValue.getText().toString(), 0, 2);
                calculate(sheet);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        for (EditText field : new EditText[]{sheet.etQty, sheet.etPrice, sheet.etCurrencyValue, sheet.etDiscountValue, sheet.etTaxValue}) {
            field.addTextChangedListener(watcher);
        }
        calculate(sheet);
        // Save receives the same group and line positions; this method itself writes nothing back
        // to the Item.
        sheet.btnSave.setOnClickListener(new ItemActionClickListener(this, sheet, context, parentPosition, childPosition));
        sheet.ivClose.setOnClickListener(new ItemsClickListener(this, 2));
        bottomSheetItemDialog = CommonUtils.INSTANCE.createBottomSheet(context, sheet.getRoot());
        bottomSheetItemDialog.show();
    }

    /** Price × qty, less the discount, in the base currency, plus GST; without a price (challan) all are zero. */
    private void calculate(ItemDetailsSheetBinding sheet) {
        // Forcing price to 0 for a challan zeroes the subtotal, because the subtotal is price ×
        // qty.
        if (!StringsKt.equals(AddUpdateInwardActivity.inwardTypeId, "Invoice", true)) {
            price = 0.0d;
        }
        // Without item-wise GST, the discount type and GST rate are cleared in these fields, so
        // such lines carry neither.
        if (!StringsKt.equals(AddUpdateInwardActivity.taxTypeWiseId, "gstItemWise", true)) {
            discountTypeId = "NotApply";
            taxValue = 0.0d;
        }
        // For example, price 100, qty 3, a discount amount of 30 and rate 80 give totalAmount 300
        // and totalAmountWithDiscount (300 − 30) × 80 = 21600. netAmount is that figure plus the
        // GST percentOf gives on it.
        totalAmount = price * qty;
        discountAmount = CurrencyHelper.INSTANCE.calculateDiscount(discountTypeId, totalAmount, discountValue);
        totalAmountWithDiscount = (totalAmount - discountAmount) * currencyValue;
        taxAmount = CurrencyHelper.INSTANCE.percentOf(totalAmountWithDiscount, taxValue);
        netAmount = totalAmountWithTax = totalAmountWithDiscount + taxAmount;
        // Subtotal and discount show the line's currency symbol, while GST and total show the base
        // currency, matching the conversion above; a null base currency shows no symbol.
        String base = CurrencyHelper.baseCurrency == null ? "" : CurrencyHelper.baseCurrency;
        sheet.tvSubTotal.setText(CurrencyHelper.INSTANCE.formatCurrency(context, NumberFormatter.formatAmount(NumberFormatter.instance, totalAmount, 0, 2), currencySymbol));
        sheet.tvTotalDiscount.setText(CurrencyHelper.INSTANCE.formatCurrency(context, NumberFormatter.formatAmount(NumberFormatter.instance, discountAmount, 0, 2), currencySymbol));
        sheet.tvTaxAmount.setText(CurrencyHelper.INSTANCE.formatCurrency(context, NumberFormatter.formatAmount(NumberFormatter.instance, taxAmount, 0, 2), base));
        sheet.tvTotalAmount.setText(CurrencyHelper.INSTANCE.formatCurrency(context, NumberFormatter.formatAmount(NumberFormatter.instance, netAmount, 0, 2), base));
    }

    @Override
    public void onBackPressed() {
        // Leaving asks for confirmation first; Yes goes to DialogClickHandler, and No uses
        // DialogButtonListener.dismissListener.
        new AlertDialog.Builder(context).setTitle(getString(R.string.add_items)).setMessage(getString(R.string.discard_changes))
                .setPositiveButton(getString(R.string.yes), new DialogClickHandler(this))
                .setNegativeButton(getString(R.string.no), DialogButtonListener.dismissListener).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is set up on every resume, and then its first child gets the back action
        // (ItemsClickListener code 0).
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, getString(R.string.add_items), false, false, false, false, null, 248);
        binding.toolbar.getChildAt(0).setOnClickListener(new ItemsClickListener(this, 0));
    }
}
