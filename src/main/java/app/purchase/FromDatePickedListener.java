/*
 * Handles the from-date picker result by storing the picked values on the activity, showing them
 * formatted in tvFromDate, and overwriting the to date when the pair would be out of order.
 */
package app.purchase;

import android.widget.TextView;

import com.welmenix.erp.purchase.purchase.PurchaseReportActivity;

import app.ui.binding.PurchaseReportBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class FromDatePickedListener implements DateSetCallback {
    public final PurchaseReportActivity activity;
   public final PurchaseReportBinding binding;

    public FromDatePickedListener(PurchaseReportActivity activity, PurchaseReportBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onDateSet(int i, int i2, int i3) {
        // The Triple keeps the three picker values in the order they arrive, and it must be set
        // before the text update and the comparison, since both read fromDateValue.
        activity.fromDateValue = new Triple<Integer,Integer,Integer>(Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
        TextView textView = binding.tvFromDate;
        CommonUtils commonUtils = CommonUtils.instance;
        textView.setText(CommonUtils.instance. formatDate(activity.fromDateValue,true));
        // keep the to date from falling before the new from date
        if (!commonUtils.isDateBeforeOrEqual(activity.fromDateValue, activity.toDateValue)) {
            // When the check fails, the to date takes the same three values as the from date and
            // tvToDate is redrawn, so the range becomes a single day.
            activity.toDateValue = new Triple<Integer,Integer,Integer>(Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
            TextView textView2 = binding.tvToDate;
            textView2.setText(commonUtils.formatDate(activity.toDateValue,true));

        }
    }
}
