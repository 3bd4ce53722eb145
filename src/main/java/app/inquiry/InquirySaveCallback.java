/*
 * Handles the reply to the addUpdateInquiry request sent by the form's submit button. Both
 * callbacks dismiss the progress dialog first: onError shows the error text as a toast, and
 * onSuccess parses the JSON reply. Unlike the list callbacks, onSuccess shows no toast for a parse
 * failure; any exception is passed on through sneakyThrow.
 */
package app.inquiry;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.crm.inquiry.AddUpdateInquiryActivity;

import kotlin.jvm.internal.Intrinsics;
import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class InquirySaveCallback implements ResponseListener {
    public final AddUpdateInquiryActivity activity;

    @Override // app.fileupload.ResponseListener
    public void onError(String str) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(str), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override // app.fileupload.ResponseListener
    public void onSuccess(String str) {
        try {
            // The dialog is dismissed before parsing, so it closes even if the reply then fails to
            // parse.
            Dialog dialog = this.activity.pDialog;
            if (dialog != null) {
                dialog.dismiss();
                JSONObject jSONObject = new JSONObject(String.valueOf(str));
                // Only responseCode "1" counts as saved: the screen returns RESULT_OK and
                // closes. Any other code keeps the form open and shows the server's message.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    // The result is set before the back press, so the caller receives RESULT_OK
                    // when the screen closes.
                    this.activity.setResult(Activity.RESULT_OK);
                    this.activity.onBackPressed();
                    return;
                }
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.activity.context;
                // "message" is read only on the failure path; a reply without it throws a
                // JSONException, which goes out through the catch.
                String string = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(commonUtils, context, string, 0, 4);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        } catch (Throwable throwable) {
            // This catches the JSON errors and the uninitialized-pDialog exception alike, and
            // rethrows them unchanged.
            throw sneakyThrow(throwable);
        }
    }

    public InquirySaveCallback(AddUpdateInquiryActivity addUpdateInquiryActivity) {
        this.activity = addUpdateInquiryActivity;
    }

    // Rethrows the given exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
