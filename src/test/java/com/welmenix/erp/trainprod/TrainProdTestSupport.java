package com.welmenix.erp.trainprod;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.ERP;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import erpserver.ErpServer;
import erpserver.TestServer;

/** Signs Asha (user 7 of company 1) in to the in-process stub server; requests and views for the tests. */
final class TrainProdTestSupport {
    static ErpServer signIn(Context context) throws Exception {
        ErpServer server = TestServer.start(context);
        JSONObject login = call(context, "Sessions", "login", "companyMasterKey", base64("acme"),
                "userMasterUsername", base64("admin"), "userMasterPassword", base64("secret"));
        ERP.Companion.getUserSession().accessToken = login.getJSONObject("result").getString("AT");
        ERP.Companion.getUserSession().userMasterId = "7";
        ERP.Companion.getCompanySession().companyMasterId = "1";
        return server;
    }

    /** One request through the app's client, as the screens send it; the parsed reply. */
    static JSONObject call(Context context, String project, String function, String... pairs) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("systemProject", project);
        params.put("systemModuleFunction", function);
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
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
        TestServer.await(() -> reply[0] != null);
        return new JSONObject(reply[0]);
    }

    /** A training of client 1 (type 1) at the training hall, saved as the form sends it; its id. */
    static String addTraining(Context context) throws Exception {
        call(context, "Project", "addUpdateProjectTraining", "action", "add", "trainingId", "0", "dateOfTraining", "10-12-2026",
                "dateOfIssue", "12-12-2026", "clientId", "1", "trainingLocationType", "Training Location",
                "trainingLocation", "Training Hall, Bhosari", "trainingProjectTypeId", "1", "deliveredId", "1");
        return "1";
    }

    /** The row at position of a list, laid out so that its adapter has bound it. */
    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(position);
    }

    /** Taps the view with id in the latest dialog shown. */
    static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(), Base64.DEFAULT);
    }
}
