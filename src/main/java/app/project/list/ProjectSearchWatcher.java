/*
 * Filters the screen's projects on every change to the search box and shows the result. Each edit
 * rebuilds filteredProjectList from projectList in its original order, then points the list
 * adapter at it and redraws.
 */
package app.project.list;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.project.project.ProjectProjectListActivity;

import app.debitnote.ContainsFilter;
import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProjectSearchWatcher implements TextWatcher {

    public final ProjectProjectListActivity activity;

    public ProjectSearchWatcher(ProjectProjectListActivity activity) {
        this.activity = activity;
    }

    /**
     * Only afterTextChanged reacts; the other two callbacks are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.activity.filteredProjectList.size() > 0) {
            this.activity.filteredProjectList.clear();
        }

        // A project is kept when any one of its seven fields passes its check. The project number
        // uses ContainsFilter and the other fields use MatchFilter, each on the field passed
        // through toLowerCaseLocale.
        for (ProjectModel project : this.activity.projectList) {
            CommonUtils utils = CommonUtils.instance;
            if (!MatchFilter.matches(s, utils, utils.toLowerCaseLocale(project.commencementDisplayDate), false, 2)
                    && !MatchFilter.matches(s, utils, utils.toLowerCaseLocale(project.tentativeCompletionDisplayDate), false, 2)
                    && !ContainsFilter.matches(s, utils, utils.toLowerCaseLocale(project.projectNo), false, 2)
                    && !MatchFilter.matches(s, utils, utils.toLowerCaseLocale(project.projectName), false, 2)
                    && !MatchFilter.matches(s, utils, utils.toLowerCaseLocale(project.projectTypeName), false, 2)
                    && !MatchFilter.matches(s, utils, utils.toLowerCaseLocale(project.clientName), false, 2)
                    && !MatchFilter.matches(s, utils, utils.toLowerCaseLocale(project.status), false, 2)) {
                continue;
            }
            this.activity.filteredProjectList.add(project);
        }

        ProjectProjectListActivity listActivity = this.activity;
        ProjectListAdapter adapter = listActivity.projectProjectListAdapter;
        // The adapter must exist before the first edit, or this throws an uninitialized-property
        // error.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("projectProjectListAdapter");
            throw null;
        }
        ArrayList<ProjectModel> list = listActivity.filteredProjectList;
        Intrinsics.checkNotNullParameter(list, "projectList");
        // After the first search the adapter holds this same list object, so the clear and adds
        // above already change its data; notifyDataSetChanged is what redraws the rows.
        adapter.projects = list;
        adapter.notifyDataSetChanged();
    }
}
