/*
 * Handles a date chosen in a date picker for the quotation screen. It stores the year, month and
 * day as a Triple in the activity's gatePassDate, shows that date formatted in the gate pass date
 * text view, then clears the activity's gatePassDateText.
 */
package app.quotation;

import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;
import app.ui.binding.DetailScreenBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class DatePickerCallback implements DateSetCallback {
    public final AddUpdateQuotationActivity activity;
    public final DetailScreenBinding binding;

    public DatePickerCallback(AddUpdateQuotationActivity activity, DetailScreenBinding detailScreenBinding) {
        this.activity = activity;
        this.binding = detailScreenBinding;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        this.activity.gatePassDate = new Triple<>(year, month, day);
        this.binding.tvGatePassDate.setText(CommonUtils.INSTANCE.formatDate(this.activity.gatePassDate, true));
        this.activity.gatePassDateText = "";
    }
}
