package com.welmenix.erp.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.welmenix.erp.ERP;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import erpserver.ErpServer;
import erpserver.TestServer;

/** Starts the stub server, signs in as the test user (Asha) and grants the CMS screens' rights. */
final class CmsTestSession {
    private static final String[] RIGHTS = {"CMS_TENDR", "CMS_APRVL_TENDR", "CMS_APRVL_EMD", "CMS_APRVL_SDISD", "CMS_PROJ_ADM",
            "CMS_PROJ_USR", "CMS_WO", "CMS_FINC", "CMS_BIDDN"};

    static ErpServer start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ErpServer server = TestServer.start(context);
        HashMap<String, String> login = new HashMap<>();
        login.put("systemProject", "Sessions");
        login.put("systemModuleFunction", "login");
        login.put("companyMasterKey", Base64.encodeToString("acme".getBytes(), Base64.DEFAULT));
        login.put("userMasterUsername", Base64.encodeToString("admin".getBytes(), Base64.DEFAULT));
        login.put("userMasterPassword", Base64.encodeToString("secret".getBytes(), Base64.DEFAULT));
        String[] reply = new String[1];
        ApiClient.request(ApiClient.INSTANCE, context, login, new ResponseListener() {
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
        JSONObject signedIn = new JSONObject(reply[0]);
        assertEquals(reply[0], "1", signedIn.optString("responseCode"));
        ERP.Companion.getUserSession().accessToken = signedIn.getJSONObject("result").getString("AT");
        SQLiteDatabase db = ERP.Companion.getDatabase().getWritableDatabase();
        for (String key : RIGHTS) {
            db.execSQL("INSERT OR REPLACE INTO RoleRights (configKey, roleViewAll, roleView, roleAdd, roleUpdate, roleApproval, roleDelete, rolePrint)"
                    + " VALUES (?, '1', '1', '1', '1', '1', '1', '1')", new Object[]{key});
        }
        return server;
    }

    /** Waits for the replies until done holds, and fails if it never does. */
    static void until(BooleanSupplier done) throws InterruptedException {
        TestServer.await(done);
        assertTrue("timed out", done.getAsBoolean());
    }
}
