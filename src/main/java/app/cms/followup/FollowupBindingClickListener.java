/*
 * Handles a tap on a follow-up dialog field by opening either a date picker or a time picker. Each
 * picker is seeded with the activity's current selection. The picked value goes to a selection
 * listener that holds the same activity and binding.
 */
package app.cms.followup;

import android.view.View;

import app.ui.binding.CmsFollowupDialogBinding;
import app.ui3.CommonUtils;
import com.welmenix.erp.cms.followup.CMSFollowupListActivity;

public final class FollowupBindingClickListener implements View.OnClickListener {

	public final int action;
	public final CMSFollowupListActivity activity;
	public final CmsFollowupDialogBinding binding;

	public FollowupBindingClickListener(CMSFollowupListActivity activity,
							   CmsFollowupDialogBinding binding, int action) {
		this.action=action;
		this.activity = activity;
		this.binding = binding;
	}

	@Override
	public final void onClick(View it) {
		// Action 0 opens the date picker; every other value, not just 1, falls through to the time
		// picker.
		switch (action){
			case 0:{
				CommonUtils utils = CommonUtils.instance;
				// Today's date is passed as an extra picker bound next to the boolean flags, and
				// the chosen date goes to FollowupDateSelectionListener.
				utils.showDatePicker(activity.context, activity.selectedDate, new FollowupDateSelectionListener(activity, binding), true, utils.getTodayDate(), false, null);
				break;
			}
			default:{
				// Seeded with activity.selectedTime, so reopening shows the last chosen time.
				CommonUtils.instance.showTimePicker(activity.context, activity.selectedTime, new FollowupTimeSelectionListener(activity, binding));
				break;
			}
		}

	}


}
