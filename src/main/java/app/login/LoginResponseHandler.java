/*
 * Handles the server reply to a login request for LoginActivity. Both callbacks dismiss the
 * activity's progress dialog first. onError then shows the error text and closes the local
 * database. On success with responseCode "1", the userMaster object picks the route: when is2FA is
 * "true" a two-factor dialog is built, and a verification code is sent if the stored mobile number
 * is longer than four characters. Otherwise completeLogin is called directly. Any other code, or
 * malformed JSON, shows a message and closes the database.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.cms.followup.MultiActionClickListener;
import app.fileupload.DialogDismissListener;
import app.fileupload.ResponseListener;
import app.ui.binding.TwoFactorDialogBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds only the activity, and the dialog and context are read from it each time a callback runs.
 */
public final class LoginResponseHandler implements ResponseListener {
    public final LoginActivity activity;

    public LoginResponseHandler(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // app.fileupload.ResponseListener
    public final void onError(String str) {
        LoginActivity loginActivity = this.activity;
        Dialog dialog = loginActivity.dialog;
        // The activity's dialog must already be assigned; a null dialog throws instead of skipping
        // the dismissal.
        if (dialog != null) {
            dialog.dismiss();
            // String.valueOf turns a null message into the text "null" rather than failing.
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
                // A null reply becomes the text "null", which cannot be read as a JSON object and
                // ends in the JSONException branch.
                JSONObject jSONObject = new JSONObject(String.valueOf(str));
                // The code is compared ignoring case, and any value other than "1" falls through
                // to the server-message toast.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    JSONObject jSONObject2 = jSONObject.getJSONObject("result");
                    Intrinsics.checkNotNullExpressionValue(jSONObject2, "jsonObject.getJSONObject(Api.PARAM_RESULT)");
                    JSONObject jSONObject3 = jSONObject2.getJSONObject("userMaster");
                    // is2FA is compared as text ignoring case, so "TRUE" also turns on two-factor,
                    // while any other value, including "false", goes straight to completeLogin.
                    if (StringsKt.equals(jSONObject3.getString("is2FA"), "true", true)) {
                        TwoFactorDialogBinding inflate = TwoFactorDialogBinding.inflate(loginActivity.getLayoutInflater());
                        CommonUtils commonUtils = CommonUtils.instance;
                        Context context = loginActivity.context;
                        ConstraintLayout constraintLayout = inflate.rootView;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding2FADialog.root");
                        // The dialog wraps the root of the inflated two-factor layout and is shown
                        // only after one of the two setups below has run.
                        Dialog createDialog = commonUtils.createDialog(context, constraintLayout);
                        // This length check keeps length - 4 below from going negative. A number
                        // of four characters or fewer hides the code field and Verify button and
                        // offers only Close with a not-registered message.
                        if (jSONObject3.getString("userMasterMobile").length() > 4) {
                            inflate.etOtp.setVisibility(View.VISIBLE);
                            inflate.tvClose.setVisibility(View.GONE);
                            inflate.tvVerify.setVisibility(View.VISIBLE);
                            TextView textView = inflate.tvMobile;
                            String string = jSONObject3.getString("userMasterMobile");
                            Intrinsics.checkNotNullExpressionValue(string, "resObj.getString(\"userMasterMobile\")");
                            // Only the last four digits of the registered mobile are shown
                            String substring = string.substring(jSONObject3.getString("userMasterMobile").length() - 4);
                            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                            textView.setText(loginActivity.getString(R.string.mobile_number_is, substring));
                            String string2 = jSONObject3.getString("userMasterMobile");
                            Intrinsics.checkNotNullExpressionValue(string2, "resObj.getString(\"userMasterMobile\")");
                            // Only the last ten characters (or the whole number if shorter) are sent
                            // for verification. For example, "+911234567890" (13 characters) sends "1234567890".
                            String substring2 = string2.substring(Math.max(0, string2.length() - 10));
                            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                            // The verification code is requested before the dialog is shown.
                            LoginActivity.sendVerificationCode(loginActivity, substring2);
                        } else {
                            inflate.etOtp.setVisibility(View.GONE);
                            inflate.tvClose.setVisibility(View.VISIBLE);
                            inflate.tvVerify.setVisibility(View.GONE);
                            inflate.tvMobile.setText(loginActivity.getString(R.string.mobile_number_not_registered_contact_to_admin));
                        }
                        createDialog.show();
                        // Listeners are attached after show(), and both buttons get one whichever
                        // layout was chosen, though a view set to GONE is not displayed.
                        inflate.tvClose.setOnClickListener(new DialogDismissListener(createDialog, 26));
                        // The Verify listener receives the binding, the activity, the dialog and
                        // the userMaster object.
                        inflate.tvVerify.setOnClickListener(new MultiActionClickListener(inflate, loginActivity, createDialog, jSONObject3));
                        return;
                    }
                    // Without two-factor, userMaster goes straight to completeLogin and the
                    // database stays open.
                    LoginActivity.completeLogin(loginActivity, jSONObject3);
                    return;
                }
                CommonUtils commonUtils2 = CommonUtils.instance;
                Context context2 = loginActivity.context;
                String string3 = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string3, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(commonUtils2, context2, string3, 0, 4);
                // A rejected login closes the local database, just as onError and the parse-error
                // branch do.
                ERP.Companion.getDatabase().close();
            } catch (JSONException unused) {
                CommonUtils commonUtils3 = CommonUtils.instance;
                Context context3 = loginActivity.context;
                String string4 = loginActivity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.data_parse_error)");
                CommonUtils.showToast(commonUtils3, context3, string4, 0, 4);
                ERP.Companion.getDatabase().close();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }
}
