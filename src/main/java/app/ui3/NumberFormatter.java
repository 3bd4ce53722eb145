package app.ui3;

import com.welmenix.erp.ERP;

import app.cms.followup.KeyBuilder;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Rounds by formatting to text and parsing back, so stored values match what is displayed.
 */
public final class NumberFormatter {

    public static final NumberFormatter instance = new NumberFormatter();
    public static final NumberFormatter INSTANCE = instance;

    // The static helpers take a mask: bit 2 uses the configured decimal count, bit 1 drops the input.
    public static double roundAmount(NumberFormatter formatter, double value, int decimals, int mask) {
        if ((mask & 2) != 0) {
            decimals = ERP.Companion.getSettings().getAmountDecimalDigits();
        }
        // The round trip through text rounds the value. For example, 1.23456 with 2 decimals
        // becomes "1.23" and then 1.23.
        return formatter.parse(formatter.format(value, decimals), decimals);
    }

    public static String formatAmount(NumberFormatter formatter, String input, int decimals, int mask) {
        if ((mask & 2) != 0) {
            decimals = ERP.Companion.getSettings().getAmountDecimalDigits();
        }
        return formatter.format(formatter.parse(input, decimals), decimals);
    }

    public static String formatAmount(NumberFormatter formatter, double value, int decimals, int mask) {
        return formatter.format(value, (mask & 2) != 0 ? ERP.Companion.getSettings().getAmountDecimalDigits() : decimals);
    }

    public static double parseAmount(NumberFormatter formatter, String input, int decimals, int mask) {
        return formatter.parse((mask & 1) != 0 ? null : input, (mask & 2) != 0 ? ERP.Companion.getSettings().getAmountDecimalDigits() : decimals);
    }

    public static String formatQuantity(NumberFormatter formatter, String input, int decimals, int mask) {
        if ((mask & 2) != 0) {
            decimals = ERP.Companion.getSettings().getQtyDecimalDigits();
        }
        return formatter.format(formatter.parse(input, decimals), decimals);
    }

    public static double roundQuantity(NumberFormatter formatter, double value, int decimals, int mask) {
        if ((mask & 2) != 0) {
            decimals = ERP.Companion.getSettings().getQtyDecimalDigits();
        }
        return formatter.parse(formatter.format(value, decimals), decimals);
    }

    public static String formatQuantity(NumberFormatter formatter, double value, int decimals, int mask) {
        return formatter.format(value, (mask & 2) != 0 ? ERP.Companion.getSettings().getQtyDecimalDigits() : decimals);
    }

    public static double roundRate(NumberFormatter formatter, double value, int decimals, int mask) {
        if ((mask & 2) != 0) {
            decimals = ERP.Companion.getSettings().getDefaultDecimalDigits();
        }
        return formatter.parse(formatter.format(value, decimals), decimals);
    }

    public static String formatRate(NumberFormatter formatter, String input, int decimals, int mask) {
        if ((mask & 2) != 0) {
            decimals = ERP.Companion.getSettings().getDefaultDecimalDigits();
        }
        return formatter.format(formatter.parse(input, decimals), decimals);
    }

    public static String formatRate(NumberFormatter formatter, double value, int decimals, int mask) {
        return formatter.format(value, (mask & 2) != 0 ? ERP.Companion.getSettings().getDefaultDecimalDigits() : decimals);
    }

    public static double parseRate(NumberFormatter formatter, String input, int decimals, int mask) {
        return formatter.parse((mask & 1) != 0 ? null : input, (mask & 2) != 0 ? ERP.Companion.getSettings().getDefaultDecimalDigits() : decimals);
    }

    public static double parseAbsoluteRate(NumberFormatter formatter, String input, int decimals, int mask) {
        // Unlike parseRate, this ignores bit 1 and always returns a non-negative value. For
        // example, "-4.5" gives 4.5.
        return Math.abs(formatter.parse(input, (mask & 2) != 0 ? ERP.Companion.getSettings().getDefaultDecimalDigits() : decimals));
    }

    public static double parseQuantity(NumberFormatter formatter, String input, int decimals, int mask) {
        return formatter.parse((mask & 1) != 0 ? null : input, (mask & 2) != 0 ? ERP.Companion.getSettings().getQtyDecimalDigits() : decimals);
    }

    /**
     * Formats with fixed precision in the default locale. For example, 3.14159 with 2 decimals
     * gives "3.14".
     */
    public final String format(double value, int decimals) {
        String fmt = String.format(KeyBuilder.buildKey("%.", decimals, 'f'), Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
        Intrinsics.checkNotNullExpressionValue(fmt, "format(format, *args)");
        return fmt;
    }

    /**
     * Null input throws. Text that isNumeric rejects gives 0.0, and a lone ".", "+" or "-" counts
     * as zero. Anything else is rounded through format, then parsed.
     */
    public final double parse(String input, int decimals) {
        CommonUtils commonUtils = CommonUtils.INSTANCE;
        Intrinsics.checkNotNull(input);
        return commonUtils.isNumeric(input) ? Double.parseDouble((commonUtils.isNullOrEmpty(input) || Intrinsics.areEqual(StringsKt.trim(input).toString(), ".") || Intrinsics.areEqual(StringsKt.trim(input).toString(), "+") || Intrinsics.areEqual(StringsKt.trim(input).toString(), "-")) ? format(0.0d, decimals) : format(Double.parseDouble(input), decimals)) : 0.0d;
    }

    /**
     * Returns 0 for null or empty input. Otherwise it parses the first element R yields for "." as
     * an int, and Integer.parseInt throws if that is not a plain integer.
     */
    public final int integerPart(String input) {
        int value;
        if (!CommonUtils.instance.isNullOrEmpty(input)) {
            Intrinsics.checkNotNull(input);
            value = Integer.parseInt((String) StringsKt.split(input, new String[]{"."}, false, 0).get(0));
        } else {
            value = 0;
        }
        return value;
    }
}
