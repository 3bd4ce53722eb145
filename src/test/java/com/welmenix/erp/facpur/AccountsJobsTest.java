/*
 * Checks the list screens for purchase invoices, payment advice, debit notes and credit notes
 * against vouchers seeded by the test server, after FacpurTestSupport signs in. Each test waits
 * with TestServer.await for the expected list size. It then reads texts from the first row of the
 * RecyclerView and types into the search box to check the adapter's filtered count. Amounts go
 * through the same currency formatter the screens use, so no symbol or layout is hard-coded.
 */
package com.welmenix.erp.facpur;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.account.purchase.debitnote.DebitNoteListActivity;
import com.welmenix.erp.account.purchase.paymentadvice.PaymentAdviceListActivity;
import com.welmenix.erp.account.purchase.purchaseinvoice.PurchaseInvoiceListActivity;
import com.welmenix.erp.account.sales.creditnote.CreditNoteListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui3.CurrencyHelper;
import erpserver.ErpServer;
import erpserver.TestServer;

/** The purchase-side vouchers: purchase invoices, payment advice, debit notes, and the credit notes of sales. */
@RunWith(RobolectricTestRunner.class)
public class AccountsJobsTest {
    /**
     * Kept from sign-in so the After method can stop this same server.
     */
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        server = FacpurTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    private static String money(String value) {
        // Formats through the Kotlin default-arguments form of the screens' currency helper, so
        // the expected string matches what a row shows.
        return CurrencyHelper.formatCurrency$default(CurrencyHelper.INSTANCE, RuntimeEnvironment.getApplication(), value, null, 4);
    }

    private static String rowText(RecyclerView rows, int id) {
        // Always reads from the first row, which in these lists holds the newest voucher.
        return ((TextView) FacpurTestSupport.row(rows, 0).findViewById(id)).getText().toString();
    }

    @Test
    public void purchaseInvoicesAreListedNewestFirstAndFoundByReference() throws Exception {
        PurchaseInvoiceListActivity invoices = Robolectric.buildActivity(PurchaseInvoiceListActivity.class).setup().get();
        TestServer.await(() -> invoices.allPurchaseInvoices.size() == 2);
        RecyclerView rows = invoices.findViewById(R.id.rvList);
        // The row texts are joined with | so one assertion covers number, date and vendor. The
        // number is shown with a leading #.
        assertEquals("#DB/802|14-11-2026|Deccan Bearings", rowText(rows, R.id.tvNo) + "|" + rowText(rows, R.id.tvDate) + "|" + rowText(rows, R.id.tvVendorName));
        // The amount column shows two amounts separated by " | ", here 250.00 and 295.00; the
        // second is 18% above the first.
        assertEquals(money("250.00") + " | " + money("295.00"), rowText(rows, R.id.tvAmount));
        ((EditText) invoices.findViewById(R.id.etSearch)).setText("db/778");
        // Finding DB/778 from the lowercase "db/778" shows the search ignores case. The hit is
        // read from the filtered list, not from allPurchaseInvoices.
        assertEquals(1, invoices.purchaseInvoiceListAdapter.getItemCount());
        assertEquals("PI-1", invoices.filteredPurchaseInvoices.get(0).purchaseInvoiceNo);
    }

    @Test
    public void paymentAdviceShowsItsTotalAndNetAmounts() throws Exception {
        PaymentAdviceListActivity advices = Robolectric.buildActivity(PaymentAdviceListActivity.class).setup().get();
        TestServer.await(() -> advices.paymentAdviceList.size() == 1);
        RecyclerView rows = advices.findViewById(R.id.rvList);
        assertEquals(money("1180.00") + " | " + money("1162.50"), rowText(rows, R.id.tvAmount));
        assertEquals("#PA-1", rowText(rows, R.id.tvNo));
        ((EditText) advices.findViewById(R.id.etSearch)).setText("62.50");
        // "62.50" matches nothing while "1162" matches, so the search does not look for substrings
        // in the displayed "1162.50" text.
        assertEquals(0, advices.paymentAdviceListAdapter.getItemCount());
        ((EditText) advices.findViewById(R.id.etSearch)).setText("1162");
        assertEquals(1, advices.paymentAdviceListAdapter.getItemCount());
    }

    @Test
    public void debitAndCreditNotesShowTheirAmountsWithTaxAndNarration() throws Exception {
        DebitNoteListActivity debitNotes = Robolectric.buildActivity(DebitNoteListActivity.class).setup().get();
        TestServer.await(() -> debitNotes.debitNoteList.size() == 1);
        RecyclerView debitRows = debitNotes.findViewById(R.id.rvList);
        assertEquals(money("200.00") + " | " + money("236.00"), rowText(debitRows, R.id.tvAmount));
        // The debit note row shows 200.00 and 236.00 (18% added), along with its narration and
        // vendor.
        assertEquals("Damaged bearings returned|Deccan Bearings", rowText(debitRows, R.id.tvNarration) + "|" + rowText(debitRows, R.id.tvVendorName));

        CreditNoteListActivity creditNotes = Robolectric.buildActivity(CreditNoteListActivity.class).setup().get();
        TestServer.await(() -> creditNotes.creditNoteList.size() == 1);
        RecyclerView creditRows = creditNotes.findViewById(R.id.rvList);
        assertEquals("#CN-1|Bharat Steels|25-11-2026", rowText(creditRows, R.id.tvNo) + "|" + rowText(creditRows, R.id.tvVendorName) + "|" + rowText(creditRows, R.id.tvDate));
        ((EditText) creditNotes.findViewById(R.id.etSearch)).setText("bharat");
        // Credit notes are found by the client shown in the name column. A vendor's name from the
        // purchase side finds none.
        assertEquals(1, creditNotes.creditNoteListAdapter.getItemCount());
        ((EditText) creditNotes.findViewById(R.id.etSearch)).setText("deccan");
        assertEquals(0, creditNotes.creditNoteListAdapter.getItemCount());
    }
}
