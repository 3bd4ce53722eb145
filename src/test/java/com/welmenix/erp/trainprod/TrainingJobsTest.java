/*
 * Drives the training screens under Robolectric against a test server that each test starts and
 * signs in to as admin. One helper builds the training list for an actionType and waits for its
 * load. Another builds the add/update form and waits until its company, type and delivered
 * spinners have filled. save() submits and confirms, waits for the form to finish, then hands
 * RESULT_OK back to the list so it reloads. Several tests first seed the server through
 * TestServer.call, by adding a training, setting its status or assigning a user, so the screen
 * reads that state on its first load. Screens opened from a menu or a tap are built from the
 * intent their parent recorded.
 */
package com.welmenix.erp.trainprod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import com.welmenix.erp.R;
import com.welmenix.erp.training.training.AddUpdateTrainigActivity;
import com.welmenix.erp.training.training.TrainingListActivity;
import com.welmenix.erp.training.training.addcreatenote.AddTrainingAdminCreateNotesActivity;
import com.welmenix.erp.training.training.addedittrainingparticipant.AddEditTrainingParticipantActivity;
import com.welmenix.erp.training.training.participantdetaillist.ParticipantDetailsActivity;
import com.welmenix.erp.training.training.trainingfollowup.TrainingFollowupListActivity;
import com.welmenix.erp.training.training.trainingotherdata.TrainingOtherDataActivity;
import com.welmenix.erp.training.training.trainingsearch.TrainingSearchListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.training.ProjectTrainingModel;
import app.training.StartDateListener;
import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;
import kotlin.Triple;

/** The training jobs (list, add/update, status, participants, follow-ups, notes, search, other data) and their rules. */
@RunWith(RobolectricTestRunner.class)
public class TrainingJobsTest {
    /**
     * Kept so that stop() can shut down the same instance that signIn() started.
     */
    private ErpServer server;

    /**
     * The server must be up before the sign-in that goes through it.
     */
    @Before
    public void signIn() throws Exception {
        server = TestServer.start(RuntimeEnvironment.getApplication());
        TestServer.signIn(RuntimeEnvironment.getApplication(), "admin", "secret");
    }

    /**
     * Runs after every test so no server is left running.
     */
    @After
    public void stop() {
        TestServer.stop(server);
    }

    /**
     * The default list is the admin training inquiry.
     */
    private static TrainingListActivity list() throws InterruptedException {
        return list("adminTrainingInquiry");
    }

    /**
     * The actionType extra chooses which list the screen loads. These tests use
     * "adminTrainingInquiry" and "associateTraining".
     */
    private static TrainingListActivity list(String actionType) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainingListActivity.class).putExtra("actionType", actionType);
        TrainingListActivity list = Robolectric.buildActivity(TrainingListActivity.class, intent).setup().get();
        // Returns once the first load has ended. The list may still be empty, for example when no
        // training has been seeded.
        TestServer.await(() -> !list.pDialog.isShowing());
        return list;
    }

    /**
     * Waits until each of the three spinners holds more than one entry. The tests' setSelectedId
     * and pick calls need those server entries to be present.
     */
    private static AddUpdateTrainigActivity form(Intent intent) throws InterruptedException {
        AddUpdateTrainigActivity form = Robolectric.buildActivity(AddUpdateTrainigActivity.class, intent).setup().get();
        TestServer.await(() -> form.companySpinner.sList.size() > 1 && form.typeOfTrainingSpinner.sList.size() > 1 && form.deliveredSpinner.sList.size() > 1);
        return form;
    }

    /** Submits the form, confirms, and hands its result to the list, which reloads. */
    private static void save(AddUpdateTrainigActivity form, TrainingListActivity list, Intent started) throws InterruptedException {
        // Submit opens a confirm dialog, and only its confirm button sends the save.
        form.findViewById(R.id.btnSubmit).performClick();
        TrainProdTestSupport.tapInDialog(R.id.btnConfirm);
        TestServer.await(form::isFinishing);
        // The form finishing does not deliver a result to the list on its own here. The result is
        // therefore handed over by hand, using the intent the list started for result.
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, null);
        // Waits for the reload to end with at least one training listed.
        TestServer.await(() -> !list.pDialog.isShowing() && !list.trainingList.isEmpty());
    }

    /** Taps the first training's menu button, then the entry named item. */
    private static void menu(TrainingListActivity list, String item) {
        // row() makes row 0 exist and brings it into view before its menu button is tapped.
        Finger.tap(TrainProdTestSupport.row(list.rvTrainingList, 0).findViewById(R.id.ibtnMenu));
        Finger.tap(item);
    }

    /** Picks the item named in the selection dialog that field opens. */
    private static void pick(TextView field, String item) {
        // The field opens a selection dialog, and the second tap chooses the entry by its visible
        // text.
        Finger.tap(field);
        Finger.tap(item);
    }

    /** Swipes the first participant's row open, as a finger would, and taps its edit or delete icon. */
    private static void swipe(AddEditTrainingParticipantActivity form, int icon) {
        // Participant rows are SwipeRevealLayout views whose icons sit under the row. open(false)
        // reveals them without animation, so the tap lands at once.
        View row = TrainProdTestSupport.row(form.rvParticipantList, 0);
        ((SwipeRevealLayout) row).open(false);
        Finger.tap(row.findViewById(icon));
    }

    @Test
    public void anAddedTrainingIsListedAndAnUpdateChangesIt() throws Exception {
        TrainingListActivity list = list();
        Finger.tap(list.fabAdd);
        // The FAB starts the form for result. The recorded intent is used both to build the form
        // and to deliver its result in save().
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdateTrainigActivity form = form(started);
        form.companySpinner.sdSpinner.setSelectedId("1");
        // Chooses the training-location option by the form's own trainingLocationTypeId. That
        // choice loads the locations, so the next line waits for them.
        form.atTrainingSpinner.sdSpinner.setSelectedId(form.trainingLocationTypeId);
        TestServer.await(() -> form.trainingLocationSpinner.sList.size() > 1);
        form.trainingLocationSpinner.sdSpinner.setSelectedId("Training Hall, Bhosari");
        form.typeOfTrainingSpinner.sdSpinner.setSelectedId("1");
        form.deliveredSpinner.sdSpinner.setSelectedId("1");
        // Saves the new training and waits for the list to reload.
        save(form, list, started);

        ProjectTrainingModel training = list.trainingList.get(0);
        // A new training gets the first number, status "Open" and a participant count of 0.
        assertEquals("TRN-0001", training.trainingNo);
        assertEquals("Bharat Steels", training.clientName);
        assertEquals("Site Work", training.trainingTypeName);
        assertEquals("Training Hall, Bhosari", training.trainingLocation);
        assertEquals("Open", training.status);
        TextView count = TrainProdTestSupport.row(list.rvTrainingList, 0).findViewById(R.id.tvParticipantCount);
        assertEquals("Participants : 0", count.getText().toString());

        // Edit reopens the form for the first training with its saved values filled in.
        menu(list, "Edit");
        started = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdateTrainigActivity update = form(started);
        assertEquals("Bharat Steels", update.binding.tvNameOfCompany.getText().toString());
        // Only the type is changed. The save updates the training in place: there is still one
        // training, with the same id and the type now "Office".
        update.typeOfTrainingSpinner.sdSpinner.setSelectedId("2");
        save(update, list, started);
        assertEquals(1, list.trainingList.size());
        assertEquals("Office", list.trainingList.get(0).trainingTypeName);
        assertEquals(training.trainingId, list.trainingList.get(0).trainingId);
    }

    @Test
    public void aTrainingAtTheClientSiteIsUpdatedWithItsSiteAddress() throws Exception {
        TrainingListActivity list = list();
        Finger.tap(list.fabAdd);
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdateTrainigActivity form = form(started);
        // The same add flow, but through the visible selection dialogs. Choosing the site option
        // loads the client's site addresses.
        pick(form.binding.tvNameOfCompany, "Bharat Steels");
        pick(form.binding.tvAtTraining, form.getString(R.string.training_at_site));
        // Waits for the addresses and for the progress dialog to close before an address can be
        // picked.
        TestServer.until(() -> form.siteAddressSpinner.sList.size() > 1 && !form.pDialog.isShowing());
        pick(form.binding.tvSiteAddress, "Plot 4, MIDC Chakan");
        pick(form.binding.tvTypeOfTraining, "Site Work");
        pick(form.binding.tvDeliveredNo, "DC-101");
        save(form, list, started);

        menu(list, "Edit");
        started = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdateTrainigActivity edit = form(started);
        // The edit form loads the site addresses for the saved choice again and shows the saved
        // address.
        TestServer.until(() -> edit.siteAddressSpinner.sList.size() > 1 && !edit.pDialog.isShowing());
        assertEquals("Plot 4, MIDC Chakan", edit.binding.tvSiteAddress.getText().toString());
        pick(edit.binding.tvTypeOfTraining, "Office");
        save(edit, list, started);
        assertEquals(1, list.trainingList.size());
        assertEquals("Office", list.trainingList.get(0).trainingTypeName);
        // siteAddressId holds the address text as the list returns it.
        assertEquals("Plot 4, MIDC Chakan", list.trainingList.get(0).siteAddressId);
    }

    @Test
    public void submitMarksTheFirstUnchosenFieldAndALaterTrainingDateMovesTheIssueDate() throws Exception {
        AddUpdateTrainigActivity form = form(new Intent(RuntimeEnvironment.getApplication(), AddUpdateTrainigActivity.class)
                .putExtra("actionType", "adminTrainingInquiry").putExtra("action", "add"));
        // Keeps the latest dialog, which is the load progress dialog. The check after submit then
        // shows that no new dialog was opened.
        Dialog progress = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.btnSubmit).performClick();
        // Company is the first unchosen field, so it gets the error background and nothing is
        // sent.
        assertEquals(R.drawable.back_error, shadowOf(form.binding.tvNameOfCompany.getBackground()).getCreatedFromResId());
        assertTrue(progress == ShadowDialog.getLatestDialog());

        form.companySpinner.sdSpinner.setSelectedId("1");
        // With the site option chosen by siteLocationTypeId, the site address is the field still
        // missing. It gets the error background even though type and delivered are set.
        form.atTrainingSpinner.sdSpinner.setSelectedId(form.siteLocationTypeId);
        TestServer.await(() -> form.siteAddressSpinner.sList.size() > 1);
        form.typeOfTrainingSpinner.sdSpinner.setSelectedId("1");
        form.deliveredSpinner.sdSpinner.setSelectedId("1");
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals(R.drawable.back_error, shadowOf(form.binding.tvSiteAddress.getBackground()).getCreatedFromResId());

        // The issue date is set to day 5. A training date of day 10 is later, so the issue date
        // moves to day 10. A training date of day 8 is then earlier than the issue date now in
        // place, so it stays on day 10.
        form.issueDate.setValue(new Triple<>(2026, 12, 5));
        new StartDateListener(form, form.binding).onDateSet(2026, 12, 10);
        assertEquals("10-12-2026", form.binding.tvDateOfIssue.getText().toString());
        new StartDateListener(form, form.binding).onDateSet(2026, 12, 8);
        assertEquals("10-12-2026", form.binding.tvDateOfIssue.getText().toString());
    }

    @Test
    public void aClosedTrainingCanBeReturnedAndACompletedOneLeavesTheList() throws Exception {
        // Seeds a training and closes it on the server, so the list opens with a closed training.
        String id = TrainProdTestSupport.addTraining(RuntimeEnvironment.getApplication());
        TestServer.call(RuntimeEnvironment.getApplication(), "Project", "updateProjectTrainingStatus", "trainingId", id,
                "status", "Close", "remark", "done");
        TrainingListActivity list = list();
        menu(list, "Close Status");
        Dialog status = ShadowDialog.getLatestDialog();
        // The status dialog checks the status first and the remark second, with a toast for each.
        status.findViewById(R.id.btnSubmit).performClick();
        assertEquals(list.getString(R.string.plz_select_status), ShadowToast.getTextOfLatestToast());
        pick(status.findViewById(R.id.tvStatus), "Return");
        assertEquals("Return", ((TextView) status.findViewById(R.id.tvStatus)).getText().toString());
        // With Return chosen and no remark, the remark toast is shown.
        status.findViewById(R.id.btnSubmit).performClick();
        assertEquals(list.getString(R.string.plz_enter_remark), ShadowToast.getTextOfLatestToast());
        ((EditText) status.findViewById(R.id.etRemark)).setText("Certificates missing");
        status.findViewById(R.id.btnSubmit).performClick();
        // Returning the training puts it back to "Open" after the reload.
        TestServer.await(() -> !status.isShowing() && !list.pDialog.isShowing() && "Open".equals(list.trainingList.get(0).status));

        menu(list, "Close Status");
        Dialog complete = ShadowDialog.getLatestDialog();
        pick(complete.findViewById(R.id.tvStatus), "Complete");
        ((EditText) complete.findViewById(R.id.etRemark)).setText("All done");
        complete.findViewById(R.id.btnSubmit).performClick();
        // Completing the training removes it from this list, and the adapter is emptied as well.
        TestServer.await(() -> !complete.isShowing() && !list.pDialog.isShowing() && list.trainingList.isEmpty());
        assertEquals(0, list.trainingListAdapter.getItemCount());
    }

    @Test
    public void participantsAreAddedEditedDeletedAndCounted() throws Exception {
        String id = TrainProdTestSupport.addTraining(RuntimeEnvironment.getApplication());
        // Seeds a training and assigns user 7 as trainer before the associateTraining list is
        // opened.
        TestServer.call(RuntimeEnvironment.getApplication(), "Project", "assignUserToTrainingProject", "trainingId", id,
                "arrayUserDetails", "[{\"userId\":\"7\",\"userRoleType\":\"Trainer\"}]");
        TrainingListActivity list = list("associateTraining");
        menu(list, "Add Participant");
        AddEditTrainingParticipantActivity form = Robolectric.buildActivity(AddEditTrainingParticipantActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        TestServer.await(() -> !form.pDialog.isShowing());
        form.findViewById(R.id.btnSubmit).performClick();
        // An empty name gets the error background, and no progress dialog is shown, so nothing was
        // sent.
        assertEquals(R.drawable.back_error, shadowOf(form.binding.etParticipantName.getBackground()).getCreatedFromResId());
        assertFalse(form.pDialog.isShowing());

        form.binding.etParticipantName.setText(" Meena Rao ");
        form.binding.etDepartment.setText("Operations");
        form.binding.etDesignation.setText("Lead");
        form.findViewById(R.id.btnSubmit).performClick();
        TestServer.await(() -> form.participantList.size() == 1);
        // The name is saved with its surrounding spaces trimmed, and the name field is cleared for
        // the next entry.
        assertEquals("Meena Rao", form.participantList.get(0).participantName);
        assertEquals("", form.binding.etParticipantName.getText().toString());

        // The edit icon switches the form's action to "update". Saving switches it back to "add".
        swipe(form, R.id.ivEdit);
        assertEquals("update", form.action);
        form.binding.etDesignation.setText("Head");
        form.findViewById(R.id.btnSubmit).performClick();
        TestServer.await(() -> !form.pDialog.isShowing() && form.participantList.size() == 1 && "Head".equals(form.participantList.get(0).participantDesignation));
        assertEquals("add", form.action);

        // The list is refreshed by hand before its count of 1 is read.
        list.refreshList();
        TestServer.await(() -> !list.pDialog.isShowing() && !list.trainingList.isEmpty());
        assertEquals("1", list.trainingList.get(0).participantCount);
        // Tapping the row's count text opens the participant details with the department that was
        // saved.
        Finger.tap(list.rvTrainingList, "Participants : 1");
        ParticipantDetailsActivity details = Robolectric.buildActivity(ParticipantDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TestServer.await(() -> details.participantList.size() == 1);
        assertEquals("Operations", details.participantList.get(0).participantDepartment);

        swipe(form, R.id.ivDelete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> !form.pDialog.isShowing() && form.participantList.isEmpty());
        assertEquals("Deleted Participant.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFollowupIsListedAndItsNextOneRefersBackToIt() throws Exception {
        String id = TrainProdTestSupport.addTraining(RuntimeEnvironment.getApplication());
        // Builds the follow-up list directly with the extras it reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainingFollowupListActivity.class).putExtra("actionType", "adminTrainingInquiry")
                .putExtra("trainingId", id).putExtra("clientId", "1").putExtra("trainingTypeId", "1");
        TrainingFollowupListActivity followups = Robolectric.buildActivity(TrainingFollowupListActivity.class, intent).setup().get();
        TestServer.await(() -> !followups.pDialog.isShowing());
        Finger.tap(followups.binding.fabAddFollowup);
        Dialog dialog = followups.addFollowupDialog;
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals(followups.getString(R.string.plz_enter_remark), ShadowToast.getTextOfLatestToast());
        // An empty remark is refused with a toast, and the dialog stays open.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etRemark)).setText("Confirm the hall");
        dialog.findViewById(R.id.btnSubmit).performClick();
        TestServer.await(() -> !dialog.isShowing() && followups.followupList.size() == 1);
        // A new follow-up starts as "pending" and carries a user name.
        assertEquals("pending", followups.followupList.get(0).status);
        assertEquals("Asha", followups.followupList.get(0).userName);

        // Choosing Next on row 0 puts a new dialog in addFollowupDialog. Saving it marks the first
        // follow-up "done" and adds a pending one whose prevFollowupList holds the first remark.
        Finger.tap(TrainProdTestSupport.row(followups.binding.rvFollowupList, 0), "Next");
        Dialog next = followups.addFollowupDialog;
        ((EditText) next.findViewById(R.id.etRemark)).setText("Hall booked");
        next.findViewById(R.id.btnSubmit).performClick();
        TestServer.await(() -> !next.isShowing() && followups.followupList.size() == 2);
        assertEquals("done", followups.followupList.get(0).status);
        assertEquals("pending", followups.followupList.get(1).status);
        assertEquals("Confirm the hall", followups.followupList.get(1).prevFollowupList.get(0).remark);
    }

    @Test
    public void aNoteIsCheckedSavedAndShownInTheSearchLogWithTheOtherData() throws Exception {
        String id = TrainProdTestSupport.addTraining(RuntimeEnvironment.getApplication());
        // Assigns user 8. That user is checked later in the assigned users and in the other data.
        TestServer.call(RuntimeEnvironment.getApplication(), "Project", "assignUserToTrainingProject", "trainingId", id,
                "arrayUserDetails", "[{\"userId\":\"8\",\"userRoleType\":\"Trainer\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddTrainingAdminCreateNotesActivity.class).putExtra("actionType", "adminTrainingInquiry")
                .putExtra("trainingId", id).putExtra("clientId", "1").putExtra("clientName", "Bharat Steels").putExtra("trainingTypeId", "1")
                .putExtra("trainingTypeName", "Site Work").putExtra("assignedUsersList", new ArrayList<>());
        AddTrainingAdminCreateNotesActivity notes = Robolectric.buildActivity(AddTrainingAdminCreateNotesActivity.class, intent).setup().get();
        // Submit checks the notes type first and the remark second.
        notes.findViewById(R.id.btnSubmit).performClick();
        assertEquals(notes.getString(R.string.plz_select_notes_type), ShadowToast.getTextOfLatestToast());
        notes.notesTypeDialog.setSelectedId("1");
        notes.findViewById(R.id.btnSubmit).performClick();
        assertEquals(notes.getString(R.string.plz_enter_remark), ShadowToast.getTextOfLatestToast());
        notes.binding.remarkEditText.setText("Bring the helmets");
        notes.findViewById(R.id.btnSubmit).performClick();
        // Finishing is the sign that the note was saved.
        TestServer.await(notes::isFinishing);

        TrainingSearchListActivity search = Robolectric.buildActivity(TrainingSearchListActivity.class, new Intent()
                .putExtra("actionType", "adminTrainingInquiry").putExtra("trainingId", id)).setup().get();
        // Waits until three log entries are listed. The note is at index 0 with its action and
        // remark.
        TestServer.await(() -> !search.pDialog.isShowing() && search.activityLogs.size() == 3);
        assertEquals("Bharat Steels", search.tvClientName.getText().toString());
        assertEquals("Notes Added", search.activityLogs.get(0).action);
        assertEquals("Bring the helmets", search.activityLogs.get(0).remark);
        assertEquals("Ravi", search.assignedUsersList.get(0).userName);

        // Tapping Other Data starts the other-data screen, which is built from the recorded
        // intent.
        Finger.tap("Other Data");
        TrainingOtherDataActivity otherData = Robolectric.buildActivity(TrainingOtherDataActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        TestServer.await(() -> !otherData.pDialog.isShowing());
        // Lists one user: the one assigned above.
        assertEquals(1, otherData.userList.size());
        assertEquals("Ravi", otherData.userList.get(0).userName);
    }
}
