package com.welmenix.erp.crm.sales;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.welmenix.erp.ERP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import erpserver.ErpServer;
import erpserver.TestServer;
import money.Currency;

import static org.junit.Assert.assertTrue;

/** Signs in to the test server, as the login screen does, with the sales rights and the company's currency, before each CRM sales test. */
public abstract class SalesTestBase {
    protected Context context;
    protected ErpServer server;

    @Before
    public void signIn() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = TestServer.start(context);
        HashMap<String, String> login = new HashMap<>();
        login.put("systemProject", "Sessions");
        login.put("systemModuleFunction", "login");
        login.put("companyMasterKey", Base64.encodeToString("acme".getBytes(), Base64.DEFAULT));
        login.put("userMasterUsername", Base64.encodeToString("admin".getBytes(), Base64.DEFAULT));
        login.put("userMasterPassword", Base64.encodeToString("secret".getBytes(), Base64.DEFAULT));
        ERP.Companion.getUserSession().accessToken = new JSONObject(call(login)).getJSONObject("result").getString("AT");
        // The rights the dashboard keeps for the sales screens.
        SQLiteDatabase db = ERP.Companion.getDatabase().getWritableDatabase();
        for (String key : new String[]{"CRM_QUOT", "CRM_INVO", "CRM_RECPT"}) {
            db.execSQL("INSERT OR REPLACE INTO RoleRights (configKey, roleViewAll, roleView, roleAdd, roleUpdate, roleApproval, roleDelete, rolePrint)"
                    + " VALUES (?, '1', '1', '1', '1', '1', '1', '1')", new Object[]{key});
        }
        // The company's currencies, as the dashboard keeps them from its settings.
        ArrayList<Currency> currencies = new ArrayList<>();
        currencies.add(new Currency("1", "Rupee", "INR", 1.0, true));
        ERP.Companion.getDatabase().saveCurrencies(currencies);
    }

    /** Waits for the replies until done holds, and fails if it never does. */
    protected static void until(BooleanSupplier done) throws InterruptedException {
        TestServer.await(done);
        assertTrue("timed out", done.getAsBoolean());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Sends one request through the app's ApiClient and returns the reply. */
    protected String call(Map<String, String> params) throws InterruptedException {
        String[] reply = new String[1];
        ApiClient.request(ApiClient.INSTANCE, context, new HashMap<>(params), new ResponseListener() {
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
        return reply[0];
    }
}
