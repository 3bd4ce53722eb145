package com.welmenix.erp.facpur;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import erpserver.ErpServer;
import erpserver.TestServer;
import money.Currency;

/** Signs Kiran (user 10 of company 1, a buyer) in to the in-process stub server with the facility, purchase and account rights. */
final class FacpurTestSupport {
    static ErpServer signIn(Context context) throws Exception {
        ErpServer server = TestServer.start(context);
        JSONObject login = call(context, "Sessions", "login", "companyMasterKey", base64("acme"),
                "userMasterUsername", base64("buyer"), "userMasterPassword", base64("secret"));
        ERP.Companion.getUserSession().accessToken = login.getJSONObject("result").getString("AT");
        ERP.Companion.getUserSession().userMasterId = "10";
        ERP.Companion.getCompanySession().companyMasterId = "1";
        SQLiteDatabase db = ERP.Companion.getDatabase().getWritableDatabase();
        for (String key : new String[]{"PURCS_PURCS", "PURCS_APRVL_PURCSREQ", "ACCT_SALES_CRDTNOTE", "ACCT_PURCS_PURCSINVO", "ACCT_PURCS_DEBTNOTE", "ACCT_PURCS_PAYMTADV"}) {
            ContentValues rights = new ContentValues();
            rights.put("configKey", key);
            for (String role : new String[]{"roleViewAll", "roleView", "roleAdd", "roleUpdate", "roleApproval", "roleDelete", "rolePrint"}) {
                rights.put(role, "1");
            }
            db.insertWithOnConflict("RoleRights", null, rights, SQLiteDatabase.CONFLICT_REPLACE);
        }
        ArrayList<Currency> currencies = new ArrayList<>();
        currencies.add(new Currency("1", "Rupee", "INR", 1.0, true));
        ERP.Companion.getDatabase().saveCurrencies(currencies);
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

    /** Opens the picker on view and taps its row at position, as a user picks from the list. */
    static void pick(TextView picker, int position) {
        picker.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        row(list, position).performClick();
    }

    /** The row at position as the list lays it out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(), Base64.DEFAULT);
    }
}
