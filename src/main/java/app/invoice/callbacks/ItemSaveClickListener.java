/*
 * This validates and saves one child item edited in a bottom sheet, for one of two screens chosen
 * by variant: invoice items (0) or inward items (1). Each failed check marks the offending field
 * or shows a toast, then returns and leaves the sheet open. Only when every check passes is the
 * child stored, its parent row redrawn and the sheet dismissed. The fields first and second hold
 * different objects in each variant and are cast back in onClick, so the constructor that was used
 * decides which branch can run without a cast failure.
 */
package app.invoice.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddInvoiceItemsActivity;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import java.util.ArrayList;

import app.inward.callbacks.InwardItemsParentAdapter;
import app.item.Item;
import app.ui.binding.AddInvoiceItemsBinding;
import app.ui.binding.ItemDetailsSheetBinding;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ItemSaveClickListener implements View.OnClickListener {
    // 0 saves an invoice item, 1 saves an inward item
    public final int variant;
    /**
     * For variant 0 this holds the edited Item; for variant 1 it holds the inward activity.
     */
    public final Object first;
    public final Object binding;
    public final Context context;
    /**
     * For variant 0 this holds the invoice items activity; for variant 1 it holds the inward item
     * list.
     */
    public final Object second;
    /**
     * parentPosition indexes the parent in the item list, and childPosition indexes the child
     * within that parent's subItems. Both must be in range when the click happens, or get/set
     * throws.
     */
    public final int parentPosition;
    public final int childPosition;

    /**
     * This builds variant 1. The child's values are read from the activity's item* fields when the
     * click happens, not captured here.
     */
    public ItemSaveClickListener(AddUpdateInwardActivity activity, ItemDetailsSheetBinding binding, Context context, ArrayList itemList, int parentPosition, int childPosition) {
        this.variant = 1;
        this.first = activity;
        this.binding = binding;
        this.context = context;
        this.second = itemList;
        this.parentPosition = parentPosition;
        this.childPosition = childPosition;
    }

    /**
     * This builds variant 0. The Item passed in already holds the edited values, and that same
     * object is later stored in the list.
     */
    public ItemSaveClickListener(Item item, ItemDetailsSheetBinding binding, Context context, AddInvoiceItemsActivity activity, int parentPosition, int childPosition) {
        this.variant = 0;
        this.first = item;
        this.binding = binding;
        this.context = context;
        this.second = activity;
        this.parentPosition = parentPosition;
        this.childPosition = childPosition;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any variant other than 0 runs the inward branch.
        switch (this.variant) {
            case 0: {
                Item item = (Item) this.first;
                ItemDetailsSheetBinding sheetBinding = (ItemDetailsSheetBinding) this.binding;
                Context context = this.context;
                AddInvoiceItemsActivity activity = (AddInvoiceItemsActivity) this.second;
                int parentPosition = this.parentPosition;
                int childPosition = this.childPosition;
                // The checks run in a fixed order and stop at the first failure: currency value,
                // quantity, unit, price, net amount, and then tax under item-wise GST. At most one
                // field is marked per click; for example, qty 0 with price 0 marks only the
                // quantity field.
                if (item.currencyValue <= 0.0d) {
                    sheetBinding.clCurrencyInner.setBackgroundResource(R.drawable.back_error_nopadding);
                    return;
                }
                CommonUtils commonUtils = CommonUtils.instance;
                if (item.qty <= 0.0d) {
                    commonUtils.highlightError(sheetBinding.etQty);
                    return;
                }
                if (commonUtils.isEmptyValue(item.unitId)) {
                    commonUtils.highlightError(sheetBinding.tvUnit);
                    return;
                }
                if (item.price <= 0.0d) {
                    sheetBinding.llPrice.setBackgroundResource(R.drawable.back_error_nopadding);
                    return;
                }
                if (item.netAmount <= 0.0d) {
                    CommonUtils.showToast$default(commonUtils, context, activity.getString(R.string.net_amount_less_equal_zero), 0, 4);
                    return;
                }
                // Under item-wise GST (the static gstType, case ignored), a tax type other than
                // NotApply needs a positive taxValue. If it is missing, the discount area is
                // highlighted.
                if (StringsKt.equals(AddUpdateInvoiceActivity.gstType, "gstItemWise", true)
                        && !StringsKt.equals(item.taxType, "NotApply", true) && item.taxValue <= 0.0d) {
                    commonUtils.highlightError(sheetBinding.clDiscount);
                    return;
                }
                // The Item is flagged as added and placed at the child slot. set replaces the
                // existing entry rather than inserting, so the parent's child count does not
                // change.
                item.isAdded = true;
                activity.itemList.get(parentPosition).subItems.set(childPosition, item);
                ParentItemAdapter parentItemAdapter = activity.itemsParentAdapter;
                if (parentItemAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsParentAdapter");
                    throw null;
                }
                parentItemAdapter.itemList = activity.itemList;
                // Only the parent row is redrawn, not the whole list.
                parentItemAdapter.notifyItemChanged(parentPosition);
                Dialog bottomSheetItemDialog = activity.bottomSheetItemDialog;
                if (bottomSheetItemDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetItemDialog");
                    throw null;
                }
                bottomSheetItemDialog.dismiss();
                AddInvoiceItemsBinding activityBinding = activity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding.layoutSearch.etSearch.setText(null);
                return;
            }
            default: {
                AddUpdateInwardActivity activity = (AddUpdateInwardActivity) this.first;
                ItemDetailsSheetBinding sheetBinding = (ItemDetailsSheetBinding) this.binding;
                Context context = this.context;
                ArrayList itemList = (ArrayList) this.second;
                int parentPosition = this.parentPosition;
                int childPosition = this.childPosition;
                // The currency value is checked only when the inward type is "Invoice" (case
                // ignored); for other types a zero currency value passes.
                if (StringsKt.equals(AddUpdateInwardActivity.inwardTypeId, "Invoice", true) && activity.itemCurrencyValue <= 0.0d) {
                    sheetBinding.clCurrencyInner.setBackgroundResource(R.drawable.back_error_nopadding);
                    return;
                }
                CommonUtils commonUtils = CommonUtils.instance;
                if (activity.itemQty <= 0.0d) {
                    commonUtils.highlightError(sheetBinding.etQty);
                    return;
                }
                if (commonUtils.isZeroOrBlank(activity.itemUnitId)) {
                    commonUtils.highlightError(sheetBinding.tvUnit);
                    return;
                }
                // Price, net amount and, with item-wise GST, the discount are checked only for
                // "Invoice" inward entries, the only ones whose sheet shows them.
                if (StringsKt.equals(AddUpdateInwardActivity.inwardTypeId, "Invoice", true)) {
                    if (activity.itemPrice <= 0.0d) {
                        sheetBinding.llPrice.setBackgroundResource(R.drawable.back_error_nopadding);
                        return;
                    }
                    if (activity.itemNetAmount <= 0.0d) {
                        CommonUtils.showToast$default(commonUtils, context, activity.getString(R.string.net_amount_less_equal_zero), 0, 4);
                        return;
                    }
                    if (StringsKt.equals(AddUpdateInwardActivity.taxTypeWiseId, "gstItemWise", true)
                            && !StringsKt.equals(activity.itemDiscountTypeId, "NotApply", true) && activity.itemDiscountValue <= 0.0d) {
                        commonUtils.highlightError(sheetBinding.clDiscount);
                        return;
                    }
                }
                // Unlike variant 0, the existing child object is updated in place from the
                // activity's item* fields. This happens only after all checks pass, so a failed
                // check leaves the child untouched.
                Item subItem = ((Item) itemList.get(parentPosition)).subItems.get(childPosition);
                NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                subItem.isAdded = true;
                subItem.setCurrencyId(activity.itemCurrencyId);
                subItem.setCurrencySymbol(activity.itemCurrencySymbol);
                // Amounts go through roundAmount and the quantity through roundQuantity, each with
                // the same trailing arguments (0, 2). The currency, unit and discount-type ids and
                // names are copied without change, and the description is trimmed.
                subItem.currencyValue = NumberFormatter.roundAmount(numberFormatter, activity.itemCurrencyValue, 0, 2);
                subItem.setDesc(StringsKt.trim(sheetBinding.etDesc.getText().toString()).toString());
                subItem.price = NumberFormatter.roundAmount(numberFormatter, activity.itemPrice, 0, 2);
                subItem.qty = NumberFormatter.roundQuantity(numberFormatter, activity.itemQty, 0, 2);
                subItem.setUnitId(activity.itemUnitId);
                subItem.setUnitName(activity.itemUnitName);
                subItem.setDiscountTypeId(activity.itemDiscountTypeId);
                subItem.setDiscountTypeName(activity.itemDiscountTypeName);
                subItem.discountValue = NumberFormatter.roundAmount(numberFormatter, activity.itemDiscountValue, 0, 2);
                subItem.totalAmount = NumberFormatter.roundAmount(numberFormatter, activity.itemTotalAmount, 0, 2);
                subItem.totalAmountWithDiscount = NumberFormatter.roundAmount(numberFormatter, activity.itemTotalAmountWithDiscount, 0, 2);
                subItem.taxValue = NumberFormatter.roundAmount(numberFormatter, activity.itemTaxValue, 0, 2);
                subItem.discountAmount = NumberFormatter.roundAmount(numberFormatter, activity.itemDiscountAmount, 0, 2);
                subItem.taxAmount = NumberFormatter.roundAmount(numberFormatter, activity.itemTaxAmount, 0, 2);
                // totalAmountWithTax and netAmount both take itemNetAmount.
                subItem.totalAmountWithTax = NumberFormatter.roundAmount(numberFormatter, activity.itemNetAmount, 0, 2);
                subItem.netAmount = NumberFormatter.roundAmount(numberFormatter, activity.itemNetAmount, 0, 2);
                InwardItemsParentAdapter inwardItemsAdapter = activity.itemsParentAdapter;
                if (inwardItemsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsParentAdapter");
                    throw null;
                }
                // The adapter is given the list passed to the constructor, and then only the
                // parent row is redrawn.
                inwardItemsAdapter.items = itemList;
                inwardItemsAdapter.notifyItemChanged(parentPosition);
                Dialog bottomSheetItemDialog = activity.bottomSheetItemDialog;
                if (bottomSheetItemDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetItemDialog");
                    throw null;
                }
                bottomSheetItemDialog.dismiss();
                // Only this branch calls the activity's refreshTotals after the sheet closes; the
                // invoice branch ends without such a call.
                activity.refreshTotals();
                return;
            }
        }
    }
}
