/*
 * Handles the reply to the getWorkReport request that FilterClickListener sends. Both outcomes
 * first dismiss the activity's pDialog. On success each result.dailyReport entry becomes a
 * WorkReport appended to workReportList, and that list is then handed to the activity's
 * WorkReportGridAdapter so the grid redraws. On a responseCode other than "1" the server message
 * is toasted and the adapter is still refreshed with the current list. A JSONException shows
 * data_parse_error and leaves the adapter untouched, and onError only closes the dialog and toasts
 * the error text.
 */
package app.workreport;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.approval.workreport.WorkReportActivity;

import app.ui3.CommonUtils;
import app.fileupload.ResponseListener;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DailyReportCallback implements ResponseListener {
    public final WorkReportActivity activity;

    public DailyReportCallback(WorkReportActivity workReportActivity) {
        this.activity = workReportActivity;
    }

    @Override
    public void onError(String str) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        CommonUtils.showToast(CommonUtils.instance, this.activity.activity, String.valueOf(str), 0, 4);
    }


    @Override
    public void onSuccess(String str) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(String.valueOf(str));
            // Exact match on "1" via Objects.equals; a missing responseCode, or a missing message
            // on failure, throws into the catch.
            if (Objects.equals(jSONObject.getString("responseCode"), "1")) {
                JSONObject jSONObject2 = jSONObject.getJSONObject("result");
                JSONArray jSONArray = jSONObject2.getJSONArray("dailyReport");
                int length = jSONArray.length();
                int i = 0;
                while (i < length) {
                    int i2 = i + 1;
                    // An entry missing any of the four keys throws here, ending the loop with the
                    // earlier entries already in the list and skipping the adapter refresh.
                    JSONObject jSONObject3 = jSONArray.getJSONObject(i);
                    ArrayList<WorkReport> arrayList = this.activity.workReportList;
                    String string = jSONObject3.getString("userId");
                    String string2 = jSONObject3.getString("userName");
                    String string3 = jSONObject3.getString("dailyReportDate");
                    String string4 = jSONObject3.getString("dailyReportDisplayDate");
                    // The constructor takes date, display date, user id, user name, so the values
                    // are passed in a different order from the one they were read in.
                    arrayList.add(new WorkReport(string3, string4, string, string2));
                    i = i2;
                }
            } else {
                CommonUtils commonUtils = CommonUtils.instance;
                WorkReportActivity workReportActivity = this.activity.activity;
                String string5 = jSONObject.getString("message");
                CommonUtils.showToast(commonUtils, workReportActivity, string5, 0, 4);
            }
            WorkReportActivity workReportActivity2 = this.activity;
            WorkReportGridAdapter workReportAdapter = workReportActivity2.workReportAdapter;
            ArrayList<WorkReport> arrayList2 = workReportActivity2.workReportList;
            // The adapter gets the activity's own list object rather than a copy, so it shows
            // exactly what workReportList now holds.
            workReportAdapter.workReports = arrayList2;
            // Notify the adapter's observers that the list was replaced
            workReportAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            CommonUtils commonUtils2 = CommonUtils.instance;
            WorkReportActivity workReportActivity3 = this.activity;
            WorkReportActivity workReportActivity4 = workReportActivity3.activity;
            String string6 = workReportActivity3.getString(R.string.data_parse_error);
            CommonUtils.showToast(commonUtils2, workReportActivity4, string6, 0, 4);
        }
    }
}
