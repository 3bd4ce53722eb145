/*
 * Rounds a double with NumberFormatter.roundString, formats the rounded text as currency through
 * CurrencyHelper.formatCurrency and puts the result in the given TextView, so a total or a
 * discount can be shown with a single call.
 */
package app.quotation;

import android.widget.TextView;

import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

public final class DiscountTextFormatter {
    public static void setFormattedAmount(double value, NumberFormatter numberFormatter, int digits, int mask, CurrencyHelper currencyHelper, AddUpdateQuotationActivity addUpdateQuotationActivity, String currency, int currencyMask, TextView textView) {
        textView.setText(CurrencyHelper.formatCurrency(currencyHelper, addUpdateQuotationActivity, NumberFormatter.roundString(numberFormatter, String.valueOf(value), digits, mask), currency, currencyMask));
    }
}
