package app.centrifuge.ui;

import android.widget.TextView;

import com.welmenix.erp.certificate.centrifuge.AddCentrifugeActivity;

import app.ui.binding.ActivityAddCentrifugeBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;

/**
 * EN: Date picker callback that records the chosen date, refreshes the shown certificate date,
 * resets the certificate number to "0" and requests a new certificate number.
 * HI: तारीख पिकर कॉलबैक जो चुनी तारीख रिकॉर्ड करता है, दिखाई गई certificate तारीख रिफ़्रेश करता है,
 * certificate number को "0" करता है और नया certificate number मँगवाता है।
 */
public final class DatePickListener implements DateSetCallback {

    /**
     * The owning activity used to access UI state and context.
     */
    public final AddCentrifugeActivity activity;

    /**
     * View binding used to read and update the rendered UI.
     */
    public final ActivityAddCentrifugeBinding binding;

    /**
     * Constructs the callback with references to its owning activity/screen.
     */
    public DatePickListener(AddCentrifugeActivity addCentrifugeActivity, ActivityAddCentrifugeBinding binding) {
        this.activity = addCentrifugeActivity;
        this.binding = binding;
    }

    /**
     * Invoked when the user confirms a date.
     */
    @Override
    public void onDateSet(int year, int month, int day) {
        // month is stored exactly as the picker passes it; no offset is added here.
        activity.selectedDate = new Triple<>(year, month, day);
        String formatDate = CommonUtils.instance.formatDate(activity.selectedDate, true);
        TextView tvCertificateDate = binding.tvCertificateDate;
        tvCertificateDate.setText(formatDate);
        AddCentrifugeActivity addCentrifugeActivity = activity;
        ActivityAddCentrifugeBinding b = addCentrifugeActivity.binding;
        if (b != null) {
            // certificateDate takes the formatted text just shown, not the raw year, month and
            // day.
            addCentrifugeActivity.certificateDate = b.tvCertificateDate.getText().toString();
            AddCentrifugeActivity activity = this.activity;
            // Set to "0" before the request, so the old number is not kept with the new date while
            // a new number is requested.
            activity.certificateNo = "0";
            activity.callCertificateNoWebService();
            return;
        }
        // Reached only when the activity's binding is null. selectedDate and the shown date have
        // already changed before the exception.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
