/*
 * Handles a date chosen in the picker. It stores the date on the activity as a (year, month, day)
 * Triple, shows it formatted in the date field, copies that displayed text into reportDate, then
 * clears the competent person choice and reloads the competent persons.
 */
package app.tornezo.listeners;

import com.welmenix.erp.certificate.tornezo.AddTorneZoActivity;

import app.ui.binding.FormBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;

public final class DatePickedListener implements DateSetCallback {
    public final AddTorneZoActivity activity;
    public final FormBinding binding;

    public DatePickedListener(AddTorneZoActivity activity, FormBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        AddTorneZoActivity addTorneZoActivity = this.activity;
        addTorneZoActivity.selectedDate = new Triple<>(year, month, day);
        this.binding.tvDate.setText(CommonUtils.instance.formatDate(addTorneZoActivity.selectedDate, true));
        AddTorneZoActivity addTorneZoActivity2 = this.activity;
        // Reads the activity's own binding, not the one held by this listener; if that is still
        // null, an uninitialized property exception is raised.
        FormBinding formBinding = addTorneZoActivity2.binding;
        if (formBinding != null) {
            // reportDate takes the formatted text shown in tvDate, not the Triple.
            addTorneZoActivity2.reportDate = formBinding.tvDate.getText().toString();
            // Clears the previous person id before the list is fetched again.
            this.activity.competentPersonId = "0";
            this.activity.getCompetentPersons();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, because the call above always throws.
        throw null;
    }
}
