package com.welmenix.erp;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

import app.clicks.AppConfigCallback;
import app.clicks.CompanyCallback;
import app.clicks.UserCallback;
import app.db.ErpDatabaseHelper;
import app.fileupload.ApiClient;
import app.ui3.CommonUtils;
import base.BaseActivity;
import com.welmenix.erp.sessions.CompanyGroupActivity;

/**
 * The launcher. Asks the server for the app configuration (AppConfigCallback), then goes on as
 * the stored session says: the company screen, the company check (CompanyCallback) and login, or
 * the signed-in user's details (UserCallback) and rights.
 */
public final class SplashActivity extends BaseActivity {
    /** The access token's validity period from the configuration, sent with the next sign-in. */
    public String validityPeriodType = "";
    public String validityPeriodValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        requestAppConfig();
    }

    /** The WebApp configuration comes from the server address setting (url ""). */
    public final void requestAppConfig() {
        HashMap<String, String> map = new HashMap<>();
        map.put("systemProject", "WebApp");
        map.put("systemModuleFunction", "webappControl");
        ApiClient.request(ApiClient.INSTANCE, context, map, new AppConfigCallback(this), null, "", 8);
    }

    /** Request code 3: the storage permissions the in-app update asked for; the configuration is read again. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 3) {
            requestAppConfig();
        }
    }

    /**
     * Keeps the configuration's values, then checks the stored company with the server; with no
     * company stored yet the company screen opens.
     */
    public static void continueToApp(SplashActivity activity) {
        ErpDatabaseHelper db = ERP.Companion.getDatabase();
        db.putProjectValue("API_URL", ERP.apiUrl);
        db.putProjectValue("ACCESS_TOKEN_VALIDITY_PERIOD_TYPE", activity.validityPeriodType);
        db.putProjectValue("ACCESS_TOKEN_VALIDITY_PERIOD_VALUE", activity.validityPeriodValue);
        String companyMasterKey = ERP.Companion.getCompanySession().companyMasterKey;
        if (CommonUtils.INSTANCE.isNullOrEmpty(companyMasterKey)) {
            activity.startActivity(new Intent(activity.context, CompanyGroupActivity.class));
            activity.finishAffinity();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("systemProject", "WebApp");
        map.put("systemModuleFunction", "webappCompanyAuth");
        map.put("companyMasterKey", companyMasterKey);
        ApiClient.request(ApiClient.INSTANCE, activity.context, map, new CompanyCallback(activity), null, "", 8);
    }

    /** A stored sign-in: the user's details from the server, then the rights screen. */
    public static void navigateToUserSetup(SplashActivity activity) {
        HashMap<String, String> map = new HashMap<>();
        map.put("systemProject", "Sessions");
        map.put("systemModuleFunction", "getUserDetails");
        ApiClient.request(ApiClient.INSTANCE, activity.context, map, new UserCallback(activity), null, null, 24);
    }
}
