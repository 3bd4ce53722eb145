/*
 * Filters the task listing as the search text changes. afterTextChanged rebuilds the activity's
 * filteredTasks from the full taskList and hands it to taskListAdapter. A task is kept when any
 * one of eight text fields, each lowercased with toLowerCaseLocale, passes MatchFilter.matches
 * against the typed text. The other two TextWatcher methods do nothing, so filtering runs once per
 * change.
 */
package app.tasks.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.tools.task.TaskListingActivity;

import app.debitnote.MatchFilter;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.CommonUtils;

public final class TaskSearchWatcher implements TextWatcher {
   public final TaskListingActivity activity;

   public TaskSearchWatcher(TaskListingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // Cleared and rebuilt from taskList on each change, so deleting search text brings back
      // tasks hidden earlier.
      this.activity.filteredTasks.clear();

      for(Task task : this.activity.taskList) {
         CommonUtils utils = CommonUtils.INSTANCE;
         if (!MatchFilter.matches$default(editable, utils, utils.toLowerCaseLocale(task.toUserName), false, 2)
            && !MatchFilter.matches$default(editable, utils, utils.toLowerCaseLocale(task.clientName), false, 2)
            && !MatchFilter.matches$default(editable, utils, utils.toLowerCaseLocale(task.fromUserName), false, 2)
            && !MatchFilter.matches$default(editable, utils, utils.toLowerCaseLocale(task.taskDisplayDate), false, 2)
            && !MatchFilter.matches$default(editable, utils, utils.toLowerCaseLocale(task.taskDisplayDueDate), false, 2)
            && !MatchFilter.matches$default(editable, utils, utils.toLowerCaseLocale(task.desc), false, 2)
            && !MatchFilter.matches$default(editable, utils, utils.toLowerCaseLocale(task.taskType), false, 2)
            && !MatchFilter.matches$default(editable, utils, utils.toLowerCaseLocale(task.closeRemark), false, 2)) {
            // Skipped only when none of the eight fields match; the first matching field is
            // enough, and later fields are not checked.
            continue;
         }
         this.activity.filteredTasks.add(task);
      }

      TaskListingActivity listing = this.activity;
      TaskListAdapter adapter = listing.taskListAdapter;
      TaskListAdapter target = adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("taskListAdapter");
         target = null;
      }

      // The adapter is given listing.filteredTasks, the same list object this method clears and
      // refills on every change.
      target.updateTasks(listing.filteredTasks);
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
