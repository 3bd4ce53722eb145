/*
 * Filters the activity's receipt list each time the watched text changes and shows the result.
 * After every edit it rebuilds the activity's filteredReceiptList from the full receiptList, then
 * points the activity's adapter at that filtered list and refreshes it. Only afterTextChanged does
 * any work.
 */
package receipt;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.crm.receipt.ReceiptListActivity;

import java.util.ArrayList;

import app.debitnote.ContainsFilter;
import app.debitnote.MatchFilter;

import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptFilterWatcher implements TextWatcher {
    public final ReceiptListActivity activity;

    public ReceiptFilterWatcher(ReceiptListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The same filtered list instance is reused rather than replaced, so it is emptied first
        // and every edit rebuilds it from scratch.
        if (this.activity.filteredReceiptList.size() > 0) {
            this.activity.filteredReceiptList.clear();
        }
        // Keep receipts whose date, number, type, client or amount matches the typed text
        for (Receipt receipt : this.activity.receiptList) {
            // Each field is lower-cased with the locale helper before it is compared. The || chain
            // stops at the first hit, so a receipt is added at most once per pass.
            if (MatchFilter.matches(editable, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(receipt.receiptDisplayDate), false, 2) || ContainsFilter.matches(editable, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(receipt.receiptNo), false, 2) || MatchFilter.matches(editable, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(receipt.receiveType), false, 2) || MatchFilter.matches(editable, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(receipt.clientName), false, 2) || ContainsFilter.matches(editable, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(receipt.receiveAmount), false, 2)) {
                this.activity.filteredReceiptList.add(receipt);
            }
        }
        // The adapter is given a reference to the activity's filtered list, not a copy, so later
        // clears of that list change what the adapter shows. If the adapter was never assigned,
        // the uninitialized-property exception is thrown instead.
        ReceiptListAdapter receiptListAdapter = this.activity.receiptListAdapter;
        if (receiptListAdapter != null) {
            ArrayList<Receipt> receiptList = this.activity.filteredReceiptList;
            Intrinsics.checkNotNullParameter(receiptList, "receiptList");
            receiptListAdapter.receiptList = receiptList;
            receiptListAdapter.notifyDataSetChanged();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("receiptListAdapter");
        throw null;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
