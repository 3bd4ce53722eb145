/*
 * Opens a date picker for the project log list's date range: mode 0 edits the activity's from date
 * through FromDateListener, and any other mode edits the to date through ToDateListener. Both
 * callbacks write the chosen date into the activity and its binding.
 */
package ui.projectlog;

import android.view.View;

import com.welmenix.erp.project.log.ProjectLogListActivity;

import app.ui3.CommonUtils;
import app.ui.binding.ActivityProjectLogListBinding;

public final class DateRangeClickListener implements View.OnClickListener {
    public final ProjectLogListActivity activity;
    public final ActivityProjectLogListBinding binding;
    // 0 picks the from date, any other value the to date
    public final int mode;

    public DateRangeClickListener(ProjectLogListActivity activity,
                                  ActivityProjectLogListBinding binding, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.binding = binding;
    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ProjectLogListActivity activity = this.activity;
                ActivityProjectLogListBinding binding = this.binding;
                // The picker opens on the activity's current from date and is also given today's
                // date.
                CommonUtils.showDatePickerWithDefaults(CommonUtils.instance,
                activity.context, activity.fromDate,
                new FromDateListener(activity, binding), false,
                null, true,
                CommonUtils.instance.getTodayDate(), 24);
                break;
            default:
                // These assign the locals declared under case 0, since a switch body is one scope;
                // the to-date picker also receives the current from date.
                activity = this.activity;
                binding = this.binding;
                CommonUtils.instance.showDatePicker(activity.context, activity.toDate,
                new ToDateListener(activity, binding), true,
                activity.fromDate, true,
                CommonUtils.instance.getTodayDate());
        }
    }
}
