package app.followup;

import com.welmenix.erp.project.followup.ProjectFollowupListActivity;

import app.ui.binding.AddFollowupDialogBinding;
import app.ui3.CommonUtils;
import app.ui3.IntTripleCallback;
import kotlin.Triple;

public final class FollowupTimePickedListener implements IntTripleCallback {
    public final ProjectFollowupListActivity activity;

    public final AddFollowupDialogBinding binding;

    @Override
    public void onResult(int hour, int minute, int second) {
        // Hour, minute and second are held in the same Triple type the date uses. The label is
        // formatted from the stored value, not from the raw ints.
        this.activity.selectedTime = new Triple<>(hour, minute, second);
        this.binding.tvFollowupTime.setText(CommonUtils.INSTANCE.formatTime(this.activity.selectedTime, true));
    }

    public FollowupTimePickedListener(ProjectFollowupListActivity activity, AddFollowupDialogBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
