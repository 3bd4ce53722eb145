package com.welmenix.erp.crm.leads;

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

/** Signs Asha (user 7 of company 1) in to the in-process stub server, with the CRM leads rights. */
final class CrmLeadsTestSupport {
    static ErpServer signIn(Context context) throws Exception {
        ErpServer server = TestServer.start(context);
        JSONObject login = call(context, "Sessions", "login", "companyMasterKey", base64("acme"),
                "userMasterUsername", base64("admin"), "userMasterPassword", base64("secret"));
        ERP.Companion.getUserSession().accessToken = login.getJSONObject("result").getString("AT");
        ERP.Companion.getUserSession().userMasterId = "7";
        ERP.Companion.getCompanySession().companyMasterId = "1";
        SQLiteDatabase db = ERP.Companion.getDatabase().getWritableDatabase();
        for (String key : new String[]{"CRM_INQ_GNRLINQ", "CRM_SEARCH", "CRM_REMIND"}) {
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

    /** An inquiry for client 1 and product 1, saved as the add form sends it. */
    static void addInquiry(Context context, String date, String remark) throws Exception {
        call(context, "CRM", "addUpdateInquiry", "action", "add", "inquiryId", "0", "inquiryDate", date, "clientId", "1",
                "contactId", "0", "productId", "1", "solneToId", "1", "brariVelId", "2", "remark", remark);
    }

    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(), Base64.DEFAULT);
    }
}
