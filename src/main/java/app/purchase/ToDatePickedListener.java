/*
 * Handles the to-date picker result by storing the three picked values on the activity as
 * toDateValue and showing them formatted in tvToDate.
 */
package app.purchase;

import com.welmenix.erp.purchase.purchase.PurchaseReportActivity;

import app.ui.binding.PurchaseReportBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class ToDatePickedListener implements DateSetCallback {
   public final PurchaseReportActivity activity;
    public final PurchaseReportBinding binding;

    public ToDatePickedListener(PurchaseReportActivity activity, PurchaseReportBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onDateSet(int i, int i2, int i3) {
        // Unlike FromDatePickedListener, nothing here compares the new value with fromDateValue.
        activity.toDateValue = new Triple<Integer,Integer,Integer>(Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
        binding.tvToDate.setText(CommonUtils.instance.formatDate(activity.toDateValue,true));
    }
}
