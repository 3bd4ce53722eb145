/*
 * Handles two click actions of the production follow-up listing screen, chosen by mode. Mode 0
 * opens the follow-up dialog for a new entry with id "0" and the activity's work order. Any other
 * mode closes the activity's add-follow-up dialog. The activity is read at click time, so the work
 * order and dialog used are the ones current when the click happens.
 */
package followup;

import android.app.Dialog;
import android.view.View;

import com.welmenix.erp.production.production.productionfollowup.ProductionFollowUpListingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AddFollowupClickListener implements View.OnClickListener {
    public final int mode;

    public final ProductionFollowUpListingActivity activity;

    @Override
    public final void onClick(View v) {
        // Only 0 is matched, so 1 and any other value all take the dismiss branch.
        switch(mode) {
            case 0:
                ProductionFollowUpListingActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A new followup is opened with id "0" and the activity's work order as its data.
                activity.openFollowupDialog("newFollowup", "0", activity.workOrder);
                break;
            default:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog addDialog = activity.addFollowupDialog;
                // If the dialog was never assigned, this throws Kotlin's uninitialized-property
                // exception instead of doing nothing.
                if (addDialog != null) {
                    addDialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("addFollowupDialog");
                    throw null;
                }
        }
    }

    public AddFollowupClickListener(ProductionFollowUpListingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
