/*
 * Handles the server reply to the note save request sent by NotesActionClickListener. The progress
 * dialog is dismissed on every path. A responseCode of "1" shows the server message, sets
 * RESULT_OK and leaves the screen. Any other code shows the message and keeps the screen open.
 */
package app.training.callbacks;

import android.app.Activity;

import com.welmenix.erp.R;
import com.welmenix.erp.training.training.addcreatenote.AddTrainingAdminCreateNotesActivity;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class SaveNotesCallback implements ResponseListener {

    public final AddTrainingAdminCreateNotesActivity activity;

    @Override
    public void onError(final String errorMsg) {
        activity.progressDialog.dismiss();
        CommonUtils.showToast$default(CommonUtils.INSTANCE, activity.context,
                String.valueOf(errorMsg), 0, 4);
    }

    @Override
    public void onSuccess(final String result) {
        activity.progressDialog.dismiss();
        try {
            final JSONObject jsonObject = new JSONObject(String.valueOf(result));
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                CommonUtils.showToast$default(CommonUtils.INSTANCE, activity.context,
                        jsonObject.getString("message"), 0, 4);
                // Successful
                activity.setResult(Activity.RESULT_OK);
                // The result is set before leaving so the calling screen receives RESULT_OK.
                activity.onBackPressed();
            } else {
                CommonUtils.showToast$default(CommonUtils.INSTANCE, activity.context,
                        jsonObject.getString("message"), 0, 4);
            }
        } catch (final JSONException e) {
            // This is also reached when a reply lacks responseCode or message, since getString
            // throws for a missing key.
            CommonUtils.showToast$default(CommonUtils.INSTANCE, activity.context,
                    activity.getString(R.string.data_parse_error), 0, 4);
        }
    }

    public SaveNotesCallback(final AddTrainingAdminCreateNotesActivity activity) {
        this.activity = activity;
    }

}
