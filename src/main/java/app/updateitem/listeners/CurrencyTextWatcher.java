/*
 * Parses each edit of the currency value field into itemState.currencyValue, marks its container
 * as valid or in error, and recalculates totals on every change.
 */
package app.updateitem.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.MasterUpdateItemBinding;
import app.ui3.CommonUtils;

import com.welmenix.erp.masteroptions.updateitem.UpdateItemActivity;

/**
 * Keeps itemState.currencyValue. CurrencySelectListener shows it again for non-primary currencies
 * and forces it to 1 for primary ones.
 */
public final class CurrencyTextWatcher implements TextWatcher {
    public final UpdateItemActivity activity;
    public final MasterUpdateItemBinding binding;

    public CurrencyTextWatcher(UpdateItemActivity activity, MasterUpdateItemBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.itemState.currencyValue = CommonUtils.roundAmount(CommonUtils.INSTANCE, String.valueOf(s), 0, 2);
        // A value of 0 or below only gets the error background. currencyValue keeps that value,
        // and recalculate still runs with it.
        if (activity.itemState.currencyValue > 0) {
            CommonUtils.INSTANCE.setNoErrorBackgroundNoPadding(binding.clCurrencyInner);
        } else {
            CommonUtils.INSTANCE.setErrorBackgroundNoPadding(binding.clCurrencyInner);
        }

        activity.recalculate();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
