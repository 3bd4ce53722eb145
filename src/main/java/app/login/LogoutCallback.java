/*
 * Handles the reply to a logout request. Both callbacks first dismiss the given dialog, then
 * either show the error text or parse the reply as JSON. Only a responseCode of "1" clears the
 * stored user session, opens LoginActivity and finishes the activity stack; any other code only
 * shows the reply's message.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.LoginActivity;
import com.welmenix.erp.sessions.ProfileActivity;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogoutCallback implements ResponseListener {

    public final Dialog dialog;
    public final Context context;
    public final ProfileActivity activity;

    @Override
    public void onError(String response) {
        dialog.dismiss();
        CommonUtils.showToast(CommonUtils.instance, context, String.valueOf(response), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        dialog.dismiss();

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));

            // The compare ignores case. A missing responseCode or message key throws JSONException
            // and ends in the parse-error toast. Because the message toast runs first, a reply
            // without a message never clears the session.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                CommonUtils.showToast(CommonUtils.instance, context, jsonObject.getString("message"), 0, 4);

                ERP.Companion.getDatabase().clearUserSession();

                // startActivity runs before finishAffinity, which finishes this activity and the
                // ones below it in its task with the same affinity, so LoginActivity is left as
                // the next screen.
                activity.startActivity(new Intent(context, LoginActivity.class));
                activity.finishAffinity();

            } else {
                CommonUtils.showToast(CommonUtils.instance, context, jsonObject.getString("message"), 0, 4);
            }
        } catch (JSONException jsonException) {
            CommonUtils.showToast(CommonUtils.instance, context, activity.getString(R.string.data_parse_error), 0, 4);
        }
    }

    public LogoutCallback(Dialog dialog, Context context, ProfileActivity activity) {
        this.dialog = dialog;
        this.context = context;
        this.activity = activity;
    }
}
