package app.fileupload;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.Base64;

import com.welmenix.erp.ERP;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import erpserver.ErpServer;
import erpserver.TestServer;

/** The sign-in path through ApiClient to the ERP server: sign in, then a signed-in request. */
@RunWith(RobolectricTestRunner.class)
public class SignInPathTest {

    @Test
    public void signInGivesATokenThatTheNextRequestCarries() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ErpServer server = TestServer.start(context);
        try {
            HashMap<String, String> login = new HashMap<>();
            login.put("systemProject", "Sessions");
            login.put("systemModuleFunction", "login");
            login.put("companyMasterKey", Base64.encodeToString("acme".getBytes(), Base64.DEFAULT));
            login.put("userMasterUsername", Base64.encodeToString("admin".getBytes(), Base64.DEFAULT));
            login.put("userMasterPassword", Base64.encodeToString("secret".getBytes(), Base64.DEFAULT));
            JSONObject signedIn = send(context, login);
            ERP.Companion.getUserSession().accessToken = signedIn.getJSONObject("result").getString("AT");

            HashMap<String, String> details = new HashMap<>();
            details.put("systemProject", "Sessions");
            details.put("systemModuleFunction", "getUserDetails");
            JSONObject user = send(context, details).getJSONObject("result").getJSONObject("userMaster");
            assertEquals("7", user.getString("userMasterId"));
            assertEquals("Asha", user.getString("userMasterName"));
        } finally {
            server.stop();
        }
    }

    private static JSONObject send(Context context, HashMap<String, String> params) throws Exception {
        String[] reply = new String[1];
        ApiClient.request(ApiClient.INSTANCE, context, params, new ResponseListener() {
            @Override
            public void onError(String message) {
                reply[0] = "{\"error\":" + JSONObject.quote(message) + "}";
            }

            @Override
            public void onSuccess(String response) {
                reply[0] = response;
            }
        }, null, null, 24);
        TestServer.await(() -> reply[0] != null);
        JSONObject json = new JSONObject(String.valueOf(reply[0]));
        assertEquals(json.toString(), "1", json.optString("responseCode"));
        return json;
    }
}
