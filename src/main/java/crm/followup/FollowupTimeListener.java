/*
 * Receives the time chosen in the followup time picker and stores it as an (hour, minute, second)
 * triple in the activity's followupTime. It then shows the time formatted in the dialog's time
 * text view, and a later save click reads that same field.
 */
package crm.followup;

import com.welmenix.erp.crm.followup.AddCRMFollowupActivity;

import app.ui.binding.AddFollowupDialogBinding;
import app.ui3.CommonUtils;
import app.ui3.IntTripleCallback;
import kotlin.Triple;


public final class FollowupTimeListener implements IntTripleCallback {
    @Override
    public void onResult(int hour, int min, int sec) {
        activity.followupTime = new Triple<>(hour, min, sec);
        binding.tvFollowupTime.setText(CommonUtils.instance.formatTime(activity.followupTime, true));
    }
    public final AddCRMFollowupActivity activity;
    public final AddFollowupDialogBinding binding;

    public FollowupTimeListener(AddCRMFollowupActivity activity, AddFollowupDialogBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
