package com.welmenix.erp.crm.sales;

import static erpserver.TestServer.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.InvoiceListActivity;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;
import com.welmenix.erp.masteroptions.additems.MasterAddItemsActivity;
import com.welmenix.erp.masteroptions.additems.MasterUpdateItemActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import erpserver.Finger;
import erpserver.TestServer;

/** A new invoice gets its lines through Add Item (the bulk add and bulk update screens) and is saved with them. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceLinesTest extends SalesTestBase {

    private void addItem(String name, String code, String price) throws Exception {
        TestServer.result(TestServer.call(context, "MasterOptions", "addUpdateItem", "action", "add", "itemName", name, "itemCode", code,
                "productId", "1", "itemType", "Goods", "unitId", "1", "unitName", "Nos", "salePrice", price, "itemGST", "18",
                "isSubItemsStatus", "false"));
    }

    /** Searches the bulk add screen for the item, taps its Add and saves its quantity and price in the bulk update screen. */
    private static void addLine(MasterAddItemsActivity picker, String name, String code, String qty, String price) {
        picker.binding.etSearch.setText(name.toLowerCase());
        shadowOf(Looper.getMainLooper()).idle();
        View row = Finger.find(picker.binding.rvItems, "[" + code + "] " + name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Finger.tap(row, "Add");
        Intent edit = shadowOf(picker).getNextStartedActivityForResult().intent;
        MasterUpdateItemActivity line = Robolectric.buildActivity(MasterUpdateItemActivity.class, edit).setup().get();
        line.binding.etQty.setText(qty);
        line.binding.etPrice.setText(price);
        Finger.tap(line.binding.btnSave);
        shadowOf(picker).receiveResult(edit, Activity.RESULT_OK, null);
    }

    @Test
    public void aNewInvoiceIsSavedWithTwoLinesAddedThroughAddItem() throws Exception {
        addItem("Ball valve", "BV-2", "250");
        addItem("Gate valve", "GV-3", "400");
        InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class,
                new Intent(context, InvoiceListActivity.class).putExtra("actionType", "invoice")).setup().get();
        until(() -> !list.invoiceList.isEmpty());
        Finger.tap(list.binding.fabAdd);
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdateInvoiceActivity form = Robolectric.buildActivity(AddUpdateInvoiceActivity.class, add).setup().get();
        // The store shown is the one chosen: its items load with no work order picked.
        until(() -> !AddUpdateInvoiceActivity.mainItemList.isEmpty() && !form.pDialog.isShowing());
        assertEquals("Main Store", form.binding.tvStore.getText().toString());
        // The store field still opens the stores once the store's work orders are in.
        Finger.tap(form.binding.tvStore);
        Finger.tap("Site Store");
        until(() -> "2".equals(form.storeId) && !AddUpdateInvoiceActivity.mainItemList.isEmpty() && !form.pDialog.isShowing());
        Finger.tap(form.binding.valueTwentyFive);
        Finger.tap("Invoice");
        Finger.tap(form.binding.tvInvoiceType);
        Finger.tap(form.getString(R.string.tax_invoice));
        Finger.tap(form.binding.tvClient);
        until(() -> !form.clientList.isEmpty());
        Finger.tap("Bharat Steels");
        until(() -> "1".equals(form.clientId) && !form.pDialog.isShowing());
        Finger.tap(form.binding.valueThree);
        Finger.tap("Meera Joshi");

        Finger.tap(form.getString(R.string.add_item));
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        MasterAddItemsActivity picker = Robolectric.buildActivity(MasterAddItemsActivity.class, pick).setup().get();
        addLine(picker, "Ball valve", "BV-2", "2", "250");
        addLine(picker, "Gate valve", "GV-3", "1", "400");
        Finger.tap(picker.binding.btnAdd);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, null);

        Finger.tap(form.binding.btnSubmit);
        Finger.tap("Yes");
        until(form::isFinishing);
        JSONObject saved = TestServer.list(server, "invoices").get(4);
        JSONArray groups = saved.getJSONArray("items");
        assertEquals("2", saved.getString("storeId"));
        assertEquals(2, groups.length());
        assertEquals("Ball valve", groups.getJSONObject(0).getJSONArray("itemDetails").getJSONObject(0).getString("itemName"));
        assertEquals("Gate valve", groups.getJSONObject(1).getJSONArray("itemDetails").getJSONObject(0).getString("itemName"));
        // Two at 250 and one at 400, with the items' 18% GST.
        assertEquals(1062.0, Double.parseDouble(saved.getString("netAmount")), 0.001);
    }
}
