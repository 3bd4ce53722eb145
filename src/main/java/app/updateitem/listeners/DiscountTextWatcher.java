/*
 * Parses each edit of the discount field into itemState.discountValue and shows the error
 * background on clDiscount unless the value is above zero. It then recalculates.
 */
package app.updateitem.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.MasterUpdateItemBinding;
import app.ui3.CommonUtils;

import com.welmenix.erp.masteroptions.updateitem.UpdateItemActivity;

public final class DiscountTextWatcher implements TextWatcher {
    public final UpdateItemActivity activity;
    public final MasterUpdateItemBinding binding;

    public DiscountTextWatcher(UpdateItemActivity activity, MasterUpdateItemBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.itemState.discountValue = CommonUtils.roundAmount(CommonUtils.INSTANCE, String.valueOf(s), 0, 2);
        // For example, a parsed 0 marks clDiscount as an error and a parsed 5 clears it. In both
        // cases discountValue is stored as parsed.
        if (activity.itemState.discountValue > 0) {
            CommonUtils.INSTANCE.setNoErrorBackgroundNoPadding(binding.clDiscount);
        } else {
            CommonUtils.INSTANCE.setErrorBackgroundNoPadding(binding.clDiscount);
        }

        // Recalculation runs even for flagged values, so totals always follow the text as typed.
        activity.recalculate();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
