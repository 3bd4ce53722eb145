/*
 * Recomputes the inward net amount whenever the round-off field changes. It adds the typed value
 * to a fixed base amount and writes the net amount and round-off strings into the activity. It
 * also shows the new total in tvNetAmount. Only onTextChanged does any work.
 */
package app.inward.callbacks;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.invoice.callbacks.FormattedAmountSetter;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import java.util.Objects;

// To pass net amount without round off value if round off value less then 0
public final class NetAmountRoundOffWatcher implements TextWatcher {

    /**
     * Fixed when the watcher is created, and every edit adds to it afresh, so repeated edits never
     * add up: typing 0.5 and then 0.3 gives base+0.3.
     */
    public final double netAmount;
    public final AddUpdateInwardActivity activity;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        double parse = NumberFormatter.parseValue$default(numberFormatter, String.valueOf(s), 0, 2);
        TextView textView;
        CurrencyHelper currencyHelper;
        Context context;
        double sum;
        // Example: with a base of 100, typing -0.4 gives 99.6, which is accepted and stored.
        // Typing -150 gives -50, which is below zero, so the field is marked as an error, the net
        // amount stays 100 and the round-off is stored as "0.0".
        if (netAmount + parse >= 0) {
            activity.binding.etNetAmountRoundOff.setBackgroundResource(R.drawable.back_no_error_nopadding);
            sum = netAmount + parse;
            activity.netAmount = NumberFormatter.formatAmount(numberFormatter, String.valueOf(sum), 0, 2);
            activity.roundOffValue = NumberFormatter.formatAmount(numberFormatter, String.valueOf(parse), 0, 2);
            Objects.requireNonNull(activity);
            textView = activity.binding.tvNetAmount;
            currencyHelper = CurrencyHelper.INSTANCE;
            context = activity.context;
        } else {
            activity.binding.etNetAmountRoundOff.setBackgroundResource(R.drawable.back_error_nopadding);
            sum = netAmount;
            activity.netAmount = NumberFormatter.formatAmount(numberFormatter, String.valueOf(sum), 0, 2);
            activity.roundOffValue = "0.0";
            textView = activity.binding.tvNetAmount;
            currencyHelper = CurrencyHelper.INSTANCE;
            context = activity.context;
        }
        // Both branches end by showing `sum` in tvNetAmount, so the label always matches
        // activity.netAmount.
        FormattedAmountSetter.setFormattedAmountText(sum, numberFormatter, 0, 2, currencyHelper, context, null, 4, textView);
    }

    public NetAmountRoundOffWatcher(double netAmount, AddUpdateInwardActivity activity) {
        this.netAmount = netAmount;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {}
}
