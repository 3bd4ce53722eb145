/*
 * Receives the day picked in the date picker. It stores the picked values as the activity's
 * selectedDate and shows the formatted date in valueThree. PettyCashClickListener later formats
 * the same selectedDate for the submit request.
 */
package app.pettycash;

import android.widget.TextView;

import com.welmenix.erp.tools.approval.paymentrequest.AddUpdatePettyCashActivity;

import app.ui.binding.MultiLayoutBinding3;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class PettyCashDateSetListener implements DateSetCallback {
    public final AddUpdatePettyCashActivity activity;
    public final MultiLayoutBinding3 binding;

    public PettyCashDateSetListener(AddUpdatePettyCashActivity addUpdatePettyCashActivity, MultiLayoutBinding3 multiLayoutBinding3) {
        this.activity = addUpdatePettyCashActivity;
        this.binding = multiLayoutBinding3;
    }

    @Override // app.ui3.DateSetCallback
    public void onDateSet(int i, int i2, int i3) {
        // The three values are stored exactly as the picker delivers them, with no range
        // adjustment.
        this.activity.selectedDate = new Triple<>(i, i2, i3);
        TextView textView = (TextView) this.binding.valueThree;
        CommonUtils commonUtils = CommonUtils.instance;
        // The date is formatted with the true flag for display; submission uses false.
        textView.setText(commonUtils.formatDate(this.activity.selectedDate, true));
    }
}
