/*
 * Posts a screen's parameters and files to the ERP server as one multipart request. request
 * chooses the address and turns every parameter value into a string. It adds the signed-in company
 * id, user id and access token, then queues a FileUploadRequest whose reply goes to a
 * ResponseHandler wrapping the screen's ResponseListener. The request queue lives on the client
 * passed in and is created and started on first use, so later calls reuse it. The other static
 * methods forward their arguments to request unchanged.
 */
package app.fileupload;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.login.Sessions;

/**
 * The app's one way to the ERP server: a multipart POST of the screen's parameters and files,
 * whose JSON reply reaches the screen's ResponseListener through ResponseHandler.
 */
public final class ApiClient {
    /**
     * instance below is this same object, so either name reaches the same request queue.
     */
    public static final ApiClient INSTANCE = new ApiClient();
    public static final ApiClient instance = INSTANCE;

    /** The server address setting: this SharedPreferences file and key, R.string.server_url by default. */
    public static final String SETTINGS = "ERPSettings";
    public static final String SERVER_URL = "SERVER_URL";

    /**
     * Null until the first request through this client. From then on every request through it is
     * added to this same queue.
     */
    private RequestQueue queue;

    /**
     * Sends params with the signed-in company, user and access token added. url null means the
     * company's API address (ERP.apiUrl), "" the server address setting, which answers the WebApp
     * functions. In defaults, as in a Kotlin call with default arguments, bit 8 leaves out files and
     * bit 16 leaves out url.
     */
    public static void request(ApiClient client, Context context, Map<String, ?> params, ResponseListener listener,
                               ArrayList<FileData> files, String url, int defaults) {
        // Example: defaults 24 clears both files and url. Defaults 8 clears only files, so a url
        // passed in is still used.
        if ((defaults & 8) != 0) {
            files = null;
        }
        if ((defaults & 16) != 0) {
            url = null;
        }
        // A null url falls back to ERP.apiUrl. An empty result from either source is then replaced
        // by the stored server address, or by R.string.server_url when none is stored.
        String target = url != null ? url : ERP.apiUrl;
        if (target.isEmpty()) {
            target = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
                    .getString(SERVER_URL, context.getString(R.string.server_url));
        }
        HashMap<String, String> body = new HashMap<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // A null value is sent as an empty field and any other value as its toString, since
            // each parameter becomes a text part.
            body.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue().toString());
        }
        Sessions company = ERP.Companion.getCompanySession();
        Sessions user = ERP.Companion.getUserSession();
        // These are put after the caller's entries, so these three keys override any caller values
        // of the same names.
        body.put("companyMasterId", company.companyMasterId);
        body.put("userMasterId", user.userMasterId);
        body.put("accessToken", user.accessToken);
        // handler is passed in both listener positions, so both success and failure of this
        // request reach the screen's listener through it.
        ResponseHandler handler = new ResponseHandler(context, listener);
        FileUploadRequest request = new FileUploadRequest(target, new HashMap<>(), body,
                files == null ? new ArrayList<>() : files, context, handler, handler);
        // A POST may change data, so a slow reply is not sent again.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        // The queue is built with a disk cache named volley in the app's cache directory and a
        // HurlStack network, and started once. A RequestQueue built this way delivers replies on
        // the main thread.
        if (client.queue == null) {
            client.queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
            client.queue.start();
        }
        client.queue.add(request);
    }

    // The names callers use for request.
    public static void request$default(ApiClient client, Context context, Map<String, ?> params, ResponseListener listener, ArrayList<FileData> files, String url, int defaults) { request(client, context, params, listener, files, url, defaults); }
    /**
     * Every alias calls request with the same arguments, so the defaults bits mean the same in
     * each.
     */
    public static void post(ApiClient client, Context context, Map<String, ?> params, ResponseListener listener, ArrayList<FileData> files, String url, int defaults) { request(client, context, params, listener, files, url, defaults); }
    public static void post$default(ApiClient client, Context context, Map<String, ?> params, ResponseListener listener, ArrayList<FileData> files, String url, int defaults) { request(client, context, params, listener, files, url, defaults); }
    public static void sendRequest(ApiClient client, Context context, Map<String, ?> params, ResponseListener listener, ArrayList<FileData> files, String url, int defaults) { request(client, context, params, listener, files, url, defaults); }
    public static void sendRequest$default(ApiClient client, Context context, Map<String, ?> params, ResponseListener listener, ArrayList<FileData> files, String url, int defaults) { request(client, context, params, listener, files, url, defaults); }
    public static void callApi(ApiClient client, Context context, Map<String, ?> params, ResponseListener listener, ArrayList<FileData> files, String url, int defaults) { request(client, context, params, listener, files, url, defaults); }
    public static void callApi$default(ApiClient client, Context context, Map<String, ?> params, ResponseListener listener, ArrayList<FileData> files, String url, int defaults) { request(client, context, params, listener, files, url, defaults); }
    public static void send(ApiClient client, Context context, Map<String, ?> params, ResponseListener listener, ArrayList<FileData> files, String url, int defaults) { request(client, context, params, listener, files, url, defaults); }
    public static void postRequest(ApiClient client, Context context, Map<String, ?> params, ResponseListener listener, ArrayList<FileData> files, String url, int defaults) { request(client, context, params, listener, files, url, defaults); }
    public static void submitRequest$default(ApiClient client, Context context, Map<String, ?> params, ResponseListener listener, ArrayList<FileData> files, String url, int defaults) { request(client, context, params, listener, files, url, defaults); }
    public static void uploadRequest(ApiClient client, Context context, Map<String, ?> params, ResponseListener listener, ArrayList<FileData> files, String url, int defaults) { request(client, context, params, listener, files, url, defaults); }
}
