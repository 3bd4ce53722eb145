/*
 * Builds a new invoice through every screen its form opens and checks that the server saves what
 * the form shows. Two 18% GST items are added first, and the form is opened from the list. The
 * store is switched and the client and contact are picked by tapping. Lines come from the bulk add
 * screen through addLine, one line is changed on its update screen, and an other charge and a
 * terms category are added. Each screen is built from the intent the form started, and its result
 * is passed back by hand. The amounts read off the form with shown are then compared with the
 * invoice stored on the server.
 */
package com.welmenix.erp.crm.sales;

import static erpserver.TestServer.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.InvoiceListActivity;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;
import com.welmenix.erp.masteroptions.additems.MasterAddItemsActivity;
import com.welmenix.erp.masteroptions.additems.MasterUpdateItemActivity;
import com.welmenix.erp.masteroptions.additems.itemothercharges.CommonItemOtherChargesActivity;
import com.welmenix.erp.masteroptions.tac.TACCommonActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import erpserver.Finger;
import erpserver.TestServer;

/**
 * A new invoice, its document and invoice types left as they show, gets its lines through Add Item (the bulk add and bulk
 * update screens), one of them edited afterwards on its update screen, an other charge and terms, and is saved as the form
 * shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceLinesTest extends SalesTestBase {

    /**
     * Each item gets 18% GST, which every net amount below depends on.
     */
    private void addItem(String name, String code, String price) throws Exception {
        TestServer.result(TestServer.call(context, "MasterOptions", "addUpdateItem", "action", "add", "itemName", name, "itemCode", code,
                "productId", "1", "itemType", "Goods", "unitId", "1", "unitName", "Nos", "salePrice", price, "itemGST", "18",
                "isSubItemsStatus", "false"));
    }

    /** Searches the bulk add screen for the item, taps its Add and saves its quantity and price in the bulk update screen. */
    private static void addLine(MasterAddItemsActivity picker, String name, String code, String qty, String price) {
        // The search is typed in lower case, so the row is found only if the filter ignores case.
        picker.binding.etSearch.setText(name.toLowerCase());
        // Idling the main looper runs the filter before the row is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Rows read "[code] name", and Add is tapped within the matching row.
        Finger.tap(Finger.line(picker.binding.rvItems, "[" + code + "] " + name), "Add");
        Intent edit = shadowOf(picker).getNextStartedActivityForResult().intent;
        MasterUpdateItemActivity line = Robolectric.buildActivity(MasterUpdateItemActivity.class, edit).setup().get();
        line.binding.etQty.setText(qty);
        line.binding.etPrice.setText(price);
        Finger.tap(line.binding.btnSave);
        shadowOf(picker).receiveResult(edit, Activity.RESULT_OK, null);
    }

    @Test
    public void aNewInvoiceIsSavedAsItsFormShowsIt() throws Exception {
        // The two prices, 250 and 1200, are the ones the lines use below.
        addItem("Steel Pipe", "SP-1", "250");
        addItem("Gate Valve", "GV-3", "1200");
        InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class,
                new Intent(context, InvoiceListActivity.class).putExtra("actionType", "invoice")).setup().get();
        until(() -> !list.invoiceList.isEmpty());
        Finger.tap(list.binding.fabAdd);
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdateInvoiceActivity form = Robolectric.buildActivity(AddUpdateInvoiceActivity.class, add).setup().get();
        // The store shown is the one chosen: its items load with no work order picked.
        until(() -> !AddUpdateInvoiceActivity.mainItemList.isEmpty() && !form.pDialog.isShowing());
        // Before any tap the form shows the default store, and that store's items load with no
        // work order picked.
        assertEquals("Main Store", form.binding.tvStore.getText().toString());
        // The store field still opens the stores once the store's work orders are in.
        Finger.tap(form.binding.tvStore);
        Finger.tap("Site Store");
        // Picking the second store sets storeId to "2" and reloads its items.
        until(() -> "2".equals(form.storeId) && !AddUpdateInvoiceActivity.mainItemList.isEmpty() && !form.pDialog.isShowing());
        Finger.tap(form.binding.tvClient);
        until(() -> !form.clientList.isEmpty());
        Finger.tap("Bharat Steels");
        // Contacts load after the client id is set, so the contact tap waits for them.
        until(() -> "1".equals(form.clientId) && !form.pDialog.isShowing());
        Finger.tap(form.binding.tvContact);
        Finger.tap("Meera Joshi");

        Finger.tap(form.getString(R.string.add_item));
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        MasterAddItemsActivity picker = Robolectric.buildActivity(MasterAddItemsActivity.class, pick).setup().get();
        // The lines start at 4 × 250 and 2 × 1200.
        addLine(picker, "Steel Pipe", "SP-1", "4", "250");
        addLine(picker, "Gate Valve", "GV-3", "2", "1200");
        Finger.tap(picker.binding.btnAdd);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, null);

        // Steel Pipe's quantity goes from 4 to 5 on the update screen its line opens when held.
        Finger.longPress(Finger.line(form.binding.rvItems, "[SP-1] Steel Pipe"));
        Intent edit = shadowOf(form).getNextStartedActivityForResult().intent;
        MasterUpdateItemActivity pipe = Robolectric.buildActivity(MasterUpdateItemActivity.class, edit).setup().get();
        // Only the quantity changes, and the price stays at 250.
        pipe.binding.etQty.setText("5");
        Finger.tap(pipe.binding.btnSave);
        shadowOf(form).receiveResult(edit, Activity.RESULT_OK, null);

        Finger.tap(form.getString(R.string.add_other_charges));
        Intent charge = shadowOf(form).getNextStartedActivityForResult().intent;
        CommonItemOtherChargesActivity freight = Robolectric.buildActivity(CommonItemOtherChargesActivity.class, charge).setup().get();
        Finger.tap(freight.binding.tvOtherChargesType);
        Finger.tap("Freight");
        // A freight charge of 300, which is added to the invoice's net and not to any line.
        freight.binding.etValue.setText("300");
        Finger.tap(freight.binding.btnSave);
        shadowOf(form).receiveResult(charge, Activity.RESULT_OK, null);

        Finger.tap(form.getString(R.string.terms_and_conditions));
        Intent choose = shadowOf(form).getNextStartedActivityForResult().intent;
        TACCommonActivity terms = Robolectric.buildActivity(TACCommonActivity.class, choose).setup().get();
        Finger.tap(terms.binding.tvSelectCategory);
        Finger.tap("Payment");
        // Save creates the Payment category, and the wait covers its load before its box can be
        // checked.
        Finger.tap("Save");
        until(() -> terms.categoryList.size() == 1 && !terms.isLoading);
        Finger.tap(Finger.row(terms.binding.rvTermsAndConditions, "Payment").findViewById(R.id.cbCategoryName));
        Finger.tap(terms.binding.btnSubmit);
        shadowOf(form).receiveResult(choose, Activity.RESULT_OK, null);

        // What the form shows: each line's net with its 18% GST (Steel Pipe now 5 at 250), and the invoice's net with the freight.
        double pipeShown = shown(Finger.line(form.binding.rvItems, "[SP-1] Steel Pipe").findViewById(R.id.tvNetAmount));
        double valveShown = shown(Finger.line(form.binding.rvItems, "[GV-3] Gate Valve").findViewById(R.id.tvNetAmount));
        double netShown = shown(form.binding.tvRoundAmount);
        // 5 × 250 = 1250 plus 225 GST gives 1475; 2 × 1200 = 2400 plus 432 GST gives 2832; with
        // 300 freight the net is 4607.
        assertEquals(1475.0 + 2832.0 + 300.0, netShown, 0.001);
        Finger.tap(form.binding.btnSubmit);
        Finger.tap("Yes");
        until(form::isFinishing);
        // Index 4 is the fifth stored invoice, the one just saved after those already there.
        JSONObject saved = TestServer.list(server, "invoices").get(4);
        // The invoice type was never chosen on the form, so the default it showed is what gets
        // saved.
        assertEquals("TaxInvoice", saved.getString("invoiceType"));
        JSONArray groups = saved.getJSONArray("items");
        // Each line sits in its own group, in the order the lines were added.
        JSONObject pipeLine = groups.getJSONObject(0).getJSONArray("itemDetails").getJSONObject(0);
        JSONObject valveLine = groups.getJSONObject(1).getJSONArray("itemDetails").getJSONObject(0);
        assertEquals("Steel Pipe", pipeLine.getString("itemName"));
        assertEquals(5.0, pipeLine.getDouble("qty"), 0.001);
        // 18% of 1250 is 225.
        assertEquals(225.0, pipeLine.getDouble("taxAmount"), 0.001);
        assertEquals(pipeShown, pipeLine.getDouble("netAmount"), 0.001);
        assertEquals("Gate Valve", valveLine.getString("itemName"));
        assertEquals(valveShown, valveLine.getDouble("netAmount"), 0.001);
        // The saved net must equal the net the form showed, freight included.
        assertEquals(netShown, saved.getDouble("netAmount"), 0.001);
        assertEquals("Freight", saved.getJSONArray("otherChargesDetails").getJSONObject(0).getString("otherChargesName"));
        assertEquals(2, saved.getJSONArray("termsAndConditionsDetails").getJSONObject(0).getJSONArray("conditions").length());
    }

    /**
     * Keeps only digits and dots, so grouping commas and any currency text are removed; "4,607.00"
     * reads as 4607.0.
     */
    private static double shown(TextView amount) {
        return Double.parseDouble(amount.getText().toString().replaceAll("[^0-9.]", ""));
    }
}
