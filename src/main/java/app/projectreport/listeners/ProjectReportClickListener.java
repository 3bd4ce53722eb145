/*
 * Routes a click on the project report screen to the activity's search controls: type 0 clears the
 * search and any other type opens it. The type is fixed at construction, so one class serves
 * several buttons.
 */
package app.projectreport.listeners;

import android.view.View;

import com.welmenix.erp.project.projectreport.ProjectReportActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectReportClickListener implements View.OnClickListener {
    public final int type;
    public final ProjectReportActivity activity;

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.clearSearch();
                break;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.openSearch();
                break;
        }
    }

    public ProjectReportClickListener(ProjectReportActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
