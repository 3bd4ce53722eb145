/*
 * Receives the date chosen in the training-date picker, stores it as a (year, month, day) Triple,
 * and shows it formatted. It then adjusts the issue date, both the stored value and the text, so
 * the two dates stay consistent.
 */
package app.training;

import android.widget.TextView;

import com.welmenix.erp.training.training.AddUpdateTrainigActivity;

import app.ui.binding.ActivityAddUpdateTrainigBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class StartDateListener implements DateSetCallback {
    public final AddUpdateTrainigActivity activity;
    public final ActivityAddUpdateTrainigBinding binding;

    @Override
    public void onDateSet(int year, int month, int dayOfMonth) {
        activity.trainingDate.setValue(new Triple<>(year, month, dayOfMonth));
        TextView tvDateOfTraining = binding.tvDateOfTraining;
        CommonUtils utils = CommonUtils.instance;
        tvDateOfTraining.setText(utils.formatDate(activity.trainingDate.value, true));
        // keep the issue date from falling before the training date
        if (!utils.isDateBeforeOrEqual(activity.trainingDate.value, activity.issueDate.value)) {
            // Example: if the training date is moved to day 10 of a month while the issue date is
            // day 5 of the same month, isDateBeforeOrEqual returns false. The issue date then
            // becomes day 10 in both the state and the text field.
            activity.issueDate.setValue(activity.trainingDate.value);
            binding.tvDateOfIssue.setText(utils.formatDate(activity.trainingDate.value, true));
        }
    }

    public StartDateListener(AddUpdateTrainigActivity activity, ActivityAddUpdateTrainigBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
