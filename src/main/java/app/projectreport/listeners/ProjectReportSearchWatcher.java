/*
 * Filters the project report as the user types. After each edit it rebuilds the activity's
 * searchResultList from the full projectReportList and points the adapter at that result. A
 * project is kept when MatchFilter matches the text against its commencement date, completion
 * date, project type name or client name. The full list is never changed, so shortening the text
 * can bring rows back.
 */
package app.projectreport.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.project.projectreport.ProjectReportActivity;

import app.debitnote.MatchFilter;

import app.project.list.ProjectModel;

import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProjectReportSearchWatcher implements TextWatcher {
    public final ProjectReportActivity activity;

    @Override
    public void afterTextChanged(final Editable s) {

        // Emptied first, so each keystroke starts from nothing instead of adding to the last
        // result.
        if (this.activity.searchResultList.size() > 0) {
            this.activity.searchResultList.clear();
        }

        for (ProjectModel project : this.activity.projectReportList) {
            CommonUtils utils = CommonUtils.INSTANCE;
            if (!MatchFilter.matches(s, utils, utils.safeString(project.commencementDisplayDate), false, 2) && !MatchFilter.matches(s, utils, utils.safeString(project.tentativeCompletionDisplayDate), false, 2) && !MatchFilter.matches(s, utils, utils.safeString(project.projectTypeName), false, 2) && !MatchFilter.matches(s, utils, utils.safeString(project.clientName), false, 2)) {
                continue;
            }

            this.activity.searchResultList.add(project);
        }

        ProjectReportAdapter adapter = this.activity.adapterProjectReport;
        // The adapter must exist before the first edit arrives, or this throws.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterProjectReport");
            throw null;
        }
        else {
            final ArrayList<ProjectModel> list = this.activity.searchResultList;
            Intrinsics.checkNotNullParameter(list, "projectReportList");
            // The adapter now shares the activity's result list, so the next edit's clear also
            // empties what it shows until the rebuild ends and the adapter is notified again.
            adapter.projectReportList = list;
            adapter.notifyDataSetChanged();
        }
    }

    public ProjectReportSearchWatcher(ProjectReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
