/*
 * Handles the reply to the login request that LoginClickListener posts. Both callbacks first
 * dismiss the activity's progress dialog, which must already be set. With responseCode "1", the
 * result's AT and RT strings are stored as the access and refresh tokens on the shared user
 * session, and onTokensSaved then continues in the activity. Any other code shows the server's
 * message, and malformed JSON or a missing key shows a parse error. Both of those paths close the
 * local database, which onError also does after showing the error text.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TokenResponseHandler implements ResponseListener {
    public final LoginActivity activity;

    public TokenResponseHandler(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // app.fileupload.ResponseListener
    public final void onError(String str) {
        LoginActivity loginActivity = this.activity;
        Dialog dialog = loginActivity.dialog;
        if (dialog != null) {
            dialog.dismiss();
            // A null error text is shown as "null", because String.valueOf does not fail on null.
            CommonUtils.showToast(CommonUtils.instance, loginActivity.context, String.valueOf(str), 0, 4);
            ERP.Companion.getDatabase().close();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    @Override // app.fileupload.ResponseListener
    public final void onSuccess(String str) {
        LoginActivity loginActivity = this.activity;
        Dialog dialog = loginActivity.dialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                JSONObject jSONObject = new JSONObject(String.valueOf(str));
                // The match on "1" ignores case, and a missing responseCode throws, so it is
                // handled as a parse error.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    JSONObject jSONObject2 = jSONObject.getJSONObject("result");
                    Intrinsics.checkNotNullExpressionValue(jSONObject2, "jsonObject.getJSONObject(Api.PARAM_RESULT)");
                    ERP.ErpSession companion = ERP.Companion;
                    // Both tokens are written to the user session before onTokensSaved runs, so
                    // the activity can read them from there. If RT is missing, AT has already been
                    // stored when the exception is thrown.
                    Sessions userSession = companion.getUserSession();
                    String accessToken = jSONObject2.getString("AT");
                    Intrinsics.checkNotNullExpressionValue(accessToken, "result.getString(\"AT\")");
                    userSession.accessToken = accessToken;
                    Sessions userSession2 = companion.getUserSession();
                    String refreshToken = jSONObject2.getString("RT");
                    Intrinsics.checkNotNullExpressionValue(refreshToken, "result.getString(\"RT\")");
                    userSession2.refreshToken = refreshToken;
                    LoginActivity.onTokensSaved(loginActivity);
                    return;
                }
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = loginActivity.context;
                String string = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(commonUtils, context, string, 0, 4);
                // Closing the database is the shared last step of every failure path in this
                // class.
                ERP.Companion.getDatabase().close();
            } catch (JSONException unused) {
                CommonUtils commonUtils2 = CommonUtils.instance;
                Context context2 = loginActivity.context;
                String string2 = loginActivity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.data_parse_error)");
                CommonUtils.showToast(commonUtils2, context2, string2, 0, 4);
                ERP.Companion.getDatabase().close();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }
}
