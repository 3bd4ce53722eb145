/*
 * Handles the server reply to an addUpdateSolneTo request, dismissing the progress dialog first.
 * When responseCode is "1" in any letter case, it shows the server message, resets the activity to
 * a new "add" entry and calls onSaveSuccess. Any other code shows the server message and leaves
 * the form as it was. An error shows its text, and an unparsable reply shows a parse-error toast.
 */
package app.solneto;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.solneto.AddUpdateSolneToActivity;

import app.ui3.CommonUtils;

import app.fileupload.ResponseListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class SolneToResponseCallback implements ResponseListener {
    public final AddUpdateSolneToActivity activity;

    public SolneToResponseCallback(AddUpdateSolneToActivity addUpdateSolneToActivity) {
        this.activity = addUpdateSolneToActivity;
    }

    @Override // app.fileupload.ResponseListener
    public void onError(String str) {
        Dialog dialog = this.activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            // A null error string is shown as the text "null".
            CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, String.valueOf(str), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override // app.fileupload.ResponseListener
    public void onSuccess(String str) {
        Dialog dialog = this.activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                // String.valueOf turns a null body into "null", which fails to parse and gives the
                // parse-error toast.
                JSONObject jSONObject = new JSONObject(String.valueOf(str));
                // A missing responseCode throws JSONException and gives the parse-error toast.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    CommonUtils commonUtils = CommonUtils.instance;
                    Context context = this.activity.context;
                    // If a success reply has no message, the exception skips the reset and
                    // onSaveSuccess, so the form keeps its values.
                    String string = jSONObject.getString("message");
                    Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
                    CommonUtils.showToast$default(commonUtils, context, string, 0, 4);
                    AddUpdateSolneToActivity addUpdateSolneToActivity = this.activity;
                    // Resets to a fresh "add" state before reloading, so the form never keeps the
                    // saved values.
                    addUpdateSolneToActivity.resetForm();
                    addUpdateSolneToActivity.action = "add";
                    addUpdateSolneToActivity.solneTo = new SolneTo(null, null, null, 7);
                    addUpdateSolneToActivity.bindData();
                    // onSaveSuccess runs after the form has been reset.
                    this.activity.onSaveSuccess();
                    return;
                }
                // On a failure code, the action and the entered values stay, so the user can
                // correct them and save again.
                CommonUtils commonUtils2 = CommonUtils.instance;
                Context context2 = this.activity.context;
                String string2 = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string2, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast$default(commonUtils2, context2, string2, 0, 4);
            } catch (JSONException unused) {
                CommonUtils commonUtils3 = CommonUtils.instance;
                Context context3 = this.activity.context;
                String string3 = this.activity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.data_parse_error)");
                CommonUtils.showToast$default(commonUtils3, context3, string3, 0, 4);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
