package app.production;

import android.widget.TextView;

import com.google.android.material.datepicker.c_2;

import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

/**
 * Stores a picked date as host.pugEndDate and shows it. No comparison with pugStartDate is made,
 * so an earlier end is kept as picked.
 */
public final class EndDateSetter implements DateSetCallback {
    public final ProductionFragment host;
    public final c_2 binding;

    @Override
    public void onDateSet(int year, int month, int day) {
        host.pugEndDate = new Triple<>(year, month, day);
        TextView textEnd = (TextView) binding.i;
        textEnd.setText(CommonUtils.INSTANCE.formatDate(host.pugEndDate, true));
    }

    public EndDateSetter(ProductionFragment host, c_2 binding) {
        this.host = host;
        this.binding = binding;
    }
}
