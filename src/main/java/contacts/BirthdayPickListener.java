/*
 * Takes the date chosen in the birthday picker and clears the error look on the birth date field.
 * It then stores the picked year, month and day in the activity's birthDate holder, shows the
 * holder's display form and copies both of its forms into the contact's DOB fields.
 */
package contacts;

import android.widget.TextView;

import com.welmenix.erp.masteroptions.contact.AddUpdateContactActivity;

import app.ui.binding.ContactFormBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;

public final class BirthdayPickListener implements DateSetCallback {

    public final ContactFormBinding binding;
    public final AddUpdateContactActivity activity;

    public BirthdayPickListener(ContactFormBinding contactFormBinding, AddUpdateContactActivity addUpdateContactActivity) {
        this.binding = contactFormBinding;
        this.activity = addUpdateContactActivity;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        CommonUtils commonUtils = CommonUtils.instance;
        TextView textView = this.binding.tvDateOfBirth;
        Intrinsics.checkNotNullExpressionValue(textView, "tvDateOfBirth");
        commonUtils.setNoErrorBackground(textView);
        // This fills the holder that the following lines read, so it must stay ahead of them.
        commonUtils.updateTripleDate(new Triple<>(year, month, day), this.activity.birthDate);
        this.binding.tvDateOfBirth.setText(this.activity.birthDate.displayDate);
        this.activity.contact.setContactDOB(this.activity.birthDate.reverseDisplayDate);
        this.activity.contact.setContactDisplayDOB(this.activity.birthDate.displayDate);
    }
}
