/*
 * Adapts DatePickerDialog's date callback to DateSetCallback and shifts the month to 1-based, so
 * the third month arrives from the picker as 2 and is passed on as 3.
 */
package app.ui3;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final DateSetCallback dateSetListener;

    public DatePickerListener(DateSetCallback dateSetCallback) {
        this.dateSetListener = dateSetCallback;
    }

    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        DateSetCallback dateSetCallback = this.dateSetListener;
        Intrinsics.checkNotNullParameter(dateSetCallback, "$dateSetListener");
        // DatePicker months are zero-based
        dateSetCallback.onDateSet(year, month + 1, dayOfMonth);
    }
}
