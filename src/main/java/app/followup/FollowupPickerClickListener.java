/*
 * Opens the date or time picker for the add-follow-up dialog, depending on the action fixed at
 * construction. Each picker starts from the activity's current selectedDate or selectedTime. It
 * reports back through FollowupDatePickedListener or FollowupTimePickedListener, which store the
 * pick on the activity and write it into the same binding's label, so the next open starts from
 * the last choice.
 */
package app.followup;

import android.view.View;

import com.welmenix.erp.project.followup.ProjectFollowupListActivity;

import app.ui.binding.AddFollowupDialogBinding;
import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FollowupPickerClickListener implements View.OnClickListener {
    public final ProjectFollowupListActivity activity;

    public final AddFollowupDialogBinding binding;

    @Override
    public final void onClick(View view) {
        // action 0 opens the date picker, any other action opens the time picker
        switch(this.action) {
            default:
                ProjectFollowupListActivity projectFollowupListActivity = this.activity;
                AddFollowupDialogBinding addFollowupDialogBinding = this.binding;
                Intrinsics.checkNotNullParameter(projectFollowupListActivity, "this$0");
                Intrinsics.checkNotNullParameter(addFollowupDialogBinding, "$this_apply");
                CommonUtils.INSTANCE.showTimePicker(projectFollowupListActivity.context, projectFollowupListActivity.selectedTime, new FollowupTimePickedListener(projectFollowupListActivity, addFollowupDialogBinding));
                return;
            case 0:
                break;
        }
        ProjectFollowupListActivity projectFollowupListActivity1 = this.activity;
        AddFollowupDialogBinding addFollowupDialogBinding1 = this.binding;
        Intrinsics.checkNotNullParameter(projectFollowupListActivity1, "this$0");
        Intrinsics.checkNotNullParameter(addFollowupDialogBinding1, "$this_apply");
        CommonUtils commonUtils = CommonUtils.INSTANCE;
        // The listener gets the same activity and binding this click listener holds, so the pick
        // lands in the dialog whose button was pressed; getTodayDate() is evaluated on each click,
        // not at construction.
        commonUtils.showDatePicker(projectFollowupListActivity1.context, projectFollowupListActivity1.selectedDate, new FollowupDatePickedListener(projectFollowupListActivity1, addFollowupDialogBinding1), true, commonUtils.getTodayDate(), false, null);
    }

    public FollowupPickerClickListener(ProjectFollowupListActivity activity, AddFollowupDialogBinding binding, int action) {
        this.action = action;
        this.activity = activity;
        this.binding = binding;
    }

    public final int action;
}
