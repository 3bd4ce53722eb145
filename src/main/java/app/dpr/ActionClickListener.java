/*
 * Handles the two buttons of the machine entry form in DprFragment, with the constructor's type
 * choosing the action. Type 0 clears the error look on both item spinners and reads and trims the
 * scope text. It then checks that a machine is chosen and that the scope is a positive number
 * before sending an addUpdateDPR request, whose reply goes to DprSaveCallback. Any other type
 * clears the form through resetForm. Every owner field used here (binding, selectedMachineId,
 * action, tenderId, dprId, progressDialog) is read at click time, so the fragment must fill them
 * before a click.
 */
package app.dpr;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Objects;

import app.ui.binding.FragmentWorkBinding;
import app.fileupload.ApiClient;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Chooses the click behaviour: 0 validates and submits the machine entry, and any other value
     * resets the form.
     */
    public final int type;

    public final DprFragment owner;

    public ActionClickListener(DprFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {
            case 0:

                DprFragment owner = this.owner;

                FragmentWorkBinding binding = owner.binding;
                // A null binding, as after the fragment's view is gone, makes the submit click do
                // nothing: there is no toast and no request.
                if (binding != null) {

                    CommonUtils utils = CommonUtils.INSTANCE;
                    utils.setNoErrorBackground(binding.spinnerWorkMainItem);
                    utils.setNoErrorBackground(binding.spinnerWorkSubItem);

                    String scope = binding.etScope.getText().toString();
                    scope = StringsKt.trim((CharSequence) scope).toString();

                    Context context;
                    String message;
                    // A machine id of "0" counts as no selection, the same as null or empty, so
                    // the "Please select machine" toast is shown.
                    if (!utils.isNullOrEmpty(owner.selectedMachineId) && !Objects.equals(owner.selectedMachineId, "0")) {
                        if (!utils.isNullOrEmpty(scope)) {
                            // Scope that does not parse as a number gives null here. Null, zero
                            // and negative values drop to the "Please enter value" toast.
                            Double value = StringsKt.toDoubleOrNull(scope);
                            // A scope of "12.5" passes and is sent as typed. Both "0" and "-3"
                            // fail this test and fall through to the toast below.
                            if (value != null && !(value <= 0.0)) {

                                // Binding is read again here. If it has become null,
                                // requireNonNull throws instead of sending a request with no
                                // remark.
                                FragmentWorkBinding currentBinding = owner.binding;
                                EditText remarkText = currentBinding == null ? null : currentBinding.etRemark;
                                Objects.requireNonNull(remarkText);
                                String remark = remarkText.getText().toString();
                                remark = StringsKt.trim((CharSequence) remark).toString();
                                Dialog dialog = owner.progressDialog;
                                dialog.show();
                                // Only the machine fields carry real values; manPowerId, itemId,
                                // subItemId and unitId are sent as "0" because this form posts a
                                // "machine" DPR.
                                HashMap<String, String> params = new HashMap<>();
                                params.put("systemProject", "CMS");
                                params.put("systemModuleFunction", "addUpdateDPR");
                                params.put("action", owner.action);
                                params.put("tenderId", owner.tenderId);
                                params.put("dprType", "machine");
                                params.put("dprId", owner.dprId);
                                params.put("manPowerId", "0");
                                params.put("machineId", owner.selectedMachineId);
                                params.put("itemId", "0");
                                params.put("subItemId", "0");
                                params.put("unitId", "0");
                                params.put("scope", scope);
                                params.put("remark", remark);
                                // The progress dialog shown above stays open until DprSaveCallback
                                // dismisses it on success or error. The return skips the
                                // validation toast.
                                ApiClient.request(ApiClient.INSTANCE, owner.getContext(), params, new DprSaveCallback(owner), null, null, 24);
                                return;
                            }
                        }
                        // Reached when scope is empty, not a number, or its value is zero or less.
                        context = owner.getContext();
                        message = "Please enter value";
                    } else {
                        context = owner.getContext();
                        message = "Please select machine";
                    }
                    // One toast serves both failures: context and message were picked by whichever
                    // check failed.
                    CommonUtils.showToast(utils, context, message, 0, 4);
                }
                break;

            default:
                // A non-zero type only resets the form; it sends no request and does no
                // validation.
                this.owner.resetForm();
                break;
        }
    }
}
