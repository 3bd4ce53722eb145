/*
 * Handles the chosen start date: it stores the date on the activity as a (year, month, day)
 * Triple, shows it formatted, and keeps the range ordered. If the new start falls after the
 * current end, the end date is moved to the same day and its label is refreshed, so the range
 * never ends before it begins.
 */
package gst;

import android.widget.TextView;

import com.welmenix.erp.crm.gst.GSTDetailsActivity;

import app.ui.binding.FollowupDetailsBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class GstFromDateListener implements DateSetCallback {
    public final GSTDetailsActivity activity;
    public final FollowupDetailsBinding binding;

    @Override
    public void onDateSet(int year, int month, int day) {
        // fromDate is replaced before the comparison below, so the check tests the new start
        // against the existing end.
        this.activity.fromDate = new Triple<>(year, month, day);
        TextView textView = this.binding.subtitleView;
        CommonUtils commonUtils = CommonUtils.instance;
        textView.setText(commonUtils.formatDate(this.activity.fromDate, true));
        // For example, with an end of (2, 3, 10) and a new start of (2, 3, 12), the check fails,
        // so the end becomes (2, 3, 12) as well. If the start is equal to or earlier than the end,
        // the end is left untouched.
        if (!commonUtils.isDateBeforeOrEqual(this.activity.fromDate, this.activity.toDate)) {
            GSTDetailsActivity gSTDetailsActivity = this.activity;
            gSTDetailsActivity.toDate = new Triple<>(year, month, day);
            ((TextView) this.binding.statusLayout).setText(commonUtils.formatDate(gSTDetailsActivity.toDate, true));
        }
    }

    public GstFromDateListener(GSTDetailsActivity gSTDetailsActivity, FollowupDetailsBinding binding) {
        this.activity = gSTDetailsActivity;
        this.binding = binding;
    }
}
