/*
 * Handles taps on a task row for two kinds of target, chosen by the action code given at
 * construction. Code 0 opens the client's details for the task's clientId, and any other value
 * opens the task's taskAttachmentUrl; both use the adapter's context.
 */
package app.tasks.ui;

import android.view.View;

import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TaskClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested, so every other code, including negative ones, takes the attachment branch.
     */
    public final int action;
    public final TaskListAdapter adapter;
    public final Task task;

    public TaskClickListener(TaskListAdapter adapter, Task task, int action) {
        this.action = action;
        this.adapter = adapter;
        this.task = task;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                TaskListAdapter adapter = this.adapter;
                Task task = this.task;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(task, "$task");
                // clientId is read at click time, so a change made to the task after the listener
                // was built is used.
                CurrencyHelper.instance.openClientDetails(adapter.context, task.clientId);
                break;
            }
            default: {
                TaskListAdapter adapter = this.adapter;
                Task task = this.task;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(task, "$task");
                CommonUtils.instance.openUrl(adapter.context, task.taskAttachmentUrl);
                break;
            }
        }
    }
}
