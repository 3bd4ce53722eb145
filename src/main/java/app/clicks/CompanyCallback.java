/*
 * Processes the company lookup reply in the splash flow. When responseCode and statusAndroid are
 * both "1", it copies the company id, key and name into the company session from ERP.AppContainer
 * and saves that session to the database. It then goes to user setup if an access token is stored,
 * or else clears the user session and opens login. Every other reply shows the server message,
 * clears rights and opens company-group selection.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.SplashActivity;
import com.welmenix.erp.sessions.CompanyGroupActivity;
import com.welmenix.erp.sessions.LoginActivity;

import app.login.Sessions;
import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class CompanyCallback implements ResponseListener {
	public final SplashActivity activity;

	@Override
	public void onError(String error) {
		CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(error), 0, 4);
	}

	@Override
	public void onSuccess(String response) {
		try {
			JSONObject jsonObject = new JSONObject(String.valueOf(response));
			// A responseCode other than "1" goes to the outer else, which handles it the same way
			// as a disabled company.
			if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
				JSONObject resObj = jsonObject.getJSONObject("result").getJSONObject("webappCompany");
				if (StringsKt.equals(resObj.getString("statusAndroid"), "1", true)) {
					ERP.ErpSession session = ERP.AppContainer;
					Sessions company = session.getCompanySession();
					String companyId = resObj.getString("companyMasterId");
					company.setCompanyMasterId(companyId);
					String companyKey = resObj.getString("companyMasterKey");
					company.setCompanyMasterKey(companyKey);
					String companyName = resObj.getString("companyMasterName");
					company.setCompanyMasterName(companyName);
					// Saves the same session object that was just filled, so the stored record
					// holds these three values.
					session.getDatabase().saveCompanyMaster(session.getCompanySession());
					// A non-empty access token from an earlier login skips the login screen.
					if (!CommonUtils.INSTANCE.isNullOrEmpty(session.getUserSession().accessToken)) {
						SplashActivity.navigateToUserSetup(this.activity);
						// Returns before finishAffinity, so navigateToUserSetup decides what
						// happens to the splash.
						return;
					} else {
						// Clears the user session before login so no old user data remains.
						session.getDatabase().clearUserSession();
						this.activity.startActivity(new Intent(this.activity.context, LoginActivity.class));
					}
				} else {
					CommonUtils commonUtils = CommonUtils.instance;
					Context context = this.activity.context;
					// The message is read from the top-level object, not from webappCompany. If it
					// is missing, the JSONException skips the rights clear and shows the
					// parse-error toast.
					String message = jsonObject.getString("message");
					CommonUtils.showToast(commonUtils, context, message, 0, 4);
					ERP.Companion.getDatabase().clearAllRights();
					this.activity.startActivity(new Intent(this.activity.context, CompanyGroupActivity.class));
				}
			} else {
				CommonUtils commonUtils = CommonUtils.instance;
				Context context = this.activity.context;
				String message = jsonObject.getString("message");
				CommonUtils.showToast(commonUtils, context, message, 0, 4);
				ERP.Companion.getDatabase().clearAllRights();
				this.activity.startActivity(new Intent(this.activity.context, CompanyGroupActivity.class));
			}
			// Closes the splash and the activities under it after login or company-group selection
			// has been started.
			this.activity.finishAffinity();
		} catch (JSONException e) {
			CommonUtils commonUtils = CommonUtils.instance;
			Context context = this.activity.context;
			String error = this.activity.getString(R.string.data_parse_error);
			CommonUtils.showToast(commonUtils, context, error, 0, 4);
		}
	}

	public CompanyCallback(SplashActivity activity) {
		this.activity = activity;
	}
}
