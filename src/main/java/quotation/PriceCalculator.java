/*
 * Static helpers for quotation screens. Each amount helper computes a discount, percentage, net
 * amount, line total or price × quantity, writes a NumberFormatter-rounded text form into the
 * given view and returns the rounded result. Other helpers format positive amounts with the
 * configured decimal digits, switch view visibility from a string or flag, and build an "[id]
 * name" label. Typed text becomes a number through parseAmountOrZero, which maps blank and
 * half-typed input to 0.
 */
package quotation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenix.erp.ERP;

import app.cms.followup.KeyBuilder;
import app.invoice.callbacks.FormattedTextSetter;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.text.StringsKt;

public final class PriceCalculator {

    /** applyDiscount under the name the quotation item picker calls. */
    public static final double calculateDiscount(double amount, double discount, TextView textView, String itemDiscountTypeId) {
        // This adds nothing, so both names always give the same result.
        return applyDiscount(amount, discount, textView, itemDiscountTypeId);
    }

    /**
     * Computes the discount by type id. "Percentage" gives amount × discount / 100, so 200 at 10
     * gives 20.0, and "Amount" gives the discount itself. A zero discount or "NotApply" writes
     * "0.0" to the view and returns 0. An unrecognised type leaves the view as it is and returns
     * 0. The view may be null.
     */
    public static final double applyDiscount(double amount, double discount, TextView textView, String itemDiscountTypeId) {
        Intrinsics.checkNotNullParameter(itemDiscountTypeId, "itemDiscountTypeId");
        double discountAmount = 0.0d;
        // This is true for any non-zero discount, negative ones included; only exactly 0.0 goes to
        // the "0.0" branch.
        if(!((discount > 0.0d ? 1 : (discount == 0.0d ? 0 : -1)) == 0)) {
            ArrayList arrayList = new ArrayList();
            arrayList.add("NotApply");
            arrayList.add("Percentage");
            arrayList.add("Amount");
            // The list is rebuilt before each check, with index 0 "NotApply", 1 "Percentage" and 2
            // "Amount". The type id must match exactly, case included.
            if(!Intrinsics.areEqual(arrayList.get(0), itemDiscountTypeId)) {
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add("NotApply");
                arrayList2.add("Percentage");
                arrayList2.add("Amount");
                if(Intrinsics.areEqual(itemDiscountTypeId, arrayList2.get(1))) {
                    if(textView != null) {
                        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                        textView.setText(NumberFormatter.roundString(numberFormatter, String.valueOf((amount * discount) / 100), 0, 2));
                    }
                    discountAmount = (amount * discount) / 100;
                } else {
                    ArrayList arrayList3 = new ArrayList();
                    arrayList3.add("NotApply");
                    arrayList3.add("Percentage");
                    arrayList3.add("Amount");
                    if(Intrinsics.areEqual(itemDiscountTypeId, arrayList3.get(2))) {
                        if(textView != null) {
                            NumberFormatter numberFormatter2 = NumberFormatter.INSTANCE;
                            // amount − (amount − discount) works out to the discount itself apart
                            // from floating-point rounding, so 500 and 25 give 25.0.
                            textView.setText(NumberFormatter.roundString(numberFormatter2, String.valueOf(amount - (amount - discount)), 0, 2));
                        }
                        discountAmount = amount - (amount - discount);
                    }
                }
                NumberFormatter numberFormatter3 = NumberFormatter.INSTANCE;
                return NumberFormatter.roundDouble(numberFormatter3, discountAmount, 0, 2);
            }
        }
        if(textView != null) {
            textView.setText("0.0");
        }
        NumberFormatter numberFormatter32 = NumberFormatter.INSTANCE;
        return NumberFormatter.roundDouble(numberFormatter32, discountAmount, 0, 2);
    }

    /**
     * Only positive amounts are written; zero or a negative amount leaves both views untouched,
     * and a null view is skipped. The EditText goes through FormattedTextSetter, while the
     * TextView is set directly from String.format.
     */
    public static final void setFormattedAmount(double amount, EditText editText, TextView textView) {
        if(amount > 0.0d) {
            if(editText != null) {
                // Format pattern with the configured number of decimals
                String format = KeyBuilder
                        .buildKey("%.", ERP.Companion.getSettings().getDefaultDecimalDigits(), 'f');
                FormattedTextSetter.setFormattedText(new Object[]{amount}, 1, format,
                        "format(format, *args)", editText);
            }
            if(textView != null) {
                // String.format without a Locale uses the device's default locale, so the decimal
                // separator follows that setting.
                String formatted = String.format(KeyBuilder
                        .buildKey("%.", ERP.Companion.getSettings().getDefaultDecimalDigits(), 'f'),
                        Arrays.copyOf(new Object[]{Double.valueOf(amount)}, 1));
                Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                textView.setText(formatted);
            }
        }
    }

    /**
     * This matches the EditText half of setFormattedAmount: it writes only when the amount is
     * positive and the field is non-null.
     */
    public static final void formatAmountInto(double amount, EditText editText, TextView textView) {
        if(amount > 0.0d && editText != null) {
            String format = KeyBuilder
                    .buildKey("%.", ERP.Companion.getSettings().getDefaultDecimalDigits(), 'f');
            FormattedTextSetter.setFormattedText(new Object[]{amount}, 1, format, "format(format, *args)", editText);
        }
    }

    /**
     * Equal strings hide the field: INVISIBLE keeps its space, GONE removes it.
     */
    public static final void setVisibleIfEqual(String s1, String s2, EditText editText, boolean keepLayoutSpace) {
        Intrinsics.checkNotNullParameter(s1, "s1");
        if(keepLayoutSpace) {
            // s1 is checked non-null and areEqual calls s1.equals(s2), so a null s2 leaves the
            // field visible.
            editText.setVisibility(Intrinsics.areEqual(s1, s2) ? View.INVISIBLE : View.VISIBLE);
        } else {
            editText.setVisibility(Intrinsics.areEqual(s1, s2) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Returns whether the view ended up visible: false with GONE for null or empty text, and true
     * with VISIBLE otherwise.
     */
    public static final boolean setVisibleIfNotBlank(String stringValue, TextView textView) {
        Intrinsics.checkNotNullParameter(stringValue, "stringValue");
        if(CommonUtils.instance.isNullOrEmpty(stringValue)) {
            textView.setVisibility(View.GONE);
            return false;
        } else {
            textView.setVisibility(View.VISIBLE);
            return true;
        }
    }

    /**
     * Returns its input unchanged and skips null views.
     */
    public static final boolean setVisibilityFlag(boolean visible, TextView textView, ConstraintLayout constraintLayout) {
        if(visible) {
            if(textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            if(constraintLayout == null) {
                return visible;
            }
            constraintLayout.setVisibility(View.VISIBLE);
            return visible;
        }
        if(textView != null) {
            textView.setVisibility(View.GONE);
        }
        if(constraintLayout == null) {
            return visible;
        }
        constraintLayout.setVisibility(View.GONE);
        return visible;
    }

    /**
     * Takes percent of baseAmount after subtracting any non-zero deduction. For percent 18,
     * deduction 100 and base 1100, the result is 1000 × 18 / 100 = 180.0. The view must be
     * non-null.
     */
    public static final double calcPercentValue(double percent, double deduction, double baseAmount, TextView textView) {
        NumberFormatter numberFormatter;
        double roundDouble;
        double netBase = baseAmount;
        // This uses the same non-zero test as applyDiscount, so a negative deduction raises the
        // base: −50 on 1000 gives 1050.
        if(!((deduction > 0.0d ? 1 : (deduction == 0.0d ? 0 : -1)) == 0)) {
            netBase = baseAmount - deduction;
        }
        double result = (netBase * percent) / 100;
        numberFormatter = NumberFormatter.INSTANCE;
        textView.setText(NumberFormatter.roundString(numberFormatter, String.valueOf(result), 0, 2));
        roundDouble = NumberFormatter.roundDouble(numberFormatter, result, 0, 2);
        return roundDouble;
    }

    /**
     * Discount is the first parameter. Discount 50, amount 1000 and addition 18 give 968.0.
     */
    public static final double calcNetAmount(double discount, double amount, double addition, TextView textView) {
        NumberFormatter numberFormatter;
        double roundDouble;
        double result = (amount - discount) + addition;
        numberFormatter = NumberFormatter.INSTANCE;
        textView.setText(NumberFormatter.roundString(numberFormatter, String.valueOf(result), 0, 2));
        roundDouble = NumberFormatter.roundDouble(numberFormatter, result, 0, 2);
        return roundDouble;
    }

    /**
     * The discount comes off each unit before multiplying, and charges are added once. Price 120,
     * discount 20, quantity 3 and charges 15 give (100 × 3) + 15 = 315.0.
     */
    public static final double calcLineTotal(double discount, double price, double charges, double quantity, TextView textView) {
        NumberFormatter numberFormatter;
        double roundDouble;
        double result = ((price - discount) * quantity) + charges;
        numberFormatter = NumberFormatter.INSTANCE;
        textView.setText(NumberFormatter.roundString(numberFormatter, String.valueOf(result), 0, 2));
        roundDouble = NumberFormatter.roundDouble(numberFormatter, result, 0, 2);
        return roundDouble;
    }

    /**
     * Multiplies the parsed price and quantity, writes the rounded text to the view and returns
     * that same text. "12.5" and "4" multiply to 50.0.
     */
    public static final String calcAmountText(String price, String qty, TextView textView) {
        NumberFormatter numberFormatter;
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(qty, "qty");
        double priceValue = parseAmountOrZero(price);
        double qtyValue = parseAmountOrZero(qty);
        numberFormatter = NumberFormatter.INSTANCE;
        double amount = priceValue * qtyValue;
        textView.setText(NumberFormatter.roundString(numberFormatter, String.valueOf(amount), 0, 2));
        return NumberFormatter.roundString(numberFormatter, String.valueOf(amount), 0, 2);
    }

    public static final String setCombinedLabel(String id, String name, TextView textView) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        CommonUtils commonUtils = CommonUtils.instance;
        // "[id] name" when both are set, "[id]" when only the id is set, the plain name when only the name is set
        if(!commonUtils.isZeroOrBlank(id) && !commonUtils.isZeroOrBlank(name)) {
            name = "[" + id + "] " + name;
        } else if(!commonUtils.isZeroOrBlank(id) || commonUtils.isZeroOrBlank(name)) {
            if(!commonUtils.isZeroOrBlank(id) && commonUtils.isZeroOrBlank(name)) {
                name = "[" + id + "]";
            } else {
                if(commonUtils.isZeroOrBlank(id)) {
                    commonUtils.isZeroOrBlank(name);
                }
                // Only inputs where both values are zero or blank reach here, so the label is
                // cleared to an empty string.
                name = "";
            }
        }
        // The view receives exactly the returned string, including the empty one.
        textView.setText(name);
        return name;
    }

    /**
     * Null or empty text, and a lone "." or "-" after trimming, count as 0, so a half-typed number
     * does not throw. Any other non-number, such as "1,5", makes Double.parseDouble throw
     * NumberFormatException.
     */
    public static final double parseAmountOrZero(String s) {
        if(CommonUtils.INSTANCE.isNullOrEmpty(s) || Intrinsics.areEqual(StringsKt.trim(s).toString(), ".") || Intrinsics.areEqual(StringsKt.trim(s).toString(), "-")) {
            return 0.0d;
        }
        return Double.parseDouble(s);
    }
}
