/*
 * Handles a picked gate pass date. It stores the year-month-day Triple on
 * activity.otherChargesDate, lets CommonUtils.setTripleDate work on that stored value, and copies
 * the resulting displayDate into tvGatePassDate. The steps must stay in this order, because
 * displayDate is read only after setTripleDate has run.
 */
package app.invoice.callbacks;

import app.ui.binding.DetailBinding;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

/**
 * Date-picker callback for the gate pass date of an invoice.
 */
public final class GatePassDateListener implements DateSetCallback {

    public final AddUpdateInvoiceActivity activity;
    public final DetailBinding binding;

    public GatePassDateListener(AddUpdateInvoiceActivity activity, DetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onDateSet(int i, int i2, int i3) {
        // The three ints arrive as year, month and day, in the order DateSetCallback gives them to
        // every date listener.
        activity.otherChargesDate.setTripleDate(new Triple<>(Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)));
        CommonUtils commonUtils = CommonUtils.instance;
        commonUtils.setTripleDate(activity.otherChargesDate.tripleDate, activity.otherChargesDate);
        binding.tvGatePassDate.setText(activity.otherChargesDate.displayDate);
    }
}
