package erpserver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.util.function.BooleanSupplier;

/** The stub ERP server for tests: started in-process on a free port with test data. */
public final class TestServer {

    /** Starts the server with erpserver/data.json and makes it the app's server address. */
    public static ErpServer start(Context context) throws Exception {
        ErpServer server = new ErpServer(new File(TestServer.class.getResource("data.json").toURI()), 0);
        // ApiClient.SETTINGS and ApiClient.SERVER_URL: the server address setting.
        context.getSharedPreferences("ERPSettings", Context.MODE_PRIVATE).edit()
                .putString("SERVER_URL", "http://localhost:" + server.port() + "/").commit();
        return server;
    }

    /** The running server's app configuration (the data file's webapp block), for a test to change. */
    public static org.json.JSONObject webapp(ErpServer server) {
        return server.webapp;
    }

    /** The records of a table of the running server, for a test to count what the app should show. */
    public static java.util.List<org.json.JSONObject> list(ErpServer server, String table, String... filters) {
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
}
