/*
 * Handles a picked PO date. The year-month-day Triple is stored on activity.taxDate,
 * CommonUtils.setTripleDate then runs on that stored value, and taxDate.displayDate is shown in
 * tvPoDate.
 */
package app.invoice.callbacks;

import app.ui.binding.DetailBinding;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

/**
 * Date-picker callback for the invoice PO date. It follows the same order as the gate pass
 * date.
 */
public final class PoDateListener implements DateSetCallback {

    public final AddUpdateInvoiceActivity activity;
    public final DetailBinding binding;

    public PoDateListener(AddUpdateInvoiceActivity activity, DetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onDateSet(int i, int i2, int i3) {
        activity.taxDate.setTripleDate(new Triple<>(Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)));
        CommonUtils.instance.setTripleDate(activity.taxDate.tripleDate, activity.taxDate);
        // This is read after setTripleDate, so the label shows this pick and not the date that was
        // stored before it.
        binding.tvPoDate.setText(activity.taxDate.displayDate);
    }
}
