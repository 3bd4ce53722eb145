/*
 * Reacts to the three verification events of a Firebase phone sign-in for LoginActivity. When a
 * code is sent, its id goes into the activity field verificationId, and the resend token passed
 * with it is dropped. An automatic completion triggers no sign-in step, and a failure shows a
 * toast on the activity's context.
 */
package app.login;

import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.sessions.LoginActivity;

import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives phone-verification events for LoginActivity. Only the verification id is kept.
 */
public final class LoginPhoneVerificationCallback extends com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final LoginActivity activity;

    public LoginPhoneVerificationCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
    public final void onCodeSent(String verificationId, com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken token) {
        Intrinsics.checkNotNullParameter(verificationId, "verificationId");
        // Each call replaces any id stored earlier.
        this.activity.verificationId = verificationId;
    }

    @Override // com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
    public final void onVerificationCompleted(com.google.firebase.auth.PhoneAuthCredential phoneCredential) {
        // The credential is only null-checked, so an automatic or instant verification does not
        // sign the user in from this callback.
        Intrinsics.checkNotNullParameter(phoneCredential, "phoneAuthCredential");
    }

    @Override // com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
    public final void onVerificationFailed(com.google.firebase.FirebaseException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The error details are not shown. The user gets only a generic failure message.
        CommonUtils commonUtils = CommonUtils.instance;
        LoginActivity loginActivity = this.activity;
        // Both the context and the message text come from the activity this callback was built
        // with.
        Context context = loginActivity.context;
        String string = loginActivity.getString(R.string.verification_failed);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.verification_failed)");
        CommonUtils.showToast(commonUtils, context, string, 0, 4);
    }
}
