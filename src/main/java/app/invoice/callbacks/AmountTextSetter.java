package app.invoice.callbacks;

import android.content.Context;
import android.widget.TextView;

import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

public final class AmountTextSetter {

    /**
     * Formats d through NumberFormatter, adds currency formatting with symbol via CurrencyHelper,
     * and puts the result on view.
     */
    public static void setAmountText(NumberFormatter numberFormatter, double d, int i, int i2, CurrencyHelper currencyHelper, Context baseContext, String symbol, int i3, TextView view) {
        view.setText(CurrencyHelper.formatCurrency(currencyHelper, baseContext, NumberFormatter.formatDouble(numberFormatter, d, i, i2), symbol, i3));
    }


}
