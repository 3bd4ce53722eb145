/*
 * Records the expense type picked in a selection dialog. The chosen position indexes the
 * activity's expenseTypeList, and that item's id is written to expenseTypeId.
 */
package app.expense2;

import com.welmenix.erp.tools.expense.addupdateexpense.AddUpdateExpenseActivity;

import app.spinner2.OnItemSelectedListener;

public final class ExpenseTypeSelector implements OnItemSelectedListener {

    public final AddUpdateExpenseActivity activity;

    public ExpenseTypeSelector(AddUpdateExpenseActivity addUpdateExpenseActivity) {
        this.activity = addUpdateExpenseActivity;
    }

    @Override // app.spinner2.OnItemSelectedListener
    public void onItemSelected(int position) {
        this.activity.expenseTypeId = this.activity.expenseTypeList.get(position).id;
    }
}
