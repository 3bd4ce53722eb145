/*
 * Date-picker callback for the end of the production status graph's custom range. It stores the
 * picked year, month and day as the fragment's psgEndDate and shows it, formatted, in the dialog's
 * end-date field, without checking it against the start date.
 */
package app.production;

import android.widget.TextView;

import app.ui.binding.DialogStartDateEndDateBinding;

import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class PsgEndDateSetter implements DateSetCallback {
    public final ProductionFragment host;
    public final DialogStartDateEndDateBinding binding;

    @Override
    public void onDateSet(int year, int month, int day) {
        host.psgEndDate = new Triple<>(year, month, day);
        TextView textEnd = binding.tvToDate;
        textEnd.setText(CommonUtils.instance.formatDate(host.psgEndDate, true));
    }

    public PsgEndDateSetter(ProductionFragment host, DialogStartDateEndDateBinding binding) {
        this.host = host;
        this.binding = binding;
    }
}
