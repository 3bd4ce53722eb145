/*
 * Records which expense the user picked in a selection list. It copies the id of the item at the
 * chosen position in the activity's expenseList into selectedExpenseId.
 */
package app.expense2;

import com.welmenix.erp.tools.expense.addupdateexpense.AddUpdateExpenseActivity;

import app.spinner2.OnItemSelectedListener;

public final class ExpenseSelectListener implements OnItemSelectedListener {

    public final AddUpdateExpenseActivity activity;

    public ExpenseSelectListener(AddUpdateExpenseActivity addUpdateExpenseActivity) {
        this.activity = addUpdateExpenseActivity;
    }

    @Override // app.spinner2.OnItemSelectedListener
    public void onItemSelected(int position) {
        this.activity.selectedExpenseId = this.activity.expenseList.get(position).id;
    }
}
