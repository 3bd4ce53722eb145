/*
 * Handles clicks on the stability form's date box and its three modify-reason check boxes,
 * choosing the action by a mode fixed at construction. The date path shows a picker seeded with
 * the activity's selectedDate, stores the chosen date, resets competentId and reloads the
 * competent users. The other modes leave exactly one check box ticked and set the matching
 * reportRemark.
 */
package reports;

import android.view.View;

import com.welmenix.erp.certificate.stability.AddStabilityActivity;

import kotlin.Triple;

import app.ui3.CommonUtils;
import screens.ActivityAddStabilityBinding;

/**
 * The stability form's date and modify-reason boxes. Mode 0 opens the date picker (a new date
 * reloads the competent persons valid on it); 1, 2 and 3 check Update, Rejected or Terminate and
 * clear the other two.
 */
public final class FieldClickListener implements View.OnClickListener {
    public final int mode;
    public final AddStabilityActivity activity;
    public final ActivityAddStabilityBinding binding;

    /**
     * The two-argument form is the date-box listener: it always uses mode 0. Note the argument
     * order differs from the three-argument constructor.
     */
    public FieldClickListener(AddStabilityActivity activity, ActivityAddStabilityBinding binding) {
        this(binding, activity, 0);
    }

    public FieldClickListener(ActivityAddStabilityBinding binding, AddStabilityActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            CommonUtils.INSTANCE.showDatePicker(activity, activity.selectedDate, (year, month, day) -> {
                activity.selectedDate = new Triple<>(year, month, day);
                binding.tvDate.setText(CommonUtils.INSTANCE.formatDate(activity.selectedDate, true));
                // reportDate is read back from tvDate, so it holds the formatted text rather than
                // the year, month and day.
                activity.reportDate = binding.tvDate.getText().toString();
                // competentId goes back to "0" before loadCompetentUsers runs, dropping the person
                // picked for the earlier date.
                activity.competentId = "0";
                activity.loadCompetentUsers();
            }, false, null, true, CommonUtils.INSTANCE.getTodayDate());
            // Returning here keeps the date click from also touching the check boxes below.
            return;
        }
        // Mode 2 example: Update and Terminate are cleared, Rejected is ticked, and reportRemark
        // becomes "RejectedReport".
        binding.cbUpdate.setChecked(mode == 1);
        binding.cbRejectedReport.setChecked(mode == 2);
        binding.cbTerminateReport.setChecked(mode == 3);
        // Any mode other than 0, 1 or 2 that reaches this line gives "TerminateReport".
        activity.reportRemark = mode == 1 ? "Update" : mode == 2 ? "RejectedReport" : "TerminateReport";
    }
}
