/*
 * Receives a picked date, stores its three parts as a Triple in the activity's selectedDate and
 * shows the formatted date in the binding's title view.
 */
package app.expense;

import com.welmenix.erp.tools.expense.AddInterTransferActivity;

import app.ui.binding.MultiLayoutBinding2;
import app.ui3.DateSetCallback;

import kotlin.Triple;
import app.ui3.CommonUtils;

public final class DatePickedListener implements DateSetCallback{
    public final AddInterTransferActivity activity;
    public final MultiLayoutBinding2 binding;

    @Override
    public void onDateSet(int i, int i2, int i3) {
        // The Triple is stored before formatting, so the title and selectedDate always hold the
        // same date.
        activity.selectedDate = new Triple<>(Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
        CommonUtils appUtils = CommonUtils.INSTANCE;
        binding.title.setText(appUtils.formatDate(activity.selectedDate, true));
    }

    public DatePickedListener(AddInterTransferActivity activity, MultiLayoutBinding2 binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
