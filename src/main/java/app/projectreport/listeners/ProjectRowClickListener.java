/*
 * Carries out one action for a project row, chosen by the type given at construction: 0 opens the
 * client through CurrencyHelper.openClient, 1 the notes list, 2 the follow-up list, and any other
 * value the log list. Each list screen is started from the adapter's context and gets the
 * adapter's actionType and the project's id as extras. The follow-up screen also gets the client
 * and project type ids.
 */
package app.projectreport.listeners;

import android.content.Intent;
import android.view.View;

import com.welmenix.erp.project.createnotes.SelteTecListActivity;
import com.welmenix.erp.project.followup.ProjectFollowupListActivity;
import com.welmenix.erp.project.log.ProjectLogListActivity;

import app.project.list.ProjectModel;

import app.ui3.CurrencyHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectRowClickListener implements View.OnClickListener {
    public final int type;
    public final ProjectReportAdapter adapter;
    public final ProjectModel project;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.project, "$project");
                // Only the client id is passed here; actionType is not.
                CurrencyHelper.INSTANCE.openClient(this.adapter.context, this.project.clientId);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.project, "$project");
                this.adapter.context.startActivity(new Intent(this.adapter.context, SelteTecListActivity.class).putExtra("actionType", this.adapter.actionType)
                        .putExtra("projectId", this.project.projectId));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.project, "$project");
                // Follow-ups also carry clientId and projectTypeId, unlike the notes and log
                // screens.
                this.adapter.context.startActivity(new Intent(this.adapter.context, ProjectFollowupListActivity.class).putExtra("actionType", this.adapter.actionType)
                        .putExtra("projectId", this.project.projectId).putExtra("clientId", this.project.clientId).putExtra("projectTypeId", this.project.projectTypeId));
                break;
            // Every type other than 0, 1 and 2 lands here, so the adapter's type 3 opens the log.
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.project, "$project");
                this.adapter.context.startActivity(new Intent(this.adapter.context, ProjectLogListActivity.class).putExtra("actionType", this.adapter.actionType)
                        .putExtra("projectId", this.project.projectId));
        }
    }

    public ProjectRowClickListener(ProjectReportAdapter adapter, ProjectModel project, int type) {
        this.type = type;
        this.adapter = adapter;
        this.project = project;
    }
}
