/*
 * Filters the activity's work orders as the user types in a search field. After each edit it
 * rebuilds filteredWorkOrderList from the full workOrderList and publishes it through the same
 * workOrderListData that ProductionListCallback fills. A work order is kept when its display date,
 * number, short name or status, lowercased, matches the typed text.
 */
package ralvaza;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.production.production.admin.RalvaZaListActivity;

import app.ui3.CommonUtils;

import app.debitnote.ContainsFilter;

import app.workorder.WoItems;

public final class ProductionSearchWatcher implements TextWatcher {
    public final RalvaZaListActivity activity;

    public ProductionSearchWatcher(RalvaZaListActivity ralvaZaListActivity) {
        this.activity = ralvaZaListActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The filtered list is rebuilt from scratch on every edit, so earlier results never carry
        // over.
        if (this.activity.filteredWorkOrderList.size() > 0) {
            this.activity.filteredWorkOrderList.clear();
        }
        for (WoItems woItems : this.activity.workOrderList) {
            CommonUtils commonUtils = CommonUtils.instance;
            // A work order is kept if any one of the four lowercased fields matches; the match
            // test itself is ContainsFilter's.
            if (!ContainsFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(woItems.woDisplayDate), false, 2)
                    && !ContainsFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(woItems.woNo), false, 2)
                    && !ContainsFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(woItems.woShortName), false, 2)
                    && !ContainsFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(woItems.status), false, 2)) {
                continue;
            }
            this.activity.filteredWorkOrderList.add(woItems);
        }
        RalvaZaListActivity ralvaZaListActivity = this.activity;
        ralvaZaListActivity.workOrderListData.setValue(ralvaZaListActivity.filteredWorkOrderList);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
