package app.production;

import android.widget.TextView;

import app.ui.binding.DialogStartDateEndDateBinding;

import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

/**
 * Sets host.pugStartDate from a picked date and keeps pugEndDate no earlier than it.
 */
public final class DateRangeSetter implements DateSetCallback {
    public final ProductionFragment host;
    public final DialogStartDateEndDateBinding binding;

    @Override
    public void onDateSet(int year, int month, int day) {
        this.host.pugPreviousRange = new Triple<>(year, month, day);
        TextView textStart = binding.tvFromDate;
        CommonUtils utils = CommonUtils.instance;
        textStart.setText(utils.formatDate(this.host.pugPreviousRange, true));

        // An end date before the new start date is moved to the start date.
        if (!utils.isDateBeforeOrEqual(this.host.pugPreviousRange, this.host.psgPreviousRange)) {
            // Equal dates count as in order, so only a strictly earlier end moves. For example,
            // with the start set to day 15 and the end on day 10 of the same month, both become
            // day 15.
            this.host.psgPreviousRange = new Triple<>(year, month, day);
            TextView textEnd = binding.tvToDate;
            textEnd.setText(utils.formatDate(this.host.psgPreviousRange, true));
        }
    }

    public DateRangeSetter(ProductionFragment host, DialogStartDateEndDateBinding binding) {
        this.host = host;
        this.binding = binding;
    }
}
