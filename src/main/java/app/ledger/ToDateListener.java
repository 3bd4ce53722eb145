/*
 * Stores the end date picked for the ledger search on the activity and shows it, formatted, in the
 * end-date field.
 */
package app.ledger;

import com.welmenix.erp.crm.ledger.LedgerDetailsActivity;

import bindings.LedgerDetailsBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class ToDateListener implements DateSetCallback {
    public final LedgerDetailsActivity activity;
    public final LedgerDetailsBinding binding;

    public ToDateListener(LedgerDetailsActivity ledgerDetailsActivity, LedgerDetailsBinding ledgerDetailsBinding) {
        this.activity = ledgerDetailsActivity;
        this.binding = ledgerDetailsBinding;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        // Unlike the start-date callback, this one never changes fromDate, so the end date is kept
        // exactly as picked.
        this.activity.toDate = new Triple<>(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day));
        this.binding.tvToDate.setText(CommonUtils.instance.formatDate(this.activity.toDate, true));
    }
}
