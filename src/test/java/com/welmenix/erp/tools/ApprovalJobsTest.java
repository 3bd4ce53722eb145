/*
 * Checks the approval screens against the test server. It covers expense requests (reject needs a
 * remark, partial needs a valid amount, an approved part leaves the list and shows in the wallet),
 * NEFT requests (reject needs a remark, approve needs none), and work reports filtered by user and
 * client. Each test signs in through ExpenseTestSupport.signIn, which also gives back the server
 * that the @After method stops. Requests are created with TestServer.call before a screen opens.
 * Child screens are built from the intents their parents started. Results are passed back by hand
 * so the parent reloads.
 */
package com.welmenix.erp.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.approval.expenserequest.ExpenseRequestDetailActivity;
import com.welmenix.erp.tools.approval.expenserequest.ExpenseRequestListActivity;
import com.welmenix.erp.tools.approval.neftrequest.NEFTRequestActivity;
import com.welmenix.erp.tools.approval.workreport.GetDailyReportActivity;
import com.welmenix.erp.tools.approval.workreport.WorkReportActivity;
import com.welmenix.erp.tools.expense.DailyExpenseActivity;
import com.welmenix.erp.tools.neft.NEFTActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** The approvals: expense requests (approve, partly approve, reject), NEFT requests and work reports. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalJobsTest {
    /**
     * The Robolectric application context, used for the direct server calls.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        // Each test starts from a freshly signed-in server; stop() below stops it after the test.
        server = ExpenseTestSupport.signIn(context);
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    @Test
    public void aPartlyApprovedExpenseLeavesTheListAndIsTakenFromTheWallet() throws Exception {
        // TestServer.call takes key/value pairs in turn. expenseId "0" with action "add" creates a
        // new 500 expense dated today, which the request list then shows under the user Asha.
        TestServer.call(context, "Tools", "addUpdateExpense", "action", "add", "expenseId", "0", "expenseDate", LocalDate.now().toString(),
                "projectTypeId", "1", "expenseTypeId", "1", "taxTypeId", "0", "amount", "500", "remark", "Hotel");
        ExpenseRequestListActivity list = Robolectric.buildActivity(ExpenseRequestListActivity.class).setup().get();
        TestServer.await(() -> list.expenseRequestList.size() == 1);
        assertEquals("Asha", list.expenseRequestList.get(0).userName);
        assertEquals(500.0, list.expenseRequestList.get(0).totalRequestAmount, 0);
        Finger.tap(list.findViewById(R.id.rvExpenseRequest), "Asha");
        // The detail screen is started for a result, so the same intent is kept to send RESULT_OK
        // back to the list later.
        Intent detailIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        ExpenseRequestDetailActivity detail = Robolectric.buildActivity(ExpenseRequestDetailActivity.class, detailIntent).setup().get();
        // The detail screen loads three lists: expense rows, three tax types and two project
        // types. Acting on a row before all three have arrived could race their loading.
        TestServer.await(() -> detail.expenseDetailList.size() == 1 && detail.taxTypeList.size() == 3 && detail.projectTypeList.size() == 2);
        View row = ExpenseTestSupport.row((RecyclerView) detail.findViewById(R.id.rvExpenseRequestDetail), 0);

        // Rejecting without a remark must put the remark error on the field and send nothing.
        // Cancel then closes this dialog so Partial opens a fresh one.
        Finger.tap(row, "Reject");
        // The dialog is taller than the window; it scrolls, and its buttons keep their height.
        assertTrue(detail.dialogBinding.btnSubmit.getHeight() >= detail.dialogBinding.btnSubmit.getMinimumHeight());
        Finger.tap(detail.dialogBinding.btnSubmit);
        assertEquals(detail.getString(R.string.pls_enter_remark), detail.dialogBinding.etRemark.getError().toString());
        Finger.tap("Cancel");

        Finger.tap(row, "Partial");
        // For a partial approval an amount equal to the full 500 is refused with this message,
        // while 300 is accepted.
        detail.dialogBinding.etAmount.setText("500");
        detail.dialogBinding.etRemark.setText("Hotel bill for one night only");
        detail.dialogBinding.btnSubmit.performClick();
        assertTrue(detail.dialogBinding.etAmount.getError().toString().startsWith("Please enter an amount not more than the expense amount"));
        detail.dialogBinding.etAmount.setText("300");
        detail.dialogBinding.btnSubmit.performClick();
        // Once the partial approval is saved the row leaves the detail list, and the loading
        // dialog must be gone before going back.
        TestServer.await(() -> detail.expenseDetailList.isEmpty() && !detail.pDialog.isShowing());

        // Robolectric does not deliver activity results on its own. The test hands RESULT_OK to
        // the list, which reloads and finds no pending requests.
        detail.onBackPressed();
        shadowOf(list).receiveResult(detailIntent, Activity.RESULT_OK, null);
        TestServer.await(() -> list.expenseRequestList.isEmpty() && !list.pDialog.isShowing());
        // The approved 300 shows as the expense's approved amount. walletBalance is a static field
        // set when this screen loads, and it ends at −300.
        DailyExpenseActivity daily = Robolectric.buildActivity(DailyExpenseActivity.class).setup().get();
        TestServer.await(() -> daily.expenseList.size() == 1 && !daily.pDialog.isShowing());
        assertEquals(300.0, daily.expenseList.get(0).totalApprovedAmt, 0);
        assertEquals(-300.0, DailyExpenseActivity.walletBalance, 0);
    }

    /**
     * Leaves the amount empty with a valid remark, so only the amount check can fail; an empty
     * amount gets the "invalid" error rather than the too-large message.
     */
    @Test
    public void aPartialApprovalWithoutAnAmountMarksTheAmount() throws Exception {
        TestServer.call(context, "Tools", "addUpdateExpense", "action", "add", "expenseId", "0", "expenseDate", LocalDate.now().toString(),
                "projectTypeId", "1", "expenseTypeId", "1", "taxTypeId", "0", "amount", "500", "remark", "Hotel");
        ExpenseRequestListActivity list = Robolectric.buildActivity(ExpenseRequestListActivity.class).setup().get();
        TestServer.await(() -> list.expenseRequestList.size() == 1);
        Finger.tap(list.findViewById(R.id.rvExpenseRequest), "Asha");
        ExpenseRequestDetailActivity detail = Robolectric.buildActivity(ExpenseRequestDetailActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        TestServer.await(() -> detail.expenseDetailList.size() == 1 && detail.taxTypeList.size() == 3 && detail.projectTypeList.size() == 2);
        Finger.tap(ExpenseTestSupport.row((RecyclerView) detail.findViewById(R.id.rvExpenseRequestDetail), 0), "Partial");
        detail.dialogBinding.etAmount.setText("");
        detail.dialogBinding.etRemark.setText("Hotel bill for one night only");
        detail.dialogBinding.btnSubmit.performClick();
        assertEquals(detail.getString(R.string.invalid), detail.dialogBinding.etAmount.getError().toString());
    }

    /**
     * The server starts with one NEFT request. Rejecting it without a remark gives a toast instead
     * of a field error, and Cancel leaves the request pending for the approval that follows.
     */
    @Test
    public void aNeftRequestIsRejectedOnlyWithARemarkAndShowsApproved() throws Exception {
        NEFTRequestActivity requests = Robolectric.buildActivity(NEFTRequestActivity.class).setup().get();
        TestServer.await(() -> requests.neftRequestList.size() == 1);
        RecyclerView rows = (RecyclerView) requests.findViewById(R.id.rvNeftRequest);
        Finger.tap(ExpenseTestSupport.row(rows, 0), "Reject");
        requests.dialogBinding.btnSubmit.performClick();
        assertEquals("Please Enter Remark", ShadowToast.getTextOfLatestToast());
        requests.dialogBinding.btnCancel.performClick();

        Finger.tap(ExpenseTestSupport.row(rows, 0), "Approve");
        // Approval asks for no remark. The list entry's status turns to "Approve" once the
        // progress dialog closes.
        requests.dialogBinding.btnSubmit.performClick();
        TestServer.await(() -> "Approve".equals(requests.neftRequestList.get(0).status) && !requests.progressDialog.isShowing());

        // The approved request then appears on the NEFT list with the same status, its total as a
        // two-decimal string, and the ivIfCheckNoIsNot icon shown on its row.
        NEFTActivity nefts = Robolectric.buildActivity(NEFTActivity.class).setup().get();
        TestServer.await(() -> nefts.neftList.size() == 1);
        assertEquals("Approve", nefts.neftList.get(0).status);
        assertEquals("12025.00", nefts.neftList.get(0).totalAmount);
        assertEquals(View.VISIBLE, ExpenseTestSupport.row((RecyclerView) nefts.findViewById(R.id.rvNeft), 0).findViewById(R.id.ivIfCheckNoIsNot).getVisibility());
    }

    @Test
    public void aDailyReportShowsInTheWorkReportsOfItsUserAndDay() throws Exception {
        // A report for client 1 by the signed-in user, created before the work report screen
        // opens.
        TestServer.call(context, "Tools", "addUpdateDailyReport", "action", "add", "clientId", "1", "dailyReportDesc", "Visited the Chakan site");
        WorkReportActivity workReport = Robolectric.buildActivity(WorkReportActivity.class, new Intent().putExtra("actionType", "workReport")).setup().get();
        // The user and client pickers must have loaded (more than one entry each) before ids can
        // be selected in them.
        TestServer.await(() -> workReport.userList.size() > 1 && workReport.clientList.size() > 1);
        // User 8 has no report, so the search returns nothing. Searching also hides the filter
        // panel.
        workReport.sdSearchUser.setSelectedId("8");
        Finger.tap(workReport.getString(R.string.exp_search));
        TestServer.await(() -> !workReport.pDialog.isShowing());
        assertTrue(workReport.workReportList.isEmpty());
        assertEquals(View.GONE, workReport.binding.llFilter.getVisibility());

        // Tapping filter reopens the panel. User 7 with client 1 matches the report added above,
        // listed under Asha.
        Finger.tap(workReport.getString(R.string.exp_filter));
        workReport.sdSearchUser.setSelectedId("7");
        workReport.sdSearchClient.setSelectedId("1");
        Finger.tap(workReport.getString(R.string.exp_search));
        TestServer.await(() -> workReport.workReportList.size() == 1);
        assertEquals("Asha", workReport.workReportList.get(0).userName);
        Finger.tap(workReport.binding.recyclerView, "Asha");
        // The report screen is started without a result, so its intent comes from
        // getNextStartedActivity.
        GetDailyReportActivity reports = Robolectric.buildActivity(GetDailyReportActivity.class, shadowOf(workReport).getNextStartedActivity()).setup().get();
        TestServer.await(() -> reports.dailyReportList.size() == 1);
        assertEquals("Visited the Chakan site", reports.dailyReportList.get(0).drDetails);
        assertEquals("Bharat Steels", reports.dailyReportList.get(0).clientName);
    }
}
