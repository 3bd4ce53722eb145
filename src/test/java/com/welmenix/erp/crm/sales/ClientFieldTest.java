/*
 * Checks the client field on two screens reached from the invoice list, the invoice form and the
 * ledger, with pickClient doing the same taps on each. invoices opens the list in invoice mode and
 * waits for rows. pickClient taps the field once, waits for the screen's client list, then taps
 * the client by name. Each test then checks the id the screen keeps for that client.
 */
package com.welmenix.erp.crm.sales;

import static erpserver.TestServer.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.welmenix.erp.crm.invoice.InvoiceListActivity;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;
import com.welmenix.erp.crm.ledger.LedgerDetailsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.spinner2.SpinnerItem;
import erpserver.Finger;

/** The invoice's and the ledger's client field: the first tap opens the client list, and the field holds only the client picked there. */
@RunWith(RobolectricTestRunner.class)
public class ClientFieldTest extends SalesTestBase {

    /**
     * Waits for rows so that the list's buttons act on a loaded screen.
     */
    private InvoiceListActivity invoices() throws InterruptedException {
        InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class,
                new Intent(context, InvoiceListActivity.class).putExtra("actionType", "invoice")).setup().get();
        until(() -> !list.invoiceList.isEmpty());
        return list;
    }

    /** Taps the empty field once, then, the clients loaded, the client in the list it opened. */
    private static void pickClient(TextView field, List<SpinnerItem> clients) throws InterruptedException {
        Finger.tap(field);
        until(() -> !clients.isEmpty());
        // Opening the list fills nothing in: the field stays empty until a client is chosen.
        assertEquals("", field.getText().toString());
        Finger.tap("Bharat Steels");
        assertEquals("Bharat Steels", field.getText().toString());
    }

    @Test
    public void theInvoiceClientFieldOpensItsListOnTheFirstTap() throws Exception {
        InvoiceListActivity list = invoices();
        Finger.tap(list.binding.fabAdd);
        // The fab starts the form for a result. Its intent is taken and the form is built by hand,
        // because Robolectric records the start instead of launching the screen.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdateInvoiceActivity form = Robolectric.buildActivity(AddUpdateInvoiceActivity.class, add).setup().get();
        // Waits for stores to load and for the progress dialog to close, so the client tap does
        // not race the form's loading.
        until(() -> !form.storeList.isEmpty() && !form.pDialog.isShowing());
        pickClient(form.binding.tvClient, form.clientList);
        // Id "1" is the one behind the client picked by name.
        assertEquals("1", form.selectedClientId);
    }

    @Test
    public void theLedgerClientFieldOpensItsListOnTheFirstTap() throws Exception {
        InvoiceListActivity list = invoices();
        Finger.tap(list.binding.fabOptions);
        Finger.tap("Ledger");
        // The ledger is started with a plain start, not for a result, so its intent is read with
        // getNextStartedActivity.
        LedgerDetailsActivity ledger = Robolectric.buildActivity(LedgerDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        pickClient(ledger.binding.tvClient, ledger.clientList);
        assertEquals("1", ledger.selectedClientId);
    }
}
