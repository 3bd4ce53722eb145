/*
 * Receives the result of the SMS-code sign-in during password recovery. It always closes the
 * activity's progress dialog first. On success it asks the activity to reset the password for the
 * given email or mobile; on failure it counts an attempt and shows the not-verified message.
 */
package signin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.ForgotActivity;

import app.ui3.CommonUtils;

/** The forgotten-password SMS code was checked: a right code sets the new password. */
public final class PhoneSignInListener implements OnCompleteListener<AuthResult> {
    public final ForgotActivity activity;
    public final String emailOrMobile;
    public final String newPassword;

    public PhoneSignInListener(ForgotActivity activity, String emailOrMobile, String newPassword) {
        this.activity = activity;
        this.emailOrMobile = emailOrMobile;
        this.newPassword = newPassword;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        activity.dialog.dismiss();
        if (task.isSuccessful()) {
            activity.resetPassword(emailOrMobile, newPassword);
        } else {
            activity.attemptCount++;
            CommonUtils.INSTANCE.showToast(activity.context, activity.getString(R.string.otp_not_verify), 0);
        }
    }
}
