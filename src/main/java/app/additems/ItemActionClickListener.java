/*
 * Handles the two buttons of the item-picking screen. One mode asks the user to confirm
 * cancelling. The other copies every child marked isAdded in the static itemAddActivityList into
 * the activity's selectedItemFromMainList, grouped under parent entries by mainItemId. The commit
 * path runs in a fixed order: gather parent indices, dedupe them, copy children into an existing
 * or new parent, renumber parentPosition, recompute each child's amounts, then set RESULT_OK and
 * finish. All state is shared through the activity's public lists and the static list, so any
 * reader of selectedItemFromMainList afterwards sees the merged and recomputed items.
 */
package app.additems;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.additems.MasterAddItemsActivity;

import app.clicks2.ClickHandler;
import app.dialog.ConfirmDialogBinding;
import app.fileupload.DialogDismissListener;
import app.item.Item;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import quotation.PriceCalculator;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * One instance per button; mode picks the behaviour, and the activity supplies the lists that the
 * commit path reads and writes.
 */
public final class ItemActionClickListener implements View.OnClickListener {
    /**
     * The commit path appends to this activity's addedItemPositions and selectedItemFromMainList
     * and reads its currencyList.
     */
    public final MasterAddItemsActivity activity;
    /**
     * 0 shows the cancel confirmation; every other value runs the commit path in the default
     * branch.
     */
    public final int mode;

    public ItemActionClickListener(MasterAddItemsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                MasterAddItemsActivity activity = this.activity;

                Boolean flag = false;
                ConfirmDialogBinding bindingConfirmDialog = ConfirmDialogBinding.inflate(activity.getLayoutInflater());

                // Create and show the dialog
                Dialog dialog = CommonUtils.instance.createDialog(activity.context, bindingConfirmDialog.getRoot());
                // The dialog is shown before its texts and colours are set; because it wraps the
                // already inflated binding root, the later setText and colour calls still reach
                // the visible views.
                dialog.show();

                // Check the flag value and set the appropriate message
                if (Objects.equals(flag, Boolean.TRUE)) {
                    bindingConfirmDialog.titleView.setText("");
                    bindingConfirmDialog.messageView.setText("");
                } else {
                    // With flag false, this branch runs, so the dialog titled "Add Item" asks the
                    // user to confirm cancelling.
                    bindingConfirmDialog.titleView.setText("Add Item");
                    bindingConfirmDialog.messageView.setText("Are You Sure For Cancel?");
                }

                // Set colors for the dialog
                bindingConfirmDialog.titleView.setTextColor(ContextCompat.getColor(activity.context, R.color.color_golden_700));
                bindingConfirmDialog.titleView.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.color_white));
                bindingConfirmDialog.messageView.setTextColor(ContextCompat.getColor(activity.context, R.color.color_black));

                // Set button actions
                bindingConfirmDialog.btnCancel.setOnClickListener(new DialogDismissListener(dialog, 20));
                // Cancel is handed to DialogDismissListener with the dialog and 20, and confirm to
                // ClickHandler with the dialog and the activity, so nothing in this branch closes
                // the activity by itself.
                bindingConfirmDialog.btnConfirm.setOnClickListener(new ClickHandler(dialog, activity));
                break;
            default: {
                MasterAddItemsActivity addActivity = this.activity;

                // For every parent in the static list, its index is appended once per added child,
                // so a parent with two added children contributes its index twice. The list is
                // appended to, not cleared, so indices already in addedItemPositions stay.
                // Example: parent 0 has two added children and parent 2 has one, giving [0, 0, 2].
                for (int i = 0; i < MasterAddItemsActivity.itemAddActivityList.size(); i++) {
                    for (int j = 0; j < MasterAddItemsActivity.itemAddActivityList.get(i).itemDetailsList.size(); j++) {
                        if (MasterAddItemsActivity.itemAddActivityList.get(i).itemDetailsList.get(j).isAdded) {
                            addActivity.addedItemPositions.add(i);
                        }
                    }
                }

                // Remove duplicate indices
                LinkedHashSet linkedHashSet = new LinkedHashSet(addActivity.addedItemPositions);
                // The LinkedHashSet drops repeats but keeps first-seen order, so [0, 0, 2] becomes
                // [0, 2] and each parent is processed once.
                ArrayList<Integer> addedItemParPositionList = new ArrayList(linkedHashSet);

                // Loop through parent positions
                for (int ii = 0; ii < addedItemParPositionList.size(); ii++) {
                    // Created fresh per parent, it holds copies of this parent's added children
                    // only and becomes the child list of a new parent entry when no matching one
                    // exists.
                    ArrayList arrayList = new ArrayList();

                    // Loop through child items
                    for (int j2 = 0; j2 < MasterAddItemsActivity.itemAddActivityList.get(addedItemParPositionList.get(ii)).itemDetailsList.size(); j2++) {
                        // A parent with no added children never reaches this loop, since its index
                        // was only collected through an added child.
                        Item item = MasterAddItemsActivity.itemAddActivityList.get(addedItemParPositionList.get(ii)).itemDetailsList.get(j2);
                        if (item.isAdded) {
                            ArrayList subItemUnits = new ArrayList();

                            // Collect units from the selected item
                            for (int x = 0; x < item.itemUnitList.size(); x++) {
                                // Units are rebuilt from id and name only, with the other
                                // constructor arguments fixed, so the copy does not share
                                // SpinnerItem objects with the source item.
                                SpinnerItem itemUnits = item.itemUnitList.get(x);
                                SpinnerItem spinnerItem = itemUnits;

                                String id = spinnerItem.id;
                                String name = spinnerItem.name;
                                subItemUnits.add(new SpinnerItem(id, name, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                            }

                            // Extract details of the selected item
                            boolean expanded = item.isSubItemsStatus;
                            // These locals feed the Item constructor by position; the copy keeps
                            // identity, quantity, price, currency, unit, discount, tax and stored
                            // totals, while the remaining arguments are fixed null, false or 0.0
                            // values.
                            String mainItemId = item.mainItemId;
                            String mainItemName = item.mainItemName;
                            boolean active = item.isSubItem;
                            String productId = item.itemId;
                            String productName = item.itemName;
                            String productCode = item.itemCode;
                            String productType = item.itemType;
                            String description = item.desc;
                            double itemQty = item.qty;
                            double itemMainAmount = item.price;
                            String discountType = item.discountTypeId;
                            String discountTypeName = item.discountTypeName;
                            double discountValue = item.discountValue;
                            double discountAmount = item.discountAmount;
                            double taxPercent = item.taxValue;
                            double taxAmount = item.taxAmount;
                            String unitId = item.unitId;
                            String unitName = item.unitName;
                            double grossAmount = item.totalAmount;
                            double taxableAmount = item.totalAmountWithDiscount;
                            double otherCharges = item.totalAmountWithTax;
                            String currencyId = item.currencyId;
                            String currencyName = item.currencySymbol;
                            double exchangeRate = item.currencyValue;
                            double netAmount = item.netAmount;
                            double unitConversion = item.stockQty;
                            String unitType = item.remark;

                            arrayList.add(new Item(0, null, null, null, null, null, null, expanded, mainItemId, null, "0", mainItemName, null, active, productId, productName, productCode, productType, description, false, null, itemQty, 0.0, currencyId, currencyName, exchangeRate, 0.0, itemMainAmount, taxPercent, 0.0, 0.0,
                                    null, unitId, unitName, subItemUnits, unitConversion, unitType, null, null, false, discountType, discountTypeName, discountValue, grossAmount, discountAmount, taxableAmount, taxAmount, otherCharges, netAmount, null, 0.0,
                                    null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null,
                                    0.0, null, -463990145, -130848, 127));
                        }
                    }

                    // Becomes true when a parent entry with the same mainItemId already exists,
                    // which decides between appending children to it and creating a new parent.
                    boolean flag2 = false;
                    // Check if the main item already exists
                    for (int x = 0; x < addActivity.selectedItemFromMainList.size(); x++) {
                        // Compared with Objects.equals, so two null mainItemIds also count as a
                        // match.
                        if (Objects.equals(addActivity.selectedItemFromMainList.get(x).mainItemId, MasterAddItemsActivity.itemAddActivityList.get(addedItemParPositionList.get(ii)).mainItemId)) {
                            flag2 = true;
                            for (int r = 0; r < arrayList.size(); r++) {

                                // Clone units
                                ArrayList arrayList2 = new ArrayList();
                                // Each child is copied a second time, units included, before being
                                // appended, so the appended objects are distinct from those in
                                // arrayList.
                                int size2 = ((Item) arrayList.get(r)).itemUnitList.size();
                                for (int idx = 0; idx < size2; idx++) {
                                    SpinnerItem unit = ((Item) arrayList.get(r)).itemUnitList.get(idx);
                                    SpinnerItem spinnerItem2 = unit;
                                    String name = spinnerItem2.name;
                                    arrayList2.add(new SpinnerItem(spinnerItem2.id, name, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                                }

                                // Add to main list
                                addActivity.selectedItemFromMainList.get(x).itemDetailsList.add(new Item(0, null, null, null, null, null, null,
                                        ((Item) arrayList.get(r)).isSubItemsStatus,
                                        ((Item) arrayList.get(r)).mainItemId,
                                        null,
                                        ((Item) arrayList.get(r)).purchaseRequisitionItemId,
                                        ((Item) arrayList.get(r)).mainItemName,
                                        null,
                                        ((Item) arrayList.get(r)).isSubItem,
                                        ((Item) arrayList.get(r)).itemId,
                                        ((Item) arrayList.get(r)).itemName,
                                        ((Item) arrayList.get(r)).itemCode,
                                        ((Item) arrayList.get(r)).itemType,
                                        ((Item) arrayList.get(r)).desc,
                                        false,
                                        null,
                                        ((Item) arrayList.get(r)).qty,
                                        0.0,
                                        ((Item) arrayList.get(r)).currencyId,
                                        ((Item) arrayList.get(r)).currencySymbol,
                                        ((Item) arrayList.get(r)).currencyValue,
                                        0.0,
                                        ((Item) arrayList.get(r)).price,
                                        ((Item) arrayList.get(r)).taxValue,
                                        0.0,
                                        0.0,
                                        null,
                                        ((Item) arrayList.get(r)).unitId,
                                        ((Item) arrayList.get(r)).unitName,
                                        arrayList2,
                                        ((Item) arrayList.get(r)).stockQty,
                                        ((Item) arrayList.get(r)).remark,
                                        null, null, false, ((Item) arrayList.get(r)).discountTypeId,
                                        ((Item) arrayList.get(r)).discountTypeName,
                                        ((Item) arrayList.get(r)).discountValue,
                                        ((Item) arrayList.get(r)).totalAmount,
                                        ((Item) arrayList.get(r)).discountAmount,
                                        ((Item) arrayList.get(r)).totalAmountWithDiscount,
                                        ((Item) arrayList.get(r)).taxAmount,
                                        ((Item) arrayList.get(r)).totalAmountWithTax,
                                        ((Item) arrayList.get(r)).netAmount,
                                        null, 0.0,
                                        null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null,
                                        0.0, null, -463990145, -130848, 127));
                            }
                            // Only the first entry with a matching mainItemId receives the
                            // children. Children are appended without checking whether the same
                            // item already sits under that parent.
                            break;
                        }
                    }

                    // Add new parent item if not exists
                    if (!flag2) {
                        // The new parent takes id, name, code and expanded state from the source
                        // parent. It carries arrayList as its child list and leaves every amount
                        // at 0.0.
                        ArrayList arrayList3 = addActivity.selectedItemFromMainList;
                        String mainItemId = MasterAddItemsActivity.itemAddActivityList.get(addedItemParPositionList.get(ii)).mainItemId;
                        String mainItemName = MasterAddItemsActivity.itemAddActivityList.get(addedItemParPositionList.get(ii)).mainItemName;
                        String mainItemCode = MasterAddItemsActivity.itemAddActivityList.get(addedItemParPositionList.get(ii)).mainItemCode;
                        boolean expanded = MasterAddItemsActivity.itemAddActivityList.get(addedItemParPositionList.get(ii)).isSubItemsStatus;
                        arrayList3.add(new Item(0, null, null, null, null, null, null, expanded, mainItemId, null, null, mainItemName, mainItemCode, false,
                                null, null, null, null, null, false, null, 0.0, 0.0, null, null, 0.0, 0.0, 0.0, 0.0,
                                0.0, 0.0, null, null, null, null, 0.0, null, null, arrayList, false, null, null, 0.0,
                                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, 0.0,
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                0.0, null, -6529, -65, 127));
                    }
                }

                // Reset the item parent positions
                for (int i = 0; i < addActivity.selectedItemFromMainList.size(); i++) {
                    // This runs after all merging, so each child's parentPosition equals the index
                    // of the entry that holds it, including parents appended above.
                    for (int j = 0; j < addActivity.selectedItemFromMainList.get(i).itemDetailsList.size(); j++) {

                        addActivity.selectedItemFromMainList.get(i).itemDetailsList.get(j).parentPosition = i;
                    }
                }

                // Recalculate amounts and discounts
                Item selectedItemFromMainList;
                for (int i = 0; i < addActivity.selectedItemFromMainList.size(); i++) {
                    for (int childPosition = 0; childPosition < addActivity.selectedItemFromMainList.get(i).itemDetailsList.size(); childPosition++) {
                        selectedItemFromMainList = addActivity.selectedItemFromMainList.get(i).itemDetailsList.get(childPosition);
                        Item details = selectedItemFromMainList;
                        // currencyList.get(0) is read for every child, so currencyList must be
                        // non-empty whenever any child exists. A child in that first currency is
                        // priced with rate 1.0.
                        boolean sameCurrency = Objects.equals(details.currencyId, addActivity.currencyList.get(0).id);

                        double itemMainAmount = details.price;
                        double itemQty = details.qty;
                        double discVal = details.discountValue;
                        double levyVal = details.taxValue;
                        double exchangeRate = details.currencyValue;

                        String discType = details.discountTypeId;

                        if (sameCurrency) {
                            exchangeRate = 1.0;
                        }

                        // Worked example: price 50 and qty 4 give amount 200. If applyDiscount
                        // returns 20, taxable is 180, and a taxValue of 5 gives tax 9. In the
                        // first currency the rate is 1.0, so taxAmount is 9 and netAmount is 189.
                        double amount = itemMainAmount * itemQty;
                        double discount = PriceCalculator.applyDiscount(amount, discVal, null, discType);
                        double taxable = amount - discount;
                        // Tax is taxValue percent of the discounted amount, not of the gross
                        // amount.
                        double tax = levyVal * taxable / 100;

                        // Update values
                        details.price = itemMainAmount;
                        // Price, quantity, discount value and type, and tax percent are written
                        // back unchanged; only the derived totals and the rate change.
                        details.qty = itemQty;
                        details.totalAmount = amount;
                        details.discountValue = discVal;
                        details.setDiscountTypeId(discType);
                        details.taxValue = levyVal;
                        details.discountAmount = discount;
                        details.currencyValue = exchangeRate;
                        // Only taxAmount and netAmount are multiplied by the rate, while
                        // totalAmount, discountAmount and totalAmountWithDiscount stay in the
                        // item's own currency. With rate 2 in the example above, taxAmount becomes
                        // 18 and netAmount 378, while totalAmountWithDiscount stays 180.
                        details.taxAmount = tax * exchangeRate;
                        details.netAmount = (taxable + tax) * exchangeRate;
                        details.totalAmountWithDiscount = taxable;
                    }
                }

                // Finish the activity and return result
                addActivity.setResult(Activity.RESULT_OK);
                // setResult comes before finish so the caller receives RESULT_OK. No result Intent
                // is attached, so only the code is returned.
                addActivity.finish();
                return;
            }
        }
    }
}
