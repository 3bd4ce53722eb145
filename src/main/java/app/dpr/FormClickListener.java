/*
 * Builds an addUpdateDPR request from the shared state of a ManPowerDprFragment: its binding,
 * selectedManPowerId, mode, editDprId and tenderId. Validation runs first, then the fragment's
 * progress dialog is shown. The request is sent with a SaveCallback, whose handlers dismiss that
 * dialog when the reply comes. No request leaves while a check fails.
 */
package app.dpr;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;

import app.fileupload.ApiClient;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.FragmentWorkBinding;
import kotlin.text.StringsKt;
import android.widget.Toast;

/**
 * Type 0 validates the man-power form of ManPowerDprFragment and submits it. Any other type resets the
 * form.
 */
public final class FormClickListener implements View.OnClickListener {
    public final ManPowerDprFragment fragment;
    public final int type;

    public FormClickListener(ManPowerDprFragment fragment, int i2) {
        this.type = i2;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ManPowerDprFragment dprFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(dprFragment2, "this$0");
                FragmentWorkBinding binding = dprFragment2.binding;
                if (binding != null) {
                    CommonUtils commonUtils = CommonUtils.instance;
                    TextView spinnerWorkMainItem = binding.spinnerWorkMainItem;
                    Intrinsics.checkNotNullExpressionValue(spinnerWorkMainItem, "spinnerWorkMainItem");
                    // Clears any error look on both spinner fields before the checks run.
                    commonUtils.setNoErrorBackground(spinnerWorkMainItem);
                    TextView spinnerWorkSubItem = binding.spinnerWorkSubItem;
                    Intrinsics.checkNotNullExpressionValue(spinnerWorkSubItem, "spinnerWorkSubItem");
                    commonUtils.setNoErrorBackground(spinnerWorkSubItem);
                    String scope = StringsKt.trim(binding.etScope.getText().toString()).toString();
                    // Man power must be chosen. Null, empty or the placeholder id 0 stops here
                    // with a toast and no request.
                    if (commonUtils.isNullOrEmpty(dprFragment2.selectedManPowerId) || Intrinsics.areEqual(dprFragment2.selectedManPowerId, "0")) {
                        commonUtils.showToast(dprFragment2.requireContext(), "Please select man power", Toast.LENGTH_SHORT);
                        return;
                    }
                    // Scope must parse as a number above zero. For example, 2.5 passes, while
                    // empty, abc, 0 or -1 fall through to the Please enter value toast.
                    if (!commonUtils.isNullOrEmpty(scope)) {
                        Double value = StringsKt.toDoubleOrNull(scope);
                        if (value != null && !(value <= 0.0d)) {
                            FragmentWorkBinding binding2 = dprFragment2.binding;
                            EditText remarkInput = binding2 == null ? null : binding2.etRemark;
                            // Throws NullPointerException if the binding was cleared. The remark
                            // itself may be empty.
                            Intrinsics.checkNotNull(remarkInput);
                            String remark = StringsKt.trim(remarkInput.getText().toString()).toString();
                            Dialog dialog = dprFragment2.progressDialog;
                            if (dialog != null) {
                                dialog.show();
                                HashMap hashMap = new HashMap();
                                hashMap.put("systemProject", "CMS");
                                hashMap.put("systemModuleFunction", "addUpdateDPR");
                                // action and dprId come from the fragment's mode and editDprId, so
                                // one request form covers both adding and editing.
                                hashMap.put("action", dprFragment2.mode);
                                hashMap.put("tenderId", dprFragment2.tenderId);
                                // A man-power entry sends 0 for the machine, item, sub-item and
                                // unit ids.
                                hashMap.put("dprType", "manPower");
                                hashMap.put("dprId", dprFragment2.editDprId);
                                hashMap.put("manPowerId", dprFragment2.selectedManPowerId);
                                hashMap.put("machineId", "0");
                                hashMap.put("itemId", "0");
                                hashMap.put("subItemId", "0");
                                hashMap.put("unitId", "0");
                                hashMap.put("scope", scope);
                                hashMap.put("remark", remark);
                                // The dialog shown above stays up until SaveCallback dismisses it
                                // in onError or onSuccess.
                                ApiClient.request(ApiClient.INSTANCE, dprFragment2.requireContext(), hashMap, new SaveCallback(dprFragment2), null, null, 24);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                            throw null;
                        }
                    }
                    commonUtils.showToast(dprFragment2.requireContext(), "Please enter value", Toast.LENGTH_SHORT);
                    return;
                }
                // With no binding, the click is ignored.
                return;
            }
            default: {
                ManPowerDprFragment dprFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(dprFragment2, "this$0");
                dprFragment2.resetForm();
                return;
            }
        }
    }
}
