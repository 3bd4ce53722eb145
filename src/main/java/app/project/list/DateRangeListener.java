/*
 * Stores a picked date in a shared holder and shows it, formatted, in the dialog's value text.
 */
package app.project.list;

import app.ui.binding.ProjectDateDialogBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;
import kotlin.jvm.internal.Ref;

public final class DateRangeListener implements DateSetCallback {

    public final Ref.ObjectRef<Triple<Integer, Integer, Integer>> selectedDate;
    public final ProjectDateDialogBinding binding;

    public DateRangeListener(
            Ref.ObjectRef<Triple<Integer, Integer, Integer>> selectedDate,
            ProjectDateDialogBinding binding
    ) {
        this.selectedDate = selectedDate;
        this.binding = binding;
    }

    @Override
    public void onDateSet(int year, int month, int day) {

        // The holder is shared with whoever created this listener, so it can read the latest pick
        // later; each call replaces the one before.
        selectedDate.element = new Triple<>(year, month, day);

        String formattedDate = CommonUtils.instance.formatDate(selectedDate.element, true);

        binding.valueText.setText(formattedDate);
    }
}
