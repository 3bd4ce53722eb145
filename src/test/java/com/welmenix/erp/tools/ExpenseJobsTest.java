/*
 * Drives the daily-expense screens end to end under Robolectric against a stub server that is
 * started and signed in before each test and stopped after it. One test adds an expense through
 * the form opened from the daily list, hands the form's result back by hand, and follows the new
 * day row into the details screen. Another test edits and deletes a row from the form's own list
 * through its swipe actions. A third test checks the form's error backgrounds, its toast and its
 * amount limit without saving anything. The form helper must run before any test touches the
 * form's selectors, because it waits for their lists to load.
 */
package com.welmenix.erp.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.expense.DailyExpenseActivity;
import com.welmenix.erp.tools.expense.addupdateexpense.AddUpdateExpenseActivity;
import com.welmenix.erp.tools.expense.expensedetails.ExpenseDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import app.expense.ExpenseRecord;
import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** The daily expense jobs: add an expense, see its day and the day's expenses, change and delete it; the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseJobsTest {
    /**
     * Formatted the way the daily list shows a day: two-digit day, two-digit month and four-digit
     * year joined by dashes. It is computed once, when the class loads.
     */
    private static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    /**
     * Set by signIn and passed to TestServer.stop, so each test runs against its own server.
     */
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        server = ExpenseTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    /**
     * Builds the form and returns it only once each of the three selector lists holds the stub
     * server's three entries, the amount limit has arrived and the progress dialog is closed.
     * Without this wait, setSelectedId in fill could run against empty lists.
     */
    private static AddUpdateExpenseActivity form(Intent intent) throws InterruptedException {
        AddUpdateExpenseActivity form = Robolectric.buildActivity(AddUpdateExpenseActivity.class, intent).setup().get();
        TestServer.await(() -> form.projectTypeList.size() == 3 && form.expenseTypeList.size() == 3 && form.taxTypeList.size() == 3 && form.hasAmountLimit && !form.pDialog.isShowing());
        return form;
    }

    /**
     * Chooses types by id and types into the fields without pressing submit; the tax type and the
     * remark are the same on every call. An id of "0" stands for no choice, as the validation test
     * relies on.
     */
    private static void fill(AddUpdateExpenseActivity form, String projectTypeId, String expenseTypeId, String amount) {
        form.projectTypeDialog.setSelectedId(projectTypeId);
        form.expenseTypeDialog.setSelectedId(expenseTypeId);
        form.taxTypeSelector.setSelectedId("1");
        form.binding.etAmount.setText(amount);
        form.binding.etRemark.setText("Lunch at the Chakan site");
    }

    @Test
    public void anExpenseAddedShowsOnItsDayAndInTheDaysExpenses() throws Exception {
        DailyExpenseActivity daily = Robolectric.buildActivity(DailyExpenseActivity.class).setup().get();
        TestServer.await(() -> !daily.pDialog.isShowing());
        Finger.tap(daily.getString(R.string.exp_add_expense));
        // The same intent is used to build the form and later to return RESULT_OK to the daily
        // list, because Robolectric does not carry a result between activities that were built
        // separately.
        Intent addIntent = shadowOf(daily).getNextStartedActivityForResult().intent;
        AddUpdateExpenseActivity form = form(addIntent);
        fill(form, "1", "2", "250");
        Finger.tap(form.getString(R.string.submit));
        // The form stays open after a save and adds the saved record to its own list, so the test
        // waits on that list rather than on the activity finishing.
        TestServer.await(() -> form.expenseDetailList.size() == 1);

        ExpenseRecord saved = form.expenseDetailList.get(0);
        assertEquals("Site Work", saved.projectTypeName);
        assertEquals("Food", saved.expenseTypeName);
        assertEquals("GST", saved.taxTypeName);
        assertEquals(250.0, saved.amount, 0);
        assertEquals("Lunch at the Chakan site", saved.remark);
        assertEquals("Pending", saved.status);
        // The amount field is cleared after a save, ready for the next entry.
        assertEquals("", form.binding.etAmount.getText().toString());

        form.onBackPressed();
        // Delivers the add screen's result by hand; the daily list only reloads when
        // onActivityResult sees RESULT_OK.
        shadowOf(daily).receiveResult(addIntent, Activity.RESULT_OK, null);
        TestServer.await(() -> daily.expenseList.size() == 1);
        assertEquals(TODAY, daily.expenseList.get(0).expenseDisplayDate);
        // A new expense is Pending, so its 250 counts toward the day's pending total and the
        // approved total stays 0.
        assertEquals(250.0, daily.expenseList.get(0).totalPendingAmt, 0);
        assertEquals(0.0, daily.expenseList.get(0).totalApprovedAmt, 0);

        Finger.tap(daily.binding.rvDailyExpense, TODAY);
        // Tapping the day row starts the details screen with a plain startActivity, so the intent
        // comes from getNextStartedActivity.
        ExpenseDetailsActivity details = Robolectric.buildActivity(ExpenseDetailsActivity.class, shadowOf(daily).getNextStartedActivity()).setup().get();
        TestServer.await(() -> details.expenseDetailList.size() == 1);
        View screen = details.getWindow().getDecorView();
        // The remark is not on screen until the row is expanded by tapping its project type name.
        assertNull(Finger.find(screen, "Lunch at the Chakan site"));
        Finger.tap(screen, "Site Work");
        assertNotNull(Finger.find(screen, "Lunch at the Chakan site"));
    }

    @Test
    public void aPendingExpenseIsChangedAndDeletedFromItsRow() throws Exception {
        // An intent with no extras opens the form in add mode; the assertion after the update
        // shows that editing a row does not switch the form's action away from "add".
        AddUpdateExpenseActivity form = form(new Intent());
        fill(form, "1", "1", "120");
        form.binding.btnSubmit.performClick();
        TestServer.await(() -> form.expenseDetailList.size() == 1);

        RecyclerView rows = form.binding.rvExpense;
        // The edit and delete icons sit under the row and can only be reached after swipeOpen
        // reveals them. Editing loads the amount back with two decimals, so 120 shows as "120.00".
        Finger.tap(ExpenseTestSupport.swipeOpen(rows, 0).findViewById(R.id.ivEdit));
        assertEquals("120.00", form.binding.etAmount.getText().toString());
        form.binding.etAmount.setText("180");
        Finger.tap(form.getString(R.string.exp_update));
        // Both checks are needed: the size staying at 1 shows that the update replaced the row
        // instead of adding a second one.
        TestServer.await(() -> form.expenseDetailList.size() == 1 && form.expenseDetailList.get(0).amount == 180.0);
        assertEquals("add", form.action);

        Finger.tap(ExpenseTestSupport.swipeOpen(rows, 0).findViewById(R.id.ivDelete));
        // Delete asks for confirmation first; the wait also covers the progress dialog that the
        // delete call opens.
        Finger.tap("Yes");
        TestServer.await(() -> form.expenseDetailList.isEmpty() && !form.pDialog.isShowing());
        assertTrue(form.expenseDetailList.isEmpty());
    }

    @Test
    public void theFormMarksAMissingTypeAndRefusesAnAmountOverTheLimitOrNotAboveZero() throws Exception {
        AddUpdateExpenseActivity form = form(new Intent());
        // A project type id of "0" counts as missing, so submit marks that field's background as
        // an error.
        fill(form, "0", "1", "100");
        form.binding.btnSubmit.performClick();
        assertEquals(R.drawable.back_error, shadowOf(form.binding.tvProjectType.getBackground()).getCreatedFromResId());

        fill(form, "1", "1", "5000.01");
        // The amount is checked as it is typed, so 5000.01 turns the field red before submit is
        // pressed; submit then refuses it with a toast.
        assertEquals(R.drawable.back_error, shadowOf(form.binding.etAmount.getBackground()).getCreatedFromResId());
        form.binding.btnSubmit.performClick();
        assertEquals("Expense amount exceed to limit", ShadowToast.getTextOfLatestToast());

        form.binding.etAmount.setText("5000");
        // Exactly 5000 clears the error, so the limit is inclusive.
        assertEquals(R.drawable.back_no_error, shadowOf(form.binding.etAmount.getBackground()).getCreatedFromResId());
        form.binding.etAmount.setText("0");
        form.binding.btnSubmit.performClick();
        // Zero is also refused on submit. The empty list confirms that none of the three submits
        // saved anything.
        assertEquals(R.drawable.back_error, shadowOf(form.binding.etAmount.getBackground()).getCreatedFromResId());
        assertTrue(form.expenseDetailList.isEmpty());
    }
}
