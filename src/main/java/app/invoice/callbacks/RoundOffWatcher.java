/*
 * Watches the round-off field and recomputes the activity's net amount from the pre-round-off
 * amount captured at construction. Each text change parses the field to at most two decimals. If
 * amount plus round off is zero or more, the watcher stores the rounded sum and the round-off text
 * and clears the error flag. Otherwise it keeps the plain amount as net, stores '0.0' as the round
 * off and sets the error flag. Both branches restyle the field and show the resulting figure with
 * currency formatting.
 */
package app.invoice.callbacks;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.DetailBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

/**
 * Applies the entered round off to the net amount; a round off that makes it negative is flagged as an error.
 */
public final class RoundOffWatcher implements TextWatcher {

    /**
     * Final, so any later change to the invoice total is not seen by this watcher.
     */
    public final double amount;

    public final AddUpdateInvoiceActivity activity;

    public RoundOffWatcher(
            double amount,
            AddUpdateInvoiceActivity activity) {
        this.amount = amount;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No implementation required
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No implementation required
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int after) {
        double priceValue;
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        // Parsed with fraction bounds 0 and 2. For example, amount 99.60 with input '0.40' gives
        // 100.00. Input '-100' gives -0.40 and takes the error branch.
        double netRoundOff = NumberFormatter.parseValue(numberFormatter, String.valueOf(s), 0, 2);
        if (amount + netRoundOff >= 0.0d) {
            CommonUtils commonUtils = CommonUtils.instance;
            DetailBinding binding = activity.binding;
            View roundOffView = binding.etRoundOff;
            roundOffView.setBackgroundResource(R.drawable.back_no_error_nopadding);
            priceValue = amount + netRoundOff;
            // netAmount holds the sum rounded to two places, and roundOffAmount the rounded text
            // of the round off.
            activity.netAmount = NumberFormatter.roundAmount(numberFormatter, priceValue, 0, 2);
            activity.roundOffAmount = NumberFormatter.roundString(numberFormatter, String.valueOf(netRoundOff), 0, 2);
            activity.roundOffError = false;
            DetailBinding amountBinding = activity.binding;
            TextView tvRoundAmount = amountBinding.tvRoundAmount;
            CurrencyHelper currencyFormatter = CurrencyHelper.instance;
            Context context = activity.context;
            // The label receives the sum before rounding; setFormattedAmountText rounds it again
            // for display.
            FormattedAmountSetter.setFormattedAmountText(priceValue, numberFormatter, 0, 2, currencyFormatter, context, null, 4, tvRoundAmount);
        } else {
            CommonUtils commonUtils = CommonUtils.instance;
            DetailBinding binding = activity.binding;
            View roundOffView = binding.etRoundOff;
            roundOffView.setBackgroundResource(R.drawable.back_error_nopadding);
            // On error, the round off counts as zero, so both netAmount and the label fall back to
            // the original amount until valid text is entered.
            activity.netAmount = NumberFormatter.roundAmount(numberFormatter, amount, 0, 2);
            activity.roundOffAmount = "0.0";
            activity.roundOffError = true;
            DetailBinding amountBinding = activity.binding;
            TextView tvRoundAmount = amountBinding.tvRoundAmount;
            CurrencyHelper currencyFormatter = CurrencyHelper.instance;
            Context context = activity.context;
            FormattedAmountSetter.setFormattedAmountText(amount, numberFormatter, 0, 2, currencyFormatter, context, null, 4, tvRoundAmount);
        }
    }
}
