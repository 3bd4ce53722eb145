/*
 * Keeps the activity's price in step with the price field and guards the discount against it. Each
 * change rounds the text into amounts.price, marks the price box valid or in error, resets the
 * discount when the new price can't support it, and recomputes the totals.
 */
package app.additems;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.additems.MasterUpdateItemActivity;

import app.ui.binding.MasterUpdateItemBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PriceTextWatcher implements TextWatcher {
    public final MasterUpdateItemActivity activity;
    public final MasterUpdateItemBinding binding;

    public PriceTextWatcher(MasterUpdateItemActivity activity, MasterUpdateItemBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.activity.amounts.price = CommonUtils.roundAmount(CommonUtils.instance, String.valueOf(charSequence), 0, 2);
        double d = this.activity.amounts.price;
        View view = this.binding.llPrice;
        Intrinsics.checkNotNullExpressionValue(view, "llPrice");
        if (d > 0.0d) {
            view.setBackgroundResource(R.drawable.back_no_error_nopadding);
            // An amount-type discount can't exceed the price: with price 50 and discount 80, the
            // discount is set to 0 and its field cleared.
            if (Intrinsics.areEqual(this.activity.itemAmounts.discountTypeId, "Amount")) {
                MasterUpdateItemActivity.ItemAmounts itemAmounts = this.activity.amounts;
                if (itemAmounts.price < itemAmounts.discountValue) {
                    itemAmounts.discountValue = 0.0d;
                    this.binding.etDiscountValue.setText((CharSequence) null);
                }
            }
        } else {
            view.setBackgroundResource(R.drawable.back_error_nopadding);
            // A non-positive price always zeroes the discount value; the field text is kept only
            // when the discount type is "NotApply".
            MasterUpdateItemActivity.ItemAmounts itemAmounts = this.activity.amounts;
            itemAmounts.discountValue = 0.0d;
            if (!Intrinsics.areEqual(itemAmounts.discountTypeId, "NotApply")) {
                this.binding.etDiscountValue.setText((CharSequence) null);
            }
        }
        // Runs in both branches, after any discount reset, so the totals use the corrected
        // discount.
        this.activity.calculateAmounts();
    }
}
