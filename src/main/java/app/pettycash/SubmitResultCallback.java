/*
 * Handles the reply to the petty-cash submit sent by PettyCashClickListener. The progress dialog
 * is dismissed first in every branch. On success the server message is shown and the screen closes
 * with RESULT_OK. A failure code shows the server message and leaves the form open, and a
 * transport error or malformed reply shows a toast without closing the screen.
 */
package app.pettycash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.approval.paymentrequest.AddUpdatePettyCashActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Created for each submit. It closes the activity only after a successful save.
 */
public final class SubmitResultCallback implements ResponseListener {
    public final AddUpdatePettyCashActivity activity;

    public SubmitResultCallback(AddUpdatePettyCashActivity addUpdatePettyCashActivity) {
        this.activity = addUpdatePettyCashActivity;
    }

    @Override // app.fileupload.ResponseListener
    public void onError(String str) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils commonUtils = CommonUtils.instance;
            // The raw transport error is toasted, and the form stays filled in so the user can try
            // again.
            CommonUtils.showToast$default(commonUtils, this.activity.context, String.valueOf(str), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override // app.fileupload.ResponseListener
    public void onSuccess(String str) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                String str2 = String.valueOf(str);
                JSONObject jSONObject = new JSONObject(str2);
                // Only responseCode "1" counts as success. The result is set to RESULT_OK
                // before the screen closes, so the caller can tell a save happened.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    CommonUtils commonUtils = CommonUtils.instance;
                    Context context = this.activity.context;
                    String string = jSONObject.getString("message");
                    Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
                    CommonUtils.showToast$default(commonUtils, context, string, 0, 4);
                    this.activity.setResult(Activity.RESULT_OK);
                    this.activity.onBackPressed();
                    return;
                }
                // On any code other than "1", the server's message is shown and the screen stays
                // open with the entered values intact.
                CommonUtils commonUtils2 = CommonUtils.instance;
                Context context2 = this.activity.context;
                // A reply without a "message" key throws here and ends in the parse-error toast
                // below.
                String string2 = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string2, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast$default(commonUtils2, context2, string2, 0, 4);
            } catch (JSONException unused) {
                // The dialog was already dismissed before parsing, so this path only shows the
                // generic data_parse_error text.
                CommonUtils commonUtils3 = CommonUtils.instance;
                AddUpdatePettyCashActivity addUpdatePettyCashActivity = this.activity;
                Context context3 = addUpdatePettyCashActivity.context;
                String string3 = addUpdatePettyCashActivity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.data_parse_error)");
                CommonUtils.showToast$default(commonUtils3, context3, string3, 0, 4);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
