/*
 * Click handler for the two date fields of the ledger search form. It opens a date picker seeded
 * with the activity's current date and routes the pick to FromDateListener or ToDateListener. One
 * class serves both fields, chosen by the type given at construction.
 */
package app.ledger;

import android.view.View;

import com.welmenix.erp.crm.ledger.LedgerDetailsActivity;

import bindings.LedgerDetailsBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.CommonUtils;

public final class LedgerSearchClickListener implements View.OnClickListener {
    public final LedgerDetailsActivity activity;
    public final LedgerDetailsBinding binding;
    /**
     * 0 opens the start-date picker; any other value opens the end-date picker.
     */
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                LedgerDetailsActivity ledgerActivity = this.activity;
                LedgerDetailsBinding ledgerBinding = this.binding;
                Intrinsics.checkNotNullParameter(ledgerActivity, "this$0");
                Intrinsics.checkNotNullParameter(ledgerBinding, "$this_apply");
                CommonUtils commonUtils = CommonUtils.instance;
                // The start picker is given today's date, and its callback may also move toDate
                // forward when the new start passes it.
                CommonUtils.showDatePicker$default(commonUtils, ledgerActivity.context, ledgerActivity.fromDate, new FromDateListener(ledgerActivity, ledgerBinding), false, null, true, commonUtils.getTodayDate(), 24);
                return;
            }
            default: {
                LedgerDetailsActivity ledgerActivity = this.activity;
                LedgerDetailsBinding ledgerBinding = this.binding;
                Intrinsics.checkNotNullParameter(ledgerActivity, "this$0");
                Intrinsics.checkNotNullParameter(ledgerBinding, "$this_apply");
                CommonUtils commonUtils = CommonUtils.instance;
                // The end picker is also given the current fromDate, read at click time, so it
                // reflects any earlier start pick.
                commonUtils.showDatePicker(ledgerActivity.context, ledgerActivity.toDate, new ToDateListener(ledgerActivity, ledgerBinding), true, ledgerActivity.fromDate, true, commonUtils.getTodayDate());
                return;
            }
        }
    }

    public LedgerSearchClickListener(LedgerDetailsActivity ledgerDetailsActivity, LedgerDetailsBinding ledgerDetailsBinding, int i) {
        this.type = i;
        this.activity = ledgerDetailsActivity;
        this.binding = ledgerDetailsBinding;
    }
}
