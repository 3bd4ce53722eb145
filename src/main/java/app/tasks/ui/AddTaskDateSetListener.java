/*
 * Receives the date picked as a new task's due date, stores it on the activity as a (year, month,
 * day) triple and refreshes tvDueDate using formatDate(..., true).
 */
package app.tasks.ui;

import com.welmenix.erp.tools.task.AddTaskActivity;

import app.ui.binding.ActivityAddTaskBinding;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;

public final class AddTaskDateSetListener implements DateSetCallback {
   public final AddTaskActivity activity;

   public AddTaskDateSetListener(AddTaskActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onDateSet(int year, int month, int day) {
      // The triple is stored first so the label and a later submission read the same value. The
      // month is kept exactly as the picker supplied it.
      this.activity.dueDate = new Triple<>(year, month, day);
      ActivityAddTaskBinding activityBinding = this.activity.binding;
      ActivityAddTaskBinding binding = activityBinding;
      if (activityBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      binding.tvDueDate.setText(CommonUtils.INSTANCE.formatDate(this.activity.dueDate, true));
   }
}
