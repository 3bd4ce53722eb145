/*
 * Opens a date picker for one of the two training-form dates, chosen by mode. Mode 0 edits the
 * training date and sends the result to StartDateListener. Any other mode edits the issue date and
 * sends the result to IssueDateListener. Each picker opens at the activity's current stored value
 * for the date it edits.
 */
package app.training;

import android.view.View;

import com.welmenix.erp.training.training.AddUpdateTrainigActivity;

import app.ui.binding.ActivityAddUpdateTrainigBinding;
import app.ui3.CommonUtils;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int mode;
    public final AddUpdateTrainigActivity activity;
    public final ActivityAddUpdateTrainigBinding binding;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CommonUtils.INSTANCE.showDatePicker(activity.context,
                        activity.trainingDate.value, new StartDateListener(activity, binding), false, null, false,
                        null);
                return;
            }
            default: {
                // The current training date is passed along with the issue date, which pairs with
                // StartDateListener's rule that the issue date never falls before the training
                // date.
                CommonUtils.showDatePickerWithDefaults(CommonUtils.instance, activity.context,
                        activity.issueDate.value, new IssueDateListener(activity, binding), true,
                        activity.trainingDate.value, false, null, 96);
                return;
            }
        }
    }

    public DatePickerClickListener(AddUpdateTrainigActivity activity, ActivityAddUpdateTrainigBinding binding, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.binding = binding;
    }
}
