package com.welmenix.erp.crm.sales;

import android.content.Context;

import com.welmenix.erp.ERP;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import erpserver.ErpServer;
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
        TestServer.stop(server);
    }
}
