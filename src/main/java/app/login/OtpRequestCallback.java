/*
 * Handles the reply to a verification-code request by reading and writing ProfileActivity's
 * dialog, dialogOTP, emailOtp and updateUi directly. Every path first dismisses activity.dialog.
 * Only a responseCode of "1" stores the code and opens dialogOTP. Errors, other codes and
 * unparseable replies refresh the screen and show a toast.
 */
package app.login;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.ProfileActivity;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class OtpRequestCallback implements ResponseListener {

    public final ProfileActivity activity;

    @Override
    public void onError(String response) {
        activity.dialog.dismiss();
        activity.updateUi();
        CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(response), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        activity.dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            String responseCode = jsonObject.getString("responseCode");

            if (StringsKt.equals(responseCode, "1", true)) {
                // Expects the shape {"result":{"verification":{"otp":...}}}. Any missing level
                // throws JSONException, so emailOtp stays unchanged and the parse-error branch
                // runs instead of opening dialogOTP.
                JSONObject resObj = jsonObject.getJSONObject("result");
                resObj = resObj.getJSONObject("verification");

                activity.emailOtp = resObj.getString("otp");

                activity.dialogOTP.show();
            } else {
                activity.updateUi();
                CommonUtils.showToast(CommonUtils.instance, activity.context, jsonObject.getString("message"), 0, 4);
            }
        } catch (JSONException jsonException) {
            activity.updateUi();
            CommonUtils.showToast(CommonUtils.instance, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
        }
    }

    public OtpRequestCallback(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }
}
