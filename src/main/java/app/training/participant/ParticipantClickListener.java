/*
 * Handles taps on a participant row. A listener built with kind 0 opens a delete confirmation
 * dialog whose yes button passes the adapter and participant to DeleteConfirmListener. Any other
 * kind copies the participant into the hosting AddEditTrainingParticipantActivity, so its form
 * switches to update mode. ParticipantListAdapter creates one listener of each kind for every
 * bound row, and its context field decides whether the edit path does anything.
 */
package app.training.participant;

import android.app.AlertDialog;
import android.view.View;

import app.dpr.DeleteConfirmListener;
import app.inward.callbacks.DialogButtonListener;
import app.training.ProjectTrainingModel;
import app.ui.binding.AddEditParticipantBinding;

import com.welmenix.erp.training.training.addedittrainingparticipant.AddEditTrainingParticipantActivity;

public final class ParticipantClickListener implements View.OnClickListener {
    public final ParticipantListAdapter owner;
    public final ProjectTrainingModel participant;
    // 0 asks to delete the participant, any other value loads it into the form for editing
    public final int kind;

    public ParticipantClickListener(ParticipantListAdapter owner, ProjectTrainingModel participant, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.participant = participant;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ParticipantListAdapter adapter = this.owner;
                ProjectTrainingModel model = this.participant;
                android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(
                        adapter.context);
                alertDialog.setTitle("Delete");
                alertDialog.setMessage("Are you sure you want to Delete this Participant ?");
                alertDialog.setPositiveButton("yes", new DeleteConfirmListener(adapter, model));
                alertDialog.setNegativeButton("No", DialogButtonListener.INSTANCE);
                AlertDialog alert = alertDialog.create();
                // Taps outside the dialog do not dismiss it, so the user has to choose yes or No.
                alert.setCanceledOnTouchOutside(false);
                alert.show();
                break;
            }
            default: {
                ParticipantListAdapter adapter = this.owner;
                ProjectTrainingModel model = this.participant;
                // When the adapter was built with some other context, an edit tap does nothing.
                if (adapter.context instanceof AddEditTrainingParticipantActivity) {
                    AddEditTrainingParticipantActivity activity = (AddEditTrainingParticipantActivity) adapter.context;
                    activity.actionType = "update";
                    activity.participantId = model.participantId;
                    // onResume runs after actionType and participantId are set but before the
                    // name, department and designation fields are written, so anything it reads
                    // sees the new id alongside the old field values.
                    activity.onResume();
                    String dep = model.participantDepartment;
                    activity.department = dep;
                    activity.designation = model.participantDesignation;
                    activity.participantName = model.participantName;
                    AddEditParticipantBinding binding = activity.binding;
                    // Setting text here can fire any TextWatcher attached to these fields; a
                    // ParticipantDesignationWatcher on etDesignation would then set
                    // activity.designation again from the trimmed field text.
                    binding.etDepartment.setText(dep);
                    binding.etDesignation.setText(activity.designation);
                    binding.etParticipantName.setText(activity.participantName);
                }
                break;
            }
        }
    }
}
