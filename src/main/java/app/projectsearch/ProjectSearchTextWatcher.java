/*
 * Filters the project activity log list as the search text changes. After each edit it rebuilds
 * the activity's filteredLogs from the full activityLogs, keeping every log where any of seven
 * lowercased fields matches the text. The result is then handed to the log adapter. The full list
 * itself is not changed, so deleting text widens the results again.
 */
package app.projectsearch;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.project.search.ProjectSearchListActivity;

import app.debitnote.MatchFilter;
import app.dashboard.ProjectActivityLog;
import app.dashboard.ProjectActivityLogAdapter;

import kotlin.jvm.internal.Intrinsics;
import app.ui3.CommonUtils;

public final class ProjectSearchTextWatcher implements TextWatcher {
    public final ProjectSearchListActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
        // Clearing first means each edit starts from an empty result rather than narrowing the
        // previous one.
        if (this.activity.filteredLogs.size() > 0) {
            this.activity.filteredLogs.clear();
        }

        for (ProjectActivityLog logData : activity.activityLogs) {
				// The || chain stops at the first matching field, so a log is added only once even
				// when several of its fields match.
				if(MatchFilter.matches(editable, CommonUtils.INSTANCE, CommonUtils.INSTANCE.toLowerCaseLocale(logData.logDisplayDate), false, 2) ||
						MatchFilter.matches(editable, CommonUtils.INSTANCE, CommonUtils.INSTANCE.toLowerCaseLocale(logData.actionActivity), false, 2) ||
						MatchFilter.matches(editable, CommonUtils.INSTANCE, CommonUtils.INSTANCE.toLowerCaseLocale(logData.sysNotes), false, 2) ||
						MatchFilter.matches(editable, CommonUtils.INSTANCE, CommonUtils.INSTANCE.toLowerCaseLocale(logData.remark), false, 2)||
						MatchFilter.matches(editable, CommonUtils.INSTANCE, CommonUtils.INSTANCE.toLowerCaseLocale(logData.projectTypeName), false, 2)||
						MatchFilter.matches(editable, CommonUtils.INSTANCE, CommonUtils.INSTANCE.toLowerCaseLocale(logData.clientName), false, 2)||
						MatchFilter.matches(editable, CommonUtils.INSTANCE, CommonUtils.INSTANCE.toLowerCaseLocale(logData.status), false, 2)) {
				activity.filteredLogs.add(logData);
			}
		}
        ProjectActivityLogAdapter projectActivityLogAdapter = activity.logAdapter;
        if (projectActivityLogAdapter == null) {
            // A null adapter raises UninitializedPropertyAccessException, so logAdapter must be
            // set before the text can change.
            Intrinsics.throwUninitializedPropertyAccessException("projectActivityLogListAdapter");
            throw null;
        }
        projectActivityLogAdapter.updateLogs(activity.filteredLogs);
    }

    public ProjectSearchTextWatcher(ProjectSearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
