/*
 * Filters the assign screen's user list as the search text changes. After each edit, projectUsers
 * is rebuilt from subUsers, keeping the users whose lower-cased name MatchFilter accepts for the
 * typed text. The adapter is then pointed at the result. subUsers is never modified here, so it
 * stays the full list to filter from.
 */
package app.assignuser2;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.masteroptions.assigncommon.AssignCommonActivity;

import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;

public final class AssignUserSearchWatcher implements TextWatcher {
	public final AssignCommonActivity activity;

	public AssignUserSearchWatcher(AssignCommonActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Emptied before refilling so matches from earlier text do not pile up.
		if (activity.assignUserToCommon.projectUsers.size() > 0) {
			activity.assignUserToCommon.projectUsers.clear();
		}
		int i = 0;
		while (i < activity.assignUserToCommon.subUsers.size()) {
			if (MatchFilter.matches(s, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(activity.assignUserToCommon.subUsers.get(i).userName), false, 2)) {
				activity.assignUserToCommon.projectUsers.add(activity.assignUserToCommon.subUsers.get(i));
			}
			i++;
		}
		activity.assignUserToProjectAdapter.updateUsers(activity.assignUserToCommon.projectUsers);
	}
}
