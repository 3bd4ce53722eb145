/*
 * Filters the inward list each time the search text changes. afterTextChanged rebuilds the
 * activity's filteredInwardList from its full inwardList. It keeps each record where at least one
 * of seven fields, lowercased first, passes MatchFilter or ContainsFilter against the typed text.
 * It then hands that list to the activity's adapter and refreshes it.
 */
package app.inward;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.store.inward.InwardListActivity;

import java.util.ArrayList;

import app.ui3.CommonUtils;

import app.debitnote.MatchFilter;

import app.debitnote.ContainsFilter;

import kotlin.jvm.internal.Intrinsics;

public final class InwardSearchWatcher implements TextWatcher {
    public final InwardListActivity activity;

    public InwardSearchWatcher(InwardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Results from the previous change are dropped, so filteredInwardList is refilled from
        // scratch each time.
        if (this.activity.filteredInwardList.size() > 0) {
            this.activity.filteredInwardList.clear();
        }

        for (Inward inward : this.activity.inwardList) {
            CommonUtils utils = CommonUtils.instance;
            // The && chain skips a record only when all seven tests fail. The first passing test
            // short-circuits the rest, so a record is added at most once.
            if (!MatchFilter.matches(editable, utils, utils.toLowerCaseLocale(inward.inwardDisplayDate), false, 2)
                    && !ContainsFilter.matches(editable, utils, utils.toLowerCaseLocale(inward.inwardTypeId), false, 2)
                    && !ContainsFilter.matches(editable, utils, utils.toLowerCaseLocale(inward.invoiceChallanNo), false, 2)
                    && !MatchFilter.matches(editable, utils, utils.toLowerCaseLocale(inward.typeWiseName), false, 2)
                    && !ContainsFilter.matches(editable, utils, utils.toLowerCaseLocale(inward.totalQty), false, 2)
                    && !ContainsFilter.matches(editable, utils, utils.toLowerCaseLocale(inward.totalAmount), false, 2)
                    && !ContainsFilter.matches(editable, utils, utils.toLowerCaseLocale(inward.netAmount), false, 2)) {
                continue;
            }
            this.activity.filteredInwardList.add(inward);
        }

        InwardListActivity activity = this.activity;
        InwardAdapter inwardAdapter = activity.inwardListAdapter;
        // The activity must create inwardListAdapter before the first text change, or this throws.
        // The throw null after it is never reached.
        if (inwardAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inwardListAdapter");
            throw null;
        }
        ArrayList<Inward> list = activity.filteredInwardList;
        Intrinsics.checkNotNullParameter(list, "inwardList");
        // The adapter now holds the same list object as filteredInwardList, not a copy.
        inwardAdapter.inwardList = list;
        inwardAdapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int j, int k) {
    }
}
