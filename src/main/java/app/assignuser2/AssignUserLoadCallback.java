/*
 * Receives a list of users from the server and feeds it to the assign screen's adapter. The
 * constructor supplies the JSON keys for the array and for each user's id, name and image, so one
 * class can read differently shaped lists. Each array element becomes an AssignUserToCommon
 * appended to the caller's list, which is then handed to assignUserToProjectAdapter. A failed
 * call, a responseCode other than "1" or a missing key shows a toast, and the last two also leave
 * the screen.
 */
package app.assignuser2;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.assigncommon.AssignCommonActivity;

import java.util.ArrayList;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AssignUserLoadCallback implements ResponseListener {

    public final AssignCommonActivity activity;
    public final String responseKey;
    public final ArrayList<AssignUserToCommon> users;
    public final String idKey, nameKey, imageKey;

    public AssignUserLoadCallback(AssignCommonActivity activity, String responseKey, ArrayList<AssignUserToCommon> users, String idKey, String nameKey, String imageKey) {
        this.activity = activity;
        this.responseKey = responseKey;
        this.users = users;
        this.idKey = idKey;
        this.nameKey = nameKey;
        this.imageKey = imageKey;
    }

    /*
     * This is a OnDataLoadFailure method to hide the progress dialog and display the error message
     * @param error reference of String
     */
    @Override
    public void onError(String error) {
        activity.pDialog.dismiss();
        CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(error), 0, 4);
    }

    /*
     * This is a OnDataLoadComplete method to check response from server is valid or not.
     * @param response       a String object data
     */
    @Override
    public void onSuccess(String response) {

        CommonUtils.instance.logString(String.valueOf(response));
        // Dismissed before parsing so the dialog is gone even if parsing throws; the later dismiss
        // calls repeat it.
        activity.pDialog.dismiss();

        try {
            JSONArray jsonArray;
            JSONObject jsonObject1 = new JSONObject(String.valueOf(response));
            // Compared ignoring case, and "1" is the only value treated as success.
            if (StringsKt.equals(jsonObject1.getString("responseCode"), "1", true)) {
                JSONObject resultObj = jsonObject1.getJSONObject("result");
                // A missing responseKey, or a missing id, name or image key in any element, throws
                // JSONException and jumps to the catch below, which shows a parse-error toast and
                // leaves the screen.
                jsonArray = resultObj.getJSONArray(responseKey);
                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String userId = jsonObject.getString(idKey);
                    String userName = jsonObject.getString(nameKey);
                    String userProfileImageUrl = jsonObject.getString(imageKey);
                    // Read once per element, so every user built from this response gets the
                    // isTLAssigned value the activity holds at that moment.
                    boolean presentUserRole = activity.assignUserToCommon.isTLAssigned;

                    // the last argument is the mask of the parameters left at their default values
                    users.add(new AssignUserToCommon(null, null, null, null, presentUserRole, null, null, null,
                            userId, userName, userProfileImageUrl, false, false, null, null, null, 0, 0, null, 516335));

                }

                // The adapter receives the whole list, including any entries that were present
                // before this response.
                activity.assignUserToProjectAdapter.updateUsers(users);

            } else {
                CommonUtils.showToast(CommonUtils.instance, activity.context, jsonObject1.getString("message"), 0, 4);
                activity.onBackPressed();
            }
            activity.pDialog.dismiss();

        } catch (JSONException e) {
            CommonUtils.showToast(CommonUtils.instance, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
            activity.pDialog.dismiss();
            activity.onBackPressed();
        }
    }

}
