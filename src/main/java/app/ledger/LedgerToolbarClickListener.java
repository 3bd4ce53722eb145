/*
 * Dispatches clicks from the ledger screen's actions to the activity by a type fixed at
 * construction: 0 loads the client list, 1 runs a search, 2 requests a PDF, and any other value
 * requests an Excel export.
 */
package app.ledger;

import android.view.View;

import com.welmenix.erp.crm.ledger.LedgerDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LedgerToolbarClickListener implements View.OnClickListener {
    public final LedgerDetailsActivity activity;
    /**
     * Only 0, 1 and 2 have their own cases; every other value falls through to the Excel request.
     */
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                LedgerDetailsActivity ledgerActivity = this.activity;
                Intrinsics.checkNotNullParameter(ledgerActivity, "this$0");
                ledgerActivity.fetchClients();
                return;
            }
            case 1: {
                LedgerDetailsActivity ledgerActivity = this.activity;
                Intrinsics.checkNotNullParameter(ledgerActivity, "this$0");
                // "search", "pdf" and "excel" are the ledgerType values that
                // LedgerDetailsResponseListener distinguishes.
                ledgerActivity.fetchLedgerDetails("search");
                return;
            }
            case 2: {
                LedgerDetailsActivity ledgerActivity = this.activity;
                Intrinsics.checkNotNullParameter(ledgerActivity, "this$0");
                ledgerActivity.fetchLedgerDetails("pdf");
                return;
            }
            default: {
                LedgerDetailsActivity ledgerActivity = this.activity;
                Intrinsics.checkNotNullParameter(ledgerActivity, "this$0");
                ledgerActivity.fetchLedgerDetails("excel");
                return;
            }
        }
    }

    public LedgerToolbarClickListener(LedgerDetailsActivity ledgerDetailsActivity, int i) {
        this.type = i;
        this.activity = ledgerDetailsActivity;
    }
}
