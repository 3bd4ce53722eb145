package app.ledger;

import android.widget.TextView;

import com.welmenix.erp.crm.ledger.LedgerDetailsActivity;

import bindings.LedgerDetailsBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

/**
 * Keeps the activity's start date and its label in step with the picked date.
 */
public final class FromDateListener implements DateSetCallback {
    public final LedgerDetailsActivity activity;
    public final LedgerDetailsBinding binding;

    public FromDateListener(LedgerDetailsActivity ledgerDetailsActivity, LedgerDetailsBinding ledgerDetailsBinding) {
        this.activity = ledgerDetailsActivity;
        this.binding = ledgerDetailsBinding;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        this.activity.fromDate = new Triple<>(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day));
        TextView tvFromDate = this.binding.tvFromDate;
        CommonUtils commonUtils = CommonUtils.instance;
        tvFromDate.setText(commonUtils.formatDate(this.activity.fromDate, true));
        LedgerDetailsActivity ledgerDetailsActivity = this.activity;
        // Move the end date along when it no longer follows the start date
        if (!commonUtils.isDateBeforeOrEqual(ledgerDetailsActivity.fromDate, ledgerDetailsActivity.toDate)) {
            // A separate Triple is built so toDate does not share the fromDate instance. For
            // example, picking day 10 while the end is day 5 of the same month sets both to day
            // 10.
            this.activity.toDate = new Triple<>(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day));
            this.binding.tvToDate.setText(commonUtils.formatDate(this.activity.toDate, true));
        }
    }
}
