/*
 * Handles a chosen start date for the project report. It stores the date on the activity as a
 * year, month and day triple and shows it formatted in the from-date label. It moves the end date
 * up to match when the pair no longer forms a valid range, then asks the activity to reload its
 * client data.
 */
package app.projectreport.listeners;

import android.widget.TextView;

import com.welmenix.erp.project.projectreport.ProjectReportActivity;

import app.ui.binding.ActivityProjectReportBinding;

import app.ui3.CommonUtils;

import app.ui3.DateSetCallback;
import kotlin.Triple;


public final class DateRangeSetListener implements DateSetCallback {
    public final ProjectReportActivity activity;
    public final ActivityProjectReportBinding dateViews;

    @Override
    public void onDateSet(final int year, final int month, final int dayOfMonth) {
        this.activity.fromDate = new Triple<>(year, month, dayOfMonth);
        TextView fromDateView = this.dateViews.tvFromDate;
        CommonUtils utils = CommonUtils.INSTANCE;
        fromDateView.setText(utils.formatDate(this.activity.fromDate, true));

        // Move the end date along when it would fall before the new start date.
        if (!utils.isValidDateRange(this.activity.fromDate, this.activity.toDate)) {
            this.activity.toDate = new Triple<>(year, month, dayOfMonth);
            this.dateViews.tvToDate.setText(utils.formatDate(this.activity.toDate, true));
        }

        // Reloading comes last, so the request sees the end date already corrected.
        this.activity.callApi("getClient");
    }

    public DateRangeSetListener(ProjectReportActivity activity, ActivityProjectReportBinding dateViews) {
        this.activity = activity;
        this.dateViews = dateViews;
    }
}
