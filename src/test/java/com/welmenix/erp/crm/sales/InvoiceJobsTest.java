/*
 * Works through invoices from the invoice list against the test server, with an 18% GST item added
 * before each test. The first test checks the amounts received and due on a seeded invoice. It
 * then adds an invoice by setting the form's dialogs by id, adding a line through the bulk add and
 * update screens, and confirming, passing each screen's result back by hand. The second test uses
 * the invoice item picker directly: it counts taps on +, adds the line to the form's static item
 * list, and on Done opens the line's pricing sheet before it returns.
 */
package com.welmenix.erp.crm.sales;

import static erpserver.TestServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.InvoiceListActivity;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddInvoiceItemsActivity;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;
import com.welmenix.erp.masteroptions.additems.MasterAddItemsActivity;
import com.welmenix.erp.masteroptions.additems.MasterUpdateItemActivity;

import java.util.HashMap;

import app.item.Item;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import erpserver.Finger;
import erpserver.TestServer;

/** Invoices: the list with what is received and due, and an invoice added from it. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest extends SalesTestBase {

    @Before
    public void addItem() throws Exception {
        // The map form of the call names the project and the function as keys, alongside the
        // item's own fields.
        HashMap<String, String> item = new HashMap<>();
        item.put("systemProject", "MasterOptions");
        item.put("systemModuleFunction", "addUpdateItem");
        item.put("action", "add");
        item.put("itemName", "Ball valve");
        item.put("itemCode", "BV-2");
        item.put("productId", "1");
        item.put("itemType", "Goods");
        item.put("unitId", "1");
        item.put("unitName", "Nos");
        item.put("salePrice", "250");
        item.put("itemGST", "18");
        item.put("isSubItemsStatus", "false");
        TestServer.call(context, item);
    }

    @Test
    public void anInvoiceSavedFromTheListIsListedWithWhatIsDue() throws Exception {
        InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class,
                new Intent(context, InvoiceListActivity.class).putExtra("actionType", "invoice")).setup().get();
        // Four invoices are listed before the new one is added, and the seeded INV-1 is the last
        // of them.
        until(() -> list.invoiceList.size() == 4);
        // INV-1 of 1180 has a receipt of 500 against it.
        assertEquals("INV-1", list.invoiceList.get(3).invoiceNo);
        assertEquals("500.00", list.invoiceList.get(3).totalReceiveAmount);
        // Due is the total less what has been received: 1180 minus 500 gives 680.00.
        assertEquals("680.00", list.invoiceList.get(3).dueAmount);

        Finger.tap(list.binding.fabAdd);
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdateInvoiceActivity form = Robolectric.buildActivity(AddUpdateInvoiceActivity.class, add).setup().get();
        until(() -> !form.storeList.isEmpty() && !form.pDialog.isShowing());
        // The dialogs are set by id instead of tapped: document type, then invoice type, then
        // store "1", whose items must load before a client is picked.
        form.typeDialog.setSelectedId("Invoice");
        form.invoiceTypeDialog.setSelectedId("TaxInvoice");
        form.selectionDialog.setSelectedId("1");
        until(() -> AddUpdateInvoiceActivity.mainItemList.size() > 0 && !form.pDialog.isShowing());
        // The client field is clicked first so that its list loads before a client is set.
        form.binding.tvClient.performClick();
        until(() -> !form.clientList.isEmpty());
        form.clientSelectionDialog.setSelectedId("1");
        // Contacts load for the chosen client, so one can be picked only after that.
        until(() -> form.contactSpinnerList.size() > 0 && !form.pDialog.isShowing());
        form.binding.tvContact.performClick();
        form.contactDialog.setSelectedId("1");

        Finger.tap(form.binding.btnAddItem);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        MasterAddItemsActivity picker = Robolectric.buildActivity(MasterAddItemsActivity.class, pick).setup().get();
        // Add on the item's row starts the update screen for a result.
        Finger.tap(picker.binding.rvItems, "Add");
        Intent edit = shadowOf(picker).getNextStartedActivityForResult().intent;
        MasterUpdateItemActivity line = Robolectric.buildActivity(MasterUpdateItemActivity.class, edit).setup().get();
        line.binding.etQty.setText("2");
        line.binding.etPrice.setText("250");
        // Saving sets quantity 2 at 250. Its result goes to the picker, and the picker's result
        // goes to the form.
        line.binding.btnSave.performClick();
        shadowOf(picker).receiveResult(edit, Activity.RESULT_OK, null);
        picker.binding.btnAdd.performClick();
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, null);

        form.binding.btnSubmit.performClick();
        // Submit asks for confirmation first, and only the confirm button saves.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        until(form::isFinishing);
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        until(() -> list.invoiceList.size() == 5);
        // The new invoice comes first, numbered after the four before it.
        assertEquals("INV-5", list.invoiceList.get(0).invoiceNo);
        assertEquals("Bharat Steels", list.invoiceList.get(0).clientName);
        // Two at 250 with the item's 18% GST.
        assertEquals(590.0, Double.parseDouble(list.invoiceList.get(0).netAmount), 0.001);
    }

    @Test
    public void aLinePickedInTheItemPickerIsPricedAndAddedToTheInvoice() throws Exception {
        // The form is set up first, with no intent, and the picker's line is then read from the
        // form's static invoiceItemList.
        Robolectric.buildActivity(AddUpdateInvoiceActivity.class).setup();
        AddInvoiceItemsActivity picker = Robolectric.buildActivity(AddInvoiceItemsActivity.class).setup().get();
        until(() -> !picker.itemList.isEmpty());
        // Two taps on + raise the row's count to 2.
        Finger.tap(picker.binding.rvItems, "+");
        Finger.tap(picker.binding.rvItems, "+");
        // The counter between - and + shows the two taps.
        assertEquals(2.0, Double.parseDouble(((TextView) Finger.line(picker.binding.rvItems, "[BV-2] Ball valve").findViewById(R.id.tvQtyCounter)).getText().toString()), 0.001);
        Finger.tap(picker.binding.rvItems, "Add");
        Item added = AddUpdateInvoiceActivity.invoiceItemList.get(0).itemDetailsList.get(0);
        assertEquals("Ball valve", added.itemName);
        assertEquals(2.0, added.qty, 0.001);

        // Done with the line not yet priced opens its sheet; saved there, it carries its amounts to the invoice.
        picker.binding.btnDone.performClick();
        // The picker is still open after the first Done, because the line's sheet is showing.
        assertFalse(picker.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSave).performClick();
        picker.binding.btnDone.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
        // Two at 250 with the item's 18% GST.
        assertEquals(590.0, added.netAmount, 0.001);
    }
}
