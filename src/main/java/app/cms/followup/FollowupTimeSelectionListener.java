package app.cms.followup;

import app.ui.binding.CmsFollowupDialogBinding;
import app.ui3.CommonUtils;
import app.ui3.IntTripleCallback;
import com.welmenix.erp.cms.followup.CMSFollowupListActivity;
import kotlin.Triple;

public final class FollowupTimeSelectionListener implements IntTripleCallback {
    public final CMSFollowupListActivity activity;
    public final CmsFollowupDialogBinding binding;

    @Override
    public void onResult(int hour, int minute, int second) {
        // The activity keeps the picked time first, and the dialog's time is then formatted from
        // that same stored selectedTime value.
        this.activity.selectedTime = new Triple<>(hour, minute, second);
        binding.tvFollowupTime.setText(CommonUtils.INSTANCE.formatTime(this.activity.selectedTime, true));
    }

    public FollowupTimeSelectionListener(final CMSFollowupListActivity cMSFollowupListActivity, final CmsFollowupDialogBinding binding) {
        this.activity = cMSFollowupListActivity;
        this.binding = binding;
    }
}
