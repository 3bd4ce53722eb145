/*
 * Attaches the helpers' text watchers to bare EditText fields and feeds them text, whole through
 * setText and one key at a time through append, to fix what each field keeps, empties or rewrites.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the numeric fields let through as they are typed in. */
@RunWith(RobolectricTestRunner.class)
public class InputRulesTest {

    /**
     * Each test gets a new field, so no watcher from another setup is still attached.
     */
    private EditText field() {
        return new EditText(RuntimeEnvironment.getApplication());
    }

    @Test
    public void quantityFieldsKeepToTheirDecimalsAndDropTheZeroPlaceholder() {
        EditText qty = field();
        CurrencyHelper.setupQuantityInput$default(CurrencyHelper.INSTANCE, qty, 2, 0);
        qty.setText("12.34");
        // With two decimals allowed, a third digit after the point is refused and the earlier text
        // stays.
        qty.getText().append("5");
        assertEquals("12.34", qty.getText().toString());
        qty.setText("1a");
        assertEquals("", qty.getText().toString());
        // A quantity that is only zero is emptied, just as text with letters is.
        qty.setText("0.0");
        assertEquals("", qty.getText().toString());
    }

    @Test
    public void signedAmountsKeepTheirSignAndStartABarePointWithZero() {
        EditText amount = field();
        CurrencyHelper.setupSignedAmountInput$default(CurrencyHelper.INSTANCE, amount, 2, 0);
        amount.setText("-12.5");
        assertEquals("-12.5", amount.getText().toString());
        amount.setText(".");
        assertEquals("0.", amount.getText().toString());
        amount.setText("-.");
        assertEquals("-0.", amount.getText().toString());
        // Signed input that is refused resets to "0", not to empty: a bare plus sign and a minus
        // amount with three decimals both end as "0".
        amount.setText("+");
        assertEquals("0", amount.getText().toString());
        amount.setText("-1.234");
        assertEquals("0", amount.getText().toString());
    }

    @Test
    public void aNegativeAmountCanBeTypedFromItsSign() {
        EditText amount = field();
        CurrencyHelper.setupSignedAmountInput$default(CurrencyHelper.INSTANCE, amount, 2, 0);
        // A lone minus has to be accepted as an unfinished entry, or the digit after it could
        // never make "-4".
        amount.getText().append("-");
        amount.getText().append("4");
        assertEquals("-4", amount.getText().toString());
    }
}
