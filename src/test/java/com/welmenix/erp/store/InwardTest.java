/*
 * Runs the store inward flow through the screens: from the store list to the inward list, then a
 * new inward built with one item picked in AddInwardItemsActivity, saved, listed and edited from
 * the row menu. Screens opened for a result are built from their intents by hand, and their
 * results are passed back to the opener with receiveResult, the same way a finished activity's
 * result would reach it. A second test checks how the item sheet's subtotal and total change as
 * the currency is switched between a secondary rate and the primary one.
 */
package com.welmenix.erp.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.InwardListActivity;
import com.welmenix.erp.store.inward.addupdateinward.AddInwardItemsActivity;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;
import com.welmenix.erp.store.store.StoreListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.item.Item;
import erpserver.Finger;
import erpserver.TestServer;
import money.Currency;

/**
 * Store list to inward list, a new inward with an item, then its update from the row menu; and the
 * item sheet's amounts when its currency is changed.
 */
@RunWith(RobolectricTestRunner.class)
public class InwardTest extends StoreTestBase {

    @Test
    public void anInwardWithItsItemIsListedAndUpdated() throws Exception {
        StoreListActivity stores = Robolectric.buildActivity(StoreListActivity.class).setup().get();
        Finger.tap("Inward");
        // The store list starts the inward list without asking for a result, so its intent is
        // taken with getNextStartedActivity.
        InwardListActivity list = Robolectric.buildActivity(InwardListActivity.class, shadowOf(stores).getNextStartedActivity()).setup().get();
        // The progress dialog closes once the list's first load has finished.
        TestServer.await(() -> !list.pDialog.isShowing());

        Finger.tap(list.findViewById(R.id.fabAdd));
        // The add button starts the form for a result; the intent is kept so the result can later
        // be sent back under it.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdateInwardActivity form = Robolectric.buildActivity(AddUpdateInwardActivity.class, add).setup().get();
        frame();
        // Waits until the form has loaded the item tree, built its client dialog and received an
        // inward number, before anything is filled in.
        TestServer.await(() -> AddUpdateInwardActivity.itemTreeList.size() == 1 && form.clientDialog != null && !form.inwardNo.isEmpty());
        form.clientDialog.setSelectedId("1");
        form.binding.etInvoiceChallanNo.setText("INV-7");
        form.binding.btnSave.performClick();
        // Saving with no items is refused locally with a toast, before any request is sent.
        assertEquals(form.getString(R.string.plz_add_atleast_one_item), ShadowToast.getTextOfLatestToast());

        Finger.tap(form.binding.ivAddItem);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        AddInwardItemsActivity picker = Robolectric.buildActivity(AddInwardItemsActivity.class, pick).setup().get();
        // Tapping Add on the first item row opens the bottom sheet used to enter that item's
        // quantity and tax.
        Finger.tap(picker.binding.rvItems, "Add");
        Dialog sheet = picker.bottomSheetItemDialog;
        ((EditText) sheet.findViewById(R.id.etQty)).setText("5");
        ((EditText) sheet.findViewById(R.id.etTaxValue)).setText("18");
        Finger.tap("Save");
        // The item object is held so the row's plus and minus buttons can be checked against its
        // qty field.
        Item bolt = picker.itemList.get(0).itemDetailsList.get(0);
        Finger.tap(picker.binding.rvItems, "+");
        assertEquals(6.0, bolt.qty, 0.001);
        Finger.tap(picker.binding.rvItems, "-");
        assertEquals(5.0, bolt.qty, 0.001);
        Finger.tap(picker.binding.rvItems, "Edit");
        // Edit reopens the sheet with the quantity formatted to two decimals.
        assertEquals("5.00", ((EditText) picker.bottomSheetItemDialog.findViewById(R.id.etQty)).getText().toString());
        Finger.tap("Save");
        picker.binding.btnDone.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's result is handed to the form by hand, because the two activities are not
        // linked.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, null);
        // The asserted 590 fits five units at 100 each plus 18 percent tax on the 500.
        assertEquals(590.0, form.invoiceTotalAmount, 0.001);

        form.binding.btnSave.performClick();
        TestServer.await(form::isFinishing);
        // Sends the form's result to the list, which reloads and should then show the saved
        // inward.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        TestServer.await(() -> list.inwardList.size() == 1);
        assertEquals("INV-7", list.inwardList.get(0).invoiceChallanNo);
        // List values come back as strings with two decimals.
        assertEquals("5.00", list.inwardList.get(0).totalQty);
        assertEquals("590.00", list.inwardList.get(0).netAmount);
        assertEquals("Bolt", list.inwardList.get(0).itemList.get(0).itemDetailsList.get(0).itemName);

        String date = list.inwardList.get(0).inwardDate;
        // The row is found by its displayed invoice number with a leading hash, and its menu
        // button opens the Edit choice.
        Finger.tap(Finger.row(list.findViewById(R.id.rvInwardList), "#INV-7").findViewById(R.id.ibtnMenu));
        Finger.tap("Edit");
        Intent update = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdateInwardActivity edit = Robolectric.buildActivity(AddUpdateInwardActivity.class, update).setup().get();
        frame();
        // The edit form is ready once the stored invoice number has been filled in and its
        // progress dialog has closed.
        TestServer.await(() -> edit.binding.etInvoiceChallanNo.length() > 0 && !edit.pDialog.isShowing());
        assertEquals("INV-7", edit.binding.etInvoiceChallanNo.getText().toString());
        // The edit form must show the same inward date the new form showed.
        assertEquals(form.binding.tvInwardDate.getText().toString(), edit.binding.tvInwardDate.getText().toString());
        edit.binding.etInvoiceChallanNo.setText("INV-8");
        edit.binding.btnSave.performClick();
        TestServer.await(edit::isFinishing);
        shadowOf(list).receiveResult(update, Activity.RESULT_OK, null);
        TestServer.await(() -> "INV-8".equals(list.inwardList.get(0).invoiceChallanNo));
        // Still one inward: the save updated the existing record instead of adding another.
        assertEquals(1, list.inwardList.size());
        assertEquals("590.00", list.inwardList.get(0).netAmount);
        // Neither the amount nor the inward date may change when only the invoice number is
        // edited.
        assertEquals(date, list.inwardList.get(0).inwardDate);
    }

    @Test
    public void thePrimaryCurrencyPickedInTheItemSheetPricesTheItemAtRateOne() throws Exception {
        // The company's currencies, as the dashboard keeps them from its settings.
        ArrayList<Currency> currencies = new ArrayList<>();
        // Rupee is primary with rate 1, and Dollar is a secondary currency at rate 83.
        currencies.add(new Currency("1", "Rupee", "₹", 1.0, true));
        currencies.add(new Currency("2", "Dollar", "$", 83.0, false));
        // Saved before any store screen opens, so the item sheet can offer both currencies.
        ERP.Companion.getDatabase().saveCurrencies(currencies);
        StoreListActivity stores = Robolectric.buildActivity(StoreListActivity.class).setup().get();
        Finger.tap("Inward");
        InwardListActivity list = Robolectric.buildActivity(InwardListActivity.class, shadowOf(stores).getNextStartedActivity()).setup().get();
        TestServer.await(() -> !list.pDialog.isShowing());
        Finger.tap(list.findViewById(R.id.fabAdd));
        AddUpdateInwardActivity form = Robolectric.buildActivity(AddUpdateInwardActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        frame();
        TestServer.await(() -> AddUpdateInwardActivity.itemTreeList.size() == 1 && form.clientDialog != null && !form.inwardNo.isEmpty());
        Finger.tap(form.binding.ivAddItem);
        AddInwardItemsActivity picker = Robolectric.buildActivity(AddInwardItemsActivity.class, shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        Finger.tap(picker.binding.rvItems, "Add");
        Dialog sheet = picker.bottomSheetItemDialog;
        ((EditText) sheet.findViewById(R.id.etQty)).setText("2");
        Finger.tap(sheet.findViewById(R.id.tvCurrency));
        Finger.tap("$");
        ((EditText) sheet.findViewById(R.id.etCurrencyValue)).setText("83");
        // Two units priced at 100, at rate 83, give 2 × 100 × 83 = 16600 in the primary currency.
        assertEquals("₹ 16600.00", ((TextView) sheet.findViewById(R.id.tvTotalAmount)).getText().toString());

        Finger.tap(sheet.findViewById(R.id.tvCurrency));
        Finger.tap("₹");
        // Switching back to the primary currency resets the rate to 1, so 2 × 100 gives 200; with
        // no tax entered, subtotal and total match.
        assertEquals("₹ 200.00", ((TextView) sheet.findViewById(R.id.tvSubTotal)).getText().toString());
        assertEquals("₹ 200.00", ((TextView) sheet.findViewById(R.id.tvTotalAmount)).getText().toString());
        // The picker's net amount must follow the sheet's total, not the earlier rate of 83.
        assertEquals(200.0, picker.netAmount, 0.001);
    }
}
