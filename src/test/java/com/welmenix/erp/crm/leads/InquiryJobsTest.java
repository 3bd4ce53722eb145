/*
 * Runs the inquiry list, the add and update form and the details screen against the stub server
 * that CrmLeadsTestSupport signs in to before each test. The list starts the form for a result,
 * and form() builds it from that intent and waits for its pickers. save() presses the form's save
 * button, waits for the form to finish and hands RESULT_OK back to the list, which then reloads.
 * The other tests check the order in which the form marks empty fields, that a refused save sends
 * nothing, and what the list's search matches.
 */
package com.welmenix.erp.crm.leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.inquiry.AddUpdateInquiryActivity;
import com.welmenix.erp.crm.inquiry.InquiryDetailsActivity;
import com.welmenix.erp.crm.inquiry.InquiryListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.inquiry.Inquiry;
import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** The inquiry jobs (list, add, update, details) against the stub server, and the form's and search's rules. */
@RunWith(RobolectricTestRunner.class)
public class InquiryJobsTest {
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        server = CrmLeadsTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    private InquiryListActivity list() throws InterruptedException {
        InquiryListActivity list = Robolectric.buildActivity(InquiryListActivity.class).setup().get();
        // The list is read only after its progress dialog closes, once its load has ended.
        TestServer.await(() -> !list.pDialog.isShowing());
        return list;
    }

    /** The form the list starts, with its four pickers loaded. */
    private AddUpdateInquiryActivity form(Intent intent) throws InterruptedException {
        AddUpdateInquiryActivity form = Robolectric.buildActivity(AddUpdateInquiryActivity.class, intent).setup().get();
        // Waits until all four picker lists hold more than one entry, so the ids chosen below can
        // be found.
        TestServer.await(() -> form.clientList.size() > 1 && form.productList.size() > 1 && form.solneToList.size() > 1 && form.brariVelList.size() > 1);
        return form;
    }

    private static void save(AddUpdateInquiryActivity form, InquiryListActivity list) throws InterruptedException {
        // The request is taken here, while form() only peeked at it, so each save consumes the
        // request the list made.
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        // The form saves through binding.rejectButton.
        form.binding.rejectButton.performClick();
        TestServer.await(form::isFinishing);
        // The result is handed back by hand, since Robolectric does not deliver it from the
        // finished form; the wait then needs the reloaded list to be non-empty.
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, null);
        TestServer.await(() -> !list.pDialog.isShowing() && !list.inquiryList.isEmpty());
    }

    @Test
    public void anAddedInquiryIsListedAndOpensItsDetailsThenAnUpdateReplacesIt() throws Exception {
        InquiryListActivity list = list();
        Finger.tap(list.binding.fabAdd);
        AddUpdateInquiryActivity form = form(shadowOf(list).peekNextStartedActivityForResult().intent);
        form.clientSelectionDialog.setSelectedId("1");
        // Contacts load only after a client is chosen, so the contact picker is used after this
        // wait.
        TestServer.await(() -> form.contactItems.size() > 1);
        form.cbAssignContact.setChecked(true);
        form.contactSelectionDialog.setSelectedId("1");
        form.productSelectionDialog.setSelectedId("1");
        form.sourceSelectionDialog.setSelectedId("2");
        form.reasonSelectionDialog.setSelectedId("1");
        ((EditText) form.binding.etRemark).setText("  Needs 4 pumps  ");
        save(form, list);

        Inquiry saved = list.inquiryList.get(0);
        assertEquals(1, list.inquiryListAdapter.getItemCount());
        assertEquals("Bharat Steels", saved.clientName);
        assertEquals("Meera Joshi", saved.contactName);
        assertEquals("Pumps", saved.productName);
        assertEquals("Trade fair", saved.solneToName);
        assertEquals("New requirement", saved.brariVelName);
        // The remark was saved without its outer spaces, and a new inquiry starts as Open.
        assertEquals("Needs 4 pumps", saved.remark);
        assertEquals("Open", saved.status);

        Finger.tap(list.binding.rvInquiry, "Pumps");
        // Tapping the row by its product name opens the details screen with the next started
        // intent.
        InquiryDetailsActivity details = Robolectric.buildActivity(InquiryDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Bharat Steels", details.binding.tvClientName.getText().toString());
        assertEquals("Pumps", details.binding.tvProductName.getText().toString());
        // Tapping the contact's number starts an intent that carries the dial intent in
        // EXTRA_INTENT, with a tel: URI of that number.
        Finger.tap("9822200001");
        Intent dial = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("tel:9822200001", dial.getDataString());

        // Edit is reached through the menu button of the row whose text includes Pumps.
        Finger.tap(Finger.row(list.binding.rvInquiry, "Pumps").findViewById(R.id.ibtnMenu));
        Finger.tap("Edit");
        AddUpdateInquiryActivity update = form(shadowOf(list).peekNextStartedActivityForResult().intent);
        TestServer.await(() -> update.contactItems.size() > 1);
        assertEquals("Meera Joshi", update.binding.tvAssignedContact.getText().toString());
        // The edit form shows the date the inquiry was added with. After saving, the id and date
        // stay the same and only the remark changes, with no second row.
        assertEquals(form.binding.downloadStartDateView.getText().toString(), update.binding.downloadStartDateView.getText().toString());
        ((EditText) update.binding.etRemark).setText("Needs 6 pumps");
        save(update, list);
        assertEquals(1, list.inquiryList.size());
        assertEquals(saved.inquiryId, list.inquiryList.get(0).inquiryId);
        assertEquals("Needs 6 pumps", list.inquiryList.get(0).remark);
        assertEquals(saved.inquiryDate, list.inquiryList.get(0).inquiryDate);
    }

    @Test
    public void saveMarksOnlyTheFirstEmptyFieldInFormOrderAndSendsNothing() throws Exception {
        InquiryListActivity list = list();
        Finger.tap(list.binding.fabAdd);
        AddUpdateInquiryActivity form = form(shadowOf(list).peekNextStartedActivityForResult().intent);
        View save = form.binding.rejectButton;

        // Only the first empty field in form order is marked: the client comes before the product,
        // so the product stays unmarked.
        save.performClick();
        assertError(form.binding.tvClient, true);
        assertError((TextView) form.binding.tvProduct, false);

        form.clientSelectionDialog.setSelectedId("1");
        TestServer.await(() -> form.contactItems.size() > 1);
        form.cbAssignContact.setChecked(true);
        // With the contact box checked and a client chosen, the assigned contact is the first
        // empty field, and the client's mark is cleared.
        save.performClick();
        assertError(form.binding.tvClient, false);
        assertError(form.binding.tvAssignedContact, true);

        // Switching the contact off drops the requirement; the product is next.
        form.cbAssignContact.setChecked(false);
        save.performClick();
        assertError((TextView) form.binding.tvProduct, true);

        form.productSelectionDialog.setSelectedId("1");
        form.sourceSelectionDialog.setSelectedId("1");
        form.reasonSelectionDialog.setSelectedId("1");
        ((EditText) form.binding.etRemark).setText("   ");
        // With every picker set, a remark of spaces still counts as empty and gets the mark.
        save.performClick();
        assertError((EditText) form.binding.etRemark, true);
        // The refused save shows no progress and keeps the form open, and the server holds no
        // inquiry.
        assertTrue(!form.pDialog.isShowing() && !form.isFinishing());
        assertEquals(0, TestServer.call(form, "CRM", "getInquiryDetails").getJSONObject("result").getJSONArray("inquiry").length());
    }

    @Test
    public void searchKeepsInquiriesWhoseDateClientOrProductMatches() throws Exception {
        // Both inquiries are for client 1 and product 1, on different dates.
        CrmLeadsTestSupport.addInquiry(RuntimeEnvironment.getApplication(), "2026-12-05", "first");
        CrmLeadsTestSupport.addInquiry(RuntimeEnvironment.getApplication(), "2026-11-20", "second");
        InquiryListActivity list = list();
        assertEquals(2, list.inquiryListAdapter.getItemCount());

        // Search matches the date as shown, dd-MM-yyyy, so 05-12 finds only the first. Client and
        // product matching ignore case and take part of a name.
        list.binding.searchView.etSearch.setText("05-12");
        assertEquals(1, list.inquiryListAdapter.getItemCount());
        assertEquals("first", list.inquiryListAdapter.inquiries.get(0).remark);
        list.binding.searchView.etSearch.setText("BHARAT");
        assertEquals(2, list.inquiryListAdapter.getItemCount());
        list.binding.searchView.etSearch.setText("pump");
        assertEquals(2, list.inquiryListAdapter.getItemCount());
        list.binding.searchView.etSearch.setText("valves");
        assertEquals(0, list.inquiryListAdapter.getItemCount());
    }

    private static void assertError(TextView view, boolean error) {
        // A field counts as marked when its background was made from back_error; the assertion
        // message uses the view's hint to name the field.
        int drawable = shadowOf(view.getBackground()).getCreatedFromResId();
        assertEquals(view.getHint() + " marked", error, drawable == R.drawable.back_error);
    }
}
