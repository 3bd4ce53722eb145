/*
 * Stores the date picked for the work report's to-date on the activity and writes its formatted
 * text into the to-date field.
 */
package app.workreport;

import com.welmenix.erp.tools.approval.workreport.WorkReportActivity;

import app.ui.binding.ActivityWorkReportBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

/**
 * Receives the to-date pick of the work report filter and shows it.
 */
public final class ToDatePickedListener implements DateSetCallback {
    public final WorkReportActivity activity;
    public final ActivityWorkReportBinding binding;

    public ToDatePickedListener(WorkReportActivity activity, ActivityWorkReportBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onDateSet(int i, int i2, int i3) {
        // The three values are stored in the order received, unchanged. The same triple is then
        // formatted for display.
        activity.toDate = new Triple<>(i, i2, i3);
        binding.tvToDate.setText(CommonUtils.instance.formatDate(activity.toDate, true));
    }
}
