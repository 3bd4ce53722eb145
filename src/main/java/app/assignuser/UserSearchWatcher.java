/*
 * Filters the user list of AssignUserToProjectActivity as the search text changes. Only
 * afterTextChanged does work. It rebuilds params.filterList from params.userDetailsList, keeping
 * users whose lower-cased name MatchFilter.matches accepts for the typed text, and passes the
 * result to the activity's adapter.
 */
package app.assignuser;

import android.text.Editable;
import android.text.TextWatcher;

import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;

import com.welmenix.erp.project.project.assignusertoproject.AssignUserToProjectActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class UserSearchWatcher implements TextWatcher {

    public final AssignUserToProjectActivity activity;

    public UserSearchWatcher(AssignUserToProjectActivity assignuserTOprojectactivity) {
        activity = assignuserTOprojectactivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Cleared first so each edit starts from an empty result instead of adding to the previous
        // one.
        if (activity.params.filterList.size() > 0) {
            activity.params.filterList.clear();
        }
        Iterator<AssignUserToProject> iterator = activity.params.userDetailsList.iterator();
        while (iterator.hasNext()) {
            AssignUserToProject assigntopojectuser = iterator.next();
            final CommonUtils commonutils = CommonUtils.instance;
            if (MatchFilter.matches(editable, commonutils, commonutils.toLowerCaseLocale(assigntopojectuser.userName), false, 2)) {
                // The same object is added, not a copy, so any change made through filterList also
                // changes the entry in userDetailsList that the save click reads.
                activity.params.filterList.add(assigntopojectuser);
            }
        }
        final AssignUserToProjectActivity assignuserTOprojectactivity = activity;
        final AssignUserAdapter assignusertoprojectadapter = assignuserTOprojectactivity.assignUserToProjectAdapter;
        // The adapter is late-initialized; a text change before it is set fails here.
        if (assignusertoprojectadapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assignUserToProjectAdapter");
            throw null;
        }
        assignusertoprojectadapter.updateUsers(assignuserTOprojectactivity.params.filterList);
    }

    /**
     * Nothing to do before or during the change; filtering runs once the edited text is final.
     */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

}
