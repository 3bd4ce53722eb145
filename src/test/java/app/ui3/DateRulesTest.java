/*
 * Checks the date helpers against fixed dates: writing a year, month and day triple in either
 * form, turning a string from one form into the other, reading single parts, and the default year
 * range, which follows the current year.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import kotlin.Triple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dates as the screens show them (dd-MM-yyyy) and send them (yyyy-MM-dd). */
@RunWith(RobolectricTestRunner.class)
public class DateRulesTest {

    @Test
    public void datesAreWrittenPaddedAndTurnedBetweenTheTwoForms() {
        CommonUtils u = CommonUtils.INSTANCE;
        assertEquals("05-03-2024", u.formatDate(new Triple<>(2024, 3, 5), true));
        assertEquals("2024-03-05", u.formatDate(new Triple<>(2024, 3, 5), false));
        assertEquals("05-03-2024", u.convertDateFormat("2024-03-05"));
        assertEquals("2024-03-05", u.convertDateFormat("05-03-2024"));
        // A string in neither form, here with slashes, comes back empty instead of failing, and so
        // does null.
        assertEquals("", u.convertDateFormat("2024/03/05"));
        assertEquals("", u.convertDateFormat(null));
    }

    @Test
    public void datePartsAreReadWithMonthsFromZero() {
        CommonUtils u = CommonUtils.INSTANCE;
        assertEquals(2024, u.getDatePart("2024-03-05", "yyyy", "yyyy-MM-dd"));
        // March reads as 2 because parsed months count from zero, and parseDateString returns the
        // same zero-based month in its triple.
        assertEquals(2, u.getDatePart("2024-03-05", "MM", "yyyy-MM-dd"));
        assertEquals(5, u.getDatePart("05-03-2024", "dd", "dd-MM-yyyy"));
        assertEquals(new Triple<>(2024, 2, 5), u.parseDateString("2024-03-05"));

        Triple range = CurrencyHelper.yearRange$default(CurrencyHelper.INSTANCE, 2, 1, 0);
        // The expected start is one year before the year the test runs in, so the check holds in
        // any year.
        assertEquals(new Triple<>(Calendar.getInstance().get(Calendar.YEAR) - 1, 4, 1), range);
    }
}
