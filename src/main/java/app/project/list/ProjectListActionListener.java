/*
 * Handles two buttons on the project list screen by action code. 0 opens the project report screen
 * for the current action type; any other code opens an empty project form in add mode.
 */
package app.project.list;

import android.content.Intent;
import android.view.View;

import com.welmenix.erp.project.project.ProjectProjectListActivity;
import com.welmenix.erp.project.projectreport.ProjectReportActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectListActionListener implements View.OnClickListener {

    public final int action;

    public final ProjectProjectListActivity activity;

    public ProjectListActionListener(
            ProjectProjectListActivity activity,
            int action
    ) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ProjectProjectListActivity listActivity = activity;

                Intrinsics.checkNotNullParameter(listActivity, "this$0");

                Intent intent1 = new Intent(listActivity.context, ProjectReportActivity.class);
                // putExtra returns the same Intent, so both extras end up on intent1, which is the
                // Intent that gets started.
                Intent intent = intent1.putExtra("actionType", listActivity.actionType);
                // The id is sent as the string "0", the same string form the add form call below
                // uses for its ids.
                intent.putExtra("projectId", "0");
                listActivity.startActivity(intent1);
                break;
            }
            default: {
                ProjectProjectListActivity listActivity = activity;

                Intrinsics.checkNotNullParameter(listActivity, "this$0");

                listActivity.openProjectForm("add", "0", "", "0", "0", "", "");
            }
        }
    }
}
