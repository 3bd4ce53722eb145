/*
 * Lets the user pick quantities from the store's item groups, which are the same list objects
 * AddUpdateOutwardActivity holds in its static itemList. onCreate clears every child line, sets
 * its stockQty to what stockLeft finds in AddUpdateOutwardActivity.stockList, and gives lines with
 * no currency the default one, so stockList must be filled before this screen opens.
 * increaseItemQty changes the Item directly. editItemQty instead copies the line into the
 * activity's line fields, and its sheet's watcher edits only those copies. scrollToItem brings a
 * group into view and then reopens one of its lines.
 */
package com.welmenix.erp.store.outward.addupdateoutward;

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

import app.inward.callbacks.DialogDismissListener;
import app.inward.callbacks.ItemActionClickListener;
import app.item.Item;
import app.outward.callbacks.AddItemsParentAdapter;
import app.outward.callbacks.OutwardItemsClickListener;
import app.outward.callbacks.OutwardSearchWatcher;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.stock2.DataModel;
import app.ui.binding.ActivityAddItemsBinding;
import app.ui.binding.OutwardRowBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.DialogClickHandler;
import app.ui3.ListOptionsProvider;
import app.ui3.NumberFormatter;
import base.BaseActivity;
import kotlin.text.StringsKt;

/**
 * Picks the store's items for an outward, each within the stock left of it unless the store
 * allows negative stock; Done files them under their main items in the outward's list.
 */
public final class AddOutwardItemsActivity extends BaseActivity {
    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
    /** The main item whose group the item sheet last opened. */
    public static int outwardItemIndex;
    public ActivityAddItemsBinding binding;
    /**
     * Same list object as the outward screen's static itemList when this activity is built, so the
     * resets in onCreate also clear that screen's store items.
     */
    public ArrayList<Item> itemList = AddUpdateOutwardActivity.itemList;
    public ArrayList<Item> filteredItemList = new ArrayList<>();
    public ArrayList<Item> selectedItemDetailsList = new ArrayList<>();
    public AddItemsParentAdapter itemsParentAdapter;
    public BottomSheetDialog bottomSheetDialog;

    // The line open in the item sheet.
    public double qty;
    public double returnableQty;
    public double price;
    public String currencyId = "0";
    public String currencySymbol = "";
    public double currencyValue;
    public String unitId = "0";
    public String unitName = "";
    /**
     * Set by the sheet's watcher to price × qty × currencyValue, e.g. 12.5 × 4 × 2 = 100; in
     * without-price mode the price is taken as 0, so this is 0.
     */
    public double totalAmount;
    /**
     * Copied from the line's stockQty when a sheet opens and shown as its stock; it is already net
     * of the outward's new lines whose outwardItemId is "0".
     */
    public double availableStock;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddItemsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Every visit starts from zero: each child loses its added flag and both quantities, so
        // nothing picked on an earlier visit carries over into the shared items.
        for (Item parent : itemList) {
            for (Item item : parent.itemDetailsList) {
                item.isAdded = false;
                item.qty = 0.0d;
                item.returnableQty = 0.0d;
                // stockQty is replaced by the remaining stock, not the store's total; an item with
                // no stockList entry gets 0, so with negative stock off it can't be raised at all.
                item.stockQty = stockLeft(item);
                // Only lines with no currency take the default id, symbol and rate; a line that
                // has one keeps its own rate.
                if (CommonUtils.INSTANCE.isNullOrEmpty(item.currencyId)) {
                    item.currencyId = CurrencyHelper.INSTANCE.orDefaultCurrencyId("0");
                    item.currencySymbol = CurrencyHelper.INSTANCE.orDefaultCurrencySymbol("0", "");
                    item.currencyValue = CurrencyHelper.INSTANCE.orDefaultCurrencyRate("0", 0.0d);
                }
            }
        }
        binding.rvItems.setLayoutManager(new LinearLayoutManager(context));
        itemsParentAdapter = new AddItemsParentAdapter(context, itemList);
        binding.rvItems.setAdapter(itemsParentAdapter);
        // The search watcher and the Done handler both get this activity; the Done handler is the
        // OutwardItemsClickListener with code 1.
        binding.searchLayout.etSearch.addTextChangedListener(new OutwardSearchWatcher(this));
        binding.btnDone.setOnClickListener(new OutwardItemsClickListener(this, 1));
    }

    /**
     * Linear search of stockList for the first entry whose main item id and item id both equal the
     * item's, ignoring case; returns that entry's availableQty, or 0 when none matches.
     */
    private static double stockLeft(Item item) {
        for (DataModel stock : AddUpdateOutwardActivity.stockList) {
            if (StringsKt.equals(stock.mainItemId, item.mainItemId, true) && StringsKt.equals(stock.itemId, item.itemId, true)) {
                return stock.availableQty;
            }
        }
        return 0.0d;
    }

    /** One more of the line, within its stock unless negative stock is allowed. */
    public final void increaseItemQty(Context context, int parentPosition, int childPosition) {
        Item item = itemList.get(parentPosition).itemDetailsList.get(childPosition);
        // The limit is stockQty, the remaining stock set in onCreate: with stockQty 2 and qty 2, 3
        // > 2 shows the stock-empty toast and nothing changes; when the store allows negative
        // stock there is no limit.
        if (!AddUpdateOutwardActivity.allowNegativeStock && item.qty + 1.0d > item.stockQty) {
            CommonUtils.INSTANCE.showToast(context, getString(R.string.stock_empty), 0);
            return;
        }
        item.qty += 1.0d;
        item.isAdded = true;
        // Recomputed on each step so the amount follows the new quantity, e.g. price 10, qty 3,
        // rate 1.5 gives 45.
        item.totalAmount = item.price * item.qty * item.currencyValue;
    }

    /** The item sheet of one line. */
    public final void editItemQty(Context context, int parentPosition, int childPosition) {
        // Saved in the static field first, so code reading outwardItemIndex sees this group while
        // the sheet is open.
        outwardItemIndex = parentPosition;
        Item item = itemList.get(parentPosition).itemDetailsList.get(childPosition);
        OutwardRowBinding sheet = OutwardRowBinding.inflate(getLayoutInflater());
        // The line is copied into the activity's fields; the sheet's pickers and watcher change
        // only these copies, never the Item itself.
        availableStock = item.stockQty;
        qty = item.qty;
        returnableQty = item.returnableQty;
        price = item.price;
        currencyId = item.currencyId;
        currencySymbol = item.currencySymbol;
        currencyValue = item.currencyValue;
        unitId = item.unitId;
        unitName = item.unitName;
        // Price and currency rows show only when the price type is "withprice", ignoring case.
        boolean withPrice = StringsKt.equals(AddUpdateOutwardActivity.priceTypeId, "withprice", true);
        sheet.tvItemName.setText(CurrencyHelper.INSTANCE.withBracketTag(item.itemName, item.itemCode));
        sheet.tvStock.setText(getString(R.string.stock_value, NumberFormatter.formatQuantity(NumberFormatter.instance, availableStock, 0, 2)));
        sheet.etQty.setText(NumberFormatter.formatQuantity(NumberFormatter.instance, qty, 0, 2));
        sheet.etReturnableQty.setText(NumberFormatter.formatQuantity(NumberFormatter.instance, returnableQty, 0, 2));
        // The returnable field shows only for items of type "Returnable", ignoring case; when
        // hidden it still holds the line's value and is still parsed.
        sheet.etReturnableQty.setVisibility(StringsKt.equals(item.itemType, "Returnable", true) ? View.VISIBLE : View.GONE);
        sheet.etPrice.setText(NumberFormatter.formatAmount(NumberFormatter.instance, price, 0, 2));
        sheet.etCurrencyValue.setText(NumberFormatter.formatAmount(NumberFormatter.instance, currencyValue, 0, 2));
        sheet.etDescription.setText(item.desc);
        sheet.tvCurrency.setText(currencySymbol);
        sheet.llPrice.setVisibility(withPrice ? View.VISIBLE : View.GONE);
        sheet.clCurrencyInner.setVisibility(withPrice ? View.VISIBLE : View.GONE);
        sheet.btnDelete.setVisibility(View.GONE);
        // The unit picker lists the item's own units with the line's unit preselected; a pick
        // clears the error background and sets only unitId and unitName.
        new SelectionDialog().show(context, sheet.tvUnit, getString(R.string.select_unit), item.itemUnitList, position -> {
            CommonUtils.INSTANCE.setNoErrorBackground(sheet.tvUnit);
            unitId = item.itemUnitList.get(position).id;
            unitName = item.itemUnitList.get(position).name;
        }, unitId);
        ArrayList<SpinnerItem> currencies = ListOptionsProvider.INSTANCE.getCurrencies();
        // A currency pick sets the id and symbol but not the rate, which stays as typed in its
        // field.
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
                // Whichever field changed, all four are parsed again, so the copies always match
                // the sheet as shown.
                qty = NumberFormatter.parseQuantity(NumberFormatter.instance, sheet.etQty.getText().toString(), 0, 2);
                returnableQty = NumberFormatter.parseQuantity(NumberFormatter.instance, sheet.etReturnableQty.getText().toString(), 0, 2);
                // Without prices the typed price is ignored and taken as 0, which makes the total
                // 0.
                price = StringsKt.equals(AddUpdateOutwardActivity.priceTypeId, "withprice", true)
                        ? NumberFormatter.parseAmount(NumberFormatter.instance, sheet.etPrice.getText().toString(), 0, 2) : 0.0d;
                currencyValue = NumberFormatter.parseAmount(NumberFormatter.instance, sheet.etCurrencyValue.getText().toString(), 0, 2);
                totalAmount = price * qty * currencyValue;
                sheet.tvTotalAmount.setText(getString(R.string.total_amount_value, NumberFormatter.formatAmount(NumberFormatter.instance, totalAmount, 0, 2)));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        for (EditText field : new EditText[]{sheet.etQty, sheet.etReturnableQty, sheet.etPrice, sheet.etCurrencyValue}) {
            field.addTextChangedListener(watcher);
        }
        // Run once by hand so the total shows as the sheet opens; its arguments are unused because
        // the watcher reads the fields themselves.
        watcher.onTextChanged("", 0, 0, 0);
        // The save handler gets the sheet and the line's positions; the close icon gets the
        // OutwardItemsClickListener with code 2.
        sheet.btnSave.setOnClickListener(new ItemActionClickListener(this, sheet, context, parentPosition, childPosition));
        sheet.ivClose.setOnClickListener(new OutwardItemsClickListener(this, 2));
        bottomSheetDialog = CommonUtils.INSTANCE.createBottomSheet(context, sheet.getRoot());
        bottomSheetDialog.show();
    }

    /** A checked line that failed the checks: its group comes into view and its sheet opens. */
    public final void scrollToItem(Context context, int parentPosition, int childPosition) {
        // The group is scrolled to by its parent position before the line's sheet opens over it.
        binding.rvItems.scrollToPosition(parentPosition);
        editItemQty(context, parentPosition, childPosition);
    }

    @Override
    public void onBackPressed() {
        // Back asks before leaving; Yes goes to a DialogClickHandler holding this activity, No to
        // the shared outward dismiss listener.
        new AlertDialog.Builder(context).setTitle(getString(R.string.add_items)).setMessage(getString(R.string.discard_changes))
                .setPositiveButton(getString(R.string.yes), new DialogClickHandler(this))
                .setNegativeButton(getString(R.string.no), DialogDismissListener.outwardDismiss).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, getString(R.string.add_items), false, false, false, false, null, 248);
        // The toolbar's first child view gets the OutwardItemsClickListener with code 0.
        binding.toolbar.getChildAt(0).setOnClickListener(new OutwardItemsClickListener(this, 0));
    }
}
