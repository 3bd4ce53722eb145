/*
 * Checks the contact screens: client, contact and vendor details loaded from the test server, and
 * the device number list, which needs the contacts permission. Each test signs in through
 * ToolsTestSupport.signIn and stops the returned server afterwards. Detail screens are either
 * built from the intent the list started or opened directly with an id extra. Device contacts come
 * from a content provider registered under the contacts authority before the screen is built, so
 * its queries hit that provider.
 */
package com.welmenix.erp.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import app.contacts.ClientWiseFragment;
import app.contacts.VendorContactsFragment;
import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** The contact screens against the stub server's clients, contacts and vendors. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {
    /**
     * Set in signIn and stopped after each test.
     */
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        server = ToolsTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    @Test
    public void aClientPickedOnTheListShowsItsDetailsAndContactPersons() throws Exception {
        ContactListActivity contacts = Robolectric.buildActivity(ContactListActivity.class).setup().get();
        // The client tab is page 0 of the pager; its list fills asynchronously.
        ClientWiseFragment clients = (ClientWiseFragment) contacts.viewPagerAdapter.getItem(0);
        TestServer.await(() -> clients.clientList.size() == 1);
        Finger.tap(clients.binding.listView, "Bharat Steels");
        // The list passes the client by id only; the detail screen loads the rest itself.
        Intent detailIntent = shadowOf(contacts).getNextStartedActivity();
        assertEquals("1", detailIntent.getStringExtra("clientId"));

        ClientDetailActivity detail = Robolectric.buildActivity(ClientDetailActivity.class, detailIntent).setup().get();
        TestServer.await(() -> !detail.progressDialog.isShowing());
        String text = detail.tvDetail.getText().toString();
        // The whole text is passed as the failure message, so a failed check shows what was
        // rendered. The GST number is expected on the line after its label.
        assertTrue(text, text.startsWith("Client Name: Bharat Steels"));
        assertTrue(text, text.contains("GST No: \n27AAACB1234F1Z5"));
        assertTrue(text, text.contains("Plot 4, MIDC Chakan"));
        assertEquals("Meera Joshi", detail.assignedList.get(0).contactName);
    }

    @Test
    public void aContactShowsTheClientsAndVendorsItIsAssignedTo() throws Exception {
        // Opened directly with contact 1, which the server has assigned to one client and one
        // vendor; each assigned list then shows one row.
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
        // Robolectric grants no runtime permission by default, so the screen has no contacts to
        // read and its adapter stays empty.
        ContactNumberDetailsListActivity numbers = Robolectric.buildActivity(ContactNumberDetailsListActivity.class).setup().get();
        assertEquals(0, numbers.adapter.getItemCount());
    }

    @Test
    public void aVendorsMobileNumberStaysShownWhenItsPhoneNumberIsNotDigitsOnly() throws Exception {
        // TestServer.list returns the server's vendor record with id 1. Its phone number is
        // changed to one with a dash and digits before any screen loads it.
        TestServer.list(server, "vendors", "vendorId", "1").get(0).put("vendorPhone", "022-2345678");
        ContactListActivity contacts = Robolectric.buildActivity(ContactListActivity.class).setup().get();
        Finger.tap("Vendor");
        // The vendor tab is page 2 and is selected by tapping its "Vendor" title.
        VendorContactsFragment vendors = (VendorContactsFragment) contacts.viewPagerAdapter.getItem(2);
        TestServer.until(() -> vendors.contacts.size() == 1);
        Finger.tap(vendors.binding.listView, "Deccan Bearings");

        VendorDetailActivity detail = Robolectric.buildActivity(VendorDetailActivity.class, shadowOf(contacts).getNextStartedActivity()).setup().get();
        TestServer.until(() -> !detail.pDialog.isShowing());
        // The mobile number, which is digits only, must still be set and visible even though the
        // phone number is not.
        assertEquals("9833300001", detail.binding.tvMobile.getText().toString());
        assertTrue("the mobile number is hidden", detail.binding.tvMobile.isShown());
    }

    @Test
    public void theNumbersLoadOnceTheContactsPermissionIsGrantedInThePrompt() {
        // Registered before setup, so the query made once permission is granted finds this
        // contact.
        deviceContact("Ravi Kulkarni", "9822012345");
        ActivityController<ContactNumberDetailsListActivity> screen = Robolectric.buildActivity(ContactNumberDetailsListActivity.class).setup();
        // Setup makes the screen ask for the permission. The test grants it in the shadow
        // application and delivers the result itself, using the same request code and permissions.
        ShadowActivity.PermissionsRequest prompt = shadowOf(screen.get()).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(prompt.requestedPermissions);
        screen.get().onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Runs the work the grant posted to the main looper, so the numbers are listed before the
        // search.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull("the number is not listed", Finger.find(screen.get().binding.list, "9822012345"));
    }

    /** The device's contacts: one contact with one phone number. */
    private static void deviceContact(String name, String number) {
        // Any query to the contacts authority reaches this provider for the rest of the test.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] columns, String selection, String[] selectionArgs, String sortOrder) {
                MatrixCursor rows = new MatrixCursor(columns);
                rows.newRow().add(Phone.DISPLAY_NAME, name).add(Phone.NUMBER, number).add(Phone.TYPE, Phone.TYPE_MOBILE);
                return rows;
            }

            // Only reads are used; type lookups and writes do nothing and report no rows.
            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] selectionArgs) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
                return 0;
            }
        });
    }
}
