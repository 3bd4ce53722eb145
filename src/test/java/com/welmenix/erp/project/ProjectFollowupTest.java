/*
 * Tests the follow-up list of one project against a stub server that is started and signed in
 * before each test. Setup adds a project and opens its follow-up list, then waits for the first
 * load. Each test opens the remark dialog from the add button. The save helper fills the dialog,
 * submits it and waits for the list to reach a given size. One test adds a follow-up and then its
 * next one from the first row. The other shows that an empty remark is refused.
 */
package com.welmenix.erp.project;

import static com.welmenix.erp.project.ProjectTestSupport.addProject;
import static com.welmenix.erp.project.ProjectTestSupport.launch;
import static com.welmenix.erp.project.ProjectTestSupport.row;
import static com.welmenix.erp.project.ProjectTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.project.followup.ProjectFollowupListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** Follow-ups of a project: a new one, then its next one, which ends it; a remark is required. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ERP.class)
public class ProjectFollowupTest {
    private ErpServer server;
    private ProjectFollowupListActivity screen;

    @Before
    public void start() throws Exception {
        server = ProjectTestSupport.signIn();
        addProject("Boiler", "2026-12-01");
        // The extras name project 1 with client 1 and type 1, which are the ids addProject used
        // for client and type.
        screen = launch(ProjectFollowupListActivity.class, new Intent().putExtra("actionType", "adminActiveProject")
                .putExtra("projectId", "1").putExtra("clientId", "1").putExtra("projectTypeId", "1"));
        // The list loads asynchronously. Waiting for the progress dialog to close keeps the tests
        // from tapping before the first reply is shown.
        TestServer.await(() -> !screen.pDialog.isShowing());
    }

    @After
    public void stop() {
        // Each test gets its own server, so projects and follow-ups added in one test are gone in
        // the next.
        TestServer.stop(server);
    }

    /** Fills the open follow-up dialog with remark and saves it; waits for the list. */
    private void save(String remark, int rows) throws InterruptedException {
        // The dialog is the latest one shown, so it must be the one that the add button or a row's
        // Next just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etRemark)).setText(remark);
        dialog.findViewById(R.id.btnSubmit).performClick();
        // The helper waits for both the new count and a closed progress dialog, so rows are read
        // only after the reload has finished. For example, the first save waits for 1 row and the
        // one after Next waits for 2.
        TestServer.await(() -> screen.followupList.size() == rows && !screen.pDialog.isShowing());
    }

    @Test
    public void theNextFollowupEndsThePendingOne() throws Exception {
        Finger.tap(screen.binding.fabAddFollowup);
        save("Call the site engineer", 1);
        // The helper scrolls to the row and idles the looper so that its view holder exists.
        View first = row(screen.binding.rvFollowupList, 0);
        assertEquals("Call the site engineer", text(first, R.id.tvRemark));
        // A pending follow-up offers Next.
        assertEquals(View.VISIBLE, first.findViewById(R.id.btnNext).getVisibility());

        // Next on the first row opens the same remark dialog, this time for the follow-up that
        // closes the first one.
        Finger.tap(first, "Next");
        save("Visit on Monday", 2);
        assertEquals("pending", screen.followupList.get(0).status);
        assertEquals("done", screen.followupList.get(1).status);
        // The done entry hides its Next button, so it cannot be followed up again.
        assertEquals(View.GONE, row(screen.binding.rvFollowupList, 1).findViewById(R.id.btnNext).getVisibility());
    }

    @Test
    public void aFollowupWithoutRemarkIsRefused() throws Exception {
        Finger.tap(screen.binding.fabAddFollowup);
        // The result is checked right after the click without waiting, so the empty remark is
        // refused on the click itself and no row is added.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter remark", ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.followupList.size());
    }
}
