/*
 * Handles clicks on the Form 9 add/update screen for either the date picker or one of three
 * report-status radio buttons, chosen by a mode fixed at construction. Mode 0 starts a date picker
 * whose result goes to Form9DateSetListener. Modes 1, 2 and any other value each check one radio
 * button, clear the other two and write a matching status string into the activity's reportStatus.
 */
package form9;

import android.view.View;

import com.welmenix.erp.certificate.form9.AddUpdateForm9Activity;

import app.ui.binding.ActivityAddUpdateForm9Binding;
import app.ui3.CommonUtils;

public final class Form9ButtonClickListener implements View.OnClickListener {

    public final int mode;
    public final AddUpdateForm9Activity activity;
    public final ActivityAddUpdateForm9Binding binding;

    /**
     * The two-argument form always builds a date-picker listener (mode 0).
     */
    public Form9ButtonClickListener(AddUpdateForm9Activity activity, ActivityAddUpdateForm9Binding binding) {
        this.mode = 0;
        this.activity = activity;
        this.binding = binding;
    }

    public Form9ButtonClickListener(ActivityAddUpdateForm9Binding binding, AddUpdateForm9Activity activity, int mode) {
        this.mode = mode;
        this.binding = binding;
        this.activity = activity;
    }

    // mode 0 opens the date picker, the other modes pick the report status
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                CommonUtils.showDatePicker(CommonUtils.INSTANCE, activity.context, activity.selectedDate,
                        new Form9DateSetListener(activity, binding), false, null, true,
                        CommonUtils.INSTANCE.getTodayDate(), 24);
                break;
            case 1:
                // The three buttons are kept exclusive by hand: each case checks its own button
                // and clears the other two.
                binding.rbUpdate.setChecked(true);
                binding.rbRejectedReport.setChecked(false);
                binding.rbTerminateReport.setChecked(false);
                activity.reportStatus = "Update";
                break;
            case 2:
                binding.rbRejectedReport.setChecked(true);
                binding.rbUpdate.setChecked(false);
                binding.rbTerminateReport.setChecked(false);
                activity.reportStatus = "RejectedReport";
                break;
            // Any mode other than 0, 1 or 2 lands here, so it selects TerminateReport.
            default:
                binding.rbTerminateReport.setChecked(true);
                binding.rbUpdate.setChecked(false);
                binding.rbRejectedReport.setChecked(false);
                activity.reportStatus = "TerminateReport";
                break;
        }
    }
}
