/*
 * Checks two read-only CRM screens against the receipts and invoices the test server is seeded
 * with. One is the receipt list, opened with actionType set to receipt; the other is the client
 * ledger for a chosen client and period. Both screens load asynchronously, so each block of
 * assertions follows an until that waits for the expected row count.
 */
package com.welmenix.erp.crm.sales;

import static erpserver.TestServer.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.welmenix.erp.crm.ledger.LedgerDetailsActivity;
import com.welmenix.erp.crm.receipt.ReceiptListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import kotlin.Triple;


/** The receipt list and the client ledger, from the seeded invoice and receipts. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptsAndLedgerTest extends SalesTestBase {

    @Test
    public void receiptsAreListedNewestFirstAndFoundByTheirType() throws Exception {
        ReceiptListActivity list = Robolectric.buildActivity(ReceiptListActivity.class,
                new Intent(context, ReceiptListActivity.class).putExtra("actionType", "receipt")).setup().get();
        until(() -> list.receiptList.size() == 2);
        // Two receipts come back with the newer one first, and its date is already formatted for
        // display as day-month-year.
        assertEquals("RCPT-2", list.receiptList.get(0).receiptNo);
        assertEquals("Bharat Steels", list.receiptList.get(0).clientName);
        assertEquals("15-12-2026", list.receiptList.get(0).receiptDisplayDate);
        // Typing in the search box filters only the adapter's copy of the list. list.receiptList
        // keeps both receipts, so the match is read from the adapter.
        list.binding.searchView.etSearch.setText("neft");
        assertEquals(1, list.receiptListAdapter.receiptList.size());
        assertEquals("500.00", list.receiptListAdapter.receiptList.get(0).receiveAmount);
    }

    @Test
    public void theLedgerCarriesTheEarlierBalanceAndRunsThroughThePeriod() throws Exception {
        LedgerDetailsActivity ledger = Robolectric.buildActivity(LedgerDetailsActivity.class).setup().get();
        // Searching before a client is chosen is refused with a toast.
        ledger.binding.btnSearch.performClick();
        assertEquals("Please select client", ShadowToast.getTextOfLatestToast());

        // Tapping the client field loads the client list, and the selection dialog can be set only
        // after that list has arrived.
        ledger.binding.tvClient.performClick();
        until(() -> !ledger.clientList.isEmpty());
        ledger.selectionDialog.setSelectedId("1");
        // The period is set directly as year, month and day triples instead of through the date
        // pickers.
        ledger.fromDate = new Triple<>(2026, 12, 1);
        ledger.toDate = new Triple<>(2026, 12, 31);
        ledger.binding.btnSearch.performClick();
        until(() -> ledger.ledgerDetailsList.size() == 5);
        // November's receipt of 200 less its invoice of 118 is the opening credit; December's three
        // invoices and the receipt against the first follow it.
        assertEquals("credit", ledger.ledgerDetailsList.get(0).actionCreditDebit);
        assertEquals("82.00", ledger.ledgerDetailsList.get(0).amount);
        assertEquals("Invoice #INV-1", ledger.ledgerDetailsList.get(1).description);
        // This is a running balance: the 82 opening credit less INV-1's amount gives -1098, so
        // that invoice is 1180.
        assertEquals("-1098.00", ledger.ledgerDetailsList.get(1).availableBalance);
        assertEquals("Receipt #RCPT-2", ledger.ledgerDetailsList.get(4).description);
        assertEquals("-1424.59", ledger.ledgerDetailsList.get(4).availableBalance);
        // The closing text may carry grouping commas, so they are removed first. contains then
        // checks only the digits, so a sign or currency symbol around them does not matter.
        assertEquals(true, ledger.binding.tvClosingAmount.getText().toString().replace(",", "").contains("1424.59"));
    }
}
