/*
 * Handles clicks on the add-outward-items screen, with actionId choosing the behaviour: 0 goes
 * back, 1 validates and commits the checked items, and any other value dismisses the bottom sheet.
 * Committing reads the activity's itemList and copies each checked, valid detail into
 * selectedItemDetailsList. It then writes into AddUpdateOutwardActivity's static selectedItemList
 * and stockList, and finishes with RESULT_OK. These static lists are changed in place, and only
 * after every checked item has passed validation.
 */
package app.outward.callbacks;

import android.app.Activity;
import android.view.View;

import com.welmenix.erp.R;
import com.welmenix.erp.store.outward.addupdateoutward.AddOutwardItemsActivity;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import app.ui3.CommonUtils;
import app.item.Item;

import java.util.ArrayList;

import kotlin.text.StringsKt;

/**
 * One class serves several buttons of AddOutwardItemsActivity; the actionId given to the
 * constructor tells them apart.
 */
public final class OutwardItemsClickListener
        implements View.OnClickListener {

    public final int actionId;
    public final AddOutwardItemsActivity activity;

    @Override
    public final void onClick(View view) {
        AddOutwardItemsActivity addOutwardItemsActivity = this.activity;
        switch (this.actionId) {
            case 0:
                addOutwardItemsActivity.onBackPressed();
                return;
            case 1:
                // The list is cleared first, so a press after a failed validation does not keep
                // copies collected by the earlier pass.
                if (addOutwardItemsActivity.selectedItemDetailsList.size() > 0) {
                    addOutwardItemsActivity.selectedItemDetailsList.clear();
                }
                // Validate every checked item; the first invalid one is reported and shown to the user
                int size = addOutwardItemsActivity.itemList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    int size2 = addOutwardItemsActivity.itemList.get(i2).itemDetailsList.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        Item item2 = addOutwardItemsActivity.itemList.get(i2).itemDetailsList.get(i4);
                        // Only checked details are validated and copied; unchecked ones are
                        // skipped without any check.
                        if (item2.isAdded) {
                            // Checks run in a fixed order: quantity, then stock, then unit, then
                            // the price fields for the withprice type. The first failing check
                            // decides the message.
                            if (item2.qty <= 0.0d) {
                                String string = addOutwardItemsActivity.getString(R.string.plz_enter_qty);
                                CommonUtils.showToast(CommonUtils.INSTANCE, addOutwardItemsActivity.context, string, 0, 4);
                            } else if (AddUpdateOutwardActivity.allowNegativeStock || !(item2.qty > item2.stockQty)) {
                                CommonUtils commonUtils = CommonUtils.INSTANCE;
                                String str4 = null;
                                // str4 stays null when every remaining check passes, which is how
                                // the test below tells success from failure.
                                if (commonUtils.isZeroOrBlank(item2.unitId)) {
                                    str4 = addOutwardItemsActivity.getString(R.string.plz_select_unit);
                                } else if (StringsKt.equals(AddUpdateOutwardActivity.priceTypeId, "withprice", true)) {
                                    if (item2.currencyValue <= 0.0d) {
                                        str4 = addOutwardItemsActivity.getString(R.string.plz_enter_currency_value);
                                    } else if (item2.price <= 0.0d) {
                                        str4 = addOutwardItemsActivity.getString(R.string.plz_enter_price);
                                    } else if (item2.totalAmount <= 0.0d) {
                                        str4 = addOutwardItemsActivity.getString(R.string.total_amount_less_equal_zero);
                                    }
                                }
                                if (str4 == null) {
                                    // The copy keeps the identifying, quantity, currency, price,
                                    // unit and total fields and leaves the rest at defaults; its
                                    // first argument is 0 here.
                                    addOutwardItemsActivity.selectedItemDetailsList.add(new Item(0, null, null, null, null, null, null, item2.isSubItemsStatus, item2.mainItemId, null,
                                            null, item2.mainItemName, null, item2.isSubItem, item2.itemId, item2.itemName, item2.itemCode, item2.itemType, item2.desc, false, null, item2.qty, item2.returnableQty, item2.currencyId,
                                            item2.currencySymbol, item2.currencyValue, 0.0, item2.price, 0.0, 0.0, 0.0, null, item2.unitId, item2.unitName, item2.itemUnitList, 0.0, null,
                                            null, null, false, null, null, 0.0, item2.totalAmount, 0.0, 0.0, 0.0, 0.0, 0.0,
                                            null, 0.0, null, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null, null, null, null, null, 0.0, null,
                                            -199747969, -2056, 127));
                                    // continue moves on to the next detail, skipping the
                                    // scroll-and-return that ends every failure branch.
                                    continue;
                                }
                                CommonUtils.showToast(commonUtils, addOutwardItemsActivity.context, str4, 0, 4);
                            } else {
                                String string = addOutwardItemsActivity.getString(R.string.stock_empty);
                                CommonUtils.showToast(CommonUtils.INSTANCE, addOutwardItemsActivity.context, string, 0, 4);
                            }
                            // Every failure path reaches here. The list scrolls to main item i2,
                            // detail i4, and onClick returns before touching the static lists, so
                            // the screen stays open.
                            addOutwardItemsActivity.scrollToItem(addOutwardItemsActivity.context, i2, i4);
                            return;
                        }
                    }
                }

                // Main item ids in the same order as the outward item list
                ArrayList<String> arrayList1 = new ArrayList<>();
                // selectedItemList is static on AddUpdateOutwardActivity, so entries added below
                // remain after this activity finishes.
                ArrayList<Item> outwardItemList = AddUpdateOutwardActivity.selectedItemList;
                if (outwardItemList.size() > 0) {
                    int size3 = outwardItemList.size();
                    for (int i7 = 0; i7 < size3; i7++) {
                        // The contains check keeps each id once, so positions in arrayList1 match
                        // positions in selectedItemList as long as that list holds each main item
                        // id only once.
                        if (!arrayList1.contains(AddUpdateOutwardActivity.selectedItemList.get(i7).mainItemId)) {
                            arrayList1.add(AddUpdateOutwardActivity.selectedItemList.get(i7).mainItemId);
                        }
                    }
                }

                // Add a main item entry for every selected item that has none yet
                int size4 = addOutwardItemsActivity.selectedItemDetailsList.size();
                for (int i9 = 0; i9 < size4; i9++) {
                    Item item4 = addOutwardItemsActivity.selectedItemDetailsList.get(i9);
                    // Example: selectedItemList holds main items A and B, and a detail belongs to
                    // C. A bare entry for C is appended at index 2, and C is added to arrayList1
                    // at index 2, so both lists stay aligned.
                    if (!arrayList1.contains(item4.mainItemId)) {
                        AddUpdateOutwardActivity.selectedItemList.add(new Item(0, null, null, null, null, null, null, item4.isSubItemsStatus,
                                item4.mainItemId, null, null, item4.mainItemName, null, false, null, null, null, null, null, false, null, 0.0,
                                0.0, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null, null, null, 0.0, null,
                                null, null, false, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, 0.0, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, 0.0, null, -2433, -1, 127));
                        // Adding the id here stops a second detail of the same main item from
                        // creating another entry.
                        arrayList1.add(item4.mainItemId);
                    }
                }

                if (addOutwardItemsActivity.selectedItemDetailsList.size() > 0) {
                    int size5 = addOutwardItemsActivity.selectedItemDetailsList.size();
                    for (int i11 = 0; i11 < size5; i11++) {
                        Item item6 = addOutwardItemsActivity.selectedItemDetailsList.get(i11);
                        // After the loop above, every selected detail's main item id is in
                        // arrayList1, so this test holds for each detail.
                        if (arrayList1.contains(item6.mainItemId)) {
                            // arrayList1 has no duplicates, so lastIndexOf gives the single
                            // position, which is also the matching entry's index in
                            // selectedItemList. It is also passed as the new detail's first
                            // constructor argument.
                            int lastIndexOf = arrayList1.lastIndexOf(item6.mainItemId);
                            ArrayList<Item> arrayList2 = AddUpdateOutwardActivity.selectedItemList.get(lastIndexOf).itemDetailsList;
                            arrayList2.add(new Item(lastIndexOf, null, null, null, null, null, null, item6.isSubItemsStatus, item6.mainItemId, null, null,
                                    item6.mainItemName, null, item6.isSubItem, item6.itemId, item6.itemName, item6.itemCode, item6.itemType, item6.desc, false, null, item6.qty, item6.returnableQty, item6.currencyId, item6.currencySymbol, item6.currencyValue, 0.0, item6.price, 0.0,
                                    0.0, 0.0, null, item6.unitId, item6.unitName, item6.itemUnitList, 0.0, null, null, null, false, null, null, 0.0,
                                    item6.totalAmount, 0.0, 0.0, 0.0, 0.0, 0.0, null, 0.0, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, 0.0,
                                    null, -199747970, -2056, 127));
                            // Reduce the remaining stock of the matching stock entry by the issued quantity
                            int size6 = AddUpdateOutwardActivity.stockList.size();
                            // Matching ignores case on both main item id and item id, and stops at
                            // the first match. For example, availableQty 10 and issued qty 4 leave
                            // 6. If no entry matches, stock is unchanged.
                            for (int i13 = 0; i13 < size6; i13++) {
                                if (StringsKt.equals(AddUpdateOutwardActivity.stockList.get(i13).mainItemId, item6.mainItemId, true) && StringsKt.equals(AddUpdateOutwardActivity.stockList.get(i13).itemId, item6.itemId, true)) {
                                    AddUpdateOutwardActivity.stockList.get(i13).availableQty -= item6.qty;
                                    break;
                                }
                            }
                        }
                    }
                }
                // RESULT_OK tells the caller that the shared static lists were changed.
                addOutwardItemsActivity.setResult(Activity.RESULT_OK);
                // finish hands control back to the caller, which receives the result set above.
                addOutwardItemsActivity.finish();
                return;
            default:
                // Any actionId other than 0 or 1 only closes bottomSheetDialog and leaves every
                // list unchanged.
                addOutwardItemsActivity.bottomSheetDialog.dismiss();
                return;
        }
    }

    /**
     * actionId is stored as given, with no range check.
     */
    public OutwardItemsClickListener(AddOutwardItemsActivity addOutwardItemsActivity, int i) {
        this.actionId = i;
        this.activity = addOutwardItemsActivity;
    }
}
