/*
 * Handles the reply to a name and email update, holding the submitted values until the reply
 * arrives. Both callbacks close the activity's dialog and dialogOTP first. On success the reply's
 * message is shown whatever the code. Only a responseCode of "1" writes the held name and email
 * into the user object and saves the session to the database, after which the screen is refreshed.
 */
package app.login;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.ProfileActivity;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileDetailsUpdateCallback implements ResponseListener {

    public final ProfileActivity activity;
    public final String name;
    public final String email;

    @Override
    public void onError(String response) {
        activity.dialog.dismiss();
        activity.dialogOTP.dismiss();
        activity.updateUi();
        CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(response), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        activity.dialog.dismiss();
        activity.dialogOTP.dismiss();

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // The toast comes before the code check. A reply without a message key therefore
            // throws before any user data changes and lands in the parse-error branch.
            CommonUtils.showToast(CommonUtils.instance, activity.context, jsonObject.getString("message"), 0, 4);
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                ERP.AppContainer.getUser().setUserMasterName(name);
                ERP.AppContainer.getUser().setUserMasterEmail(email);
                ERP.Companion.getDatabase().saveUserMaster(ERP.Companion.getUserSession());
            }
            activity.updateUi();
        } catch (JSONException jsonException) {
            activity.dialog.dismiss();
            activity.dialogOTP.dismiss();
            activity.updateUi();
            CommonUtils.showToast(CommonUtils.instance, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
        }
    }
    public ProfileDetailsUpdateCallback(ProfileActivity profileActivity, String name, String email) {
        this.activity = profileActivity;
        this.name = name;
        this.email = email;
    }
}
