/*
 * Takes the date chosen in the anniversary picker and clears the error look on the anniversary
 * field. It then stores the picked year, month and day in the activity's anniversaryDate holder,
 * shows the holder's display form and copies both of its forms into the contact's DOA fields.
 */
package contacts;

import android.widget.TextView;

import com.welmenix.erp.masteroptions.contact.AddUpdateContactActivity;

import app.ui.binding.ContactFormBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;

public final class AnniversaryPickListener implements DateSetCallback {

    public final ContactFormBinding binding;
    public final AddUpdateContactActivity activity;

    public AnniversaryPickListener(ContactFormBinding contactFormBinding, AddUpdateContactActivity addUpdateContactActivity) {
        this.binding = contactFormBinding;
        this.activity = addUpdateContactActivity;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        CommonUtils commonUtils = CommonUtils.instance;
        TextView textView = this.binding.tvDateOfAnniversary;
        Intrinsics.checkNotNullExpressionValue(textView, "tvDateOfAnniversary");
        commonUtils.setNoErrorBackground(textView);
        // This must run before the next three lines, because they read displayDate and
        // reverseDisplayDate from the holder it updates.
        commonUtils.updateTripleDate(new Triple<>(year, month, day), this.activity.anniversaryDate);
        this.binding.tvDateOfAnniversary.setText(this.activity.anniversaryDate.displayDate);
        this.activity.contact.setContactDOA(this.activity.anniversaryDate.reverseDisplayDate);
        this.activity.contact.setContactDisplayDOA(this.activity.anniversaryDate.displayDate);
    }
}
