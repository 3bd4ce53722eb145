/*
 * Handles clicks on three controls of a TrainingActivityLogAdapter row. Which action runs is
 * chosen by clickType, which is fixed in the constructor. Each action reads the adapter's context
 * and the log entry it was built with.
 */
package app.training.activitylog;

import android.content.Intent;
import android.view.View;

import com.welmenix.erp.project.projectreport.ProjectReportActivity;

import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLogClickListener implements View.OnClickListener {
    public final TrainingActivityLogAdapter adapter;
    public final TrainingActivityLog log;

    // 0: client name, 1: attachment, anything else: project report
    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0: {
                TrainingActivityLogAdapter logAdapter = this.adapter;
                TrainingActivityLog activityLog = this.log;
                // Each branch checks that the adapter and the log are not null; a null value
                // throws with the given name.
                Intrinsics.checkNotNullParameter(logAdapter, "this$0");
                Intrinsics.checkNotNullParameter(activityLog, "$projectActivityLog");
                // Opens client details for the entry's clientId through CurrencyHelper.
                CurrencyHelper.instance.openClientDetail(logAdapter.context, activityLog.clientId);
                return;
            }
            case 1: {
                TrainingActivityLogAdapter logAdapter = this.adapter;
                TrainingActivityLog activityLog = this.log;
                Intrinsics.checkNotNullParameter(logAdapter, "this$0");
                Intrinsics.checkNotNullParameter(activityLog, "$projectActivityLog");
                // Opens the entry's attachment URL through CommonUtils.
                CommonUtils.instance.openFile(logAdapter.context, activityLog.actionAttachmentUrl);
                return;
            }
        }
        // The adapter passes 2 for the report icon, but every value other than 0 and 1 reaches
        // this branch.
        TrainingActivityLogAdapter logAdapter = this.adapter;
        TrainingActivityLog activityLog = this.log;
        Intrinsics.checkNotNullParameter(logAdapter, "this$0");
        Intrinsics.checkNotNullParameter(activityLog, "$projectActivityLog");
        // Opens the project report screen in "log" mode for this entry's trainingId.
        logAdapter.context.startActivity(new Intent(logAdapter.context, ProjectReportActivity.class).putExtra("actionType", "log").putExtra("trainingId", activityLog.trainingId));
    }

    public ActivityLogClickListener(TrainingActivityLogAdapter adapter, TrainingActivityLog log, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.log = log;
    }

    public final int clickType;
}
