/*
 * Turns the server reply for the reminder list into Reminder objects and shows them, or shows a
 * toast when the request fails. Both callbacks first dismiss the activity's progress dialog, then
 * either report an error or parse JSON. A successful reply appends each item to the activity's
 * reminderList and points the shared ReminderAdapter at that list, so any search filter in effect
 * is replaced by the full list.
 */
package reminder;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.reminder.ReminderListActivity;

import app.fileupload.ResponseListener;

import kotlin.text.StringsKt;

import app.ui3.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReminderResponseHandler implements ResponseListener {
    public final ReminderListActivity activity;

    public ReminderResponseHandler(ReminderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String error) {
        // Dismissed first so the progress dialog closes whether or not the rest succeeds.
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        CommonUtils utils = CommonUtils.instance;
        ReminderListActivity context = this.activity.activity;
        // String.valueOf turns a null error into the text "null" rather than passing null on.
        String msg = String.valueOf(error);
        CommonUtils.showToast$default(utils, context, msg, 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();

        try {
            JSONObject jsonObject = new JSONObject(response);
            String responseCode = jsonObject.getString("responseCode");
            // Compared ignoring case, so only a responseCode of "1" counts as success; any other
            // code, for example "0", shows the server's message instead.
            boolean success = StringsKt.equals(responseCode, "1", true);
            if (success) {
                JSONObject result = jsonObject.getJSONObject("result");
                JSONArray resultArray = result.getJSONArray("reminder");
                int length = resultArray.length();

                // Appends to reminderList without clearing it, so two successful replies leave
                // both sets of reminders in the list.
                for(int i = 0; i < length; ++i) {
                    JSONObject item = resultArray.getJSONObject(i);
                    ArrayList<Reminder> list = this.activity.reminderList;

                    // getString throws JSONException for a missing key, which jumps to the catch;
                    // items added before that stay in reminderList, but the adapter is not
                    // notified.
                    String actionTypeId = item.getString("actionTypeId");
                    String actionType = item.getString("actionType");
                    String clientName = item.getString("clientName");
                    String clientId = item.getString("clientId");
                    String userName = item.getString("userName");
                    String userId = item.getString("userId");
                    String logDisplayDate = item.getString("logDisplayDate");
                    String logDate = item.getString("logDate");
                    String status = item.getString("status");
                    String remark = item.getString("remark");
                    String followupDisplayTime = item.getString("followupDisplayTime");
                    String followupTime = item.getString("followupTime");
                    String followupDisplayDate = item.getString("followupDisplayDate");
                    String followupDate = item.getString("followupDate");
                    String followupId = item.getString("followupId");
                    Reminder reminder = new Reminder(followupId, followupDate, followupDisplayDate, followupTime, followupDisplayTime, remark, status, logDate, logDisplayDate, userId, userName, clientId, clientName, actionType, actionTypeId);
                    list.add(reminder);
                }

                ReminderAdapter reminderAdapter = this.activity.reminderListAdapter;
                ArrayList<Reminder> remindersListTemp = this.activity.reminderList;
                // Assigns the same list object the loop filled, then notifyDataSetChanged redraws
                // every row from it.
                reminderAdapter.reminders = remindersListTemp;
                reminderAdapter.notifyDataSetChanged();
            } else {
                CommonUtils utils = CommonUtils.instance;
                ReminderListActivity context = this.activity.activity;
                // A failure reply without a message key also throws and ends up as the parse-error
                // toast.
                String message = jsonObject.getString("message");
                CommonUtils.showToast$default(utils, context, message, 0, 4);
            }
        } catch (JSONException e) {
            CommonUtils utils = CommonUtils.instance;
            ReminderListActivity mActivity = this.activity;
            ReminderListActivity context = mActivity.activity;
            // Any JSON problem, such as a malformed body or a missing result or reminder key, is
            // shown only as the generic data-parse-error string.
            String error = mActivity.getString(R.string.data_parse_error);
            CommonUtils.showToast$default(utils, context, error, 0, 4);
        }
    }
}
