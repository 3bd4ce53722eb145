/*
 * Handles the result of the sign-in attempt made with the two-factor SMS code. The activity's
 * progress dialog is dismissed first in both outcomes. On success the 2FA dialog is closed and
 * LoginActivity.completeLogin receives the user record kept since construction. On failure the 2FA
 * dialog is left open and only a short toast appears.
 */
package app.login;

import android.app.Dialog;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.LoginActivity;

import org.json.JSONObject;

import app.ui3.CommonUtils;

/** The two-factor SMS code was checked: a right code completes the sign-in with the user's details. */
public final class OtpVerificationListener implements OnCompleteListener<AuthResult> {
    public final Dialog dialog2FA;
    public final LoginActivity activity;
    public final JSONObject userMaster;

    public OtpVerificationListener(Dialog dialog2FA, LoginActivity activity, JSONObject userMaster) {
        this.dialog2FA = dialog2FA;
        this.activity = activity;
        this.userMaster = userMaster;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        activity.dialog.dismiss();
        if (task.isSuccessful()) {
            dialog2FA.dismiss();
            LoginActivity.completeLogin(activity, userMaster);
        } else {
            CommonUtils.INSTANCE.showToast(activity.context, activity.getString(R.string.otp_not_verify), Toast.LENGTH_SHORT);
        }
    }
}
