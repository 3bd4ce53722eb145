/*
 * Date-picker callback for the start of the production user graph's custom range. It stores the
 * picked day as pugStartDate, shows it in the dialog's start field, and keeps the end date from
 * falling before it.
 */
package app.production;

import android.widget.TextView;

import app.ui.binding.DialogStartDateEndDateBinding;

import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class PugStartDateSetter implements DateSetCallback {
    public final ProductionFragment host;
    public final DialogStartDateEndDateBinding binding;

    @Override
    public void onDateSet(int year, int month, int day) {
        this.host.pugStartDate = new Triple<>(year, month, day);
        TextView textStart = binding.tvFromDate;
        CommonUtils utils = CommonUtils.instance;
        textStart.setText(utils.formatDate(this.host.pugStartDate, true));

        // An end date before the new start date is moved to the start date.
        if (!utils.isDateBeforeOrEqual(this.host.pugStartDate, this.host.pugEndDate)) {
            // Example: a start of day 10 picked while the end is day 5 of the same month moves the
            // end to day 10 and rewrites its field; an end of day 12 would be left alone.
            this.host.pugEndDate = new Triple<>(year, month, day);
            TextView textEnd = binding.tvToDate;
            textEnd.setText(utils.formatDate(this.host.pugEndDate, true));
        }
    }

    public PugStartDateSetter(ProductionFragment host, DialogStartDateEndDateBinding binding) {
        this.host = host;
        this.binding = binding;
    }
}
