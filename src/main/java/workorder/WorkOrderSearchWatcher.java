/*
 * Filters the work orders already loaded into the activity as the search text changes. Only
 * afterTextChanged acts: it rebuilds filteredWorkOrders from the full workOrders list and puts the
 * result in the shared adapter, replacing whatever WorkOrderListCallback last set there.
 */
package workorder;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.production.production.user.ProductionUserListActivity;

import app.debitnote.ContainsFilter;
import app.ui3.CommonUtils;
import app.workorder.WoItems;

public final class WorkOrderSearchWatcher implements TextWatcher {
    public final ProductionUserListActivity activity;

    public WorkOrderSearchWatcher(ProductionUserListActivity productionUserListActivity) {
        this.activity = productionUserListActivity;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // The filtered list is rebuilt from scratch on each edit, so deleting characters widens
        // the results again instead of narrowing an earlier subset.
        if (this.activity.filteredWorkOrders.size() > 0) {
            this.activity.filteredWorkOrders.clear();
        }
        for (WoItems woItems : this.activity.workOrders) {
            CommonUtils commonUtils = CommonUtils.INSTANCE;
            // An order is kept if its display date, number, short name or status, lowercased with
            // CommonUtils, passes ContainsFilter.matches against the typed text. The || chain
            // stops at the first field that matches, so each order is added at most once.
            if (ContainsFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(woItems.woDisplayDate), false, 2) || ContainsFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(woItems.woNo), false, 2) || ContainsFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(woItems.woShortName), false, 2) || ContainsFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(woItems.status), false, 2)) {
                this.activity.filteredWorkOrders.add(woItems);
            }
        }
        this.activity.adapter.setItems(this.activity.filteredWorkOrders);
    }
}
