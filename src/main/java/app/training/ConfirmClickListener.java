/*
 * Handles the Yes button of the confirmation dialog on the training add/update screen, in one of
 * two modes set at construction. Mode 0 closes the dialog and leaves the screen. Any other mode
 * closes the dialog, normalises the spinner ids and the location name, and posts the training form
 * through ApiClient. The reply goes to a SubmitResponseCallback, which also dismisses the progress
 * dialog shown here. The listener only reads and writes the activity's spinner state; it keeps
 * none of its own beyond the dialog and the mode.
 */
package app.training;

import android.app.Dialog;
import android.view.View;

import com.welmenix.erp.training.training.AddUpdateTrainigActivity;

import java.util.HashMap;

import app.fileupload.ApiClient;
import app.spinner3.SpinnerSetupVariables;
import app.ui.binding.ActivityAddUpdateTrainigBinding;
import app.ui3.CommonUtils;

public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * SubmitClickListener passes 0 for the cancel confirmation and 1 for the submit confirmation;
     * any value other than 0 takes the submit path.
     */
    public final int mode;
    public final Dialog dialog;
    public final AddUpdateTrainigActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                dialog.dismiss();
                activity.onBackPressed();
                return;
            }
            default: {
                dialog.dismiss();
                CommonUtils utils = CommonUtils.instance;
                // A zero or blank location id also clears the location name, so the
                // trainingLocation value sent below is empty instead of a name left over from an
                // earlier choice.
                if (utils.isZeroOrBlank(activity.trainingLocationSpinner.id)) {
                    activity.trainingLocationSpinner.setName("");
                }
                SpinnerSetupVariables company = activity.companySpinner;
                // The ids of these four spinners pass through emptyIfBlank before they are copied
                // into the request map, so the map reads the normalised values.
                company.setId(utils.emptyIfBlank(company.id));
                SpinnerSetupVariables atTraining = activity.atTrainingSpinner;
                atTraining.setId(utils.emptyIfBlank(atTraining.id));
                SpinnerSetupVariables typeOfTraining = activity.typeOfTrainingSpinner;
                typeOfTraining.setId(utils.emptyIfBlank(typeOfTraining.id));
                SpinnerSetupVariables delivered = activity.deliveredSpinner;
                delivered.setId(utils.emptyIfBlank(delivered.id));
                ActivityAddUpdateTrainigBinding binding = activity.binding;
                // The progress dialog stays up until SubmitResponseCallback dismisses it, in
                // either onSuccess or onError.
                activity.pDialog.show();
                HashMap<String, String> map = new HashMap<>();
                map.put("systemProject", "Project");
                map.put("systemModuleFunction", "addUpdateProjectTraining");
                map.put("action", activity.action);
                map.put("trainingId", activity.trainingId);
                map.put("dateOfTraining", binding.tvDateOfTraining.getText().toString());
                map.put("dateOfIssue", binding.tvDateOfIssue.getText().toString());
                map.put("clientId", activity.companySpinner.id);
                map.put("trainingLocationType", activity.atTrainingSpinner.id);
                map.put("trainingLocation", activity.trainingLocationSpinner.name);
                map.put("siteAddressId", activity.siteAddressSpinner.id);
                map.put("trainingProjectTypeId", activity.typeOfTrainingSpinner.id);
                map.put("deliveredId", activity.deliveredSpinner.id);
                // When the reply's response code is 1, the callback closes the screen; otherwise
                // it shows the server's message and the form stays open for another try.
                ApiClient.post(ApiClient.instance, activity.context, map, new SubmitResponseCallback(activity),
                        null, null, 24);
                return;
            }
        }
    }

    public ConfirmClickListener(Dialog dialog, AddUpdateTrainigActivity activity, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
    }
}
