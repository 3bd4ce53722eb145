/*
 * Handles the server reply to a participant delete request on the add/edit participant screen.
 * Both outcomes first dismiss the activity's progress dialog. A reply whose responseCode is "1"
 * (case ignored) shows a confirmation toast, clears the form and reloads the participant list. Any
 * other reply, or a transport error, shows the server's text as a toast instead.
 */
package app.training.participant;

import android.app.Dialog;

import com.welmenix.erp.training.training.addedittrainingparticipant.AddEditTrainingParticipantActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import kotlin.text.StringsKt;

public final class DeleteParticipantCallback implements ResponseListener {
    public final AddEditTrainingParticipantActivity activity;

    @Override
    public void onError(String message) {
        Dialog dialog = activity.pDialog;
        dialog.dismiss();
        // String.valueOf turns a null error message into the text "null" rather than failing.
        CommonUtils.showToast$default(CommonUtils.INSTANCE, activity.context, String.valueOf(message), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        try {
            Dialog dialog = activity.pDialog;
            dialog.dismiss();
            JSONObject object = new JSONObject(String.valueOf(response));
            // A body that is not JSON, or that lacks responseCode or message, throws
            // JSONException, which rethrow lets escape onSuccess. The dialog is already gone by
            // then because dismiss runs before parsing.
            if (StringsKt.equals(object.getString("responseCode"), "1", true)) {
                CommonUtils.showToast$default(CommonUtils.INSTANCE, activity.context, "Deleted Participant.", 0, 4);
                activity.clearFields();
                activity.loadParticipants();
            } else {
                CommonUtils.showToast$default(CommonUtils.INSTANCE, activity.context, object.getString("message"),
                        0, 4);
            }
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    public DeleteParticipantCallback(AddEditTrainingParticipantActivity activity) {
        this.activity = activity;
    }

    // Passes the checked exception on unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
