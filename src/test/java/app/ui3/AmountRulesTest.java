/*
 * Pins down the amount helpers in NumberFormatter, CommonUtils and CurrencyHelper. Covered are
 * rounding to a given number of decimals, parsing that falls back to zero, discount and share
 * arithmetic, and the defaults used when a currency is blank. The default locale and
 * DecimalSettings.defaultCode are changed only inside try blocks that restore them.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import money.DecimalSettings;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How amounts are rounded, read, shared out and shown with their currency. */
@RunWith(RobolectricTestRunner.class)
public class AmountRulesTest {

    @Test
    public void amountsRoundToTheirDecimalsAndUnreadableTextCountsAsZero() {
        NumberFormatter f = NumberFormatter.INSTANCE;
        // 2.456 at two decimals becomes 2.46, and formatAmount pads "12.5" to "12.50".
        assertEquals("2.46", f.format(2.456, 2));
        assertEquals(1.23, NumberFormatter.roundAmount(f, 1.23456, 2, 0), 0);
        assertEquals("12.50", NumberFormatter.formatAmount(f, "12.5", 2, 0));
        // Text that is not a number, even a lone minus sign, yields 0.0 rather than an exception.
        assertEquals(0.0, f.parse("abc", 2), 0);
        assertEquals(0.0, f.parse("-", 2), 0);
        // parseAbsoluteRate drops the sign, so -4.5 becomes 4.5.
        assertEquals(4.5, NumberFormatter.parseAbsoluteRate(f, "-4.5", 2, 0), 0);
        assertEquals(12, f.integerPart("12.75"));

        CommonUtils u = CommonUtils.INSTANCE;
        assertEquals(2.46, u.convertToDouble("2.456", 2), 0);
        assertEquals(0.0, u.convertToDouble("12a", 2), 0);
        // getDecimalPart returns the text after the point, or the whole text when there is none.
        // With true it keeps the point and returns the part after the last one, giving a file
        // extension.
        assertEquals("75", u.getDecimalPart("3.75", false));
        assertEquals("12", u.getDecimalPart("12", false));
        assertEquals(".pdf", u.getDecimalPart("a.b.pdf", true));
    }

    @Test
    public void amountsRoundAlikeWhereTheDeviceWritesACommaForThePoint() {
        Locale locale = Locale.getDefault();
        // GERMANY writes a comma for the decimal point, so these checks show that rounding and
        // parsing do not follow the default locale's separator.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(1.23, NumberFormatter.roundAmount(NumberFormatter.INSTANCE, 1.23456, 2, 0), 0);
            assertEquals(2.46, CommonUtils.INSTANCE.convertToDouble("2.456", 2), 0);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void discountsAndSharesFollowTheirType() {
        CurrencyHelper c = CurrencyHelper.INSTANCE;
        // Percentage takes 10 % of 1000, amount takes 30 as is, and any other type gives 0. Type
        // names match regardless of case.
        assertEquals(100, c.calculateDiscount("Percentage", 1000, 10), 0);
        assertEquals(30, c.calculateDiscount("amount", 1000, 30), 0);
        assertEquals(0, c.calculateDiscount("None", 1000, 30), 0);
        assertEquals(15, c.calculateValueByType("percentage", 150, 10), 0);
        // Scales 10 out of 50 up to 200, giving 40. A zero middle value gives 0 instead of a
        // division by zero.
        assertEquals(40, c.proportionalValue(200, 50, 10), 0);
        assertEquals(0, c.proportionalValue(200, 0, 10), 0);
        assertEquals(6, c.sumAll(new Double[] {1.0, 2.0, 3.0}), 0);
    }

    @Test
    public void aBlankCurrencyTakesTheCompanyDefaultAndValuesShowWithTheirUnit() {
        CurrencyHelper c = CurrencyHelper.INSTANCE;
        Context context = RuntimeEnvironment.getApplication();
        String code = DecimalSettings.defaultCode;
        DecimalSettings.defaultCode = "INR";
        try {
            // Currency id "0" counts as no currency and falls back to defaultCode; a real id keeps
            // the given symbol.
            assertEquals("INR", c.orDefaultCurrencySymbol("0", "$"));
            assertEquals("$", c.orDefaultCurrencySymbol("7", "$"));
        } finally {
            DecimalSettings.defaultCode = code;
        }
        // A blank id, even a single space, becomes defaultAmountText, and a blank id's rate
        // becomes defaultAmount.
        assertEquals(DecimalSettings.defaultAmountText, c.orDefaultCurrencyId(" "));
        assertEquals("7", c.orDefaultCurrencyId("7"));
        assertEquals(DecimalSettings.defaultAmount, c.orDefaultCurrencyRate("", 82.5), 0);
        assertEquals(82.5, c.orDefaultCurrencyRate("7", 82.5), 0);
        // The symbol goes before the amount with one space. A percentage type gets a trailing " %"
        // and other types get nothing.
        assertEquals("$ 12.50", c.formatCurrency(context, "12.50", "$"));
        assertEquals("10 %", c.formatValueType(context, "10", "Percentage"));
        assertEquals("10", c.formatValueType(context, "10", "Other"));
        assertEquals("[A1] Pump", c.withBracketTag("Pump", "A1"));
        assertEquals("Pump", c.withBracketTag("Pump", ""));
    }
}
