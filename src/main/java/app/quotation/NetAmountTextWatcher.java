/*
 * Recomputes the quotation's net amount each time the round-off field's text changes, adding the
 * typed round-off to the base amount captured at construction. The result is written back into the
 * activity's netAmount, roundOffValue and isRoundOffInvalid fields and shown in infoText17, while
 * the round-off field's background marks whether the value was accepted. Only onTextChanged does
 * any work; the other two callbacks are empty.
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

public final class NetAmountTextWatcher implements TextWatcher {
    /**
     * Base amount the round-off is added to; it is final, so a changed base needs a new watcher.
     */
    public final double amount;
    public final AddUpdateQuotationActivity activity;

    public NetAmountTextWatcher(double amount, AddUpdateQuotationActivity activity) {
        this.amount = amount;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        CommonUtils commonUtils = CommonUtils.instance;
        // Parses the current text of the round-off field; this local shadows the field, so below
        // this.amount is the base and amount is the round-off.
        double amount = CommonUtils.roundAmount(commonUtils, String.valueOf(s), 0, 2);
        double total;
        NumberFormatter numberFormatter;
        AddUpdateQuotationActivity quotationActivity;
        DetailScreenBinding binding;
        TextView text;
        // A round-off that would make the net amount negative is rejected
        if (this.amount + amount >= 0.0) {
            DetailScreenBinding binding1 = this.activity.binding;
            EditText etNetAmountRoundOff = binding1.etNetAmountRoundOff;
            commonUtils.setNoErrorBackgroundNoPadding(etNetAmountRoundOff);
            // Example: base 100.0 and typed -0.4 give a total of 99.6; typed -150 would give -50
            // and take the else branch instead.
            total = this.amount + amount;
            AddUpdateQuotationActivity addUpdateSalesOrderActivity = this.activity;
            numberFormatter = NumberFormatter.INSTANCE;
            String result = NumberFormatter.roundString(numberFormatter, String.valueOf(total), 0, 2);
            addUpdateSalesOrderActivity.netAmount = result;
            // roundOffValue keeps the round-off alone, separate from the total stored in
            // netAmount.
            this.activity.roundOffValue = NumberFormatter.formatAmount(numberFormatter, String.valueOf(amount), 0, 2);
            quotationActivity = this.activity;
            quotationActivity.isRoundOffInvalid = false;
            binding = quotationActivity.binding;
            text = binding.infoText17;
        } else {
            DetailScreenBinding binding1 = this.activity.binding;
            EditText etNetAmountRoundOff = binding1.etNetAmountRoundOff;
            commonUtils.setErrorBackgroundNoPadding(etNetAmountRoundOff);
            // On rejection the total falls back to the base amount and the round-off is recorded
            // as "0.0", so netAmount excludes the rejected value.
            total = this.amount;
            AddUpdateQuotationActivity addUpdateSalesOrderActivity = this.activity;
            numberFormatter = NumberFormatter.INSTANCE;
            String result = NumberFormatter.roundString(numberFormatter, String.valueOf(total), 0, 2);
            addUpdateSalesOrderActivity.netAmount = result;
            quotationActivity = this.activity;
            quotationActivity.roundOffValue = "0.0";
            // The flag stays true until a later keystroke yields a non-negative total.
            quotationActivity.isRoundOffInvalid = true;
            binding = quotationActivity.binding;
            text = binding.infoText17;
        }
        // Both branches leave total, numberFormatter and the infoText17 view set, so this one call
        // shows the chosen total with the currency helper.
        DiscountTextFormatter.setFormattedAmount(total, numberFormatter, 0, 2, CurrencyHelper.instance, quotationActivity.activity, null, 4, text);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
