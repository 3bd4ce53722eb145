package app.followup;

import com.welmenix.erp.project.followup.ProjectFollowupListActivity;

import app.ui.binding.AddFollowupDialogBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class FollowupDatePickedListener implements DateSetCallback {
    public final ProjectFollowupListActivity activity;

    public final AddFollowupDialogBinding binding;

    @Override
    public void onDateSet(int year, int month, int day) {
        // The picked date is stored on the activity first, and the label is formatted from that
        // stored Triple, so display and stored value cannot differ.
        this.activity.selectedDate = new Triple<>(year, month, day);
        this.binding.tvFollowupDate.setText(CommonUtils.INSTANCE.formatDate(this.activity.selectedDate, true));
    }

    public FollowupDatePickedListener(ProjectFollowupListActivity activity, AddFollowupDialogBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
