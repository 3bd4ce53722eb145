/*
 * Keeps the activity's participantDepartment in step with the department field as the user types.
 * On each change an empty field is flagged as required and the stored value becomes the empty
 * string. Otherwise earlier errors are cleared and the field's trimmed text is stored. Only
 * onTextChanged does any work.
 */
package app.training.participant;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.welmenix.erp.training.training.addedittrainingparticipant.AddEditTrainingParticipantActivity;

import app.clicks.EditTextUtils;
import app.ui.binding.AddEditParticipantBinding;
import app.ui3.CommonUtils;

public final class DepartmentNameWatcher implements TextWatcher {
    public final AddEditParticipantBinding addParticipantBinding;
    public final AddEditTrainingParticipantActivity activity;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        CommonUtils utils = CommonUtils.INSTANCE;
        String department;
        if (utils.isEmpty(String.valueOf(charSequence))) {
            EditText etDepartment = addParticipantBinding.etDepartment;
            utils.markRequired(etDepartment);
            department = "";
        } else {
            activity.clearErrors();
            // The value is read back from etDepartment through trimmedText rather than taken from
            // charSequence, so surrounding spaces are dropped before the activity sees it.
            department = EditTextUtils.trimmedText(addParticipantBinding.etDepartment);
        }
        activity.participantDepartment = department;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public DepartmentNameWatcher(AddEditParticipantBinding addParticipantBinding,
            AddEditTrainingParticipantActivity activity) {
        this.addParticipantBinding = addParticipantBinding;
        this.activity = activity;
    }
}
