package app.tasks.ui;

import com.welmenix.erp.tools.task.TaskListingActivity;

import app.ui3.DateSetCallback;

public final class TaskListingDateSetListener implements DateSetCallback {
   public final TaskListingActivity activity;

   public TaskListingDateSetListener(TaskListingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onDateSet(int year, int month, int day) {
      // The picker gives year, month, day, but onDateSelected takes them in the reverse order: day,
      // month, year.
      this.activity.onDateSelected(day, month - 1, year);
   }
}
