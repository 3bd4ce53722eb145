/*
 * Click handler for the add/update form of SolneTo entries. Type 0 resets the form to a new entry,
 * and any other type saves. Saving copies the trimmed name and description into the activity's
 * current solneTo. If the name is empty, it marks the name field and stops. Otherwise it shows the
 * progress dialog and sends action, id, name and description to addUpdateSolneTo, and
 * SolneToResponseCallback handles the reply.
 */
package app.solneto;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.welmenix.erp.masteroptions.solneto.AddUpdateSolneToActivity;

import app.fileupload.ApiClient;

import java.util.HashMap;
import java.util.Objects;

import app.ui.binding.ActivityUnitBinding;

import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SolneToClickListener implements View.OnClickListener {
    public final int type;
    public final AddUpdateSolneToActivity activity;

    public SolneToClickListener(AddUpdateSolneToActivity addUpdateSolneToActivity, int i) {
        this.type = i;
        this.activity = addUpdateSolneToActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 resets the form for a new entry, any other type validates and saves the entry
        switch (this.type) {
            case 0:
                AddUpdateSolneToActivity addUpdateSolneToActivity = this.activity;
                int i2 = AddUpdateSolneToActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(addUpdateSolneToActivity, "this$0");
                // resetForm, action "add", a fresh entry, then bindData, in that order, so
                // bindData runs after solneTo has been replaced.
                addUpdateSolneToActivity.resetForm();
                addUpdateSolneToActivity.action = "add";
                // Mask 7 gives id "0", name "" and description "".
                addUpdateSolneToActivity.solneTo = new SolneTo(null, null, null, 7);
                addUpdateSolneToActivity.bindData();
                return;
            default:
                AddUpdateSolneToActivity addUpdateSolneToActivity2 = this.activity;
                int i3 = AddUpdateSolneToActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(addUpdateSolneToActivity2, "this$0");
                ActivityUnitBinding activityUnitBinding = addUpdateSolneToActivity2.binding;
                if (activityUnitBinding != null) {
                    CommonUtils commonUtils = CommonUtils.instance;
                    EditText etSolneToName = activityUnitBinding.etSolneToName;
                    Intrinsics.checkNotNullExpressionValue(etSolneToName, "etSolneToName");
                    // The error mark is cleared before validating, so a name filled in since the
                    // last try no longer shows as an error.
                    commonUtils.setNoErrorBackground(etSolneToName);
                    SolneTo solneTo = addUpdateSolneToActivity2.solneTo;
                    // Trimming turns a name of only spaces into "", which then fails the empty
                    // check.
                    String obj = StringsKt.trim(activityUnitBinding.etSolneToName.getText().toString()).toString();
                    // solneTo must be set on the activity before a save click.
                    Objects.requireNonNull(solneTo);
                    Intrinsics.checkNotNullParameter(obj, "<set-?>");
                    solneTo.solneToName = obj;
                    String obj2 = StringsKt.trim(activityUnitBinding.etSolneToDesc.getText().toString()).toString();
                    Intrinsics.checkNotNullParameter(obj2, "<set-?>");
                    // Both fields are written to solneTo before validation, so the entry holds the
                    // edited text even when the save stops.
                    solneTo.solneToDesc = obj2;
                    if (commonUtils.isNullOrEmpty(solneTo.solneToName)) {
                        EditText editText = activityUnitBinding.etSolneToName;
                        Intrinsics.checkNotNullExpressionValue(editText, "etSolneToName");
                        commonUtils.setErrorBackground(editText);
                        return;
                    }
                    Dialog dialog = addUpdateSolneToActivity2.progressDialog;
                    if (dialog != null) {
                        // Shown before sending. SolneToResponseCallback dismisses it on
                        // both success and failure.
                        dialog.show();
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("systemProject", "MasterOptions");
                        hashMap.put("systemModuleFunction", "addUpdateSolneTo");
                        // action is whatever the activity holds; after a type-0 click or a
                        // successful save it is "add", and a new entry's id is "0".
                        hashMap.put("action", addUpdateSolneToActivity2.action);
                        hashMap.put("solneToId", addUpdateSolneToActivity2.solneTo.solneToId);
                        hashMap.put("solneToName", addUpdateSolneToActivity2.solneTo.solneToName);
                        hashMap.put("solneToDesc", addUpdateSolneToActivity2.solneTo.solneToDesc);
                        ApiClient apiClient = ApiClient.instance;
                        Context context = addUpdateSolneToActivity2.context;
                        ApiClient.sendRequest$default(apiClient, context, hashMap, new SolneToResponseCallback(addUpdateSolneToActivity2), null, null, 24);
                        return;
                    }
                    // Reached only when progressDialog was never set.
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
