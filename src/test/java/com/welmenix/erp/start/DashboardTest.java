/*
 * Runs the dashboard screens under Robolectric against a local test server that is started before
 * each test and stopped after it. One test signs in as a limited user and checks its project
 * cards. The other signs in as the admin and opens each project card in turn. In each project's
 * drawer it taps every module and sub-module by name and compares the screen started against the
 * SCREENS table. The row and tapInDrawer helpers scroll a row into view and reduce the started
 * intent to the same "Class action" text that SCREENS holds, so the two compare as plain strings.
 */
package com.welmenix.erp.start;

import static com.welmenix.erp.start.StartTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.dashboard.DashboardActivity;
import com.welmenix.erp.dashboard.ProjectDashboardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.analytics.AllRights;
import app.dashboard3.ProjectListAdapter;
import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** The dashboard shows the projects and modules the user's rights allow, and opens their screens. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * The Robolectric application, handed to the test server and the sign-in helper so they work
     * on the same context as the activities under test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set anew by startServer before each test and passed to TestServer.stop after it.
     */
    private ErpServer server;

    /** The screen each module and sub-module of the admin's rights opens from the drawer: its activity and actionType; none for a dashboard. */
    private static final Map<String, String> SCREENS = new HashMap<>();

    static {
        // Entries are split on ", ". Each value is the simple class name of the screen, optionally
        // followed by a space and the actionType extra. The value is empty for a dashboard key,
        // whose tap starts nothing. For example "CRM_INVO=InvoiceListActivity invoice" maps
        // CRM_INVO to "InvoiceListActivity invoice", which is the exact form tapInDrawer returns.
        // A ", " inside a value would split an entry in two.
        for (String pair : ("CRM_DASHBRD=, CRM_QUOT=QuotationListActivity, CRM_INQ_GNRLINQ=InquiryListActivity, CRM_SEARCH=CRMSearchActivity,"
                + " CRM_REMIND=ReminderListActivity, CRM_INVO=InvoiceListActivity invoice, CRM_RECPT=ReceiptListActivity receipt,"
                + " STORE_DASHBRD=, STORE_STORE_STORELST=StoreListActivity, TOOLS_DASHBRD=, TOOLS_CONTC=ContactListActivity,"
                + " TOOLS_TASK=TaskListingActivity, TOOLS_DLYREPT=DailyReportListActivity, TOOLS_CLTLOC=ClientLocationActivity,"
                + " TOOLS_SEARCH=NorveVexActivity, TOOLS_EXPS=TransactionRequestActivity, TOOLS_NEFT=NEFTActivity,"
                + " TOOLS_APRVL_EXPSREQ=ExpenseRequestListActivity, TOOLS_APRVL_PAYREQ=PaymentRequestListActivity,"
                + " TOOLS_APRVL_NEFTREQ=NEFTRequestActivity, TOOLS_APRVL_WORKREPT=WorkReportActivity workReport,"
                + " PROJ_TRANG_ADM=TrainingListActivity adminTrainingInquiry, PROJ_TRANG_ASSO=TrainingListActivity associateTraining,"
                + " PROD_DASHBRD=, PROD_PROD_ADM=RalvaZaListActivity, PROD_PROD_USR=ProductionUserListActivity, CMS_DASHBRD=,"
                + " CMS_TENDR=TenderListActivity, CMS_APRVL_TENDR=TenderApprovalListActivity, CMS_APRVL_EMD=EMDTenderApprovalListActivity,"
                + " CMS_APRVL_SDISD=SDISDApprovalListActivity, CMS_PROJ_ADM=CmsProjectAdminListActivity, CMS_PROJ_USR=CmsProjectUserListActivity,"
                + " CMS_WO=WorkOrderListActivity, CMS_FINC=FinanceListActivity, CMS_BIDDN=BiddenListActivity, CMS_SEARCH=FensaTixListActivity search,"
                + " PURCS_DASHBRD=, PURCS_PURCS=PurchaseListActivity, PURCS_APRVL_PURCSREQ=PurchaseRequestListActivity, ACCT_SALES_CRDTNOTE=CreditNoteListActivity,"
                + " ACCT_PURCS_PURCSINVO=PurchaseInvoiceListActivity, ACCT_PURCS_DEBTNOTE=DebitNoteListActivity,"
                + " ACCT_PURCS_PAYMTADV=PaymentAdviceListActivity, CERTI_DASHBRD=, CERTI_FORM10=Form10ListActivity,"
                + " CERTI_STBLTY=StabilityListActivity, CERTI_PWPRS=TorneZoListActivity, CERTI_CETRFG=CentrifugeListActivity,"
                + " CERTI_FORM9=Form9ListActivity, CERTI_INSP_NEW=InspectionActivity, CERTI_INQ_ADM=AdminInquiryListActivity,"
                + " CERTI_INQ_ASSO=AssociateInquiryListActivity, PROJ_DASHBRD=, PROJ_ADM_INQFLW=ProjectProjectListActivity adminInquiryFollowup,"
                + " PROJ_ADM_ACTPROJ=ProjectProjectListActivity adminActiveProject, PROJ_ASSO_INQFLW=ProjectProjectListActivity associateInquiryFollowup,"
                + " PROJ_ASSO_ACTPROJ=ProjectProjectListActivity associateActiveProject, PROJ_SEARCH=ProjectSearchListActivity search,"
                + " PROJ_LOG=ProjectLogListActivity log, PROJ_APRVL_COPREQ=MitaRaRequestListActivity").split(", ")) {
            // indexOf finds the first '=', so the key is the text before it and the value is
            // everything after it, which may be empty.
            SCREENS.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
    }

    @Before
    public void startServer() throws Exception {
        server = TestServer.start(app);
    }

    @After
    public void stopServer() {
        TestServer.stop(server);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so this helper
     * only reads rows already on screen, such as row 0 here.
     */
    private static String rowText(RecyclerView list, int position, int textId) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }

    @Test
    public void eachUserSeesTheProjectsOfTheirRights() throws Exception {
        RecyclerView projects = StartTestSupport.dashboardOf(app, "sales", "sales1").findViewById(R.id.rvProjects);
        // The sales user's rights yield exactly one project card, and its type name must be CRM.
        assertEquals(1, projects.getAdapter().getItemCount());
        assertEquals("CRM", rowText(projects, 0, R.id.tv_project_type_name));
    }

    /** The row at position of list, once scrolled onto the screen. */
    private static View row(RecyclerView list, int position) {
        // Scrolling only requests a layout. Idling the main looper for 100 ms lets RecyclerView
        // bind the row, so the holder lookup on the next line finds it.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps name in the drawer's row of the module at position, opening the drawer first; the screen that starts, "" none. */
    private static String tapInDrawer(ProjectDashboardActivity project, int position, String name) {
        // Tapping the back image button opens the drawer here. The check stops a second tap from
        // toggling an already open drawer shut.
        if (!project.binding.drawer.isDrawerOpen(GravityCompat.START)) {
            Finger.tap(project.findViewById(R.id.ibtnBack));
        }
        Finger.tap(row(project.binding.rvNavMenu, position), name);
        // Each call consumes the next started intent, so every tap is judged by its own intent. A
        // tap that starts nothing leaves null.
        Intent started = shadowOf(project).getNextStartedActivity();
        if (started == null) {
            return "";
        }
        String action = started.getStringExtra("actionType");
        // The regex drops everything up to the last dot, keeping the simple class name. For
        // example, an intent for a.b.InvoiceListActivity with actionType "invoice" gives
        // "InvoiceListActivity invoice".
        return started.getComponent().getClassName().replaceAll(".*\\.", "") + (action == null ? "" : " " + action);
    }

    @Test
    public void eachModuleOfEachProjectOpensByItsNameInTheDrawer() throws Exception {
        DashboardActivity dashboard = StartTestSupport.dashboardOf(app, "admin", "secret");
        RecyclerView cards = dashboard.findViewById(R.id.rvProjects);
        // The adapter's project list supplies each card's name to tap and the count of cards.
        ArrayList<AllRights> projects = ((ProjectListAdapter) cards.getAdapter()).projects;
        // The admin's rights give nine projects.
        assertEquals(9, projects.size());
        int screens = 0;
        for (int c = 0; c < projects.size(); c++) {
            Finger.tap(row(cards, c), projects.get(c).projectName);
            // The project screen is built from the intent that the card tap started, so its
            // modules are those of the tapped card.
            ProjectDashboardActivity project = Robolectric.buildActivity(ProjectDashboardActivity.class, nextStarted(dashboard)).setup().get();
            for (int m = 0; m < project.modules.size(); m++) {
                AllRights module = project.modules.get(m);
                String opened = tapInDrawer(project, m, module.moduleName);
                // A module with sub-modules must start nothing, so "" is expected for it. A module
                // without sub-modules must start its SCREENS entry. The config key serves as the
                // message, so a failure names the row.
                assertEquals(module.moduleConfigKey, module.subModuleList.isEmpty() ? SCREENS.get(module.moduleConfigKey) : "", opened);
                // Dashboard entries return "" and are not counted.
                screens += opened.isEmpty() ? 0 : 1;
                for (AllRights sub : module.subModuleList) {
                    // A sub-module is tapped by name inside row m, the same row as its module,
                    // which the previous tap expanded.
                    assertEquals(sub.subModuleConfigKey, SCREENS.get(sub.subModuleConfigKey), tapInDrawer(project, m, sub.subModuleName));
                    screens++;
                }
            }
        }
        // Counts the taps that started a screen. Fifty-three shows that no module or sub-module
        // was skipped, which the per-row asserts alone would not catch if a list came back short.
        assertEquals(53, screens);
    }
}
