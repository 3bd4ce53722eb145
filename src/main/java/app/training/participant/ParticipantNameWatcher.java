/*
 * Keeps the activity's participantName in step with the participant name field on every keystroke.
 * An empty field is flagged as required and stores the empty string. A non-empty one clears
 * earlier errors and stores the field's trimmed text. The stored value is what the save path in
 * ParticipantActionListener checks before sending.
 */
package app.training.participant;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.welmenix.erp.training.training.addedittrainingparticipant.AddEditTrainingParticipantActivity;

import app.clicks.EditTextUtils;
import app.ui.binding.AddEditParticipantBinding;
import app.ui3.CommonUtils;

public final class ParticipantNameWatcher implements TextWatcher {
    public final AddEditParticipantBinding addParticipantBinding;
    public final AddEditTrainingParticipantActivity activity;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        CommonUtils utils = CommonUtils.INSTANCE;
        String participantName;
        if (utils.isEmpty(String.valueOf(charSequence))) {
            EditText etParticipantName = addParticipantBinding.etParticipantName;
            utils.markRequired(etParticipantName);
            // Storing "" rather than keeping the old name makes the save click fail its check once
            // the field is cleared.
            participantName = "";
        } else {
            activity.clearErrors();
            participantName = EditTextUtils.trimmedText(addParticipantBinding.etParticipantName);
        }
        activity.participantName = participantName;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public ParticipantNameWatcher(AddEditParticipantBinding addParticipantBinding,
            AddEditTrainingParticipantActivity activity) {
        this.addParticipantBinding = addParticipantBinding;
        this.activity = activity;
    }
}
