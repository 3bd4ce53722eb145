/*
 * Parses the price field into itemState.price on each edit, keeps the discount consistent with the
 * new price, then recalculates.
 */
package app.updateitem.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.MasterUpdateItemBinding;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.updateitem.UpdateItemActivity;

public final class PriceTextWatcher implements TextWatcher {
    public final UpdateItemActivity activity;
    public final MasterUpdateItemBinding binding;

    public PriceTextWatcher(UpdateItemActivity activity, MasterUpdateItemBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.itemState.price = CommonUtils.roundAmount(CommonUtils.INSTANCE, String.valueOf(s), 0, 2);
        if (activity.itemState.price > 0) {
            binding.llPrice.setBackgroundResource(R.drawable.back_no_error_nopadding);
            // With an "Amount" discount, a discount larger than the price is dropped. A price of
            // 50 with a discount of 80 resets the discount to 0 and empties its field, while a
            // price of 80 with a discount of 50 keeps it.
            if ("Amount".equals(activity.itemState.discountTypeId) && activity.itemState.price < activity.itemState.discountValue) {
                activity.itemState.discountValue = 0;
                binding.etDiscountValue.setText(null);
            }
        } else {
            binding.llPrice.setBackgroundResource(R.drawable.back_error_nopadding);
            // A price of 0 or below always zeroes the discount. The discount text is cleared only
            // when the type is not "NotApply".
            activity.itemState.discountValue = 0;
            if (!"NotApply".equals(activity.itemState.discountTypeId)) binding.etDiscountValue.setText(null);
        }

        activity.recalculate();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
