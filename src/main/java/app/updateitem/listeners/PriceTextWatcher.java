package app.updateitem.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.MasterUpdateItemBinding;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.updateitem.UpdateItemActivity;
import com.welmenix.erp.ERP;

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
        activity.itemAmounts.price = CommonUtils.INSTANCE.convertToDouble(String.valueOf(s), ERP.Companion.getSettings().getDefaultDecimalDigits());
        if (activity.itemAmounts.price > 0) {
            binding.llPrice.setBackgroundResource(R.drawable.back_no_error_nopadding);
            // For an "Amount" discount, a discount above the price is dropped. For example, price
            // 50 with discount 80 resets the discount to 0 and clears its field.
            if ("Amount".equals(activity.itemAmounts.discountTypeId) && activity.itemAmounts.price < activity.itemAmounts.discountValue) {
                activity.itemAmounts.discountValue = 0;
                binding.etDiscountValue.setText(null);
            }
        } else {
            // A non-positive price always zeroes the discount. The field is cleared only when a
            // discount type applies.
            binding.llPrice.setBackgroundResource(R.drawable.back_error_nopadding);
            activity.itemAmounts.discountValue = 0;
            if (!"NotApply".equals(activity.itemAmounts.discountTypeId)) binding.etDiscountValue.setText(null);
        }

        // Recalculation runs whether or not the price is valid.
        activity.calculateAmounts();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
