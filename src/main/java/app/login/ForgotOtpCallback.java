/*
 * Receives the reply to the forgotPassword request sent by ForgotClickListener. On success it
 * stores the returned code on the activity and writes the static ForgotActivity.forgotType. For
 * EMAIL it closes the progress dialog and shows the code entry view at once. For PHONE it starts
 * Firebase phone verification and leaves the dialog open for PhoneVerificationCallback to close.
 * Rejections and replies that cannot be parsed dismiss the dialog and show a toast; onError does
 * the same with the raw error text.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;

import com.google.firebase.auth.PhoneAuthProvider;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.ForgotActivity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui3.CommonUtils;

public final class ForgotOtpCallback implements ResponseListener {
    public final ForgotActivity activity;
    /**
     * The trimmed e-mail or mobile the user typed; it is treated as a phone number only when
     * forgotType is PHONE.
     */
    public final String phoneNumber;

    public ForgotOtpCallback(ForgotActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onError(String response) {
        Dialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils commonUtils = CommonUtils.instance;
            CommonUtils.showToast(commonUtils, this.activity.context, String.valueOf(response), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    @Override
    public void onSuccess(String response) {
        try {
            // Unlike the other callbacks, the dialog is not dismissed up front: each branch closes
            // it itself, and the PHONE branch deliberately leaves it open.
            JSONObject jSONObject = new JSONObject(String.valueOf(response));

            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                JSONObject jSONObject2 = jSONObject.getJSONObject("result").getJSONObject("verification");
                ForgotActivity activity2 = this.activity;
                String string = jSONObject2.getString("otp");
                Intrinsics.checkNotNullExpressionValue(string, "resObj.getString(\"otp\")");
                // Kept for the EMAIL check in ForgotClickListener, which compares the typed code
                // with this value ignoring case.
                activity2.otp = string;
                String string2 = jSONObject2.getString("forgotType");
                Intrinsics.checkNotNullExpressionValue(string2, "resObj.getString(\"forgotType\")");
                Intrinsics.checkNotNullParameter(string2, "<set-?>");
                // Static, so the value is shared across ForgotActivity instances and is what the
                // reset button later branches on.
                ForgotActivity.forgotType = string2;
                // E-mail OTPs are already sent by the server; phone OTPs are sent here by SMS
                if (StringsKt.equals(string2, "EMAIL", true)) {
                    Dialog dialog = this.activity.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        ForgotActivity.showOtpView(this.activity);
                        return;
                    } else {

                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;

                    }

                } else if (StringsKt.equals(ForgotActivity.forgotType, "PHONE", true)) {
                    ForgotActivity activity3 = this.activity;
                    String phoneNumber = this.phoneNumber;
                    Objects.requireNonNull(activity3);
                    // Prefixes +91 to the typed digits, so 9876543210 becomes +919876543210;
                    // verification times out after 60 seconds, is bound to this activity, and
                    // reports to PhoneVerificationCallback.
                    PhoneAuthProvider.getInstance().verifyPhoneNumber(Intrinsics.stringPlus("+91", phoneNumber), 60L, TimeUnit.SECONDS, activity3, new PhoneVerificationCallback(activity3));
                    return;
                } else {
                    // Any other type returns with the progress dialog still showing.
                    return;
                }

            } else{
                Dialog dialog2 = this.activity.dialog;
                if(dialog2 != null){
                    dialog2.dismiss();
                    CommonUtils commonUtils2 = CommonUtils.instance;
                    Context context2 = this.activity.context;
                    // A reply without a message key throws JSONException here and ends up in the
                    // parse-error toast below.
                    String string5 = jSONObject.getString("message");
                    Intrinsics.checkNotNullExpressionValue(string5, "jsonObject.getString(Api.PARAM_MESSAGE)");
                    CommonUtils.showToast(commonUtils2, context2, string5, 0, 4);
                    return;
                } else {

                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;

                }
            }

        } catch (JSONException unused) {
            Dialog dialog3 = this.activity.dialog;
            if (dialog3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;

            }
            dialog3.dismiss();
            CommonUtils commonUtils4 = CommonUtils.instance;

            Context context3 = this.activity.context;
            String string6 = this.activity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(commonUtils4, context3, string6, 0, 4);
        }
    }
}
