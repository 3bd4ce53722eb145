/*
 * Starts a local test server and signs in through the Sessions login call with base64-encoded
 * credentials. It stores the returned AT token on the shared user session, then fetches the user's
 * details and checks their id and name.
 */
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
            // The token is stored on the session before the next call, which is expected to carry
            // it from there.
            ERP.Companion.getUserSession().accessToken = TestServer.result(TestServer.call(context, "Sessions", "login",
                    "companyMasterKey", Base64.encodeToString("acme".getBytes(), Base64.DEFAULT),
                    "userMasterUsername", Base64.encodeToString("admin".getBytes(), Base64.DEFAULT),
                    "userMasterPassword", Base64.encodeToString("secret".getBytes(), Base64.DEFAULT))).getString("AT");

            JSONObject user = TestServer.result(TestServer.call(context, "Sessions", "getUserDetails")).getJSONObject("userMaster");
            assertEquals("7", user.getString("userMasterId"));
            assertEquals("Asha", user.getString("userMasterName"));
        } finally {
            TestServer.stop(server);
        }
    }
}
