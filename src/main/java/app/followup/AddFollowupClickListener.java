/*
 * Handles clicks in the add-follow-up flow of ProjectFollowupListActivity. One class serves both
 * behaviours, and the int action fixed at construction picks one. Action 0 asks the activity to
 * open its follow-up dialog for a new entry, and any other value closes the activity's add dialog.
 */
package app.followup;

import android.app.Dialog;
import android.view.View;

import com.welmenix.erp.project.followup.ProjectFollowupListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddFollowupClickListener implements View.OnClickListener {
    public final ProjectFollowupListActivity activity;

    @Override
    public final void onClick(View view) {
        // action 0 starts a new follow-up, any other action dismisses the add dialog
        switch(this.action) {
            default:
                ProjectFollowupListActivity projectFollowupListActivity = this.activity;
                Intrinsics.checkNotNullParameter(projectFollowupListActivity, "this$0");
                Dialog dialog = projectFollowupListActivity.addFollowupDialog;
                // addFollowupDialog must already exist on the activity; clicking before it is
                // created throws UninitializedPropertyAccessException instead of dismissing.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addFollowupDialog");
                    throw ((RuntimeException)null);
                }
                dialog.dismiss();
                return;
            case 0:
                break;
        }
        ProjectFollowupListActivity projectFollowupListActivity1 = this.activity;
        Intrinsics.checkNotNullParameter(projectFollowupListActivity1, "this$0");
        projectFollowupListActivity1.showFollowupDialog("newFollowup", "0");
    }

    public AddFollowupClickListener(ProjectFollowupListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final int action;
}
