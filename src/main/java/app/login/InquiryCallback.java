/*
 * Handles the reply to an inquiry sent by InquiryClickListener. It dismisses the activity's
 * progress dialog, then on responseCode "1" hands control to
 * CompanyGroupInquiryActivity.onInquirySuccess; otherwise it shows the server's message. A body
 * that is not the expected JSON gives a parse-error toast, and onError shows the raw error text.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.sessions.CompanyGroupInquiryActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui3.CommonUtils;

public final class InquiryCallback implements ResponseListener {
    public final CompanyGroupInquiryActivity activity;

    public InquiryCallback(CompanyGroupInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String response) {
        Dialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils commonUtils = CommonUtils.instance;
            // String.valueOf shows the text "null" when the error response is null.
            CommonUtils.showToast(commonUtils, this.activity.context, String.valueOf(response), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
            JSONObject jSONObject = null;
            try {
                jSONObject = new JSONObject(String.valueOf(response));
                // Compared ignoring case; any other code, or a missing one, leads to the message
                // toast or the parse-error toast.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    CompanyGroupInquiryActivity.onInquirySuccess(this.activity);
                    return;
                }
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.activity.context;
                // A reply without a message key throws JSONException, which is caught below and
                // shown as the parse-error toast.
                String string = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(commonUtils, context, string, 0, 4);
            } catch (JSONException unused) {
                CommonUtils commonUtils3 = CommonUtils.instance;
                CommonUtils.showToast(commonUtils3, this.activity.context, this.activity.getString(R.string.data_parse_error), 0, 4);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }
}
