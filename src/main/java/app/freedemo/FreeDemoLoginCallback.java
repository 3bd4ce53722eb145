/*
 * Handles the reply to the free demo sign-in. Either outcome first dismisses the activity's
 * progress dialog, and an error or a responseCode other than 1 only shows a toast. On success the
 * company and then the user are written to the shared sessions and saved to the database. The
 * login type is then recorded, and the rights screen replaces the whole task.
 */
package app.freedemo;

import android.content.Intent;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.rights.RightsActivity;
import com.welmenix.erp.sessions.freedemo.LeadActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.login.Sessions;
import app.ui3.CommonUtils;

/**
 * Signs in with the free demo's unique id (WebApp webappUniqueIdAuth): keeps the demo company and
 * user with their tokens, login type "FREE_DEMO", then the rights screen.
 */
public final class FreeDemoLoginCallback implements ResponseListener {
    public final LeadActivity activity;

    public FreeDemoLoginCallback(LeadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        activity.pDialog.dismiss();
        CommonUtils.INSTANCE.showToast(activity.context, String.valueOf(message), 0);
    }

    @Override
    public void onSuccess(String response) {
        activity.pDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            if (!"1".equals(jsonObject.getString("responseCode"))) {
                CommonUtils.INSTANCE.showToast(activity.context, jsonObject.getString("message"), 0);
                return;
            }
            // Company fields are saved before the user object is read. If a user field is missing,
            // the company is still saved when the parse error toast shows.
            JSONObject company = jsonObject.getJSONObject("result").getJSONObject("companyMaster");
            Sessions companySession = ERP.Companion.getCompanySession();
            companySession.companyMasterId = company.getString("companyMasterId");
            companySession.companyMasterKey = company.getString("companyMasterKey");
            companySession.companyMasterName = company.getString("companyMasterName");
            ERP.Companion.getDatabase().saveCompanyMaster(companySession);
            JSONObject user = company.getJSONObject("userMaster");
            Sessions userSession = ERP.Companion.getUserSession();
            userSession.uniqueId = user.getString("uniqueId");
            userSession.userMasterId = user.getString("userMasterId");
            userSession.userMasterUsername = user.getString("userMasterUsername");
            userSession.setUserMasterName(user.getString("userMasterName"));
            userSession.setUserMasterMobile(user.getString("userMasterMobile"));
            // Stored as the session's accessToken, which ApiClient adds to every later request.
            userSession.accessToken = user.getString("AT");
            userSession.refreshToken = user.getString("RT");
            ERP.Companion.getDatabase().saveUserMaster(userSession);
            ERP.Companion.getDatabase().putProjectValue("LOGIN_TYPE", "FREE_DEMO");
            activity.startActivity(new Intent(activity.context, RightsActivity.class));
            // Clears this activity and the ones below it in the task, so Back from the rights
            // screen does not return to the lead screen.
            activity.finishAffinity();
        } catch (JSONException e) {
            CommonUtils.INSTANCE.showToast(activity.context, activity.getString(R.string.data_parse_error), 0);
        }
    }
}
