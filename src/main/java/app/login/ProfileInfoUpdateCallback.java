/*
 * Handles the reply to an update of name, email and mobile number, keeping the submitted values
 * until the reply arrives. Every path dismisses the activity's dialog and refreshes the screen.
 * Only a responseCode of "1" copies the three values into the user session and saves that session
 * to the database. The reply's message is shown whatever the code.
 */
package app.login;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.ProfileActivity;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class ProfileInfoUpdateCallback implements ResponseListener {

    public final ProfileActivity activity;
    public final String name;
    public final String email;
    public final String phone;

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
            // A missing responseCode throws JSONException here, so nothing is saved and the
            // parse-error toast replaces the message.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                ERP.Companion.getUserSession().setUserMasterName(name);
                ERP.Companion.getUserSession().setUserMasterEmail(email);
                ERP.Companion.getUserSession().setUserMasterMobile(phone);
                ERP.Companion.getDatabase().saveUserMaster(ERP.Companion.getUserSession());
            }

            activity.updateUi();
            // The message is read after the save. A "1" reply without a message therefore still
            // updates the session before falling into the parse-error branch.
            CommonUtils.showToast(CommonUtils.instance, activity.context, jsonObject.getString("message"), 0, 4);

        } catch (JSONException jsonException) {
            activity.updateUi();
            CommonUtils.showToast(CommonUtils.instance, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
        }
    }

    public ProfileInfoUpdateCallback(ProfileActivity profileActivity, String name, String email, String phone) {
        this.activity = profileActivity;
        this.name = name;
        this.email = email;
        this.phone = phone;
    }
}
