/*
 * Walks the invoice form's client and sales order choices against the test server. The stores,
 * clients, contacts and sales orders each load in turn, so every tap is followed by a wait. The
 * sales orders offered depend on the client picked first.
 */
package com.welmenix.erp.crm.sales;

import static erpserver.TestServer.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import erpserver.Finger;

/** The invoice form's sales order choice lists the chosen client's approved sales orders that the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class SalesOrderChoiceTest extends SalesTestBase {

    @Test
    public void theSalesOrderChoiceListsTheClientsApprovedOrders() throws Exception {
        AddUpdateInvoiceActivity form = Robolectric.buildActivity(AddUpdateInvoiceActivity.class, new Intent()).setup().get();
        until(() -> !form.storeList.isEmpty() && !form.pDialog.isShowing());
        Finger.tap(form.binding.tvClient);
        until(() -> !form.clientList.isEmpty());
        Finger.tap("Bharat Steels");
        // The picked client's contacts finishing their load shows the client choice has been
        // applied, and only then are sales orders asked for.
        until(() -> form.contactSpinnerList.size() > 0 && !form.pDialog.isShowing());

        Finger.tap("Sales Order");
        until(() -> !form.salesOrderSelector.sList.isEmpty() && !form.pDialog.isShowing());
        // The client's OA-2 is not approved yet.
        assertEquals(1, form.salesOrderSelector.sList.size());
        Finger.tap(form.binding.tvSalesOrder);
        Finger.tap("OA-1");
        // Choosing OA-1 sets the selector's id to that order's id and writes its number into the
        // field.
        assertEquals("1", form.salesOrderSelector.id);
        assertEquals("OA-1", form.binding.tvSalesOrder.getText().toString());
    }
}
