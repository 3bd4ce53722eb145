/*
 * Static helpers for an item-edit screen that turn discount types, percentages, price times
 * quantity and value changes into amounts rounded through NumberFormatter. Many of them also write
 * the same figure into an optional TextView or EditText. Other helpers toggle view visibility,
 * build "[id] name" labels and parse loose numeric text, which multiplyAndShow relies on.
 * calculateTotals folds the detail lines of a list of items into one MasterItemCalculatedData. The
 * class keeps no state, so its methods can be called in any order.
 */
package app.updateitem.listeners;

import app.additems.MasterItemCalculatedData;
import app.item.Item;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cms.followup.KeyBuilder;
import app.invoice.callbacks.FormattedTextSetter;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;

import com.welmenix.erp.ERP;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.text.StringsKt;

public final class Calculator {
    /**
     * Returns the discount and shows it in textView when one is given. "Percentage" gives amount ×
     * discountValue / 100 and "Amount" gives discountValue itself; a zero discountValue or
     * "NotApply" gives 0 and shows "0.0". Example: amount 200 with 15 gives 30 as "Percentage" and
     * 15 as "Amount". A type id matching none of the three returns 0 and leaves textView
     * untouched. A null type id is rejected at once.
     */
    public static final double applyDiscount(double amount, double discountValue, TextView textView, String itemDiscountTypeId) {
        Intrinsics.checkNotNullParameter(itemDiscountTypeId, "itemDiscountTypeId");
        double discount = 0.0d;
        if (!(discountValue == 0.0d)) {
            // Each list is built fresh with the three type ids in a fixed order, so index 0 means
            // "NotApply", 1 "Percentage" and 2 "Amount"; reordering the adds changes which rule
            // runs.
            ArrayList arrayList = new ArrayList();
            arrayList.add("NotApply");
            arrayList.add("Percentage");
            arrayList.add("Amount");
            if (!Intrinsics.areEqual(arrayList.get(0), itemDiscountTypeId)) {
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add("NotApply");
                arrayList2.add("Percentage");
                arrayList2.add("Amount");
                if (Intrinsics.areEqual(itemDiscountTypeId, arrayList2.get(1))) {
                    if (textView != null) {
                        // The text is the rounded string of the raw result, while the returned
                        // value is rounded separately at the end.
                        textView.setText(NumberFormatter.roundString$default(NumberFormatter.INSTANCE, String.valueOf((amount * discountValue) / 100.0d), 0, 2));
                    }
                    discount = (amount * discountValue) / 100.0d;
                } else {
                    ArrayList arrayList3 = new ArrayList();
                    arrayList3.add("NotApply");
                    arrayList3.add("Percentage");
                    arrayList3.add("Amount");
                    if (Intrinsics.areEqual(itemDiscountTypeId, arrayList3.get(2))) {
                        if (textView != null) {
                            // amount - (amount - discountValue) reduces to discountValue, apart
                            // from floating-point rounding.
                            textView.setText(NumberFormatter.roundString$default(NumberFormatter.INSTANCE, String.valueOf(amount - (amount - discountValue)), 0, 2));
                        }
                        discount = amount - (amount - discountValue);
                    }
                }
                return NumberFormatter.roundDouble$default(NumberFormatter.INSTANCE, discount, 0, 2);
            }
        }
        // Reached for a zero discountValue or "NotApply", so the view shows "0.0" rather than
        // keeping an older figure.
        if (textView != null) {
            textView.setText("0.0");
        }
        return NumberFormatter.roundDouble$default(NumberFormatter.INSTANCE, discount, 0, 2);
    }

    /**
     * Applies the same rules as applyDiscount but touches no view: 0 for a zero discountValue,
     * "NotApply" or an unknown type id, a percentage of amount for "Percentage", and discountValue
     * for "Amount". Example: amount 80 with 25 as "Percentage" gives 20.
     */
    public static final double calculateDiscount(double amount, double discountValue, String itemDiscountTypeId) {
        Intrinsics.checkNotNullParameter(itemDiscountTypeId, "itemDiscountTypeId");
        double discount = 0.0d;
        if (!(discountValue == 0.0d)) {
            ArrayList arrayList = new ArrayList();
            arrayList.add("NotApply");
            arrayList.add("Percentage");
            arrayList.add("Amount");
            if (!Intrinsics.areEqual(arrayList.get(0), itemDiscountTypeId)) {
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add("NotApply");
                arrayList2.add("Percentage");
                arrayList2.add("Amount");
                if (Intrinsics.areEqual(itemDiscountTypeId, arrayList2.get(1))) {
                    discount = (amount * discountValue) / 100.0d;
                } else {
                    ArrayList arrayList3 = new ArrayList();
                    arrayList3.add("NotApply");
                    arrayList3.add("Percentage");
                    arrayList3.add("Amount");
                    if (Intrinsics.areEqual(itemDiscountTypeId, arrayList3.get(2))) {
                        discount = amount - (amount - discountValue);
                    }
                }
            }
        }
        return NumberFormatter.roundDouble$default(NumberFormatter.INSTANCE, discount, 0, 2);
    }

    /**
     * Writes amount into each given view, using a pattern that KeyBuilder builds from "%.", the
     * configured decimal places and 'f'. A zero or negative amount leaves both views as they are.
     * String.format uses the default locale, so the decimal separator follows the device.
     */
    public static final void showFormattedAmount(double amount, EditText editText, TextView textView) {
        if (amount > 0.0d) {
            if (editText != null) {
                String builderName = KeyBuilder.buildKey("%.", ERP.Companion.getSettings().getDecimalPlaces(), 'f');
                Object[] objArr = {Double.valueOf(amount)};
                FormattedTextSetter.setFormattedText(objArr, 1, builderName, "format(format, *args)", editText);
            }
            if (textView != null) {
                String builderName2 = KeyBuilder.buildKey("%.", ERP.Companion.getSettings().getDecimalPlaces(), 'f');
                Object[] objArr2 = {Double.valueOf(amount)};
                String format = String.format(builderName2, Arrays.copyOf(objArr2, objArr2.length));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
            }
        }
    }

    /**
     * Works like showFormattedAmount but for quantities: the pattern uses the quantity-digits
     * setting, and only the EditText is filled. A zero or negative value, or a null EditText,
     * returns without any change.
     */
    public static final void setFormattedText(double value, EditText editText, TextView textView) {
        if (value <= 0.0d || editText == null) {
            return;
        }
        String builderName = KeyBuilder.buildKey("%.", ERP.Companion.getSettings().getQtyDecimalDigits(), 'f');
        Object[] objArr = {Double.valueOf(value)};
        FormattedTextSetter.setFormattedText(objArr, 1, builderName, "format(format, *args)", editText);
    }

    /**
     * Hides editText when s1 equals value and shows it otherwise; the null-safe comparison makes a
     * null value count as a mismatch. keepSpace picks INVISIBLE, which keeps the field's room in
     * the layout, over GONE, which collapses it. editText must not be null.
     */
    public static final void setVisibilityByMatch(String s1, String value, EditText editText, boolean keepSpace) {
        Intrinsics.checkNotNullParameter(s1, "s1");
        boolean areEqual = Intrinsics.areEqual(s1, value);
        if (keepSpace) {
            if (areEqual) {
                editText.setVisibility(View.INVISIBLE);
                return;
            } else {
                editText.setVisibility(View.VISIBLE);
                return;
            }
        }
        if (areEqual) {
            editText.setVisibility(View.GONE);
        } else {
            editText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true only when textView ends up shown. A null stringValue is rejected before the
     * check.
     */
    public static final boolean setVisibilityIfNotEmpty(String stringValue, TextView textView) {
        Intrinsics.checkNotNullParameter(stringValue, "stringValue");
        if (CommonUtils.instance.isNullOrEmpty(stringValue)) {
            textView.setVisibility(View.GONE);
            return false;
        }
        textView.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * Shows or hides (GONE) both views together and returns visible unchanged; a null view is
     * skipped.
     */
    public static final boolean setLayoutVisible(boolean visible, TextView textView, ConstraintLayout constraintLayout) {
        if (visible) {
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            if (constraintLayout == null) {
                return visible;
            }
            constraintLayout.setVisibility(View.VISIBLE);
            return visible;
        }
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        if (constraintLayout == null) {
            return visible;
        }
        constraintLayout.setVisibility(View.GONE);
        return visible;
    }

    /**
     * Takes percent of base after subtracting deduction. Example: percent 10, deduction 50 and
     * base 250 give 200 × 10 / 100 = 20. textView must not be null.
     */
    public static final double calcPercentageAmount(double percent, double deduction, double base, TextView textView) {
        if (!(deduction == 0.0d)) {
            base -= deduction;
        }
        double amount = (base * percent) / 100.0d;
        double rounded = NumberFormatter.roundDouble$default(NumberFormatter.INSTANCE, amount, 0, 2);
        textView.setText(NumberFormatter.roundString$default(NumberFormatter.INSTANCE, String.valueOf(amount), 0, 2));
        return rounded;
    }

    /**
     * Shifts baseValue by the change from oldValue to newValue. Example: old 10, new 15 and base
     * 100 give 105, which is both shown and returned after rounding.
     */
    public static final double calcAdjustedTotal(double oldValue, double newValue, double baseValue, TextView textView) {
        double difference = newValue - oldValue;
        double total = difference + baseValue;
        double rounded = NumberFormatter.roundDouble$default(NumberFormatter.INSTANCE, total, 0, 2);
        textView.setText(NumberFormatter.roundString$default(NumberFormatter.INSTANCE, String.valueOf(total), 0, 2));
        return rounded;
    }

    /**
     * Scales the change before adding it. Example: old 2, new 5, multiplier 10 and base 100 give 3
     * × 10 + 100 = 130.
     */
    public static final double calcWeightedTotal(double oldValue, double newValue, double baseValue, double multiplier, TextView textView) {
        double total = ((newValue - oldValue) * multiplier) + baseValue;
        double rounded = NumberFormatter.roundDouble$default(NumberFormatter.INSTANCE, total, 0, 2);
        textView.setText(NumberFormatter.roundString$default(NumberFormatter.INSTANCE, String.valueOf(total), 0, 2));
        return rounded;
    }

    /**
     * Both strings go through parseNumber, so "", "." or "-" count as 0; the rounded product is
     * shown and returned. Example: "2.5" and "4" give 10. Other non-numeric text throws
     * NumberFormatException.
     */
    public static final String multiplyAndShow(String price, String qty, TextView textView) {
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(qty, "qty");
        double priceValue = parseNumber(price);
        double qtyValue = parseNumber(qty);
        double total = priceValue * qtyValue;
        textView.setText(NumberFormatter.roundString$default(NumberFormatter.INSTANCE, String.valueOf(total), 0, 2));
        return NumberFormatter.roundString$default(NumberFormatter.INSTANCE, String.valueOf(total), 0, 2);
    }

    /**
     * Puts inputString into editText and always returns "", whatever was set.
     */
    public static final String setInputText(String inputString, EditText editText) {
        Intrinsics.checkNotNullParameter(inputString, "inputString");
        editText.setText(inputString);
        return "";
    }

    /**
     * Builds the label from whichever parts CommonUtils.isZeroOrBlank does not treat as empty.
     * Example: id "7" and name "Pen" give "[7] Pen", the name alone gives "Pen", the id alone
     * gives "[7]", and neither leaves "".
     */
    public static final String formatLabel(String id, String name, TextView textView) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        String label = "";
        if (!CommonUtils.instance.isZeroOrBlank(id) && !CommonUtils.instance.isZeroOrBlank(name)) {
            label = "[" + id + "] " + name;
        } else if (CommonUtils.instance.isZeroOrBlank(id) && !CommonUtils.instance.isZeroOrBlank(name)) {
            label = name;
        } else if (!CommonUtils.instance.isZeroOrBlank(id) || CommonUtils.instance.isZeroOrBlank(name)) {
            if (!CommonUtils.instance.isZeroOrBlank(id) && CommonUtils.instance.isZeroOrBlank(name)) {
                label = "[" + id + "]";
            } else if (CommonUtils.instance.isZeroOrBlank(id)) {
                CommonUtils.instance.isZeroOrBlank(name);
            }
        }
        textView.setText(label);
        return label;
    }

    /**
     * Returns 0 for null, for empty text, or for text that trims to "." or "-". Otherwise
     * Double.parseDouble reads the untrimmed value, which it accepts with surrounding whitespace;
     * text such as "abc" or "1,5" throws NumberFormatException.
     */
    public static final double parseNumber(String value) {
        double result;
        if (CommonUtils.INSTANCE.isNullOrEmpty(value) || Intrinsics.areEqual(StringsKt.trim(value).toString(), ".") || Intrinsics.areEqual(StringsKt.trim(value).toString(), "-")) {
            result = 0.0d;
        } else {
            result = Double.parseDouble(value);
        }
        return result;
    }

    /**
     * Sums the details of every line: amount, discount and net, and the tax when it is item-wise.
     * Without item-wise tax the net is the discounted amount, to which the document adds its tax.
     */
    public static final MasterItemCalculatedData calculateTotals(ArrayList<Item> items, boolean isItemWiseTax) {
        MasterItemCalculatedData totals = new MasterItemCalculatedData();
        // Only entries in each parent's itemDetailsList are summed; a parent's own fields are
        // never read.
        for (Item parent : items) {
            for (Item detail : parent.itemDetailsList) {
                totals.totalAmount += detail.totalAmount;
                totals.totalDiscountAmount += detail.discountAmount;
                // Example: a detail with totalAmount 100, discountAmount 10, taxAmount 5 and
                // netAmount 95 adds 5 tax and 95 net when item-wise. Otherwise it adds 0 tax and
                // grows net by totalAmountWithDiscount instead.
                totals.totalTaxAmount += isItemWiseTax ? detail.taxAmount : 0.0d;
                totals.netAmount += isItemWiseTax ? detail.netAmount : detail.totalAmountWithDiscount;
            }
        }
        return totals;
    }
}
