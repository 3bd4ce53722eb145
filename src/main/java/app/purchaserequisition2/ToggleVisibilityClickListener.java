/*
 * Shows or hides the optional subject and remark sections of the requisition form: types 0 and 2
 * reveal the subject and remark inputs and hide their add buttons, while type 1 and any other
 * value do the reverse. Each section and its add button are always set to opposite visibility.
 */
package app.purchaserequisition2;

import android.view.View;

import app.ui.binding.AddUpdatePurchaseRequisitionBinding;

public final class ToggleVisibilityClickListener implements View.OnClickListener {
    public final AddUpdatePurchaseRequisitionBinding binding;
    public final int type;

    public ToggleVisibilityClickListener(AddUpdatePurchaseRequisitionBinding binding, int type) {
        this.binding = binding;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        AddUpdatePurchaseRequisitionBinding binding;
        switch (type) {
            case 0: {
                binding = this.binding;
                binding.layoutSubject.setVisibility(View.VISIBLE);
                binding.btnAddSubject.setVisibility(View.GONE);
                break;
            }
            case 1: {
                binding = this.binding;
                binding.layoutSubject.setVisibility(View.GONE);
                binding.btnAddSubject.setVisibility(View.VISIBLE);
                // Hiding clears the text, so a subject that was typed and then removed is sent
                // empty by the save step.
                binding.etSubject.setText("");
                break;
            }
            case 2: {
                binding = this.binding;
                binding.layoutRemark.setVisibility(View.VISIBLE);
                binding.btnAddRemark.setVisibility(View.GONE);
                break;
            }
            default: {
                binding = this.binding;
                binding.layoutRemark.setVisibility(View.GONE);
                binding.btnAddRemark.setVisibility(View.VISIBLE);
                // As with the subject, hiding the remark wipes what was typed.
                binding.etRemark.setText("");
                break;
            }
        }
    }
}
