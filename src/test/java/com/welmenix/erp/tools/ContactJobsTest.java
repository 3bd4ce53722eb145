package com.welmenix.erp.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welmenix.erp.tools.contacts.ClientDetailActivity;
import com.welmenix.erp.tools.contacts.ContactDetailActivity;
import com.welmenix.erp.tools.contacts.ContactListActivity;
import com.welmenix.erp.tools.contacts.ContactNumberDetailsListActivity;
import com.welmenix.erp.tools.contacts.VendorDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.contacts.ClientWiseFragment;
import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** The contact screens against the stub server's clients, contacts and vendors. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        server = ToolsTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aClientPickedOnTheListShowsItsDetailsAndContactPersons() throws Exception {
        ContactListActivity contacts = Robolectric.buildActivity(ContactListActivity.class).setup().get();
        ClientWiseFragment clients = (ClientWiseFragment) contacts.viewPagerAdapter.getItem(0);
        TestServer.await(() -> clients.clientList.size() == 1);
        Finger.tap(clients.binding.listView, "Bharat Steels");
        Intent detailIntent = shadowOf(contacts).getNextStartedActivity();
        assertEquals("1", detailIntent.getStringExtra("clientId"));

        ClientDetailActivity detail = Robolectric.buildActivity(ClientDetailActivity.class, detailIntent).setup().get();
        TestServer.await(() -> !detail.progressDialog.isShowing());
        String text = detail.tvDetail.getText().toString();
        assertTrue(text, text.startsWith("Client Name: Bharat Steels"));
        assertTrue(text, text.contains("GST No: \n27AAACB1234F1Z5"));
        assertTrue(text, text.contains("Plot 4, MIDC Chakan"));
        assertEquals("Meera Joshi", detail.assignedList.get(0).contactName);
    }

    @Test
    public void aContactShowsTheClientsAndVendorsItIsAssignedTo() throws Exception {
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactDetailActivity.class).putExtra("contactId", "1")).setup().get();
        TestServer.await(() -> !detail.progressDialog.isShowing());
        assertTrue(detail.tvDetail.getText().toString().contains("Designation: Purchase Manager"));
        assertEquals(1, detail.rvAssigned.getAdapter().getItemCount());
        assertEquals(1, detail.rvAssignedVendor.getAdapter().getItemCount());
        assertEquals("Bharat Steels", detail.contact.assignedClientList.get(0).clientName);
        assertEquals("Deccan Bearings", detail.contact.assignedVendorList.get(0).vendorName);
    }

    @Test
    public void aVendorShowsItsNumberAddressAndContactPerson() throws Exception {
        VendorDetailActivity detail = Robolectric.buildActivity(VendorDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VendorDetailActivity.class).putExtra("vendorId", "1")).setup().get();
        TestServer.await(() -> !detail.pDialog.isShowing());
        assertEquals("Deccan Bearings", detail.binding.tvVendorName.getText().toString());
        assertEquals("9833300001", detail.binding.tvMobile.getText().toString());
        assertEquals("Bhosari, Pune", detail.binding.tvAddress.getText().toString());
        assertEquals("Accounts", detail.assignedList.get(0).department);
    }

    @Test
    public void theNumberListStaysEmptyWithoutTheContactsPermission() {
        ContactNumberDetailsListActivity numbers = Robolectric.buildActivity(ContactNumberDetailsListActivity.class).setup().get();
        assertEquals(0, numbers.adapter.getItemCount());
    }
}
