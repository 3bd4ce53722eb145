/*
 * Handles the confirm tap on one item's detail row in the bottom sheet. It first checks the
 * activity's current quantity and unit. In price mode it also checks currency value, price and
 * total, stopping at the first failure with an error highlight or a toast. When every check
 * passes, it copies those activity fields into the chosen detail entry of itemList and lowers the
 * matching stockList entry by the quantity. It then hands the list to the parent adapter to redraw
 * one row, closes the sheet and calls refreshItems. The values come from activity fields, so those
 * fields must hold the sheet's input before the tap.
 */
package app.outward.callbacks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import app.ui.binding.OutwardRowBinding;
import app.item.Item;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.widget.Toast;

/**
 * Confirms the per-item sub-row in the bottom sheet.
 * Validates qty / unit / (price when in "withprice" mode), then
 * writes everything back onto the in-memory `itemList`, stores the remaining
 * available stock, notifies the parent adapter, dismisses the sheet and
 * refreshes the activity's items.
 */
public final class AddItemConfirmListener implements View.OnClickListener {
    public final AddUpdateOutwardActivity activity;
    public final OutwardRowBinding dialogBinding;
    public final Context context;
    /**
     * Elements are cast to Item; only the entry at itemIndex in the itemDetailsList of the Item at
     * position is written.
     */
    public final ArrayList itemList;
    /**
     * Index of the parent Item in itemList, and also the adapter row that is redrawn after the
     * update.
     */
    public final int position;
    public final int itemIndex;
    /**
     * Its element indexes AddUpdateOutwardActivity.stockList; because this is a mutable holder,
     * its value is read at click time rather than when the listener is built.
     */
    public final Ref.IntRef availableStockItem;

    public AddItemConfirmListener(AddUpdateOutwardActivity activity, OutwardRowBinding dialogBinding, Context context,
                                  ArrayList itemList, int position, int itemIndex,
                                  Ref.IntRef availableStockItem) {
        this.activity = activity;
        this.dialogBinding = dialogBinding;
        this.context = context;
        this.itemList = itemList;
        this.position = position;
        this.itemIndex = itemIndex;
        this.availableStockItem = availableStockItem;
    }

    /**
     * Order matters: each failing check highlights only its own field and returns, so itemList and
     * stockList are left untouched unless every check passes.
     */
    @Override
    public final void onClick(View view) {
        AddUpdateOutwardActivity outward = activity;
        OutwardRowBinding outwardRowBinding = this.dialogBinding;
        Context context = this.context;
        ArrayList itemList = this.itemList;
        int listInt = this.position;
        int itemIndex = this.itemIndex;
        Ref.IntRef positionAvailableStockItem = this.availableStockItem;
        AddUpdateOutwardActivity.Companion current = AddUpdateOutwardActivity.Companion;
        // Each of these throws if a captured reference is null, before any activity field is read.
        Intrinsics.checkNotNullParameter(outward, "this$0");
        Intrinsics.checkNotNullParameter(outwardRowBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(itemList, "$itemList");
        Intrinsics.checkNotNullParameter(positionAvailableStockItem, "$positionAvailableStockItem");
        // Quantity must be above zero, and unless the static allowNegativeStock flag is set it may
        // not exceed availableQty; with availableQty 5, a qty of 6 fails here and 5 passes.
        if (outward.qty <= 0.0d || (!AddUpdateOutwardActivity.allowNegativeStock && outward.qty > outward.availableQty)) {
            CommonUtils instance = CommonUtils.INSTANCE;
            EditText editText = outwardRowBinding.etQty;
            Intrinsics.checkNotNullExpressionValue(editText, "etQty");
            instance.setErrorBackground(editText);
            return;
        }
        CommonUtils instance = CommonUtils.INSTANCE;
        // A unit id that the helper treats as zero or blank stops the confirm and marks tvUnit.
        if (instance.isZeroOrBlank(outward.unitId)) {
            TextView textView = outwardRowBinding.tvUnit;
            Intrinsics.checkNotNullExpressionValue(textView, "tvUnit");
            instance.setErrorBackground(textView);
            return;
        }
        // The price checks run only when the static priceTypeId equals withprice, ignoring case;
        // otherwise currency, price and total are still copied below without being checked.
        if (StringsKt.equals(AddUpdateOutwardActivity.priceTypeId, "withprice", true)) {
            ViewGroup viewGroup;
            String str;
            if (outward.currencyValue <= 0.0d) {
                viewGroup = outwardRowBinding.clCurrencyInner;
                str = "clCurrencyInner";
                Intrinsics.checkNotNullExpressionValue(viewGroup, str);
                instance.setErrorBackgroundNoPadding(viewGroup);
                return;
            }
            if (outward.price <= 0.0d) {
                viewGroup = outwardRowBinding.llPrice;
                str = "llPrice";
                Intrinsics.checkNotNullExpressionValue(viewGroup, str);
                instance.setErrorBackgroundNoPadding(viewGroup);
                return;
            }
            // The total is checked after its parts, so a positive currency value and price can
            // still fail here; the failure is shown as a toast because no single field is marked.
            if (outward.itemTotalAmount <= 0.0d) {
                instance.showToast(context,
                        outward.getString(R.string.total_amount_less_equal_zero), Toast.LENGTH_SHORT);
                return;
            }
        }
        // Every write below re-reads itemList.get(position) and targets the same detail object, so
        // reordering these assignments does not change the result.
        Item item = (Item) itemList.get(listInt);
        item.itemDetailsList.get(itemIndex).isAdded = true;
        Item item2 = (Item) itemList.get(listInt);
        item2.itemDetailsList.get(itemIndex).setCurrencyId(outward.currencyId);
        Item item3 = (Item) itemList.get(listInt);
        item3.itemDetailsList.get(itemIndex).setCurrencySymbol(outward.currencySymbol);
        Item item4 = (Item) itemList.get(listInt);
        Item itemDetails = item4.itemDetailsList.get(itemIndex);
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        // Currency value, price and total go through roundDouble or roundAmount, while qty and
        // returnableQty go through roundDoublePrecisionC.
        itemDetails.currencyValue = NumberFormatter.roundDouble(numberFormatter, outward.currencyValue, 0, 2);
        Item item5 = (Item) itemList.get(listInt);
        Item itemDetails2 = item5.itemDetailsList.get(itemIndex);
        // The description is taken from the sheet's text field, trimmed, not from an activity
        // field like the other values.
        String description = StringsKt.trim(outwardRowBinding.etDescription.getText().toString()).toString();
        itemDetails2.setDesc(description);
        Item item6 = (Item) itemList.get(listInt);
        item6.itemDetailsList.get(itemIndex).price = NumberFormatter.roundDouble(numberFormatter, outward.price, 0, 2);
        Item item7 = (Item) itemList.get(listInt);
        item7.itemDetailsList.get(itemIndex).qty = NumberFormatter.roundDoublePrecisionC(numberFormatter, outward.qty, 0, 2);
        Item item8 = (Item) itemList.get(listInt);
        item8.itemDetailsList.get(itemIndex).returnableQty = NumberFormatter.roundDoublePrecisionC(numberFormatter, outward.returnableQty, 0, 2);
        Item item9 = (Item) itemList.get(listInt);
        item9.itemDetailsList.get(itemIndex).setUnitId(outward.unitId);
        Item item10 = (Item) itemList.get(listInt);
        item10.itemDetailsList.get(itemIndex).setUnitName(outward.unitName);
        Item item11 = (Item) itemList.get(listInt);
        item11.itemDetailsList.get(itemIndex).totalAmount = NumberFormatter.roundAmount(numberFormatter, outward.itemTotalAmount, 0, 2);
        // Remaining stock is availableQty minus qty, e.g. 10 minus 3 leaves 7; when negative stock
        // is allowed and qty is larger, the stored value goes below zero.
        AddUpdateOutwardActivity.stockList.get(positionAvailableStockItem.element).availableQty = outward.availableQty - outward.qty;
        OutwardParentItemsAdapter outwardParentItemsAdapter = outward.itemsParentAdapter;
        // A missing adapter or dialog throws an uninitialized-property exception rather than
        // skipping the step, and by then itemList and stockList have already been changed.
        if (outwardParentItemsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemsParentAdapter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        outwardParentItemsAdapter.items = itemList;
        // Only the parent row at position is redrawn, not the whole list.
        outwardParentItemsAdapter.notifyItemChanged(listInt);
        BottomSheetDialog bottomSheetDialog = outward.bottomSheetDialog;
        if (bottomSheetDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
            throw null;
        }
        bottomSheetDialog.dismiss();
        outward.refreshItems();
    }
}
