/*
 * Handles the server's app-configuration reply during the splash flow and decides which screen
 * comes next. onSuccess parses the JSON. When both the response code and the web-app status equal
 * "1", it stores the API URL in ERP and the token-validity settings on the SplashActivity. It then
 * compares three version fields against 127 to choose between the in-app update screen, a blocking
 * dialog, a dismissible dialog or SplashActivity.continueToApp. Other statuses clear stored rights
 * and then open the maintenance screen or show a message. Transport errors and parse failures end
 * in a toast.
 */
package app.clicks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenix.erp.ERP;
import com.welmenix.erp.ERPInAppUpdateActivity;
import com.welmenix.erp.R;
import com.welmenix.erp.SplashActivity;
import com.welmenix.erp.UnderMaintenanceActivity;

import app.ui.binding.AppUpdateDialogBinding;
import app.ui3.CommonUtils;
import app.fileupload.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class AppConfigCallback implements ResponseListener {
	/**
	 * Splash screen that supplies the context, receives the stored settings, and is either
	 * continued or finished from here.
	 */
	public final SplashActivity activity;

	@Override
	public void onError(String error) {
		// String.valueOf turns a null error into the text "null" instead of throwing.
		CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(error), 0, 4);
	}

	@Override
	public void onSuccess(String response) {
		try {
			// A null response becomes the text "null", which fails to parse and ends in the
			// parse-error toast below.
			JSONObject jsonObject = new JSONObject(String.valueOf(response));
			JSONObject resObj;
			// The comparison ignores case; any other responseCode clears rights and shows the
			// server's message.
			if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
				resObj = jsonObject.getJSONObject("result").getJSONObject("webappControl");
				if (StringsKt.equals(resObj.getString("webappStatus"), "1", true)) {
					String apiUrl = resObj.getString("apiUrl");
					// Stored before any version check, so the base URL is set even when the flow
					// stops at an update dialog or the permission prompt.
					ERP.apiUrl = apiUrl;
					SplashActivity splashActivity = this.activity;
					String validityPeriodType = resObj.getString("webappAccessTokenValidityPeriodType");
					splashActivity.validityPeriodType = validityPeriodType;
					SplashActivity splashActivity2 = this.activity;
					String validityPeriodValue = resObj.getString("webappAccessTokenValidityPeriodValue");
					splashActivity2.validityPeriodValue = validityPeriodValue;
					// The dialog is built for both dialog branches, and it is created even on the
					// path that continues without showing it.
					AppUpdateDialogBinding bindingAppUpdateDialog = AppUpdateDialogBinding.inflate(this.activity.getLayoutInflater());
					CommonUtils commonUtils = CommonUtils.instance;
					Context context = this.activity.context;
					ConstraintLayout root = bindingAppUpdateDialog.getRoot();
					Dialog dialogAppUpdate = commonUtils.createDialog(context, root);
					// The in-app version is checked first, then major, then minor. For example,
					// values 100, 130 and 200 give the blocking dialog, because 100 is not above
					// 127 but 130 is.
					String webappERPInAppUpdateVersion = resObj.getString("webappERPInAppUpdateVersion");
					// Server versions above 127 call for an update
					if (Integer.parseInt(webappERPInAppUpdateVersion) > 127) {
						// Both storage permissions must be granted (checkSelfPermission returns 0
						// for granted) before the in-app update screen opens.
						boolean hasPermissions = ContextCompat.checkSelfPermission((Activity) this.activity.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
							&& ContextCompat.checkSelfPermission((Activity) this.activity.context, "android.permission.READ_EXTERNAL_STORAGE") == 0;
						if (hasPermissions) {
							this.activity.startActivity(new Intent(this.activity.context, ERPInAppUpdateActivity.class)
								.putExtra("webappERPInAppUpdateDownloadUrl", resObj.getString("webappERPInAppUpdateDownloadUrl")));
						} else {
							Context ctx = this.activity.context;
							String[] permissions = {
								"android.permission.WRITE_EXTERNAL_STORAGE",
								"android.permission.READ_EXTERNAL_STORAGE"
							};
							// The result is delivered to the splash activity with request code 3.
							// The return skips finishAffinity, so the splash stays under the
							// permission prompt.
							ActivityCompat.requestPermissions((Activity) ctx, permissions, 3);
							return;
						}
					} else {
						String webappMajorUpdateVersion = resObj.getString("webappMajorUpdateVersion");
						if (Integer.parseInt(webappMajorUpdateVersion) > 127) {
							// An immediate update offers no "Not now".
							bindingAppUpdateDialog.btnNotNow.setVisibility(View.GONE);
							bindingAppUpdateDialog.tvUpdateMessage.setText(this.activity.getString(R.string.update_required_immediate));
							dialogAppUpdate.show();
						} else {
							String webappMinorUpdateVersion = resObj.getString("webappMinorUpdateVersion");
							if (Integer.parseInt(webappMinorUpdateVersion) > 127) {
								bindingAppUpdateDialog.btnNotNow.setVisibility(View.VISIBLE);
								bindingAppUpdateDialog.tvUpdateMessage.setText(this.activity.getString(R.string.update_required_flexible));
								dialogAppUpdate.show();
							} else {
								// No version is above 127, so the splash flow goes on without
								// showing the dialog.
								SplashActivity.continueToApp(this.activity);
							}
						}
						// Listeners are attached on every path through this branch, including when
						// the dialog stays hidden. Mode 1 makes "Not now" dismiss the dialog and
						// continue.
						bindingAppUpdateDialog.btnNotNow.setOnClickListener(new DialogButtonListener(dialogAppUpdate, this.activity, 1));
						bindingAppUpdateDialog.btnUpdate.setOnClickListener(new ClickActionHandler(dialogAppUpdate, this.activity, resObj));
						// Returning skips finishAffinity, so the splash stays behind the dialog
						// until a button is pressed.
						return;
					}
				} else if (StringsKt.equals(resObj.getString("webappStatus"), "0", true)
						|| StringsKt.equals(resObj.getString("webappStatus"), "2", true)) {
					// A status of "0" or "2" clears stored rights before the maintenance screen
					// opens with its message.
					ERP.Companion.getDatabase().clearAllRights();
					this.activity.startActivity(new Intent(this.activity.context, UnderMaintenanceActivity.class)
						.putExtra("message", this.activity.getString(R.string.under_construction_be_patient)));
				} else {
					// For any other status, rights are cleared and a toast is shown. The return
					// leaves the splash open with no navigation.
					ERP.Companion.getDatabase().clearAllRights();
					CommonUtils.showToast(CommonUtils.instance, this.activity.context, this.activity.getString(R.string.app_disable), 0, 4);
					return;
				}
				// Reached after the in-app update screen or the maintenance screen has been
				// started. It closes the splash and the activities beneath it in the task.
				this.activity.finishAffinity();
			} else {
				ERP.Companion.getDatabase().clearAllRights();
				String message = jsonObject.getString("message");
				CommonUtils.showToast(CommonUtils.instance, this.activity.context, message, 0, 4);
			}
		} catch (JSONException | NumberFormatException e) {
			// A non-numeric version value throws NumberFormatException, which also ends here as
			// the parse-error toast.
			CommonUtils.showToast(
				CommonUtils.instance,
				this.activity.context,
				this.activity.getString(R.string.data_parse_error),
				0,
				4
			);
		}
	}

	public AppConfigCallback(SplashActivity activity) {
		this.activity = activity;
	}
}
