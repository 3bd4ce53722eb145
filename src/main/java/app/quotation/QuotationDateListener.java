package app.quotation;

import app.ui.binding.DetailScreenBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;
import kotlin.Triple;

public final class QuotationDateListener implements DateSetCallback {

    public final AddUpdateQuotationActivity activity;
    public final DetailScreenBinding binding;

    public QuotationDateListener(AddUpdateQuotationActivity activity, DetailScreenBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onDateSet(int year, int monthIndex, int day) {
        activity.selectedDate = new Triple<>(year, monthIndex, day);
        binding.infoText15.setText(
                CommonUtils.instance.formatDate(
                        activity.selectedDate,
                        true
                )
        );
        activity.dateErrorText = "";
    }
}
