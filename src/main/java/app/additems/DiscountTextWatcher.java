/*
 * Keeps the activity's discount value in step with the discount text field: each text change is
 * rounded into amounts.discountValue, the discount box is marked as an error when the value is
 * zero or less, and the activity's totals are recomputed.
 */
package app.additems;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenix.erp.masteroptions.additems.MasterUpdateItemActivity;

import app.ui.binding.MasterUpdateItemBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountTextWatcher implements TextWatcher {
    public final MasterUpdateItemActivity activity;
    public final MasterUpdateItemBinding binding;

    public DiscountTextWatcher(MasterUpdateItemActivity activity, MasterUpdateItemBinding binding) {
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
        // Runs on every change, so calculateAmounts sees each intermediate value as the user
        // types.
        this.activity.amounts.discountValue = CommonUtils.roundAmount(CommonUtils.instance, String.valueOf(charSequence), 0, 2);
        double d = this.activity.amounts.discountValue;
        ConstraintLayout constraintLayout = this.binding.clDiscount;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "clDiscount");
        if (d > 0.0d) {
            CommonUtils.instance.setNoErrorBackgroundNoPadding(constraintLayout);
        } else {
            CommonUtils.instance.setErrorBackgroundNoPadding(constraintLayout);
        }
        // Called on both branches, so an invalid discount still updates the totals.
        this.activity.calculateAmounts();
    }
}
