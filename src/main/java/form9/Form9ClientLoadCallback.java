/*
 * Handles the server reply to a client-list request for the add/update screen. On success it
 * closes the progress dialog, parses the JSON, appends each client as a SpinnerItem to the
 * activity's clientList, then calls setupClientSelection. Errors and non-success codes show a
 * toast.
 */
package form9;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.certificate.form9.AddUpdateForm9Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class Form9ClientLoadCallback implements ResponseListener {

    public final AddUpdateForm9Activity activity;

    public Form9ClientLoadCallback(AddUpdateForm9Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = activity.pDialog;
        dialog.dismiss();

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // A responseCode of "1", compared ignoring case, marks success; any other code shows
            // the server's message.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("client");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    // Items are appended, and entries already in clientList stay.
                    activity.clientList.add(new SpinnerItem(jsonObj.getString("clientId"), jsonObj.getString("clientName"),null,null,false,0,false,false,null,null,null,null,null,8188));
                }
            } else {
                CommonUtils.showToast(CommonUtils.INSTANCE,  activity.context,jsonObject.getString("message"), 0, 4);
            }
            // Runs for both success and non-success codes, but is skipped when parsing throws.
            AddUpdateForm9Activity.setupClientSelection(activity);
        } catch (JSONException e) {
            CommonUtils.showToast(CommonUtils.INSTANCE,  activity.context,activity.getString(R.string.data_parse_error), 0, 4);
        }
    }

    @Override
    public void onError(String response) {
        Dialog dialog = activity.pDialog;
        dialog.dismiss();
        // The raw error text is toasted, and a null response shows as "null".
        CommonUtils.showToast(CommonUtils.INSTANCE,  activity.context,  String.valueOf(response), 0, 4);
    }
}
