/*
 * Receives the start date chosen in the picker that FilterClickListener opens. It stores the three
 * values in the activity's fromDate as a Triple, in the order the callback supplies them, and
 * shows the formatted date in tvFromDate.
 */
package app.workreport;

import com.welmenix.erp.tools.approval.workreport.WorkReportActivity;

import app.ui.binding.ActivityWorkReportBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class DatePickedListener implements DateSetCallback {
    public final WorkReportActivity activity;
    public final ActivityWorkReportBinding binding;

    public DatePickedListener(WorkReportActivity workReportActivity, ActivityWorkReportBinding binding) {
        this.activity = workReportActivity;
        this.binding = binding;
    }

    @Override
    public void onDateSet(int i, int i2, int i3) {
        this.activity.fromDate = new Triple<>(i, i2, i3);
        this.binding.tvFromDate.setText(CommonUtils.instance.formatDate(this.activity.fromDate, true));
        CommonUtils commonUtils = CommonUtils.instance;
        WorkReportActivity workReportActivity = this.activity;
        // Move the end date along when it no longer follows the start date
        if (!commonUtils.isDateBeforeOrEqual(workReportActivity.fromDate, workReportActivity.toDate)) {
            // Example: if toDate is earlier than the new fromDate, isDateBeforeOrEqual returns
            // false and toDate takes the same three values, so the range shrinks to that single
            // day.
            this.activity.toDate = new Triple<>(i, i2, i3);
            this.binding.tvToDate.setText(CommonUtils.instance.formatDate(this.activity.toDate, true));
        }
    }
}
