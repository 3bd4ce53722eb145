/*
 * Keeps the activity's designation value in step with the designation field while the user types.
 * On each change it either marks the field with the error background and clears the stored value,
 * or clears the activity's field errors and stores the trimmed text. The before and after
 * callbacks do nothing.
 */
package app.training.participant;

import android.text.Editable;
import android.text.TextWatcher;

import app.clicks.EditTextUtils;
import app.ui.binding.AddEditParticipantBinding;
import app.ui3.CommonUtils;

import com.welmenix.erp.training.training.addedittrainingparticipant.AddEditTrainingParticipantActivity;

public final class ParticipantDesignationWatcher implements TextWatcher {

    public final AddEditParticipantBinding binding;
    public final AddEditTrainingParticipantActivity activity;

    public ParticipantDesignationWatcher(
            AddEditParticipantBinding binding,
            AddEditTrainingParticipantActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(
            CharSequence s,
            int start,
            int count,
            int after) {
    }

    @Override
    public void onTextChanged(
            CharSequence s,
            int start,
            int before,
            int count) {

        // The check runs on the new text s, but the stored value is read back from the field and
        // trimmed, so input of "  Clerk " is stored as "Clerk".
        if (CommonUtils.instance.isZeroOrBlank(String.valueOf(s))) {

            CommonUtils.instance.setErrorBackground(binding.etDesignation);
            activity.designation = "";

        } else {

            activity.clearFieldErrors();
            activity.designation = EditTextUtils.getTrimmedText(
                    binding.etDesignation);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
