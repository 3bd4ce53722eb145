package com.welmenix.erp.tools;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.welmenix.erp.ERP;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import erpserver.ErpServer;
import erpserver.TestServer;

/** Signs Asha (user 7 of company 1) in to the in-process stub server, with every tools right. */
final class ToolsTestSupport {
    static ErpServer signIn(Context context) throws Exception {
        ErpServer server = TestServer.start(context);
        JSONObject login = call(context, "Sessions", "login", "companyMasterKey", base64("acme"),
                "userMasterUsername", base64("admin"), "userMasterPassword", base64("secret"));
        ERP.Companion.getUserSession().accessToken = login.getJSONObject("result").getString("AT");
        ERP.Companion.getUserSession().userMasterId = "7";
        ERP.Companion.getCompanySession().companyMasterId = "1";
        SQLiteDatabase db = ERP.Companion.getDatabase().getWritableDatabase();
        for (String key : new String[]{"TOOLS_TASK", "TOOLS_DLYREPT", "TOOLS_CONTC", "TOOLS_CLTLOC", "TOOLS_SEARCH"}) {
            ContentValues rights = new ContentValues();
            rights.put("configKey", key);
            for (String role : new String[]{"roleViewAll", "roleView", "roleAdd", "roleUpdate", "roleApproval", "roleDelete", "rolePrint"}) {
                rights.put(role, "1");
            }
            db.insertWithOnConflict("RoleRights", null, rights, SQLiteDatabase.CONFLICT_REPLACE);
        }
        return server;
    }

    /** One request through the app's client, as the screens send it; the parsed reply. */
    static JSONObject call(Context context, String project, String function, String... pairs) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("systemProject", project);
        params.put("systemModuleFunction", function);
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        String[] reply = new String[1];
        ApiClient.request(ApiClient.INSTANCE, context, params, new ResponseListener() {
            @Override
            public void onError(String message) {
                reply[0] = "{\"responseCode\":\"0\",\"message\":" + JSONObject.quote(message) + "}";
            }

            @Override
            public void onSuccess(String response) {
                reply[0] = response;
            }
        }, null, null, 24);
        TestServer.await(() -> reply[0] != null);
        return new JSONObject(reply[0]);
    }

    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(), Base64.DEFAULT);
    }
}
