/*
 * Receives the server reply to the note upload started by NotesClickListener and reports it on the
 * note screen. Both callbacks first dismiss the progress dialog shown before the upload; a reply
 * with responseCode "1" closes the screen with RESULT_OK, and any other reply only shows the
 * server's message.
 */
package app.tasknotes;

import android.app.Activity;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.task.taskcreatenotes.TaskCreateNotesActivity;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotesApiCallback implements ResponseListener {

	public final TaskCreateNotesActivity activity;

	public NotesApiCallback(TaskCreateNotesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(final String response) {

		activity.pDialog.dismiss();

		// The raw response text is shown as is; String.valueOf turns a null into "null".
		CommonUtils.showToast(CommonUtils.instance, activity.context,
				String.valueOf(response), 0, 4);
	}

	@Override
	public void onSuccess(final String response) {

		activity.pDialog.dismiss();

		// responseCode is compared ignoring case; a missing responseCode or message key, or text
		// that is not JSON, throws JSONException and ends in the parse-error toast.
		try {
			//validate response
			JSONObject jsonObject = new JSONObject(String.valueOf(response));

			// check error
			if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
				//valid response
				CommonUtils.showToast(CommonUtils.instance, activity.context,
						jsonObject.getString("message"), 0, 4);

				// RESULT_OK is set before leaving so the calling screen can see the note was
				// saved. If message is missing, getString throws first and the screen stays open.
				activity.setResult(Activity.RESULT_OK);
				activity.onBackPressed();
			} else {
				// display error message
				CommonUtils.showToast(CommonUtils.instance, activity.context,
						jsonObject.getString("message"), 0, 4);
			}
		} catch (JSONException e) {
			CommonUtils.showToast(CommonUtils.instance, activity.context,
					activity.getString(R.string.data_parse_error), 0, 4);
		}
	}

}
