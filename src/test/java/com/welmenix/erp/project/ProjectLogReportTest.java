/*
 * Tests the report, the activity log, the project search and the dashboard graph. Setup adds two
 * inquiries: one dated today and one dated 2020-01-15. The report and log tests begin with their
 * default ranges. They then move the range by calling the date listeners' onDateSet directly
 * instead of using a picker, and wait for the reload. The search test first assigns a user to
 * project 1 with a direct server call, which adds a second log entry. It then follows "Other Data"
 * to the assigned users. The graph test hosts the dashboard fragment in a bare FragmentActivity.
 */
package com.welmenix.erp.project;

import static com.welmenix.erp.project.ProjectTestSupport.addProject;
import static com.welmenix.erp.project.ProjectTestSupport.launch;
import static com.welmenix.erp.project.ProjectTestSupport.row;
import static com.welmenix.erp.project.ProjectTestSupport.text;
import static erpserver.TestServer.call;
import static erpserver.TestServer.result;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.project.log.ProjectLogListActivity;
import com.welmenix.erp.project.projectdoc.ProjectOtherDataActivity;
import com.welmenix.erp.project.projectreport.ProjectReportActivity;
import com.welmenix.erp.project.search.ProjectSearchListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import androidx.fragment.app.FragmentActivity;

import app.dashboard.ProjectDashboardFragment;
import app.projectreport.listeners.DateRangeSetListener;
import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;
import ui.projectlog.FromDateListener;
import ui.projectlog.ToDateListener;

/** The report, the activity log, the project search and the dashboard graph: what they show for the dates and the project picked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ERP.class)
public class ProjectLogReportTest {
    private ErpServer server;

    @Before
    public void start() throws Exception {
        server = ProjectTestSupport.signIn();
        addProject("Boiler", LocalDate.now().toString());
        addProject("Old boiler", "2020-01-15");
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    @Test
    public void theReportShowsTheProjectsCommencingInItsRange() throws Exception {
        ProjectReportActivity report = launch(ProjectReportActivity.class, new Intent().putExtra("actionType", "adminActiveProject").putExtra("projectId", "0"));
        TestServer.await(() -> !report.pDialog.isShowing());
        // The default range holds only the project dated today, so there is 1 row.
        assertEquals(1, report.projectReportList.size());
        assertEquals("Site Work", text(row(report.binding.rvProjectReport, 0), R.id.tvProjectTypeName));

        // Moving the start of the range back to 2020 takes in the 2020 project as well, which
        // gives 2 rows.
        new DateRangeSetListener(report, report.binding).onDateSet(2020, 1, 1);
        TestServer.await(() -> !report.pDialog.isShowing());
        assertEquals(2, report.projectReportList.size());
    }

    @Test
    public void theLogShowsTheEntriesOfItsRange() throws Exception {
        ProjectLogListActivity log = launch(ProjectLogListActivity.class, new Intent().putExtra("actionType", "log").putExtra("projectId", "0"));
        TestServer.await(() -> !log.pDialog.isShowing());
        // The two entries are the "Project added" logs that setup's two addProject calls created.
        assertEquals(2, log.allLogs.size());
        assertEquals("Project added", text(row(log.binding.rvProjectLog, 0), R.id.tvActionActivity));

        // Both ends of the range are set before the search button sends the request. For this
        // range within 2020 the log comes back empty.
        new FromDateListener(log, log.binding).onDateSet(2020, 1, 1);
        new ToDateListener(log, log.binding).onDateSet(2020, 12, 31);
        log.binding.btnSearch.performClick();
        TestServer.await(() -> !log.pDialog.isShowing());
        assertEquals(0, log.allLogs.size());
    }

    @Test
    public void theSearchShowsTheProjectsLogAndOpensItsOtherData() throws Exception {
        // This assigns user 7, the signed-in admin, to project 1 as a User. The search then shows
        // the resulting "Users assigned" entry first.
        result(call(RuntimeEnvironment.getApplication(), "Project", "assignUserToProject", "actionType", "adminActiveProject", "projectId", "1",
                "arrayUserDetails", "[{\"userId\":\"7\",\"userRoleType\":\"User\"}]"));
        ProjectSearchListActivity search = launch(ProjectSearchListActivity.class, new Intent().putExtra("actionType", "search")
                .putExtra("projectId", "1").putExtra("clientId", "1").putExtra("projectTypeId", "1"));
        // The test waits for both log entries, the assignment and the project being added, and for
        // the progress dialog to close.
        TestServer.await(() -> search.activityLogs.size() == 2 && !search.pDialog.isShowing());
        assertEquals("1", search.projectId);
        assertEquals("Users assigned", search.activityLogs.get(0).actionActivity);

        Finger.tap("Other Data");
        // The started intent is not followed automatically, so the test launches it to open the
        // Other Data screen.
        ProjectOtherDataActivity otherData = launch(ProjectOtherDataActivity.class, shadowOf(search).getNextStartedActivity());
        TestServer.await(() -> !otherData.pDialog.isShowing());
        assertEquals("Asha", otherData.userList.get(0).userName);
        // The first tap on "Users" folds the user section. The second tap shows it again along
        // with its list.
        Finger.tap("Users");
        assertEquals(View.GONE, otherData.binding.userContainer.getVisibility());
        Finger.tap("Users");
        assertEquals(View.VISIBLE, otherData.binding.rvUser.getVisibility());
        assertEquals("Asha", text(row(otherData.binding.rvUser, 0), R.id.tvUserName));
    }

    @Test
    public void theGraphCountsTheProjectsOfEachMonth() throws Exception {
        FragmentActivity host = launch(FragmentActivity.class, new Intent());
        ProjectDashboardFragment graph = new ProjectDashboardFragment();
        // commitNow attaches the fragment at once, so its binding can be used on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, graph).commitNow();
        graph.binding.ivRefresh.performClick();
        // The graph has six monthly entries. Only the last one, index 5, counts the inquiry dated
        // today, with nothing awarded.
        TestServer.await(() -> graph.projectEntries.size() == 6);
        assertEquals("1", graph.projectEntries.get(5).totalInquiryProject);
        assertEquals("0", graph.projectEntries.get(5).totalAwardedProject);
    }
}
