/*
 * Checks the daily report form against the test server: adding, editing and deleting a report, the
 * location attached once permission is granted, and the order of the form's input checks. The form
 * keeps a seven-day strip whose last entry is today and is marked once today has a report. The
 * list screen reloads when it is handed RESULT_OK. Each test signs in through
 * ToolsTestSupport.signIn and stops the server afterwards.
 */
package com.welmenix.erp.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.dailyreport.AddEditDailyReportActivity;
import com.welmenix.erp.tools.dailyreport.DailyReportListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** The daily report jobs against the stub server, and the form's checks and day strip. */
@RunWith(RobolectricTestRunner.class)
public class DailyReportJobsTest {
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        server = ToolsTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    /**
     * Builds the form from the given intent and waits for its first load to finish. Every test
     * starts from this point so that load cannot overwrite later input.
     */
    private static AddEditDailyReportActivity form(Intent intent) throws InterruptedException {
        AddEditDailyReportActivity form = Robolectric.buildActivity(AddEditDailyReportActivity.class, intent).setup().get();
        TestServer.await(() -> !form.pDialog.isShowing());
        return form;
    }

    @Test
    public void aReportAddedIsDatedTodayAndShowsOnTheList() throws Exception {
        DailyReportListActivity list = Robolectric.buildActivity(DailyReportListActivity.class).setup().get();
        TestServer.await(() -> !list.pDialog.isShowing());
        Finger.tap(list.getString(R.string.add_report));
        // The list opens the form for a result, so the intent is kept to return RESULT_OK to it.
        Intent addIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        AddEditDailyReportActivity form = form(addIntent);
        ((EditText) form.binding.footerLayout).setText("Visited the Chakan site");
        ((Button) form.binding.actionButton).performClick();
        // The save is asynchronous. The form's own list gains the report once the server has it.
        TestServer.await(() -> form.dailyReportList.size() == 1);

        // The strip holds seven days with today at index 6. Today's flag turns "true" after the
        // save, while yesterday stays "false". The flags are strings, not booleans.
        assertEquals(7, form.dateList.size());
        assertEquals(LocalDate.now().toString(), form.dateList.get(6).dailyReportDate);
        assertEquals("true", form.dateList.get(6).isDailyReport);
        assertEquals("false", form.dateList.get(5).isDailyReport);
        // The input field is cleared after a successful save.
        assertEquals("", ((EditText) form.binding.footerLayout).getText().toString());

        form.onBackPressed();
        // Passing RESULT_OK back makes the list reload and show the new report dated today.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null);
        TestServer.await(() -> list.dailyReportList.size() == 1);
        assertEquals("Visited the Chakan site", list.dailyReportList.get(0).drDetails);
        assertEquals(LocalDate.now().toString(), list.dailyReportList.get(0).drDate);
    }

    @Test
    public void aReportAddedOnceLocationIsAllowedCarriesItsPlace() throws Exception {
        AddEditDailyReportActivity form = form(new Intent(RuntimeEnvironment.getApplication(), AddEditDailyReportActivity.class));
        // The GPS provider is enabled and the permission granted before the result is delivered
        // with request code 1, so the form can start listening for locations.
        LocationManager locations = (LocationManager) form.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        form.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.7606);
        here.setLongitude(73.8636);
        // A simulated fix is delivered. Idling the main looper lets the form receive it before the
        // save, so the saved report carries latitude "18.7606" as a string.
        shadowOf(locations).simulateLocation(here);
        ShadowLooper.idleMainLooper();

        ((EditText) form.binding.footerLayout).setText("Visited the Chakan site");
        ((Button) form.binding.actionButton).performClick();
        TestServer.await(() -> form.dailyReportList.size() == 1);
        assertEquals("18.7606", form.dailyReportList.get(0).areaLatitude);
    }

    @Test
    public void theFormAsksForTheReportThenForTheClientItIsFor() throws Exception {
        AddEditDailyReportActivity form = form(new Intent(RuntimeEnvironment.getApplication(), AddEditDailyReportActivity.class));
        ((Button) form.binding.actionButton).performClick();
        // An empty report is checked first and refused with a toast.
        assertEquals("Please enter report", ShadowToast.getTextOfLatestToast());

        ((EditText) form.binding.footerLayout).setText("Quoted for bearings");
        ((CheckBox) form.binding.headerLayout).performClick();
        // Checking the header box asks for a client, and the form loads its client choices behind
        // the dialog. Saving with none picked then gives the client toast.
        TestServer.await(() -> !form.pDialog.isShowing());
        ((Button) form.binding.actionButton).performClick();
        assertEquals(form.getString(R.string.plz_select_client), ShadowToast.getTextOfLatestToast());

        // Once client 1 is picked the save goes through, and the report shows that client's name.
        form.sdClient.setSelectedId("1");
        ((Button) form.binding.actionButton).performClick();
        TestServer.await(() -> form.dailyReportList.size() == 1);
        assertEquals("Bharat Steels", form.dailyReportList.get(0).clientName);
    }

    @Test
    public void aReportEditedThenDeletedLeavesTheDayEmpty() throws Exception {
        AddEditDailyReportActivity form = form(new Intent(RuntimeEnvironment.getApplication(), AddEditDailyReportActivity.class));
        ((EditText) form.binding.footerLayout).setText("Draft");
        ((Button) form.binding.actionButton).performClick();
        TestServer.await(() -> form.dailyReportList.size() == 1);

        // The row's edit control only appears once the row is swiped open. Editing puts the report
        // text back in the field and relabels the button.
        Finger.tap(ExpenseTestSupport.swipeOpen((RecyclerView) form.binding.itemList, 0).findViewById(R.id.RvEdit));
        assertEquals("Draft", ((EditText) form.binding.footerLayout).getText().toString());
        assertEquals(form.getString(R.string.edit), ((Button) form.binding.actionButton).getText().toString());
        ((EditText) form.binding.footerLayout).setText("Final");
        ((Button) form.binding.actionButton).performClick();
        // Saving the edit replaces the report rather than adding one, so the list still holds one
        // entry, now reading "Final".
        TestServer.await(() -> form.dailyReportList.size() == 1 && "Final".equals(form.dailyReportList.get(0).drDetails));

        Finger.tap(ExpenseTestSupport.swipeOpen((RecyclerView) form.binding.itemList, 0).findViewById(R.id.RvDelete));
        // Deleting asks for confirmation. Only the positive button removes the report, after which
        // today's strip entry is unmarked again.
        Finger.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        TestServer.await(() -> form.dailyReportList.isEmpty());
        assertEquals("false", form.dateList.get(6).isDailyReport);
    }
}
