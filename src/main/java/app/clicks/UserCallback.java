/*
 * Handles the user-profile reply in the splash flow. On responseCode "1" it copies the userMaster
 * fields into the user session from ERP.AppContainer, saves that session to the database and opens
 * the rights screen. On any other code it shows the server message, clears the user session and
 * opens login. Both paths then finish the splash and the activities beneath it. Malformed JSON
 * only shows a parse-error toast.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.SplashActivity;
import com.welmenix.erp.rights.RightsActivity;
import com.welmenix.erp.sessions.LoginActivity;

import app.login.Sessions;
import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class UserCallback implements ResponseListener {
	public final SplashActivity activity;

	@Override
	public void onError(String error) {
		CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(error), 0, 4);
	}

	@Override
	public void onSuccess(String response) {
		try {
			JSONObject jsonObject = new JSONObject(String.valueOf(response));
			if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
				// If any field is missing, the JSONException comes before saveUserMaster. The
				// session may then hold some new values, but the database is not written.
				JSONObject resultObj = jsonObject.getJSONObject("result");
				JSONObject userData = resultObj.getJSONObject("userMaster");
				ERP.ErpSession session = ERP.AppContainer;
				Sessions user = session.getUserSession();
				String uniqueId = userData.getString("uniqueId");
				// Some fields are assigned directly and others through setters; all of them go
				// into the same session object saved below.
				user.uniqueId = uniqueId;
				String userId = userData.getString("userMasterId");
				user.userMasterId = userId;
				String username = userData.getString("userMasterUsername");
				user.userMasterUsername = username;
				String displayName = userData.getString("userMasterName");
				user.setUserMasterName(displayName);
				String email = userData.getString("userMasterEmail");
				user.setUserMasterEmail(email);
				String mobile = userData.getString("userMasterMobile");
				user.setUserMasterMobile(mobile);
				String dob = userData.getString("userMasterDOB");
				user.setUserMasterDOB(dob);
				String doa = userData.getString("userMasterDOA");
				user.setUserMasterDOA(doa);
				String designation = userData.getString("userMasterDesignation");
				user.userMasterDesignation = designation;
				String profileUrl = userData.getString("userMasterProfileImageUrl");
				user.userMasterProfileImageUrl = profileUrl;
				// Persists the session only after every field has been filled.
				session.getDatabase().saveUserMaster(session.getUserSession());
				this.activity.startActivity(new Intent(this.activity.context, RightsActivity.class));
			} else {
				CommonUtils commonUtils = CommonUtils.instance;
				Context context = this.activity.context;
				String message = jsonObject.getString("message");
				CommonUtils.showToast(commonUtils, context, message, 0, 4);
				// Unlike the company callback, this path clears the user session rather than all
				// rights.
				ERP.Companion.getDatabase().clearUserSession();
				this.activity.startActivity(new Intent(this.activity.context, LoginActivity.class));
			}
			// Runs after either the rights screen or login has been started.
			this.activity.finishAffinity();
		} catch (JSONException e) {
			CommonUtils commonUtils = CommonUtils.instance;
			Context context = this.activity.context;
			String error = this.activity.getString(R.string.data_parse_error);
			CommonUtils.showToast(commonUtils, context, error, 0, 4);
		}
	}

	public UserCallback(SplashActivity activity) {
		this.activity = activity;
	}
}
