/*
 * Opens a picker for the add-follow-up dialog, chosen by mode: 0 shows the date picker and any
 * other value shows the time picker. Each picker starts at the activity's current followupDate or
 * followupTime. It reports the choice to a new FollowupDateListener or FollowupTimeListener. That
 * listener stores the value back on the activity and updates the dialog field, so a later opening
 * starts from the last choice.
 */
package followup;

import android.view.View;

import com.welmenix.erp.production.production.productionfollowup.ProductionFollowUpListingActivity;

import app.ui.binding.AddFollowupDialogBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PickDateClickListener implements View.OnClickListener {

    public final int mode;

    public final ProductionFollowUpListingActivity activity;

    public final AddFollowupDialogBinding sheet;

    @Override
    public final void onClick(View view) {
       // Only 0 selects the date picker; every other mode value falls to the time picker.
       switch(this.mode) {
           case 0:
               ProductionFollowUpListingActivity activity = this.activity;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               AddFollowupDialogBinding sheet = this.sheet;
               Intrinsics.checkNotNullParameter(sheet, "$this_apply");
               CommonUtils commonUtils = CommonUtils.instance;
               // The current date from CommonUtils is passed along with the stored date, and a new
               // date listener is created for each opening.
               commonUtils.showDatePicker(
                       activity.context,
                       activity.followupDate,
                       new FollowupDateListener(activity, this.sheet),
                       true,
                       commonUtils.getCurrentDate(),
                       false,
                       null);
               break;
            default:
                activity = this.activity;
                sheet = this.sheet;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(sheet, "$this_apply");
                CommonUtils.instance.showTimePicker(
                        this.activity.context,
                        this.activity.followupTime,
                        new FollowupTimeListener(activity, this.sheet));
                break;
        }
    }

    public PickDateClickListener(ProductionFollowUpListingActivity activity, AddFollowupDialogBinding sheet, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.sheet = sheet;
    }
}
