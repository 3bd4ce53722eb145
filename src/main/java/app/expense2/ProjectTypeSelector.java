/*
 * Records the project type picked in a selection dialog. The chosen position indexes the
 * activity's projectTypeList, and that item's id is written to projectTypeId.
 */
package app.expense2;

import com.welmenix.erp.tools.expense.addupdateexpense.AddUpdateExpenseActivity;

import app.spinner2.OnItemSelectedListener;

public final class ProjectTypeSelector implements OnItemSelectedListener {

    public final AddUpdateExpenseActivity activity;

    public ProjectTypeSelector(AddUpdateExpenseActivity addUpdateExpenseActivity) {
        this.activity = addUpdateExpenseActivity;
    }

    @Override // app.spinner2.OnItemSelectedListener
    public void onItemSelected(int position) {
        this.activity.projectTypeId = this.activity.projectTypeList.get(position).id;
    }
}
