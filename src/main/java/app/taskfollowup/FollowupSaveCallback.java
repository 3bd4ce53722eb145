/*
 * Handles the reply to saving a task follow-up from TaskFollowUpListingActivity. The progress
 * dialog is closed and the server's message is toasted, and a responseCode of "1" also closes the
 * add dialog and reloads the list.
 */
package app.taskfollowup;

import android.widget.Toast;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.task.taskfollowup.TaskFollowUpListingActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

/**
 * Reply to a saved task follow-up: on success the add dialog closes and the list reloads.
 */
public final class FollowupSaveCallback implements ResponseListener {
    public final TaskFollowUpListingActivity activity;

    public FollowupSaveCallback(TaskFollowUpListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        activity.pDialog.dismiss();
        CommonUtils.INSTANCE.showToast(activity.context, String.valueOf(message), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(String response) {
        activity.pDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // The message is toasted before the code is checked, so it appears for success and
            // failure replies alike. A reply without message goes to the parse-error toast
            // instead.
            CommonUtils.INSTANCE.showToast(activity.context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                activity.addFollowupDialog.dismiss();
                // On any other code the add dialog stays open.
                activity.loadFollowups();
            }
        } catch (JSONException e) {
            CommonUtils.INSTANCE.showToast(activity.context, activity.getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
        }
    }
}
