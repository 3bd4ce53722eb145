/*
 * Keeps a quotation item's price in step with what the user types. On each text change it rounds
 * the text into the activity's itemPrice and marks the sheet's llPrice view as valid or in error.
 * It then drops a discount that can no longer apply and asks the activity to recompute the item's
 * amounts. The watcher keeps no state of its own: it writes fields on the
 * AddUpdateQuotationActivity it was built with, and passes the stored item list and indices on to
 * calculateItemAmounts.
 */
package app.quotation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import app.item.Item;
import app.ui.binding.QuotationDetailsBinding;
import app.ui3.CommonUtils;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only onTextChanged does work. The before and after callbacks are empty, so every change triggers
 * exactly one recompute, using the text as it stands after the change.
 */
public final class PriceTextWatcher implements TextWatcher {
    public final AddUpdateQuotationActivity activity;

    public final QuotationDetailsBinding bottomSheetBinding;

    /**
     * Not read here except to be handed, with itemIndex and subIndex, unchanged to
     * calculateItemAmounts on every change.
     */
    public final ArrayList<Item> items;

    public final int itemIndex;

    public final int subIndex;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        AddUpdateQuotationActivity addUpdateQuotationActivity = this.activity;
        // The raw text goes through CommonUtils.roundAmount, and its result picks the branch
        // below, so any value that comes back as zero or less takes the error path.
        addUpdateQuotationActivity.itemPrice = CommonUtils.roundAmount(CommonUtils.instance, String.valueOf(charSequence), 0, 2);
        if (this.activity.itemPrice > 0.0d) {
            View view = this.bottomSheetBinding.llPrice;
            Intrinsics.checkNotNullExpressionValue(view, "llPrice");
            view.setBackgroundResource(R.drawable.back_no_error_nopadding);
            // An amount-type discount larger than the price is discarded. With itemDiscountValue
            // 80, typing a price of 50 resets the discount to 0 and clears its field, while a
            // price of 100 keeps it. Other discount types are left alone on this branch.
            if (Intrinsics.areEqual(this.activity.itemDiscountTypeId, "Amount")) {
                AddUpdateQuotationActivity addUpdateQuotationActivity2 = this.activity;
                if (addUpdateQuotationActivity2.itemPrice < addUpdateQuotationActivity2.itemDiscountValue) {
                    addUpdateQuotationActivity2.itemDiscountValue = 0.0d;
                    QuotationDetailsBinding quotationDetailsBinding = addUpdateQuotationActivity2.bindingBottomSheetItem;
                    if (quotationDetailsBinding != null) {
                        quotationDetailsBinding.etDiscountValue.setText(null);
                    } else {
                        // If bindingBottomSheetItem was never set, this throws
                        // UninitializedPropertyAccessException instead of skipping the reset. The
                        // reset and the recompute go through this activity field, not through
                        // bottomSheetBinding.
                        Intrinsics.throwUninitializedPropertyAccessException("bindingBottomSheetItem");
                        throw null;
                    }
                }
            }
        } else {
            // A price of zero or less clears the discount whatever its type, and marks llPrice in
            // error.
            View view2 = this.bottomSheetBinding.llPrice;
            Intrinsics.checkNotNullExpressionValue(view2, "llPrice");
            view2.setBackgroundResource(R.drawable.back_error_nopadding);
            AddUpdateQuotationActivity addUpdateQuotationActivity3 = this.activity;
            addUpdateQuotationActivity3.itemDiscountValue = 0.0d;
            QuotationDetailsBinding quotationDetailsBinding2 = addUpdateQuotationActivity3.bindingBottomSheetItem;
            if (quotationDetailsBinding2 != null) {
                quotationDetailsBinding2.etDiscountValue.setText(null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindingBottomSheetItem");
                throw null;
            }
        }
        // Runs after either branch and after any discount reset, so the amounts are recalculated
        // from the new price and the possibly cleared discount.
        AddUpdateQuotationActivity addUpdateQuotationActivity4 = this.activity;
        QuotationDetailsBinding quotationDetailsBinding3 = addUpdateQuotationActivity4.bindingBottomSheetItem;
        if (quotationDetailsBinding3 != null) {
            addUpdateQuotationActivity4.calculateItemAmounts(quotationDetailsBinding3, this.items, this.itemIndex, this.subIndex);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bindingBottomSheetItem");
            throw null;
        }
    }

    public PriceTextWatcher(AddUpdateQuotationActivity addUpdateQuotationActivity, QuotationDetailsBinding quotationDetailsBinding, ArrayList<Item> arrayList, int itemIndex, int subIndex) {
        this.activity = addUpdateQuotationActivity;
        this.bottomSheetBinding = quotationDetailsBinding;
        this.items = arrayList;
        this.itemIndex = itemIndex;
        this.subIndex = subIndex;
    }
}
