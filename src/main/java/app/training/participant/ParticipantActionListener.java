/*
 * Click handler for the two actions of the add/edit participant screen, chosen by kind. Kind 0
 * resets the form and shows the participant list again. Any other kind first checks the name. It
 * then copies the trimmed name, department and designation from the fields into the activity,
 * shows the progress dialog and sends an addUpdateTrainingParticipant request.
 * SaveParticipantCallback handles the reply. The check reads participantName, which
 * ParticipantNameWatcher updates as the user types.
 */
package app.training.participant;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.welmenix.erp.training.training.addedittrainingparticipant.AddEditTrainingParticipantActivity;

import java.util.HashMap;

import app.fileupload.ApiClient;
import app.ui.binding.AddEditParticipantBinding;
import app.ui3.CommonUtils;

import kotlin.text.StringsKt;

public final class ParticipantActionListener implements View.OnClickListener {
    /**
     * 0 selects the reset action; every other value selects save.
     */
    public final int kind;
    public final AddEditTrainingParticipantActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                activity.clearFields();
                activity.onResume();
                activity.showParticipants();
                return;
            }
            default: {
                AddEditParticipantBinding binding = activity.binding;
                CommonUtils utils = CommonUtils.INSTANCE;
                // The emptiness test uses the stored participantName rather than the field text.
                // An empty name marks the field required and sends nothing.
                if (utils.isEmpty(activity.participantName)) {
                    activity.clearErrors();
                    EditText etParticipantName = binding.etParticipantName;
                    utils.markRequired(etParticipantName);
                } else {
                    // Re-reads all three fields at click time, so department and designation are
                    // sent as currently typed, trimmed, even if no watcher has updated them.
                    activity.participantName = StringsKt.trim(
                            (CharSequence) binding.etParticipantName.getText().toString()).toString();
                    activity.participantDepartment = StringsKt.trim(
                            (CharSequence) binding.etDepartment.getText().toString()).toString();
                    activity.participantDesignation = StringsKt.trim(
                            (CharSequence) binding.etDesignation.getText().toString()).toString();
                    Dialog dialog = activity.pDialog;
                    dialog.show();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("systemProject", "Project");
                    params.put("systemModuleFunction", "addUpdateTrainingParticipant");
                    // Apart from the two fixed routing values above, every parameter is taken from
                    // activity state as it stands at the moment of the click.
                    params.put("action", activity.action);
                    params.put("trainingId", activity.trainingId);
                    params.put("participantId", activity.participantId);
                    params.put("trainingTypeId", activity.trainingTypeId);
                    params.put("clientId", activity.clientId);
                    params.put("participantDepartment", activity.participantDepartment);
                    params.put("participantDesignation", activity.participantDesignation);
                    params.put("participantName", activity.participantName);
                    ApiClient.callApi$default(ApiClient.INSTANCE, activity.context, params,
                            new SaveParticipantCallback(activity), null, null, 24);
                }
                return;
            }
        }
    }

    public ParticipantActionListener(AddEditTrainingParticipantActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
