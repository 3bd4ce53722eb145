/*
 * Tests the screens for assigning users to a training, listing a quotation's information entries
 * and showing a report's location. Training data is set up through direct TestServer.call
 * requests, then AssignCommonActivity is opened through assignToTraining1 with the extras its list
 * menu passes, and the test waits until the screen's users have loaded. The assignment tests
 * compare the JSON the screen sends with what the server returns afterwards, or with the server's
 * refusal message. The information and location screens are started with their intent extras
 * alone, and their visible text is checked.
 */
package com.welmenix.erp.masteroptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.assigncommon.AssignCommonActivity;
import com.welmenix.erp.masteroptions.viewinformation.ViewInformationActivity;
import com.welmenix.erp.masteroptions.viewlocation.ViewLocationActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.training.ProjectTrainingModel;
import erpserver.Finger;
import erpserver.TestServer;

/** Assigning users to a training, a quotation's information log and a report's location. */
@RunWith(RobolectricTestRunner.class)
public class AssignInformationLocationTest extends MasterOptionsTestBase {

    /** Opens the user assignment of training 1, as its list's menu does, once its users are in. */
    private AssignCommonActivity assignToTraining1() throws Exception {
        // Only the id is set on the training object; the screen reads it from the selectedObject
        // extra.
        ProjectTrainingModel training = new ProjectTrainingModel();
        training.trainingId = "1";
        AssignCommonActivity screen = Robolectric.buildActivity(AssignCommonActivity.class, new Intent(context, AssignCommonActivity.class)
                .putExtra("actionType", "adminTrainingInquiry").putExtra("selectedObject", training).putExtra("isTLAssigned", false)
                .putExtra("colorDark", "2131099766").putExtra("colorLight", "2131099763").putExtra("assignUserTo", "Training Project")).setup().get();
        // Blocks until the four users are loaded so that tests can find their rows and tick them.
        TestServer.await(() -> screen.assignUserToCommon.subUsers.size() == 4);
        return screen;
    }

    @Test
    public void aTickedUserIsAssignedToTheTrainingAsTrainee() throws Exception {
        // Creates the training through the server first, since the screen loads the users and
        // assignments of training 1 and the later read of trainingId 1 expects this record.
        TestServer.call(context, "Project", "addUpdateProjectTraining", "action", "add", "clientId", "1",
                "trainingProjectTypeId", "1", "dateOfTraining", "2027-01-05", "dateOfIssue", "2027-01-06", "deliveredId", "1");
        AssignCommonActivity screen = assignToTraining1();

        // The search matches case-insensitively, so "rav" narrows the four users down to the one
        // row the next line taps.
        screen.binding.etSearch.setText("rav");
        assertEquals(1, screen.binding.rvList.getAdapter().getItemCount());
        // Ticking the user box, not the team-lead box, gives the role Trainee in the sent JSON.
        Finger.tap(Finger.row(screen.binding.rvList, "Ravi").findViewById(R.id.cbUser));
        screen.findViewById(R.id.btnSubmit).performClick();
        // The screen finishes only after the server accepts the assignment, so this also waits for
        // the request to complete.
        TestServer.await(screen::isFinishing);
        assertEquals("[{\"userId\":\"8\",\"userRoleType\":\"Trainee\"}]", screen.assignUserToCommon.arrayUserDetails);
        // Reads the training back from the server to check that the assignment was stored, not
        // just built on the screen.
        JSONObject assigned = TestServer.call(context, "Project", "getProjectTraining", "trainingId", "1")
                .getJSONObject("result").getJSONArray("projectTraining").getJSONObject(0).getJSONArray("assignedUsers").getJSONObject(0);
        assertEquals("Ravi Trainee", assigned.getString("userName") + " " + assigned.getString("userRoleType"));
    }

    @Test
    public void aRefusedAssignmentKeepsTheScreenOpenWithTheServersMessage() throws Exception {
        TestServer.call(context, "Project", "addUpdateProjectTraining", "action", "add", "clientId", "1",
                "trainingProjectTypeId", "1", "dateOfTraining", "2027-01-05", "dateOfIssue", "2027-01-06", "deliveredId", "1");
        // Assigns user 7 as Trainer beforehand so that the server refuses a second trainer below.
        TestServer.call(context, "Project", "assignUserToTrainingProject", "trainingId", "1", "arrayUserDetails", "[{\"userId\":\"7\",\"userRoleType\":\"Trainer\"}]");
        AssignCommonActivity screen = assignToTraining1();

        // The team-lead box is ticked here, which gives the role that the server then refuses.
        Finger.tap(Finger.row(screen.binding.rvList, "Ravi").findViewById(R.id.cbTeamLead));
        screen.findViewById(R.id.btnSubmit).performClick();
        TestServer.await(() -> "The training already has a trainer".equals(ShadowToast.getTextOfLatestToast()));
        // On a refusal the screen shows the server's message and stays open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theQuotationsInformationIsListedAndFolds() throws Exception {
        ViewInformationActivity screen = Robolectric.buildActivity(ViewInformationActivity.class, new Intent(context, ViewInformationActivity.class)
                .putExtra("id", "5").putExtra("idString", "quotationId").putExtra("systemModuleFunctionName", "quotationNotesList")
                .putExtra("resultString", "quotation").putExtra("toolbarTitle", "Quotation Information")).setup().get();
        TestServer.await(() -> screen.viewInformationList.size() == 1);
        // Rows are numbered from 1 and shown with a leading '#'.
        assertEquals("#1", ((TextView) Finger.row(screen.binding.listView, "Quotation sent").findViewById(R.id.tvSrNo)).getText().toString());

        // Tapping the information header folds the list: isExpanded is set and the list is hidden.
        Finger.tap(context.getString(R.string.mo_information));
        assertTrue(screen.isExpanded);
        assertEquals(View.GONE, screen.binding.listView.getVisibility());
    }

    @Test
    public void theReportsPlaceIsShown() {
        ViewLocationActivity screen = Robolectric.buildActivity(ViewLocationActivity.class, new Intent(context, ViewLocationActivity.class)
                .putExtra("latitude", "18.52").putExtra("longitude", "73.85").putExtra("areaName", "Pune")).setup().get();
        assertEquals("Pune", ((TextView) screen.findViewById(R.id.tvAreaName)).getText().toString());
        // Latitude and longitude come from the string extras as given and are joined into one
        // line.
        assertEquals("Latitude 18.52, Longitude 73.85", ((TextView) screen.findViewById(R.id.tvLatLong)).getText().toString());
    }
}
