/*
 * Handles the two buttons of the unit add or update form, chosen by the action number given at
 * construction. Action 0 closes the form. Any other action clears earlier error highlights and
 * copies the trimmed field texts into the activity's unit. It then checks the full name before the
 * short name, and either highlights the first empty field or shows the progress dialog and sends
 * an addUpdateUnit request. UnitApiCallback handles the reply to that request.
 */
package app.unit;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.welmenix.erp.masteroptions.unit.AddUpdateUnitActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Objects;

import app.ui.binding.ActivityUnitBinding;

import app.ui3.CommonUtils;

import app.fileupload.ApiClient;

public final class UnitClickListener implements View.OnClickListener {
    public final AddUpdateUnitActivity activity;
    public final int action;

    @Override
    public void onClick(View v) {
        // Action 0 closes the form; any other action validates the input and saves the unit.
        switch (this.action) {
            case 0: {
                AddUpdateUnitActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.closeForm();
                return;
            }
            default: {
                AddUpdateUnitActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityUnitBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CommonUtils commonUtils = CommonUtils.instance;
                EditText etUnitFullName = binding.etUnitFullName;
                Intrinsics.checkNotNullExpressionValue(etUnitFullName, "etUnitFullName");
                // Both backgrounds are reset first, so a field flagged on an earlier click loses
                // its highlight once it is filled.
                commonUtils.setNoErrorBackground(etUnitFullName);
                EditText etUnitName = binding.etUnitName;
                Intrinsics.checkNotNullExpressionValue(etUnitName, "etUnitName");
                commonUtils.setNoErrorBackground(etUnitName);
                Unit unit = activity.unit;
                // The trimmed text is stored in the unit before validation, so the unit holds the
                // new values even when the save stops on an empty field. For example, "  kg " is
                // stored as "kg".
                String unitFullName = StringsKt.trim(binding.etUnitFullName.getText().toString()).toString();
                Objects.requireNonNull(unit);
                Intrinsics.checkNotNullParameter(unitFullName, "<set-?>");
                unit.unitFullName = unitFullName;
                String unitName = StringsKt.trim(binding.etUnitName.getText().toString()).toString();
                Intrinsics.checkNotNullParameter(unitName, "<set-?>");
                unit.unitName = unitName;
                EditText errorField;
                // The full name is checked first, so when both fields are empty only
                // etUnitFullName is highlighted.
                if (commonUtils.isEmpty(unit.unitFullName)) {
                    errorField = binding.etUnitFullName;
                    Intrinsics.checkNotNullExpressionValue(errorField, "etUnitFullName");
                } else {
                    if (!commonUtils.isEmpty(unit.unitName)) {
                        Dialog dialog = activity.pDialog;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                            throw null;
                        }

                        // The dialog stays up until UnitApiCallback dismisses it in onSuccess or
                        // onError.
                        dialog.show();
                        HashMap params = new HashMap();
                        params.put("systemProject", "MasterOptions");
                        params.put("systemModuleFunction", "addUpdateUnit");
                        params.put("action", activity.action);
                        // activity.unit is the same object filled above, so the trimmed names are
                        // what gets sent.
                        params.put("unitId", activity.unit.unitId);
                        params.put("unitFullName", activity.unit.unitFullName);
                        params.put("unitName", activity.unit.unitName);
                        ApiClient.sendRequest$default(ApiClient.instance, activity.context, params, new UnitApiCallback(activity), null, null, 24);
                        return;
                    }
                    errorField = binding.etUnitName;
                    Intrinsics.checkNotNullExpressionValue(errorField, "etUnitName");
                }
                commonUtils.setErrorBackground(errorField);
                return;
            }
        }
    }

    public UnitClickListener(AddUpdateUnitActivity activity, int role) {
        // role is stored as action: 0 selects closing the form and every other value selects
        // saving.
        this.action = role;
        this.activity = activity;
    }

}
