/*
 * Stores a date picked for the status graph's start and keeps the end date from falling before it.
 */
package app.production;

import android.widget.TextView;

import app.ui.binding.DialogStartDateEndDateBinding;

import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

/**
 * Callback for the from-date picker: stores the date in psgStartDate and shows it in the from
 * field.
 */
public final class PsgStartDateSetter implements DateSetCallback {
    public final ProductionFragment owner;
    public final DialogStartDateEndDateBinding picker;

    @Override
    public void onDateSet(int year, int month, int day) {
        // A new Triple in year, month, day order replaces the field.
        this.owner.psgStartDate = new Triple<>(year, month, day);
        TextView tvFromDate = picker.tvFromDate;
        CommonUtils utils = CommonUtils.instance;
        tvFromDate.setText(utils.formatDate(this.owner.psgStartDate, true));
        // If the new start is after the stored end, the end is moved to the same date. For
        // example, picking the 10th when the end is the 5th sets the end to the 10th and rewrites
        // tvToDate. An equal end is left alone.
        if (!utils.isDateBeforeOrEqual(this.owner.psgStartDate, this.owner.psgEndDate)) {
            this.owner.psgEndDate = new Triple<>(year, month, day);
            picker.tvToDate.setText(utils.formatDate(this.owner.psgEndDate, true));
        }
    }

    public PsgStartDateSetter(ProductionFragment owner,DialogStartDateEndDateBinding picker) {
        this.owner = owner;
        this.picker = picker;
    }
}
