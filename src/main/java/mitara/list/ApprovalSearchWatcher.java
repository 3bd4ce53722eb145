/*
 * Keeps the approval list in step with the search box. After each text change it refills the
 * activity's filteredMitaRaList with matching entries and hands that list to the adapter through
 * updateList, which redraws the rows.
 */
package mitara.list;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.project.approval.projectcopapproval.MitaRaApprovalListActivity;

import app.debitnote.ContainsFilter;
import app.debitnote.MatchFilter;
import app.mitara.MitaRa;
import app.ui3.CommonUtils;

/**
 * Rebuilds the filtered list from the full mitaRaList on every edit, so deleting characters
 * widens the result again.
 */
public final class ApprovalSearchWatcher implements TextWatcher {
    public final MitaRaApprovalListActivity activity;

    public ApprovalSearchWatcher(MitaRaApprovalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Cleared in place rather than replaced, because after the first search the adapter holds
        // this same list object.
        if (this.activity.filteredMitaRaList.size() > 0) {
            this.activity.filteredMitaRaList.clear();
        }
        for (MitaRa proj : this.activity.mitaRaList) {
            CommonUtils commonUtils = CommonUtils.INSTANCE;
            String lowerCaseLocale = commonUtils.toLowerCaseLocale(proj.mitaRaDisplayDate);
            // An entry stays when any of eight lowercased fields passes. Date, expense type,
            // project type, client name and remark go through MatchFilter, while quantity, amount
            // and unit go through ContainsFilter.
            if (!MatchFilter.matches(s, commonUtils, lowerCaseLocale, false, 2) && !MatchFilter.matches(s, commonUtils, commonUtils.toLowerCaseLocale(proj.expenseTypeName), false, 2) && !MatchFilter.matches(s, commonUtils, commonUtils.toLowerCaseLocale(proj.projectTypeName), false, 2) && !MatchFilter.matches(s, commonUtils, commonUtils.toLowerCaseLocale(proj.clientName), false, 2) && !ContainsFilter.matches(s, commonUtils, commonUtils.toLowerCaseLocale(proj.totalQty), false, 2) && !ContainsFilter.matches(s, commonUtils, commonUtils.toLowerCaseLocale(proj.amount), false, 2) && !ContainsFilter.matches(s, commonUtils, commonUtils.toLowerCaseLocale(proj.unitName), false, 2) && !MatchFilter.matches(s, commonUtils, commonUtils.toLowerCaseLocale(proj.remark), false, 2)) {
                continue;
            }
            this.activity.filteredMitaRaList.add(proj);
        }
        MitaRaApprovalAdapter mitaRaApprovalAdapter = this.activity.mitaRaApprovalAdapter;
        // From here on the adapter's list is filteredMitaRaList itself, so in-place changes to it
        // show on the next notify.
        mitaRaApprovalAdapter.updateList(this.activity.filteredMitaRaList);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
