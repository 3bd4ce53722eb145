/*
 * Handles the server reply to saving a stability report in AddStabilityActivity. The progress
 * dialog is closed first on both the reply and the error path, and then the JSON reply picks one
 * outcome. next is fixed when the callback is made and chooses between leaving the screen and
 * staying on it for another entry.
 */
package app.stability;

import android.widget.Toast;

import com.welmenix.erp.certificate.stability.AddStabilityActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.attachment.AttachmentManager;
import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

/**
 * The stability save reply. Saved: the screen closes with RESULT_OK, or with next set the form is
 * emptied for the next report of the same client. Otherwise the server's message is shown.
 */
public final class StabilitySaveCallback implements ResponseListener {
    public final AddStabilityActivity activity;
    public final boolean next;

    public StabilitySaveCallback(AddStabilityActivity activity, boolean next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public void onSuccess(String response) {
        activity.pDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // responseCode is matched to "1" ignoring case. org.json's getString turns a numeric 1
            // into "1", so either form counts as saved, and any other value shows the server's
            // message.
            if (!StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                CommonUtils.INSTANCE.showToast(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            } else if (!next) {
                AttachmentManager.INSTANCE.resetAttachment(null, true);
                activity.setResult(AddStabilityActivity.RESULT_OK);
                activity.finish();
            } else {
                // Only these six fields are emptied, so every other field of the form keeps its
                // value for the next entry.
                activity.binding.etPreviousReportNo.setText("");
                activity.binding.etNameOfOccupier.setText("");
                activity.binding.etNameOfMfgProcess.setText("");
                activity.binding.etLetterNo.setText("");
                activity.binding.etNoOfFloors.setText("");
                activity.binding.etRemark.setText("");
                AttachmentManager.INSTANCE.resetAttachment(activity.binding.ivRemoveAttachment, true);
                // Focus goes back to the occupier name field after the attachment is reset.
                activity.binding.etNameOfOccupier.requestFocus();
            }
        } catch (JSONException e) {
            // Reached when the reply is not JSON, lacks responseCode, or is a failure reply
            // without message.
            CommonUtils.INSTANCE.showToast(activity, activity.getString(com.welmenix.erp.R.string.data_parse_error), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onError(String response) {
        activity.pDialog.dismiss();
        CommonUtils.INSTANCE.showToast(activity, String.valueOf(response), Toast.LENGTH_SHORT);
    }
}
