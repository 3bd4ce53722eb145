/*
 * Handles a picked from date for the project log list: it stores the date on the activity as a
 * year-month-day Triple, updates the from label, and pulls the to date forward when needed.
 */
package ui.projectlog;

import com.welmenix.erp.project.log.ProjectLogListActivity;

import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import app.ui.binding.ActivityProjectLogListBinding;
import kotlin.Triple;

public final class FromDateListener implements DateSetCallback {
    public final ProjectLogListActivity activity;
    public final ActivityProjectLogListBinding binding;

    public FromDateListener(ProjectLogListActivity activity, ActivityProjectLogListBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        // Stored before the check so that the comparison below uses the new from date.
        this.activity.fromDate = new Triple<>(year, month, day);
        ProjectLogListActivity projectLogListActivity = this.activity;
        ActivityProjectLogListBinding binding = this.binding;
        binding.tvFromDate.setText(CommonUtils.INSTANCE.formatDate(projectLogListActivity.fromDate, true));
        // Example: the to date is day 10 and day 15 is picked; 15 is not before or equal to 10, so
        // the to date also becomes day 15.
        if (CommonUtils.instance.isDateBeforeOrEqual(projectLogListActivity.fromDate, projectLogListActivity.toDate)) {
            return;
        }
        // The to date may not lie before the newly chosen from date
        projectLogListActivity.toDate = new Triple<>(year, month, day);
        binding.tvToDate.setText(CommonUtils.INSTANCE.formatDate(projectLogListActivity.toDate, true));
    }
}
