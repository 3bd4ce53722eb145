/*
 * Adds a quotation and then edits it, both through the quotation screens, and checks that the
 * Information screen lists both changes and who made them. form waits for the screen's clients,
 * the shared item list and the end of loading. save submits and confirms, then, once the form
 * finishes, passes its result back to the list and waits for the reload. The list, form, item
 * picker and Information screen are each built by hand from the intent that the screen before it
 * started.
 */
package com.welmenix.erp.crm.sales;

import static erpserver.TestServer.until;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.addquotationitem.AddQuotationItemsActivity;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;
import com.welmenix.erp.crm.quotation.quotationlist.QuotationListActivity;
import com.welmenix.erp.masteroptions.viewinformation.ViewInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.listeners.ItemDetailsAdapter;
import app.listeners.ItemGroupAdapter;
import erpserver.Finger;
import erpserver.TestServer;

/** A quotation's Information lists who added and who updated it, as done through its screens. */
@RunWith(RobolectricTestRunner.class)
public class InformationLogTest extends SalesTestBase {

    /**
     * allItemsList is static on the form, so it is checked on the class and not on the instance.
     */
    private AddUpdateQuotationActivity form(Intent intent) throws Exception {
        AddUpdateQuotationActivity form = Robolectric.buildActivity(AddUpdateQuotationActivity.class, intent).setup().get();
        until(() -> form.clientList.size() > 0 && AddUpdateQuotationActivity.allItemsList.size() > 0 && !form.pDialog.isShowing());
        return form;
    }

    private static View rowMenu(QuotationListActivity list) {
        return list.binding.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ibtnMenu);
    }

    /** Submits the form, confirms, and hands its result to the list, which reloads. */
    private static void save(QuotationListActivity list, Intent opened, AddUpdateQuotationActivity form) throws Exception {
        Finger.tap("Submit");
        Finger.tap("Yes");
        until(form::isFinishing);
        // Cleared first so the wait below sees the reloaded row, not the one left from before.
        list.quotationList.clear();
        // Hands the list the result the form would return, which sets off the list's reload.
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, null);
        until(() -> list.quotationList.size() == 1 && !list.pDialog.isShowing());
    }

    @Test
    public void aQuotationAddedThenEditedListsBothUnderInformation() throws Exception {
        // A Goods item with 18% GST, so that the item picker has a row to add.
        TestServer.call(context, "MasterOptions", "addUpdateItem", "action", "add", "itemName", "Ball valve", "itemCode", "BV-2",
                "productId", "1", "itemType", "Goods", "unitId", "1", "unitName", "Nos", "salePrice", "250", "itemGST", "18", "isSubItemsStatus", "false");
        QuotationListActivity list = Robolectric.buildActivity(QuotationListActivity.class).setup().get();
        // Waits only for loading to end, since no quotation exists yet.
        until(() -> !list.pDialog.isShowing());

        Finger.tap(list.binding.fabAdd);
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdateQuotationActivity form = form(add);
        Finger.tap("Select Client");
        Finger.tap("Bharat Steels");
        Finger.tap("Add Item");
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        AddQuotationItemsActivity picker = Robolectric.buildActivity(AddQuotationItemsActivity.class, pick).setup().get();
        // The first group's holder is bound only after layout, so the taps wait for it.
        until(() -> picker.binding.rvItems.findViewHolderForAdapterPosition(0) != null);
        ItemGroupAdapter.ItemGroupHolder group = (ItemGroupAdapter.ItemGroupHolder) picker.binding.rvItems.findViewHolderForAdapterPosition(0);
        // Each group holds its own list of items; this taps the add button of the first item in
        // the first group.
        Finger.tap(((ItemDetailsAdapter.ItemDetailsHolder) group.binding.list.findViewHolderForAdapterPosition(0)).binding.tvItemAdd);
        Finger.tap("Done");
        // The picker's result is handed to the form by hand before the form is saved.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, null);
        save(list, add, form);

        Finger.tap(rowMenu(list));
        Finger.tap("Edit");
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdateQuotationActivity editForm = form(edit);
        // The edit form must load the saved line before any field is changed.
        until(() -> editForm.itemList.size() == 1 && !editForm.pDialog.isShowing());
        // Changing the round-off gives the edit something to save.
        editForm.binding.etNetAmountRoundOff.setText("0.50");
        save(list, edit, editForm);

        Finger.tap(rowMenu(list));
        Finger.tap("Information");
        Intent information = shadowOf(list).getNextStartedActivityForResult().intent;
        ViewInformationActivity screen = Robolectric.buildActivity(ViewInformationActivity.class, information).setup().get();
        // Two entries are expected: one for the add and one for the edit.
        until(() -> screen.viewInformationList.size() == 2);
        View shown = screen.binding.listView;
        assertNotNull(Finger.find(shown, "Quotation QUOTATION-1 added"));
        assertNotNull(Finger.find(shown, "Quotation QUOTATION-1 updated (revision 1)"));
        assertNotNull(Finger.find(shown, "By Asha"));
    }
}
