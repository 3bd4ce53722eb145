/*
 * Handles the reply to a MitaRa save. It acts like the refresh handler except on success, where it
 * shows the server's message, clears the form through AddMitaRaActivity.clearFields, and then
 * reloads the list. Every path dismisses the progress dialog that MitaRaClickListener showed
 * before posting.
 */
package app.mitara;

import com.welmenix.erp.R;
import com.welmenix.erp.project.mitara.AddMitaRaActivity;

import app.fileupload.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class MitaRaSaveCallback implements ResponseListener {
    public final AddMitaRaActivity activity;

    public MitaRaSaveCallback(AddMitaRaActivity activity) {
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
            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, jsonObject.getString("message"), 0, 4);
                // clearFields is static and takes the activity as an argument. It runs before the
                // list is reloaded.
                AddMitaRaActivity.clearFields(activity);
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
