/*
 * Drives two buttons of the purchase requisition item picker: mode 0 shows a cancel confirmation
 * dialog, and any other mode commits the picked children. Committing reads the static
 * itemAddActivityList, where each parent Item holds child Items flagged isAdded. It merges copies
 * of the flagged children into the activity's selectedItemFromMainList, grouped by mainItemId. The
 * steps run in a fixed order: collect parent positions, copy children, attach the copies to a
 * matching or new main item, renumber parentPosition, recompute amounts, then return RESULT_OK and
 * finish.
 */
package app.itemlist;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenix.erp.R;
import com.welmenix.erp.facility.purchaserequisition.addpurchaserequisitionitem.AddPurchaseRequisitionItemActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.clicks2.ClickHandler;
import app.dialog.ConfirmDialogBinding;
import app.fileupload.DialogDismissListener;
import app.item.Item;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import quotation.PriceCalculator;
import androidx.core.content.ContextCompat;

/**
 * One instance serves one button: mode picks the branch when the button is clicked, and activity
 * is the screen whose lists the branch reads and changes.
 */
public final class ConfirmItemsClickListener implements View.OnClickListener {
    // 0 asks for confirmation before cancelling, any other value saves the added items
    public final int mode;
    /**
     * Screen whose instance lists are read and changed here; itemAddActivityList is static on the
     * activity class, so it is reached through the class rather than through this reference.
     */
    public final AddPurchaseRequisitionItemActivity activity;

    @Override
    public final void onClick(View source) {
        AddPurchaseRequisitionItemActivity addPurchaseRequisitionItemActivity;
        switch(this.mode) {
            case 0: {
                addPurchaseRequisitionItemActivity = this.activity;
                // Throws if activity is null, before any dialog is built.
                Intrinsics.checkNotNullParameter(addPurchaseRequisitionItemActivity, "this$0");
                // hideText is fixed to FALSE, so the else branch below always runs and the dialog
                // always shows the cancel title and prompt.
                Boolean hideText = Boolean.FALSE;
                ConfirmDialogBinding bindingConfirmDialog = ConfirmDialogBinding.inflate(addPurchaseRequisitionItemActivity.getLayoutInflater());
                ConstraintLayout root = bindingConfirmDialog.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "bindingConfirmDialog.root");
                // The dialog wraps the inflated root view, so the texts, colours and listeners set
                // below on the binding's views take effect on the shown dialog.
                Dialog dialog = CommonUtils.INSTANCE.createDialog(addPurchaseRequisitionItemActivity.context, root);
                dialog.show();
                TextView messageView;
                String message;
                if(Intrinsics.areEqual(hideText, Boolean.TRUE)) {
                    bindingConfirmDialog.tvTitle.setText("");
                    messageView = bindingConfirmDialog.tvMessage;
                    message = "";
                }
                else {
                    bindingConfirmDialog.tvTitle.setText("Add Purchase Requisition Item");
                    messageView = bindingConfirmDialog.tvMessage;
                    message = "Are You Sure For Cancel?";
                }
                messageView.setText(message);
                // The title and message colours are resolved from resources against the activity's
                // context on every click.
                bindingConfirmDialog.tvTitle.setTextColor(ContextCompat.getColor(addPurchaseRequisitionItemActivity.context, R.color.color_golden_700));
                bindingConfirmDialog.tvTitle.setBackgroundColor(ContextCompat.getColor(addPurchaseRequisitionItemActivity.context, R.color.color_white));
                bindingConfirmDialog.tvMessage.setTextColor(ContextCompat.getColor(addPurchaseRequisitionItemActivity.context, R.color.color_black));
                // Nothing in this branch leaves the screen; the cancel button only gets a
                // DialogDismissListener bound to this dialog, and what happens on confirm is left
                // to ClickHandler, which receives both the dialog and the activity.
                bindingConfirmDialog.btnCancel.setOnClickListener(new DialogDismissListener(dialog, 17));
                bindingConfirmDialog.btnConfirm.setOnClickListener(new ClickHandler(dialog, addPurchaseRequisitionItemActivity));
                return;
            }
            default: {
                addPurchaseRequisitionItemActivity = this.activity;
                Intrinsics.checkNotNullParameter(addPurchaseRequisitionItemActivity, "this$0");
                // Remember every parent position that holds at least one added child item
                int parentCount = AddPurchaseRequisitionItemActivity.itemAddActivityList.size();
                // Each added child pushes its parent index once, so a parent with three added
                // children contributes three equal entries; the set built below removes the
                // repeats.
                for(int parentIndex = 0; parentIndex < parentCount; ++parentIndex) {
                    int childCount = AddPurchaseRequisitionItemActivity.itemAddActivityList.get(parentIndex).itemDetailsList.size();
                    for(int childIndex = 0; childIndex < childCount; ++childIndex) {
                        if(AddPurchaseRequisitionItemActivity.itemAddActivityList.get(parentIndex).itemDetailsList.get(childIndex).isAdded) {
                            addPurchaseRequisitionItemActivity.itemParPositionList.add(Integer.valueOf(parentIndex));
                        }
                    }
                }
                // The list lives on the activity, and this method only appends to it.
                ArrayList itemParPositionList = addPurchaseRequisitionItemActivity.itemParPositionList;
                // LinkedHashSet drops repeats but keeps first-seen order, so [2, 2, 5, 2] becomes
                // [2, 5] and parents are processed in their list order.
                LinkedHashSet linkedHashSet = new LinkedHashSet<>(itemParPositionList);
                ArrayList addedItemParPositionList = new ArrayList<>(linkedHashSet);
                int positionCount = addedItemParPositionList.size();
                // One pass per distinct parent; addedItems collects fresh copies of that parent's
                // added children before they are attached to a main item.
                for(int ii = 0; ii < positionCount; ++ii) {
                    ArrayList<Item> addedItems = new ArrayList<>();
                    Object parentPosition = addedItemParPositionList.get(ii);
                    Intrinsics.checkNotNullExpressionValue(parentPosition, "addedItemParPositionList[ii]");
                    // The parent index is stored boxed in the raw list, so it is read back through
                    // Number.intValue at each use.
                    int childCount = AddPurchaseRequisitionItemActivity.itemAddActivityList.get(((Number)parentPosition).intValue()).itemDetailsList.size();
                    for(int j = 0; j < childCount; ++j) {
                        Object childParentPosition = addedItemParPositionList.get(ii);
                        Intrinsics.checkNotNullExpressionValue(childParentPosition, "addedItemParPositionList[ii]");
                        Object child = AddPurchaseRequisitionItemActivity.itemAddActivityList.get(((Number)childParentPosition).intValue()).itemDetailsList.get(j);
                        Intrinsics.checkNotNullExpressionValue(child, "itemAddActivityList[adde\u2026t[ii]].itemDetailsList[j]");
                        Item itemDetails = (Item)child;
                        // Only children flagged isAdded are copied; the parent's other children
                        // are left out of the selection.
                        if(itemDetails.isAdded) {
                            ArrayList<SpinnerItem> itemUnitList = new ArrayList<>();
                            ArrayList<SpinnerItem> itemUnits = itemDetails.itemUnitList;
                            int unitCount = itemUnits.size();
                            // Units are rebuilt as new SpinnerItems that carry only id and name,
                            // so the copy holds its own unit objects rather than the source
                            // child's.
                            for(int x = 0; x < unitCount; ++x) {
                                Object unit = itemUnits.get(x);
                                Intrinsics.checkNotNullExpressionValue(unit, "itemUnits[x]");
                                SpinnerItem itemUnitDetails = (SpinnerItem)unit;
                                String id = itemUnitDetails.id;
                                String name = itemUnitDetails.name;
                                itemUnitList.add(new SpinnerItem(id, name, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                            }
                            boolean isSubItemsStatus = itemDetails.isSubItemsStatus;
                            String mainItemId = itemDetails.mainItemId;
                            String mainItemName = itemDetails.mainItemName;
                            boolean isSubItem = itemDetails.isSubItem;
                            String itemId = itemDetails.itemId;
                            String itemName = itemDetails.itemName;
                            String itemCode = itemDetails.itemCode;
                            String itemType = itemDetails.itemType;
                            String desc = itemDetails.desc;
                            double qty = itemDetails.qty;
                            double price = itemDetails.price;
                            String discountTypeId = itemDetails.discountTypeId;
                            String discountTypeName = itemDetails.discountTypeName;
                            double discountValue = itemDetails.discountValue;
                            double discountAmount = itemDetails.discountAmount;
                            double taxValue = itemDetails.taxValue;
                            double taxAmount = itemDetails.taxAmount;
                            String unitId = itemDetails.unitId;
                            String unitName = itemDetails.unitName;
                            double totalAmount = itemDetails.totalAmount;
                            double totalAmountWithDiscount = itemDetails.totalAmountWithDiscount;
                            double totalAmountWithTax = itemDetails.totalAmountWithTax;
                            String currencyId = itemDetails.currencyId;
                            String currencySymbol = itemDetails.currencySymbol;
                            double currencyValue = itemDetails.currencyValue;
                            double netAmount = itemDetails.netAmount;
                            double stockQty = itemDetails.stockQty;
                            String remark = itemDetails.remark;
                            // The copy takes the child's identity, quantity, price, discount, tax,
                            // currency, unit, stock and remark values, and passes "0" in the slot
                            // the second copy below fills from purchaseRequisitionItemId; the
                            // amounts copied here are recomputed at the end of this method.
                            addedItems.add(new Item(0, null, null, null, null, null, null, isSubItemsStatus, mainItemId, null,
                                    "0", mainItemName, null, isSubItem, itemId, itemName, itemCode, itemType, desc, false, null,
                                    qty, 0.0, currencyId, currencySymbol, currencyValue, 0.0, price, taxValue, 0.0, 0.0, null,
                                    unitId, unitName, itemUnitList, stockQty, remark, null, null, false, discountTypeId,
                                    discountTypeName, discountValue, totalAmount, discountAmount, totalAmountWithDiscount,
                                    taxAmount, totalAmountWithTax, netAmount, null, 0.0, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, 0.0, null,
                                    -463990145, -130848, 127));
                        }
                    }
                    // Append the copies to an already selected main item, or add a new main item holding them
                    int selectedCount = addPurchaseRequisitionItemActivity.selectedItemFromMainList.size();
                    // Set when a selected main item has the same mainItemId as this parent;
                    // Intrinsics.areEqual also treats two null ids as equal.
                    boolean containsMain = false;
                    for(int mainIndex = 0; mainIndex < selectedCount; ++mainIndex) {
                        String selectedMainItemId = addPurchaseRequisitionItemActivity.selectedItemFromMainList.get(mainIndex).mainItemId;
                        Object mainPosition = addedItemParPositionList.get(ii);
                        Intrinsics.checkNotNullExpressionValue(mainPosition, "addedItemParPositionList[ii]");
                        if(!Intrinsics.areEqual(selectedMainItemId, AddPurchaseRequisitionItemActivity.itemAddActivityList.get(((Number)mainPosition).intValue()).mainItemId)) {
                            continue;
                        }
                        // The copies are copied again, each with a new unit list, before being
                        // appended, so the addedItems list itself is not placed inside an existing
                        // main item.
                        int addedSize = addedItems.size();
                        for(int n = 0; n < addedSize; ++n) {
                            ArrayList<SpinnerItem> itemUnitList = new ArrayList<>();
                            ArrayList<SpinnerItem> sItemUnits = addedItems.get(n).itemUnitList;
                            int unitCount = sItemUnits.size();
                            for(int x = 0; x < unitCount; ++x) {
                                Object unit = sItemUnits.get(x);
                                Intrinsics.checkNotNullExpressionValue(unit, "sItemUnits[x]");
                                SpinnerItem sItemUnit = (SpinnerItem)unit;
                                itemUnitList.add(new SpinnerItem(sItemUnit.id, sItemUnit.name, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                            }
                            ArrayList<Item> mainItemDetailsList = addPurchaseRequisitionItemActivity.selectedItemFromMainList.get(mainIndex).itemDetailsList;
                            Item addedItem = addedItems.get(n);
                            boolean isSubItemsStatus = addedItem.isSubItemsStatus;
                            String mainItemId = addedItem.mainItemId;
                            String mainItemName = addedItem.mainItemName;
                            boolean isSubItem = addedItem.isSubItem;
                            String itemId = addedItem.itemId;
                            String itemName = addedItem.itemName;
                            String itemCode = addedItem.itemCode;
                            String itemType = addedItem.itemType;
                            String desc = addedItem.desc;
                            double qty = addedItem.qty;
                            double price = addedItem.price;
                            String discountTypeId = addedItem.discountTypeId;
                            String discountTypeName = addedItem.discountTypeName;
                            double discountValue = addedItem.discountValue;
                            double discountAmount = addedItem.discountAmount;
                            double taxValue = addedItem.taxValue;
                            double taxAmount = addedItem.taxAmount;
                            String unitId = addedItem.unitId;
                            String unitName = addedItem.unitName;
                            double totalAmount = addedItem.totalAmount;
                            double totalAmountWithDiscount = addedItem.totalAmountWithDiscount;
                            double totalAmountWithTax = addedItem.totalAmountWithTax;
                            String currencyId = addedItem.currencyId;
                            String currencySymbol = addedItem.currencySymbol;
                            double currencyValue = addedItem.currencyValue;
                            double netAmount = addedItem.netAmount;
                            // Read from purchaseRequisitionItemId and passed in the slot where the
                            // first copy passed "0".
                            String mainItemStatus = addedItem.purchaseRequisitionItemId;
                            double stockQty = addedItem.stockQty;
                            String remark = addedItem.remark;
                            mainItemDetailsList.add(new Item(0, null, null, null, null, null, null, isSubItemsStatus, mainItemId, null,
                                    mainItemStatus, mainItemName, null, isSubItem, itemId, itemName, itemCode, itemType, desc, false, null,
                                    qty, 0.0, currencyId, currencySymbol, currencyValue, 0.0, price, taxValue, 0.0, 0.0, null,
                                    unitId, unitName, itemUnitList, stockQty, remark, null, null, false, discountTypeId,
                                    discountTypeName, discountValue, totalAmount, discountAmount, totalAmountWithDiscount,
                                    taxAmount, totalAmountWithTax, netAmount, null, 0.0, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, 0.0, null,
                                    -463990145, -130848, 127));
                        }
                        containsMain = true;
                        // The break stops at the first match, so when two selected main items
                        // share a mainItemId only the earlier one receives the copies.
                        break;
                    }
                    // No selected main item matched, so a new main item is added from the parent's
                    // mainItemId, mainItemName, mainItemCode and isSubItemsStatus, with addedItems
                    // passed in as its child list.
                    if(!containsMain) {
                        ArrayList<Item> main = addPurchaseRequisitionItemActivity.selectedItemFromMainList;
                        ArrayList<Item> itemAddActivityList = AddPurchaseRequisitionItemActivity.itemAddActivityList;
                        Object idPosition = addedItemParPositionList.get(ii);
                        Intrinsics.checkNotNullExpressionValue(idPosition, "addedItemParPositionList[ii]");
                        // The four reads here fetch the same position from the list, so they all
                        // come from one parent Item.
                        String mainItemId = itemAddActivityList.get(((Number)idPosition).intValue()).mainItemId;
                        Object namePosition = addedItemParPositionList.get(ii);
                        Intrinsics.checkNotNullExpressionValue(namePosition, "addedItemParPositionList[ii]");
                        String mainItemName = itemAddActivityList.get(((Number)namePosition).intValue()).mainItemName;
                        Object codePosition = addedItemParPositionList.get(ii);
                        Intrinsics.checkNotNullExpressionValue(codePosition, "addedItemParPositionList[ii]");
                        String mainItemCode = itemAddActivityList.get(((Number)codePosition).intValue()).mainItemCode;
                        Object statusPosition = addedItemParPositionList.get(ii);
                        Intrinsics.checkNotNullExpressionValue(statusPosition, "addedItemParPositionList[ii]");
                        boolean isSubItemsStatus = itemAddActivityList.get(((Number)statusPosition).intValue()).isSubItemsStatus;
                        main.add(new Item(0, null, null, null, null, null, null, isSubItemsStatus, mainItemId, null, null, mainItemName, mainItemCode, false,
                                null, null, null, null, null, false, null, 0.0, 0.0, null, null, 0.0, 0.0, 0.0, 0.0,
                                0.0, 0.0, null, null, null, null, 0.0, null, null, addedItems, false, null, null, 0.0,
                                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, 0.0, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, 0.0, null, -6529,
                                -65, 127));
                    }
                }
                // Children are renumbered after merging because new main items are appended at the
                // end; each child's parentPosition becomes its main item's index in
                // selectedItemFromMainList, the field ItemActionClickListener sends as the
                // parentPosition extra.
                int mainCount = addPurchaseRequisitionItemActivity.selectedItemFromMainList.size();
                for(int parentIndex = 0; parentIndex < mainCount; ++parentIndex) {
                    int childCount = addPurchaseRequisitionItemActivity.selectedItemFromMainList.get(parentIndex).itemDetailsList.size();
                    for(int childIndex = 0; childIndex < childCount; ++childIndex) {
                        addPurchaseRequisitionItemActivity.selectedItemFromMainList.get(parentIndex).itemDetailsList.get(childIndex).parentPosition = parentIndex;
                    }
                }
                // Recalculate the amounts of every selected child item
                int selectedMainCount = addPurchaseRequisitionItemActivity.selectedItemFromMainList.size();
                for(int parentIndex = 0; parentIndex < selectedMainCount; ++parentIndex) {
                    int childCount = addPurchaseRequisitionItemActivity.selectedItemFromMainList.get(parentIndex).itemDetailsList.size();
                    for(int childIndex = 0; childIndex < childCount; ++childIndex) {
                        Object child = addPurchaseRequisitionItemActivity.selectedItemFromMainList.get(parentIndex).itemDetailsList.get(childIndex);
                        Intrinsics.checkNotNullExpressionValue(child, "selectedItemFromMainList\u2026etailsList[childPosition]");
                        Item itemD = (Item)child;
                        // The first entry of currencyList is taken as the base currency, so that
                        // list must not be empty; for a base-currency child the rate is forced to
                        // 1.0 whatever currencyValue was stored.
                        boolean isBaseCurrency = Intrinsics.areEqual(itemD.currencyId, addPurchaseRequisitionItemActivity.currencyList.get(0).id);
                        double price = itemD.price;
                        double qty = itemD.qty;
                        double discountValue = itemD.discountValue;
                        String discountTypeId = itemD.discountTypeId;
                        double taxValue = itemD.taxValue;
                        double currencyValue = itemD.currencyValue;
                        if(isBaseCurrency) {
                            currencyValue = 1.0;
                        }
                        // Example: price 50 and qty 4 give totalAmount 200; if applyDiscount
                        // returns 20, totalAmountWithDiscount is 180, taxValue 5 gives taxAmount
                        // 9, and with currencyValue 2 the stored taxAmount is 18 and netAmount is
                        // (180 + 9) * 2 = 378.
                        double totalAmount = price * qty;
                        // applyDiscount gets the gross total, the discount value and the discount
                        // type id; its result is used as an amount to subtract, not as a rate.
                        double discountAmount = PriceCalculator.applyDiscount(totalAmount, discountValue, null, discountTypeId);
                        double totalAmountWithDiscount = totalAmount - discountAmount;
                        // taxValue is a percentage of the discounted total, taken before any
                        // currency conversion.
                        double taxAmount = taxValue * totalAmountWithDiscount / 100;
                        itemD.price = price;
                        itemD.qty = qty;
                        itemD.totalAmount = totalAmount;
                        itemD.discountValue = discountValue;
                        itemD.setDiscountTypeId(discountTypeId);
                        itemD.taxValue = taxValue;
                        itemD.discountAmount = discountAmount;
                        itemD.currencyValue = currencyValue;
                        // Only taxAmount and netAmount are multiplied by the rate; totalAmount,
                        // discountAmount and totalAmountWithDiscount stay in the item's own
                        // currency.
                        itemD.taxAmount = taxAmount * currencyValue;
                        itemD.netAmount = (totalAmountWithDiscount + taxAmount) * currencyValue;
                        itemD.totalAmountWithDiscount = totalAmountWithDiscount;
                    }
                }
                // The launcher that opened this activity receives
                // RESULT_OK when it closes.
                addPurchaseRequisitionItemActivity.setResult(Activity.RESULT_OK);
                // The result is set before finish, so RESULT_OK is the result delivered when the
                // activity closes.
                addPurchaseRequisitionItemActivity.finish();
                return;
            }
        }
    }

    /**
     * The activity comes first and the mode last; mode 0 builds the cancel dialog and any other
     * value commits.
     */
    public ConfirmItemsClickListener(AddPurchaseRequisitionItemActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
