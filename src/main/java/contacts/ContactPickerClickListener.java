/*
 * Opens a date picker for one of the contact's two dates: action 0 picks the birth date and any
 * other value picks the anniversary. The picker starts from the holder's current tripleDate. It
 * reports back to a new BirthdayPickListener or AnniversaryPickListener, which writes the choice
 * into the same binding and activity.
 */
package contacts;

import android.view.View;

import com.welmenix.erp.masteroptions.contact.AddUpdateContactActivity;

import app.ui.binding.ContactFormBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ContactPickerClickListener implements View.OnClickListener {

    /**
     * This is fixed at construction. Only 0 selects the birthday; every other value, negatives
     * included, falls to the anniversary branch.
     */
    public final int action;
    public final AddUpdateContactActivity activity;
    public final ContactFormBinding binding;

    public ContactPickerClickListener(AddUpdateContactActivity activity, ContactFormBinding binding, int action) {
        this.action = action;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        AddUpdateContactActivity addUpdateContactActivity = this.activity;
        ContactFormBinding contactFormBinding = this.binding;
        switch (action) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(addUpdateContactActivity, "this$0");
                Intrinsics.checkNotNullParameter(contactFormBinding, "$this_apply");
                // The picker is seeded from birthDate.tripleDate, the same holder that
                // BirthdayPickListener passes to updateTripleDate when a date is chosen.
                CommonUtils.INSTANCE.showDatePicker(addUpdateContactActivity.context, addUpdateContactActivity.birthDate.tripleDate, new BirthdayPickListener(contactFormBinding, addUpdateContactActivity), false, null, false, null);
            }
            default -> {
                Intrinsics.checkNotNullParameter(addUpdateContactActivity, "this$0");
                Intrinsics.checkNotNullParameter(contactFormBinding, "$this_apply");
                // This is the mirror of the birthday case, seeded from anniversaryDate, the holder
                // that AnniversaryPickListener updates.
                CommonUtils.INSTANCE.showDatePicker(addUpdateContactActivity.context, addUpdateContactActivity.anniversaryDate.tripleDate, new AnniversaryPickListener(contactFormBinding, addUpdateContactActivity), false, null, false, null);
            }
        }
    }
}
