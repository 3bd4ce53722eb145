/*
 * Adapts TimePickerDialog's callback to IntTripleCallback. The hour (0 to 23) and minute are
 * passed on unchanged with a fixed 0 as the third value, so 2:30 PM arrives as (14, 30, 0).
 */
package app.ui3;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import kotlin.jvm.internal.Intrinsics;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {

    public final IntTripleCallback timeSetListener;

    public TimePickerListener(IntTripleCallback intTripleCallback) {
        this.timeSetListener = intTripleCallback;
    }

    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        IntTripleCallback intTripleCallback = this.timeSetListener;
        Intrinsics.checkNotNullParameter(intTripleCallback, "$timeSetListener");
        intTripleCallback.onResult(hourOfDay, minute, 0);
    }
}
