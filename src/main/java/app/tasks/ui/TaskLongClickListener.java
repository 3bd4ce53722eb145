/*
 * On a long press of a task row, shows the task's statusUserName as a toast through the adapter's
 * context. Nothing is shown when CommonUtils reports that name null or empty.
 */
package app.tasks.ui;

import android.view.View;

import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TaskLongClickListener implements View.OnLongClickListener {
    public final TaskListAdapter adapter;
    public final Task task;

    public TaskLongClickListener(Task task, TaskListAdapter taskListAdapter) {
        this.task = task;
        this.adapter = taskListAdapter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Task task = this.task;
        TaskListAdapter taskListAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(task, "$task");
        Intrinsics.checkNotNullParameter(taskListAdapter, "this$0");
        CommonUtils commonUtils = CommonUtils.instance;
        if (!commonUtils.isNullOrEmpty(task.statusUserName)) {
            CommonUtils.showToast$default(commonUtils, taskListAdapter.context, task.statusUserName, 0, 4);
        }
        // Returns true even when no toast is shown. The long press therefore counts as handled and
        // is not followed by a normal click.
        return true;
    }
}
