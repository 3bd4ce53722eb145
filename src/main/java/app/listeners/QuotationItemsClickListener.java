/*
 * Handles clicks for three controls of AddQuotationItemsActivity, choosing the branch by the
 * action code fixed at construction. Code 0 opens a cancel-confirmation dialog. Code 1 copies
 * every detail marked isAdded into the static AddUpdateQuotationActivity.selectedItemList, sets
 * parent positions, recalculates amounts and finishes with RESULT_OK. Any other code dismisses the
 * activity's item bottom sheet. The code 1 path must run its steps in order: collect groups, merge
 * or append them, set parentPosition from the final list, then recompute amounts. It reads and
 * writes the activity's itemList, addedGroupIndexes and currencyList together with the shared
 * static list.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.addquotationitem.AddQuotationItemsActivity;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import app.files.ClickDispatcher;
import app.fileupload.DialogDismissListener;
import app.item.Item;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import app.dialog.ConfirmDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import quotation.PriceCalculator;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class QuotationItemsClickListener implements View.OnClickListener {
    /**
     * 0 means cancel-confirm, 1 means commit the selection, and every other value means close the
     * bottom sheet.
     */
    public final int action;
    public final AddQuotationItemsActivity activity;

    public QuotationItemsClickListener(AddQuotationItemsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        if (action == 0) {
            // Ask for confirmation before leaving the screen
            AddQuotationItemsActivity itemsActivity = this.activity;
            // Throws if the activity reference is null, before any dialog is built.
            Intrinsics.checkNotNullParameter(itemsActivity, "this$0");
            // Because bool is fixed at FALSE, the else branch below is the one that sets the title
            // and message.
            Boolean bool = Boolean.FALSE;
            ConfirmDialogBinding binding = ConfirmDialogBinding.inflate(itemsActivity.getLayoutInflater());
            CommonUtils commonUtils = CommonUtils.instance;
            AddQuotationItemsActivity dialogActivity = itemsActivity.activity;
            ConstraintLayout root = binding.root();
            Intrinsics.checkNotNullExpressionValue(root, "bindingConfirmDialog.root");
            // The dialog is shown before its texts and colours are set; the views come from the
            // same binding, so the later setText calls still change what is displayed.
            Dialog createDialog = commonUtils.createDialog(dialogActivity, root);
            createDialog.show();
            String message;
            TextView textView;
            if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                TextView titleView = binding.titleText;
                message = "";
                titleView.setText("");
                textView = binding.messageText;
            } else {
                binding.titleText.setText("Add Quotation Items");
                textView = binding.messageText;
                message = "Are You Sure For Cancel?";
            }
            textView.setText(message);
            binding.titleText.setTextColor(ContextCompat.getColor(itemsActivity.activity, R.color.color_golden_700));
            binding.titleText.setBackgroundColor(ContextCompat.getColor(itemsActivity.activity, R.color.color_white));
            binding.messageText.setTextColor(ContextCompat.getColor(itemsActivity.activity, R.color.color_black));
            // Cancel goes to DialogDismissListener and confirm goes to ClickDispatcher, which
            // receives both the dialog and the activity.
            binding.cancelButton.setOnClickListener(new DialogDismissListener(createDialog, 13));
            binding.confirmButton.setOnClickListener(new ClickDispatcher(createDialog, itemsActivity));
            return;
        }
        if (action == 1) {
            AddQuotationItemsActivity itemsActivity = this.activity;
            Intrinsics.checkNotNullParameter(itemsActivity, "this$0");
            // Collect the positions of the groups that contain added items
            int size = itemsActivity.itemList.size();
            for (int i = 0; i < size; i++) {
                int detailCount = itemsActivity.itemList.get(i).itemDetailsList.size();
                for (int j = 0; j < detailCount; j++) {
                    Item detail = itemsActivity.itemList.get(i).itemDetailsList.get(j);
                    Intrinsics.checkNotNullExpressionValue(detail, "itemList[i].itemDetailsList[j]");
                    if (detail.isAdded) {
                        itemsActivity.addedGroupIndexes.add(Integer.valueOf(i));
                    }
                }
            }
            ArrayList<Integer> addedGroupIndexes = itemsActivity.addedGroupIndexes;
            // The LinkedHashSet drops duplicates but keeps first-seen order, so [0, 0, 2, 2, 2]
            // becomes [0, 2] and groups are handled in itemList order.
            LinkedHashSet<Integer> uniqueIndexes = new LinkedHashSet<>(addedGroupIndexes);
            ArrayList<Integer> groupIndexes = new ArrayList<>(uniqueIndexes);
            int groupCount = groupIndexes.size();
            for (int ii = 0; ii < groupCount; ii++) {
                // A fresh list for each group, so added details from different groups never mix.
                ArrayList<Item> selectedItems = new ArrayList<>();
                int detailCount = itemsActivity.itemList.get(groupIndexes.get(ii).intValue()).itemDetailsList.size();
                for (int j = 0; j < detailCount; j++) {
                    Item detail = itemsActivity.itemList.get(groupIndexes.get(ii).intValue()).itemDetailsList.get(j);
                    Intrinsics.checkNotNullExpressionValue(detail, "itemList[arrayList[ii]].itemDetailsList[j]");
                    if (detail.isAdded) {
                        ArrayList<SpinnerItem> units = new ArrayList<>();
                        ArrayList<SpinnerItem> itemUnits = detail.itemUnitList;
                        int unitCount = itemUnits.size();
                        for (int x = 0; x < unitCount; x++) {
                            SpinnerItem spinnerItem = itemUnits.get(x);
                            Intrinsics.checkNotNullExpressionValue(spinnerItem, "itemUnits[x]");
                            // Only id and name carry over into each new unit entry, so the copied
                            // item does not share SpinnerItem objects with itemList.
                            units.add(new SpinnerItem(spinnerItem.id, spinnerItem.name, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                        }
                        boolean enabled = detail.isSubItemsStatus;
                        String groupId = detail.mainItemId;
                        String groupName = detail.mainItemName;
                        boolean itemEnabled = detail.isSubItem;
                        String itemId = detail.itemId;
                        // Several local names differ from the fields they read (itemCode reads
                        // itemName, rate reads qty, quantity reads price, taxId reads unitId,
                        // unitId reads currencyId). When editing the Item arguments, trace each
                        // value by its source field, not by its local name.
                        String itemCode = detail.itemName;
                        String itemName = detail.itemCode;
                        String itemDescription = detail.itemType;
                        String itemRemark = detail.desc;
                        double rate = detail.qty;
                        double quantity = detail.price;
                        String discountTypeId = detail.discountTypeId;
                        String discountTypeName = detail.discountTypeName;
                        double discount = detail.discountValue;
                        double discountAmount = detail.discountAmount;
                        double taxPercentage = detail.taxValue;
                        double taxAmount = detail.taxAmount;
                        String taxId = detail.unitId;
                        String taxName = detail.unitName;
                        double amount = detail.totalAmount;
                        double taxableAmount = detail.totalAmountWithDiscount;
                        double additionalAmount = detail.totalAmountWithTax;
                        String unitId = detail.currencyId;
                        String unitName = detail.currencySymbol;
                        double unitFactor = detail.currencyValue;
                        double netAmount = detail.netAmount;
                        // The tenth argument is the literal "0" here. The merge below instead
                        // passes each selected item's quotationItemId in that position.
                        selectedItems.add(new Item(0, null, null, null, null, null, null, enabled, groupId, "0", null, groupName, null, itemEnabled,
                                itemId, itemCode, itemName, itemDescription, itemRemark, false, null, rate, 0.0d, unitId, unitName, unitFactor, 0.0d, quantity, taxPercentage, 0.0d, 0.0d, null,
                                taxId, taxName, units, 0.0d, null, null, null, false, discountTypeId, discountTypeName, discount, amount, discountAmount, taxableAmount, taxAmount, additionalAmount,
                                netAmount, null, 0.0d, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, 0.0d, null, -463989633, -130824, 127));
                    }
                }
                // Add the selected items to the first group with the same id
                int groupTotal = AddUpdateQuotationActivity.selectedItemList.size();
                // Set only when a group with a matching mainItemId already exists; it decides
                // whether to append a new group afterwards.
                boolean found = false;
                for (int k = 0; k < groupTotal; k++) {
                    String selectedGroupId = AddUpdateQuotationActivity.selectedItemList.get(k).mainItemId;
                    // Intrinsics.areEqual tolerates nulls, so two null mainItemIds also count as a
                    // match.
                    if (!Intrinsics.areEqual(selectedGroupId, itemsActivity.itemList.get(groupIndexes.get(ii).intValue()).mainItemId)) {
                        continue;
                    }
                    int selectedCount = selectedItems.size();
                    for (int index = 0; index < selectedCount; index++) {
                        // Each merged detail gets its own new unit list, separate from both
                        // selectedItems and itemList.
                        ArrayList<SpinnerItem> units = new ArrayList<>();
                        ArrayList<SpinnerItem> selectedUnits = selectedItems.get(index).itemUnitList;
                        int unitCount = selectedUnits.size();
                        for (int x = 0; x < unitCount; x++) {
                            SpinnerItem spinnerItem = selectedUnits.get(x);
                            Intrinsics.checkNotNullExpressionValue(spinnerItem, "sItemUnits[x]");
                            String name = spinnerItem.name;
                            units.add(new SpinnerItem(spinnerItem.id, name, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                        }
                        // This is the live details list of the matched group, so adding to it
                        // changes the static selectedItemList in place.
                        ArrayList<Item> details = AddUpdateQuotationActivity.selectedItemList.get(k).itemDetailsList;
                        boolean enabled = selectedItems.get(index).isSubItemsStatus;
                        String groupId = selectedItems.get(index).mainItemId;
                        String groupName = selectedItems.get(index).mainItemName;
                        boolean itemEnabled = selectedItems.get(index).isSubItem;
                        String itemId = selectedItems.get(index).itemId;
                        String itemCode = selectedItems.get(index).itemName;
                        String itemName = selectedItems.get(index).itemCode;
                        String itemDescription = selectedItems.get(index).itemType;
                        String itemRemark = selectedItems.get(index).desc;
                        double rate = selectedItems.get(index).qty;
                        double quantity = selectedItems.get(index).price;
                        String discountTypeId = selectedItems.get(index).discountTypeId;
                        String discountTypeName = selectedItems.get(index).discountTypeName;
                        double discount = selectedItems.get(index).discountValue;
                        double discountAmount = selectedItems.get(index).discountAmount;
                        double taxPercentage = selectedItems.get(index).taxValue;
                        double taxAmount = selectedItems.get(index).taxAmount;
                        String taxId = selectedItems.get(index).unitId;
                        String taxName = selectedItems.get(index).unitName;
                        double amount = selectedItems.get(index).totalAmount;
                        double taxableAmount = selectedItems.get(index).totalAmountWithDiscount;
                        double additionalAmount = selectedItems.get(index).totalAmountWithTax;
                        String unitId = selectedItems.get(index).currencyId;
                        String unitName = selectedItems.get(index).currencySymbol;
                        double unitFactor = selectedItems.get(index).currencyValue;
                        double netAmount = selectedItems.get(index).netAmount;
                        String detailId = selectedItems.get(index).quotationItemId;
                        // Only the first group with a matching id receives the items, because the
                        // loop breaks right after.
                        details.add(new Item(0, null, null, null, null, null, null, enabled, groupId, detailId, null, groupName, null, itemEnabled,
                                itemId, itemCode, itemName, itemDescription, itemRemark, false, null, rate, 0.0d, unitId, unitName, unitFactor, 0.0d, quantity, taxPercentage, 0.0d, 0.0d, null,
                                taxId, taxName, units, 0.0d, null, null, null, false, discountTypeId, discountTypeName, discount, amount, discountAmount, taxableAmount, taxAmount, additionalAmount,
                                netAmount, null, 0.0d, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, 0.0d, null, -463989633, -130824, 127));
                    }
                    found = true;
                    break;
                }
                if (!found) {
                    // No such group yet: add a new group holding the selected items
                    ArrayList<Item> groups = AddUpdateQuotationActivity.selectedItemList;
                    String groupId = itemsActivity.itemList.get(groupIndexes.get(ii).intValue()).mainItemId;
                    String groupName = itemsActivity.itemList.get(groupIndexes.get(ii).intValue()).mainItemName;
                    String groupCode = itemsActivity.itemList.get(groupIndexes.get(ii).intValue()).mainItemCode;
                    boolean enabled = itemsActivity.itemList.get(groupIndexes.get(ii).intValue()).isSubItemsStatus;
                    // The selectedItems list built above is passed to the new group's constructor.
                    // The group takes its id, name, code and sub-items status from the source
                    // group in itemList.
                    groups.add(new Item(0, null, null, null, null, null, null, enabled, groupId, null, null, groupName, groupCode, false,
                            null, null, null, null, null, false, null, 0.0d, 0.0d, null, null, 0.0d, 0.0d, 0.0d, 0.0d,
                            0.0d, 0.0d, null, null, null, null, 0.0d, null, null, selectedItems, false, null, null, 0.0d,
                            0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, 0.0d, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, 0.0d, null, -6529,
                            -65, 127));
                }
            }
            // Runs after all merges and appends, so every detail, old or new, gets the index of
            // its group in the final list. For example, details of the group at index 2 get
            // parentPosition 2.
            int selectedGroupCount = AddUpdateQuotationActivity.selectedItemList.size();
            for (int i = 0; i < selectedGroupCount; i++) {
                int detailTotal = AddUpdateQuotationActivity.selectedItemList.get(i).itemDetailsList.size();
                for (int j = 0; j < detailTotal; j++) {
                    AddUpdateQuotationActivity.selectedItemList.get(i).itemDetailsList.get(j).parentPosition = i;
                }
            }
            // Recalculate the amounts of every selected item
            int recalculateGroupCount = AddUpdateQuotationActivity.selectedItemList.size();
            // Recomputes every detail in selectedItemList, including ones added before this click,
            // from its stored price, qty, discount, tax and currency values.
            for (int i = 0; i < recalculateGroupCount; i++) {
                int detailTotal = AddUpdateQuotationActivity.selectedItemList.get(i).itemDetailsList.size();
                for (int j = 0; j < detailTotal; j++) {
                    ArrayList<Item> groups = AddUpdateQuotationActivity.selectedItemList;
                    // Whenever any detail exists, currencyList must hold at least one entry, or get(0)
                    // throws. A detail whose currency is the first entry of currencyList counts as
                    // being in the base currency.
                    boolean isBaseUnit = Intrinsics.areEqual(groups.get(i).itemDetailsList.get(j).currencyId, itemsActivity.currencyList.get(0).id);
                    // price and qty are only multiplied together, so the crossed local names do
                    // not change amount.
                    double quantity = groups.get(i).itemDetailsList.get(j).price;
                    double rate = groups.get(i).itemDetailsList.get(j).qty;
                    // These requireNonNull calls only throw if the detail at j is null; they
                    // produce no value.
                    Objects.requireNonNull(groups.get(i).itemDetailsList.get(j));
                    double discount = groups.get(i).itemDetailsList.get(j).discountValue;
                    String discountTypeId = groups.get(i).itemDetailsList.get(j).discountTypeId;
                    double taxPercentage = groups.get(i).itemDetailsList.get(j).taxValue;
                    Objects.requireNonNull(groups.get(i).itemDetailsList.get(j));
                    double unitFactor = groups.get(i).itemDetailsList.get(j).currencyValue;
                    Objects.requireNonNull(groups.get(i).itemDetailsList.get(j));
                    Objects.requireNonNull(groups.get(i).itemDetailsList.get(j));
                    Objects.requireNonNull(groups.get(i).itemDetailsList.get(j));
                    // A base-currency detail always ends with currencyValue 1.0, whatever was
                    // stored before.
                    if (isBaseUnit) {
                        unitFactor = 1.0d;
                    }
                    // Example: price 10 and qty 3 give amount 30. If calculateDiscount returns 5,
                    // taxable is 25, and 18 percent tax gives 4.5. With unitFactor 1 the taxAmount
                    // is 4.5 and netAmount 29.5. With unitFactor 2 they become 9 and 59, while
                    // totalAmount stays 30 and totalAmountWithDiscount stays 25.
                    double amount = quantity * rate;
                    double discountAmount = PriceCalculator.calculateDiscount(amount, discount, null, discountTypeId);
                    double taxableAmount = amount - discountAmount;
                    double taxAmount = (taxPercentage * taxableAmount) / 100;
                    // price, qty, discountValue, discount type and taxValue are written back
                    // unchanged. Only the amounts and currencyValue take new values, and
                    // totalAmountWithTax keeps its copied value.
                    groups.get(i).itemDetailsList.get(j).price = quantity;
                    groups.get(i).itemDetailsList.get(j).qty = rate;
                    groups.get(i).itemDetailsList.get(j).totalAmount = amount;
                    groups.get(i).itemDetailsList.get(j).discountValue = discount;
                    groups.get(i).itemDetailsList.get(j).setDiscountTypeId(discountTypeId);
                    groups.get(i).itemDetailsList.get(j).taxValue = taxPercentage;
                    groups.get(i).itemDetailsList.get(j).discountAmount = discountAmount;
                    groups.get(i).itemDetailsList.get(j).currencyValue = unitFactor;
                    // Only taxAmount and netAmount are scaled by unitFactor; the amounts before
                    // tax stay in the item's own currency.
                    groups.get(i).itemDetailsList.get(j).taxAmount = taxAmount * unitFactor;
                    groups.get(i).itemDetailsList.get(j).netAmount = (taxableAmount + taxAmount) * unitFactor;
                    groups.get(i).itemDetailsList.get(j).totalAmountWithDiscount = taxableAmount;
                }
            }
            // No intent is attached to RESULT_OK, so the changes made above exist
            // only in the static AddUpdateQuotationActivity.selectedItemList.
            itemsActivity.setResult(Activity.RESULT_OK);
            // Closing the screen is the last step, after all edits to the static list are
            // complete.
            itemsActivity.finish();
            return;
        } else {
            // Reached for every action other than 0 or 1.
            AddQuotationItemsActivity itemsActivity = this.activity;
            Intrinsics.checkNotNullParameter(itemsActivity, "this$0");
            BottomSheetDialog sheetDialog = itemsActivity.bottomSheetItemDialog;
            if (sheetDialog == null) {
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it never runs. The bottom sheet must be created before this control is clicked.
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetItemDialog");
                throw null;
            }
            sheetDialog.dismiss();
            return;
        }
    }
}
