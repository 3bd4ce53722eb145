/*
 * Handles clicks on AddInvoiceItemsActivity according to the mode fixed at construction: 0 goes
 * back, 1 saves, and any other value dismisses the bottom-sheet item dialog. Saving first gathers
 * every added item from the activity's grouped itemList into selectedItemDetailsList, stopping at
 * the first item that fails validation. It then merges the gathered items into the shared static
 * AddUpdateInvoiceActivity.invoiceItemList, under one header entry per mainItemId, and finishes
 * with RESULT_OK.
 */
package app.invoice.callbacks;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddInvoiceItemsActivity;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import java.util.ArrayList;

import app.item.Item;
import app.ui3.CommonUtils;

public final class ItemsClickListener implements View.OnClickListener {
    public final int mode;
    @NonNull
    public final AddInvoiceItemsActivity activity;

    public ItemsClickListener(@NonNull final AddInvoiceItemsActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0 -> activity.onBackPressed();

            case 1 -> {
                // The list is rebuilt on each save, so items gathered by an earlier save that
                // stopped on an invalid item are dropped.
                if (activity.selectedItemDetailsList.size() > 0) {
                    activity.selectedItemDetailsList.clear();
                }
                // Groups and their items are walked in order, and the first invalid added item
                // ends the save, so later items are never checked.
                for (int i = 0; i < activity.itemList.size(); i++) {
                    for (int j = 0; j < activity.itemList.get(i).itemDetailsList.size(); j++) {
                        final Item item = activity.itemList.get(i).itemDetailsList.get(j);
                        if (item.isAdded) {
                            // an added item is copied only when all of its values are valid
                            if (!(item.currencyValue <= 0.0) && !(item.qty <= 0.0)) {
                                final CommonUtils commonUtils = CommonUtils.INSTANCE;
                                if (!commonUtils.isZeroOrBlank(item.unitId)) {
                                    if (!(item.price <= 0.0)) {
                                        if (!(item.netAmount <= 0.0)) {
                                            // The copy carries quantity, price, unit, currency,
                                            // discount, tax and amount values, with the remaining
                                            // fields null, zero or false.
                                            activity.selectedItemDetailsList.add(new Item(0, null, null, null, null, null, null,
                                                    item.isSubItemsStatus, item.mainItemId, null, null, item.mainItemName, null,
                                                    item.isSubItem, item.itemId, item.itemName, item.itemCode, item.itemType,
                                                    item.desc, false, null, item.qty, 0.0, item.currencyId, item.currencySymbol,
                                                    item.currencyValue, 0.0, item.price, item.taxValue, 0.0, 0.0, null,
                                                    item.unitId, item.unitName, item.itemUnitList, 0.0, null, null, null, false,
                                                    item.discountTypeId, item.discountTypeName, item.discountValue,
                                                    item.totalAmount, item.discountAmount, item.totalAmountWithDiscount,
                                                    item.taxAmount, item.totalAmountWithTax, item.netAmount, null, 0.0,
                                                    null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null,
                                                    0.0, null, -463989121, -130824, 127));
                                            // continue moves to the next item of the same group,
                                            // skipping the invalid-item handling below.
                                            continue;
                                        }
                                        // Only a net amount at or below zero shows this toast;
                                        // every other failed check goes straight to
                                        // handleInvalidItem.
                                        CommonUtils.showToast(commonUtils, activity.context,
                                                activity.getString(R.string.net_amount_less_equal_zero), 0, 4);
                                    }
                                }
                            }
                            // return exits before invoiceItemList is touched, so a save with any
                            // invalid added item changes nothing in the invoice, and setResult and
                            // finish are not reached.
                            activity.handleInvalidItem(activity.context, i, j, item);
                            return;
                        }
                    }
                }

                // addedMainItems lists the mainItemId of each existing invoice entry once, in the
                // order each id first appears.
                final ArrayList<String> addedMainItems = new ArrayList<>();
                if (AddUpdateInvoiceActivity.invoiceItemList.size() > 0) {
                    for (int j = 0; j < AddUpdateInvoiceActivity.invoiceItemList.size(); j++) {
                        if (!addedMainItems.contains(AddUpdateInvoiceActivity.invoiceItemList.get(j).mainItemId)) {
                            addedMainItems.add(AddUpdateInvoiceActivity.invoiceItemList.get(j).mainItemId);
                        }
                    }
                }

                // A header entry is appended for each selected mainItemId not yet present,
                // carrying only the sub-item status, id and name. The id is appended to
                // addedMainItems in the same step, so both lists grow together.
                for (int i = 0; i < activity.selectedItemDetailsList.size(); i++) {
                    final Item item = activity.selectedItemDetailsList.get(i);
                    if (!addedMainItems.contains(item.mainItemId)) {
                        AddUpdateInvoiceActivity.invoiceItemList.add(new Item(0, null, null, null, null, null, null,
                                item.isSubItemsStatus, item.mainItemId, null, null, item.mainItemName, null,
                                false, null, null, null, null, null, false, null, 0.0,
                                0.0, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null, null, null, 0.0, null,
                                null, null, false, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, 0.0,
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                0.0, null, -2433, -1, 127));
                        addedMainItems.add(item.mainItemId);
                    }
                }

                // Each selected item is attached to the group whose position in addedMainItems
                // matches its mainItemId, and that position is also used to index invoiceItemList.
                // Example: with groups A and B already in the invoice and selected items from B
                // and C, a C header is appended at index 2, B's item joins index 1 and C's item
                // joins index 2.
                if (activity.selectedItemDetailsList.size() > 0) {
                    for (int i = 0; i < activity.selectedItemDetailsList.size(); i++) {
                        final Item item = activity.selectedItemDetailsList.get(i);
                        if (addedMainItems.contains(item.mainItemId)) {
                            final int index = addedMainItems.lastIndexOf(item.mainItemId);
                            // The group position is also passed as the item's first constructor
                            // argument.
                            AddUpdateInvoiceActivity.invoiceItemList.get(index).itemDetailsList.add(new Item(
                                    index,
                                    null, null, null, null, null, null,
                                    item.isSubItemsStatus,
                                    item.mainItemId,
                                    null, null,
                                    item.mainItemName,
                                    null,
                                    item.isSubItem,
                                    item.itemId,
                                    item.itemName,
                                    item.itemCode,
                                    item.itemType,
                                    item.desc,
                                    false, null,
                                    item.qty,
                                    0.0,
                                    item.currencyId,
                                    item.currencySymbol,
                                    item.currencyValue,
                                    0.0,
                                    item.price,
                                    item.taxValue,
                                    0.0, 0.0, null,
                                    item.unitId,
                                    item.unitName,
                                    item.itemUnitList,
                                    0.0, null, null, null, false,
                                    item.discountTypeId,
                                    item.discountTypeName,
                                    item.discountValue,
                                    item.totalAmount,
                                    item.discountAmount,
                                    item.totalAmountWithDiscount,
                                    item.taxAmount,
                                    item.totalAmountWithTax,
                                    item.netAmount,
                                    null, 0.0,
                                    null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null,
                                    0.0, null,
                                    -463989122, -130824, 127
                            ));
                        }
                    }
                }

                // RESULT_OK is set only after every gathered item has been merged into
                // invoiceItemList; the activity then closes.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            default -> activity.bottomSheetItemDialog.dismiss();
        }
    }
}
