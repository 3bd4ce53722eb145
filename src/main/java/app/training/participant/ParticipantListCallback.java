/*
 * Fills a caller-supplied participant list from a server reply and then asks the activity to show
 * it. On success it reads the array named by resultKey under result and appends one model per
 * entry. On a non-success code it toasts the server message. showParticipants follows in both
 * cases. Malformed JSON shows a parse-error toast, dismisses the progress dialog and backs out of
 * the screen.
 */
package app.training.participant;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.training.training.addedittrainingparticipant.AddEditTrainingParticipantActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.training.ProjectTrainingModel;
import app.ui3.CommonUtils;

import kotlin.text.StringsKt;

public final class ParticipantListCallback implements ResponseListener {
    public final AddEditTrainingParticipantActivity activity;
    /**
     * Key of the array inside the result object, so the caller chooses which list in the reply is
     * read.
     */
    public final String resultKey;
    /**
     * Entries are only appended and the list is not cleared here, so any earlier contents stay
     * ahead of the new rows.
     */
    public final ArrayList<ProjectTrainingModel> participants;

    @Override
    public void onError(String message) {
        Dialog dialog = activity.pDialog;
        dialog.dismiss();
        CommonUtils.showToast$default(CommonUtils.INSTANCE, activity.context, String.valueOf(message), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = activity.pDialog;
        dialog.dismiss();
        try {
            JSONObject object = new JSONObject(String.valueOf(response));
            if (StringsKt.equals(object.getString("responseCode"), "1", true)) {
                // A missing result object or array, or any missing key in an entry, throws
                // JSONException and lands in the catch block, even when some entries were already
                // added.
                JSONArray jsonArray = object.getJSONObject("result").getJSONArray(resultKey);
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String participantId = jsonObject.getString("participantId");
                    String participantName = jsonObject.getString("participantName");
                    String participantDepartment = jsonObject.getString("participantDepartment");
                    String participantDesignation = jsonObject.getString("participantDesignation");
                    String trainingTypeId = jsonObject.getString("trainingTypeId");
                    String trainingTypeName = jsonObject.getString("trainingTypeName");
                    // Only the participant and training type values are given; the mask leaves the rest at their defaults
                    participants.add(new ProjectTrainingModel(null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, trainingTypeId, trainingTypeName, null, null, null,
                            participantId, participantName, participantDepartment, participantDesignation, null, null,
                            false, 118390783));
                }
            } else {
                CommonUtils.showToast$default(CommonUtils.INSTANCE, activity.context, object.getString("message"),
                        0, 4);
            }
            // Runs after both a success and a server-side failure, so the screen shows whatever
            // the list holds after this reply.
            activity.showParticipants();
            activity.pDialog.dismiss();
        } catch (JSONException e) {
            CommonUtils.showToast$default(CommonUtils.INSTANCE, activity.context,
                    activity.getString(R.string.data_parse_error), 0, 4);
            activity.pDialog.dismiss();
            activity.onBackPressed();
        }
    }

    public ParticipantListCallback(AddEditTrainingParticipantActivity activity, String resultKey,
            ArrayList<ProjectTrainingModel> participants) {
        this.activity = activity;
        this.resultKey = resultKey;
        this.participants = participants;
    }
}
