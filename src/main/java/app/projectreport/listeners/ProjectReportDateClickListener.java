/*
 * Opens a date picker for the report's date range when one of the two date fields is clicked. Type
 * 0 edits the start date, starting from the activity's fromDate, and hands the result to
 * DateRangeSetListener. Any other type edits the end date, starting from toDate and bounded by
 * fromDate, and hands the result to SingleDateSetListener. Both listeners update the activity's
 * dates and labels through the binding given here.
 */
package app.projectreport.listeners;

import android.view.View;

import com.welmenix.erp.project.projectreport.ProjectReportActivity;

import app.ui.binding.ActivityProjectReportBinding;

import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectReportDateClickListener implements View.OnClickListener {
    public final int type;
    public final ProjectReportActivity activity;
    public final ActivityProjectReportBinding binding;

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                CommonUtils utils = CommonUtils.INSTANCE;
                // The binding goes to the callback so that it can rewrite both the from and to
                // labels.
                CommonUtils.showDatePicker$default(utils, this.activity.context, this.activity.fromDate, new DateRangeSetListener(this.activity, this.binding), false, null, true, utils.getTodayDate(), 24);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                CommonUtils utils = CommonUtils.INSTANCE;
                // The end date cannot be earlier than the chosen start date.
                utils.showDatePicker(this.activity.context, this.activity.toDate, new SingleDateSetListener(this.activity, this.binding), true, this.activity.fromDate, true, utils.getTodayDate());
                break;
            }
        }
    }

    public ProjectReportDateClickListener(ProjectReportActivity activity, ActivityProjectReportBinding binding, int type) {
        this.type = type;
        this.activity = activity;
        this.binding = binding;
    }
}
