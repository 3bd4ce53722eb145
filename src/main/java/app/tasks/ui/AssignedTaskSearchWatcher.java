/*
 * Filters the assigned-task list as the user types. After every edit, afterTextChanged rebuilds
 * the activity's filteredTasks from the full assignedTaskList and passes the result to
 * assignedTaskListAdapter. The other two TextWatcher callbacks are empty, so the work happens once
 * per edit.
 */
package app.tasks.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.tools.task.AssignedTaskActivity;

import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AssignedTaskSearchWatcher implements TextWatcher {
    public final AssignedTaskActivity activity;

    public AssignedTaskSearchWatcher(AssignedTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing first makes each edit start again from the whole list. Without it, every
        // keystroke would append the matching tasks again and the adapter would show duplicates.
        activity.filteredTasks.clear();
        CommonUtils instance = CommonUtils.instance;
        for (Task task : activity.assignedTaskList) {
            // A task is kept when the query matches any of its eight fields after
            // toLowerCaseLocale. The || chain stops at the first hit, so each task is added at
            // most once per pass.
            if (MatchFilter.matches(s, instance, instance.toLowerCaseLocale(task.toUserName), false, 2)
                    || MatchFilter.matches(s, instance, instance.toLowerCaseLocale(task.clientName), false, 2)
                    || MatchFilter.matches(s, instance, instance.toLowerCaseLocale(task.fromUserName), false, 2)
                    || MatchFilter.matches(s, instance, instance.toLowerCaseLocale(task.taskDisplayDate), false, 2)
                    || MatchFilter.matches(s, instance, instance.toLowerCaseLocale(task.taskDisplayDueDate), false, 2)
                    || MatchFilter.matches(s, instance, instance.toLowerCaseLocale(task.desc), false, 2)
                    || MatchFilter.matches(s, instance, instance.toLowerCaseLocale(task.taskType), false, 2)
                    || MatchFilter.matches(s, instance, instance.toLowerCaseLocale(task.closeRemark), false, 2)) {
                activity.filteredTasks.add(task);
            }
        }
        TaskListAdapter adapter = activity.assignedTaskListAdapter;
        if (adapter != null) {
            adapter.updateTasks(activity.filteredTasks);
        } else {
            // Throws if the adapter was never set up, but only after filteredTasks has already
            // been rebuilt.
            Intrinsics.throwUninitializedPropertyAccessException("assignedTaskListAdapter");
            throw null;
        }
    }
}
