/*
 * Completion callback of a Firebase auth task for the given mobile. It closes the activity's
 * dialog before it checks the outcome.
 */
package app.dispatch;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.ProfileActivity;

import app.ui3.CommonUtils;

/** The SMS code for a new mobile was checked: a right code saves the mobile. */
public final class MobileVerificationListener implements OnCompleteListener<AuthResult> {
    public final ProfileActivity activity;
    public final String mobile;

    public MobileVerificationListener(ProfileActivity activity, String mobile) {
        this.activity = activity;
        this.mobile = mobile;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        activity.dialog.dismiss();
        if (task.isSuccessful()) {
            // The mask 3 leaves the first two arguments at their defaults, so only the mobile is
            // passed on.
            ProfileActivity.updateContact$default(activity, null, null, mobile, 3);
        } else {
            // A wrong code only raises the activity's attempt count and shows a toast.
            activity.otpAttempts++;
            CommonUtils.INSTANCE.showToast(activity.context, activity.getString(R.string.otp_not_verify), 0);
        }
    }
}
