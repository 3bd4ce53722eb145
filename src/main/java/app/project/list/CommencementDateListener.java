/*
 * Receives the start date picked in a date dialog and stores it on the activity as a
 * year-month-day triple. It shows that date, formatted, in the subtitle view. It also keeps the
 * completion date from falling before the new start by moving the completion to the same day when
 * needed and updating its text.
 */
package app.project.list;

import android.widget.TextView;

import com.welmenix.erp.project.project.AddUpdateProjectActivity;

import app.ui.binding.FollowupDetailsBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class CommencementDateListener implements DateSetCallback {

    public final AddUpdateProjectActivity activity;
    public final FollowupDetailsBinding binding;

    public CommencementDateListener(AddUpdateProjectActivity addUpdateProjectActivity, FollowupDetailsBinding followupDetailsBinding) {
        this.activity = addUpdateProjectActivity;
        this.binding = followupDetailsBinding;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        this.activity.commencementDate = new Triple<>(year, month, day);
        TextView subtitleView = this.binding.subtitleView;
        CommonUtils commonUtils = CommonUtils.instance;
        subtitleView.setText(commonUtils.formatDate(this.activity.commencementDate, true));
        AddUpdateProjectActivity addUpdateProjectActivity = this.activity;
        // Move the completion date along when it would fall before the new start date.
        if (!commonUtils.isDateBeforeOrEqual(addUpdateProjectActivity.commencementDate, addUpdateProjectActivity.tentativeCompletionDate)) {
            this.activity.tentativeCompletionDate = new Triple<>(year, month, day);
            ((TextView) this.binding.userLayout).setText(commonUtils.formatDate(this.activity.tentativeCompletionDate, true));
        }
    }
}
