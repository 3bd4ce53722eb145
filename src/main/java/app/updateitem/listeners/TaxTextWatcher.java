/*
 * Reads the tax field as a percentage into itemState.taxValue, keeps it between 0 and 100, and
 * recalculates.
 */
package app.updateitem.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.associate.inquiry.RemarkValidator;
import app.ui.binding.MasterUpdateItemBinding;
import app.ui3.CommonUtils;

import com.welmenix.erp.masteroptions.updateitem.UpdateItemActivity;

public final class TaxTextWatcher implements TextWatcher {
    public final UpdateItemActivity activity;
    public final MasterUpdateItemBinding binding;

    public TaxTextWatcher(UpdateItemActivity activity, MasterUpdateItemBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text that isZeroOrBlank reports as zero or blank gives 0 without going through
        // roundAmount.
        if (!CommonUtils.INSTANCE.isZeroOrBlank(String.valueOf(s))) {
            activity.itemState.taxValue = CommonUtils.roundAmount(CommonUtils.INSTANCE, String.valueOf(s), 0, 2);
        } else {
            activity.itemState.taxValue = 0;
        }

        // Values outside 0 to 100 are rejected. For example, 150 gets the error background,
        // taxValue becomes 0 and the field is emptied, while 18 keeps its value with the normal
        // background.
        if (activity.itemState.taxValue < 0 || activity.itemState.taxValue > 100) {
            CommonUtils.INSTANCE.setErrorBackgroundNoPadding(binding.etTaxValue);
            activity.itemState.taxValue = 0;
            // Only non-blank text is cleared, so an already empty field is not set again.
            if (!RemarkValidator.isBlankText(binding.etTaxValue, CommonUtils.INSTANCE))
                binding.etTaxValue.setText(null);
        } else {
            CommonUtils.INSTANCE.setNoErrorBackgroundNoPadding(binding.etTaxValue);
        }

        activity.recalculate();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
