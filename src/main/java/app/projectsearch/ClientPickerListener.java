/*
 * Handles a pick in the client list on the project search screen. It stores the picked client's id
 * and name on the activity. When that id is neither zero nor blank, it shows the progress dialog,
 * resets the three project lists to one placeholder each and requests that client's projects, and
 * ProjectListCallback gets the reply. When the id is zero or blank and clientsLoaded is false, it
 * calls resetProjectState and shows a toast asking for a client.
 */
package app.projectsearch;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.project.search.ProjectSearchListActivity;

import app.ui3.CommonUtils;

import app.fileupload.ApiClient;

import app.project.list.ProjectModel;

import app.spinner2.OnItemSelectedListener;
import app.spinner2.SpinnerItem;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ClientPickerListener implements OnItemSelectedListener {
    public final ProjectSearchListActivity projectActivity;

    public ClientPickerListener(ProjectSearchListActivity projectSearchListActivity) {
        this.projectActivity = projectSearchListActivity;
    }

    @Override // app.spinner2.OnItemSelectedListener
    public void onItemSelected(int i) {
        ProjectSearchListActivity projectSearchListActivity = this.projectActivity;
        // Position i indexes clientList directly, so the picker's rows must be in clientList
        // order; ProjectSearchResponseCallback passes that same list to the picker.
        projectSearchListActivity.clientId = projectSearchListActivity.clientList.get(i).id;
        ProjectSearchListActivity projectSearchListActivity2 = this.projectActivity;
        projectSearchListActivity2.clientName = projectSearchListActivity2.clientList.get(i).name;
        // A zero or blank id, such as "0", skips the project request and falls to the
        // clientsLoaded check.
        if (!CommonUtils.instance.isZeroOrBlank(this.projectActivity.clientId)) {
            ProjectSearchListActivity projectSearchListActivity3 = this.projectActivity;
            Dialog dialog = projectSearchListActivity3.pDialog;
            if (dialog != null) {
                // The dialog is shown only when hidden, so a second quick pick does not show it
                // again.
                if (!dialog.isShowing()) {
                    Dialog dialog2 = projectSearchListActivity3.pDialog;
                    if (dialog2 != null) {
                        dialog2.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                        throw null;
                    }
                }
                // Start the project lists over with only the placeholder entry before loading the client's projects
                projectSearchListActivity3.projectList.clear();
                projectSearchListActivity3.projectModels.clear();
                projectSearchListActivity3.projectTypeIds.clear();
                // Each of projectList, projectModels and projectTypeIds now holds exactly one
                // entry, so index 0 matches across the three lists.
                projectSearchListActivity3.projectList.add(new SpinnerItem("0", "- Select Project -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                projectSearchListActivity3.projectModels.add(new ProjectModel(null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 32767));
                projectSearchListActivity3.projectTypeIds.add("0");
                // The request sends the module, the function name and the picked clientId.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("systemProject", "Project");
                hashMap.put("systemModuleFunction", "getProjects");
                hashMap.put("clientId", projectSearchListActivity3.clientId);
                // The return skips the lateinit failure below, which runs only when pDialog was
                // never set.
                ApiClient.sendRequest$default(ApiClient.instance, projectSearchListActivity3.context, hashMap, new ProjectListCallback(projectSearchListActivity3), null, null, 24);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        } else if (!this.projectActivity.clientsLoaded) {
            ProjectSearchListActivity.resetProjectState(this.projectActivity);
            CommonUtils commonUtils = CommonUtils.instance;
            Context context = this.projectActivity.context;
            String string = this.projectActivity.getString(R.string.plz_select_client);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.plz_select_client)");
            CommonUtils.showToast$default(commonUtils, context, string, 0, 4);
        }
    }
}
