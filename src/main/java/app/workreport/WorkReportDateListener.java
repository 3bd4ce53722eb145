/*
 * Stores a year, month and day picked by the user as the activity's selected date, then shows that
 * date, formatted, in the binding's date text view.
 */
package app.workreport;

import app.ui.binding.ActivityWorkReportBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import com.welmenix.erp.tools.approval.workreport.WorkReportActivity;
import kotlin.Triple;

public final class WorkReportDateListener implements DateSetCallback {
    public final WorkReportActivity activity;
    public final ActivityWorkReportBinding binding;

    @Override
    public final void onDateSet(int year, int month, int day) {
        // The field is replaced before formatting, so the text shown always comes from the stored
        // value.
        this.activity.selectedDate = new Triple<>(year, month, day);
        this.binding.dateText.setText(CommonUtils.instance.formatDate(this.activity.selectedDate, true));
    }

    public WorkReportDateListener(WorkReportActivity activity, ActivityWorkReportBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
