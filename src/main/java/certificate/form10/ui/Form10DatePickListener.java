/*
 * Receives the date chosen in the Form 10 date picker, shows it formatted in tvEqual, copies that
 * text into reportDate and then reloads equipment.
 */
package certificate.form10.ui;

import com.welmenix.erp.certificate.form10.AddUpdateForm10Activity;

import app.ui.binding.QuotationDetailsBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;


public final class Form10DatePickListener implements DateSetCallback {
    public final AddUpdateForm10Activity activity;
    public final QuotationDetailsBinding binding;

    public Form10DatePickListener(AddUpdateForm10Activity activity, QuotationDetailsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
        // Kept as a Triple because the toggle listener passes selectedDate to the next picker
        // call.
        this.activity.selectedDate = new Triple<>(year, monthOfYear, dayOfMonth);
        binding.tvEqual.setText(CommonUtils.instance.formatDate(this.activity.selectedDate, true));

        QuotationDetailsBinding quotationBinding = this.activity.binding;
        // Read back from activity.binding, which gives the text just set only when this listener
        // was built with that same binding.
        this.activity.reportDate = quotationBinding.tvEqual.getText().toString();
        // Set to "0" before loadEquipment runs, so that call sees the reset value.
        this.activity.equipmentId = "0";
        this.activity.loadEquipment();
    }
}
