/*
 * Runs the store outward flow against the stub server: ten bolts are first put into store 1
 * through a direct inward call, then an outward is built through the list, form and item picker.
 * The picker refuses a quantity above the stock, and the form's stock list is expected to fall by
 * the quantity taken. After saving and listing the outward, it is edited from the row menu and
 * read back through a direct getOutwardDetails call to check what the server stored.
 */
package com.welmenix.erp.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.welmenix.erp.R;
import com.welmenix.erp.store.outward.OutwardListActivity;
import com.welmenix.erp.store.outward.addupdateoutward.AddOutwardItemsActivity;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;
import com.welmenix.erp.store.store.StoreListActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.HashMap;

import app.item.Item;
import erpserver.Finger;
import erpserver.TestServer;

/** An outward of items in stock, refused above the stock, then updated from the row menu. */
@RunWith(RobolectricTestRunner.class)
public class OutwardTest extends StoreTestBase {

    @Test
    public void anOutwardWithinTheStockIsListedAndUpdated() throws Exception {
        // Seeds the stock with an inward of 10 through a direct server call, without the inward
        // screens.
        TestServer.result(TestServer.call(context, inward("10")));
        StoreListActivity stores = Robolectric.buildActivity(StoreListActivity.class).setup().get();
        Finger.tap("Outward");
        OutwardListActivity list = Robolectric.buildActivity(OutwardListActivity.class, shadowOf(stores).getNextStartedActivity()).setup().get();
        TestServer.await(() -> !list.pDialog.isShowing());

        Finger.tap(list.findViewById(R.id.fabAdd));
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdateOutwardActivity form = Robolectric.buildActivity(AddUpdateOutwardActivity.class, add).setup().get();
        frame();
        // Waits for the form's stock list, its client dialog and an outward number before choosing
        // client 1.
        TestServer.await(() -> AddUpdateOutwardActivity.stockList.size() == 1 && form.sdClient != null && !form.outwardNo.isEmpty());
        form.sdClient.setSelectedId("1");
        // The replies to the store's item requests are in by now.
        Thread.sleep(300);
        frame();
        Finger.tap(form.binding.ivAddItem);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        AddOutwardItemsActivity picker = Robolectric.buildActivity(AddOutwardItemsActivity.class, pick).setup().get();
        // The store's items, each listed once.
        assertEquals(1, picker.binding.rvItems.getAdapter().getItemCount());
        Finger.tap(picker.binding.rvItems, "Add");
        Item bolt = picker.itemList.get(0).itemDetailsList.get(0);
        // Adding an item starts it at a quantity of one.
        assertEquals(1.0, bolt.qty, 0.001);
        Finger.tap(picker.binding.rvItems, "+");
        assertEquals(2.0, bolt.qty, 0.001);
        Finger.tap(picker.binding.rvItems, "-");
        assertEquals(1.0, bolt.qty, 0.001);
        Finger.tap(picker.binding.rvItems, "Edit");
        Dialog sheet = picker.bottomSheetDialog;
        ((EditText) sheet.findViewById(R.id.etQty)).setText("12");
        Finger.tap("Save");
        // The refused quantity keeps the sheet open and marks the field with the error background.
        assertTrue(sheet.isShowing());
        assertEquals(R.drawable.back_error, shadowOf(sheet.findViewById(R.id.etQty).getBackground()).getCreatedFromResId());
        ((EditText) sheet.findViewById(R.id.etQty)).setText("4");
        Finger.tap("Save");
        picker.binding.btnDone.performClick();
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, null);
        // The form totals the picked quantity, 4.
        assertEquals(4.0, form.totalQty, 0.001);
        // The stock seen by the form drops from 10 to 6 once 4 are taken.
        assertEquals(6.0, AddUpdateOutwardActivity.stockList.get(0).availableQty, 0.001);

        form.binding.btnSave.performClick();
        TestServer.await(form::isFinishing);
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        TestServer.await(() -> list.outwardList.size() == 1);
        // Client 1 in the stub data is listed under this name.
        assertEquals("Bharat Steels", list.outwardList.get(0).clientName);
        assertEquals("4.00", list.outwardList.get(0).totalQty);

        Finger.tap(Finger.row(list.findViewById(R.id.rvOutwardList), "Bharat Steels").findViewById(R.id.ibtnMenu));
        Finger.tap("Edit");
        Intent update = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdateOutwardActivity edit = Robolectric.buildActivity(AddUpdateOutwardActivity.class, update).setup().get();
        frame();
        // The edit form is ready once it has loaded the outward's single item and closed its
        // progress dialog.
        TestServer.await(() -> AddUpdateOutwardActivity.selectedItemList.size() == 1 && !edit.pDialog.isShowing());
        assertEquals(form.binding.tvOutwardDate.getText().toString(), edit.binding.tvOutwardDate.getText().toString());
        edit.binding.etRemark.setText("Sent by van");
        edit.binding.btnSave.performClick();
        TestServer.await(edit::isFinishing);
        HashMap<String, String> details = new HashMap<>();
        details.put("systemProject", "Store");
        details.put("systemModuleFunction", "getOutwardDetails");
        details.put("outwardId", list.outwardList.get(0).outwardId);
        // The stored outward is read straight from the server instead of through the list.
        JSONObject saved = TestServer.result(TestServer.call(context, details)).getJSONObject("outward");
        assertEquals("Sent by van", saved.getString("remark"));
        // Saving an edit must keep the outward's date, which was set to the current day, in the
        // JVM's default zone, when it was added.
        assertEquals(LocalDate.now().toString(), saved.getString("outwardDate"));
    }

    /** An inward of qty Bolts into store 1, sent as the inward form sends it. */
    static HashMap<String, String> inward(String qty) {
        // Matches the fields the inward form sends for a new inward: action add, id 0, vendor 1
        // and store 1.
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Store");
        params.put("systemModuleFunction", "addUpdateInward");
        params.put("action", "add");
        params.put("storeId", "1");
        params.put("inwardId", "0");
        params.put("inwardDate", "2026-12-01");
        params.put("inwardNo", "1");
        params.put("inwardTypeId", "Challan");
        params.put("invoiceChallanNo", "CH-1");
        params.put("typeWise", "vendor");
        params.put("typeWiseId", "1");
        // The quantity is placed into the JSON text as it is, so it must be a plain numeric string
        // such as "10".
        params.put("arrayItemDetails", "[{\"inwardItemId\":\"0\",\"isSubItem\":\"false\",\"mainItemId\":\"1\",\"itemId\":\"1\",\"qty\":\""
                + qty + "\",\"price\":\"0\",\"unitId\":\"1\",\"desc\":\"\"}]");
        return params;
    }
}
