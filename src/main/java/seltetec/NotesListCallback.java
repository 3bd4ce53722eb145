/*
 * Handles the reply to the notes list request on the notes list screen. When responseCode is "1",
 * ignoring case, each entry of result.createNotes becomes a Note and is appended to the activity's
 * notesList; for any other code the server message is shown as a toast. After either code the
 * adapter is pointed back at notesList and refreshed, which drops any search filter it was
 * showing. A reply that is not valid JSON shows a parse-error toast instead.
 */
package seltetec;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;
import com.welmenix.erp.project.createnotes.SelteTecListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class NotesListCallback implements ResponseListener {
    public final SelteTecListActivity activity;

    public NotesListCallback(SelteTecListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final String str) {
        activity.pDialog.dismiss();
        CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, String.valueOf(str), 0, 4);
    }

    @Override
    public void onSuccess(final String str) {
                activity.pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(str));

                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
            JSONArray resultArray = jsonObject
                .getJSONObject("result")
                .getJSONArray("createNotes");

            // Entries are appended, so notesList keeps anything it already held. If an entry lacks
            // any of the nine keys, getString throws. That ends the loop with the earlier entries
            // already added and skips the adapter refresh below.
            for (int i = 0, isize = resultArray.length(); i < isize; i += 1) {
              JSONObject jsonObj = resultArray.getJSONObject(i);

                            activity.notesList.add(
                                new Note(
                                jsonObj.getString("notesId"),
                                jsonObj.getString("userId"),
                                jsonObj.getString("userName"),
                                jsonObj.getString("notesDate"),
                                jsonObj.getString("notesDisplayDate"),
                                jsonObj.getString("notesType"),
                                jsonObj.getString("remark"),
                                jsonObj.getString("status"),
                                jsonObj.getString("notesAttachmentUrl")
                ));
                    }
                    } else {
            CommonUtils.showToast(CommonUtils.INSTANCE,
                activity.context, jsonObject.getString("message"), 0, 4);
                    }

            // This runs after either reply code, so the adapter shows the full notesList even
            // after a failure message.
            NotesAdapter adapter = activity.adapterSelteTec;
            adapter.notes = activity.notesList;
            adapter.notifyDataSetChanged();
                } catch (JSONException e) {
          CommonUtils.showToast(CommonUtils.INSTANCE, activity.context,
              activity.getString(R.string.data_parse_error), 0, 4);
                }

    }
}
