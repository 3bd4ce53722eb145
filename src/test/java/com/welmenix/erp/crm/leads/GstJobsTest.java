/*
 * Checks the GST search screen and its voucher list against the stub server. A search needs a
 * type, set through gstTypeDialog, and from and to dates, fed directly to GstFromDateListener and
 * GstToDateListener. The button then fills a summary table with one row per kind of sale. Tapping
 * a summary row starts GSTDetailsList with the type and dates, and that screen lists the row's
 * vouchers and a total row. cells() flattens a table row so each row is checked as one string.
 */
package com.welmenix.erp.crm.leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;
import com.welmenix.erp.crm.gst.GSTDetailsActivity;
import com.welmenix.erp.crm.gst.GSTDetailsList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;
import gst.GstFromDateListener;
import gst.GstToDateListener;

/** The GST summary of December 2026's sales and the vouchers and totals of one of its rows. */
@RunWith(RobolectricTestRunner.class)
public class GstJobsTest {
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        server = CrmLeadsTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    /**
     * Joins the cells' text with a bar and none before the first, so an empty cell shows as two
     * bars in a row; every child must be a TextView or the cast fails.
     */
    private static String cells(TableRow row) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            text.append(i == 0 ? "" : "|").append(((TextView) row.getChildAt(i)).getText());
        }
        return text.toString();
    }

    @Test
    public void theSummaryRowsOpenTheirVouchersWithTaxTotals() throws Exception {
        GSTDetailsActivity gst = Robolectric.buildActivity(GSTDetailsActivity.class).setup().get();
        gst.gstTypeDialog.setSelectedId("GSTR1");
        // The listeners take one-based months, as the started intent's 2026-12-01 shows; the to
        // date is set before the from date.
        new GstToDateListener(gst, gst.binding).onDateSet(2026, 12, 31);
        new GstFromDateListener(gst, gst.binding).onDateSet(2026, 12, 1);
        ((MaterialButton) gst.binding.button).performClick();
        TableLayout summary = (TableLayout) gst.binding.userLayout;
        TestServer.await(() -> summary.getChildCount() > 0);
        // Row 0 is a header. Each row reads kind, count, taxable, tax and total, and taxable plus
        // tax gives the total: 1500.50 + 270.09 = 1770.59 and 200.00 + 36.00 = 236.00.
        assertEquals("B2B Invoices|2|1500.50|270.09|1770.59", cells((TableRow) summary.getChildAt(1)));
        assertEquals("B2C Invoices|1|200.00|36.00|236.00", cells((TableRow) summary.getChildAt(2)));

        Finger.tap(summary, "B2B Invoices");
        Intent started = shadowOf(gst).getNextStartedActivity();
        // The type sent on joins the chosen return, GSTR1, with the row's kind, B2B.
        assertEquals("GSTR1-B2B", started.getStringExtra("gstType"));
        assertEquals("2026-12-01", started.getStringExtra("fromDate"));
        GSTDetailsList list = Robolectric.buildActivity(GSTDetailsList.class, started).setup().get();
        TestServer.await(() -> !list.pDialog.isShowing());
        assertEquals(2, list.gstDetailsList.size());
        // A voucher row: the two filled tax columns, 90.00 + 90.00, give tax 180.00, and 1000.00 +
        // 180.00 = 1180.00.
        assertEquals("05-12-2026|INV-1|Bharat Steels|27AAACB1234F1Z5||1000.00|0.00|90.00|90.00|180.00|1180.00", cells((TableRow) list.tlGstDetails.getChildAt(1)));
        // The total row sums the two vouchers and agrees with the summary row: 90.09 + 90.00 +
        // 90.00 = 270.09 tax on 1500.50 taxable.
        assertEquals("Total|||||1500.50|90.09|90.00|90.00|270.09|1770.59", cells((TableRow) list.tlGstDetails.getChildAt(3)));
    }

    @Test
    public void aSearchNeedsATypeAndAFromDateAfterTheToDateMovesIt() throws Exception {
        GSTDetailsActivity gst = Robolectric.buildActivity(GSTDetailsActivity.class).setup().get();
        TextView type = (TextView) gst.binding.inputField;
        ((MaterialButton) gst.binding.button).performClick();
        assertEquals(R.drawable.back_error, shadowOf(type.getBackground()).getCreatedFromResId());
        assertEquals(0, ((ViewGroup) gst.binding.userLayout).getChildCount());
        assertNull(shadowOf(gst).getNextStartedActivity());
        gst.gstTypeDialog.setSelectedId("GSTR2");
        assertEquals(R.drawable.back_no_error, shadowOf(type.getBackground()).getCreatedFromResId());

        // A from date later than the to date moves the to date onto it, so the two end up equal
        // and the field checked reads 02-04-2026.
        new GstToDateListener(gst, gst.binding).onDateSet(2026, 3, 10);
        new GstFromDateListener(gst, gst.binding).onDateSet(2026, 4, 2);
        assertEquals("02-04-2026", ((TextView) gst.binding.statusLayout).getText().toString());
        assertEquals(gst.fromDate, gst.toDate);
    }
}
