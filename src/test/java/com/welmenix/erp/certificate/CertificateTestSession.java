package com.welmenix.erp.certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.util.Base64;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import erpserver.ErpServer;
import erpserver.TestServer;

/** Starts the stub server, signs in as the test user (Asha) and grants the certificate screens' rights. */
final class CertificateTestSession {
    static ErpServer start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ErpServer server = TestServer.start(context);
        HashMap<String, String> login = new HashMap<>();
        login.put("systemProject", "Sessions");
        login.put("systemModuleFunction", "login");
        login.put("companyMasterKey", Base64.encodeToString("acme".getBytes(), Base64.DEFAULT));
        login.put("userMasterUsername", Base64.encodeToString("admin".getBytes(), Base64.DEFAULT));
        login.put("userMasterPassword", Base64.encodeToString("secret".getBytes(), Base64.DEFAULT));
        JSONObject signedIn = call(login);
        ERP.Companion.getUserSession().accessToken = signedIn.getJSONObject("result").getString("AT");
        SQLiteDatabase db = ERP.Companion.getDatabase().getWritableDatabase();
        for (String key : new String[]{"CERTI_DASHBRD", "CERTI_FORM10", "CERTI_STBLTY", "CERTI_PWPRS", "CERTI_CETRFG", "CERTI_FORM9"}) {
            db.execSQL("INSERT OR REPLACE INTO RoleRights (configKey, roleViewAll, roleView, roleAdd, roleUpdate, roleApproval, roleDelete, rolePrint)"
                    + " VALUES (?, '1', '1', '1', '1', '1', '1', '1')", new Object[]{key});
        }
        return server;
    }

    /** Sends one request as the app does and returns the reply, which must succeed. */
    static JSONObject call(HashMap<String, String> params) throws Exception {
        String[] reply = new String[1];
        ApiClient.request(ApiClient.INSTANCE, RuntimeEnvironment.getApplication(), params, new ResponseListener() {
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
        JSONObject result = new JSONObject(reply[0]);
        assertEquals(reply[0], "1", result.optString("responseCode"));
        return result;
    }

    /** Waits for the replies until done holds, and fails if it never does. */
    static void until(BooleanSupplier done) throws InterruptedException {
        TestServer.await(done);
        assertTrue("timed out", done.getAsBoolean());
    }

    private static Intent request;

    /** Opens the screen the list's add or edit started, as the list started it. */
    static <T extends Activity> T opened(Activity from, Class<T> screen) {
        request = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), request.getComponent().getClassName());
        return Robolectric.buildActivity(screen, request).setup().get();
    }

    /** The list's row at position, laid out. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Confirms the question a form asks before it sends its report. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnConfirm).performClick();
    }

    /** Hands a form's saved result back to the list that opened it. */
    static void returned(Activity list, Activity form) {
        assertTrue(form.isFinishing());
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, null);
    }
}
