/*
 * Handles the reply to the tender list request of SDISDApprovalListActivity, turning the JSON
 * result into Tender objects for the activity's adapter. It works on the activity's own fields: it
 * closes pDialog, appends to tenderList and hands that list to adapter.setTenders. The activity
 * must therefore have created all three before the request is sent.
 */
package app.tender;

import android.app.Dialog;

import androidx.annotation.NonNull;

import app.cms.Tender;
import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.tender.SDISDApprovalListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class TenderListCallback implements ResponseListener {
    public final SDISDApprovalListActivity activity;

    public TenderListCallback(SDISDApprovalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NonNull String error) {
        // An error closes the progress dialog and shows the error text; the list is not touched.
        Dialog dialog = activity.pDialog;
        dialog.dismiss();
        CommonUtils.showToast(CommonUtils.INSTANCE, activity.activity, String.valueOf(error), 0, 4);
    }

    @Override
    public void onSuccess(@NonNull String value) {
        activity.pDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(value));
            // Only responseCode "1" (in any case) leads to reading result.tender; any other code
            // shows the server message.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("tender");
                // Each array entry becomes one Tender built from named string fields and is
                // appended, so tenders already in the list stay. getString throws JSONException on
                // a missing key, which stops the loop and leaves the entries added so far in
                // tenderList.
                for (int i = 0, n = jsonArray.length(); i < n; i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    activity.tenderList.add(new Tender(obj.getString("tenderId"), obj.getString("clientId"), obj.getString("clientName"), obj.getString("locationName"),
                            obj.getString("tenderName"), obj.getString("tenderShortName"), obj.getString("tenderNo"), obj.getString("tenderDownloadStartDate"), obj.getString("tenderDownloadStartDisplayDate"), obj.getString("tenderDownloadTime"),
                            obj.getString("tenderDownloadDisplayTime"), obj.getString("tenderOpeningDate"), obj.getString("tenderOpeningDisplayDate"), obj.getString("tenderOpeningTime"),
                            obj.getString("tenderOpeningDisplayTime"), obj.getString("tenderClosingDate"), obj.getString("tenderClosingDisplayDate"), obj.getString("tenderClosingTime"),
                            obj.getString("tenderClosingDisplayTime"), obj.getString("tenderCompletionPeriod"), obj.getString("tenderCompletionPeriodBy"), obj.getString("tenderAmount"),
                            obj.getString("mEMDAmount"), obj.getString("mSDISDId"), obj.getString("mSDISDAmount"), obj.getString("status"), obj.getString("otherStatus"),
                            obj.getString("tenderPercentange"), obj.getString("tenderNITAttachmentUrl"), obj.getString("tenderBOQAttachmentUrl"), obj.getString("totalQueryQuestions"),
                            obj.getString("totalQueryAnswers"), obj.getString("totalInvoice"), obj.getString("totalInvoiceAmount"), null, false, 0, 12));
                }
            } else {
                CommonUtils.showToast(CommonUtils.INSTANCE, activity.activity, jsonObject.getString("message"), 0, 4);
            }
            // Runs after both a success and a non-success code. After a parse error it is skipped
            // and the adapter is not refreshed.
            activity.adapter.setTenders(activity.tenderList);
        } catch (JSONException e) {
            CommonUtils.showToast(CommonUtils.INSTANCE, activity.activity, activity.getString(R.string.data_parse_error), 0, 4);
        }
    }
}
