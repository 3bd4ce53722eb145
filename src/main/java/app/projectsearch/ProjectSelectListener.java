/*
 * Applies a project chosen in the selection dialog. It copies that project's ID, type ID, name and
 * assigned users from the activity's lists into the activity's current fields, then either loads
 * the assigned users or shows all projects.
 */
package app.projectsearch;

import com.welmenix.erp.project.search.ProjectSearchListActivity;

import app.spinner2.OnItemSelectedListener;


import kotlin.jvm.internal.Intrinsics;
import app.ui3.CommonUtils;

public final class ProjectSelectListener implements OnItemSelectedListener {
    public final ProjectSearchListActivity activity;

    @Override // app.spinner2.OnItemSelectedListener
    public void onItemSelected(int position) {
        ProjectSearchListActivity projectSearchListActivity = activity;
        // Reads projectList, projectTypeIds and projectModels by the same position, so the three
        // lists must have been filled in step.
        projectSearchListActivity.projectId = activity.projectList.get(position).id;
        ProjectSearchListActivity projectSearchListActivity2 = activity;
        Object obj = projectSearchListActivity2.projectTypeIds.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "projectTypeIdList[position]");
        projectSearchListActivity2.projectTypeId = (String) obj;
        activity.projectTypeName = activity.projectList.get(position).name;
        ProjectSearchListActivity projectSearchListActivity3 = activity;
        projectSearchListActivity3.assignedUserList = projectSearchListActivity3.projectModels.get(position).assignedUserList;
		// A blank or zero project ID shows all projects instead of loading the users of one
		// project.
		if(!CommonUtils.INSTANCE.isZeroOrBlank(activity.projectId)) {
			activity.loadAssignedUsers();
		}else{
			ProjectSearchListActivity.showAllProjects(activity);
        }
    }

    public ProjectSelectListener(ProjectSearchListActivity activity) {
        this.activity = activity;
    }
}
