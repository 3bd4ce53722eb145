/*
 * Handles a server reply after which AddMitaRaActivity's list should be reloaded. The progress
 * dialog is dismissed first on every path. A responseCode of "1", compared without regard to case,
 * calls refreshList and shows no toast. Any other code shows the server's message, and an error or
 * an unparsable reply shows a toast.
 */
package app.mitara;

import com.welmenix.erp.R;
import com.welmenix.erp.project.mitara.AddMitaRaActivity;

import app.fileupload.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class MitaRaRefreshCallback implements ResponseListener {
    public final AddMitaRaActivity activity;

    public MitaRaRefreshCallback(AddMitaRaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String result) {
        activity.pDialog.dismiss();
        CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, String.valueOf(result), 0, 4);
    }

    @Override
    public void onSuccess(String result) {
        activity.pDialog.dismiss();
        try {
            // A null reply becomes the text "null", fails to parse, and is caught below.
            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                activity.refreshList();
            } else {
                CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, jsonObject.getString("message"), 0, 4);
            }
        } catch (JSONException e) {
            CommonUtils.showToast(
                    CommonUtils.INSTANCE,
                    activity.context,
                    activity.getString(R.string.data_parse_error),
                    0,
                    4
            );
        }
    }
}
