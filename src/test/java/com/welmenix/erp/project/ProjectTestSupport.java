package com.welmenix.erp.project;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.ERP;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import erpserver.ErpServer;
import erpserver.TestServer;

/** The project tests' shared steps: the stub server, a signed-in admin with every project right, screens and rows. */
final class ProjectTestSupport {
    private ProjectTestSupport() {
    }

    /** Starts the stub server and signs in as its admin (user 7). */
    static ErpServer signIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ErpServer server = TestServer.start(context);
        String[] keys = {"PROJ_ADM_INQFLW", "PROJ_ADM_ACTPROJ", "PROJ_APRVL_COPREQ"};
        for (String key : keys) {
            ERP.Companion.getDatabase().getWritableDatabase().execSQL("INSERT OR REPLACE INTO RoleRights (configKey, roleViewAll, roleView,"
                    + " roleAdd, roleUpdate, roleApproval, roleDelete, rolePrint) VALUES (?, '1', '1', '1', '1', '1', '1', '1')", new Object[]{key});
        }
        ERP.Companion.getUserSession().accessToken = send("Sessions", "login", "companyMasterKey", encode("acme"),
                "userMasterUsername", encode("admin"), "userMasterPassword", encode("secret")).getString("AT");
        return server;
    }

    /** A request through the app's ApiClient; returns the reply's result. */
    static JSONObject send(String project, String function, String... params) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("systemProject", project);
        map.put("systemModuleFunction", function);
        for (int i = 0; i < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        String[] reply = new String[1];
        ApiClient.request(ApiClient.INSTANCE, RuntimeEnvironment.getApplication(), map, new ResponseListener() {
            @Override
            public void onError(String message) {
                reply[0] = "{\"message\":" + JSONObject.quote(message) + "}";
            }

            @Override
            public void onSuccess(String response) {
                reply[0] = response;
            }
        }, null, null, 24);
        TestServer.await(() -> reply[0] != null);
        JSONObject json = new JSONObject(reply[0]);
        assertEquals(json.toString(), "1", json.optString("responseCode"));
        return json.getJSONObject("result");
    }

    /** An inquiry of client 1, project type 1, commencing on date. */
    static void addProject(String name, String date) throws Exception {
        send("Project", "addUpdateProject", "action", "add", "projectId", "0", "clientId", "1", "projectTypeId", "1",
                "projectName", name, "commencementDate", date, "tentativeCompletionDate", date);
    }

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Row position of list as the adapter binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(), Base64.DEFAULT);
    }
}
