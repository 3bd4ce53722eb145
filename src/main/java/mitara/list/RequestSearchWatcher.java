/*
 * Filters the request list as the search text changes. After each edit it refills the activity's
 * filteredMitaRaList with the mitaRaList entries whose user name, mobile or email passes
 * MatchFilter, then points the adapter at that list and redraws it.
 */
package mitara.list;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.project.approval.projectcopapproval.MitaRaRequestListActivity;

import java.util.ArrayList;

import app.debitnote.MatchFilter;
import app.mitara.MitaRa;
import app.ui3.CommonUtils;

public final class RequestSearchWatcher implements TextWatcher {
    public final MitaRaRequestListActivity activity;

    public RequestSearchWatcher(MitaRaRequestListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Cleared in place, because after the first search the adapter holds this same list
        // object.
        if (this.activity.filteredMitaRaList.size() > 0) {
            this.activity.filteredMitaRaList.clear();
        }
        // The scan always starts from the full mitaRaList, so deleting characters brings entries
        // back.
        for (MitaRa proj : this.activity.mitaRaList) {
            CommonUtils commonUtils = CommonUtils.INSTANCE;
            String lowerCaseLocale = commonUtils.toLowerCaseLocale(proj.userName);
            if (!MatchFilter.matches(s, commonUtils, lowerCaseLocale, false, 2) && !MatchFilter.matches(s, commonUtils, commonUtils.toLowerCaseLocale(proj.userMobile), false, 2) && !MatchFilter.matches(s, commonUtils, commonUtils.toLowerCaseLocale(proj.userEmail), false, 2)) {
                continue;
            }
            this.activity.filteredMitaRaList.add(proj);
        }
        MitaRaRequestAdapter mitaRaRequestAdapter = this.activity.mitaRaRequestAdapter;
        ArrayList<MitaRa> list = this.activity.filteredMitaRaList;
        // Sets the adapter's list field directly and then calls notifyDataSetChanged to redraw all
        // rows.
        mitaRaRequestAdapter.mitaRaList = list;
        mitaRaRequestAdapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
