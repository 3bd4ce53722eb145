/*
 * Drives the notes screen and the CRM search screen under Robolectric against a test server that
 * each test signs into before it runs and stops after it. The notes helper opens the notes screen
 * for client "1" on a record chosen by action type, and submit presses its button, so each test
 * works through the screen as a user would. The first test saves a public note with an image and
 * reads it back through search, then through the log view, then with the "0" client. The second
 * checks that validation stops a note first on its record, then on its type, then on its remark.
 */
package com.welmenix.erp.crm.leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;
import com.welmenix.erp.crm.createnotes.AddCRMCreateNotesActivity;
import com.welmenix.erp.crm.search.CRMSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.attachment.AttachmentManager;
import crm.search.CrmSearchItem;
import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** Notes with an image on a CRM record, and the CRM search that shows a client's notes and log. */
@RunWith(RobolectricTestRunner.class)
public class NotesAndSearchJobsTest {
    /**
     * Set for each test by sign-in and stopped after it, so no test reuses another test's server.
     */
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        server = CrmLeadsTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        // Runs after every test, failing ones too, so the server started at sign-in never outlives
        // its test.
        TestServer.stop(server);
    }

    /**
     * Opens the screen through create, start and resume with the extras it reads. An empty action
     * type gives a note with no record, which the second test expects to be refused.
     */
    private static AddCRMCreateNotesActivity notes(String actionType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCRMCreateNotesActivity.class).putExtra("actionType", actionType)
                .putExtra("actionTypeId", "4").putExtra("clientId", "1").putExtra("clientName", "Bharat Steels");
        return Robolectric.buildActivity(AddCRMCreateNotesActivity.class, intent).setup().get();
    }

    private static void submit(AddCRMCreateNotesActivity notes) {
        ((MaterialButton) notes.binding.button).performClick();
    }

    @Test
    public void aPublicNoteWithAnImageShowsInTheClientsSearchAndTheInquiryInItsLog() throws Exception {
        // Seeds an inquiry so that the client's log has an entry whose action and remark can be
        // checked later.
        CrmLeadsTestSupport.addInquiry(RuntimeEnvironment.getApplication(), "2026-12-05", "Needs pumps");
        AddCRMCreateNotesActivity notes = notes("inquiry");
        assertEquals("Bharat Steels", notes.binding.labelOne.getText().toString());
        // Type "1" is the one search reports as Public; the second test shows that "2" is Private.
        notes.notesTypeDialog.setSelectedId("1");
        ((EditText) notes.binding.input).setText("Met the buyer");
        // A three-byte temp file is enough to serve as the attachment. Putting it in the screen's
        // image container is what makes the submit carry it.
        File image = File.createTempFile("site", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        AttachmentManager.INSTANCE.showAttachment(image.getName(), image.getPath(), (ImageView) notes.binding.container);
        submit(notes);
        // The screen finishing is taken to mean the note was saved, so search is opened only after
        // that.
        TestServer.await(notes::isFinishing);

        CRMSearchActivity search = Robolectric.buildActivity(CRMSearchActivity.class).setup().get();
        // Waits until the client list holds more than one entry before a client is picked.
        TestServer.await(() -> search.clientList.size() > 1);
        RadioGroup mode = (RadioGroup) search.binding.secondView;
        // The notes-or-log choice stays hidden until a client is picked, and it shows once that
        // client's notes arrive.
        assertEquals(View.GONE, mode.getVisibility());
        search.selectionDialog.setSelectedId("1");
        TestServer.await(() -> !search.crmSearchList.isEmpty());
        assertEquals(View.VISIBLE, mode.getVisibility());
        CrmSearchItem note = search.crmSearchList.get(0);
        assertEquals(1, search.crmSearchAdapter.getItemCount());
        assertEquals("Met the buyer", note.remark);
        assertEquals("Public", note.notesType);
        assertEquals("Asha", note.userName);
        // The URL itself is the failure message. It must point under /files/, which shows the
        // image reached the server with the note.
        assertTrue(note.actionAttachmentUrl, note.actionAttachmentUrl.contains("/files/"));

        // Switching to the log reloads the list. Its first entry is the inquiry seeded above, and
        // the adapter leaves its public view.
        Finger.tap(search.getString(R.string.crm_log));
        TestServer.await(() -> !search.crmSearchList.isEmpty());
        assertFalse(search.crmSearchAdapter.showPublic);
        assertEquals("Inquiry Added", search.crmSearchList.get(0).logAction);
        assertEquals("Needs pumps", search.crmSearchList.get(0).remark);

        // The "0" client hides the choice and empties the list.
        search.selectionDialog.setSelectedId("0");
        assertEquals(View.GONE, mode.getVisibility());
        assertEquals(0, search.crmSearchAdapter.getItemCount());
    }

    @Test
    public void aNoteNeedsItsRecordThenTypeThenRemark() throws Exception {
        // With no action type the record check comes first, so submit stops on the invalid-project
        // toast.
        AddCRMCreateNotesActivity orphan = notes("");
        submit(orphan);
        assertEquals(orphan.getString(R.string.invalid_project), ShadowToast.getTextOfLatestToast());

        AddCRMCreateNotesActivity notes = notes("quotation");
        // The type field starts empty, so the next submit fails on the type and not on the remark.
        assertEquals("", ((TextView) notes.binding.inputLayout).getText().toString());
        submit(notes);
        assertEquals(notes.getString(R.string.plz_select_notes_type), ShadowToast.getTextOfLatestToast());
        notes.notesTypeDialog.setSelectedId("2");
        assertEquals("Private", notes.notesType);
        submit(notes);
        assertEquals(notes.getString(R.string.plz_enter_remark), ShadowToast.getTextOfLatestToast());
        // Nothing is sent while validation fails: no progress dialog shows and the screen stays
        // open.
        assertFalse(notes.pDialog.isShowing() || notes.isFinishing());
        // Asked directly, the server still has no notes for client "1", so none of the refused
        // submits saved one.
        assertEquals(0, TestServer.call(notes, "CRM", "getCrmSearchDetails", "clientId", "1", "searchType", "notes")
                .getJSONObject("result").getJSONArray("crmSearch").length());
    }
}
