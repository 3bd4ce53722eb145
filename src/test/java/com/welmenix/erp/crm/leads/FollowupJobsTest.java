/*
 * Checks the CRM follow-up form and the reminders list against the stub server that
 * CrmLeadsTestSupport signs in to before each test. followup() opens the form for inquiry 3 of
 * client 1, and pick() answers the date picker the form shows. reminders() opens the list and
 * waits for its load to end, so a follow-up saved on the form can be read back as a reminder. For
 * the search test, follow-ups are put on the server directly with TestServer.call.
 */
package com.welmenix.erp.crm.leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.followup.AddCRMFollowupActivity;
import com.welmenix.erp.crm.reminder.ReminderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import app.ui3.CommonUtils;
import erpserver.ErpServer;
import erpserver.TestServer;
import reminder.Reminder;

/** Follow-ups on a CRM record and the reminders list they feed, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class FollowupJobsTest {
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        server = CrmLeadsTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    /**
     * The extras tie the follow-up to an inquiry record with id 3 for client 1; the reminder later
     * carries this client's name and the action type.
     */
    private static AddCRMFollowupActivity followup() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCRMFollowupActivity.class)
                .putExtra("actionType", "inquiry").putExtra("actionTypeId", "3").putExtra("clientId", "1");
        return Robolectric.buildActivity(AddCRMFollowupActivity.class, intent).setup().get();
    }

    /** Picks a date in the date picker shown (month zero-based, as the picker gives it). */
    private static void pick(int year, int month, int day) {
        // The latest dialog must be the date picker opened by the click just before; calling its
        // date-set callback sets the date as if the user had picked it.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), year, month, day);
    }

    private static ReminderListActivity reminders() throws InterruptedException {
        ReminderListActivity reminders = Robolectric.buildActivity(ReminderListActivity.class).setup().get();
        // The list is read only once its progress dialog has closed, that is, once the load is
        // done.
        TestServer.await(() -> !reminders.pDialog.isShowing());
        return reminders;
    }

    @Test
    public void aSavedFollowupIsListedAsAReminderWithItsDateTimeAndClient() throws Exception {
        AddCRMFollowupActivity followup = followup();
        // The form shows as a dialog as soon as setup finishes.
        assertTrue(followup.addFollowupDialog.isShowing());
        followup.binding.tvFollowupDate.performClick();
        // Month 0 is January, so the follow-up date becomes 2030-01-15 for the server and
        // 15-01-2030 for display.
        pick(2030, 0, 15);
        // The time is set directly on the field as hour, minute and second; 16, 5, 0 is listed as
        // 16:05.
        followup.followupTime = new kotlin.Triple<>(16, 5, 0);
        followup.binding.etRemark.setText("Call about the quote");
        followup.binding.btnSubmit.performClick();
        // A successful save finishes the activity, and the dialog closes with it.
        TestServer.await(followup::isFinishing);
        assertFalse(followup.addFollowupDialog.isShowing());

        ReminderListActivity reminders = reminders();
        // Exactly one reminder, carrying the name of client 1 and the signed-in user Asha.
        assertEquals(1, reminders.reminderListAdapter.getItemCount());
        Reminder reminder = reminders.reminderList.get(0);
        assertEquals("2030-01-15", reminder.followupDate);
        assertEquals("15-01-2030", reminder.followupDisplayDate);
        assertEquals("16:05", reminder.followupTime);
        assertEquals("Bharat Steels", reminder.clientName);
        assertEquals("Asha", reminder.userName);
        assertEquals("inquiry", reminder.actionType);
        assertEquals("Call about the quote", reminder.remark);
    }

    @Test
    public void theDatePickerStartsTodayAndAnEmptyRemarkKeepsTheDialogOpen() throws Exception {
        AddCRMFollowupActivity followup = followup();
        // The date field starts as today, in the form's display format.
        assertEquals(CommonUtils.INSTANCE.formatDate(CommonUtils.INSTANCE.getTodayDate(), true), followup.binding.tvFollowupDate.getText().toString());
        followup.binding.tvFollowupDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(picker.getDatePicker().getMinDate());
        // The picker's earliest date is today, so past dates can't be picked; only the day of the
        // year is compared.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), min.get(Calendar.DAY_OF_YEAR));
        pick(2030, 11, 1);
        // Month 11 is December: 2030, 11, 1 shows as 01-12-2030.
        assertEquals("01-12-2030", followup.binding.tvFollowupDate.getText().toString());

        // A remark of spaces counts as empty: the toast asks for a remark, the dialog stays open,
        // the activity keeps running and no reminder reaches the server.
        followup.binding.etRemark.setText("  ");
        followup.binding.btnSubmit.performClick();
        assertEquals(followup.getString(R.string.plz_enter_remark), ShadowToast.getTextOfLatestToast());
        assertTrue(followup.addFollowupDialog.isShowing() && !followup.isFinishing());
        assertEquals(0, reminders().reminderList.size());
    }

    @Test
    public void reminderSearchMatchesAnyShownField() throws Exception {
        // Two follow-ups for the same client, date and time, differing only in the remark, are
        // added on the server directly.
        for (String remark : new String[]{"Send brochure", "Visit site"}) {
            TestServer.call(RuntimeEnvironment.getApplication(), "CRM", "addFollowup", "actionType", "quotation",
                    "actionTypeId", "2", "clientId", "1", "followupDate", "2030-02-01", "followupTime", "10:00", "remark", remark);
        }
        ReminderListActivity reminders = reminders();
        // Search ignores case and matches part of any shown field: BROCHURE finds one remark,
        // 01-02-2030 the display date of both, asha the user of both, and invoice nothing.
        reminders.searchView.etSearch.setText("BROCHURE");
        assertEquals(1, reminders.reminderListAdapter.getItemCount());
        reminders.searchView.etSearch.setText("01-02-2030");
        assertEquals(2, reminders.reminderListAdapter.getItemCount());
        reminders.searchView.etSearch.setText("asha");
        assertEquals(2, reminders.reminderListAdapter.getItemCount());
        reminders.searchView.etSearch.setText("invoice");
        assertEquals(0, reminders.reminderListAdapter.getItemCount());
    }
}
