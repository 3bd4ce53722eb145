/*
 * Holds no state and cannot be instantiated as state-carrying, so the static method can be called
 * from any watcher without creating an object.
 */
package app.quotation;

import android.widget.TextView;

import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

/** DiscountTextFormatter.setFormattedAmount under the name the quotation's net amount watchers call. */
public final class AmountFormatter2 {
    /**
     * No argument is checked or changed here, so null or out-of-range values reach
     * DiscountTextFormatter exactly as passed.
     */
    public static void setFormattedAmount(double value, NumberFormatter numberFormatter, int digits, int mask, CurrencyHelper currencyHelper, AddUpdateQuotationActivity addUpdateQuotationActivity, String currency, int currencyMask, TextView textView) {
        DiscountTextFormatter.setFormattedAmount(value, numberFormatter, digits, mask, currencyHelper, addUpdateQuotationActivity, currency, currencyMask, textView);
    }
}
