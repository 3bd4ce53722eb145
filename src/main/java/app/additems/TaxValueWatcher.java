/*
 * Keeps an item's tax percentage in step with an edit field. Each text change stores the parsed
 * value, or zero for empty text, in the activity's itemDetails.taxValue, enforces the 0 to 100
 * range, and then asks the activity to recalculate amounts.
 */
package app.additems;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.ui.binding.MasterUpdateItemBinding;

import com.welmenix.erp.masteroptions.additems.MasterUpdateItemActivity;

import app.ui3.CommonUtils;
import app.associate.inquiry.RemarkValidator;
import kotlin.jvm.internal.Intrinsics;

public final class TaxValueWatcher implements TextWatcher {
    public final MasterUpdateItemActivity ac;
    public final MasterUpdateItemBinding binding;

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Empty text maps straight to 0.0 without going through the parser.
        if (CommonUtils.INSTANCE.isEmptyValue(String.valueOf(charSequence))) {
            this.ac.itemDetails.taxValue = 0.0d;
        } else {
            this.ac.itemDetails.taxValue = CommonUtils.parseDouble$default(CommonUtils.INSTANCE, String.valueOf(charSequence), 0, 2);
        }
            double d = this.ac.itemDetails.taxValue;
        // the tax value must lie within 0..100
        if (d < 0.0d || d > 100.0d) {
            // An out-of-range value such as 150 resets taxValue to 0.0 before calculateAmounts
            // runs. The field is also cleared unless it is already blank.
            EditText editText = this.binding.etTaxValue;
            Intrinsics.checkNotNullExpressionValue(editText, "etTaxValue");
            CommonUtils.INSTANCE.hide(editText);
            this.ac.itemDetails.taxValue = 0.0d;
            if (!RemarkValidator.isBlankText(this.binding.etTaxValue, CommonUtils.INSTANCE)) {
                this.binding.etTaxValue.setText(null);
            }
        } else {
            EditText editText2 = this.binding.etTaxValue;
            Intrinsics.checkNotNullExpressionValue(editText2, "etTaxValue");
            CommonUtils.INSTANCE.show(editText2);
        }
        // Runs on every change, in range or not, once taxValue has its final value.
        this.ac.calculateAmounts();
    }

    public TaxValueWatcher(MasterUpdateItemActivity masterUpdateItemActivity, MasterUpdateItemBinding masterUpdateItemBinding) {
        this.ac = masterUpdateItemActivity;
        this.binding = masterUpdateItemBinding;
    }
}
