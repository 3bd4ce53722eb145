package com.welmenix.erp.crm.sales;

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
        assertEquals("RCPT-2", list.receiptList.get(0).receiptNo);
        assertEquals("Bharat Steels", list.receiptList.get(0).clientName);
        assertEquals("15-04-2026", list.receiptList.get(0).receiptDisplayDate);
        list.binding.searchView.etSearch.setText("neft");
        assertEquals(1, list.receiptListAdapter.receiptList.size());
        assertEquals("5000.00", list.receiptListAdapter.receiptList.get(0).receiveAmount);
    }

    @Test
    public void theLedgerCarriesTheEarlierBalanceAndRunsThroughThePeriod() throws Exception {
        LedgerDetailsActivity ledger = Robolectric.buildActivity(LedgerDetailsActivity.class).setup().get();
        ledger.binding.btnSearch.performClick();
        assertEquals("Please select client", ShadowToast.getTextOfLatestToast());

        ledger.binding.tvClient.performClick();
        until(() -> !ledger.clientList.isEmpty());
        ledger.selectionDialog.setSelectedId("1");
        ledger.fromDate = new Triple<>(2026, 4, 1);
        ledger.toDate = new Triple<>(2026, 4, 30);
        ledger.binding.btnSearch.performClick();
        until(() -> ledger.ledgerDetailsList.size() == 3);
        // The receipt of March is the opening credit; the April invoice and receipt follow it.
        assertEquals("credit", ledger.ledgerDetailsList.get(0).actionCreditDebit);
        assertEquals("2000.00", ledger.ledgerDetailsList.get(0).amount);
        assertEquals("Invoice #INV-1", ledger.ledgerDetailsList.get(1).description);
        assertEquals("-9800.00", ledger.ledgerDetailsList.get(1).availableBalance);
        assertEquals("-4800.00", ledger.ledgerDetailsList.get(2).availableBalance);
        assertEquals(true, ledger.binding.tvClosingAmount.getText().toString().replace(",", "").contains("4800.00"));
    }
}
