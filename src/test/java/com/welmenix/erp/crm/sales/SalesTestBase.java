package com.welmenix.erp.crm.sales;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.ERP;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;
import money.Currency;

/** Signs in to the test server, as the login screen does, with the sales rights and the company's currency, before each CRM sales test. */
public abstract class SalesTestBase {
    protected Context context;
    protected ErpServer server;

    @Before
    public void signIn() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = TestServer.start(context);
        TestServer.signIn(context, "admin", "secret");
        // The rights the dashboard keeps for the sales screens.
        TestServer.grant("CRM_QUOT", "CRM_INVO", "CRM_RECPT");
        // The company's currencies, as the dashboard keeps them from its settings.
        ArrayList<Currency> currencies = new ArrayList<>();
        currencies.add(new Currency("1", "Rupee", "INR", 1.0, true));
        ERP.Companion.getDatabase().saveCurrencies(currencies);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The row of list that shows text, as the screen draws it. */
    protected static View row(RecyclerView list, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View shown = Finger.find(list, text);
        assertNotNull("no row shows \"" + text + "\"", shown);
        while (shown.getParent() != list) {
            shown = (View) shown.getParent();
        }
        return shown;
    }
}
