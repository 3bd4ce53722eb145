/*
 * Handles a dialog button that changes one optional outward section: type 0 transport, 1 PO, any
 * other value gate pass. It copies enabled into the matching activity flag, then hides the section
 * and clears its text fields. The save check then follows that flag.
 */
package app.outward.callbacks;

import android.content.DialogInterface;
import android.view.View;

import app.ui.binding.ProjectDetailBinding;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

public final class OutwardDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final AddUpdateOutwardActivity activity;
    public final boolean enabled;
    public final ProjectDetailBinding binding;

    public OutwardDialogClickListener(AddUpdateOutwardActivity activity, boolean enabled, ProjectDetailBinding binding, int type) {
        this.type = type;
        this.activity = activity;
        this.enabled = enabled;
        this.binding = binding;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (type) {
            case 0:
                // The section is hidden and its fields cleared whatever enabled holds; only the
                // activity flag follows it.
                activity.transportEnabled = enabled;
                binding.llTransport.setVisibility(View.GONE);
                binding.etSendThrough.setText((CharSequence) null);
                binding.etTransportMode.setText((CharSequence) null);
                binding.etTransportNo.setText((CharSequence) null);
                return;
            case 1:
                activity.poEnabled = enabled;
                binding.llPO.setVisibility(View.GONE);
                binding.etPONo.setText((CharSequence) null);
                return;
            default:
                activity.gatePassEnabled = enabled;
                binding.llGatePass.setVisibility(View.GONE);
                binding.etGatePassNo.setText((CharSequence) null);
                return;
        }
    }
}
