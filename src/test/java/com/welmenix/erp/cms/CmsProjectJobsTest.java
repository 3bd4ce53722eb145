/*
 * Drives the CMS project screens under Robolectric against the stub ERP server that CmsTestSession
 * starts and signs in to before each test. Each test builds an activity and waits through
 * TestServer.until for the server's reply to fill the adapter. It then checks rows, or taps
 * onward, handing the started intent from one screen to the next. The daily progress report tests
 * add a machine entry on the first tab of AddDprActivity and follow it through the user and admin
 * date lists and the report of the day, including after a screen rotation. Every screen that needs
 * a tender gets it from tender().
 */
package com.welmenix.erp.cms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.cmsproject.AddDprActivity;
import com.welmenix.erp.cms.cmsproject.CmsProjectAdminDPRListActivity;
import com.welmenix.erp.cms.cmsproject.CmsProjectAdminListActivity;
import com.welmenix.erp.cms.cmsproject.CmsProjectUserDPRListActivity;
import com.welmenix.erp.cms.cmsproject.CmsProjectUserListActivity;
import com.welmenix.erp.cms.cmsproject.DPRDetailsListActivity;
import com.welmenix.erp.cms.cmsproject.MSSheetListActivity;
import com.welmenix.erp.cms.finance.FinanceListActivity;
import com.welmenix.erp.cms.workorder.WorkOrderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import app.dpr.DprFragment;
import app.dpr.WorkDprFragment;
import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** CMS projects: the admin and user lists, work orders, finance, MS sheets and the daily progress report. */
@RunWith(RobolectricTestRunner.class)
public class CmsProjectJobsTest {
    /**
     * Set by signIn before each test and handed to TestServer.stop after it, so each test runs
     * against the server its own signIn started.
     */
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        server = CmsTestSession.start();
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    @Test
    public void projectListsShowTheAwardedTenderWithItsWorkOrder() throws Exception {
        // setup() takes the activity to the resumed state, but its list loads from the server
        // afterwards, so counts and items are read only once TestServer.until sees the expected
        // size.
        CmsProjectAdminListActivity admin = Robolectric.buildActivity(CmsProjectAdminListActivity.class).setup().get();
        TestServer.until(() -> admin.adapter.getItemCount() == 1);
        // The tender's first work order and its first assigned user come from the stub data; the
        // user is the one CmsTestSession signs in as.
        assertEquals("WO/NR/88", admin.adapter.tenders.get(0).workOrderList.get(0).woNo);
        assertEquals("Asha", admin.adapter.tenders.get(0).workOrderList.get(0).assignUserList.get(0).userName);
        CmsProjectUserListActivity user = Robolectric.buildActivity(CmsProjectUserListActivity.class).setup().get();
        TestServer.until(() -> user.adapter.getItemCount() == 1);
        WorkOrderListActivity orders = Robolectric.buildActivity(WorkOrderListActivity.class).setup().get();
        TestServer.until(() -> orders.adapter.getItemCount() == 1);
        FinanceListActivity finance = Robolectric.buildActivity(FinanceListActivity.class).setup().get();
        TestServer.until(() -> finance.adapter.getItemCount() == 1);
        assertEquals("248250.50", finance.adapter.tenders.get(0).totalInvoiceAmount);
        // The MS sheet list needs the tender extras, so it is built with the intent from tender()
        // rather than with no intent.
        MSSheetListActivity sheets = Robolectric.buildActivity(MSSheetListActivity.class, tender()).setup().get();
        TestServer.until(() -> sheets.adapter.getItemCount() == 1);
    }

    /** A machine entry needs a machine and a value above 0; once added it is in today's report. */
    @Test
    public void machineEntryAddedTodayShowsInTheReportOfToday() throws Exception {
        // The entry tab is page 0 of the pager. It counts as ready only when both machines of the
        // stub data are in its list and the progress dialog is closed, so the clicks below don't
        // race the load.
        AddDprActivity add = Robolectric.buildActivity(AddDprActivity.class, tender()).setup().get();
        DprFragment machines = (DprFragment) add.pagerAdapter.getItem(0);
        TestServer.until(() -> machines.machines.size() == 2 && !machines.progressDialog.isShowing());
        Button save = (Button) machines.binding.btnAdd;
        // The checks run in order: with nothing chosen the machine is refused first, then the
        // missing value, and the latest toast shows which check stopped the save.
        save.performClick();
        assertEquals("Please select machine", ShadowToast.getTextOfLatestToast());
        machines.spinnerHelper.setSelectedId("1");
        save.performClick();
        assertEquals("Please enter value", ShadowToast.getTextOfLatestToast());
        ((EditText) machines.binding.etScope).setText("8");
        save.performClick();
        // The saved entry shows in the tab's own list once the server answers.
        TestServer.until(() -> machines.dprAdapter.getItemCount() == 1);

        // The user's project list reaches the report through the row's menu. Tapping the menu icon
        // of row 0 and then its DPR item starts the date list, whose intent is taken from the
        // shadow.
        CmsProjectUserListActivity projects = Robolectric.buildActivity(CmsProjectUserListActivity.class).setup().get();
        TestServer.until(() -> projects.adapter.getItemCount() == 1);
        Finger.tap(TenderJobsTest.row(projects.binding.rvTenderList, 0).itemView.findViewById(R.id.imgmenu));
        Finger.tap("DPR");
        CmsProjectUserDPRListActivity dates = Robolectric.buildActivity(CmsProjectUserDPRListActivity.class,
                shadowOf(projects).getNextStartedActivity()).setup().get();
        // Two dates are expected: today's new entry and one other date already in the stub data.
        TestServer.until(() -> dates.adapter.getItemCount() == 2);
        // Rows show dates as dd-MM-yyyy, so today is formatted the same way to find its row and to
        // compare with the date extra passed to the details screen.
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        Finger.tap(dates.binding.rvDprList, today);
        Intent details = shadowOf(dates).getNextStartedActivity();
        assertEquals(today, details.getStringExtra("date"));
        DPRDetailsListActivity report = Robolectric.buildActivity(DPRDetailsListActivity.class, details).setup().get();
        // The report of the day lists the single machine entry: machine id 1 shows as Excavator,
        // and the value entered as 8 comes back as the string 8.
        TestServer.until(() -> report.machineList.size() == 1);
        assertEquals("Excavator", report.machineList.get(0).machineName);
        assertEquals("8", report.machineList.get(0).scope);

        // The admin date list, opened directly with the tender extras, also holds two dates, with
        // today's first.
        CmsProjectAdminDPRListActivity admin = Robolectric.buildActivity(CmsProjectAdminDPRListActivity.class, tender()).setup().get();
        TestServer.until(() -> admin.dprAdminListAdapter.getItemCount() == 2);
        assertEquals(today, admin.dprList.get(0).date);
    }

    /** A value that is no number, such as a lone decimal point, is refused like a missing one. */
    @Test
    public void machineEntryWithAValueThatIsNoNumberIsRefused() throws Exception {
        // Same setup as the entry test: wait for both machines and the closed dialog before
        // touching the form.
        AddDprActivity add = Robolectric.buildActivity(AddDprActivity.class, tender()).setup().get();
        DprFragment machines = (DprFragment) add.pagerAdapter.getItem(0);
        TestServer.until(() -> machines.machines.size() == 2 && !machines.progressDialog.isShowing());
        // With a machine chosen, only the value check is left, so the lone decimal point must be
        // what is refused; the toast is the same one shown for an empty value.
        machines.spinnerHelper.setSelectedId("1");
        ((EditText) machines.binding.etScope).setText(".");
        ((Button) machines.binding.btnAdd).performClick();
        assertEquals("Please enter value", ShadowToast.getTextOfLatestToast());
    }

    /** The three tabs, rebuilt when the screen turns, show the tender, and an entry saved after the turn goes to it. */
    @Test
    public void dprTabsRebuiltWhenTheScreenTurnsKeepTheirTender() throws Exception {
        // The controller is kept, not only the activity, because recreate() is called on it later;
        // get() then returns the rebuilt activity.
        ActivityController<AddDprActivity> screen = Robolectric.buildActivity(AddDprActivity.class, tender()).setup();
        DprFragment shown = (DprFragment) screen.get().pagerAdapter.getItem(0);
        TestServer.until(() -> shown.machines.size() == 2 && !shown.progressDialog.isShowing());
        // The Man Power tab is tapped before the work tab at index 2 is read. The wait needs that
        // tab's progress dialog to exist and be closed, which shows it has finished loading before
        // the turn.
        Finger.tap("Man Power");
        WorkDprFragment work = (WorkDprFragment) screen.get().pagerAdapter.getItem(2);
        TestServer.until(() -> work.progressDialog != null && !work.progressDialog.isShowing());

        // Adding the land qualifier changes the configuration, and recreate() then destroys and
        // rebuilds the activity, so the tabs read afterwards are the ones the fragment manager
        // restored.
        RuntimeEnvironment.setQualifiers("+land");
        screen.recreate();
        List<Fragment> tabs = screen.get().getSupportFragmentManager().getFragments();
        // All three tabs must be restored, and each must still show the tender name from the
        // intent extras, NR-SHELTER.
        assertEquals(3, tabs.size());
        for (Fragment tab : tabs) {
            assertEquals("NR-SHELTER", ((TextView) tab.requireView().findViewById(R.id.tvTenderName)).getText().toString());
        }
        // The machine tab is found by type among the restored fragments, not through pagerAdapter,
        // so the entry below is made on the fragment actually attached.
        DprFragment machines = (DprFragment) tabs.stream().filter(tab -> tab instanceof DprFragment).findFirst().get();
        TestServer.until(() -> machines.machines.size() == 2 && !machines.progressDialog.isShowing());
        machines.spinnerHelper.setSelectedId("1");
        ((EditText) machines.binding.etScope).setText("8");
        ((Button) machines.binding.btnAdd).performClick();
        TestServer.until(() -> machines.dprAdapter.getItemCount() == 1);
        // The server must hold exactly one cmsDpr row for tender 1 dated today; LocalDate.toString
        // gives yyyy-MM-dd, unlike the dd-MM-yyyy used on screen.
        assertEquals(1, TestServer.list(server, "cmsDpr", "tenderId", "1", "dprDate", LocalDate.now().toString()).size());
    }

    private static Intent tender() {
        // The extras that the DPR, MS sheet and admin DPR screens read: tender id 1, the short
        // name each tab shows, and the location.
        return new Intent().putExtra("tenderId", "1").putExtra("tenderShortName", "NR-SHELTER").putExtra("tenderLocation", "Pune");
    }
}
