/*
 * Drives the quotation screens under Robolectric against the test server. Each test builds an
 * activity, waits with until for its loads and progress dialog to settle, then taps views. Screens
 * are chained by hand: the intent a screen starts is taken from its shadow, the next screen is
 * built with that intent, and the caller is sent RESULT_OK. The form, the item picker and the
 * other-charges screen share static lists and totals on AddUpdateQuotationActivity, which the
 * tests read directly. Every test relies on the sign-in from SalesTestBase and on the one item
 * added before it.
 */
package com.welmenix.erp.crm.sales;

import static erpserver.TestServer.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.addquotationitem.AddQuotationItemsActivity;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationOtherChargesActivity;
import com.welmenix.erp.crm.quotation.quotationdetailsview.QuotationDetailsViewActivity;
import com.welmenix.erp.crm.quotation.quotationlist.QuotationListActivity;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import erpserver.Finger;
import erpserver.TestServer;

/** Quotations: add one from the list with a client and an item, see it listed, open its details. */
@RunWith(RobolectricTestRunner.class)
public class QuotationJobsTest extends SalesTestBase {

    /** An item of the item master: Ball valve BV-2 at 250 a piece with 18% GST. */
    @Before
    public void addItem() throws Exception {
        // JUnit runs the base class's signIn before this method, so the server is already up and
        // signed in when the item is sent. The map carries the system project, function and fields
        // of an item-master save, which gives a 250 sale price with 18% GST; the amounts asserted
        // below are worked from these values.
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
        item.put("purchasePrice", "200");
        item.put("itemGST", "18");
        item.put("itemIGST", "18");
        item.put("isSubItemsStatus", "false");
        TestServer.call(context, item);
    }

    /**
     * Used for both a new and an edited quotation. It returns only once the clients and the shared
     * item catalogue have loaded and the progress dialog is gone, so later taps find filled
     * spinners and pickers.
     */
    private AddUpdateQuotationActivity openForm(Intent intent) throws Exception {
        AddUpdateQuotationActivity form = Robolectric.buildActivity(AddUpdateQuotationActivity.class, intent).setup().get();
        until(() -> form.clientList.size() > 0 && AddUpdateQuotationActivity.allItemsList.size() > 0 && !form.pDialog.isShowing());
        return form;
    }

    /** Ticks the first item of the picker and confirms the pick. */
    private static void pickFirstItem(AddQuotationItemsActivity picker) {
        Finger.tap(picker.binding.rvItems, "Add");
        // Done closes the picker, but the form sees the pick only once the caller delivers the
        // picker's result to it.
        picker.binding.btnDone.performClick();
    }

    /** Opens the form for client 1 (Bharat Steels) with the picker's first item as its line. */
    private AddUpdateQuotationActivity formWithFirstItem(Intent add) throws Exception {
        AddUpdateQuotationActivity form = openForm(add);
        // infoText2 is the client field; clicking it opens the client spinner, whose selection is
        // then set by id.
        form.binding.infoText2.performClick();
        form.clientSpinner.setSelectedId("1");
        // The add-items button starts the picker for a result; its intent is taken back from the
        // form's shadow so the picker is built with the same extras.
        Finger.tap(form.binding.button);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        pickFirstItem(Robolectric.buildActivity(AddQuotationItemsActivity.class, pick).setup().get());
        // The result carries no data, so the form has to take the picked line from what the picker
        // left behind rather than from the result intent.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, null);
        return form;
    }

    @Test
    public void aQuotationSavedFromTheListIsListedAndOpensInItsDetails() throws Exception {
        QuotationListActivity list = Robolectric.buildActivity(QuotationListActivity.class).setup().get();
        // Waiting for the dialog to close means the list's first load has finished before the add
        // button is tapped.
        until(() -> !list.pDialog.isShowing());
        Finger.tap(list.binding.fabAdd);
        // The form is started for a result from the list; this intent is kept so the list can
        // later be handed RESULT_OK for it.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdateQuotationActivity form = formWithFirstItem(add);
        // Held, the line opens its sheet; two of it keep the item's 18% GST.
        Finger.longPress(Finger.line(form.binding.itemsList, "[BV-2] Ball valve"));
        // Qty 2 at 250 is 500, plus 18% GST of 90, which is the 590.00 net the list shows later.
        form.bindingBottomSheetItem.etQty.setText("2");
        Finger.tap(form.bindingBottomSheetItem.btnSave);
        // Saving raises a confirmation dialog, and only its confirm button sends the quotation;
        // the form finishing marks the save as done.
        form.binding.materialButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        until(form::isFinishing);

        // The list holds the new quotation only after it receives the form's result, so the wait
        // for one row comes after this call.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        until(() -> list.quotationList.size() == 1);
        assertEquals("Bharat Steels", list.quotationList.get(0).clientName);
        assertEquals("QUOTATION-1", list.quotationList.get(0).quotationNo);
        assertEquals("590.00", list.quotationList.get(0).netAmount);

        // Tapping the number on the row opens the details screen for a result, and that intent is
        // used to build the details activity.
        Finger.tap(Finger.row(list.binding.rvList, "Bharat Steels").findViewById(R.id.tvNo));
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        QuotationDetailsViewActivity details = Robolectric.buildActivity(QuotationDetailsViewActivity.class, open).setup().get();
        // The details load asynchronously. One item group means the line came back, and its name
        // is read from the group's first detail.
        until(() -> details.itemList.size() == 1);
        // The details heading shows the number with a leading #.
        assertEquals("#QUOTATION-1", details.binding.tvQuotationNo.getText().toString());
        assertEquals("Bharat Steels", details.binding.tvClientName.getText().toString());
        assertEquals("Ball valve", details.itemList.get(0).itemDetailsList.get(0).itemName);
    }

    @Test
    public void aQuotationOpenedToEditShowsItsRemarkAndKeepsItsGst() throws Exception {
        QuotationListActivity list = Robolectric.buildActivity(QuotationListActivity.class).setup().get();
        until(() -> !list.pDialog.isShowing());
        Finger.tap(list.binding.fabAdd);
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdateQuotationActivity form = formWithFirstItem(add);
        // 18% GST on the whole quotation, on top of the item's 295: 348.10.
        form.binding.infoText23.performClick();
        form.gstTypeSpinner.setSelectedId("ApplyGst");
        form.binding.etTaxValue.setText("18");
        // The remark field appears only after "+ Add Remark" is tapped. priceInput is the view
        // that then takes the remark, and the edit form shows it again later.
        Finger.tap("+ Add Remark");
        form.binding.priceInput.setText("Deliver by Friday");
        form.binding.materialButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        until(form::isFinishing);
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        until(() -> list.quotationList.size() == 1);
        assertEquals("348.10", list.quotationList.get(0).netAmount);

        // The row's menu button opens a popup whose Edit entry starts the form again, this time
        // for the saved quotation.
        Finger.tap(Finger.row(list.binding.rvList, "Bharat Steels").findViewById(R.id.ibtnMenu));
        Finger.tap("Edit");
        AddUpdateQuotationActivity edit = openForm(shadowOf(list).getNextStartedActivityForResult().intent);
        // openForm waits only for the lookups. The saved quotation arrives separately, so the test
        // also waits for quotationList to hold it before reading the remark and the net.
        until(() -> edit.quotationList.size() == 1);
        assertEquals("Deliver by Friday", edit.binding.priceInput.getText().toString());
        // Getting the saved 348.10 back on edit shows that the overall GST is counted once and not
        // added a second time when the quotation loads.
        assertEquals("348.10", edit.netAmount);
    }

    @Test
    public void aQuotationNeedsItsClientAndAnItem() throws Exception {
        // An empty intent opens the form for a new quotation. Saving with nothing filled marks the
        // client field with the back_error drawable before any item check is made.
        AddUpdateQuotationActivity form = openForm(new Intent());
        form.binding.materialButton.performClick();
        assertEquals(R.drawable.back_error, shadowOf(form.binding.infoText2.getBackground()).getCreatedFromResId());
        form.binding.infoText2.performClick();
        form.clientSpinner.setSelectedId("1");
        form.binding.materialButton.performClick();
        // Once a client is set, the next check is for items, and it is reported by a toast rather
        // than a field highlight.
        assertEquals("Please Select Item at least One", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOtherChargeAndTheRoundOffComeOnTopOfTheItems() throws Exception {
        AddUpdateQuotationActivity form = openForm(new Intent());
        form.binding.infoText2.performClick();
        form.clientSpinner.setSelectedId("1");
        Finger.tap(form.binding.button);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        pickFirstItem(Robolectric.buildActivity(AddQuotationItemsActivity.class, pick).setup().get());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, null);

        // labelOne starts the other-charges screen for a result, in the same way as the item
        // picker.
        Finger.tap(form.binding.labelOne);
        Intent add = shadowOf(form).getNextStartedActivityForResult().intent;
        AddUpdateQuotationOtherChargesActivity charge = Robolectric.buildActivity(AddUpdateQuotationOtherChargesActivity.class, add).setup().get();
        // Charge type 1 is the one named Freight, as the assertion below confirms. The 10 percent
        // and the 18% tax apply to the charge alone.
        charge.typeDialog.setSelectedId("1");
        charge.valueTypeDialog.setSelectedId("Percentage");
        charge.binding.etValue.setText("10");
        charge.taxApplyDialog.setSelectedId("ApplyGst");
        charge.binding.etTaxValue.setText("18");
        // Save closes the charge screen and leaves the charge in the static otherChargesList.
        // Delivering the result below brings it into the form's totals.
        charge.binding.btnSave.performClick();
        shadowOf(form).receiveResult(add, Activity.RESULT_OK, null);

        // 10% freight on the 295 of the item is 29.50, with 18% tax 34.81.
        assertEquals("Freight", AddUpdateQuotationActivity.otherChargesList.get(0).typeName);
        assertEquals(34.81, AddUpdateQuotationActivity.otherChargesTotal, 0.001);
        // The grand total is the item's 295 plus the charge's 34.81.
        assertEquals(329.81, AddUpdateQuotationActivity.grandTotal, 0.001);
        // Setting the round-off text recalculates at once: 329.81 + 0.19 = 330.00, kept as a
        // two-decimal string.
        form.binding.etNetAmountRoundOff.setText("0.19");
        assertEquals("330.00", form.netAmount);
        // A round-off of 400 in size exceeds the 329.81 net, so the save is refused with a toast.
        form.binding.etNetAmountRoundOff.setText("-400");
        form.binding.materialButton.performClick();
        assertEquals("RoundOff Amount Must Be Less Then Net Amount", ShadowToast.getTextOfLatestToast());
    }
}
