/*
 * Stores the completion date picked in a date dialog on the activity as a year-month-day triple
 * and shows it, formatted, in the userLayout view. It does not compare it with the start date; any
 * limit on the earliest date has to come from the picker that reports it.
 */
package app.project.list;

import android.widget.TextView;

import com.welmenix.erp.project.project.AddUpdateProjectActivity;

import app.ui.binding.FollowupDetailsBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class TentativeDateListener implements DateSetCallback {

    public final AddUpdateProjectActivity activity;
    public final FollowupDetailsBinding binding;

    public TentativeDateListener(AddUpdateProjectActivity addUpdateProjectActivity, FollowupDetailsBinding followupDetailsBinding) {
        this.activity = addUpdateProjectActivity;
        this.binding = followupDetailsBinding;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        this.activity.tentativeCompletionDate = new Triple<>(year, month, day);
        ((TextView) this.binding.userLayout).setText(CommonUtils.instance.formatDate(this.activity.tentativeCompletionDate, true));
    }
}
