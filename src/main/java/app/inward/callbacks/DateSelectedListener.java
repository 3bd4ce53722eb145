/*
 * Stores the date picked for an inward entry on the add/update inward screen as a year-month-day
 * triple, shows it formatted in the inward-date field, and then calls the activity's
 * onInwardDateChanged.
 */
package app.inward.callbacks;

import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import app.ui.binding.SecondaryDetailBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class DateSelectedListener implements DateSetCallback {

    public final AddUpdateInwardActivity activity;
    public final SecondaryDetailBinding binding;

    public DateSelectedListener(AddUpdateInwardActivity activity, SecondaryDetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onDateSet(int year, int month, int dayOfMonth) {
        // The triple is assigned first because both the formatting call and onInwardDateChanged
        // read activity.inwardDate.
        activity.inwardDate = new Triple<>(year, month, dayOfMonth);
        binding.tvInwardDate.setText(CommonUtils.instance.formatDate(activity.inwardDate, true));

        activity.onInwardDateChanged();
    }
}
