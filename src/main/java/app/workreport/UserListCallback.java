/*
 * Handles the server reply to a user-list request for WorkReportActivity. Both outcomes first
 * dismiss the activity's pDialog. On success each object in result.user becomes a SpinnerItem
 * appended to userList, and a new SelectionDialog titled select_user is then shown over that list
 * and tied to tvUser, with UserSelectListener saving the pick into the activity's userId. A
 * responseCode other than "1" toasts the server's message but still opens the dialog over the
 * current userList, while a JSONException toasts data_parse_error and opens nothing.
 */
package app.workreport;

import android.app.Dialog;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.approval.workreport.WorkReportActivity;

import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.ActivityWorkReportBinding;
import app.ui3.CommonUtils;
import app.fileupload.ResponseListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class UserListCallback implements ResponseListener {
    public final WorkReportActivity activity;

    public UserListCallback(WorkReportActivity workReportActivity) {
        this.activity = workReportActivity;
    }

    @Override
    public void onError(String str) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        // The error text is toasted as given; String.valueOf turns a null text into "null" instead
        // of throwing.
        CommonUtils.showToast(CommonUtils.instance, this.activity.activity, String.valueOf(str), 0, 4);
    }

    @Override
    public void onSuccess(String str) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(String.valueOf(str));
            // Matched against "1" ignoring case; without a responseCode key, or without a message
            // on failure, getString throws and the catch takes over.
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                // Each entry needs userId and userName; an entry lacking one stops the loop with a
                // JSONException, keeping the users already appended.
                JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("user");
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    ArrayList<SpinnerItem> arrayList = this.activity.userList;
                    String string = jSONObject2.getString("userId");
                    String string2 = jSONObject2.getString("userName");
                    // userId becomes the SpinnerItem id, and UserSelectListener reads that id back
                    // by the selected index.
                    arrayList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                }
            } else {
                CommonUtils commonUtils = CommonUtils.instance;
                WorkReportActivity workReportActivity = this.activity.activity;
                String string3 = jSONObject.getString("message");
                CommonUtils.showToast(commonUtils, workReportActivity, string3, 0, 4);
            }
            // sdSearchUser is replaced with a new SelectionDialog on every reply, so the activity
            // always refers to the most recent one.
            this.activity.sdSearchUser = new SelectionDialog();
            WorkReportActivity workReportActivity2 = this.activity;
            SelectionDialog selectionDialog = workReportActivity2.sdSearchUser;
            WorkReportActivity workReportActivity3 = workReportActivity2.activity;
            ActivityWorkReportBinding purchaseReportBinding = workReportActivity2.binding;
            TextView textView = purchaseReportBinding.tvUser;
            String string4 = this.activity.getString(R.string.select_user);
            WorkReportActivity workReportActivity4 = this.activity;
            SelectionDialog.show(selectionDialog, workReportActivity3, textView, string4, workReportActivity4.userList, new UserSelectListener(workReportActivity4), null, 32);
        } catch (JSONException e) {
            CommonUtils commonUtils2 = CommonUtils.instance;
            WorkReportActivity workReportActivity5 = this.activity;
            WorkReportActivity workReportActivity6 = workReportActivity5.activity;
            String string5 = workReportActivity5.getString(R.string.data_parse_error);
            CommonUtils.showToast(commonUtils2, workReportActivity6, string5, 0, 4);
        }
    }
}
