package training.followup;

import com.welmenix.erp.training.training.trainingfollowup.TrainingFollowupListActivity;

import app.ui.binding.AddFollowupDialogBinding;

import app.ui3.CommonUtils;
import app.ui3.IntTripleCallback;
import kotlin.Triple;


public final class FollowupTimePickedListener implements IntTripleCallback {
    public final TrainingFollowupListActivity activity;
    public final AddFollowupDialogBinding binding;

    public FollowupTimePickedListener(TrainingFollowupListActivity activity, AddFollowupDialogBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onResult(int hour, int minute, int second) {
        // The same Triple type carries hour, minute and second here. Storing it on the activity
        // makes the next time picker start from it.
        activity.followupTime = new Triple<>(hour, minute, second);
        binding.tvFollowupTime.setText(CommonUtils.instance.formatTime(activity.followupTime, true));
    }
}
