package com.welmenix.erp.crm.sales;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.welmenix.erp.crm.receipt.ReceiptListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import erpserver.TestServer;

/** The receipt list and the client ledger, from the seeded invoice and receipts. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptsAndLedgerTest extends SalesTestBase {

    @Test
    public void receiptsAreListedNewestFirstAndFoundByTheirType() throws Exception {
        ReceiptListActivity list = Robolectric.buildActivity(ReceiptListActivity.class,
                new Intent(context, ReceiptListActivity.class).putExtra("actionType", "receipt")).setup().get();
        TestServer.await(() -> list.receiptList.size() == 2);
        assertEquals("RCPT-2", list.receiptList.get(0).receiptNo);
        assertEquals("Bharat Steels", list.receiptList.get(0).clientName);
        assertEquals("15-04-2026", list.receiptList.get(0).receiptDisplayDate);
        list.binding.searchView.etSearch.setText("neft");
        assertEquals(1, list.receiptListAdapter.receiptList.size());
        assertEquals("5000.00", list.receiptListAdapter.receiptList.get(0).receiveAmount);
    }
}
