/*
 * Rounds a double with NumberFormatter.roundString and passes the rounded text, together with the
 * currency code and id, to CurrencyHelper.formatCurrency. The result is shown in the TextView.
 * RoundOffWatcher calls this with a null currency code and id 4.
 */
package app.invoice.callbacks;

import android.content.Context;
import android.widget.TextView;

import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

/**
 * Utility class to set formatted amount text
 */
public final class FormattedAmountSetter {
    public static void setFormattedAmountText(double input, NumberFormatter numberFormatter, int minimumFractionDigits, int decimalPlaces, CurrencyHelper currencyFormatter, Context context, String currency, int currencyId, TextView textView) {
        String service = NumberFormatter.roundString(numberFormatter, String.valueOf(input), minimumFractionDigits, decimalPlaces);
        textView.setText(CurrencyHelper.formatCurrency(currencyFormatter, context, service, currency, currencyId));
    }
}
