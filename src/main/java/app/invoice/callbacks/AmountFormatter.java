/*
 * Rounds a double with NumberFormatter.roundString, using the given minimum fraction digits and
 * decimal places, and writes the text into the EditText.
 */
package app.invoice.callbacks;

import android.widget.EditText;

import app.ui3.NumberFormatter;

/**
 * Utility class to set formatted amount text
 */
public final class AmountFormatter {
    public static void setAmountText(double input, NumberFormatter numberFormatter, int minimumFractionDigits, int decimalPlaces, EditText editText) {
        String service = NumberFormatter.roundString(numberFormatter, String.valueOf(input), minimumFractionDigits, decimalPlaces);
        editText.setText(service);
    }
}
