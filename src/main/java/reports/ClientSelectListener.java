/*
 * Handles the server reply to a client-list request: success parses each client into the
 * activity's clientList and opens the picker, whose selection writes the chosen id back to
 * activity.clientId, while errors only show a message.
 */
package reports;

import android.widget.Toast;

import com.welmenix.erp.R;
import com.welmenix.erp.certificate.stability.AddStabilityActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

/** The stability form's client list: fills clientList and binds the client picker to etClient. */
public final class ClientSelectListener implements ResponseListener {
    public final AddStabilityActivity activity;

    public ClientSelectListener(AddStabilityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.pDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // The response code is compared ignoring case, and any value other than "1" shows the
            // server's message instead of adding clients.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                JSONArray clients = jsonObject.getJSONObject("result").getJSONArray("client");
                for (int i = 0; i < clients.length(); i++) {
                    JSONObject client = clients.getJSONObject(i);
                    // Items are appended to whatever clientList already holds.
                    activity.clientList.add(new SpinnerItem(client.getString("clientId"), client.getString("clientName")));
                }
            } else {
                CommonUtils.INSTANCE.showToast(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            }
            // Runs after either branch, so the picker opens even after a failure toast, possibly
            // with an empty list.
            activity.clientSpinner.show(activity, activity.binding.etClient, activity.getString(R.string.select_client),
                    activity.clientList, position -> activity.clientId = activity.clientList.get(position).id, activity.clientId);
        } catch (JSONException e) {
            // Malformed JSON or a missing key lands here, and clients added before the failure
            // stay in the list.
            CommonUtils.INSTANCE.showToast(activity, activity.getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onError(String response) {
        activity.pDialog.dismiss();
        CommonUtils.INSTANCE.showToast(activity, String.valueOf(response), Toast.LENGTH_SHORT);
    }
}
