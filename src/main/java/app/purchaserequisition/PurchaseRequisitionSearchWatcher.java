/*
 * Filters the activity's requisitions as the user types. After each edit it empties
 * filteredPurchaseRequisitionList. It then refills that list from purchaseRequisitionList with the
 * entries whose number, display date, display due date, project name, total quantity, status or
 * user name match the text. Finally it gives that list to the adapter and refreshes it. Both lists
 * and the adapter are shared with the activity by reading its fields directly; the two pre-change
 * callbacks do nothing.
 */
package app.purchaserequisition;

import android.text.Editable;
import android.text.TextWatcher;

import app.debitnote.ContainsFilter;
import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;

import com.welmenix.erp.facility.purchaserequisition.PurchaseRequisitionListActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PurchaseRequisitionSearchWatcher implements TextWatcher {
    public final PurchaseRequisitionListActivity activity;

    public PurchaseRequisitionSearchWatcher(PurchaseRequisitionListActivity purchaseRequisitionListActivity) {
        this.activity = purchaseRequisitionListActivity;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Clearing an empty list would change nothing, so the size check only skips a no-op.
        if (this.activity.filteredPurchaseRequisitionList.size() > 0) {
            this.activity.filteredPurchaseRequisitionList.clear();
        }
        // Matching entries keep their order from purchaseRequisitionList.
        for (PurchaseRequisition purchaseRequisition : this.activity.purchaseRequisitionList) {
            CommonUtils commonUtils = CommonUtils.instance;
            // Each field is lowercased with toLowerCaseLocale before testing. The || chain stops
            // at the first field that matches, so a requisition is added at most once per edit.
            if (MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(purchaseRequisition.purchaseRequisitionNo), false, 2) || ContainsFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(purchaseRequisition.purchaseRequisitionDateDisplayDate), false, 2) || MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(purchaseRequisition.purchaseRequisitionDateDisplayDueDate), false, 2) || ContainsFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(purchaseRequisition.projectName), false, 2) || ContainsFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(purchaseRequisition.totalQty), false, 2) || ContainsFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(purchaseRequisition.status), false, 2) || ContainsFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(purchaseRequisition.userName), false, 2)) {
                this.activity.filteredPurchaseRequisitionList.add(purchaseRequisition);
            }
        }
        PurchaseRequisitionListActivity purchaseRequisitionListActivity = this.activity;
        PurchaseRequisitionAdapter purchaseRequisitionAdapter = purchaseRequisitionListActivity.purchaseRequisitionAdapter;
        if (purchaseRequisitionAdapter != null) {
            // The adapter is handed the activity's list itself, not a copy, so the next edit's
            // clear-and-refill changes what the adapter holds.
            ArrayList<PurchaseRequisition> purchaseRequisitionList = purchaseRequisitionListActivity.filteredPurchaseRequisitionList;
            Intrinsics.checkNotNullParameter(purchaseRequisitionList, "purchaseRequisitionList");
            purchaseRequisitionAdapter.purchaseRequisitionList = purchaseRequisitionList;
            // notifyDataSetChanged makes the list redraw all rows from the new contents.
            purchaseRequisitionAdapter.notifyDataSetChanged();
            return;
        }
        // With no adapter set, this method never returns normally. If Intrinsics.throwUninitializedPropertyAccessException returns, throw null
        // raises NullPointerException.
        Intrinsics.throwUninitializedPropertyAccessException("purchaseRequisitionAdapter");
        throw null;
    }
}
