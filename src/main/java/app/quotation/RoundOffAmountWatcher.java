/*
 * Applies a round-off entry to a fixed base amount: on each text change, the entered amount is
 * rounded, added to baseAmount and checked for sign. A sum of zero or more is accepted, so the
 * activity's netAmount, roundOffValue and displayed tvNetAmount follow the new total and the
 * round-off field loses its error styling. A negative sum is refused: the field is styled as an
 * error, the activity falls back to baseAmount with a round-off of "0.0", and isRoundOffInvalid is
 * set.
 */
package app.quotation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.binding.DetailScreenBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds the entered round-off value to the base amount and shows the resulting net amount.
 * A negative result is rejected and the base amount is kept.
 */
public final class RoundOffAmountWatcher implements TextWatcher {

    /**
     * Captured once at construction; the watcher never rereads the activity's totals.
     */
    public final double baseAmount;
    public final AddUpdateQuotationActivity activity;

    public RoundOffAmountWatcher(double baseAmount, AddUpdateQuotationActivity activity) {
        this.baseAmount = baseAmount;
        this.activity = activity;
    }

    /**
     * The before and after callbacks are empty, so every edit is handled entirely in
     * onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: with baseAmount 250.0, text that rounds to 0.3 gives 250.3 and is accepted;
        // text that rounds to -300.0 gives -50.0 and is rejected.
        double newValue = CommonUtils.roundAmount(CommonUtils.INSTANCE, String.valueOf(s), 0, 2);
        // Zero is allowed, so a round-off that exactly cancels the base still passes.
        if (baseAmount + newValue >= 0.0) {
            DetailScreenBinding binding = activity.binding;
            // Each binding access checks that the activity's binding is initialised and throws
            // UninitializedPropertyAccessException otherwise.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText etNetAmountRoundOff = binding.etNetAmountRoundOff;
            Intrinsics.checkNotNullExpressionValue(etNetAmountRoundOff, "binding.etNetAmountRoundOff");
            CommonUtils.INSTANCE.setNoErrorBackgroundNoPadding(etNetAmountRoundOff);
            double newTotal = baseAmount + newValue;
            activity.netAmount = NumberFormatter.roundString(NumberFormatter.INSTANCE, String.valueOf(newTotal), 0, 2);
            // roundOffValue keeps only the entered part, not the total; both values are stored as
            // rounded strings.
            activity.roundOffValue = NumberFormatter.roundString(NumberFormatter.INSTANCE, String.valueOf(newValue), 0, 2);
            activity.isRoundOffInvalid = false;
            DetailScreenBinding binding1 = activity.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView txtNetAmount = binding1.tvNetAmount;
            // The label is set from the raw double newTotal rather than from the rounded netAmount
            // string.
            AmountFormatter2.setFormattedAmount(newTotal, NumberFormatter.INSTANCE, 0, 2, CurrencyHelper.INSTANCE, activity.context, null, 4, txtNetAmount);
        } else {
            DetailScreenBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText etNetAmountRoundOff = binding.etNetAmountRoundOff;
            Intrinsics.checkNotNullExpressionValue(etNetAmountRoundOff, "binding.etNetAmountRoundOff");
            CommonUtils.INSTANCE.setErrorBackgroundNoPadding(etNetAmountRoundOff);
            // Rejection restores the net amount to baseAmount and zeroes the stored round-off, so
            // the refused value never reaches netAmount.
            activity.netAmount = NumberFormatter.roundString(NumberFormatter.INSTANCE, String.valueOf(baseAmount), 0, 2);
            activity.roundOffValue = "0.0";
            // Stays true until an accepted entry resets it in the other branch.
            activity.isRoundOffInvalid = true;
            DetailScreenBinding binding1 = activity.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView txtNetAmount = binding1.tvNetAmount;
            AmountFormatter2.setFormattedAmount(baseAmount, NumberFormatter.INSTANCE, 0, 2, CurrencyHelper.INSTANCE, activity.context, null, 4, txtNetAmount);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
