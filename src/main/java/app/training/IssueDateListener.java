/*
 * Receives the date chosen in the issue-date picker, stores it on the activity as a (year, month,
 * day) Triple, and shows it formatted in the issue-date field. Unlike StartDateListener, it leaves
 * the training date untouched.
 */
package app.training;

import com.welmenix.erp.training.training.AddUpdateTrainigActivity;

import app.ui.binding.ActivityAddUpdateTrainigBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class IssueDateListener implements DateSetCallback {
    public final AddUpdateTrainigActivity activity;
    public final ActivityAddUpdateTrainigBinding binding;

    @Override
    public void onDateSet(int year, int month, int dayOfMonth) {
        activity.issueDate.setValue(new Triple<>(year, month, dayOfMonth));
        // The text is formatted from activity.issueDate.value after setValue, so the field shows
        // the value as it was stored.
        binding.tvDateOfIssue.setText(CommonUtils.instance.formatDate(activity.issueDate.value, true));
    }

    public IssueDateListener(AddUpdateTrainigActivity activity, ActivityAddUpdateTrainigBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
