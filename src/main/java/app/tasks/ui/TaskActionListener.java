/*
 * Dispatches the listing screen's button clicks by an integer action code fixed at construction.
 * Code 0 opens a date picker seeded with the activity's current year, month and day, and 1
 * launches the add-task screen for a result. Code 2 forces a task reload, and any other code opens
 * the assigned-task screen. Each case reads or writes state on the single activity the listener
 * was built with.
 */
package app.tasks.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.DatePicker;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.task.AddTaskActivity;
import com.welmenix.erp.tools.task.AssignedTaskActivity;
import com.welmenix.erp.tools.task.TaskListingActivity;

import app.ui3.CommonUtils;
import androidx.viewbinding.ViewBindings;
import kotlin.Triple;

public final class TaskActionListener implements View.OnClickListener {
    public final int actionId;
    public final TaskListingActivity activity;

    @Override
    public final void onClick(View view) {
        // Codes outside 0 to 2, such as 3 or -1, all fall to default and open the assigned-task
        // screen, so a new action needs its own case above default.
        switch (this.actionId) {
            case 0:
                TaskListingActivity taskListingActivity = this.activity;
                // On API 26 and up the picker is an inline DatePicker in a custom dialog whose
                // change listener fires on a date tap. Older versions go through the shared
                // date-picker helper with a set-listener instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    View root = taskListingActivity.getLayoutInflater().inflate(R.layout.dialog_date_picker, null, false);
                    DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(root, R.id.datePicker);
                    if (datePicker != null) {
                        Dialog createDialog = CommonUtils.instance.createDialog(taskListingActivity.activity, (ConstraintLayout) root);
                        // The picker is seeded before its listener is attached, so the seeding
                        // call cannot reach DatePickerChangeListener and close the dialog.
                        datePicker.updateDate(taskListingActivity.year, taskListingActivity.month, taskListingActivity.day);
                        datePicker.setOnDateChangedListener(new DatePickerChangeListener(createDialog, taskListingActivity));
                        createDialog.setCanceledOnTouchOutside(true);
                        createDialog.setCancelable(true);
                        // Tapping outside or pressing back closes the dialog without any date
                        // reaching the activity.
                        createDialog.show();
                        return;
                    }
                    // Reached only when the inflated dialog layout lacks the picker id. The
                    // message names the missing resource.
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.datePicker));
                }
                CommonUtils commonUtils = CommonUtils.instance;
                TaskListingActivity context = taskListingActivity.activity;
                TaskListingDateSetListener taskListingDateSetListener = new TaskListingDateSetListener(taskListingActivity);
                // The current date is passed as a year, month, day Triple built from the
                // activity's fields, and TaskListingDateSetListener receives the picked date.
                commonUtils.showDatePicker(context, new Triple<>(taskListingActivity.year, taskListingActivity.month, taskListingActivity.day), taskListingDateSetListener, false, null, false, null);
                return;
            case 1:
                TaskListingActivity taskListingActivity2 = this.activity;
                ActivityResultLauncher<Intent> activityResultLauncher = taskListingActivity2.startForResult;
                // Started through the activity's result launcher rather than startActivity, so the
                // listing receives a result when the add screen finishes. The assigned-task screen
                // in default is started without one.
                activityResultLauncher.launch(new Intent(taskListingActivity2.activity, AddTaskActivity.class), null);
                return;
            case 2:
                TaskListingActivity taskListingActivity3 = this.activity;
                // The flag is raised before calling loadTasks(true), so it is already set while
                // that load runs.
                taskListingActivity3.refreshRequested = true;
                taskListingActivity3.loadTasks(true);
                return;
            default:
                TaskListingActivity taskListingActivity4 = this.activity;
                taskListingActivity4.startActivity(new Intent(taskListingActivity4.activity, AssignedTaskActivity.class));
                return;
        }
    }

    public TaskActionListener(TaskListingActivity taskListingActivity, int i) {
        this.actionId = i;
        this.activity = taskListingActivity;
    }
}
