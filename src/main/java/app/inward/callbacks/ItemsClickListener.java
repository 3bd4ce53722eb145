/*
 * Handles the back, done and dismiss buttons of the AddInwardItemsActivity picker, picking the
 * button by an action code fixed at construction. Done does most of the work. It checks and copies
 * each checked detail item from the picker's itemList into selectedItemDetailsList, then merges
 * those copies into the static selectedItemList of the inward screen, grouped by main item id. A
 * group header Item is created for each main item not yet present, and each copy is appended to
 * its group's itemDetailsList. Every checked item must pass the checks before selectedItemList is
 * touched, and the screen finishes with RESULT_OK only after the merge.
 */
package app.inward.callbacks;

import android.app.Activity;
import android.view.View;

import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.addupdateinward.AddInwardItemsActivity;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import app.item.Item;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;

import java.util.ArrayList;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ItemsClickListener implements View.OnClickListener {
    /**
     * 0 means back, 1 means done, and any other value closes the item bottom sheet.
     */
    public final int action;
    public final AddInwardItemsActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ItemsClickListener.onBackClicked(this.activity, view);
                return;
            case 1:
                ItemsClickListener.onDoneClicked(this.activity, view);
                return;
            default:
                ItemsClickListener.onDismissClicked(this.activity, view);
                return;
        }
    }

    /**
     * Hands off to the activity's own back handling, so no result is set by this path.
     */
    public static void onBackClicked(AddInwardItemsActivity addInwardItemsActivity, View view) {
        Intrinsics.checkNotNullParameter(addInwardItemsActivity, "this$0");
        addInwardItemsActivity.onBackPressed();
    }

    public ItemsClickListener(AddInwardItemsActivity addInwardItemsActivity, int i) {
        this.action = i;
        this.activity = addInwardItemsActivity;
    }

    /**
     * Static, so the activity is passed in explicitly; the view argument is not read.
     */
    public static void onDoneClicked(AddInwardItemsActivity addInwardItemsActivity, View view) {
        Intrinsics.checkNotNullParameter(addInwardItemsActivity, "this$0");
        // Clearing first makes a second Done press rebuild the list instead of adding to copies
        // left by an earlier failed attempt.
        if (addInwardItemsActivity.selectedItemDetailsList.size() > 0) {
            addInwardItemsActivity.selectedItemDetailsList.clear();
        }
        // Copy every checked item, stopping at the first one that fails validation.
        int size = addInwardItemsActivity.itemList.size();
        for (int i = 0; i < size; i++) {
            int size2 = addInwardItemsActivity.itemList.get(i).itemDetailsList.size();
            for (int i2 = 0; i2 < size2; i2++) {
                Object obj = addInwardItemsActivity.itemList.get(i).itemDetailsList.get(i2);
                Intrinsics.checkNotNullExpressionValue(obj, "itemList[i].itemDetailsList[j]");
                final Item item = (Item) obj;
                // Only items flagged isAdded are taken, and unchecked ones are skipped without any
                // check.
                if (item.isAdded) {
                    AddUpdateInwardActivity.Companion companion = AddUpdateInwardActivity.Companion;
                    boolean z = false;
                    // z marks an Invoice inward whose currency value is not positive, and the type
                    // test ignores case.
                    if (StringsKt.equals(AddUpdateInwardActivity.inwardTypeId, "Invoice", true) && item.currencyValue <= 0.0d) {
                        z = true;
                    }
                    // Every inward type needs a quantity above zero and a unit that is neither
                    // zero nor blank. A failure highlights the item by group index i and detail
                    // index i2 and returns. Copies made so far stay in selectedItemDetailsList,
                    // while selectedItemList is left untouched.
                    if (z || item.qty <= 0.0d || CommonUtils.instance.isZeroOrBlank(item.unitId)) {
                        addInwardItemsActivity.showItemError(addInwardItemsActivity.context, i, i2);
                        return;
                    } else if (StringsKt.equals(AddUpdateInwardActivity.inwardTypeId, "Invoice", true) && (item.price <= 0.0d || item.netAmount <= 0.0d)) {
                        // Only a positive price with a net amount at or below zero gets the toast.
                        // Example: price 50 and net amount 0 shows it, while price 0 only gets the
                        // highlight.
                        if (!(item.price <= 0.0d)) {
                            CommonUtils.showToast(CommonUtils.instance, addInwardItemsActivity.context, addInwardItemsActivity.getString(R.string.net_amount_less_equal_zero), 0, 4);
                        }
                        addInwardItemsActivity.showItemError(addInwardItemsActivity.context, i, i2);
                        return;
                    } else {
                        ArrayList<Item> arrayList = addInwardItemsActivity.selectedItemDetailsList;
                        boolean isSubItemsStatus = item.isSubItemsStatus;
                        String mainItemId = item.mainItemId;
                        String mainItemName = item.mainItemName;
                        boolean isSubItem = item.isSubItem;
                        String itemId = item.itemId;
                        String itemName = item.itemName;
                        String itemCode = item.itemCode;
                        String itemType = item.itemType;
                        String desc = item.desc;
                        double qty = item.qty;
                        double price = item.price;
                        String discountTypeId = item.discountTypeId;
                        String discountTypeName = item.discountTypeName;
                        double discountValue = item.discountValue;
                        double discountAmount = item.discountAmount;
                        double taxValue = item.taxValue;
                        double taxAmount = item.taxAmount;
                        String unitId = item.unitId;
                        String unitName = item.unitName;
                        ArrayList<SpinnerItem> arrayList2 = item.itemUnitList;
                        double totalAmount = item.totalAmount;
                        double totalAmountWithDiscount = item.totalAmountWithDiscount;
                        double totalAmountWithTax = item.totalAmountWithTax;
                        String currencyId = item.currencyId;
                        String currencySymbol = item.currencySymbol;
                        double currencyValue = item.currencyValue;
                        double netAmount = item.netAmount;
                        // The copy keeps the identity, quantity, unit list, currency, price,
                        // discount, tax and total fields. Every other constructor slot gets null,
                        // zero or false.
                        arrayList.add(new Item(0, null, null, null, null, null, null, isSubItemsStatus, mainItemId, null, null, mainItemName, null, isSubItem, itemId, itemName, itemCode, itemType, desc, false, null, qty, 0.0d, currencyId, currencySymbol, currencyValue, 0.0d, price, taxValue, 0.0d, 0.0d, null, unitId, unitName, arrayList2, 0.0d, null, null, null, false, discountTypeId, discountTypeName, discountValue, totalAmount, discountAmount, totalAmountWithDiscount, taxAmount, totalAmountWithTax, netAmount, null, 0.0d, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, null, -463989121, -130824, 127));
                    }
                }
            }
        }
        // Main item ids that already have a group in the inward list.
        ArrayList arrayList3 = new ArrayList();
        // selectedItemList and inwardTypeId are static on AddUpdateInwardActivity, so this screen
        // writes straight into the inward screen's data.
        AddUpdateInwardActivity.Companion companion2 = AddUpdateInwardActivity.Companion;
        // Ids are collected in selectedItemList order and skipped when repeated. An id's index here
        // equals its group's index only if selectedItemList holds no repeated main item ids.
        if (AddUpdateInwardActivity.selectedItemList.size() > 0) {
            int size3 = AddUpdateInwardActivity.selectedItemList.size();
            for (int i3 = 0; i3 < size3; i3++) {
                AddUpdateInwardActivity.Companion companion3 = AddUpdateInwardActivity.Companion;
                if (!arrayList3.contains(AddUpdateInwardActivity.selectedItemList.get(i3).mainItemId)) {
                    arrayList3.add(AddUpdateInwardActivity.selectedItemList.get(i3).mainItemId);
                }
            }
        }
        // Create a group for each main item that has none yet.
        int size4 = addInwardItemsActivity.selectedItemDetailsList.size();
        // Example: groups for main ids A and B exist and the copies carry main ids B, C and C. The
        // id list starts as [A, B], C's group is appended once at index 2, and the list becomes
        // [A, B, C].
        for (int i4 = 0; i4 < size4; i4++) {
            Object obj2 = addInwardItemsActivity.selectedItemDetailsList.get(i4);
            Intrinsics.checkNotNullExpressionValue(obj2, "selectedItemDetailsList[i]");
            Item item2 = (Item) obj2;
            // New groups go to the end of selectedItemList, and their ids go to the end of the id
            // list in the same step, which keeps both indexes aligned.
            if (!arrayList3.contains(item2.mainItemId)) {
                AddUpdateInwardActivity.Companion companion5 = AddUpdateInwardActivity.Companion;
                ArrayList<Item> arrayList4 = AddUpdateInwardActivity.selectedItemList;
                boolean isSubItemsStatus2 = item2.isSubItemsStatus;
                String mainItemId2 = item2.mainItemId;
                // The header carries only the sub-items flag and the main item's id and name, and
                // its detail items are added by the next loop.
                arrayList4.add(new Item(0, null, null, null, null, null, null, isSubItemsStatus2, mainItemId2, null, null, item2.mainItemName, null, false, null, null, null, null, null, false, null, 0.0d, 0.0d, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, null, null, null, 0.0d, null, null, null, false, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, 0.0d, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, null, -2433, -1, 127));
                arrayList3.add(item2.mainItemId);
            }
        }
        // Add each selected item to its main item's group.
        if (addInwardItemsActivity.selectedItemDetailsList.size() > 0) {
            int size5 = addInwardItemsActivity.selectedItemDetailsList.size();
            for (int i5 = 0; i5 < size5; i5++) {
                Object obj3 = addInwardItemsActivity.selectedItemDetailsList.get(i5);
                Intrinsics.checkNotNullExpressionValue(obj3, "selectedItemDetailsList[i]");
                Item item3 = (Item) obj3;
                if (arrayList3.contains(item3.mainItemId)) {
                    // After the loop above, every copy's main id is in the list, so this branch
                    // runs for each copy. In the example, B's copy goes to group 1 and both C
                    // copies go to group 2. Copies are appended without checking whether the group
                    // already holds the same itemId.
                    int lastIndexOf = arrayList3.lastIndexOf(item3.mainItemId);
                    ArrayList<Item> arrayList5 = AddUpdateInwardActivity.selectedItemList.get(lastIndexOf).itemDetailsList;
                    boolean isSubItemsStatus3 = item3.isSubItemsStatus;
                    String mainItemId3 = item3.mainItemId;
                    String mainItemName2 = item3.mainItemName;
                    boolean isSubItem2 = item3.isSubItem;
                    String itemId2 = item3.itemId;
                    String itemName2 = item3.itemName;
                    String itemCode2 = item3.itemCode;
                    String itemType2 = item3.itemType;
                    String desc2 = item3.desc;
                    double qty2 = item3.qty;
                    double price2 = item3.price;
                    String discountTypeId2 = item3.discountTypeId;
                    String discountTypeName2 = item3.discountTypeName;
                    double discountValue2 = item3.discountValue;
                    double discountAmount2 = item3.discountAmount;
                    double taxValue2 = item3.taxValue;
                    double taxAmount2 = item3.taxAmount;
                    String unitId2 = item3.unitId;
                    String unitName2 = item3.unitName;
                    ArrayList<SpinnerItem> arrayList6 = item3.itemUnitList;
                    double totalAmount2 = item3.totalAmount;
                    double totalAmountWithDiscount2 = item3.totalAmountWithDiscount;
                    double totalAmountWithTax2 = item3.totalAmountWithTax;
                    String currencyId2 = item3.currencyId;
                    String currencySymbol2 = item3.currencySymbol;
                    double currencyValue2 = item3.currencyValue;
                    double netAmount2 = item3.netAmount;
                    // This copy differs from the first one by passing the group index as the first
                    // constructor argument.
                    arrayList5.add(new Item(lastIndexOf, null, null, null, null, null, null, isSubItemsStatus3, mainItemId3, null, null, mainItemName2, null, isSubItem2, itemId2, itemName2, itemCode2, itemType2, desc2, false, null, qty2, 0.0d, currencyId2, currencySymbol2, currencyValue2, 0.0d, price2, taxValue2, 0.0d, 0.0d, null, unitId2, unitName2, arrayList6, 0.0d, null, null, null, false, discountTypeId2, discountTypeName2, discountValue2, totalAmount2, discountAmount2, totalAmountWithDiscount2, taxAmount2, totalAmountWithTax2, netAmount2, null, 0.0d, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, null, -463989122, -130824, 127));
                }
            }
        }
        // RESULT_OK tells the calling screen that its inward list changed.
        addInwardItemsActivity.setResult(Activity.RESULT_OK);
        addInwardItemsActivity.finish();
    }

    /**
     * Closes the item bottom sheet. bottomSheetItemDialog must have been set up before, because an
     * unset one throws UninitializedPropertyAccessException instead of doing nothing.
     */
    public static void onDismissClicked(AddInwardItemsActivity addInwardItemsActivity, View view) {
        Intrinsics.checkNotNullParameter(addInwardItemsActivity, "this$0");
        BottomSheetDialog bottomSheetDialog = addInwardItemsActivity.bottomSheetItemDialog;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetItemDialog");
            throw null;
        }
    }
}
