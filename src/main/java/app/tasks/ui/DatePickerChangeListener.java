/*
 * Reacts to a date change in a picker shown inside a dialog. It closes that dialog, then hands the
 * chosen date to the listing activity.
 */
package app.tasks.ui;

import android.app.Dialog;
import android.widget.DatePicker;

import com.welmenix.erp.tools.task.TaskListingActivity;

public final class DatePickerChangeListener implements DatePicker.OnDateChangedListener {
    public final Dialog dialog;
    public final TaskListingActivity activity;

    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int month, int day) {
        Dialog dialog = this.dialog;
        TaskListingActivity taskListingActivity = this.activity;
        dialog.dismiss();
        // The arguments go in day, month, year order, the reverse of the callback's. Month keeps
        // DatePicker's zero-based value, so March arrives as 2.
        taskListingActivity.onDateSelected(day, month, year);
    }

    public DatePickerChangeListener(Dialog dialog, TaskListingActivity taskListingActivity) {
        this.dialog = dialog;
        this.activity = taskListingActivity;
    }
}
