/*
 * Handles two unrelated checkboxes with one listener, chosen by which constructor built it. On the
 * invoice screen it drives the auto-fill flag and redraws the summary, and on the client form it
 * copies or compares the billing and registered addresses. owner and target are untyped and cast
 * back in onCheckedChanged, so each kind's pair of objects must match the constructor that set
 * that kind.
 */
package app.invoice.callbacks;

import android.widget.CompoundButton;

import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;
import com.welmenix.erp.masteroptions.client.AddUpdateClientActivity;

import app.ui.binding.DetailBinding;
import app.ui.binding.FormScreenBinding;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind; // 0 for AddUpdateInvoiceActivity, 1 for AddUpdateClientActivity
    public final Object owner;
    public final Object target;

    public SwitchCheckListener(AddUpdateInvoiceActivity activity, DetailBinding binding) {
        this.kind = 0;
        this.owner = activity;
        this.target = binding;
    }

    public SwitchCheckListener(FormScreenBinding binding, AddUpdateClientActivity clientActivity) {
        this.kind = 1;
        this.owner = binding;
        this.target = clientActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        switch (kind) {
            case 0:
                AddUpdateInvoiceActivity activity = (AddUpdateInvoiceActivity) owner;
                DetailBinding binding = (DetailBinding) target;
                AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.companion;
                // A read-only invoice never turns auto-fill on: the flag is forced off and the box
                // is unticked again, whatever the user chose.
                if (!activity.isEditable) {
                    activity.autoFillEnabled = false;
                    binding.cbAutoFill.setChecked(false);
                } else {
                    activity.autoFillEnabled = isChecked;
                }
                activity.refreshSummary();
                break;

            default:
                FormScreenBinding formScreenBinding = (FormScreenBinding) owner;
                AddUpdateClientActivity clientActivity = (AddUpdateClientActivity) target;
                int i = AddUpdateClientActivity.companionCode;

                // Ticking copies the billing text into the registered address; unticking leaves
                // both fields as they are and sets checkBox from matchesNameAndCity over their two
                // current texts.
                if (isChecked) {
                    formScreenBinding.etRegisteredAddress.setText(formScreenBinding.etBillingAddress.getText().toString());
                } else {
                    formScreenBinding.checkBox.setChecked(clientActivity.matchesNameAndCity(formScreenBinding.etBillingAddress.getText().toString(), formScreenBinding.etRegisteredAddress.getText().toString()));
                }
                break;
        }
    }
}
