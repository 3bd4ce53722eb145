/*
 * Handles the server reply to a change-password request made from the profile screen. Both the
 * error and success paths first dismiss the activity's shared dialog, then report the outcome in a
 * toast. A success reply with response code 1 also closes the change-password dialog held by the
 * activity, while any other code leaves it open so the user can retry. The activity's dialog must
 * already be assigned before either callback runs, or an UninitializedPropertyAccessException is
 * thrown.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.sessions.ProfileActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChangePasswordCallback implements ResponseListener {
    public final ProfileActivity activity;

    public ChangePasswordCallback(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onError(String obj) {
        Dialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils commonUtils = CommonUtils.instance;
            Context context = this.activity.context;
            // A null error text becomes the literal string "null" through String.valueOf, so a
            // toast still appears.
            CommonUtils.showToast$default(commonUtils, context, String.valueOf(obj), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = this.activity.dialog;
        if (dialog != null) {
            // The shared dialog is dismissed before parsing, so it closes even when the reply
            // turns out to be malformed.
            dialog.dismiss();
            try {
                // A null response becomes "null", which JSONObject rejects, so that case ends in
                // the parse-error toast below.
                JSONObject jSONObject = new JSONObject(String.valueOf(response));
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.activity.context;
                String string = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast$default(commonUtils, context, string, 0, 4);
                // The code is compared ignoring case; any other value, such as "0", only shows the
                // server message and keeps the change-password dialog open.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    Dialog dialog2 = this.activity.changePasswordDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("changePasswordDialog");
                        throw null;
                    }
                }
            } catch (JSONException unused) {
                CommonUtils commonUtils2 = CommonUtils.instance;
                ProfileActivity profileActivity = this.activity;
                Context context2 = profileActivity.context;
                String string2 = profileActivity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.data_parse_error)");
                CommonUtils.showToast$default(commonUtils2, context2, string2, 0, 4);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }
}
