/*
 * Tests the client and contact lists together with their add and update forms. Each list is built
 * first and waits for its row loaded from the server; tapping add or edit only records the form's
 * intent, so open takes that intent and builds the form from it. After the form saves and
 * finishes, the test hands RESULT_OK back to the list with receiveResult or calls refreshList, and
 * then waits for the reloaded rows. The last test checks the validation messages and the form's
 * state after save-and-new.
 */
package com.welmenix.erp.masteroptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.client.AddUpdateClientActivity;
import com.welmenix.erp.masteroptions.client.ClientListActivity;
import com.welmenix.erp.masteroptions.contact.AddUpdateContactActivity;
import com.welmenix.erp.masteroptions.contact.MasterContactListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import erpserver.Finger;
import erpserver.TestServer;

/** Clients and contacts: list, add and update through the forms, the list reloading after a save. */
@RunWith(RobolectricTestRunner.class)
public class ClientsAndContactsTest extends MasterOptionsTestBase {

    /** The form the list opened, run until it closes, then its result handed back to the list. */
    private static <T extends Activity> T open(Activity list, Class<T> form) {
        // getNextStartedActivity takes the intent off the recorded queue, so callers that later
        // need it for receiveResult must peek at it before calling this.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(form.getName(), intent.getComponent().getClassName());
        // Built from the list's own intent so the form sees the same extras, such as the update
        // action for an edit.
        return Robolectric.buildActivity(form, intent).setup().get();
    }

    @Test
    public void aClientIsAddedWithItsAddressesAndThenUpdated() throws Exception {
        ClientListActivity list = Robolectric.buildActivity(ClientListActivity.class).setup().get();
        TestServer.await(() -> list.clientList.size() == 1);

        Finger.tap(list.binding.fabAdd);
        // Peeked, not taken, so that open can still take it and the same intent can be matched in
        // receiveResult below.
        Intent addIntent = shadowOf(list).peekNextStartedActivity();
        AddUpdateClientActivity form = open(list, AddUpdateClientActivity.class);
        form.binding.etClientName.setText("Deccan Pumps");
        // The print name is filled from the client name as it is typed.
        assertEquals("Deccan Pumps", form.binding.etClientPrintName.getText().toString());
        Finger.tap(form.getString(R.string.mo_address_details));
        form.binding.etBillingAddress.setText("Hadapsar, Pune");
        form.binding.checkBox.setChecked(true);
        // With the box ticked the registered address copies the billing address.
        assertEquals("Hadapsar, Pune", form.binding.etRegisteredAddress.getText().toString());
        form.binding.phoneInput.setText("9800011111");
        form.binding.taxInput.setText("27AAACD1111K1Z2");
        Finger.tap(form.getString(R.string.mo_add_site_address));
        ((EditText) form.binding.itemsList.getChildAt(0).findViewById(R.id.etSiteAddress)).setText("Plot 9, Chakan");
        form.binding.saveButton.performClick();
        TestServer.await(form::isFinishing);
        // Robolectric does not return a finished activity's result on its own; handing RESULT_OK
        // back is what makes the list reload.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null);
        // The new client is expected after the existing one, at index 1.
        TestServer.await(() -> list.clientList.size() == 2);
        assertEquals("Deccan Pumps", list.clientList.get(1).clientName);
        assertEquals("9800011111", list.clientList.get(1).clientMobile);

        edit(Finger.row(list.binding.rvList, "Deccan Pumps"));
        // The edit opens the same form class, which then loads the saved client from the server.
        AddUpdateClientActivity edit = open(list, AddUpdateClientActivity.class);
        // The fields fill asynchronously, so the test waits for the name before checking the rest.
        TestServer.await(() -> "Deccan Pumps".equals(edit.binding.etClientName.getText().toString()));
        assertEquals("update", edit.action);
        assertEquals("Hadapsar, Pune", edit.binding.etRegisteredAddress.getText().toString());
        assertTrue(edit.binding.checkBox.isChecked());
        assertEquals("27AAACD1111K1Z2", edit.binding.taxInput.getText().toString());
        // The site address saved earlier comes back as the only entry.
        assertEquals("[Plot 9, Chakan]", edit.siteAddressList.toString());
        edit.binding.etClientName.setText("Deccan Pumps Ltd");
        edit.binding.saveButton.performClick();
        TestServer.await(edit::isFinishing);
        // Here the list is reloaded directly instead of through an activity result.
        list.refreshList();
        TestServer.await(() -> "Deccan Pumps Ltd".equals(list.fullClientList.get(1).clientName));
        // The update replaces the client instead of adding one, so the count stays at 2.
        assertEquals(2, list.fullClientList.size());
    }

    @Test
    public void aContactIsAddedAndFoundByTheSearch() throws Exception {
        MasterContactListActivity list = Robolectric.buildActivity(MasterContactListActivity.class).setup().get();
        TestServer.await(() -> list.contactList.size() == 1);

        Finger.tap(list.binding.fabAdd);
        Intent addIntent = shadowOf(list).peekNextStartedActivity();
        AddUpdateContactActivity form = open(list, AddUpdateContactActivity.class);
        form.binding.etContactName.setText("Kiran Rao");
        // The header name follows the name field as it is typed.
        assertEquals("Kiran Rao", form.binding.tvContactName.getText().toString());
        form.binding.etContactMobile.setText("9822233333");
        form.binding.etContactEmail.setText("kiran@example.com");
        form.binding.btnSave.performClick();
        TestServer.await(form::isFinishing);
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null);
        TestServer.await(() -> list.contactList.size() == 2);

        // The search is case-insensitive; the filtered list and the adapter both drop to the
        // single match.
        list.binding.etSearch.setText("kiran");
        assertEquals(1, list.filteredContactList.size());
        assertEquals("9822233333", list.filteredContactList.get(0).contactMobile);
        assertEquals(1, list.binding.rvList.getAdapter().getItemCount());
    }

    @Test
    public void aNamelessClientOrContactIsRefusedWithItsMessage_saveAndNewEmptiesTheForm() throws Exception {
        AddUpdateClientActivity client = Robolectric.buildActivity(AddUpdateClientActivity.class).setup().get();
        client.binding.phoneInput.setText("9800022222");
        client.binding.saveButton.performClick();
        assertEquals("Please enter client name", ShadowToast.getTextOfLatestToast());
        // The empty name field is marked with the error background.
        assertBackground(R.drawable.back_error, client.binding.etClientName);
        // Validation fails before any request, so the progress dialog never opens.
        assertFalse(client.pDialog.isShowing());

        AddUpdateContactActivity contact = Robolectric.buildActivity(AddUpdateContactActivity.class).setup().get();
        // A name of only spaces counts as empty, so the input is trimmed before the check.
        contact.binding.etContactName.setText("  ");
        contact.binding.btnSave.performClick();
        assertEquals("Please enter contact name", ShadowToast.getTextOfLatestToast());

        contact.binding.etContactName.setText("Nina Shah");
        // Save-and-new keeps the form open, clears the name and stays in add mode.
        contact.binding.btnSaveAndNew.performClick();
        TestServer.await(() -> "Contact added successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(contact.isFinishing());
        assertEquals("", contact.binding.etContactName.getText().toString());
        assertEquals("add", contact.action);
    }
}
