/*
 * Handles two buttons on the add/update department screen, chosen by mode. Mode 0 resets the
 * screen to add mode with a fresh default department. Any other mode copies the trimmed name and
 * description into the activity's current department. It then either marks the name field when the
 * name is empty, or shows the progress dialog and posts an addUpdateDepartment request.
 * DepartmentSaveCallback handles the server's reply, so the dialog shown here is closed there.
 */
package department;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.fileupload.ApiClient;
import app.ui.binding.ActivityUnitBinding;
import app.ui3.CommonUtils;

import com.welmenix.erp.masteroptions.department.AddUpdateDepartmentActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Objects;
import kotlin.text.StringsKt;

public final class DepartmentClickListener implements View.OnClickListener {
    /**
     * 0 picks the reset, and any other value picks validate and save.
     */
    public final int mode;
    public final AddUpdateDepartmentActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AddUpdateDepartmentActivity host = this.activity;

                Intrinsics.checkNotNullParameter(host, "this$0");
                // The order is clear the form, set action to "add", assign a default department
                // with id "0", then call showDepartment on it.
                host.clearForm();

                host.action = "add";
                host.department = new Department(null, null, null, 7);
                host.showDepartment();
                break;
            default:
                AddUpdateDepartmentActivity owner = this.activity;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ActivityUnitBinding activityBinding = owner.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Any earlier error mark is cleared first, so only this attempt's result is shown.
                CommonUtils.instance.clearError(activityBinding.etName);
                Department department = owner.department;
                // trim drops leading and trailing whitespace, so "  Sales " is stored as "Sales"
                // and a name of only spaces reaches the emptiness check as "".
                String name = StringsKt.trim(activityBinding.etName.getText().toString()).toString();
                // Throws NullPointerException when no department is set, before any field is
                // written.
                Objects.requireNonNull(department);
                Intrinsics.checkNotNullParameter(name, "<set-?>");
                department.departmentName = name;
                String desc = StringsKt.trim(activityBinding.etDesc.getText().toString()).toString();
                Intrinsics.checkNotNullParameter(desc, "<set-?>");
                department.departmentDesc = desc;

                // The check runs after the copy, so the department keeps the entered text even
                // when the save is refused.
                if (CommonUtils.instance.isEmpty(department.departmentName)) {
                    CommonUtils commonUtils = CommonUtils.instance;
                    EditText editText = activityBinding.etName;
                    Intrinsics.checkNotNullExpressionValue(editText, "etDepartmentName");
                    commonUtils.setErrorBackground(editText);
                } else {
                    Dialog dialog = owner.pDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                        throw null;
                    }
                    // The dialog is shown before the request and stays open until
                    // DepartmentSaveCallback dismisses it on success or on error.
                    dialog.show();
                    HashMap hashMap = new HashMap();
                    hashMap.put("systemProject", "MasterOptions");
                    hashMap.put("systemModuleFunction", "addUpdateDepartment");
                    hashMap.put("action", owner.action);
                    hashMap.put("configKey", owner.configKey);
                    // A department created in add mode still has id "0" here, from the default
                    // constructor.
                    hashMap.put("departmentId", owner.department.departmentId);
                    hashMap.put("departmentName", owner.department.departmentName);
                    hashMap.put("departmentDesc", owner.department.departmentDesc);
                    // The callback holds the activity and updates it when the response arrives.
                    ApiClient.callApi(ApiClient.instance, owner.context, hashMap, new DepartmentSaveCallback(owner), null, null, 24);
                }
                break;
        }
    }

    public DepartmentClickListener(AddUpdateDepartmentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
