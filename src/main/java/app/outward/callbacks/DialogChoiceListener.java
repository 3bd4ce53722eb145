package app.outward.callbacks;

import android.content.DialogInterface;

import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import app.ui.binding.ProjectDetailBinding;

/**
 * Dialog button listener for AddUpdateOutwardActivity. The value of which, fixed at construction,
 * picks the confirmation to record.
 */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int which;
    public final AddUpdateOutwardActivity activity;
    public final ProjectDetailBinding binding;

    public DialogChoiceListener(AddUpdateOutwardActivity activity, ProjectDetailBinding binding, int which) {
        this.which = which;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        // which selects the flag to set and the checkbox to check
        switch (this.which) {
            // 0 keeps the send through details, 1 the PO and any other value the gate pass. The flag
            // is set before the box is checked, so code reacting to the check sees it already true.
            case 0: {
                AddUpdateOutwardActivity activity = this.activity;
                ProjectDetailBinding binding = this.binding;
                activity.transportKept = true;
                binding.cbTransport.setChecked(true);
                return;
            }
            case 1: {
                AddUpdateOutwardActivity activity = this.activity;
                ProjectDetailBinding binding = this.binding;
                activity.poKept = true;
                binding.cbPO.setChecked(true);
                return;
            }
            default: {
                AddUpdateOutwardActivity activity = this.activity;
                ProjectDetailBinding binding = this.binding;
                activity.gatePassKept = true;
                binding.cbGatePass.setChecked(true);
                return;
            }
        }
    }
}
