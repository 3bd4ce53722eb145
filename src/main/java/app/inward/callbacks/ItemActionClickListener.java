/*
 * One click listener serves three item actions, and the constructor used sets mode. host, target
 * and extra hold a different type in each mode, and onClick casts them back. Modes 0 and 1 check
 * the activity's current sheet values in a fixed order and mark the first failure. On success they
 * copy rounded values into itemList[parentPosition].itemDetailsList[detailsPosition], set isAdded,
 * redraw that parent row, dismiss the sheet and clear the search text. The remaining mode removes
 * one detail, drops a parent left empty, renumbers parentPosition and writes the activity's
 * availableQty back into the static stockList. It then redraws the whole list and refreshes the
 * totals.
 */
package app.inward.callbacks;

import android.content.Context;
import android.view.View;

import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.addupdateinward.AddInwardItemsActivity;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;
import com.welmenix.erp.store.outward.addupdateoutward.AddOutwardItemsActivity;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import java.util.ArrayList;

import app.ui.binding.ItemDetailsSheetBinding;
import app.ui.binding.OutwardRowBinding;
import app.item.Item;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;

/**
 * Handles click events for item-related actions: saving an inward or outward item from its
 * details sheet, or removing an item from the outward list.
 */
public final class ItemActionClickListener implements View.OnClickListener {

    /**
     * 0 means saving an inward item and 1 means saving an outward item; any other value takes the
     * removal branch. Each constructor fixes its own value.
     */
    public final int mode;
    /**
     * Typed as Object, so each constructor must be paired with its matching branch in onClick, or
     * the casts there throw ClassCastException.
     */
    public final Object host;
    public final Object target;
    public final Object extra;
    /**
     * parentPosition indexes itemList and detailsPosition indexes that item's itemDetailsList.
     * Both are captured at construction, so they point at whatever sits at those indices when the
     * click happens.
     */
    public final int parentPosition;
    public final int detailsPosition;

    /**
     * Mode 0 holds the inward items activity, its details-sheet binding, and the Context used for
     * the net-amount toast.
     */
    public ItemActionClickListener(AddInwardItemsActivity activity, ItemDetailsSheetBinding binding,
                                   Context context, int parentPosition, int detailsPosition) {

        this.mode = 0;
        this.host = activity;
        this.target = binding;
        this.extra = context;
        this.parentPosition = parentPosition;
        this.detailsPosition = detailsPosition;
    }

    /**
     * Mode 1 holds the outward items activity, the row binding of its sheet, and the Context used
     * for the total-amount toast.
     */
    public ItemActionClickListener(AddOutwardItemsActivity activity, OutwardRowBinding binding,
                                   Context context, int parentPosition, int detailsPosition) {

        this.mode = 1;
        this.host = activity;
        this.target = binding;
        this.extra = context;
        this.parentPosition = parentPosition;
        this.detailsPosition = detailsPosition;
    }

    /**
     * Mode 2 holds the list to remove from, the outward activity, and a Ref.IntRef whose element
     * is read only at click time as the index into stockList.
     */
    public ItemActionClickListener(ArrayList itemList, int parentPosition, int detailsPosition,
                                   AddUpdateOutwardActivity activity, Ref.IntRef stockPosition) {

        this.mode = 2;
        this.host = itemList;
        this.parentPosition = parentPosition;
        this.detailsPosition = detailsPosition;
        this.target = activity;
        this.extra = stockPosition;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {

            case 0: {
                // save an inward item from its details sheet
                AddInwardItemsActivity activity = (AddInwardItemsActivity) host;
                ItemDetailsSheetBinding binding = (ItemDetailsSheetBinding) target;
                Context context = (Context) extra;

                // Checks stop at the first failure, so one click marks only one field. For
                // example, an Invoice with currency value 0 and quantity 0 marks only the currency
                // block. Types other than "Invoice" need only a positive quantity and a unit.
                if (StringsKt.equals(AddUpdateInwardActivity.inwardTypeId, "Invoice", true)
                        && activity.currencyValue <= 0) {
                    binding.clCurrencyInner.setBackgroundResource(R.drawable.back_error_nopadding);
                } else if (activity.qty <= 0) {
                    CommonUtils.instance.setErrorBackground(binding.etQty);
                } else if (CommonUtils.instance.isZeroOrBlank(activity.unitId)) {
                    CommonUtils.instance.setErrorBackground(binding.tvUnit);
                } else if (StringsKt.equals(AddUpdateInwardActivity.inwardTypeId, "Invoice", true)
                        && activity.price <= 0) {
                    binding.llPrice.setBackgroundResource(R.drawable.back_error_nopadding);
                } else if (StringsKt.equals(AddUpdateInwardActivity.inwardTypeId, "Invoice", true)
                        && activity.netAmount <= 0) {
                    // A non-positive net amount shows a toast instead of marking a field.
                    CommonUtils.showToast(CommonUtils.instance, context, activity.getString(R.string.net_amount_less_equal_zero), 0, 4);
                } else {
                    // The discount check runs only for the "Invoice" type, with "gstItemWise"
                    // GST and a discount type other than "NotApply".
                    if (StringsKt.equals(AddUpdateInwardActivity.inwardTypeId, "Invoice", true)
                            && StringsKt.equals(AddUpdateInwardActivity.taxTypeWiseId, "gstItemWise", true)
                            && !StringsKt.equals(activity.discountTypeId, "NotApply", true)
                            && activity.discountValue <= 0) {
                        CommonUtils.instance.setErrorBackground(binding.clDiscount);
                    } else {

                        // Every write goes into the shared itemList entry, so the adapter, which
                        // is handed that same list below, shows the saved values.
                        activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).isAdded = true;

                        activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).setCurrencyId(activity.currencyId);
                        activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).setCurrencySymbol(activity.currencySymbol);
                        // Values are rounded before they are stored. The currency value uses
                        // roundAmount, the quantity uses roundDoublePrecisionC, and the other
                        // amounts use roundDouble.
                        activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).currencyValue = NumberFormatter
                                .roundAmount(NumberFormatter.INSTANCE, activity.currencyValue, 0, 2);
                        activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).setDesc(
                                StringsKt.trim(binding.etDesc.getText().toString()).toString());
                        activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).price = NumberFormatter
                                .roundDouble(NumberFormatter.INSTANCE, activity.price, 0, 2);
                        activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).qty = NumberFormatter.
                                roundDoublePrecisionC(NumberFormatter.INSTANCE, activity.qty, 0, 2);
                        activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).setUnitId(activity.unitId);
                        activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).setUnitName(activity.unitName);

                        activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).setDiscountTypeId(activity.discountTypeId);
                        activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).setDiscountTypeName(activity.discountTypeName);
                        activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).discountValue = NumberFormatter.roundDouble(NumberFormatter.INSTANCE, activity.discountValue, 0, 2);
                        activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).totalAmount = NumberFormatter.roundDouble(NumberFormatter.INSTANCE, activity.totalAmount, 0, 2);
                        activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).discountAmount = NumberFormatter.roundDouble(NumberFormatter.INSTANCE, activity.discountAmount, 0, 2);
                        activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).totalAmountWithDiscount = NumberFormatter.roundDouble(NumberFormatter.INSTANCE, activity.totalAmountWithDiscount, 0, 2);

                        activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).taxValue = NumberFormatter.roundDouble(NumberFormatter.INSTANCE, activity.taxValue, 0, 2);
                        activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).taxAmount = NumberFormatter.roundDouble(NumberFormatter.INSTANCE, activity.taxAmount, 0, 2);
                        activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).totalAmountWithTax = NumberFormatter.roundDouble(NumberFormatter.INSTANCE, activity.totalAmountWithTax, 0, 2);

                        activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).netAmount = NumberFormatter.roundDouble(NumberFormatter.INSTANCE, activity.netAmount, 0, 2);


                        // Pointing the adapter back at itemList replaces any filtered list that
                        // ItemSearchWatcher gave it, so parentPosition, an itemList index, matches
                        // the row being redrawn.
                        activity.itemsParentAdapter.itemList = activity.itemList;
                        activity.itemsParentAdapter.notifyItemChanged(parentPosition);

                        // Dismissing the sheet and clearing the search text happen only after the
                        // data and the row are updated.
                        activity.bottomSheetItemDialog.dismiss();
                        activity.binding.searchLayout.etSearch.setText(null);
                    }
                }
                break;
            }

            case 1: {
                // save an outward item from its details sheet
                AddOutwardItemsActivity activity = (AddOutwardItemsActivity) host;
                OutwardRowBinding binding = (OutwardRowBinding) target;
                Context context = (Context) extra;

                // For example, with availableStock 5, a quantity of 5 passes and 6 is rejected
                // unless allowNegativeStock is set.
                double qty = activity.qty;
                // Quantity must be positive and, unless allowNegativeStock is set, must not exceed
                // availableStock.
                if (qty <= 0 || (!AddUpdateOutwardActivity.allowNegativeStock && qty > activity.availableStock)) {
                    CommonUtils.instance.setErrorBackground(binding.etQty);
                } else if (CommonUtils.instance.isZeroOrBlank(activity.unitId)) {
                    CommonUtils.instance.setErrorBackground(binding.tvUnit);
                } else if (StringsKt.equals(AddUpdateOutwardActivity.priceTypeId, "withprice", true)
                        && activity.currencyValue <= 0) {
                    binding.clCurrencyInner.setBackgroundResource(R.drawable.back_error_nopadding);
                } else if (StringsKt.equals(AddUpdateOutwardActivity.priceTypeId, "withprice", true)
                        && activity.price <= 0) {
                    binding.llPrice.setBackgroundResource(R.drawable.back_error_nopadding);
                } else if (StringsKt.equals(AddUpdateOutwardActivity.priceTypeId, "withprice", true)
                        && activity.totalAmount <= 0) {
                    CommonUtils.showToast(CommonUtils.instance, context, activity.getString(R.string.total_amount_less_equal_zero), 0, 4);
                } else {

                    activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).isAdded = true;

                    activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).setCurrencyId(activity.currencyId);
                    activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).setCurrencySymbol(activity.currencySymbol);
                    // Unlike the inward save, this stores returnableQty and no discount or tax
                    // fields, and it rounds the price with roundAmount.
                    activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).currencyValue = NumberFormatter
                            .roundAmount(NumberFormatter.INSTANCE, activity.currencyValue, 0, 2);
                    activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).setDesc(
                            StringsKt.trim(binding.etDescription.getText().toString()).toString());
                    activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).price = NumberFormatter
                            .roundAmount(NumberFormatter.INSTANCE, activity.price, 0, 2);
                    activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).qty = NumberFormatter.
                            roundQuantity(NumberFormatter.INSTANCE, activity.qty, 0, 2);
                    activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).returnableQty = NumberFormatter.
                            roundQuantity(NumberFormatter.INSTANCE, activity.returnableQty, 0, 2);
                    activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).setUnitId(activity.unitId);
                    activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).setUnitName(activity.unitName);
                    activity.itemList.get(parentPosition).itemDetailsList.get(detailsPosition).totalAmount = NumberFormatter.roundDouble(NumberFormatter.INSTANCE, activity.totalAmount, 0, 2);

                    // The outward adapter exposes its list as items rather than itemList.
                    activity.itemsParentAdapter.items = activity.itemList;
                    activity.itemsParentAdapter.notifyItemChanged(parentPosition);

                    activity.bottomSheetDialog.dismiss();
                    activity.binding.searchLayout.etSearch.setText(null);
                }
                break;
            }

            default: {
                // remove an item from the outward list
                ArrayList itemList = (ArrayList) host;
                AddUpdateOutwardActivity activity = (AddUpdateOutwardActivity) target;
                Ref.IntRef stockPosition = (Ref.IntRef) extra;

                // The parent is fetched before the removal, so it stays usable even if it is then
                // taken out of itemList.
                Item parent = (Item) itemList.get(parentPosition);
                // items already saved on the server are remembered for deletion
                if (!StringsKt.equals(parent.itemDetailsList.get(detailsPosition).outwardItemId, "0", true)) {
                    activity.deletedItemIds.put(parent.itemDetailsList.get(detailsPosition).outwardItemId);
                }
                // remove(int) deletes by index. If this leaves the parent empty, the parent is
                // removed too, and every later item shifts down by one.
                parent.itemDetailsList.remove(detailsPosition);
                if (parent.itemDetailsList.size() <= 0) {
                    itemList.remove(parentPosition);
                }

                // re-link the remaining child items to their parent positions
                int size = itemList.size();
                // Example: itemList [A, B, C] where B loses its only detail becomes [A, C], and
                // C's details change from parentPosition 2 to 1. Any code that indexes itemList by
                // a detail's parentPosition would otherwise reach the wrong item.
                for (int i = 0; i < size; i++) {
                    Item current = (Item) itemList.get(i);
                    if (current.itemDetailsList.size() > 0) {
                        int childCount = current.itemDetailsList.size();
                        for (int j = 0; j < childCount; j++) {
                            current.itemDetailsList.get(j).parentPosition = i;
                        }
                    }
                }

                // The value written is whatever the activity holds in availableQty; this listener
                // does not compute it.
                AddUpdateOutwardActivity.stockList.get(stockPosition.element).availableQty = activity.availableQty;

                activity.itemsParentAdapter.items = itemList;
                // The whole list is redrawn, not one row, because removing a parent shifts
                // positions.
                activity.itemsParentAdapter.notifyDataSetChanged();

                activity.bottomSheetDialog.dismiss();
                // Totals are recomputed last, after the list and adapter reflect the removal.
                activity.refreshTotals();
                break;
            }
        }
    }
}
