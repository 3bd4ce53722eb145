/*
 * One click listener class serves four controls of the report form, chosen by the action code
 * fixed at construction. Action 0 opens a date picker, and the picked date is handled by a
 * DatePickedListener built on the same activity and binding. Action 1, action 2 and any other
 * value make cbUpdate, cbRejected and cbTerminate behave as mutually exclusive choices: each
 * checks its own box, unchecks the other two and sets reportType to "Update", "RejectedReport" or
 * "TerminateReport".
 */
package app.tornezo.listeners;

import android.view.View;

import com.welmenix.erp.certificate.tornezo.AddTorneZoActivity;

import app.ui.binding.FormBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class StatusCheckClickListener implements View.OnClickListener {
    public final int action;
    public final AddTorneZoActivity activity;
    public final FormBinding binding;

    /**
     * Fixes action to 0, the date picker case.
     */
    public StatusCheckClickListener(AddTorneZoActivity activity, FormBinding binding) {
        this.action = 0;
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Takes the binding before the activity, the reverse of the two-argument constructor.
     */
    public StatusCheckClickListener(FormBinding binding, AddTorneZoActivity activity, int action) {
        this.action = action;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FormBinding formBinding = this.binding;
        AddTorneZoActivity addTorneZoActivity = this.activity;
        // Any code other than 0, 1 or 2 falls through to the terminate case.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(addTorneZoActivity, "this$0");
                Intrinsics.checkNotNullParameter(formBinding, "$this_apply");
                CommonUtils commonUtils = CommonUtils.instance;
                // Passes the current selectedDate and today's date from CommonUtils along with the
                // new DatePickedListener.
                CommonUtils.showDatePickerWithDefaults(commonUtils, addTorneZoActivity.activity, addTorneZoActivity.selectedDate, new DatePickedListener(addTorneZoActivity, formBinding), false, null, true, commonUtils.getTodayDate(), 24);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(formBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(addTorneZoActivity, "this$0");
                // Each case sets all three boxes, so exactly one stays checked whichever box was
                // checked before.
                formBinding.cbUpdate.setChecked(true);
                formBinding.cbRejected.setChecked(false);
                formBinding.cbTerminate.setChecked(false);
                addTorneZoActivity.reportType = "Update";
                return;
            case 2:
                Intrinsics.checkNotNullParameter(formBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(addTorneZoActivity, "this$0");
                formBinding.cbRejected.setChecked(true);
                formBinding.cbUpdate.setChecked(false);
                formBinding.cbTerminate.setChecked(false);
                addTorneZoActivity.reportType = "RejectedReport";
                return;
            default:
                Intrinsics.checkNotNullParameter(formBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(addTorneZoActivity, "this$0");
                formBinding.cbTerminate.setChecked(true);
                formBinding.cbUpdate.setChecked(false);
                formBinding.cbRejected.setChecked(false);
                addTorneZoActivity.reportType = "TerminateReport";
                return;
        }
    }
}
