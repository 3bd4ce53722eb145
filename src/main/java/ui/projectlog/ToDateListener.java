/*
 * Stores a picked to date on the project log list activity as a year-month-day Triple and shows it
 * formatted in the to label.
 */
package ui.projectlog;

import com.welmenix.erp.project.log.ProjectLogListActivity;

import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import app.ui.binding.ActivityProjectLogListBinding;
import kotlin.Triple;

public final class ToDateListener implements DateSetCallback {
    public final ProjectLogListActivity activity;
    public final ActivityProjectLogListBinding binding;

    public ToDateListener(ProjectLogListActivity activity, ActivityProjectLogListBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        ProjectLogListActivity projectLogListActivity = this.activity;
        // Only the to date changes here; the from date is left as it is.
        projectLogListActivity.toDate = new Triple<>(year, month, day);
        binding.tvToDate.setText(CommonUtils.INSTANCE.formatDate(projectLogListActivity.toDate, true));
    }
}
