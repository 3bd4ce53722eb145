/*
 * One click listener serves three buttons on the project search screen, and the type given at
 * construction picks the action. Each action reads the activity's current clientId, projectId and
 * projectTypeId, then either starts a screen or shows a "select client" or "select project" toast.
 * The client check always comes first, and the project check runs only after it passes. The note
 * action goes through the activity's startForResult launcher so the activity gets a result back,
 * while the client and other-data actions use plain startActivity.
 */
package app.projectsearch;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.welmenix.erp.R;
import com.welmenix.erp.project.createnotes.AddProjectCreateNotesActivity;
import com.welmenix.erp.project.projectdoc.ProjectOtherDataActivity;
import com.welmenix.erp.project.search.ProjectSearchListActivity;
import com.welmenix.erp.tools.contacts.ClientDetailActivity;

import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectSearchClickListener implements View.OnClickListener {
    /**
     * The type picks the action in onClick and is fixed for the listener's lifetime.
     */
    public final int type;
    public final ProjectSearchListActivity activity;

    public ProjectSearchClickListener(ProjectSearchListActivity projectSearchListActivity, int i) {
        this.type = i;
        this.activity = projectSearchListActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens the client, 1 the project's other data, any other type creates a note
        switch (this.type) {
            case 0:
                ProjectSearchListActivity projectSearchListActivity = this.activity;
                int i2 = ProjectSearchListActivity.REQUEST_CODE;
                // Fails with an exception if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(projectSearchListActivity, "this$0");
                // A zero or blank clientId, such as "0", gives the select-client toast instead of
                // opening the client.
                if (!CommonUtils.instance.isZeroOrBlank(projectSearchListActivity.clientId)) {
                    // Only the clientId is passed to the client detail screen.
                    projectSearchListActivity.startActivity(new Intent(projectSearchListActivity.context, ClientDetailActivity.class).putExtra("clientId", projectSearchListActivity.clientId));
                    return;
                } else {
                    CommonUtils commonUtils = CommonUtils.instance;
                    Context context = projectSearchListActivity.context;
                    String string = projectSearchListActivity.getString(R.string.plz_select_client);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.plz_select_client)");
                    CommonUtils.showToast$default(commonUtils, context, string, 0, 4);
                    return;
                }
            case 1:
                ProjectSearchListActivity projectSearchListActivity2 = this.activity;
                int i3 = ProjectSearchListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(projectSearchListActivity2, "this$0");
                CommonUtils commonUtils2 = CommonUtils.instance;
                if (!commonUtils2.isZeroOrBlank(projectSearchListActivity2.clientId)) {
                    // Here projectId alone is checked; unlike the note action, a project type id
                    // does not take its place.
                    if (!commonUtils2.isZeroOrBlank(projectSearchListActivity2.projectId)) {
                        // Only projectId is passed; the client is not sent to this screen.
                        projectSearchListActivity2.startActivity(new Intent(projectSearchListActivity2.context, ProjectOtherDataActivity.class).putExtra("projectId", projectSearchListActivity2.projectId));
                        return;
                    } else {
                        Context context2 = projectSearchListActivity2.context;
                        String string2 = projectSearchListActivity2.getString(R.string.plz_select_project);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.plz_select_project)");
                        CommonUtils.showToast$default(commonUtils2, context2, string2, 0, 4);
                        return;
                    }
                } else {
                    Context context3 = projectSearchListActivity2.context;
                    String string3 = projectSearchListActivity2.getString(R.string.plz_select_client);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.plz_select_client)");
                    CommonUtils.showToast$default(commonUtils2, context3, string3, 0, 4);
                    return;
                }
            default:
                ProjectSearchListActivity projectSearchListActivity3 = this.activity;
                int i4 = ProjectSearchListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(projectSearchListActivity3, "this$0");
                CommonUtils commonUtils3 = CommonUtils.instance;
                if (!commonUtils3.isZeroOrBlank(projectSearchListActivity3.clientId)) {
                    // Either a project id or a project type id is enough: projectId "0" with
                    // projectTypeId "5" still opens the note screen, but both zero or blank gives
                    // the select-project toast.
                    if (!commonUtils3.isZeroOrBlank(projectSearchListActivity3.projectId) || !commonUtils3.isZeroOrBlank(projectSearchListActivity3.projectTypeId)) {
                        // The launcher must have been assigned on the activity before a click;
                        // otherwise the lateinit exception below is thrown.
                        ActivityResultLauncher<Intent> launcher = projectSearchListActivity3.startForResult;
                        if (launcher != null) {
                            // The note screen gets actionType "search" plus the full current
                            // selection: project, client id and name, project type id and name,
                            // and assignedUserList.
                            launcher.launch(new Intent(projectSearchListActivity3.context, AddProjectCreateNotesActivity.class).putExtra("actionType", "search").putExtra("projectId", projectSearchListActivity3.projectId).putExtra("clientId", projectSearchListActivity3.clientId).putExtra("clientName", projectSearchListActivity3.clientName).putExtra("projectTypeId", projectSearchListActivity3.projectTypeId).putExtra("projectTypeName", projectSearchListActivity3.projectTypeName).putExtra("assignedUserList", projectSearchListActivity3.assignedUserList), null);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    } else {
                        Context context4 = projectSearchListActivity3.context;
                        String string4 = projectSearchListActivity3.getString(R.string.plz_select_project);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.plz_select_project)");
                        CommonUtils.showToast$default(commonUtils3, context4, string4, 0, 4);
                        return;
                    }
                } else {
                    // Same CommonUtils instance as commonUtils3, read again.
                    CommonUtils commonUtils4 = CommonUtils.instance;
                    Context context5 = projectSearchListActivity3.context;
                    String string5 = projectSearchListActivity3.getString(R.string.plz_select_client);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.plz_select_client)");
                    CommonUtils.showToast$default(commonUtils4, context5, string5, 0, 4);
                    return;
                }
        }
    }
}
