/*
 * Opens the screen for assigning users to a project and submits it against the test server.
 * `ProjectTestSupport` signs in and adds a project before each test, and the intent's project id
 * "1" refers to that project. `screen` launches the activity and waits for its four users to load.
 * After a submit, the first test reads the project back through the server's `getProjects` call
 * rather than through the screen.
 */
package com.welmenix.erp.project;

import static com.welmenix.erp.project.ProjectTestSupport.addProject;
import static com.welmenix.erp.project.ProjectTestSupport.launch;
import static com.welmenix.erp.project.ProjectTestSupport.row;
import static erpserver.TestServer.call;
import static erpserver.TestServer.result;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welmenix.erp.ERP;
import com.welmenix.erp.project.project.assignusertoproject.AssignUserToProjectActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** Assigning users to a project: the team lead picked is saved; nobody picked is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ERP.class)
public class AssignUserToProjectTest {
    private ErpServer server;

    /**
     * Adds the "Boiler" project first so that project id "1" exists when the screen opens.
     */
    @Before
    public void start() throws Exception {
        server = ProjectTestSupport.signIn();
        addProject("Boiler", "2026-12-01");
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    /**
     * Launches the screen for project "1" with no team lead yet. It returns once the server's four
     * users are in `userDetailsList`, because the row taps below depend on them.
     */
    private static AssignUserToProjectActivity screen() throws InterruptedException {
        AssignUserToProjectActivity screen = launch(AssignUserToProjectActivity.class, new Intent().putExtra("actionType", "adminInquiryFollowup")
                .putExtra("projectId", "1").putExtra("projectName", "Boiler").putExtra("projectTypeId", "1").putExtra("isTLAssigned", false));
        TestServer.await(() -> screen.params.userDetailsList.size() == 4);
        return screen;
    }

    @Test
    public void theTeamLeadPickedIsSavedOnTheProject() throws Exception {
        AssignUserToProjectActivity screen = screen();
        // Picks the first user's "Team Lead" option.
        Finger.tap(row(screen.binding.rvList, 0), "Team Lead");
        screen.binding.btnSubmit.performClick();
        TestServer.await(screen::isFinishing);
        // A successful save finishes the screen with `RESULT_OK` for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // Reads the project back from the server, so the check covers what was stored, not just
        // what the screen showed.
        JSONObject project = result(call(RuntimeEnvironment.getApplication(), "Project", "getProjects", "actionType", "adminInquiryFollowup")).getJSONArray("project").getJSONObject(0);
        assertEquals("TL", project.getJSONArray("assignedUsers").getJSONObject(0).getString("userRoleType"));
        // Saving a team lead also sets the project's `isTLAssigned` flag.
        assertEquals(true, project.getBoolean("isTLAssigned"));
    }

    @Test
    public void nobodyPickedIsRefused() throws Exception {
        AssignUserToProjectActivity screen = screen();
        screen.binding.btnSubmit.performClick();
        assertEquals("Please select at least  one User or TL", ShadowToast.getTextOfLatestToast());
        // With nobody picked, the screen refuses with a toast and stays open.
        assertEquals(false, screen.isFinishing());
    }
}
