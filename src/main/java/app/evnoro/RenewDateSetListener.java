/*
 * Stores a date picked in the renew-date picker in the activity's form.renewDate and shows it: it
 * resets tvRenewDate's error, passes the three numbers through CommonUtils.updateTripleDate, and
 * fills the label from the form's displayDate.
 */
package app.evnoro;

import android.widget.TextView;

import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import app.ui.binding.ActivityEvnoRoBinding;

import com.welmenix.erp.masteroptions.item.evnoro.EvnoRoActivity;
import kotlin.Triple;

public final class RenewDateSetListener implements DateSetCallback {
    public final ActivityEvnoRoBinding binding;
    public final EvnoRoActivity activity;

    public RenewDateSetListener(ActivityEvnoRoBinding binding, EvnoRoActivity evnoRoActivity) {
        this.binding = binding;
        this.activity = evnoRoActivity;
    }

    @Override // app.ui3.DateSetCallback
    public void onDateSet(int year, int month, int day) {
        CommonUtils commonUtils = CommonUtils.instance;
        TextView textView = this.binding.tvRenewDate;
        commonUtils.resetError(textView);
        commonUtils.updateTripleDate(new Triple<>(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day)), this.activity.form.renewDate);
        // This must follow updateTripleDate, because displayDate is read from the form rather than
        // built here.
        this.binding.tvRenewDate.setText(this.activity.form.renewDate.displayDate);
    }
}
