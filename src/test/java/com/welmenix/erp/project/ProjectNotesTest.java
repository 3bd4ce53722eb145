/*
 * Tests the create-notes form of project 1 against a stub server that is signed in before each
 * test. Setup adds a project and opens the form with the project, client and type ids and names.
 * One test saves a note and checks that the form finished with RESULT_OK. It then opens the
 * project's notes list and checks the note's text and author. The other test checks that the form
 * asks for a notes type before a remark.
 */
package com.welmenix.erp.project;

import static com.welmenix.erp.project.ProjectTestSupport.addProject;
import static com.welmenix.erp.project.ProjectTestSupport.launch;
import static com.welmenix.erp.project.ProjectTestSupport.row;
import static com.welmenix.erp.project.ProjectTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.project.createnotes.AddProjectCreateNotesActivity;
import com.welmenix.erp.project.createnotes.SelteTecListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import erpserver.ErpServer;
import erpserver.TestServer;

/** Notes of a project: a note saved on the form is on the project's notes list; a type and a remark are required. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ERP.class)
public class ProjectNotesTest {
    private ErpServer server;
    private AddProjectCreateNotesActivity form;

    @Before
    public void start() throws Exception {
        server = ProjectTestSupport.signIn();
        addProject("Boiler", "2026-12-01");
        form = launch(AddProjectCreateNotesActivity.class, new Intent().putExtra("actionType", "adminActiveProject").putExtra("projectId", "1")
                .putExtra("clientId", "1").putExtra("clientName", "Bharat Steels").putExtra("projectTypeId", "1").putExtra("projectTypeName", "Boiler"));
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    @Test
    public void aSavedNoteIsOnTheProjectsNotes() throws Exception {
        // The type is set on the selection dialog directly, without tapping through a picker.
        form.notesTypeSelectionDialog.setSelectedId("1");
        form.binding.etRemark.setText("Drawings approved");
        form.binding.btnSubmit.performClick();
        // Saving goes to the server, and the form finishes only after the save.
        TestServer.await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The notes are read on a separate list screen opened for project 1, not on the form.
        SelteTecListActivity notes = launch(SelteTecListActivity.class, new Intent().putExtra("actionType", "report").putExtra("projectId", "1"));
        TestServer.await(() -> notes.notesList.size() == 1);
        assertEquals("Drawings approved", text(row(notes.binding.rvList, 0), R.id.tvNotes));
        // The author shown is the signed-in admin, which the stub names in its user data.
        assertEquals("Asha", text(row(notes.binding.rvList, 0), R.id.tvUserName));
    }

    @Test
    public void theFormAsksForTypeThenRemark() {
        // The toasts are checked right after each click without waiting, so these checks run on
        // the click itself. The only change between the two clicks is the type selection.
        form.binding.btnSubmit.performClick();
        assertEquals("Please select notes type", ShadowToast.getTextOfLatestToast());
        form.notesTypeSelectionDialog.setSelectedId("2");
        form.binding.btnSubmit.performClick();
        assertEquals("Please enter remark", ShadowToast.getTextOfLatestToast());
    }
}
