/*
 * Handles the server reply to a client-list request for the Form 10 list screen. Each reply first
 * dismisses the activity's progress dialog. A reply whose responseCode is "1" has every entry of
 * result.client appended to the activity's clientList as a SpinnerItem of id and name; any other
 * code toasts the server message. Either way the selection dialog then opens on tvClient with the
 * current list, preselecting selectedClientId and routing the choice to
 * Form10ClientSelectListener.
 */
package certificate.form10.ui;

import com.welmenix.erp.R;
import com.welmenix.erp.certificate.form10.Form10ListActivity;

import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import android.widget.Toast;

public final class Form10ClientListCallback implements ResponseListener {

    public final Form10ListActivity activity;

    public Form10ClientListCallback(Form10ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String response) {
        activity.pDialog.dismiss();
        CommonUtils.INSTANCE.showToast(activity.context, String.valueOf(response), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(String response) {

        JSONObject jsonObject;
        JSONArray jsonArray;
        JSONObject jsonObj;
        int i;

        activity.pDialog.dismiss();
        try {
            jsonObject = new JSONObject(String.valueOf(response));
            // getString throws JSONException when responseCode is absent, which skips both
            // branches and the dialog and ends in the parse-error toast.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {

                jsonArray = jsonObject.getJSONObject("result")
                        .getJSONArray("client");

                for (i = 0; i < jsonArray.length(); i++) {
                    jsonObj = jsonArray.getJSONObject(i);

                    // Entries are added to whatever clientList already holds, in server order; a
                    // malformed entry partway through the array leaves the earlier ones already
                    // added.
                    activity.clientList.add(
                            new SpinnerItem(
                                    jsonObj.getString("clientId"),
                                    jsonObj.getString("clientName")
                            )
                    );
                }
            } else {
                CommonUtils.instance.showToast(
                        activity.context,
                        jsonObject.getString("message")
                , Toast.LENGTH_SHORT);
            }

            // Shown even after a reply other than "1", listing only the items clientList already
            // holds.
            activity.selectionDialog.show(
                    activity.context,
                    activity.binding.tvClient,
                    activity.getString(R.string.select_client),
                    activity.clientList,
                    new Form10ClientSelectListener(activity),
                    activity.selectedClientId
            );

        } catch (JSONException e) {
            CommonUtils.instance.showToast(
                    activity.context,
                    activity.getString(R.string.data_parse_error)
            , Toast.LENGTH_SHORT);
        }
    }
}
