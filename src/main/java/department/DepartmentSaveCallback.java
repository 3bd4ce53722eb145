/*
 * Receives the server's reply to an add/update department request sent by DepartmentClickListener.
 * Both paths first dismiss the progress dialog, then show a toast. On success, a responseCode of
 * "1" (any case) resets the screen to add mode with a fresh department and reloads the list. Any
 * other code shows the server's message and leaves the form as it is. A reply that is not a JSON
 * object, or that lacks responseCode or message, ends in the data_parse_error toast.
 */
package department;

import android.app.Dialog;
import android.content.Context;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.department.AddUpdateDepartmentActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class DepartmentSaveCallback implements ResponseListener {
    public final AddUpdateDepartmentActivity activity;

    @Override
    public void onError(String error) {
        // pDialog must have been set, as it is before the request is sent; otherwise an
        // uninitialized-property exception is thrown.
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }

        dialog.dismiss();

        CommonUtils commonUtils = CommonUtils.instance;
        Context context = this.activity.context;
        // String.valueOf turns a null error into the text "null", so a toast is still shown.
        CommonUtils.showToast(commonUtils, context, String.valueOf(error), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        // The dialog is closed before parsing, so it goes away even when the reply cannot be read.
        try {

            // A null response becomes "null", which is not a JSON object, so it lands in the catch
            // block.
            JSONObject jSONObject = new JSONObject(String.valueOf(response));
            // getString throws JSONException when responseCode is absent, and the comparison
            // ignores case.
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.activity.context;
                String message = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(commonUtils, context, message, 0, 4);

                AddUpdateDepartmentActivity host = this.activity;
                // Repeats the reset from DepartmentClickListener mode 0, then loadDepartments
                // brings in the saved change.
                host.clearForm();
                host.action = "add";
                host.department = new Department(null, null, null, 7);
                host.showDepartment();
                this.activity.loadDepartments();
            } else {
                // On any other code the form keeps its values, so the user can correct them and
                // retry.
                CommonUtils commonUtils2 = CommonUtils.instance;
                Context context2 = this.activity.context;
                String message2 = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message2, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(commonUtils2, context2, message2, 0, 4);
            }
        } catch (JSONException e) {
            // Also reached when responseCode or message is missing, not only for malformed text.
            CommonUtils commonUtils3 = CommonUtils.instance;
            Context context3 = this.activity.context;
            String string = this.activity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(commonUtils3, context3, string, 0, 4);
        }
    }

    public DepartmentSaveCallback(AddUpdateDepartmentActivity activity) {

        this.activity = activity;
    }
}
