package app.centrifuge.ui;

import android.view.View;
import android.widget.CheckBox;

import app.ui.binding.ActivityAddCentrifugeBinding;
import app.ui3.CommonUtils;

import com.welmenix.erp.certificate.centrifuge.AddCentrifugeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * EN: Click handler for the centrifuge form: actions 0-2 check one of three CheckBox views and store the matching
 * report type in the activity; any other action opens the certificate date picker.
 * HI: सेंट्रीफ्यूज फ़ॉर्म का क्लिक हैंडलर: action 0-2 तीन CheckBox में से एक को चेक करता है और संबंधित report type को
 * activity में स्टोर करता है; कोई और action certificate तारीख पिकर खोलता है।
 */
public final class StatusOptionClickListener implements View.OnClickListener {
    /**
     * action 0, 1 and 2 pick Update, RejectedReport and TerminateReport; any other value opens the
     * certificate date picker.
     */
    public final int action;
    public final AddCentrifugeActivity activity;
    public final ActivityAddCentrifugeBinding binding;

    /**
     * Creates the handler that opens the date picker.
     */
    public StatusOptionClickListener(AddCentrifugeActivity addCentrifugeActivity, ActivityAddCentrifugeBinding binding) {
        // Fixed at 3, which no case matches, so this constructor always gives the date-picker
        // behaviour.
        this.action = 3;
        this.activity = addCentrifugeActivity;
        this.binding = binding;
    }

    /**
     * Creates the handler for the given action.
     */
    public StatusOptionClickListener(ActivityAddCentrifugeBinding binding, AddCentrifugeActivity addCentrifugeActivity, int action) {
        this.action = action;
        this.binding = binding;
        this.activity = addCentrifugeActivity;
    }

    /**
     * Handles a click according to the action given at construction.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each report case checks its own box and unchecks the other two, so after a click only
        // one of the three is checked.
        switch (this.action) {
            case 0:
                ActivityAddCentrifugeBinding binding = this.binding;
                AddCentrifugeActivity addCentrifugeActivity = this.activity;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(addCentrifugeActivity, "this$0");
                binding.cbUpdate.setChecked(true);
                binding.cbRejected.setChecked(false);
                binding.cbTerminate.setChecked(false);
                // reportType always matches the box just checked; the other cases store
                // RejectedReport and TerminateReport the same way.
                addCentrifugeActivity.reportType = "Update";
                return;
            case 1:
                ActivityAddCentrifugeBinding binding2 = this.binding;
                AddCentrifugeActivity addCentrifugeActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(binding2, "$this_apply");
                Intrinsics.checkNotNullParameter(addCentrifugeActivity2, "this$0");
                binding2.cbRejected.setChecked(true);
                binding2.cbUpdate.setChecked(false);
                binding2.cbTerminate.setChecked(false);
                addCentrifugeActivity2.reportType = "RejectedReport";
                return;
            case 2:
                ActivityAddCentrifugeBinding binding3 = this.binding;
                AddCentrifugeActivity addCentrifugeActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(binding3, "$this_apply");
                Intrinsics.checkNotNullParameter(addCentrifugeActivity3, "this$0");
                binding3.cbTerminate.setChecked(true);
                binding3.cbUpdate.setChecked(false);
                binding3.cbRejected.setChecked(false);
                addCentrifugeActivity3.reportType = "TerminateReport";
                return;
            default:
                AddCentrifugeActivity addCentrifugeActivity4 = this.activity;
                ActivityAddCentrifugeBinding binding4 = this.binding;
                Intrinsics.checkNotNullParameter(addCentrifugeActivity4, "this$0");
                Intrinsics.checkNotNullParameter(binding4, "$this_apply");
                CommonUtils commonUtils = CommonUtils.instance;
                // The picker opens at the activity's current selectedDate; the chosen date comes
                // back through DatePickListener.
                CommonUtils.showDatePickerWithDefaults(commonUtils, addCentrifugeActivity4.context, addCentrifugeActivity4.selectedDate, new DatePickListener(addCentrifugeActivity4, binding4), false, null, true, commonUtils.getTodayDate(), 24);
                return;
        }
    }
}
