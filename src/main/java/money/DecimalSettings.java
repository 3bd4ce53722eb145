/*
 * Holds app-wide defaults in static fields, reached through the single instance. Each of the three
 * decimal-digit getters returns what its StackTraceLimiter delegate's getValue yields when given
 * the instance and the matching property reference from delegates. The four alias getters forward
 * to those three, and getRateDecimals and getDecimalPlaces both return the default digit count.
 */
package money;

import app.trace.StackTraceLimiter;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * Holds app-wide default values; the decimal digit counts are read through delegates.
 */
public final class DecimalSettings {

    /**
     * Order matters: index 0 is default, 1 is amount and 2 is quantity, matching the delegates[i]
     * each getter passes.
     */
    public static final KProperty[] delegates = new KProperty[] {new PropertyReference1Impl(DecimalSettings.class, "defaultDecimalDigits", "getDefaultDecimalDigits()I", 0), new PropertyReference1Impl(DecimalSettings.class, "amountDecimalDigits", "getAmountDecimalDigits()I", 0), new PropertyReference1Impl(DecimalSettings.class, "qtyDecimalDigits", "getQtyDecimalDigits()I", 0)};
    public static final DecimalSettings instance;
    public static String defaultAmountText;
    public static String defaultQtyText;
    public static String defaultTotalText;
    public static String defaultRateText;
    public static String defaultCode;
    public static String defaultSymbol;
    public static String defaultNote;
    public static double defaultAmount;
    public static boolean allowNegative;
    public static boolean roundHalfUp;
    public static boolean showDecimals;
    public static boolean strictMode;
    public static boolean useDefaultDigits;

    /**
     * Each getter below reads only its own one of these three delegates, all created in the static
     * block.
     */
    public static final StackTraceLimiter defaultDigits;
    public static final StackTraceLimiter amountDigits;
    public static final StackTraceLimiter qtyDigits;

    public final int getDefaultDecimalDigits() {
        return defaultDigits.getValue(this, delegates[0]);
    }

    public final int getAmountDecimalDigits() {
        return amountDigits.getValue(this, delegates[1]);
    }

    public final int getQtyDecimalDigits() {
        return qtyDigits.getValue(this, delegates[2]);
    }

    // The names some callers use for the getters above.
    public final int getRateDecimals() { return getDefaultDecimalDigits(); }
    public final int getDecimalPlaces() { return getDefaultDecimalDigits(); }
    public final int getAmountDecimals() { return getAmountDecimalDigits(); }
    public final int getQuantityDecimals() { return getQtyDecimalDigits(); }

    static {
        // The four text defaults start as "0", and code, symbol and note start empty.
        // defaultAmount and the booleans keep Java's defaults of 0.0 and false.
        instance = new DecimalSettings();
        defaultAmountText = "0";
        defaultQtyText = "0";
        defaultTotalText = "0";
        defaultRateText = "0";
        defaultCode = "";
        defaultSymbol = "";
        defaultNote = "";
        defaultDigits = new StackTraceLimiter();
        amountDigits = new StackTraceLimiter();
        qtyDigits = new StackTraceLimiter();
    }
}
