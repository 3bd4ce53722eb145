package com.welmenix.erp.store;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.welmenix.erp.ERP;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.AllRights;
import app.analytics.RoleRightsCache;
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
        TestServer.signIn(context, "admin", "secret");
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
        TestServer.result(TestServer.call(context, item));
    }

    @After
    public void stopServer() {
        TestServer.stop(server);
    }

    /** Lets a frame pass, so screens lay out and their spinners report their first selection. */
    protected static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
