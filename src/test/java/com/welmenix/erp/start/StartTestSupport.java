package com.welmenix.erp.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welmenix.erp.ERP;

import org.json.JSONObject;

import java.util.HashMap;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.login.Sessions;
import app.ui3.CommonUtils;
import erpserver.TestServer;

/** What the start tests share: the next screen an activity opens, and a stored sign-in. */
public final class StartTestSupport {

    /** The next activity a started, once a server reply has opened it; null after 10 seconds. */
    public static Intent nextStarted(Activity a) throws InterruptedException {
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Signs in to company acme as the LoginActivity does and stores company and user, tokens included. */
    public static void signIn(Context context, String username, String password) throws Exception {
        ERP.apiUrl = "";
        Sessions company = ERP.Companion.getCompanySession();
        company.companyMasterId = "1";
        company.companyMasterKey = "acme";
        company.companyMasterName = "Acme";
        ERP.Companion.getDatabase().saveCompanyMaster(company);
        HashMap<String, String> login = new HashMap<>();
        login.put("systemProject", "Sessions");
        login.put("systemModuleFunction", "login");
        login.put("companyMasterKey", CommonUtils.INSTANCE.encodeBase64("acme"));
        login.put("userMasterUsername", CommonUtils.INSTANCE.encodeBase64(username));
        login.put("userMasterPassword", CommonUtils.INSTANCE.encodeBase64(password));
        JSONObject tokens = send(context, login);
        Sessions user = ERP.Companion.getUserSession();
        user.accessToken = tokens.getString("AT");
        user.refreshToken = tokens.getString("RT");
        HashMap<String, String> details = new HashMap<>();
        details.put("systemProject", "Sessions");
        details.put("systemModuleFunction", "getUserDetails");
        JSONObject userMaster = send(context, details).getJSONObject("userMaster");
        user.userMasterId = userMaster.getString("userMasterId");
        user.userMasterName = userMaster.getString("userMasterName");
        user.userMasterEmail = userMaster.getString("userMasterEmail");
        user.userMasterMobile = userMaster.getString("userMasterMobile");
        user.userMasterDOB = userMaster.getString("userMasterDOB");
        user.uniqueId = userMaster.getString("uniqueId");
        ERP.Companion.getDatabase().saveUserMaster(user);
        ERP.Companion.getDatabase().putProjectValue("LOGIN_TYPE", "PAID");
    }

    private static JSONObject send(Context context, HashMap<String, String> params) throws Exception {
        String[] reply = new String[1];
        ApiClient.request(ApiClient.INSTANCE, context, params, new ResponseListener() {
            @Override
            public void onError(String message) {
                reply[0] = "{}";
            }

            @Override
            public void onSuccess(String response) {
                reply[0] = response;
            }
        }, null, null, 24);
        TestServer.await(() -> reply[0] != null);
        return new JSONObject(String.valueOf(reply[0])).getJSONObject("result");
    }
}
