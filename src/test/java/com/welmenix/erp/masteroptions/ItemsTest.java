/*
 * Drives the item master screens against the local test server that the base class starts and
 * signs in to. Each test builds a screen with Robolectric and waits on its progress dialog or
 * loaded lists before touching it. When a screen opens another for a result, the test takes that
 * intent from the shadow and builds the next screen from it, because nothing is launched on its
 * own. Sub items and documents travel back to the item form through the static `subItemList` and
 * `itemDocumentList` on `AddUpdateItemActivity`, so those lists are read there rather than on an
 * instance. `openForm` is the shared way in to the item form and holds the waits that every
 * spinner choice depends on.
 */
package com.welmenix.erp.masteroptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.item.ItemListActivity;
import com.welmenix.erp.masteroptions.item.addupdateitem.AddUpdateItemActivity;
import com.welmenix.erp.masteroptions.item.evnoro.EvnoRoActivity;
import com.welmenix.erp.masteroptions.item.subitem.SubItemActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import erpserver.Finger;
import erpserver.TestServer;

/** The item master: add and update from the list, sub items, documents, and the required fields. */
@RunWith(RobolectricTestRunner.class)
public class ItemsTest extends MasterOptionsTestBase {

    /**
     * Round trip: the add button opens the form, the saved form finishes, and only then does the
     * list get the result and reload. Editing the one row must replace it in place, not add a
     * second.
     */
    @Test
    public void anItemAddedFromTheListIsListedAndCanBeUpdated() throws Exception {
        ItemListActivity list = Robolectric.buildActivity(ItemListActivity.class).setup().get();
        // The dialog closes when the first list load returns, so the tap below acts on a loaded
        // screen.
        TestServer.await(() -> !list.pDialog.isShowing());
        Finger.tap(list.binding.fabAdd);
        // Robolectric only records the started intent. This intent is both the form's input and
        // the key that `receiveResult` uses to match the request later.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdateItemActivity form = openForm(add);
        // Spinner ids refer to the server's seed data. Product "1" is the one shown as "Pumps"
        // once the item is reopened.
        form.item.product.sdSpinner.setSelectedId("1");
        form.item.primaryUnit.sdSpinner.setSelectedId("1");
        form.binding.etItemName.setText("Gland packing");
        form.binding.etItemCode.setText("GP-10");
        form.binding.etPurchasePrice.setText("80");
        form.binding.etSalePrice.setText("100");
        form.binding.etStockAlert.setText("5");
        form.binding.etItemCodeHSNorSAC.setText("8484");
        form.binding.etTaxValueGst.setText("18");
        form.binding.etItemDescription.setText("Graphite");
        form.binding.btnNext.performClick();
        // Saving is a server round trip, and the form only finishes once the reply arrives.
        TestServer.await(form::isFinishing);
        // The list reloads only when it receives this result; without it, `itemList` would stay
        // empty and the wait below would time out.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        TestServer.await(() -> list.itemList.size() == 1);
        assertEquals("GP-10", list.itemList.get(0).mainItemCode);
        // The GST text "18" comes back as the number 18.0 in the saved item.
        assertEquals(18.0, list.itemList.get(0).taxValueGST, 0.001);

        // Edit sits in the row's overflow menu: tap the row's menu button first, then the "Edit"
        // entry.
        Finger.tap(Finger.row(list.binding.rvItemList, "Gland packing").findViewById(R.id.ibtnMenu));
        Finger.tap("Edit");
        Intent update = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdateItemActivity edit = openForm(update);
        // The edit form fills its fields after its own load, so the name is awaited before the
        // product label is checked.
        TestServer.await(() -> "Gland packing".equals(edit.binding.etItemName.getText().toString()));
        assertEquals("Pumps", edit.binding.tvProduct.getText().toString());
        edit.binding.etItemName.setText("Gland packing rope");
        edit.binding.btnNext.performClick();
        TestServer.await(edit::isFinishing);
        shadowOf(list).receiveResult(update, Activity.RESULT_OK, null);
        TestServer.await(() -> "Gland packing rope".equals(list.itemList.get(0).mainItemName));
        // The size stays 1, which shows the update overwrote the row rather than appending a new
        // one.
        assertEquals(1, list.itemList.size());
    }

    /**
     * Sub items are gathered on their own screen, held in the static list, and sent as the item's
     * lines. The last part reopens the saved item and resubmits it to check that the line survives
     * unchanged.
     */
    @Test
    public void anItemWithSubItemsKeepsThemAsItsLines() throws Exception {
        AddUpdateItemActivity form = openForm(new Intent());
        form.item.product.sdSpinner.setSelectedId("1");
        form.binding.etItemName.setText("Valve set");
        form.binding.etItemCode.setText("VS-1");
        // Ticking the sub item box makes at least one sub item required, so saving is refused with
        // that toast.
        Finger.tap(form.binding.cbSubItem);
        form.binding.btnNext.performClick();
        assertEquals("Please Select At least one SubItem", ShadowToast.getTextOfLatestToast());

        Finger.tap(form.binding.btnAddSubItem);
        // The sub item screen is built from the intent the form started for a result, just as the
        // list does for the form.
        SubItemActivity sub = Robolectric.buildActivity(SubItemActivity.class, shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        TestServer.await(() -> !sub.progressDialog.isShowing());
        sub.binding.etItemName.setText("Gate valve");
        sub.binding.etItemCode.setText("GV-2");
        sub.binding.etDescription.setText("Two inch");
        sub.binding.btnSave.performClick();
        // Name, code and description alone are not enough; unit, code, tax and prices are still
        // missing.
        assertEquals(context.getString(R.string.mo_fill_required_fields), ShadowToast.getTextOfLatestToast());
        // Unit id "2" is the seeded unit whose name is checked below as "Kg".
        sub.formState.unit.sdSpinner.setSelectedId("2");
        sub.binding.etItemCodeHSNSAC.setText("8481");
        // A rate or price begun with its point (".5") is no number yet: marked, not a crash.
        sub.binding.etGST.setText(".");
        sub.binding.etSalePrice.setText(".");
        assertBackground(R.drawable.back_error, sub.binding.etSalePrice);
        sub.binding.etGST.setText("18");
        sub.binding.etIGST.setText("18");
        sub.binding.etSalePrice.setText("1500");
        sub.binding.etPurchasePrice.setText("1200");
        sub.binding.etStockAlert.setText("2");
        sub.binding.btnSave.performClick();
        // A valid save finishes the sub item screen and appends to the form's static list instead
        // of calling the server.
        assertTrue(sub.isFinishing());
        assertEquals(1, AddUpdateItemActivity.subItemList.size());
        assertEquals("Kg", AddUpdateItemActivity.subItemList.get(0).unitName);

        form.binding.btnNext.performClick();
        TestServer.await(form::isFinishing);
        // Id "1" is the first item the server stored. Passing it opens the form in edit mode,
        // which reloads its sub items from the server.
        AddUpdateItemActivity saved = openForm(new Intent().putExtra("mainItemId", "1"));
        TestServer.await(() -> saved.subItemAdapter.getItemCount() == 1);
        assertEquals("Gate valve", AddUpdateItemActivity.subItemList.get(0).itemName);
        assertEquals(1500.0, AddUpdateItemActivity.subItemList.get(0).price, 0.001);
        assertTrue(saved.binding.cbSubItem.isChecked());
        // In edit mode, a stored sub item ticks the box and shows the sub item section without any
        // tap.
        assertTrue(saved.binding.llSubItems.isShown());
        // Submitted unchanged, the sub item keeps its prices, HSN/SAC code and stock alert.
        saved.binding.btnNext.performClick();
        TestServer.await(saved::isFinishing);
        // Reads the stored record straight from the test server. The first line of `itemDetails`
        // is the resubmitted sub item.
        JSONObject line = TestServer.list(server, "items").get(0).getJSONArray("itemDetails").getJSONObject(0);
        assertEquals(1500.0, line.getDouble("price"), 0.001);
        assertEquals("8481", line.getString("hsnSacItemCode"));
        assertEquals(2.0, line.getDouble("stockAlertQty"), 0.001);
    }

    /**
     * Two parts: an empty item form is refused with the product field marked, then a document is
     * added under the Asset category once its own required fields are filled.
     */
    @Test
    public void aDocumentIsAddedToAnAssetAndAnEmptyFormIsRefused() throws Exception {
        AddUpdateItemActivity form = openForm(new Intent());
        form.binding.btnNext.performClick();
        assertEquals(context.getString(R.string.mo_fill_required_fields), ShadowToast.getTextOfLatestToast());
        // The product picker's label gets the error background, which shows which field blocked
        // the save.
        assertBackground(R.drawable.back_error, form.binding.tvProduct);

        form.item.category.sdSpinner.setSelectedId("Asset");
        Finger.tap(form.binding.btnAddDocument);
        EvnoRoActivity document = Robolectric.buildActivity(EvnoRoActivity.class, shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        // Both document spinners fill from the server; choosing an id before they load would find
        // nothing to select.
        TestServer.await(() -> !document.form.documentType.sList.isEmpty() && !document.form.period.sList.isEmpty());
        document.binding.btnSave.performClick();
        assertEquals(context.getString(R.string.mo_fill_required_fields), ShadowToast.getTextOfLatestToast());
        document.binding.etDocumentName.setText("Insurance");
        document.binding.etNumber.setText("POL-77");
        document.form.documentType.sdSpinner.setSelectedId("1");
        document.binding.etValue.setText("25000");
        document.form.period.sdSpinner.setSelectedId("1");
        // Dates are entered in the day-month-year display form, and the renew date comes back in
        // that same form below.
        document.form.issueDate.setDisplayDate("01-04-2026");
        document.form.renewDate.setDisplayDate("01-04-2027");
        document.binding.btnSave.performClick();
        assertTrue(document.isFinishing());
        // A saved document goes into the static `itemDocumentList`, not to the server, and the
        // document screen finishes.
        assertEquals(1, AddUpdateItemActivity.itemDocumentList.size());
        assertEquals("POL-77", AddUpdateItemActivity.itemDocumentList.get(0).number);
        assertEquals("01-04-2027", AddUpdateItemActivity.itemDocumentList.get(0).renewDate);
    }

    /**
     * Builds the item form from the given intent: an empty one opens it for adding, and one with
     * `mainItemId` opens it for editing. It returns once the product and primary unit lists are
     * filled and the dialog is gone, since spinner ids can only be selected after their lists have
     * loaded.
     */
    private static AddUpdateItemActivity openForm(Intent intent) throws Exception {
        AddUpdateItemActivity form = Robolectric.buildActivity(AddUpdateItemActivity.class, intent).setup().get();
        TestServer.await(() -> !form.item.product.sList.isEmpty() && !form.item.primaryUnit.sList.isEmpty() && !form.pDialog.isShowing());
        return form;
    }
}
