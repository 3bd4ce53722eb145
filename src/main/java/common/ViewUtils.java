/*
 * Static forwarders for the item sheet views. Each method passes its arguments unchanged and in
 * order to one PriceCalculator method, and returns that method's result where it has one.
 */
package common;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import quotation.PriceCalculator;

/** The item sheet's view helpers of quotation.PriceCalculator under the names the invoice item sheet calls. */
public final class ViewUtils {
    public static boolean setVisibility(boolean visible, TextView textView, ConstraintLayout constraintLayout) {
        return PriceCalculator.setVisibilityFlag(visible, textView, constraintLayout);
    }

    public static void setAmount(double amount, EditText editText, TextView textView) {
        PriceCalculator.setFormattedAmount(amount, editText, textView);
    }

    /**
     * Forwards to formatAmountInto, a different PriceCalculator method from the setFormattedAmount
     * used by setAmount.
     */
    public static void setQuantity(double amount, EditText editText, TextView textView) {
        PriceCalculator.formatAmountInto(amount, editText, textView);
    }

    public static String formatItemName(String id, String name, TextView textView) {
        return PriceCalculator.setCombinedLabel(id, name, textView);
    }

    public static boolean applyText(String stringValue, TextView textView) {
        return PriceCalculator.setVisibleIfNotBlank(stringValue, textView);
    }
}
