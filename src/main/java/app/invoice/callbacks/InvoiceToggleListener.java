/*
 * Passes the invoice's charge switches to the screen. One listener class serves five switches,
 * told apart by the kind given at construction, and each change stores the new on/off flag on the
 * activity and then recomputes the totals.
 */
package app.invoice.callbacks;

import android.widget.CompoundButton;

import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

public final class InvoiceToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses which flag a change writes: 0 tax, 1 discount, 2 round-off, 3 shipping; any other
     * value, including a negative one, writes the TCS flag.
     */
    public final int kind;
    public final AddUpdateInvoiceActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isEnabled) {
        switch (kind) {
            case 0: {
                AddUpdateInvoiceActivity activity = this.activity;
                AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.companion;
                // The flag is set before refreshTotals so the recomputed totals already see the
                // new state; in the reverse order the totals would lag one toggle behind.
                activity.taxEnabled = isEnabled;
                activity.refreshTotals();
                return;
            }
            case 1: {
                AddUpdateInvoiceActivity activity = this.activity;
                AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.companion;
                activity.discountEnabled = isEnabled;
                activity.refreshTotals();
                return;
            }
            case 2: {
                AddUpdateInvoiceActivity activity = this.activity;
                AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.companion;
                activity.roundOffEnabled = isEnabled;
                activity.refreshTotals();
                return;
            }
            case 3: {
                AddUpdateInvoiceActivity activity = this.activity;
                AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.companion;
                activity.shippingEnabled = isEnabled;
                activity.refreshTotals();
                return;
            }
            default: {
                AddUpdateInvoiceActivity activity = this.activity;
                AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.companion;
                activity.tcsEnabled = isEnabled;
                activity.refreshTotals();
                return;
            }
        }
    }

    public InvoiceToggleListener(AddUpdateInvoiceActivity addUpdateInvoiceActivity, int kind) {
        this.kind = kind;
        this.activity = addUpdateInvoiceActivity;
    }
}
