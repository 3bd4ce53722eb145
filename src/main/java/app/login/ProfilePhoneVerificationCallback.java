/*
 * Phone verification callbacks for ProfileActivity that switch between its two dialogs. Every
 * event first dismisses activity.dialog. After that, onCodeSent shows dialogOTP and saves the
 * verification id on the activity, onVerificationCompleted does nothing more, and
 * onVerificationFailed adds a toast.
 */
package app.login;

import app.ui3.CommonUtils;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePhoneVerificationCallback extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {

    public final ProfileActivity activity;

    @Override
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken resendingToken) {
        Intrinsics.checkNotNullParameter(verificationId, "verificationId");
        activity.dialog.dismiss();
        activity.dialogOTP.show();

        /*Firebase*/
        activity.verificationId = verificationId;
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential phoneCredential) {
        Intrinsics.checkNotNullParameter(phoneCredential, "p0");
        // Automatic completion only closes the progress dialog. The credential is not used here,
        // and the OTP dialog is never shown on this path.
        activity.dialog.dismiss();
    }

    @Override
    public void onVerificationFailed(FirebaseException firebaseException) {
        Intrinsics.checkNotNullParameter(firebaseException, "p0");
        activity.dialog.dismiss();
        CommonUtils.showToast(CommonUtils.instance, activity.context,
                activity.getString(R.string.verification_failed), 0, 4);
    }

    public ProfilePhoneVerificationCallback(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }
}
