/*
 * Date-picker callback for the second date. Each pick replaces the activity's secondDate with a
 * Triple of year, month and day, exactly as the picker passes them, and shows it formatted by
 * CommonUtils.formatDate in the bound second-date view.
 */
package app.invoice.callbacks;

import app.ui.binding.DetailBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;
import kotlin.Triple;

/**
 * Stores the picked due date as the activity's second date and shows it.
 */
public final class DueDateListener implements DateSetCallback {

    public final AddUpdateInvoiceActivity activity;

    public final DetailBinding binding;

    public DueDateListener(
            AddUpdateInvoiceActivity activity,
            DetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        activity.secondDate = new Triple<>(year, month, day);
        String date = CommonUtils.instance.formatDate(activity.secondDate, true);
        binding.tvSecondDate.setText(date);
    }
}
