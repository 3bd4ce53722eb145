/*
 * Tests how money moves through petty cash, transaction requests, inter transfers and the wallet,
 * all on a fresh stub server for each test. Money only reaches a wallet once its receiver accepts
 * the request on the transaction request screen (acceptFirstRequest). Balances are read from the
 * daily expense screen through walletBalance. The transfer test switches the signed-in user to the
 * receiver and then restores the sender's token and user id by hand. The last test sets up petty
 * cash, an expense and its approval through server calls, then checks the wallet's monthly totals
 * and a transaction's details.
 */
package com.welmenix.erp.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.tools.approval.expenserequest.TransactionRequestActivity;
import com.welmenix.erp.tools.approval.paymentrequest.AddUpdatePettyCashActivity;
import com.welmenix.erp.tools.approval.paymentrequest.PaymentRequestListActivity;
import com.welmenix.erp.tools.expense.AddInterTransferActivity;
import com.welmenix.erp.tools.expense.DailyExpenseActivity;
import com.welmenix.erp.tools.expense.wallet.WalletActivity;
import com.welmenix.erp.tools.expense.wallet.WalletTransactionDetailsActivity;

import org.json.JSONArray;
import org.json.JSONObject;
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

/** Petty cash, transaction requests, inter transfers and the wallet: where the money goes and what the wallet shows. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * The application context that the server calls in the helpers and tests use.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        server = ExpenseTestSupport.signIn(context);
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    /**
     * Opens a new daily expense screen, waits until its balance text is filled, then returns the
     * static field the screen stores the balance in. The value is for whichever user's session is
     * active at the time.
     */
    private static double walletBalance() throws InterruptedException {
        DailyExpenseActivity daily = Robolectric.buildActivity(DailyExpenseActivity.class).setup().get();
        TestServer.await(() -> !daily.pDialog.isShowing() && !daily.binding.tvWalletBalance.getText().toString().isEmpty());
        return DailyExpenseActivity.walletBalance;
    }

    /** Accepts the first transaction request on the signed-in user's Expenses screen. */
    private static void acceptFirstRequest(String type, String from, double amount) throws InterruptedException {
        TransactionRequestActivity requests = Robolectric.buildActivity(TransactionRequestActivity.class).setup().get();
        TestServer.await(() -> requests.transactionRequestList.size() == 1);
        assertEquals(type, requests.transactionRequestList.get(0).type);
        assertEquals(from, requests.transactionRequestList.get(0).fromUserName);
        assertEquals(amount, requests.transactionRequestList.get(0).amount, 0);
        // The row has to be on screen to be tapped, so the row helper scrolls to it first.
        View row = ExpenseTestSupport.row((RecyclerView) requests.findViewById(R.id.rvTransactionRequest), 0);
        Finger.tap(row, "Approve");
        // The first Approve, with an empty remark, only sets an error on the remark field; the
        // second Approve, with text, asks for confirmation.
        assertEquals(requests.getString(R.string.pls_enter_remark), ((EditText) row.findViewById(R.id.edtRemark)).getError().toString());
        ((EditText) row.findViewById(R.id.edtRemark)).setText("Received");
        Finger.tap(row, "Approve");
        Finger.tap("Yes");
        // Accepting removes the request from the list, so an empty list and a closed dialog mean
        // the accept has finished.
        TestServer.await(() -> requests.transactionRequestList.isEmpty() && !requests.pDialog.isShowing());
    }

    private void givePettyCash(String userId, String amount) throws Exception {
        // Adds petty cash straight on the server for the user id, in Cash, dated today in ISO
        // form.
        TestServer.call(context, "Tools", "addUpdatePettyCash", "action", "add", "userId", userId, "pettyCashDate", LocalDate.now().toString(),
                "paymentType", "Cash", "amount", amount, "remark", "Imprest");
    }

    @Test
    public void pettyCashGivenOrChangedReachesTheWalletWhenAccepted() throws Exception {
        PaymentRequestListActivity list = Robolectric.buildActivity(PaymentRequestListActivity.class).setup().get();
        TestServer.await(() -> !list.allPettyCash.isEmpty());
        // The add icon under the first petty cash row opens the add form for a result.
        Finger.tap(ExpenseTestSupport.swipeOpen((RecyclerView) list.findViewById(R.id.rvPaymentRequest), 0).findViewById(R.id.ivAdd));
        Intent addIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdatePettyCashActivity form = Robolectric.buildActivity(AddUpdatePettyCashActivity.class, addIntent).setup().get();
        form.paymentTypeSelection.setSelectedId("Cash");
        ((EditText) form.binding.inputOne).setText("1000");
        ((EditText) form.binding.inputTwo).setText("Site imprest");
        ((View) form.binding.button).performClick();
        TestServer.await(form::isFinishing);

        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null);
        TestServer.await(() -> "Pending".equals(list.allPettyCash.get(0).paymentRequestStatus));
        assertEquals("1000.00", list.allPettyCash.get(0).paymentRequestAmount);
        // A new request is Pending, and the user's balance stays at 0.00 until someone accepts it.
        assertEquals("0.00", list.allPettyCash.get(0).userBalance);

        Finger.tap(ExpenseTestSupport.swipeOpen((RecyclerView) list.findViewById(R.id.rvPaymentRequest), 0).findViewById(R.id.ivEdit));
        Intent editIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdatePettyCashActivity edit = Robolectric.buildActivity(AddUpdatePettyCashActivity.class, editIntent).setup().get();
        // The edit form loads the saved amount asynchronously, so the test waits for it before
        // typing over it.
        TestServer.await(() -> "1000.00".equals(((EditText) edit.binding.inputOne).getText().toString()));
        assertEquals("Cash", edit.paymentType);
        ((EditText) edit.binding.inputOne).setText("1200");
        ((View) edit.binding.button).performClick();
        TestServer.await(edit::isFinishing);
        shadowOf(list).receiveResult(editIntent, Activity.RESULT_OK, null);
        TestServer.await(() -> "1200.00".equals(list.allPettyCash.get(0).paymentRequestAmount));

        acceptFirstRequest("Petty cash", "Asha", 1200);
        // Accepting after the edit credits 1200, not 1000, so the edit replaced the amount of the
        // pending request.
        assertEquals(1200.0, walletBalance(), 0);
    }

    @Test
    public void aTransferLeavesTheSendersWalletWhenTheReceiverAcceptsIt() throws Exception {
        givePettyCash("7", "1000");
        acceptFirstRequest("Petty cash", "Asha", 1000);
        assertEquals(1000.0, walletBalance(), 0);

        AddInterTransferActivity transfer = Robolectric.buildActivity(AddInterTransferActivity.class).setup().get();
        TestServer.await(() -> transfer.userList.size() > 1);
        transfer.userSelectionDialog.setSelectedId("8");
        ((EditText) transfer.binding.tertiary).setText("1500");
        // 1500 is more than the 1000 balance, so the amount field shows the error as soon as it is
        // typed and submit shows the same message as a toast.
        assertEquals(transfer.getString(R.string.insufficient_balance), ((EditText) transfer.binding.tertiary).getError().toString());
        ((View) transfer.binding.primary).performClick();
        assertEquals(transfer.getString(R.string.insufficient_balance), ShadowToast.getTextOfLatestToast());
        ((EditText) transfer.binding.tertiary).setText("400");
        ((EditText) transfer.binding.quaternary).setText("For the Chakan visit");
        ((View) transfer.binding.primary).performClick();
        TestServer.await(transfer::isFinishing);
        // After the transfer of 400 is sent, the sender still has 1000, because nothing leaves
        // until the receiver accepts.
        assertEquals(1000.0, walletBalance(), 0);

        // The sender's token is kept so that the session can be switched back without signing in
        // again.
        String ashaToken = ERP.Companion.getUserSession().accessToken;
        TestServer.signIn(context, "ravi", "secret");
        acceptFirstRequest("Inter transfer", "Asha", 400);
        assertEquals(400.0, walletBalance(), 0);
        // Restoring only the token and the user id is enough for walletBalance to read the
        // sender's wallet: 1000 minus the accepted 400 is 600.
        ERP.Companion.getUserSession().accessToken = ashaToken;
        ERP.Companion.getUserSession().userMasterId = "7";
        assertEquals(600.0, walletBalance(), 0);
    }

    @Test
    public void theWalletShowsTheMonthsBalancesAndATransactionsDetails() throws Exception {
        givePettyCash("7", "1000");
        acceptFirstRequest("Petty cash", "Asha", 1000);
        TestServer.call(context, "Tools", "addUpdateExpense", "action", "add", "expenseId", "0", "expenseDate", LocalDate.now().toString(),
                "projectTypeId", "1", "expenseTypeId", "1", "taxTypeId", "0", "amount", "250", "remark", "Taxi");
        // Approves the expense just added, at its full 250 amount, through a JSON array sent as a
        // string, so it counts as a debit in the wallet.
        JSONObject approval = new JSONObject().put("expenseId", "1").put("status", "Approve").put("amount", "250").put("taxTypeId", "0")
                .put("approvalRemark", "").put("projectTypeId", "1").put("expenseTypeId", "1");
        TestServer.call(context, "Tools", "approvalExpense", "arrayApprovalExpenseDetails", new JSONArray().put(approval).toString());

        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TestServer.await(() -> wallet.userTransactionList.size() == 1);
        // One month holds both movements: an opening balance of 0 plus the 1000 credit minus the
        // 250 debit gives a closing balance of 750.
        assertEquals(0.0, wallet.userTransactionList.get(0).openingBalance, 0);
        assertEquals(1000.0, wallet.userTransactionList.get(0).creditAmount, 0);
        assertEquals(250.0, wallet.userTransactionList.get(0).debitAmount, 0);
        assertEquals(750.0, wallet.userTransactionList.get(0).closingBalance, 0);
        assertEquals(2, wallet.userTransactionList.get(0).transactionList.size());

        View months = wallet.findViewById(R.id.rvWallet);
        // The month's transactions stay hidden until the month row is tapped by its display name.
        assertNull(Finger.find(months, "Travel"));
        Finger.tap(months, wallet.userTransactionList.get(0).displayYearMonth);
        Finger.tap(months, "Travel");
        // Tapping the expense row starts the details screen with a plain startActivity.
        Intent detailIntent = shadowOf(wallet).getNextStartedActivity();
        WalletTransactionDetailsActivity details = Robolectric.buildActivity(WalletTransactionDetailsActivity.class, detailIntent).setup().get();
        assertEquals("Travel", ((TextView) details.findViewById(R.id.tvExpenseType)).getText().toString());
        assertEquals("Taxi", ((TextView) details.findViewById(R.id.tvRemark)).getText().toString());
        assertEquals("Approve", ((TextView) details.findViewById(R.id.tvStatus)).getText().toString());
    }
}
