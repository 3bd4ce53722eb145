/*
 * Records the positions chosen in the confidential-user multi-select dialog on the activity,
 * replacing the earlier list. AddTaskClickListener maps each position through confidentialUserList
 * to a user id.
 */
package app.tasks.ui;

import com.welmenix.erp.tools.task.AddTaskActivity;

import java.util.ArrayList;

import app.spinner.SelectionListener;

public final class ConfidentialUserSelectListener implements SelectionListener {
   public final AddTaskActivity activity;

   public ConfidentialUserSelectListener(AddTaskActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemsSelected(ArrayList<Integer> selectedItems) {
      this.activity.selectedConfidentialUserPositionList = selectedItems;
   }
}
