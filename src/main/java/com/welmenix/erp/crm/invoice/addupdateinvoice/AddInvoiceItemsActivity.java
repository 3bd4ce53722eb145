/*
 * Loads the invoice item catalogue from the server in onCreate and shows it through a
 * ParentItemAdapter over itemList, with a search watcher on the search field and a done button
 * wired to helper listeners. Tapping a line opens a bottom sheet that reads quantity, price and
 * tax into the Item passed in. It recomputes that item's amounts on every keystroke, so the sheet
 * edits the object in place rather than a copy. The sheet's save, delete and close buttons get the
 * item, its positions and this activity, with bottomSheetItemDialog and ITEM_POSITION set just
 * before.
 */
package com.welmenix.erp.crm.invoice.addupdateinvoice;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.fileupload.ApiClient;
import app.invoice.callbacks.InvoiceItemsCallback;
import app.invoice.callbacks.ItemSaveClickListener;
import app.invoice.callbacks.ItemSearchWatcher;
import app.invoice.callbacks.ItemsClickListener;
import app.invoice.callbacks.ParentItemAdapter;
import app.item.Item;
import app.ui.binding.AddInvoiceItemsBinding;
import app.ui.binding.ItemDetailsSheetBinding;
import app.ui2.MenuClickListener;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.DialogClickHandler;
import app.ui3.NumberFormatter;
import base.BaseActivity;
import quotation.PriceCalculator;

/**
 * Picks items for an invoice from the item master (MasterOptions getItemDetails): each line's
 * quantity, price and tax are set in a bottom sheet; done copies the added lines into
 * AddUpdateInvoiceActivity's invoiceItemList under their main items.
 */
public final class AddInvoiceItemsActivity extends BaseActivity {
    public static int Companion;
    /**
     * Child position of the line whose sheet was opened most recently. It is static, so one value
     * is shared by every instance, and each onChildItemClick overwrites it.
     */
    public static int ITEM_POSITION;
    public AddInvoiceItemsActivity activity = this;
    public AddInvoiceItemsBinding binding;
    public Dialog pDialog;
    public Dialog bottomSheetItemDialog;
    public ParentItemAdapter itemsParentAdapter;
    public ArrayList<Item> itemList = new ArrayList<>();
    /**
     * allItemList and itemSubItemList are not copies: both name the same ArrayList as itemList, so
     * a change made through any of the three is seen by all.
     */
    public ArrayList<Item> allItemList = itemList;
    public ArrayList<Item> itemSubItemList = itemList;
    public ArrayList<Item> filteredItemList = new ArrayList<>();
    public ArrayList<Item> selectedItemDetailsList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddInvoiceItemsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Created before the request so it can be shown while the catalogue loads.
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        itemsParentAdapter = new ParentItemAdapter(activity, itemList);
        binding.rvItems.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvItems.setAdapter(itemsParentAdapter);
        binding.layoutSearch.etSearch.addTextChangedListener(new ItemSearchWatcher(this));
        binding.btnDone.setOnClickListener(new ItemsClickListener(this, 1));
        // Shown just before the request; the request's outcome goes to InvoiceItemsCallback, which
        // is built with this activity.
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getItemDetails");
        params.put("actionType", "invoice");
        ApiClient.request(ApiClient.INSTANCE, activity, params, new InvoiceItemsCallback(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.add_invoice_items), false, false, false, false, null, 248);
        ((android.view.View) binding.toolbar.ibtnBack).setOnClickListener(new ItemsClickListener(this, 0));
    }

    /** Asks before leaving; yes goes back without adding. */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(activity).setMessage(R.string.are_you_sure_discard)
                .setPositiveButton(R.string.yes, new DialogClickHandler(this)).setNegativeButton(R.string.cancel, null).show();
    }

    /** The sheet of one line: quantity, price and tax, saved back into it. */
    public final void onChildItemClick(Context context, int parentPosition, int childPosition, Item item) {
        ITEM_POSITION = childPosition;
        ItemDetailsSheetBinding sheet = ItemDetailsSheetBinding.inflate(getLayoutInflater());
        bottomSheetItemDialog = CommonUtils.INSTANCE.createBottomSheet(context, sheet.getRoot());
        sheet.tvItemName.setText(CurrencyHelper.INSTANCE.withBracketTag(item.itemName, item.itemCode));
        sheet.tvUnit.setText(item.unitName);
        // A currency value of zero or below is replaced by 1 before the sheet opens, e.g. 0
        // becomes 1 and 75 stays 75.
        if (item.currencyValue <= 0.0d) {
            item.currencyValue = 1.0d;
        }
        // An unset quantity starts at qtyCounter but never below 1: qtyCounter 0 gives 1 and
        // qtyCounter 4 gives 4. A quantity already above zero is kept.
        if (item.qty <= 0.0d) {
            item.qty = Math.max(1.0d, item.qtyCounter);
        }
        sheet.etQty.setText(NumberFormatter.formatQuantity(NumberFormatter.instance, item.qty, 0, 2));
        sheet.etPrice.setText(NumberFormatter.formatAmount(NumberFormatter.instance, item.price, 0, 2));
        sheet.etTaxValue.setText(NumberFormatter.formatAmount(NumberFormatter.instance, item.taxValue, 0, 2));
        TextWatcher amounts = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit of any of the three fields re-reads all three, so the amounts always
                // match the whole sheet. Quantity is converted with 3 as the second argument,
                // price and tax with 2.
                item.qty = CommonUtils.INSTANCE.convertToDouble(sheet.etQty.getText().toString(), 3);
                item.price = CommonUtils.INSTANCE.convertToDouble(sheet.etPrice.getText().toString(), 2);
                item.taxValue = CommonUtils.INSTANCE.convertToDouble(sheet.etTaxValue.getText().toString(), 2);
                // Example: qty 2, price 150 and a discountAmount of 20 give totalAmount 300 and
                // totalAmountWithDiscount 280. The tax amount is percentOf(280, taxValue), and
                // netAmount is 280 plus that.
                item.totalAmount = item.qty * item.price;
                item.totalAmountWithDiscount = item.totalAmount - item.discountAmount;
                item.taxAmount = CurrencyHelper.INSTANCE.percentOf(item.totalAmountWithDiscount, item.taxValue);
                item.netAmount = item.totalAmountWithDiscount + item.taxAmount;
                PriceCalculator.setFormattedAmount(item.totalAmount, null, sheet.tvTotalAmount);
                PriceCalculator.setFormattedAmount(item.taxAmount, null, sheet.tvTaxAmount);
                PriceCalculator.setFormattedAmount(item.netAmount, null, sheet.tvSubTotal);
            }
        };
        // One watcher serves all three fields because it ignores which one changed.
        sheet.etQty.addTextChangedListener(amounts);
        sheet.etPrice.addTextChangedListener(amounts);
        sheet.etTaxValue.addTextChangedListener(amounts);
        // Run once by hand, with a null Editable that the watcher never reads, so the totals show
        // before any typing.
        amounts.afterTextChanged(null);
        // The line is marked added as soon as its sheet opens, before save is tapped.
        item.isAdded = true;
        // Save gets both positions and the sheet; delete gets only the child position.
        sheet.btnSave.setOnClickListener(new ItemSaveClickListener(item, sheet, context, this, parentPosition, childPosition));
        sheet.btnDelete.setOnClickListener(new MenuClickListener(item, this, childPosition));
        sheet.ivClose.setOnClickListener(new ItemsClickListener(this, 2));
        bottomSheetItemDialog.show();
    }

    /**
     * Opens the same sheet as a tap on the line, with the same arguments.
     */
    public final void handleInvalidItem(Context context, int parentPosition, int childPosition, Item item) {
        onChildItemClick(context, parentPosition, childPosition, item);
    }
}
