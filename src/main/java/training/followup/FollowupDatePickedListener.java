/*
 * Receives the date chosen in the follow-up date picker and stores it on the activity as a year,
 * month, day Triple, so the next picker opens on it. It then writes the formatted date into the
 * add-follow-up dialog.
 */
package training.followup;

import com.welmenix.erp.training.training.trainingfollowup.TrainingFollowupListActivity;

import app.ui.binding.AddFollowupDialogBinding;

import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;


public final class FollowupDatePickedListener implements DateSetCallback {
    public final TrainingFollowupListActivity activity;
    public final AddFollowupDialogBinding binding;

    public FollowupDatePickedListener(TrainingFollowupListActivity activity, AddFollowupDialogBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        activity.followupDate = new Triple<>(year, month, day);
        binding.tvFollowupDate.setText(CommonUtils.instance.formatDate(activity.followupDate, true));
    }
}
