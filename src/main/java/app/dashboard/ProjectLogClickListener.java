/*
 * Carries out a tap on one activity log row; the mode picks the action and the adapter supplies
 * the context. Mode 0 opens client details for the log's clientId. Mode 1 opens the log's
 * actionAttachmentUrl. Any other mode starts ProjectReportActivity with actionType "log" and the
 * log's projectId as extras. The log is the entry captured when the row was bound.
 */
package app.dashboard;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;

import com.welmenix.erp.project.projectreport.ProjectReportActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectLogClickListener implements View.OnClickListener {
    /**
     * Set by the adapter as 0 for the client name, 1 for the attachment icon and 2 for the report
     * icon.
     */
    public final int mode;
    public final ProjectActivityLogAdapter adapter;
    public final ProjectActivityLog log;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ProjectActivityLogAdapter clientAdapter = this.adapter;
                ProjectActivityLog projectActivityLog = this.log;
                Intrinsics.checkNotNullParameter(clientAdapter, "this$0");
                Intrinsics.checkNotNullParameter(projectActivityLog, "$projectActivityLog");
                CurrencyHelper dashboardViewModel = CurrencyHelper.instance;
                Context context = clientAdapter.context;
                String clientId = projectActivityLog.clientId;
                // The clientId is passed as stored, so a log built with the no-argument
                // constructor sends "0".
                dashboardViewModel.openClientDetails(context, clientId);
                break;
            case 1:
                ProjectActivityLogAdapter attachmentAdapter = this.adapter;
                ProjectActivityLog log = this.log;
                Intrinsics.checkNotNullParameter(attachmentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(log, "$projectActivityLog");
                CommonUtils commonUtils = CommonUtils.instance;
                Context context1 = attachmentAdapter.context;
                String imageUrl = log.actionAttachmentUrl;
                // The attachment icon is shown only when this URL is not empty, so this path
                // normally gets a real value.
                commonUtils.openUrl(context1, imageUrl);
                break;
            default:
                ProjectActivityLogAdapter reportAdapter = this.adapter;
                ProjectActivityLog projectActivityLog2 = this.log;
                Intrinsics.checkNotNullParameter(reportAdapter, "this$0");
                Intrinsics.checkNotNullParameter(projectActivityLog2, "$projectActivityLog");
                // The adapter's context starts the activity, and both extras are plain strings
                // taken from the log captured at bind time.
                reportAdapter.context.startActivity(new Intent(reportAdapter.context, ProjectReportActivity.class).putExtra("actionType", "log").putExtra("projectId", projectActivityLog2.projectId));
                break;
        }
    }

    public ProjectLogClickListener(ProjectActivityLogAdapter adapter, ProjectActivityLog log, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.log = log;
    }
}
