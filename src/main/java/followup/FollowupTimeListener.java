/*
 * Receives the time chosen in the follow-up time picker and stores it on the listing activity as
 * an hour, minute, second triple. It then writes the formatted time into the dialog's time field.
 */
package followup;

import com.welmenix.erp.production.production.productionfollowup.ProductionFollowUpListingActivity;

import app.ui.binding.AddFollowupDialogBinding;
import app.ui3.CommonUtils;
import app.ui3.IntTripleCallback;
import kotlin.Triple;

public final class FollowupTimeListener implements IntTripleCallback {

    public final ProductionFollowUpListingActivity activity;

    public final AddFollowupDialogBinding binding;

    @Override
    public void onResult(int hour, int minute, int second) {
        // Stored on the activity so the next time picker opens at this time.
        activity.followupTime = new Triple<>(hour, minute, second);
        binding.tvFollowupTime.setText(
                CommonUtils.instance.formatTime(activity.followupTime, true));
    }

    public FollowupTimeListener(ProductionFollowUpListingActivity activity, AddFollowupDialogBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
