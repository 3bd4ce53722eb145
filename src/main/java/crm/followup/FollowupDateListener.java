/*
 * Receives the date chosen in the followup date picker and stores it as a (year, month, day)
 * triple in the activity's followupDate. It then shows the date formatted in the dialog's date
 * text view, and a later save click reads that same field.
 */
package crm.followup;

import com.welmenix.erp.crm.followup.AddCRMFollowupActivity;

import app.ui.binding.AddFollowupDialogBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;


public final class FollowupDateListener implements DateSetCallback {
    @Override
    public void onDateSet(int year, int month, int day) {
        activity.followupDate = new Triple<>(year, month, day);
        binding.tvFollowupDate.setText(CommonUtils.instance.formatDate(activity.followupDate, true));
    }
    public final AddCRMFollowupActivity activity;
    public final AddFollowupDialogBinding binding;

    public FollowupDateListener(AddCRMFollowupActivity activity, AddFollowupDialogBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
