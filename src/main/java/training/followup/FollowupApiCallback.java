/*
 * Handles the server reply to a follow-up save from the training follow-up list screen, and closes
 * the progress dialog on both error and success. A reply whose responseCode equals 1, ignoring
 * case, shows its message, closes the add dialog and reloads the list. Any other code only shows
 * the message and leaves the add dialog open.
 */
package training.followup;

import com.welmenix.erp.R;
import com.welmenix.erp.training.training.trainingfollowup.TrainingFollowupListActivity;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui3.CommonUtils;

import app.fileupload.ResponseListener;

public final class FollowupApiCallback implements ResponseListener {
    public final TrainingFollowupListActivity activity;

    public FollowupApiCallback(TrainingFollowupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String s) {
        CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(s), 0, 4);
        activity.pDialog.dismiss();
    }

    @Override
    public void onSuccess(String s) {
        // Dismissed before parsing, so a parse failure still clears the progress dialog.
        activity.pDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(s));
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                CommonUtils.showToast(CommonUtils.instance, activity.context, jsonObject.getString("message"), 0, 4);
                activity.addFollowupDialog.dismiss();
                activity.refreshFollowupList();
            } else {
                CommonUtils.showToast(CommonUtils.instance, activity.context, jsonObject.getString("message"), 0, 4);
            }
        } catch (JSONException e) {
            // getString throws when responseCode or message is absent, so a reply missing either
            // key ends here, as does text that is not a JSON object.
            CommonUtils.showToast(CommonUtils.instance, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
        }

    }
}
