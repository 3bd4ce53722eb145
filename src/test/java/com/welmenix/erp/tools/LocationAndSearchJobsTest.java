/*
 * Covers client locations and the task search on the stub server. The add-location test first
 * gives Robolectric's location manager a GPS fix and grants fine-location permission, then builds
 * the map screen from the list's intent and hands its result back so that the list reloads.
 * Without that setup, the second test shows that the map has no coordinates and keeps save
 * disabled. The search test creates a task directly through a server call before the search screen
 * loads, so that picking that task's client can find it.
 */
package com.welmenix.erp.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.welmenix.erp.tools.clientlocation.ClientLocMapActivity;
import com.welmenix.erp.tools.clientlocation.ClientLocationActivity;
import com.welmenix.erp.tools.norvevex.NorveVexActivity;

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

/** Client locations and the task search, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LocationAndSearchJobsTest {
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        server = ToolsTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    @Test
    public void aLocationAddedOnTheMapShowsOnTheClientList() throws Exception {
        // This setup has to happen before the map activity is built, because the map reads the
        // last known GPS location when it starts.
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.7606);
        here.setLongitude(73.8636);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        ClientLocationActivity list = Robolectric.buildActivity(ClientLocationActivity.class).setup().get();
        TestServer.await(() -> !list.pDialog.isShowing());
        // The add action is found by its text inside the client list and starts the map for a
        // result.
        Finger.tap(list.rvClientLocation, "Add Location");
        Intent mapIntent = shadowOf(list).getNextStartedActivityForResult().intent;

        ClientLocMapActivity map = Robolectric.buildActivity(ClientLocMapActivity.class, mapIntent).setup().get();
        // The map shows both coordinates with six decimal places.
        assertEquals("18.760600, 73.863600", map.binding.tvCoordinates.getText().toString());
        map.binding.etAreaName.setText("Chakan");
        map.binding.btnSaveLocation.performClick();
        // Saving closes the map once the server call returns.
        TestServer.await(map::isFinishing);

        // The result is handed back by hand so that the list reloads.
        shadowOf(list).receiveResult(mapIntent, Activity.RESULT_OK, null);
        TestServer.await(() -> "Chakan".equals(list.clientLocationList.get(0).clientAreaName));
        // The latitude comes back as the string that was saved, not in the map's six-decimal form.
        assertEquals("18.7606", list.clientLocationList.get(0).clientAreaLatitude);
    }

    @Test
    public void withoutAFixTheMapSavesNoLocation() throws Exception {
        // No provider or permission is set up here, so the map starts without a fix.
        ClientLocationActivity list = Robolectric.buildActivity(ClientLocationActivity.class).setup().get();
        TestServer.await(() -> !list.pDialog.isShowing());
        Finger.tap(list.rvClientLocation, "Add Location");
        Intent mapIntent = shadowOf(list).getNextStartedActivityForResult().intent;

        ClientLocMapActivity map = Robolectric.buildActivity(ClientLocMapActivity.class, mapIntent).setup().get();
        assertEquals("", map.binding.tvCoordinates.getText().toString());
        assertFalse(map.binding.btnSaveLocation.isEnabled());
    }

    @Test
    public void theSearchListsTheTasksOfTheClientPicked() throws Exception {
        // The server call takes alternating key and value arguments. userId is a JSON array
        // encoded as a string.
        TestServer.call(RuntimeEnvironment.getApplication(), "Tools", "addTask", "taskType", "Private", "clientId", "1",
                "dueDate", "2030-01-31", "priorityId", "2", "desc", "Collect the cheque", "userId", "[\"7\"]");
        NorveVexActivity search = Robolectric.buildActivity(NorveVexActivity.class).setup().get();
        // The client selector is created only after the screen's data loads, so the test waits for
        // it to be non-null before using it.
        TestServer.await(() -> !search.progressDialog.isShowing() && search.sdSearchClient != null);
        search.sdSearchClient.setSelectedId("1");
        // Picking a client starts the search with no further tap.
        TestServer.await(() -> search.norveVexList.size() == 1);
        assertEquals("Collect the cheque", search.norveVexList.get(0).desc);
        assertEquals("Bharat Steels", search.norveVexList.get(0).clientName);
        // The adapter count is checked as well, to show that the loaded list reached the
        // RecyclerView.
        assertEquals(1, search.norveVexAdapter.getItemCount());
    }
}
