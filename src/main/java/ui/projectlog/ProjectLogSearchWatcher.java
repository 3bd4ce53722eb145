/*
 * Filters the project log list live as the user types: after each edit it rebuilds the activity's
 * filteredLogs from allLogs and hands the result to the activity's adapter. Only afterTextChanged
 * does work; the other two callbacks are empty.
 */
package ui.projectlog;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.project.log.ProjectLogListActivity;

import app.ui3.CommonUtils;
import app.dashboard.ProjectActivityLog;
import app.dashboard.ProjectActivityLogAdapter;
import app.debitnote.MatchFilter;

public final class ProjectLogSearchWatcher implements TextWatcher {
    public final ProjectLogListActivity activity;

    public ProjectLogSearchWatcher(ProjectLogListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        // The same list object is emptied and refilled each time, so the adapter receives one list
        // whose contents change.
        if (this.activity.filteredLogs.size() > 0) {
            this.activity.filteredLogs.clear();
        }

        // A log is kept when any one of seven fields, each lowercased first, matches the typed
        // text; the checks stop at the first matching field, and the continue is reached only when
        // all seven fail.
        for (ProjectActivityLog projectActivityLog : this.activity.allLogs) {
            if (!MatchFilter.matches(s, CommonUtils.instance,
                    CommonUtils.instance.toLowerCaseLocale(projectActivityLog.logDisplayDate), false, 2) &&
                !MatchFilter.matches(s, CommonUtils.instance,
                    CommonUtils.instance.toLowerCaseLocale(projectActivityLog.actionActivity), false, 2) &&
                !MatchFilter.matches(s, CommonUtils.instance,
                    CommonUtils.instance.toLowerCaseLocale(projectActivityLog.sysNotes), false, 2)) {
                if (!MatchFilter.matches(s, CommonUtils.instance,
                    CommonUtils.instance.toLowerCaseLocale(projectActivityLog.remark), false, 2)) {
                    if (!MatchFilter.matches(s, CommonUtils.instance,
                        CommonUtils.instance.toLowerCaseLocale(projectActivityLog.projectTypeName), false, 2)) {
                        if (!MatchFilter.matches(s, CommonUtils.instance,
                            CommonUtils.instance.toLowerCaseLocale(projectActivityLog.clientName), false, 2)) {
                            if (!MatchFilter.matches(s, CommonUtils.instance,
                                CommonUtils.instance.toLowerCaseLocale(projectActivityLog.status), false, 2)) {
                                continue;
                            }
                        }
                    }
                }
            }
            this.activity.filteredLogs.add(projectActivityLog);
        }
        // Called once after the loop ends, so the adapter refreshes once per edit rather than once
        // per log.
        ProjectActivityLogAdapter adapter = this.activity.projectActivityLogListAdapter;
        adapter.updateLogs(this.activity.filteredLogs);
    }
}
