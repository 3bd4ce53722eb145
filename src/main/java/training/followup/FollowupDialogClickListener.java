/*
 * Handles clicks on the add-follow-up dialog buttons: type 0 asks the activity to create a new
 * follow-up with ID "0", and every other type closes the dialog.
 */
package training.followup;

import android.view.View;

import com.welmenix.erp.training.training.trainingfollowup.TrainingFollowupListActivity;

public final class FollowupDialogClickListener implements View.OnClickListener {
    public final int type; // 0 = create new, otherwise dismiss dialog
    public final TrainingFollowupListActivity activity;

    public FollowupDialogClickListener(TrainingFollowupListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (type == 0) {
            // Create new follow-up
            activity.handleFollowupAction("new", "0");
            return;
        }

        // Dismiss dialog
        activity.addFollowupDialog.dismiss();
    }
}
