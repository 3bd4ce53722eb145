/*
 * Receives the Firebase phone-verification events for a PHONE reset started by ForgotOtpCallback.
 * Each event closes the progress dialog that request left open. When the code is sent, the
 * verificationId is saved on the activity and the code entry view is shown; ForgotClickListener
 * later pairs that id with the typed code to sign in. A failure shows a verification-failed toast.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.ForgotActivity;

import kotlin.jvm.internal.Intrinsics;
import app.ui3.CommonUtils;

public final class PhoneVerificationCallback extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final ForgotActivity activity;

    public PhoneVerificationCallback(ForgotActivity forgotActivity) {
        this.activity = forgotActivity;
    }

    @Override
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
        Intrinsics.checkNotNullParameter(verificationId, "verificationId");
        Dialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
            ForgotActivity forgotActivity = this.activity;
            // Must be stored before the view appears: ForgotClickListener builds the credential
            // from this field, and without it the id becomes the text "null".
            forgotActivity.verificationId = verificationId;
            ForgotActivity.showOtpView(forgotActivity);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
        Intrinsics.checkNotNullParameter(phoneAuthCredential, "p0");
        Dialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }

    @Override
    public void onVerificationFailed(FirebaseException firebaseException) {
        Intrinsics.checkNotNullParameter(firebaseException, "p0");
        Dialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils commonUtils = CommonUtils.instance;
            Context context = this.activity.context;
            // One generic message is shown whatever the cause carried by the exception.
            String string = this.activity.getString(R.string.verification_failed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.verification_failed)");
            CommonUtils.showToast(commonUtils, context, string, 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
