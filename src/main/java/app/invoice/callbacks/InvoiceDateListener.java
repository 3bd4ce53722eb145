/*
 * Date-picker callback for the first date. It stores the pick as the activity's firstDate Triple,
 * shows the formatted date, and writes the same formatted text to firstDateText. Only after that
 * does it call onFirstDateChanged, so that call already sees the new date in both fields.
 */
package app.invoice.callbacks;

import app.ui.binding.DetailBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;
import kotlin.Triple;

/**
 * Stores the picked date as the activity's first date, shows it and notifies the activity.
 */
public final class InvoiceDateListener implements DateSetCallback {

    public final AddUpdateInvoiceActivity activity;

    public final DetailBinding binding;

    public InvoiceDateListener(
            AddUpdateInvoiceActivity activity,
            DetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        activity.firstDate = new Triple<>(year, month, day);
        String time = CommonUtils.instance.formatDate(activity.firstDate, true);
        binding.tvFirstDate.setText(time);
        activity.firstDateText = CommonUtils.instance.formatDate(activity.firstDate, true);
        activity.onFirstDateChanged();
    }
}
