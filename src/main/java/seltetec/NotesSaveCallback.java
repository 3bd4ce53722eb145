/*
 * Handles the reply to saving a note from the create-notes screen. Both paths first dismiss the
 * progress dialog that NotesClickListener showed. When responseCode is "1", ignoring case, it
 * shows the server message, sets RESULT_OK for the calling screen and closes this screen. Any
 * other code only shows the message and leaves the form open. A malformed reply or a missing key
 * shows a parse-error toast.
 */
package seltetec;

import android.app.Activity;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;
import com.welmenix.erp.project.createnotes.AddProjectCreateNotesActivity;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class NotesSaveCallback implements ResponseListener {
    public final AddProjectCreateNotesActivity activity;

    public NotesSaveCallback(AddProjectCreateNotesActivity activity) {
       this.activity = activity;
    }

    @Override
    public void onError(String str) {
        activity.pDialog.dismiss();
        CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, String.valueOf(str), 0, 4);
    }

    @Override
    public void onSuccess(String str) {
                activity.pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(str));

                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, jsonObject.getString("message"), 0, 4);
                        // The result is set before onBackPressed, so it is already in place when
                        // the screen finishes and the caller receives it.
                        activity.setResult(Activity.RESULT_OK);
                                activity.onBackPressed();
                    } else {
                        CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, jsonObject.getString("message"), 0, 4);
                    }

                } catch (JSONException e) {
                    CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
                }

    }
}
