/*
 * Receives the date chosen in the follow-up date picker and stores it on the listing activity as a
 * year, month, day triple. It then writes the formatted date into the dialog's date field.
 */
package followup;

import com.welmenix.erp.production.production.productionfollowup.ProductionFollowUpListingActivity;

import app.ui.binding.AddFollowupDialogBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class FollowupDateListener implements DateSetCallback {

    public final ProductionFollowUpListingActivity activity;

    public final AddFollowupDialogBinding binding;

    @Override
    public void onDateSet(int year, int month, int day) {
        // Stored on the activity so the next date picker opens at this date.
        activity.followupDate = new Triple<>(year, month, day);
        binding.tvFollowupDate.setText(
                CommonUtils.instance.formatDate(activity.followupDate, true));
    }

    public FollowupDateListener(ProductionFollowUpListingActivity activity, AddFollowupDialogBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
