package erpserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.volley.RequestQueue;
import com.welmenix.erp.ERP;

import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.login.Sessions;
import app.ui3.CommonUtils;

/** The stub ERP server for tests: started in-process on a free port with test data; signs in and sends requests as the app does. */
public final class TestServer {

    /** Starts the server with erpserver/data.json and makes it the app's server address. */
    public static ErpServer start(Context context) throws Exception {
        return start(context, new File(TestServer.class.getResource("data.json").toURI()));
    }

    /** Starts the server with the data file and makes it the app's server address. */
    public static ErpServer start(Context context, File data) throws Exception {
        ErpServer server = new ErpServer(data, 0);
        // ApiClient.SETTINGS and ApiClient.SERVER_URL: the server address setting.
        context.getSharedPreferences("ERPSettings", Context.MODE_PRIVATE).edit()
                .putString("SERVER_URL", "http://localhost:" + server.port() + "/").commit();
        return server;
    }

    /** Signs username in to company acme (1) as the login screen does and keeps company, tokens and user details in ERP.Companion's sessions. */
    public static void signIn(Context context, String username, String password) throws Exception {
        Sessions company = ERP.Companion.getCompanySession();
        company.companyMasterId = "1";
        company.companyMasterKey = "acme";
        company.companyMasterName = "Acme";
        JSONObject tokens = result(call(context, "Sessions", "login", "companyMasterKey", CommonUtils.INSTANCE.encodeBase64("acme"),
                "userMasterUsername", CommonUtils.INSTANCE.encodeBase64(username), "userMasterPassword", CommonUtils.INSTANCE.encodeBase64(password)));
        Sessions user = ERP.Companion.getUserSession();
        user.accessToken = tokens.getString("AT");
        user.refreshToken = tokens.getString("RT");
        JSONObject userMaster = result(call(context, "Sessions", "getUserDetails")).getJSONObject("userMaster");
        user.userMasterId = userMaster.getString("userMasterId");
        user.userMasterName = userMaster.getString("userMasterName");
        user.userMasterEmail = userMaster.getString("userMasterEmail");
        user.userMasterMobile = userMaster.getString("userMasterMobile");
        user.userMasterDOB = userMaster.getString("userMasterDOB");
        user.uniqueId = userMaster.getString("uniqueId");
    }

    /** Gives the signed-in user every role of each config key, as the rights reply saves them in RoleRights. */
    public static void grant(String... configKeys) {
        for (String key : configKeys) {
            ERP.Companion.getDatabase().getWritableDatabase().execSQL("INSERT OR REPLACE INTO RoleRights (configKey, roleViewAll, roleView,"
                    + " roleAdd, roleUpdate, roleApproval, roleDelete, rolePrint) VALUES (?, '1', '1', '1', '1', '1', '1', '1')", new Object[]{key});
        }
    }

    /** One request of project's function through the app's ApiClient, as the screens send it; the parsed reply. */
    public static JSONObject call(Context context, String project, String function, String... pairs) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("systemProject", project);
        params.put("systemModuleFunction", function);
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        return call(context, params);
    }

    /** One request through the app's ApiClient; the parsed reply, responseCode "0" and the message when it fails. */
    public static JSONObject call(Context context, Map<String, String> params) throws Exception {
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
        await(() -> reply[0] != null);
        return new JSONObject(String.valueOf(reply[0]));
    }

    /** The result of a reply, which must have succeeded. */
    public static JSONObject result(JSONObject reply) throws Exception {
        assertEquals(reply.toString(), "1", reply.optString("responseCode"));
        return reply.getJSONObject("result");
    }

    /**
     * Stops the server at a test's end. The app's requests still on their way are cancelled first,
     * so that a reply, or a failure once the server is gone, is not delivered in the next test.
     */
    public static void stop(ErpServer server) {
        try {
            Field queue = ApiClient.class.getDeclaredField("queue");
            queue.setAccessible(true);
            if (queue.get(ApiClient.INSTANCE) != null) {
                ((RequestQueue) queue.get(ApiClient.INSTANCE)).cancelAll(request -> true);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        server.stop();
    }

    /** Makes the server answer project's function with what reply gives (it may also wait), as the real server may answer. */
    public static void answer(ErpServer server, String project, String function, java.util.concurrent.Callable<JSONObject> reply) {
        server.on(project, function, req -> reply.call());
    }

    /** The running server's app configuration (the data file's webapp block), for a test to change. */
    public static JSONObject webapp(ErpServer server) {
        return server.webapp;
    }

    /** The records of a table of the running server, for a test to count what the app should show. */
    public static java.util.List<JSONObject> list(ErpServer server, String table, String... filters) {
        return server.list(table, filters);
    }

    /** Runs the main looper, where Volley delivers replies, until done or 10 seconds pass. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Waits for the replies until done holds, and fails if it never does. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        await(done);
        assertTrue("timed out", done.getAsBoolean());
    }
}
