/*
 * Handles the chosen end date: it stores the date on the activity as a (year, month, day) Triple
 * and shows it formatted in the end-date label. Unlike the start-date listener, it does not
 * compare against fromDate; the end picker's setup covers that.
 */
package gst;

import android.widget.TextView;

import com.welmenix.erp.crm.gst.GSTDetailsActivity;

import app.ui.binding.FollowupDetailsBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class GstToDateListener implements DateSetCallback {
    public final GSTDetailsActivity activity;
    public final FollowupDetailsBinding binding;

    @Override
    public void onDateSet(int year, int month, int day) {
        // The stored Triple is the one the report fetch and the start-date check both read later.
        this.activity.toDate = new Triple<>(year, month, day);
        ((TextView) this.binding.statusLayout).setText(CommonUtils.instance.formatDate(this.activity.toDate, true));
    }

    public GstToDateListener(GSTDetailsActivity gSTDetailsActivity, FollowupDetailsBinding binding) {
        this.activity = gSTDetailsActivity;
        this.binding = binding;
    }
}
