/*
 * Keeps the activity's quantity in step with the quantity field: each change is rounded into
 * amounts.qty, and the field is marked valid when positive and in error otherwise.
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

public final class QuantityTextWatcher implements TextWatcher {
    public final MasterUpdateItemActivity activity;
    public final MasterUpdateItemBinding binding;

    public QuantityTextWatcher(MasterUpdateItemActivity activity, MasterUpdateItemBinding binding) {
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
        this.activity.amounts.qty = CommonUtils.roundAmount(CommonUtils.instance, String.valueOf(charSequence), 0, 2);
        double d = this.activity.amounts.qty;
        View view = this.binding.etQty;
        Intrinsics.checkNotNullExpressionValue(view, "etQty");
        // Totals are recomputed only for a positive quantity, and only when showAmountFields is
        // set.
        if (d > 0.0d) {
            view.setBackgroundResource(R.drawable.back_no_error_nopadding);
            MasterUpdateItemActivity masterUpdateItemActivity = this.activity;
            if (masterUpdateItemActivity.showAmountFields) {
                masterUpdateItemActivity.calculateAmounts();
                return;
            }
            return;
        }
        // For zero or negative quantity the new value is already stored in amounts.qty, but
        // calculateAmounts is not called, so the totals are not refreshed from this change.
        view.setBackgroundResource(R.drawable.back_error_nopadding);
    }
}
