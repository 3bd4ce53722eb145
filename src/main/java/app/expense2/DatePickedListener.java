/*
 * Takes the day, month and year picked in a date dialog and stores them on the activity as the
 * expense date. It then shows that date, formatted, in the date field and reloads the expense
 * list.
 */
package app.expense2;

import com.welmenix.erp.tools.expense.addupdateexpense.AddUpdateExpenseActivity;

import app.ui.binding.AddExpenseBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class DatePickedListener implements DateSetCallback {

    public final AddUpdateExpenseActivity activity;
    public final AddExpenseBinding binding;

    public DatePickedListener(AddUpdateExpenseActivity addUpdateExpenseActivity, AddExpenseBinding addExpenseBinding) {
        this.activity = addUpdateExpenseActivity;
        this.binding = addExpenseBinding;
    }

    @Override // app.ui3.DateSetCallback
    public void onDateSet(int day, int month, int year) {
        // formatDate on the next line reads this stored triple, so the assignment must come first.
        this.activity.expenseDate = new Triple<>(day, month, year);
        this.binding.tvExpenseDate.setText(CommonUtils.instance.formatDate(this.activity.expenseDate, true));
        this.activity.loadExpenses();
    }
}
