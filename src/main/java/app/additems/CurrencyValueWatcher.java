/*
 * Keeps an item's currency value in step with an edit field. On each text change, onTextChanged
 * parses the new text into the activity's itemDetails.currencyValue, shows or hides the inner
 * currency layout, and then has the activity recompute its amounts. The other two callbacks are
 * empty.
 */
package app.additems;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.MasterUpdateItemBinding;

import com.welmenix.erp.masteroptions.additems.MasterUpdateItemActivity;

import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyValueWatcher implements TextWatcher {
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
        // The value is stored before any check, so calculateAmounts below sees the value for the
        // current text.
        this.ac.itemDetails.currencyValue = CommonUtils.parseDouble$default(CommonUtils.INSTANCE, String.valueOf(charSequence), 0, 2);
        // Only a positive value reveals clCurrencyInner: 75.5 shows it, while 0 or a negative
        // value hides it.
        if (this.ac.itemDetails.currencyValue > 0.0d) {
            ConstraintLayout constraintLayout = this.binding.clCurrencyInner;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "clCurrencyInner");
            CommonUtils.INSTANCE.show(constraintLayout);
        } else {
            ConstraintLayout constraintLayout2 = this.binding.clCurrencyInner;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "clCurrencyInner");
            CommonUtils.INSTANCE.hide(constraintLayout2);
        }
        this.ac.calculateAmounts();
    }

    public CurrencyValueWatcher(MasterUpdateItemActivity masterUpdateItemActivity, MasterUpdateItemBinding masterUpdateItemBinding) {
        this.ac = masterUpdateItemActivity;
        this.binding = masterUpdateItemBinding;
    }
}
