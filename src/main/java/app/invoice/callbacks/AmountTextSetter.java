package app.invoice.callbacks;

import android.content.Context;
import android.widget.TextView;

import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

public final class AmountTextSetter {

    /**
     * Formats value through NumberFormatter, adds currency formatting with symbol via CurrencyHelper,
     * and puts the result on view.
     */
    public static void setAmountText(NumberFormatter numberFormatter, double value, int decimals, int mask, CurrencyHelper currencyHelper, Context baseContext, String symbol, int currencyMask, TextView view) {
        view.setText(CurrencyHelper.formatCurrency(currencyHelper, baseContext, NumberFormatter.formatDouble(numberFormatter, value, decimals, mask), symbol, currencyMask));
    }


}
