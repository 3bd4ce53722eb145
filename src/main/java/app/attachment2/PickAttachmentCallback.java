/*
 * Handles the server's reply for PickAttachmentActivity. It closes the activity's progress dialog,
 * shows the reply's message as a toast and leaves the screen only when the reply reports success.
 * The reply is read as a JSON object with a responseCode and a message. A body that fails to parse
 * shows the data_parse_error string instead. Both callbacks need the activity's pDialog to be set
 * before they run, or they throw.
 */
package app.attachment2;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.facility.attachment.PickAttachmentActivity;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class PickAttachmentCallback implements ResponseListener {
    public final PickAttachmentActivity activity;

    public PickAttachmentCallback(PickAttachmentActivity pickAttachmentActivity) {
        this.activity = pickAttachmentActivity;
    }

    @Override
    public void onSuccess(String str) {
        // The dialog is closed before parsing, so it closes for parsed and unparsed replies alike.
        // A null pDialog skips the toast and throws.
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                // String.valueOf turns a null reply into the text null, which is not a JSON
                // object, so it ends at the parse-error toast.
                JSONObject jsonObject = new JSONObject(String.valueOf(str));
                // Both branches show the server's message. Only this branch goes on to
                // leave the screen.
                if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                    CommonUtils commonUtils = CommonUtils.instance;
                    Context context = this.activity.context;
                    // A missing message key throws JSONException here. A success reply without a
                    // message then shows the parse-error toast and does not leave the screen.
                    String string = jsonObject.getString("message");
                    Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
                    CommonUtils.showToast(commonUtils, context, string, 0, 4);
                    this.activity.getOnBackPressedDispatcher().onBackPressed();
                } else {
                    CommonUtils commonUtils = CommonUtils.instance;
                    Context context = this.activity.context;
                    String string = jsonObject.getString("message");
                    Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
                    CommonUtils.showToast(commonUtils, context, string, 0, 4);
                }
            } catch (JSONException e) {
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.activity.context;
                String string = this.activity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.data_parse_error)");
                CommonUtils.showToast(commonUtils, context, string, 0, 4);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    @Override
    public void onError(String str) {
        CommonUtils commonUtils = CommonUtils.instance;
        Context context = this.activity.context;
        StringBuilder sb = new StringBuilder();
        // Appending to an empty builder turns a null error into the text null instead of failing.
        sb.append("");
        sb.append(str);
        CommonUtils.showToast(commonUtils, context, sb.toString(), 0, 4);
        // The toast comes before the dialog check, so a null pDialog still shows the error and
        // only then throws.
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
