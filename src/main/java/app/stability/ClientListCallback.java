/*
 * Receives the server reply for the client list: it closes the activity's progress dialog, then on
 * a response code of "1" appends one SpinnerItem per client to the activity's clientList, and
 * otherwise shows the server's message. In both of those cases it then opens the selection dialog
 * over tvClient with that list, a ClientSelectCallback to handle the choice, and the activity's
 * current clientId as the preselected value. A JSON error instead shows a parse-error message and
 * opens no dialog.
 */
package app.stability;

import android.app.Dialog;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.certificate.stability.StabilityListActivity;

import app.ui3.CommonUtils;

import app.ui.binding.ActivityTorneZoListBinding;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import app.fileupload.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;

public final class ClientListCallback implements ResponseListener {
    public ClientListCallback(StabilityListActivity activity) {
        this.activity = activity;
    }

    public final StabilityListActivity activity;

    @Override
    public void onError(String response) {
        // The progress dialog is dismissed first on both paths, so it does not stay up after a
        // reply; pDialog must already be set.
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        // String.valueOf turns a null error into the text "null" rather than failing.
        CommonUtils.showMessage$default(CommonUtils.instance, this.activity.host, String.valueOf(response), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        try {
            // A null response becomes the text "null", which is not a JSON object, so it ends in
            // the catch below.
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // The comparison ignores case; a missing responseCode throws and goes to the catch.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("client");
                int len = jsonArray.length();
                // Entries are appended to whatever clientList already holds, and nothing is
                // cleared here. A missing clientId or clientName throws partway through, leaving
                // the earlier entries added.
                for (int i = 0; i < len; i++) {
                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                    StabilityListActivity stabilityListActivity = this.activity;
                    ArrayList<SpinnerItem> arrayList = stabilityListActivity.clientList;
                    String string = jsonObject2.getString("clientId");
                    String string2 = jsonObject2.getString("clientName");
                    SpinnerItem spinnerItem = new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188);
                    arrayList.add(spinnerItem);
                }
            } else {
                CommonUtils commonUtils = CommonUtils.instance;
                StabilityListActivity stabilityListActivity2 = this.activity;
                StabilityListActivity stabilityListActivity3 = stabilityListActivity2.host;
                String string3 = jsonObject.getString("message");
                CommonUtils.showMessage$default(commonUtils, stabilityListActivity3, string3, 0, 4);
            }
            // Runs after either branch, so the dialog still opens when the server reported
            // failure, listing only what clientList held before.
            StabilityListActivity stabilityListActivity4 = this.activity;
            SelectionDialog selectionDialog = stabilityListActivity4.selectionDialog;
            StabilityListActivity stabilityListActivity5 = stabilityListActivity4.host;
            ActivityTorneZoListBinding activityTorneZoListBinding = stabilityListActivity4.binding;
            TextView textView = activityTorneZoListBinding.tvClient;
            String string4 = activity.getString(R.string.select_client);
            ArrayList<SpinnerItem> arrayList = stabilityListActivity4.clientList;
            ClientSelectCallback clientListener = new ClientSelectCallback(stabilityListActivity4);
            String str = stabilityListActivity4.clientId;
            selectionDialog.show(stabilityListActivity5, textView, string4, arrayList, clientListener, str);
        } catch (JSONException e) {
            CommonUtils commonUtils = CommonUtils.instance;
            StabilityListActivity stabilityListActivity3 = this.activity;
            StabilityListActivity stabilityListActivity4 = stabilityListActivity3.host;
            String string5 = stabilityListActivity3.getString(R.string.data_parse_error);
            CommonUtils.showMessage$default(commonUtils, stabilityListActivity4, string5, 0, 4);
        }
    }
}
