/*
 * Exercises the task screens against a stub server that is freshly started and signed in for each
 * test. Most tests put their data in place through direct server calls (addTask, and firstTask to
 * read tasks back) and only then build the activity under test, so that the screen loads the data
 * at startup. Results between screens are handed back by hand with receiveResult, since separately
 * built activities do not exchange them. The row-menu test builds a bare adapter around one
 * made-up task and reads the popup menu it opens. The form tests check which field turns red and
 * which toast appears.
 */
package com.welmenix.erp.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.task.AddTaskActivity;
import com.welmenix.erp.tools.task.AssignedTaskActivity;
import com.welmenix.erp.tools.task.ReassignTaskActivity;
import com.welmenix.erp.tools.task.TaskListingActivity;
import com.welmenix.erp.tools.task.taskcreatenotes.TaskCreateNotesActivity;
import com.welmenix.erp.tools.task.taskfollowup.TaskFollowUpListingActivity;
import com.welmenix.erp.tools.task.taskinfo.TaskInfoActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.associate.inquiry.StatusUpdateClickListener;
import app.spinner2.SelectionDialog;
import app.tasks.ui.Task;
import app.tasks.ui.TaskListAdapter;
import app.taskui.NotesFragment;
import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** The task jobs against the stub server, and the rules of the add form and the row menu. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {
    /**
     * Started in signIn and stopped in stop, so no data carries over from one test to the next.
     */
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
     * Returns only after the listing's first load has finished, so the tests can read taskList and
     * its rows straight away.
     */
    private TaskListingActivity listing() throws InterruptedException {
        TaskListingActivity listing = Robolectric.buildActivity(TaskListingActivity.class).setup().get();
        TestServer.await(() -> !listing.pDialog.isShowing());
        return listing;
    }

    /** A task from Asha (7) to the users given, through the add-task function the form posts to. */
    private void addTask(String type, String users, String desc) throws Exception {
        // dueDate and priorityId are fixed; users is a JSON array of user ids encoded as a string,
        // as the form sends it.
        TestServer.call(RuntimeEnvironment.getApplication(), "Tools", "addTask", "taskType", type, "clientId", "1",
                "dueDate", "2030-01-31", "priorityId", "1", "desc", desc, "userId", users);
    }

    /**
     * Reads the first task of the given list type straight from the server and parses it with the
     * listing's own parser. It throws a JSONException if that list is empty.
     */
    private Task firstTask(String actionType) throws Exception {
        JSONObject reply = TestServer.call(RuntimeEnvironment.getApplication(), "Tools", "getTaskDetails", "actionType", actionType);
        return TaskListingActivity.parseTask(reply.getJSONObject("result").getJSONArray("task").getJSONObject(0));
    }

    @Test
    public void aPrivateTaskAddedFromTheListShowsOnIt() throws Exception {
        TaskListingActivity listing = listing();
        Finger.tap(listing.getString(R.string.add_task));
        Intent addIntent = shadowOf(listing).getNextStartedActivityForResult().intent;
        AddTaskActivity add = Robolectric.buildActivity(AddTaskActivity.class, addIntent).setup().get();
        TestServer.await(() -> !add.pDialog.isShowing());
        // A Private task needs no user picked, so the description alone lets the form submit.
        add.taskTypeDialog.setSelectedId("Private");
        add.binding.etDescription.setText("Check the boiler");
        add.binding.btnAddTask.performClick();
        // The add form finishes once the server accepts the task; only then is the result passed
        // back.
        TestServer.await(add::isFinishing);

        // The listing reloads only on RESULT_OK, which is why the add screen's result is delivered
        // here.
        shadowOf(listing).receiveResult(addIntent, Activity.RESULT_OK, null);
        TestServer.await(() -> listing.taskList.size() == 1);
        assertEquals("Check the boiler", listing.taskList.get(0).desc);
        assertEquals(1, listing.taskListAdapter.getItemCount());
    }

    @Test
    public void tasksGivenToOthersShowOnTheAssignedListWhichTheSearchNarrows() throws Exception {
        // Both tasks go to user "8", so the signed-in user's own listing shows none of them, which
        // the size of 0 confirms.
        addTask("General", "[\"8\"]", "Count the stock");
        addTask("General", "[\"8\"]", "Service the crane");
        TaskListingActivity listing = listing();
        assertEquals(0, listing.taskList.size());
        Finger.tap(listing.getString(R.string.assigned_task));
        // The assigned screen is started with a plain startActivity, so its intent comes from
        // getNextStartedActivity.
        AssignedTaskActivity assigned = Robolectric.buildActivity(AssignedTaskActivity.class, shadowOf(listing).getNextStartedActivity()).setup().get();
        TestServer.await(() -> assigned.assignedTaskList.size() == 2);
        assertEquals("Ravi", assigned.assignedTaskList.get(0).toUserName);

        // The search ignores case: "CRANE" matches "Service the crane". The filter is applied as
        // the text changes, so the counts are checked without waiting.
        assigned.binding.fragment.etSearch.setText("CRANE");
        assertEquals(1, assigned.assignedTaskListAdapter.getItemCount());
        assertEquals("Service the crane", assigned.filteredTasks.get(0).desc);
    }

    @Test
    public void theAddFormMarksTheFirstMissingFieldAndSendsNothing() throws Exception {
        AddTaskActivity add = Robolectric.buildActivity(AddTaskActivity.class).setup().get();
        TestServer.await(() -> !add.pDialog.isShowing());
        add.binding.etDescription.setText("Paint the gate");
        add.binding.btnAddTask.performClick();
        assertEquals(R.drawable.back_error, shadowOf(add.binding.tvUser.getBackground()).getCreatedFromResId());

        add.taskTypeDialog.setSelectedId("Confidential");
        add.binding.btnAddTask.performClick();
        assertEquals(R.drawable.back_error, shadowOf(add.binding.tvConfidentialUser.getBackground()).getCreatedFromResId());

        add.taskTypeDialog.setSelectedId("Private");
        add.binding.etDescription.setText("   ");
        add.binding.btnAddTask.performClick();
        assertEquals(R.drawable.back_error, shadowOf(add.binding.etDescription.getBackground()).getCreatedFromResId());
        // An empty assigned list on the server proves that none of the three submits sent a task.
        assertEquals(0, TestServer.call(add, "Tools", "getTaskDetails", "actionType", "assignedTask")
                .getJSONObject("result").getJSONArray("task").length());
    }

    @Test
    public void theRowMenuOffersWhatTheTypeAndStatusAllow() throws Exception {
        TaskListingActivity listing = listing();
        assertEquals(List.of("Followup", "Info", "Create Notes", "Update Status"), menu(listing, "task", "General", "Pending"));
        assertEquals(List.of("Followup", "Info", "Create Notes", "Update Status", "Re-Assign"), menu(listing, "task", "General", "Return"));
        assertEquals(List.of("Followup", "Info", "Create Notes", "Update Status", "Re-Assign"), menu(listing, "task", "Private", "Pending"));
        assertEquals(List.of("Followup", "Info", "Create Notes", "Update Status"), menu(listing, "task", "Confidential", "Pending"));
        assertEquals(List.of("Followup", "Info", "Create Notes", "Update Status", "Delete"), menu(listing, "assignedTask", "Confidential", "Pending"));
        assertEquals(List.of("Followup", "Info", "Create Notes", "Update Status", "Re-Assign", "Delete"), menu(listing, "task", "Confidential", "Return"));
        assertEquals(List.of("Followup", "Info", "Create Notes", "Delete"), menu(listing, "task", "Confidential", "Complete"));
        assertEquals(List.of("Followup", "Info", "Create Notes"), menu(listing, "task", "General", "Complete"));
    }

    /**
     * Builds a one-task adapter outside any screen, using a throwaway FrameLayout as the parent,
     * binds position 0 and clicks the view bound as input to open the row's popup. The titles are
     * then read in order from the most recent popup menu.
     */
    private static List<String> menu(TaskListingActivity listing, String label, String type, String status) {
        Task task = new Task();
        task.taskType = type;
        task.status = status;
        ArrayList<Task> tasks = new ArrayList<>(List.of(task));
        TaskListAdapter adapter = new TaskListAdapter(listing, tasks, label);
        TaskListAdapter.TaskViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(listing), 0);
        adapter.onBindViewHolder(holder, 0);
        ((View) holder.binding.input).performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        return titles;
    }

    /** Taps the menu button of the listing's first task and the menu entry named entry. */
    private static void rowMenu(TaskListingActivity listing, String entry) {
        // The listing's RecyclerView is bound as labelFive. The row helper scrolls to the first
        // row and lets the main looper run, so that the row's view holder exists before its dots
        // icon is tapped.
        Finger.tap(ExpenseTestSupport.row((RecyclerView) listing.binding.labelFive, 0).findViewById(R.id.ivMoreDots));
        Finger.tap(entry);
    }

    @Test
    public void aTaskMarkedCompleteFromTheListShowsComplete() throws Exception {
        addTask("Private", "[\"7\"]", "File the returns");
        TaskListingActivity listing = listing();
        rowMenu(listing, "Update Status");
        // The status dialog is the latest dialog shown; its submit button is kept so that its
        // click listener can be reached later.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View submit = dialog.findViewById(R.id.btnSubmit);
        Finger.tap("Submit");
        // Submitting without a status is refused with a toast.
        assertEquals(listing.getString(R.string.plz_select_status), ShadowToast.getTextOfLatestToast());

        // The status selector is reached through the field the submit listener holds, which is the
        // object the submit reads the chosen status from.
        StatusUpdateClickListener submitListener = (StatusUpdateClickListener) shadowOf(submit).getOnClickListener();
        ((SelectionDialog) submitListener.statusHolder).setSelectedId("Complete");
        ((android.widget.EditText) dialog.findViewById(R.id.etRemark)).setText("Filed");
        Finger.tap("Submit");
        // The listing reloads after the update, so the condition also allows for a moment when the
        // list is empty.
        TestServer.await(() -> "Complete".equals(listing.taskList.isEmpty() ? "" : listing.taskList.get(0).status));
        assertEquals("Filed", listing.taskList.get(0).closeRemark);
    }

    @Test
    public void aReturnedTaskReassignedGoesBackToPending() throws Exception {
        addTask("General", "[\"8\"]", "Count the stock");
        Task sent = firstTask("assignedTask");
        // The status is set to Return through the server, and the task is read again so that the
        // Task passed to the reassign screen carries that status.
        TestServer.call(RuntimeEnvironment.getApplication(), "Tools", "updateTaskStatus", "taskId", sent.taskId, "status", "Return", "remark", "Need details");
        sent = firstTask("assignedTask");

        ReassignTaskActivity reassign = Robolectric.buildActivity(ReassignTaskActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReassignTaskActivity.class).putExtra("task", sent)).setup().get();
        TestServer.await(() -> !reassign.progressDialog.isShowing());
        // The EditText bound as leftChart takes the new description, and the view bound as frame
        // submits.
        reassign.userPicker.setSelectedId("8");
        ((android.widget.EditText) reassign.binding.leftChart).setText("Count the stock in bay 2");
        ((View) reassign.binding.frame).performClick();
        TestServer.await(reassign::isFinishing);

        Task again = firstTask("assignedTask");
        // Reassigning a returned task puts it back to Pending with the new description.
        assertEquals("Pending", again.status);
        assertEquals("Count the stock in bay 2", again.desc);
    }

    @Test
    public void aNoteAddedFromTheTaskInfoShowsOnItsNotesTab() throws Exception {
        addTask("Private", "[\"7\"]", "Renew the licence");
        String taskId = firstTask("task").taskId;
        // Four notes are added straight on the server before the info screen opens, so its first
        // load already carries them.
        for (int i = 1; i <= 4; i++) {
            TestServer.call(RuntimeEnvironment.getApplication(), "Tools", "addCreateNotes", "taskId", taskId, "notesDate", "2030-01-0" + i,
                    "notesType", "1", "remark", "Reminder " + i, "arrayAssignToUsersIds", "[]");
        }
        TaskListingActivity listing = listing();
        rowMenu(listing, "Info");
        Intent infoIntent = shadowOf(listing).getNextStartedActivity();
        TaskInfoActivity info = Robolectric.buildActivity(TaskInfoActivity.class, infoIntent).setup().get();
        assertTrue(info.binding.tvTaskDetail.getText().toString().contains("Renew the licence"));
        // The task's first item holds all four notes that were added before the screen opened.
        assertEquals(4, info.taskItems.get(0).notesList.size());

        // With the task details unfolded, the tabs and their pages keep room to be tapped.
        Finger.tap(info.binding.tvDetails);
        // Switching to Followup and back to Notes makes sure the Notes page is the one whose Add
        // Notes button gets tapped.
        Finger.tap("Followup");
        Finger.tap("Notes");
        Finger.tap("Add Notes");
        Intent notesIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        TaskCreateNotesActivity notes = Robolectric.buildActivity(TaskCreateNotesActivity.class, notesIntent).setup().get();
        TestServer.await(() -> !notes.pDialog.isShowing());
        notes.binding.btnSubmit.performClick();
        // Submitting without a notes type is refused with a toast before anything is sent.
        assertEquals(notes.getString(R.string.plz_select_notes_type), ShadowToast.getTextOfLatestToast());
        notes.notesTypeDialog.setSelectedId("1");
        notes.binding.etRemark.setText("Form sent to the office");
        notes.binding.btnSubmit.performClick();
        TestServer.await(notes::isFinishing);

        shadowOf(info).receiveResult(notesIntent, Activity.RESULT_OK, null);
        // The info screen reloads after the result is handed back, giving the four earlier notes
        // plus the new one.
        TestServer.await(() -> info.taskItems.get(0).notesList.size() == 5);
        // NotesFragment exposes its adapter statically, so the new note can be checked in what the
        // tab shows.
        assertTrue(NotesFragment.getNotesAdapter().items.stream().anyMatch(note -> "Form sent to the office".equals(note.taskNote)));
    }

    @Test
    public void theTaskInfoStillAddsNotesWhenTheScreenTurns() throws Exception {
        addTask("Private", "[\"7\"]", "Renew the licence");
        TaskListingActivity listing = listing();
        rowMenu(listing, "Info");
        Intent infoIntent = shadowOf(listing).getNextStartedActivity();
        // recreate() rebuilds the activity as a configuration change would, so the checks that
        // follow run on the new instance.
        TaskInfoActivity info = Robolectric.buildActivity(TaskInfoActivity.class, infoIntent).setup().recreate().get();
        assertTrue(info.binding.tvTaskDetail.getText().toString().contains("Renew the licence"));
        Finger.tap(info.binding.tvDetails);
        Finger.tap("Add Notes");
        // After the rebuild, Add Notes must still start the notes screen for a result.
        assertEquals(TaskCreateNotesActivity.class.getName(), shadowOf(info).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aFollowupAddedShowsOnTheFollowupList() throws Exception {
        addTask("Private", "[\"7\"]", "Call the supplier");
        Task task = firstTask("task");
        // The followup screen takes its task and client from extras, which are copied from the
        // task read back from the server.
        TaskFollowUpListingActivity followups = Robolectric.buildActivity(TaskFollowUpListingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskFollowUpListingActivity.class).putExtra("actionType", "task")
                        .putExtra("taskId", task.taskId).putExtra("clientId", task.clientId).putExtra("clientName", task.clientName)).setup().get();
        TestServer.await(() -> !followups.pDialog.isShowing());
        Finger.tap(followups.getString(R.string.add_followup));
        // An empty remark is refused with a toast and the dialog stays open.
        followups.addFollowupDialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals(followups.getString(R.string.plz_enter_remark), ShadowToast.getTextOfLatestToast());

        ((android.widget.EditText) followups.addFollowupDialog.findViewById(R.id.etRemark)).setText("Asked for a quote");
        followups.addFollowupDialog.findViewById(R.id.btnSubmit).performClick();
        TestServer.await(() -> followups.followupList.size() == 1);
        assertEquals("Asked for a quote", followups.followupList.get(0).followupRemark);
        // A successful save adds the followup to the list and closes the dialog.
        assertFalse(followups.addFollowupDialog.isShowing());
    }
}
