/*
 * Handles the buttons of the forgot-password screen, chosen by an action code: 0 goes back, 1
 * requests a one-time code for the typed e-mail or mobile, and any other value checks the form and
 * resets the password. The request step sends a forgotPassword call whose reply, handled by
 * ForgotOtpCallback, stores the expected code on the activity and sets the static
 * ForgotActivity.forgotType. The reset step reads that state, so its EMAIL and PHONE branches only
 * do their work after a reply has set it. For EMAIL the typed code is compared locally and
 * resetPassword is called. For PHONE the code is checked through a Firebase sign-in that uses the
 * verificationId stored by PhoneVerificationCallback.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.PhoneAuthProvider;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.ForgotActivity;

import java.util.HashMap;

import app.fileupload.ApiClient;
import app.ui.binding.ActivityForgotBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import signin.PhoneSignInListener;
import app.ui3.CommonUtils;

public final class ForgotClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 and 1 are specific buttons, every other value is the final
     * reset button.
     */
    public final int action;
    public final ForgotActivity activity;

    public ForgotClickListener(ForgotActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0: back, 1: request an OTP, otherwise: verify the OTP and reset the password
        switch (this.action) {
            case 0:
                ComponentActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Going through the back-press dispatcher runs any registered back callbacks, just
                // as the system Back button would.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                ForgotActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                ActivityForgotBinding addEditParticipantBinding = activity2.binding;
                if (addEditParticipantBinding != null) {
                    // Trimmed, so input made only of spaces counts as empty in the check that
                    // follows.
                    String emailOrMobile = StringsKt.trim(String.valueOf(addEditParticipantBinding.emailMobileInput.getText())).toString();
                    if (CommonUtils.instance.isNullOrEmpty(emailOrMobile)) {
                        ActivityForgotBinding addEditParticipantBinding2 = activity2.binding;
                        if (addEditParticipantBinding2 != null) {
                            addEditParticipantBinding2.emailMobileInput.setError(activity2.getString(R.string.please_enter_email_or_ten_digit_mobile));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Dialog dialog = activity2.dialog;
                        if (dialog != null) {
                            // The progress dialog stays open until ForgotOtpCallback, or for phone
                            // resets PhoneVerificationCallback, dismisses it.
                            dialog.show();
                            HashMap hashMap = new HashMap();
                            hashMap.put("systemProject", "Sessions");
                            hashMap.put("systemModuleFunction", "forgotPassword");
                            // The company key comes from the saved company session and passes
                            // through CommonUtils.encodeBase64 before sending, unlike the company
                            // screen, which sends the key as typed.
                            hashMap.put("companyMasterKey", CommonUtils.INSTANCE.encodeBase64(ERP.Companion.getCompanySession().companyMasterKey));
                            hashMap.put("userMasterEmailMobile", emailOrMobile);
                            // The typed contact is handed to the callback, which uses it as the
                            // phone number when the reply's forgotType is PHONE.
                            ApiClient.request(ApiClient.INSTANCE, activity2.context, hashMap, new ForgotOtpCallback(activity2, emailOrMobile), null, null, 24);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                ForgotActivity activity3 = this.activity;

                Intrinsics.checkNotNullParameter(activity3, "this$0");
                ActivityForgotBinding addEditParticipantBinding3 = activity3.binding;
                ActivityForgotBinding addEditParticipantBinding4;
                ActivityForgotBinding addEditParticipantBinding5;
                ActivityForgotBinding addEditParticipantBinding6;
                if (addEditParticipantBinding3 != null) {
                    // All four fields are read and trimmed first, then checked in a fixed order:
                    // contact, code present, e-mail code match, new password present, confirmation
                    // match. Only the first failing check reports, and the click stops there.
                    String emailOrMobile = StringsKt.trim(String.valueOf(addEditParticipantBinding3.emailMobileInput.getText())).toString();
                    addEditParticipantBinding4 = activity3.binding;
                    if (addEditParticipantBinding4 != null) {
                        String otp = StringsKt.trim(String.valueOf(addEditParticipantBinding4.otpInput.getText())).toString();
                        addEditParticipantBinding5 = activity3.binding;
                        if (addEditParticipantBinding5 != null) {
                            String newPassword = StringsKt.trim(String.valueOf(addEditParticipantBinding5.passwordInput.getText())).toString();
                            addEditParticipantBinding6 = activity3.binding;
                            if (addEditParticipantBinding6 != null) {
                                String confirmPassword = StringsKt.trim(String.valueOf(addEditParticipantBinding6.confirmPasswordInput.getText())).toString();
                                if (CommonUtils.instance.isNullOrEmpty(emailOrMobile)) {
                                    ActivityForgotBinding _binding = activity3.binding;
                                    if (_binding != null) {
                                        _binding.emailMobileInput.setError(activity3.getString(R.string.please_enter_email_or_ten_digit_mobile));
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else if (CommonUtils.instance.isNullOrEmpty(otp)) {
                                    ActivityForgotBinding addEditParticipantBinding7 = activity3.binding;
                                    if (addEditParticipantBinding7 != null) {
                                        TextInputEditText textInputEditText = addEditParticipantBinding7.otpInput;

                                        String string = activity3.getString(R.string.please_enter_otp);

                                        textInputEditText.setError(string);

                                        return;

                                    } else {

                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;

                                    }

                                } else if (StringsKt.equals(ForgotActivity.forgotType, "EMAIL", true) && !StringsKt.equals(activity3.otp, otp, true)) {

                                    ActivityForgotBinding addEditParticipantBinding8 = activity3.binding;
                                    if (addEditParticipantBinding8 != null) {

                                        TextInputEditText textInputEditText = addEditParticipantBinding8.otpInput;
                                        String string = activity3.getString(R.string.otp_not_verify);

                                        textInputEditText.setError(string);

                                        return;

                                    } else {

                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;

                                    }

                                } else if (CommonUtils.instance.isNullOrEmpty(newPassword)) {

                                    addEditParticipantBinding4 = activity3.binding;
                                    if (addEditParticipantBinding4 != null) {

                                        TextInputEditText textInputEditText = addEditParticipantBinding4.passwordInput;
                                        String string = activity3.getString(R.string.please_enter_password);

                                        textInputEditText.setError(string);

                                        return;

                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;

                                    }
                                } else if (!StringsKt.equals(newPassword, confirmPassword, false)) {

                                    CommonUtils commonUtils = CommonUtils.instance;

                                    Context context = activity3.context;
                                    String string = activity3.getString(R.string.new_and_confirm_password_not_match);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.new_a…nfirm_password_not_match)");

                                    CommonUtils.showToast(commonUtils, context, string, 0, 4);

                                    return;

                                } else if (StringsKt.equals(ForgotActivity.forgotType, "EMAIL", true)) {

                                    // The e-mail code has already matched, so the reset goes
                                    // straight to the activity without a dialog being shown here.
                                    activity3.resetPassword(emailOrMobile, newPassword);
                                    return;
                                } else if (StringsKt.equals(ForgotActivity.forgotType, "PHONE", true)) {

                                    // Phone attempts are capped: while attemptCount is 0, 1 or 2 a
                                    // sign-in is tried, and at 3 or more the user is told to
                                    // resend instead. This listener only reads the counter and
                                    // never changes it.
                                    if (activity3.attemptCount < 3) {
                                        Dialog dialog = activity3.dialog;
                                        if (dialog != null) {

                                            dialog.show();
                                            // The credential pairs the stored verificationId with
                                            // the typed code; String.valueOf gives the text "null"
                                            // if no id was stored. PhoneSignInListener receives
                                            // the contact and the new password along with the
                                            // sign-in result.
                                            activity3.auth.signInWithCredential(PhoneAuthProvider.getCredential(String.valueOf(activity3.verificationId), otp)).addOnCompleteListener(new PhoneSignInListener(activity3, emailOrMobile, newPassword));
                                            return;

                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                            throw null;

                                        }
                                    } else {

                                        CommonUtils commonUtils2 = CommonUtils.instance;
                                        Context context2 = activity3.context;
                                        String string2 = activity3.getString(R.string.please_try_to_resend);
                                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.please_try_to_resend)");

                                        CommonUtils.showToast(commonUtils2, context2, string2, 0, 4);

                                        return;

                                    }

                                } else {

                                    // Any other forgotType value ends the click without a message.
                                    return;

                                }

                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
