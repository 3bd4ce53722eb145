/*
 * Handles the server's reply to the create-notes request sent by CreateNotesClickListener. Both
 * paths first dismiss the progress dialog shown before the request and then report the outcome in
 * a toast. On success the screen also closes.
 */
package cms.createnotes.listeners;

import android.app.Activity;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.createnotes.AddCMSCreateNotesActivity;

import app.ui3.CommonUtils;
import app.fileupload.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class CreateNotesApiCallback implements ResponseListener {
    public final AddCMSCreateNotesActivity activity;

    @Override
    public void onError(String message) {
        activity.pDialog.dismiss();
        CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, String.valueOf(message), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        activity.pDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // responseCode is compared with "1" ignoring case. Any other value shows the server's
            // message and leaves the screen open.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, jsonObject.getString("message"), 0, 4);
                // The caller learns a note was saved before the screen closes.
                activity.setResult(Activity.RESULT_OK);
                activity.onBackPressed();
            } else {
                CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, jsonObject.getString("message"), 0, 4);
            }
        } catch (JSONException e) {
            CommonUtils utils = CommonUtils.INSTANCE;
            AddCMSCreateNotesActivity addCMSCreateNotesActivity = activity;
            CommonUtils.showToast(utils, addCMSCreateNotesActivity.context,
                    addCMSCreateNotesActivity.getString(R.string.data_parse_error), 0, 4);
        }
    }

    public CreateNotesApiCallback(AddCMSCreateNotesActivity activity) {
        this.activity = activity;
    }
}
