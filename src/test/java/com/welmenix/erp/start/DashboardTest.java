package com.welmenix.erp.start;

import static com.welmenix.erp.start.StartTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.dashboard.DashboardActivity;
import com.welmenix.erp.dashboard.ProjectDashboardActivity;
import com.welmenix.erp.rights.RightsActivity;
import com.welmenix.erp.tools.contacts.ContactListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** The dashboard shows the projects and modules the user's rights allow, and opens their screens. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ErpServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private DashboardActivity dashboardOf(String username, String password) throws Exception {
        StartTestSupport.signIn(app, username, password);
        Intent dashboard = nextStarted(Robolectric.buildActivity(RightsActivity.class).setup().get());
        return Robolectric.buildActivity(DashboardActivity.class, dashboard).setup().get();
    }

    private static String rowText(RecyclerView list, int position, int textId) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }

    @Test
    public void eachUserSeesTheProjectsOfTheirRights() throws Exception {
        RecyclerView projects = dashboardOf("sales", "sales1").findViewById(R.id.rvProjects);
        assertEquals(1, projects.getAdapter().getItemCount());
        assertEquals("CRM", rowText(projects, 0, R.id.tv_project_type_name));
    }

    @Test
    public void aProjectsMenuOpensAModuleScreen() throws Exception {
        DashboardActivity dashboard = dashboardOf("admin", "secret");
        RecyclerView projects = dashboard.findViewById(R.id.rvProjects);
        assertEquals("Tools", rowText(projects, 0, R.id.tv_project_type_name));
        projects.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent tools = nextStarted(dashboard);
        assertEquals("TOOLS", tools.getStringExtra("projectConfigKey"));

        ProjectDashboardActivity project = Robolectric.buildActivity(ProjectDashboardActivity.class, tools).setup().get();
        RecyclerView menu = project.findViewById(R.id.rvNavMenu);
        assertEquals(2, menu.getAdapter().getItemCount());
        assertEquals("Contacts", rowText(menu, 1, R.id.tvMenuTitle));
        Finger.tap(project.findViewById(R.id.ibtnBack));
        Finger.tap(menu, "Contacts");
        assertEquals(ContactListActivity.class.getName(), nextStarted(project).getComponent().getClassName());
    }
}
