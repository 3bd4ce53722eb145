package com.welmenix.erp.masteroptions;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.Base64;
import android.view.View;

import com.welmenix.erp.ERP;

import java.util.HashMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import erpserver.ErpServer;
import erpserver.TestServer;

import static org.robolectric.Shadows.shadowOf;

/** Signs in to the test server, as the login screen does, before each master options test. */
public abstract class MasterOptionsTestBase {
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
        ERP.Companion.getUserSession().accessToken = new JSONObject(reply[0]).getJSONObject("result").getString("AT");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The drawable resource a view's background was set from. */
    protected static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    protected static void assertBackground(int drawable, View view) {
        assertEquals(drawable, background(view));
    }
}
