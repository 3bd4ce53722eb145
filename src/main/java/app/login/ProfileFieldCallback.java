/*
 * Handles the reply to a check on one profile field and, when it passes, starts the matching
 * verification step on ProfileActivity. The field name is matched against the activity's
 * typeMobile and typeEmail, ignoring case. A match sets otpType and then calls verifyPhone or
 * verifyEmail with the held phone or email. Any other outcome closes the dialog and refreshes the
 * screen; a failure code or bad JSON also shows a toast.
 */
package app.login;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.ProfileActivity;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileFieldCallback implements ResponseListener {

    public final ProfileActivity activity;
    public final String field;
    public final String phone;
    public final String email;

    @Override
    public void onError(String response) {
        activity.dialog.dismiss();
        activity.updateUi();
        CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(response), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        // Unlike the error path, this method does not dismiss activity.dialog up front. On the
        // mobile and email branches the dialog is still showing when verifyPhone or verifyEmail is
        // called.
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));

            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                if (StringsKt.equals(field, activity.typeMobile, true)) {
                    activity.otpType = activity.typeMobile;

                    ProfileActivity.verifyPhone(activity, phone);
                } else if (StringsKt.equals(field, activity.typeEmail, true)) {
                    activity.otpType = activity.typeEmail;

                    ProfileActivity.verifyEmail(activity, email);
                } else {
                    activity.dialog.dismiss();
                    activity.updateUi();
                }
            } else {
                activity.dialog.dismiss();
                activity.updateUi();
                CommonUtils.showToast(CommonUtils.instance, activity.context, jsonObject.getString("message"), 0, 4);
            }
        } catch (JSONException jsonException) {
            activity.dialog.dismiss();
            activity.updateUi();
            CommonUtils.showToast(CommonUtils.instance, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
        }
    }

    public ProfileFieldCallback(String field, ProfileActivity profileActivity, String phone, String email) {
        this.field = field;
        this.activity = profileActivity;
        this.phone = phone;
        this.email = email;
    }
}
