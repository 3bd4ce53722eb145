/*
 * Date-picker callback for the follow-up dialog. It stores the picked day, month and year on the
 * activity as a Triple in that order, then formats that stored value into the dialog's date field.
 */
package app.cms.followup;

import app.ui.binding.CmsFollowupDialogBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import com.welmenix.erp.cms.followup.CMSFollowupListActivity;
import kotlin.Triple;

public final class FollowupDateSelectionListener implements DateSetCallback {
    public final CMSFollowupListActivity activity;
    public final CmsFollowupDialogBinding binding;

    @Override
    public void onDateSet(int day, int month, int year) {
        // The activity's selectedDate is written first, so the shown text and the value later read
        // from the activity always match.
        this.activity.selectedDate = new Triple<>(day, month, year);
        binding.tvFollowupDate.setText(CommonUtils.instance.formatDate(this.activity.selectedDate, true));
    }

    public FollowupDateSelectionListener(final CMSFollowupListActivity cMSFollowupListActivity, final CmsFollowupDialogBinding binding) {
        this.activity = cMSFollowupListActivity;
        this.binding = binding;
    }
}
