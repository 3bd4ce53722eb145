/*
 * Routes clicks from the contact screen's controls to the activity by a fixed action code. Code 0
 * goes back, and codes 1 and 2 call saveContact(false) and saveContact(true). Code 3 flips
 * primaryToggle and any other value flips secondaryToggle. After either flip, applyToggleState
 * runs so that it works from the new flag value.
 */
package contacts;

import android.view.View;

import com.welmenix.erp.masteroptions.contact.AddUpdateContactActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ContactToolbarClickListener implements View.OnClickListener {

    /**
     * This is set once per instance; values above 3 and negative values all reach the default
     * branch.
     */
    public final int action;
    public final AddUpdateContactActivity activity;

    public ContactToolbarClickListener(AddUpdateContactActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddUpdateContactActivity addUpdateContactActivity = this.activity;
        switch (action) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(addUpdateContactActivity, "this$0");
                addUpdateContactActivity.onBackPressed();
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(addUpdateContactActivity, "this$0");
                addUpdateContactActivity.saveContact(false);
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter(addUpdateContactActivity, "this$0");
                addUpdateContactActivity.saveContact(true);
            }
            case 3 -> {
                Intrinsics.checkNotNullParameter(addUpdateContactActivity, "this$0");
                // The flag is changed first, so applyToggleState sees the new value rather than
                // the old one.
                addUpdateContactActivity.primaryToggle = !addUpdateContactActivity.primaryToggle;
                addUpdateContactActivity.applyToggleState();
            }
            default -> {
                Intrinsics.checkNotNullParameter(addUpdateContactActivity, "this$0");
                addUpdateContactActivity.secondaryToggle = !addUpdateContactActivity.secondaryToggle;
                addUpdateContactActivity.applyToggleState();
            }
        }
    }
}
