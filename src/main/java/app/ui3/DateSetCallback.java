/*
 * Receives a picked date, and DatePickerListener passes its month 1-based.
 */
package app.ui3;

public interface DateSetCallback {
    void onDateSet(int year, int month, int day);
}
