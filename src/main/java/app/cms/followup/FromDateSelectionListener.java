package app.cms.followup;

import app.ui.binding.MultiLayoutBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import com.welmenix.erp.cms.followup.CMSFollowupListActivity;
import kotlin.Triple;

public final class FromDateSelectionListener implements DateSetCallback {
    public final CMSFollowupListActivity activity;
    public final MultiLayoutBinding binding;

    @Override
    public void onDateSet(int day, int month, int year) {
        // The activity keeps the picked day, month and year first, and the label is then formatted
        // from that same stored value.
        this.activity.fromDate = new Triple<>(day, month, year);
        binding.labelOne.setText(CommonUtils.INSTANCE.formatDate(this.activity.fromDate, true));
    }

    public FromDateSelectionListener(final CMSFollowupListActivity cMSFollowupListActivity, final MultiLayoutBinding multiLayoutBinding) {
        this.activity = cMSFollowupListActivity;
        this.binding = multiLayoutBinding;
    }
}
