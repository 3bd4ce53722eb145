/*
 * Handles the response to a daily report fetch for the list activity. On success it parses the
 * JSON, appends one DailyReport per entry of result.dailyReport to the activity's list, and
 * redraws the list through showReportList. On an error, or an unsuccessful response code, it shows
 * a toast. In both paths the progress dialog is dismissed before anything else.
 */
package dailyreport;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.dailyreport.DailyReportListActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class DailyReportFetchCallback implements ResponseListener {
    public final DailyReportListActivity activity;

    public DailyReportFetchCallback(DailyReportListActivity activity) {
       this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        String jsonData = String.valueOf(response);
        activity.pDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            // Only a responseCode of "1" (case-insensitive) counts as success; any other code
            // shows the server's message.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                JSONObject result = jsonObject.getJSONObject("result");
                JSONArray drArray = result.getJSONArray("dailyReport");
                int count = drArray.length();
                // Appends without clearing, so the earlier contents of dailyReportList stay, and
                // srNo restarts at "1" for each response.
                for (int index = 0; index < count; ++index) {
                    JSONObject object = drArray.getJSONObject(index);
                    ArrayList<DailyReport> reports = activity.dailyReportList;
                    String srNo = String.valueOf(index + 1);
                    String drId = object.getString("dailyReportId");
                    String drDate = object.getString("dailyReportDate");
                    String clientId = object.getString("clientId");
                    String clientName = object.getString("clientName");
                    String drDetails = object.getString("dailyReportDesc");
                    String drAttachment = object.getString("dailyReportAttachmentUrl");
                    String areaName = object.getString("areaName");
                    String areaLatitude = object.getString("areaLatitude");
                    String areaLongitude = object.getString("areaLongitude");
                    // 126912 sets the mask bits for the ten arguments passed as null or false,
                    // from itemTheme through isSelected except clientId. Those ten get defaults:
                    // "" for strings, "0" for userId and false for the flags.
                    reports.add(new DailyReport(srNo, drId, drDate, clientName, drDetails, drAttachment, null, false, null, null, null, null, clientId, null, null, null, false, areaName, areaLatitude, areaLongitude, 126912));
                }
            } else {
                CommonUtils.showToast$default(CommonUtils.instance, activity.context, jsonObject.getString("message"), 0, 4);
            }

            activity.dailyReportList.size();
            // Runs for both response codes, so the list is redrawn even when a failure toast was
            // shown.
            DailyReportListActivity.showReportList(activity);
        } catch (JSONException e) {
            CommonUtils utils = CommonUtils.instance;
            String message = activity.getString(R.string.data_parse_error);
            CommonUtils.showToast$default(utils, activity.context, message, 0, 4);
        }

    }

    @Override
    public void onError(String error) {
        activity.pDialog.dismiss();
        CommonUtils.showToast$default(CommonUtils.instance, activity.context, String.valueOf(error), 0, 4);
    }
}
