/*
 * Writes a date chosen in the issue-date picker into the activity's form and mirrors it on screen:
 * it clears the error mark on tvIssueDate, stores the year, month and day through
 * CommonUtils.updateTripleDate, and refreshes the text from the form.
 */
package app.evnoro;

import android.widget.TextView;

import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import app.ui.binding.ActivityEvnoRoBinding;

import com.welmenix.erp.masteroptions.item.evnoro.EvnoRoActivity;
import kotlin.Triple;

public final class IssueDateSetListener implements DateSetCallback {
    public final ActivityEvnoRoBinding binding;
    public final EvnoRoActivity activity;

    public IssueDateSetListener(ActivityEvnoRoBinding binding, EvnoRoActivity evnoRoActivity) {
        this.binding = binding;
        this.activity = evnoRoActivity;
    }

    @Override // app.ui3.DateSetCallback
    public void onDateSet(int year, int month, int day) {
        CommonUtils commonUtils = CommonUtils.instance;
        TextView textView = this.binding.tvIssueDate;
        commonUtils.resetError(textView);
        commonUtils.updateTripleDate(new Triple<>(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day)), this.activity.form.issueDate);
        // This runs after the update so the label shows the freshly derived displayDate.
        this.binding.tvIssueDate.setText(this.activity.form.issueDate.displayDate);
    }
}
