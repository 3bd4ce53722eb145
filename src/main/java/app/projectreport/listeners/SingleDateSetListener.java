/*
 * Handles a chosen end date for the project report: it stores the date on the activity as a
 * triple, shows it formatted in the to-date label and reloads the client data.
 */
package app.projectreport.listeners;

import com.welmenix.erp.project.projectreport.ProjectReportActivity;

import app.ui.binding.ActivityProjectReportBinding;

import app.ui3.CommonUtils;

import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class SingleDateSetListener implements DateSetCallback {
    public final ProjectReportActivity activity;
    public final ActivityProjectReportBinding dateViews;

    @Override
    public void onDateSet(final int year, final int month, final int dayOfMonth) {
        // No range check is made here, because the picker for this date is bounded below by
        // fromDate.
        this.activity.toDate = new Triple<>(year, month, dayOfMonth);
        this.dateViews.tvToDate.setText(CommonUtils.INSTANCE.formatDate(this.activity.toDate, true));
        this.activity.callApi("getClient");
    }

    public SingleDateSetListener(ProjectReportActivity activity, ActivityProjectReportBinding dateViews) {
        this.activity = activity;
        this.dateViews = dateViews;
    }
}
