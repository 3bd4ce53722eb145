/*
 * Parses the quantity field into itemState.qty and marks etQty as valid or in error. Unlike the
 * other watchers, it does not call recalculate. It calls calculateAmounts only when qty is above
 * zero and showAmountFields is set.
 */
package app.updateitem.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.MasterUpdateItemBinding;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.updateitem.UpdateItemActivity;

public final class QuantityTextWatcher implements TextWatcher {
    public final UpdateItemActivity activity;
    public final MasterUpdateItemBinding binding;

    public QuantityTextWatcher(UpdateItemActivity activity, MasterUpdateItemBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        activity.itemState.qty = CommonUtils.roundAmount(CommonUtils.INSTANCE, String.valueOf(s), 0, 2);
        if (activity.itemState.qty > 0) {
            binding.etQty.setBackgroundResource(R.drawable.back_no_error_nopadding);
            // A quantity of 0 or below skips this, so previously calculated amounts stay as they
            // were.
            if (activity.showAmountFields) activity.calculateAmounts();
        } else {
            binding.etQty.setBackgroundResource(R.drawable.back_error_nopadding);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
