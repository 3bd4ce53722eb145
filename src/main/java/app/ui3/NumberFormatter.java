/*
 * Rounds and converts amounts, quantities and rates by writing a double out as fixed-decimal text
 * and reading it back. The instance methods format and parse do the work. Every static helper
 * takes the formatter plus a decimal count and a mask, takes the decimal count from the app
 * settings when the mask asks for it, and wraps one or both of those calls. The long run of
 * aliases forwards further names to the amount, quantity or rate helpers. A rounded double
 * therefore always matches what format would display at the same decimals.
 */
package app.ui3;

import com.welmenix.erp.ERP;

import app.cms.followup.KeyBuilder;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NumberFormatter {

    /**
     * INSTANCE and instance are the same object, and the class holds no state, so either can be
     * passed as the formatter argument.
     */
    public static final NumberFormatter instance = new NumberFormatter();
    public static final NumberFormatter INSTANCE = instance;

    // The static helpers take a mask: bit 2 uses the configured decimal count, bit 1 drops the input.
    public static double roundAmount(NumberFormatter formatter, double value, int decimals, int mask) {
        // With mask 0 the caller's decimals are used as given, and any mask with bit 2 set, such
        // as 2 or 3, switches to the setting.
        if ((mask & 2) != 0) {
            decimals = ERP.Companion.getSettings().getAmountDecimals();
        }
        // The text step does the rounding: 12.3456 with decimals 2 and mask 0 becomes "12.35" and
        // then 12.35.
        return formatter.parse(formatter.format(value, decimals), decimals);
    }

    /**
     * Normalizes typed text: parse rounds it to a double and format writes it back, so "7" with 2
     * decimals becomes "7.00", and text that CommonUtils.isNumeric rejects becomes "0.00".
     */
    public static String formatAmount(NumberFormatter formatter, String input, int decimals, int mask) {
        if ((mask & 2) != 0) {
            decimals = ERP.Companion.getSettings().getAmountDecimals();
        }
        return formatter.format(formatter.parse(input, decimals), decimals);
    }

    public static String formatAmount(NumberFormatter formatter, double value, int decimals, int mask) {
            // Only formats and does not parse back, so the result is the display string.
            return formatter.format(value, (mask & 2) != 0 ? ERP.Companion.getSettings().getAmountDecimals() : decimals);
    }

    public static double parseAmount(NumberFormatter formatter, String input, int decimals, int mask) {
            // With 2 decimals, "3.14159" parses to 3.14.
            return formatter.parse((mask & 1) != 0 ? null : input, (mask & 2) != 0 ? ERP.Companion.getSettings().getAmountDecimals() : decimals);
    }

    public static String formatQuantity(NumberFormatter formatter, String input, int decimals, int mask) {
        if ((mask & 2) != 0) {
            // The string quantity helpers read getQuantityDecimals, while roundQuantity and the
            // double formatQuantity read getQtyDecimalDigits.
            decimals = ERP.Companion.getSettings().getQuantityDecimals();
        }
        return formatter.format(formatter.parse(input, decimals), decimals);
    }

    public static double roundQuantity(NumberFormatter formatter, double value, int decimals, int mask) {
        if ((mask & 2) != 0) {
            decimals = ERP.Companion.getSettings().getQtyDecimalDigits();
        }
        // For example, 1.23456 with 3 decimals and mask 0 gives "1.235" and returns 1.235.
        return formatter.parse(formatter.format(value, decimals), decimals);
    }

    public static String formatQuantity(NumberFormatter formatter, double value, int decimals, int mask) {
        return formatter.format(value, (mask & 2) != 0 ? ERP.Companion.getSettings().getQtyDecimalDigits() : decimals);
    }

    /**
     * Performs the same round trip as roundAmount, but with the rate decimal setting.
     */
    public static double roundRate(NumberFormatter formatter, double value, int decimals, int mask) {
        if ((mask & 2) != 0) {
            decimals = ERP.Companion.getSettings().getRateDecimals();
        }
        return formatter.parse(formatter.format(value, decimals), decimals);
    }

    public static String formatRate(NumberFormatter formatter, String input, int decimals, int mask) {
        if ((mask & 2) != 0) {
            decimals = ERP.Companion.getSettings().getRateDecimals();
        }
        return formatter.format(formatter.parse(input, decimals), decimals);
    }

    public static String formatRate(NumberFormatter formatter, double value, int decimals, int mask) {
            return formatter.format(value, (mask & 2) != 0 ? ERP.Companion.getSettings().getRateDecimals() : decimals);
    }

    public static double parseRate(NumberFormatter formatter, String input, int decimals, int mask) {
            return formatter.parse((mask & 1) != 0 ? null : input, (mask & 2) != 0 ? ERP.Companion.getSettings().getRateDecimals() : decimals);
    }

    public static double parseAbsoluteRate(NumberFormatter formatter, String input, int decimals, int mask) {
        // Ignores bit 1 and returns the magnitude, so "-4.50" parses to -4.5 and comes back as
        // 4.5.
        return Math.abs(formatter.parse(input, (mask & 2) != 0 ? ERP.Companion.getSettings().getRateDecimals() : decimals));
    }

    public static double parseQuantity(NumberFormatter formatter, String input, int decimals, int mask) {
        return formatter.parse((mask & 1) != 0 ? null : input, (mask & 2) != 0 ? ERP.Companion.getSettings().getQuantityDecimals() : decimals);
    }

    // The names and $default forms callers use for the helpers above.
    public static String format(NumberFormatter formatter, String input, int decimals, int mask) { return formatAmount(formatter, input, decimals, mask); }
    public static String format(NumberFormatter formatter, double value, int decimals, int mask) { return formatAmount(formatter, value, decimals, mask); }
    public static String formatAmount$default(NumberFormatter formatter, String input, int decimals, int mask) { return formatAmount(formatter, input, decimals, mask); }
    public static String formatAmount$default(NumberFormatter formatter, double value, int decimals, int mask) { return formatAmount(formatter, value, decimals, mask); }
    public static String formatDouble(NumberFormatter formatter, String input, int decimals, int mask) { return formatAmount(formatter, input, decimals, mask); }
    public static String formatDouble(NumberFormatter formatter, double value, int decimals, int mask) { return formatAmount(formatter, value, decimals, mask); }
    public static String formatDouble$default(NumberFormatter formatter, String input, int decimals, int mask) { return formatAmount(formatter, input, decimals, mask); }
    public static String formatDouble$default(NumberFormatter formatter, double value, int decimals, int mask) { return formatAmount(formatter, value, decimals, mask); }
    public static String roundString(NumberFormatter formatter, String input, int decimals, int mask) { return formatAmount(formatter, input, decimals, mask); }
    public static String roundString(NumberFormatter formatter, double value, int decimals, int mask) { return formatAmount(formatter, value, decimals, mask); }
    public static String roundString$default(NumberFormatter formatter, String input, int decimals, int mask) { return formatAmount(formatter, input, decimals, mask); }
    public static String roundString$default(NumberFormatter formatter, double value, int decimals, int mask) { return formatAmount(formatter, value, decimals, mask); }
    /**
     * From here to roundStringPrecisionC the aliases use the quantity decimals, not the amount
     * ones.
     */
    public static String formatDecimalString(NumberFormatter formatter, String input, int decimals, int mask) { return formatQuantity(formatter, input, decimals, mask); }
    public static String formatDecimalString(NumberFormatter formatter, double value, int decimals, int mask) { return formatQuantity(formatter, value, decimals, mask); }
    public static String formatDoublePrecisionC(NumberFormatter formatter, String input, int decimals, int mask) { return formatQuantity(formatter, input, decimals, mask); }
    public static String formatDoublePrecisionC(NumberFormatter formatter, double value, int decimals, int mask) { return formatQuantity(formatter, value, decimals, mask); }
    public static String formatDoublePrecisionC$default(NumberFormatter formatter, String input, int decimals, int mask) { return formatQuantity(formatter, input, decimals, mask); }
    public static String formatDoublePrecisionC$default(NumberFormatter formatter, double value, int decimals, int mask) { return formatQuantity(formatter, value, decimals, mask); }
    public static String formatNumber(NumberFormatter formatter, String input, int decimals, int mask) { return formatQuantity(formatter, input, decimals, mask); }
    public static String formatNumber(NumberFormatter formatter, double value, int decimals, int mask) { return formatQuantity(formatter, value, decimals, mask); }
    public static String roundStringPrecisionC(NumberFormatter formatter, String input, int decimals, int mask) { return formatQuantity(formatter, input, decimals, mask); }
    public static String roundStringPrecisionC(NumberFormatter formatter, double value, int decimals, int mask) { return formatQuantity(formatter, value, decimals, mask); }
    public static String roundStringPrecisionC$default(NumberFormatter formatter, String input, int decimals, int mask) { return formatQuantity(formatter, input, decimals, mask); }
    public static String roundStringPrecisionC$default(NumberFormatter formatter, double value, int decimals, int mask) { return formatQuantity(formatter, value, decimals, mask); }
    /**
     * absValue$default forwards to parseAbsoluteRate, so it uses the rate decimals.
     */
    public static double absValue$default(NumberFormatter formatter, String input, int decimals, int mask) { return parseAbsoluteRate(formatter, input, decimals, mask); }
    public static double parseValue(NumberFormatter formatter, String input, int decimals, int mask) { return parseAmount(formatter, input, decimals, mask); }
    public static double parseValue$default(NumberFormatter formatter, String input, int decimals, int mask) { return parseAmount(formatter, input, decimals, mask); }
    public static double parseQuantity$default(NumberFormatter formatter, String input, int decimals, int mask) { return parseQuantity(formatter, input, decimals, mask); }
    public static double parseValuePrecisionC(NumberFormatter formatter, String input, int decimals, int mask) { return parseQuantity(formatter, input, decimals, mask); }
    public static double toDouble$default(NumberFormatter formatter, String input, int decimals, int mask) { return parseQuantity(formatter, input, decimals, mask); }
    /**
     * The PrecisionB names map to the rate helpers, and the PrecisionC names map to the quantity
     * helpers.
     */
    public static String roundStringPrecisionB$default(NumberFormatter formatter, String input, int decimals, int mask) { return formatRate(formatter, input, decimals, mask); }
    public static String roundStringPrecisionB$default(NumberFormatter formatter, double value, int decimals, int mask) { return formatRate(formatter, value, decimals, mask); }
    public static double parseValuePrecisionC$default(NumberFormatter formatter, String input, int decimals, int mask) { return parseQuantity(formatter, input, decimals, mask); }
    public static double parseValuePrecisionB(NumberFormatter formatter, String input, int decimals, int mask) { return parseRate(formatter, input, decimals, mask); }
    /**
     * The roundDouble names round with amount decimals, and the roundDoublePrecisionC names round
     * with quantity decimals.
     */
    public static double roundDouble(NumberFormatter formatter, double value, int decimals, int mask) { return roundAmount(formatter, value, decimals, mask); }
    public static double roundDouble$default(NumberFormatter formatter, double value, int decimals, int mask) { return roundAmount(formatter, value, decimals, mask); }
    public static double roundDoublePrecisionC(NumberFormatter formatter, double value, int decimals, int mask) { return roundQuantity(formatter, value, decimals, mask); }
    public static double roundDoublePrecisionC$default(NumberFormatter formatter, double value, int decimals, int mask) { return roundQuantity(formatter, value, decimals, mask); }

    /**
     * Formats with fixed precision and a "." decimal separator. For example, 3.14159 with 2 decimals
     * gives "3.14".
     */
    public final String format(double value, int decimals) {
        // Locale.ROOT keeps the separator fixed even on devices whose locale uses a comma, and
        // parse relies on that when it calls Double.parseDouble. KeyBuilder.buildKey assembles the
        // pattern from "%.", the decimal count and 'f'. Java's %f rounds half up, so 2.5 with 0
        // decimals gives "3".
        String fmt = String.format(Locale.ROOT, KeyBuilder.buildKey("%.", decimals, 'f'), Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
        Intrinsics.checkNotNullExpressionValue(fmt, "format(format, *args)");
        return fmt;
    }

    /**
     * Input must not be null, because checkNotNull throws NullPointerException first. Text that
     * isNumeric rejects gives 0.0, and so does text that is empty or only ".", "+" or "-" after
     * trimming. Any other text is parsed, formatted to the given decimals and parsed again, so
     * "2.349" at 2 decimals gives 2.35.
     */
    public final double parse(String input, int decimals) {
        CommonUtils commonUtils = CommonUtils.instance;
        Intrinsics.checkNotNull(input);
        return commonUtils.isNumeric(input) ? Double.parseDouble((commonUtils.isNullOrEmpty(input) || Intrinsics.areEqual(StringsKt.trim(input).toString(), ".") || Intrinsics.areEqual(StringsKt.trim(input).toString(), "+") || Intrinsics.areEqual(StringsKt.trim(input).toString(), "-")) ? format(0.0d, decimals) : format(Double.parseDouble(input), decimals)) : 0.0d;
    }

    /**
     * Returns the part before the first "." without rounding: "12.99" gives 12, "-3.5" gives -3,
     * and null or empty gives 0. Text that does not start with an integer, such as ".5", leaves a
     * first piece that Integer.parseInt rejects with NumberFormatException.
     */
    public final int integerPart(String input) {
        int value;
        if (!CommonUtils.instance.isNullOrEmpty(input)) {
            Intrinsics.checkNotNull(input);
            value = Integer.parseInt(StringsKt.split(input, new String[]{"."}, false, 0).get(0));
        } else {
            value = 0;
        }
        return value;
    }
}
