/*
 * Date-picker callback for the end of the production user graph's custom range. It stores the
 * picked year, month and day as the fragment's pugEndDate and shows it, formatted, in the dialog's
 * end-date field, without checking it against the start date.
 */
package app.production;

import android.widget.TextView;

import app.ui.binding.DialogStartDateEndDateBinding;

import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class PugEndDateSetter implements DateSetCallback {
    public final ProductionFragment host;
    public final DialogStartDateEndDateBinding binding;

    @Override
    public void onDateSet(int year, int month, int day) {
        host.pugEndDate = new Triple<>(year, month, day);
        TextView textEnd = binding.tvToDate;
        textEnd.setText(CommonUtils.instance.formatDate(host.pugEndDate, true));
    }

    public PugEndDateSetter(ProductionFragment host, DialogStartDateEndDateBinding binding) {
        this.host = host;
        this.binding = binding;
    }
}
