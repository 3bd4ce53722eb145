/*
 * Handles the server response for the tender approval list in EMDTenderApprovalListActivity, and
 * both callbacks first dismiss the activity's progress dialog. On success the JSON body is parsed.
 * When responseCode is "1", each entry of result.tender becomes a Tender appended to the
 * activity's tenderList, and the adapter is then given that list. Other codes show the server's
 * message, and parse failures show a generic error toast.
 */
package app.tender;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.tender.EMDTenderApprovalListActivity;

import app.cms.Tender;
import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class TenderApprovalHandler implements ResponseListener {
    public final EMDTenderApprovalListActivity activity;

    public TenderApprovalHandler(EMDTenderApprovalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String str) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        // String.valueOf turns a null error into the text "null" instead of passing null on.
        CommonUtils.showToast(CommonUtils.INSTANCE, this.activity.activity, String.valueOf(str), 0, 4);
    }

    @Override
    public void onSuccess(String str) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
            try {
                // Prefixing with "" turns a null body into the text "null", which is not a JSON
                // object, so it ends in the JSONException branch.
                JSONObject jsonObject = new JSONObject("" + str);
            // Compared ignoring case. A missing responseCode throws and goes to the catch branch.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                JSONArray tenderArray = jsonObject.getJSONObject("result").getJSONArray("tender");
                int length = tenderArray.length();
                // Each element must carry every key read below. getString throws on a missing key,
                // which ends the loop with earlier tenders already appended to tenderList and the
                // adapter not updated.
                for (int i = 0; i < length; i++) {
                    JSONObject tenderObject = tenderArray.getJSONObject(i);
                    // Entries are appended to the existing list. Nothing here clears it first, so
                    // any earlier contents stay ahead of the new ones.
                    ArrayList<Tender> tenders = this.activity.tenderList;
                    String tenderId = tenderObject.getString("tenderId");
                    String clientId = tenderObject.getString("clientId");
                    String clientName = tenderObject.getString("clientName");
                    String locationName = tenderObject.getString("locationName");
                    String tenderName = tenderObject.getString("tenderName");
                    String tenderShortName = tenderObject.getString("tenderShortName");
                    String tenderNo = tenderObject.getString("tenderNo");
                    String tenderDownloadStartDate = tenderObject.getString("tenderDownloadStartDate");
                    String tenderDownloadStartDisplayDate = tenderObject.getString("tenderDownloadStartDisplayDate");
                    String tenderDownloadTime = tenderObject.getString("tenderDownloadTime");
                    String tenderDownloadDisplayTime = tenderObject.getString("tenderDownloadDisplayTime");
                    String tenderOpeningDate = tenderObject.getString("tenderOpeningDate");
                    String tenderOpeningDisplayDate = tenderObject.getString("tenderOpeningDisplayDate");
                    String tenderOpeningTime = tenderObject.getString("tenderOpeningTime");
                    String tenderOpeningDisplayTime = tenderObject.getString("tenderOpeningDisplayTime");
                    String tenderClosingDate = tenderObject.getString("tenderClosingDate");
                    String tenderClosingDisplayDate = tenderObject.getString("tenderClosingDisplayDate");
                    String tenderClosingTime = tenderObject.getString("tenderClosingTime");
                    String tenderClosingDisplayTime = tenderObject.getString("tenderClosingDisplayTime");
                    // Argument order must match the Tender constructor: the first thirty-four
                    // values come straight from the JSON and the last four are fixed.
                    tenders.add(new Tender(tenderId, clientId, clientName, locationName, tenderName, tenderShortName, tenderNo, tenderDownloadStartDate, tenderDownloadStartDisplayDate, tenderDownloadTime, tenderDownloadDisplayTime, tenderOpeningDate, tenderOpeningDisplayDate, tenderOpeningTime, tenderOpeningDisplayTime, tenderClosingDate, tenderClosingDisplayDate, tenderClosingTime, tenderClosingDisplayTime, tenderObject.getString("tenderCompletionPeriod"), tenderObject.getString("tenderCompletionPeriodBy"), tenderObject.getString("tenderAmount"), tenderObject.getString("mEMDAmount"), tenderObject.getString("mSDISDId"), tenderObject.getString("mSDISDAmount"), tenderObject.getString("status"), tenderObject.getString("otherStatus"), tenderObject.getString("tenderPercentange"), tenderObject.getString("tenderNITAttachmentUrl"), tenderObject.getString("tenderBOQAttachmentUrl"), tenderObject.getString("totalQueryQuestions"), tenderObject.getString("totalQueryAnswers"), tenderObject.getString("totalInvoice"), tenderObject.getString("totalInvoiceAmount"), null, false, 0, 12));
                }
            } else {
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                EMDTenderApprovalListActivity context = this.activity.activity;
                String message = jsonObject.getString("message");
                CommonUtils.showToast(commonUtils, context, message, 0, 4);
            }
            // Runs after either branch, so a response whose code is not "1" still hands the
            // unchanged list to the adapter.
            this.activity.adapter.setTenders(this.activity.tenderList);
            } catch (JSONException e) {
                // Reached on malformed JSON or any missing key, and shows a fixed localized
                // message instead of the raw response.
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                EMDTenderApprovalListActivity listActivity = this.activity;
                EMDTenderApprovalListActivity context = listActivity.activity;
                String errorMessage = listActivity.getString(R.string.data_parse_error);
                CommonUtils.showToast(commonUtils, context, errorMessage, 0, 4);
            }
        }
}
