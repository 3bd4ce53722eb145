package com.welmenix.erp.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import com.welmenix.erp.ERP;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.AllRights;
import app.analytics.RoleRightsCache;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui3.CurrencyHelper;
import erpserver.ErpServer;
import erpserver.TestServer;
import money.DecimalSettings;

/**
 * Signs in as the login screen does, takes the company's currency as its settings reply gives it,
 * saves the store rights as the rights reply does (store 1 with inward, outward and stock), and
 * adds item "Bolt" (unit Nos) through the item master's save call.
 */
public abstract class StoreTestBase {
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
        ERP.Companion.getUserSession().accessToken = send(login).getJSONObject("result").getString("AT");
        DecimalSettings.defaultAmountText = "1";
        DecimalSettings.defaultCode = "₹";
        DecimalSettings.defaultAmount = 1.0;
        CurrencyHelper.baseCurrency = "₹";

        ArrayList<AllRights> rights = new ArrayList<>();
        String[][] modules = {{"1", "Inward", "STORE_INWARD"}, {"2", "Outward", "STORE_OUTWARD"}, {"3", "Stock", "STORE_STOCK"}};
        for (String[] module : modules) {
            rights.add(new AllRights(false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, module[0], module[1], module[2], "", null, "1", "1", "1", "1", "1",
                    "1", "1", "1", "1", "1", "Main Store", "false", null, null, false, false, 0, 71303167, 3968));
        }
        ERP.Companion.getDatabase().saveStoreInnerModuleRights(rights);
        ERP.Companion.getDatabase().saveRoleRights(rights, true);
        RoleRightsCache.lastConfigKey = "";

        HashMap<String, String> item = new HashMap<>();
        item.put("systemProject", "MasterOptions");
        item.put("systemModuleFunction", "addUpdateItem");
        item.put("action", "add");
        item.put("productId", "1");
        item.put("itemName", "Bolt");
        item.put("itemCode", "B-1");
        item.put("itemType", "Returnable");
        item.put("purchasePrice", "100");
        item.put("salePrice", "120");
        item.put("unitId", "1");
        item.put("unitName", "Nos");
        item.put("isSubItemsStatus", "false");
        send(item);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets a frame pass, so screens lay out and their spinners report their first selection. */
    protected static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** One request as the screens send it; the reply must succeed. */
    protected JSONObject send(HashMap<String, String> params) throws Exception {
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
        JSONObject json = new JSONObject(reply[0]);
        assertEquals(json.toString(), "1", json.optString("responseCode"));
        return json;
    }
}
