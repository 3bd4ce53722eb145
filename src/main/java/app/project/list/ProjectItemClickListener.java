/*
 * Routes taps on a project row to one of two screens, chosen by the action code given at
 * construction.
 */
package app.project.list;

import android.view.View;

import app.ui3.CurrencyHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectItemClickListener implements View.OnClickListener {

    /**
     * 0 opens the client detail; any other value opens the project search, including 1, which the
     * list adapter passes for the whole row.
     */
    public final int action;

    public final ProjectListAdapter adapter;

    public final ProjectModel project;

    public ProjectItemClickListener(
            ProjectListAdapter adapter,
            ProjectModel project,
            int action
    ) {
        this.action = action;
        this.adapter = adapter;
        this.project = project;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0: {

                ProjectListAdapter listAdapter = this.adapter;
                ProjectModel selectedProject = this.project;

                // Fails at once with a null-parameter error if either reference is null.
                Intrinsics.checkNotNullParameter(listAdapter, "this$0");
                Intrinsics.checkNotNullParameter(selectedProject, "$project");

                CurrencyHelper.instance.openClientDetail(listAdapter.context, selectedProject.clientId);
                return;

            }
            default: {

                ProjectListAdapter listAdapter = this.adapter;
                ProjectModel selectedProject = this.project;

                Intrinsics.checkNotNullParameter(listAdapter, "this$0");
                Intrinsics.checkNotNullParameter(selectedProject, "$project");

                // Passes the adapter's current actionType together with the project's id, client
                // id and project type id.
                CurrencyHelper.instance.openProjectSearch(
                        listAdapter.context,
                        listAdapter.actionType,
                        selectedProject.projectId,
                        selectedProject.clientId,
                        selectedProject.projectTypeId);

            }
        }

    }

}
