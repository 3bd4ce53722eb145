/*
 * Covers a tender's notes, follow-ups and questions against the test server started by
 * CmsTestSession. Forms are built from intents that carry the tender and client ids. Each is
 * submitted with empty fields to read the toast for the first check, then filled and saved. The
 * search screen, reached through searchOfTender1, then shows what was logged. Forms started for a
 * result are built from the intent the list started and get RESULT_OK back through finish, after
 * which the list reloads.
 */
package com.welmenix.erp.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welmenix.erp.cms.createnotes.AddCMSCreateNotesActivity;
import com.welmenix.erp.cms.followup.CMSFollowupListActivity;
import com.welmenix.erp.cms.midaren.AddMidaRenAnswerActivity;
import com.welmenix.erp.cms.midaren.MidaRenListActivity;
import com.welmenix.erp.cms.search.FensaTixListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** A tender's notes, follow-ups and queries, and the search that lists what was logged on it. */
@RunWith(RobolectricTestRunner.class)
public class CmsNotesJobsTest {
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        server = CmsTestSession.start();
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    /** A note needs its type and a remark; once saved the search lists it on the tender. */
    @Test
    public void savedNoteIsLoggedOnTheTender() throws Exception {
        // The tender and client come in as extras, so the only choice left on the form is the
        // notes type.
        Intent intent = new Intent().putExtra("actionType", "tender").putExtra("tenderId", "1").putExtra("tenderShortName", "NR-SHELTER")
                .putExtra("clientId", "11").putExtra("clientName", "Northline Rail");
        AddCMSCreateNotesActivity notes = Robolectric.buildActivity(AddCMSCreateNotesActivity.class, intent).setup().get();
        // The checks run in order, notes type first and then remark, one toast per submit.
        notes.binding.btnSubmit.performClick();
        assertEquals("Please select notes type", ShadowToast.getTextOfLatestToast());
        notes.notesTypeDialog.setSelectedId("1");
        notes.binding.btnSubmit.performClick();
        assertEquals("Please enter remark", ShadowToast.getTextOfLatestToast());
        notes.binding.etRemark.setText("Site visit done");
        notes.binding.btnSubmit.performClick();
        TestServer.until(notes::isFinishing);
        // The form returns RESULT_OK to whatever started it before it finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(notes).getResultCode());

        FensaTixListActivity search = searchOfTender1();
        TestServer.until(() -> search.filteredLogList.size() == 1);
        assertEquals("Site visit done", search.filteredLogList.get(0).remark);
        // Notes type id 1 is listed as Public.
        assertEquals("Public", search.filteredLogList.get(0).notesType);
    }

    /** Opens the search and picks client 11 and its tender 1. */
    private static FensaTixListActivity searchOfTender1() throws Exception {
        FensaTixListActivity search = Robolectric.buildActivity(FensaTixListActivity.class,
                new Intent().putExtra("actionType", "search").putExtra("clientId", "0").putExtra("tenderId", "0")).setup().get();
        // Both the three clients and the closed progress dialog are awaited, so the client list's
        // own load is done before a choice starts another one.
        TestServer.until(() -> search.clientList.size() == 3 && !search.pDialog.isShowing());
        search.clientSelectionDialog.setSelectedId("11");
        // Choosing client 11 loads its three tenders, and tender 1 can be chosen only once they
        // are in.
        TestServer.until(() -> search.tenderList.size() == 3);
        search.tenderSelectionDialog.setSelectedId("1");
        return search;
    }

    /** Once a tender of one client was chosen, picking another client offers that client's tenders. */
    @Test
    public void anotherClientsTendersAreOfferedAfterATenderWasChosen() throws Exception {
        FensaTixListActivity search = searchOfTender1();
        // A request answered after the screen's own one for the tender's log.
        TestServer.call(search, "CMS", "getTenderActivityLog", "clientId", "11", "tenderId", "1");
        search.clientSelectionDialog.setSelectedId("12");
        // Two tenders and a closed progress dialog together mean that client 12's load has
        // finished; the name at index 1 ties the list to that client.
        TestServer.until(() -> search.tenderList.size() == 2 && !search.pDialog.isShowing());
        assertEquals("HWB-ROOF", search.tenderList.get(1).name);
    }

    /** The next follow-up completes the pending one it follows. */
    @Test
    public void nextFollowupCompletesThePendingOne() throws Exception {
        CMSFollowupListActivity followups = Robolectric.buildActivity(CMSFollowupListActivity.class,
                new Intent().putExtra("actionType", "tender").putExtra("tenderId", "1").putExtra("clientId", "11")).setup().get();
        // The list's first load has to finish before the add dialog is opened.
        TestServer.until(() -> !followups.pDialog.isShowing());
        Finger.tap("Add Followup");
        followups.bindingAddFollowupDialog.btnSubmit.performClick();
        assertEquals("Please enter remark", ShadowToast.getTextOfLatestToast());
        followups.bindingAddFollowupDialog.etRemark.setText("Call the client");
        followups.bindingAddFollowupDialog.btnSubmit.performClick();
        // The new follow-up starts as pending.
        TestServer.until(() -> followups.adapter.getItemCount() == 1);
        assertEquals("pending", followups.adapter.followupList.get(0).status);

        // Next on the first row opens the same add dialog, this time tied to the pending
        // follow-up.
        Finger.tap(TenderJobsTest.row(followups.binding.rvFollowup, 0).itemView, "Next");
        followups.bindingAddFollowupDialog.etRemark.setText("Meeting fixed");
        followups.bindingAddFollowupDialog.btnSubmit.performClick();
        TestServer.until(() -> followups.adapter.getItemCount() == 2);
        // The newest follow-up is listed first and carries the one it follows in prevFollowupList;
        // that older one, now at index 1, is completed.
        assertEquals("Meeting fixed", followups.adapter.followupList.get(0).remark);
        assertEquals("Call the client", followups.adapter.followupList.get(0).prevFollowupList.get(0).remark);
        assertEquals("completed", followups.adapter.followupList.get(1).status);
    }

    /** A question needs a subject and a description; its answer is listed under it. */
    @Test
    public void askedQuestionIsListedWithItsAnswer() throws Exception {
        MidaRenListActivity queries = Robolectric.buildActivity(MidaRenListActivity.class, new Intent().putExtra("tenderId", "1")).setup().get();
        TestServer.until(() -> !queries.pDialog.isShowing());
        Finger.tap("Add Question");
        // answer empties subject and description before the first submit, which then has to name
        // the missing subject.
        AddMidaRenAnswerActivity question = answer(queries, "", "");
        question.binding.btnSubmit.performClick();
        assertEquals("Please enter subject", ShadowToast.getTextOfLatestToast());
        question.binding.etSubject.setText("Drawing revision");
        question.binding.etDesc.setText("Is revision C final?");
        question.binding.btnSubmit.performClick();
        // Hands RESULT_OK back so the list reloads and shows the question.
        finish(queries, question);
        TestServer.until(() -> queries.midaRenListAdapter.getItemCount() == 1);

        Finger.tap(TenderJobsTest.row(queries.binding.rvMidaRen, 0).itemView, "Answer");
        // The reply form is opened from the row, gets its own subject and text, and shows the same
        // question date as the question form.
        AddMidaRenAnswerActivity reply = answer(queries, "Yes, revision C", "It was issued on Monday.");
        assertEquals(question.binding.tvQuestionDate.getText().toString(), reply.binding.tvQuestionDate.getText().toString());
        reply.binding.btnSubmit.performClick();
        finish(queries, reply);
        // There is still one query after the reply, so an answer is listed under its question and
        // not as a new one.
        TestServer.until(() -> queries.tenderQueries.size() == 1 && !queries.pDialog.isShowing());
        assertEquals(1, queries.tenderQueries.get(0).queryAnswerList.size());
        assertEquals("Yes, revision C", queries.tenderQueries.get(0).queryAnswerList.get(0).subject);
    }

    /**
     * Reads the intent of the screen the list started last, so it must follow the tap that started
     * it; the subject and description given replace whatever the form opened with.
     */
    private static AddMidaRenAnswerActivity answer(MidaRenListActivity queries, String subject, String desc) {
        Intent intent = shadowOf(queries).getNextStartedActivityForResult().intent;
        AddMidaRenAnswerActivity form = Robolectric.buildActivity(AddMidaRenAnswerActivity.class, intent).setup().get();
        form.binding.etSubject.setText(subject);
        form.binding.etDesc.setText(desc);
        return form;
    }

    /**
     * Unlike the certificate helper, it hands back the form's own intent as the request.
     */
    private static void finish(MidaRenListActivity queries, AddMidaRenAnswerActivity form) throws InterruptedException {
        TestServer.until(form::isFinishing);
        assertTrue(form.isFinishing());
        shadowOf(queries).receiveResult(form.getIntent(), Activity.RESULT_OK, null);
    }
}
