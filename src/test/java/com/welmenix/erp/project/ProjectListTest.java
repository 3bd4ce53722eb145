/*
 * Tests the project list screens and the add-project form against a stub server that is signed in
 * before each test. The list helper opens a list for an action type and waits for its first load.
 * The form helper taps the list's add button and launches the activity the list started for a
 * result. It then waits for the form's client and project type lists to load. The inquiry test
 * hands the form's result back to the list with receiveResult and checks the new row. Other tests
 * check the order of the form's validation messages, and that awarding moves an inquiry from the
 * inquiry list to the active list.
 */
package com.welmenix.erp.project;

import static com.welmenix.erp.project.ProjectTestSupport.addProject;
import static com.welmenix.erp.project.ProjectTestSupport.launch;
import static com.welmenix.erp.project.ProjectTestSupport.row;
import static com.welmenix.erp.project.ProjectTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.project.project.AddUpdateProjectActivity;
import com.welmenix.erp.project.project.ProjectProjectListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** The project lists: an inquiry added on the form, the form's checks, and awarding, which moves a project to the active list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ERP.class)
public class ProjectListTest {
    private ErpServer server;

    @Before
    public void start() throws Exception {
        server = ProjectTestSupport.signIn();
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    /**
     * The actionType picks the list that is shown. The tests use "adminInquiryFollowup" for
     * inquiries and "adminActiveProject" for active projects.
     */
    private static ProjectProjectListActivity list(String actionType) throws InterruptedException {
        ProjectProjectListActivity list = launch(ProjectProjectListActivity.class,
                new Intent().putExtra("actionType", actionType).putExtra("navigateFrom", "Project"));
        TestServer.await(() -> !list.pDialog.isShowing());
        return list;
    }

    private static AddUpdateProjectActivity form(ProjectProjectListActivity list) throws InterruptedException {
        Finger.tap(list.binding.fabAdd);
        // The intent is only peeked, so it stays queued and the inquiry test can still take it
        // when it hands the result back.
        AddUpdateProjectActivity form = launch(AddUpdateProjectActivity.class, shadowOf(list).peekNextStartedActivityForResult().intent);
        // The test waits until both lists hold more than one entry before any test selects ids in
        // them.
        TestServer.await(() -> form.clientList.size() > 1 && form.projectTypeList.size() > 1);
        return form;
    }

    @Test
    public void inquiryAddedOnTheFormShowsOnTheList() throws Exception {
        ProjectProjectListActivity list = list("adminInquiryFollowup");
        AddUpdateProjectActivity form = form(list);
        // The ids are set on the selection dialogs directly, without tapping through the pickers.
        form.clientSelectionDialog.setSelectedId("1");
        form.projectTypeSelectionDialog.setSelectedId("1");
        ((EditText) form.binding.input).setText("Cold store");
        ((View) form.binding.button).performClick();
        // Saving goes to the server, and the form finishes only once the save is done.
        TestServer.await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // This call takes the queued intent and delivers RESULT_OK to the list, which triggers the
        // reload that the next line waits for.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        TestServer.await(() -> list.projectList.size() == 1);
        View row = row(list.binding.rvList, 0);
        // The row shows the client name that the stub data holds for client 1.
        assertEquals("Bharat Steels", text(row, R.id.tvClientName));
        assertEquals("Cold store", text(row, R.id.tvProjectTypeName));
        assertEquals("open", text(row, R.id.tvStatus));
    }

    @Test
    public void theFormAsksForClientTypeAndNameInTurn() throws Exception {
        AddUpdateProjectActivity form = form(list("adminInquiryFollowup"));
        View save = (View) form.binding.button;
        // Each click fixes one more field, so each toast shows the first check that still fails:
        // client, then project type, then name.
        save.performClick();
        assertEquals("Please select client", ShadowToast.getTextOfLatestToast());
        form.clientSelectionDialog.setSelectedId("1");
        save.performClick();
        assertEquals("Please select project type", ShadowToast.getTextOfLatestToast());
        form.projectTypeSelectionDialog.setSelectedId("2");
        save.performClick();
        assertEquals("Please enter project name", ShadowToast.getTextOfLatestToast());
        // After three failed saves the form is still open.
        assertEquals(false, form.isFinishing());
    }

    @Test
    public void anAwardedInquiryLeavesTheInquiryListForTheActiveOne() throws Exception {
        // The inquiry dated today is the only project, so the inquiry list starts with one row.
        addProject("Boiler", LocalDate.now().toString());
        ProjectProjectListActivity inquiries = list("adminInquiryFollowup");
        assertEquals(1, inquiries.projectList.size());

        Finger.tap(row(inquiries.binding.rvList, 0).findViewById(R.id.ibtnMenu));
        // This taps the entry by its text in the row's menu. Submitting the dialog that opens
        // awards the project.
        Finger.tap("Awarded To Us");
        Dialog awarded = ShadowDialog.getLatestDialog();
        awarded.findViewById(R.id.btnSubmit).performClick();
        // The test waits for both the dialog and the list's reload to finish before checking the
        // count.
        TestServer.await(() -> !awarded.isShowing() && !inquiries.pDialog.isShowing());

        assertEquals(0, inquiries.projectList.size());
        // A fresh list screen opened for active projects now holds the awarded project.
        assertEquals("Boiler", list("adminActiveProject").projectList.get(0).projectName);
    }
}
