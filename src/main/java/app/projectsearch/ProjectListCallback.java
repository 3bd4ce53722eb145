/*
 * Handles the reply listing projects for the project search screen. For each project it fills
 * three activity lists in step: the selectable names, a ProjectModel holding the assigned users,
 * and the project type ID. It then opens the project selection dialog on the project text view
 * with ProjectSelectListener, preselecting initialProjectId when it is set. ProjectSelectListener
 * later reads all three lists by one position, so index i in each must refer to the same project.
 */
package app.projectsearch;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.project.search.ProjectSearchListActivity;

import crm.model.UserInfo;
import app.fileupload.ResponseListener;
import app.project.list.ProjectModel;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.ui3.CommonUtils;
import android.widget.Toast;

public final class ProjectListCallback implements ResponseListener {
    public final ProjectSearchListActivity activity;

    @Override
    public void onError(String str) {
        Dialog pDialog = activity.pDialog;
        if(pDialog==null){
            // A null pDialog raises UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        pDialog.dismiss();
        CommonUtils appUtils = CommonUtils.INSTANCE;
        ProjectSearchListActivity projectSearchListActivity = activity;
        appUtils.showToast(projectSearchListActivity.context, String.valueOf(str), Toast.LENGTH_SHORT);
    }

	@Override
    public void onSuccess(String str) {
        activity.pDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(str));
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                JSONArray projectArray = jsonObject.getJSONObject("result").getJSONArray("project");
                int size = projectArray.length();
                for (int i = 0; i < size; i++) {
                    JSONObject projectJSONObject = projectArray.getJSONObject(i);
					// The name list, the model list and the type ID list each get one entry per
					// project in this pass, which keeps their positions aligned.
					ArrayList<SpinnerItem> projectList = activity.projectList;
					String projectId = projectJSONObject.getString("projectId");
					String projectName = projectJSONObject.getString("projectName");
					projectList.add(new SpinnerItem(projectId, projectName, null, null, false, 0, false, false, null, null, null, null, null, 8188));
					JSONArray assignedUserArray = projectJSONObject.getJSONArray("assignedUsers");
                    ArrayList<UserInfo> userList = new ArrayList<>();
                    // Assigned users are collected into a fresh list for each project, so each
                    // ProjectModel holds only its own users.
                    for (int j = 0, length = assignedUserArray.length(); j < length; j++) {
                        JSONObject assignedUserJSONObject = assignedUserArray.getJSONObject(j);
						String userId = assignedUserJSONObject.getString("userId");
						String userName = assignedUserJSONObject.getString("userName");
                        UserInfo user = new UserInfo(null, userId, userName, null, null, null, false, 121);
                        userList.add(user);
                    }
                    // The ProjectModel carries only the assigned user list; ProjectSelectListener
                    // copies that list to the activity when the project is chosen.
                    activity.projectModels.add(new ProjectModel(null, null, null, null, null, null, null, null, null, null, null, null, null, false, userList, 16383));
                    activity.projectTypeIds.add(projectJSONObject.getString("projectTypeId"));
                }
            }
            // The dialog opens even when responseCode is not 1, listing whatever projectList
            // already held.
            ProjectSelectListener projectSelectListener = new ProjectSelectListener(activity);
			SelectionDialog.show(activity.projectSelectionDialog, activity.context, activity.binding.tvProject, activity.getString(R.string.select_project), activity.projectList, projectSelectListener, null, 32);
			// A project is preselected only when initialProjectId is neither blank nor zero, as
			// judged by isZeroOrBlank.
			if(!CommonUtils.INSTANCE.isZeroOrBlank(activity.initialProjectId)) {
				activity.projectSelectionDialog.setSelectedId(activity.initialProjectId);
			}
        } catch (JSONException e) {
            activity.pDialog.dismiss();
            CommonUtils appUtils = CommonUtils.INSTANCE;
            appUtils.showToast(activity.context, activity.getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
        }
    }

    public ProjectListCallback(ProjectSearchListActivity activity) {
        this.activity = activity;
    }
}
