package app.production;

import android.widget.TextView;

import com.google.android.material.datepicker.c_2;

import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

/**
 * Stores a picked date as host.psgEndDate and shows it. The start date is neither read nor changed
 * here.
 */
public final class PsgEndDateSetter implements DateSetCallback {
    public final ProductionFragment host;
    public final c_2 binding;

    @Override
    public void onDateSet(int year, int month, int day) {
        host.psgEndDate = new Triple<>(year, month, day);
        TextView textEnd = (TextView) binding.i;
        textEnd.setText(CommonUtils.INSTANCE.formatDate(host.psgEndDate, true));
    }

    public PsgEndDateSetter(ProductionFragment host, c_2 binding) {
        this.host = host;
        this.binding = binding;
    }
}
