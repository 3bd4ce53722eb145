package app.cms.followup;

import app.ui.binding.MultiLayoutBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import com.welmenix.erp.cms.followup.CMSFollowupListActivity;
import kotlin.Triple;

public final class ToDateSelectionListener implements DateSetCallback {
    public final CMSFollowupListActivity activity;
    public final MultiLayoutBinding binding;

    @Override
    public void onDateSet(int day, int month, int year) {
        // The activity keeps the picked day, month and year first, and labelTwo is then formatted
        // from that same stored toDate value.
        this.activity.toDate = new Triple<>(day, month, year);
        binding.labelTwo.setText(CommonUtils.INSTANCE.formatDate(this.activity.toDate, true));
    }

    public ToDateSelectionListener(final CMSFollowupListActivity cMSFollowupListActivity, final MultiLayoutBinding multiLayoutBinding) {
        this.activity = cMSFollowupListActivity;
        this.binding = multiLayoutBinding;
    }
}
