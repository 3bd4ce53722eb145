/*
 * Handles the server reply to a client-list request on the Form 9 list screen. It dismisses the
 * progress dialog, parses the JSON and appends each client to the activity's clientList, then
 * opens the client selection dialog anchored on tvClient. Picking a client there goes to
 * Form9ListClientSelectListener, which stores clientId and reloads or empties the list.
 */
package form9;

import android.app.Dialog;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.certificate.form9.Form9ListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.ActivityTorneZoListBinding;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class Form9ListClientCallback implements ResponseListener {

    public final Form9ListActivity activity;

    public Form9ListClientCallback(Form9ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = activity.pDialog;
        dialog.dismiss();

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // Success is a responseCode of "1", ignoring case. Otherwise the server message is
            // toasted, and the dialog still opens with whatever clientList holds.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("client");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    activity.clientList.add( new SpinnerItem(jsonObj.getString("clientId"), jsonObj.getString("clientName"),null,null,false,0,false,false,null,null,null,null,null,8188));
                }
            } else {
                CommonUtils.showToast(CommonUtils.INSTANCE, activity.context,jsonObject.getString("message"), 0, 4);
            }
            SelectionDialog selectionDialog = activity.clientSelectionDialog;
            Form9ListActivity context = activity.context;
            ActivityTorneZoListBinding binding = activity.binding;
            TextView tvClient = binding.tvClient;
            String title = activity.getString(R.string.select_client);
            Form9ListActivity  listActivity = activity;
            Form9ListClientSelectListener listener = new Form9ListClientSelectListener(listActivity);
            listActivity = activity;
            // The current clientId is passed along with the list, and the title comes from the
            // select_client string.
            selectionDialog.show(context, tvClient, title, listActivity.clientList, listener, listActivity.clientId);

        } catch (JSONException e) {
            // A parse failure anywhere above skips the dialog and shows a generic error.
            CommonUtils.showToast(CommonUtils.INSTANCE, activity.context,activity.getString(R.string.data_parse_error), 0, 4);
        }
    }

    @Override
    public void onError(String response) {
        Dialog dialog = activity.pDialog;
        dialog.dismiss();
        // Network errors toast the raw text and open no dialog.
        CommonUtils.showToast(CommonUtils.INSTANCE, activity.context,String.valueOf(response), 0, 4);
    }
}
