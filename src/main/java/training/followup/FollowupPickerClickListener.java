/*
 * Opens the date or time picker for the add-follow-up dialog. Type 0 opens a date picker seeded
 * with activity.followupDate, and any other type opens a time picker seeded with
 * activity.followupTime. Each picker's callback writes the chosen value back to the activity and
 * into the dialog's text view, so reopening a picker starts from the last choice.
 */
package training.followup;

import android.view.View;

import com.welmenix.erp.training.training.trainingfollowup.TrainingFollowupListActivity;

import app.ui.binding.AddFollowupDialogBinding;

import app.ui3.CommonUtils;

public final class FollowupPickerClickListener implements View.OnClickListener {
    public final int type;
    public final TrainingFollowupListActivity activity;
    public final AddFollowupDialogBinding binding;

    public FollowupPickerClickListener(TrainingFollowupListActivity activity, AddFollowupDialogBinding binding, int type) {
        this.type = type;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        if (type == 0) {
            CommonUtils instance = CommonUtils.instance;
            // A new date listener is built on each click, bound to the same activity and dialog
            // binding as this listener.
            CommonUtils.showDatePickerWithDefaults(
                    instance,
                    activity.context,
                    activity.followupDate,
                    new FollowupDatePickedListener(activity, binding),
                    true,
                    instance.getTodayDate(),
                    false,
                    null,
                    96
            );
            return;
        }

        // Time Picker
        CommonUtils.instance.showTimePicker(
                activity.context,
                activity.followupTime,
                new FollowupTimePickedListener(activity, binding)
        );
    }
}
