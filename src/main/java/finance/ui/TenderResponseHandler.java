/*
 * Turns the server's tender-list reply into Tender objects for FinanceListActivity and shows them.
 * Both callbacks first dismiss the activity's progress dialog. onError then shows the message as a
 * toast, while onSuccess parses the JSON body, appends each tender to the activity's tenderList
 * and hands that list to the activity's adapter before notifying it. A response code that does not
 * match, or a parse failure, leads to a toast.
 */
package finance.ui;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.finance.FinanceListActivity;

import app.cms.Tender;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;

import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

/**
 * Handles the tender list response: onError gets an error message, onSuccess the raw response
 * body.
 */
public final class TenderResponseHandler implements ResponseListener {
    @Override
    public void onError(String errorMessage) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        CommonUtils commonUtils = CommonUtils.instance;
        FinanceListActivity activity = this.activity;
        // String.valueOf turns a null message into the text "null", so the toast always receives a
        // string.
        String strValueOf = String.valueOf(errorMessage);
        CommonUtils.showToast(commonUtils, activity.context, strValueOf, 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = this.activity.pDialog;
        // Dismissed before parsing so the dialog closes even when the body is malformed and the
        // catch branch runs.
        dialog.dismiss();
        try {
            String string = String.valueOf(response);
            JSONObject jsonObject = new JSONObject(string);
            // A missing responseCode throws JSONException, which is handled by the catch below.
            String string2 = jsonObject.getString("responseCode");
            // Entries are read only when StringsKt.equals accepts responseCode against "1". Otherwise the
            // server's message field is shown.
            if (StringsKt.equals(string2, "1", true)) {
                // Both result and its tender array must be present; a missing one throws
                // JSONException.
                JSONArray jArray = jsonObject.getJSONObject("result").getJSONArray("tender");
                int length = jArray.length();
                int i = 0;
                while (i < length) {
                    JSONObject obj = jArray.getJSONObject(i);
                    // Tenders are appended, so entries already in tenderList stay ahead of the new
                    // ones.
                    ArrayList<Tender> tenderList = this.activity.tenderList;
                    // Every key read here is required: getString throws on a missing one, and
                    // because the catch sits outside the loop, tenders parsed before the failing
                    // entry stay in tenderList while the adapter update below is skipped.
                    String string3 = obj.getString("tenderId");
                    String string4 = obj.getString("clientId");
                    String string5 = obj.getString("clientName");
                    String string6 = obj.getString("locationName");
                    String string7 = obj.getString("tenderName");
                    String string8 = obj.getString("tenderShortName");
                    String string9 = obj.getString("tenderNo");
                    String string10 = obj.getString("tenderDownloadStartDate");
                    String string11 = obj.getString("tenderDownloadStartDisplayDate");
                    String string12 = obj.getString("tenderDownloadTime");
                    String string13 = obj.getString("tenderDownloadDisplayTime");
                    String string14 = obj.getString("tenderOpeningDate");
                    String string15 = obj.getString("tenderOpeningDisplayDate");
                    String string16 = obj.getString("tenderOpeningTime");
                    String string17 = obj.getString("tenderOpeningDisplayTime");
                    String string18 = obj.getString("tenderClosingDate");
                    String string19 = obj.getString("tenderClosingDisplayDate");
                    String string20 = obj.getString("tenderClosingTime");
                    String string21 = obj.getString("tenderClosingDisplayTime");
                    String string22 = obj.getString("tenderCompletionPeriod");
                    String string23 = obj.getString("tenderCompletionPeriodBy");
                    String string24 = obj.getString("tenderAmount");
                    String string25 = obj.getString("mEMDAmount");
                    String string26 = obj.getString("mSDISDId");
                    String string27 = obj.getString("mSDISDAmount");
                    String string28 = obj.getString("status");
                    String string29 = obj.getString("otherStatus");
                    String string30 = obj.getString("tenderPercentange");
                    String string31 = obj.getString("tenderNITAttachmentUrl");
                    String string32 = obj.getString("tenderBOQAttachmentUrl");
                    String string33 = obj.getString("totalQueryQuestions");
                    String string34 = obj.getString("totalQueryAnswers");
                    String string35 = obj.getString("totalInvoice");
                    String string36 = obj.getString("totalInvoiceAmount");
                    // The 34 parsed strings fill the leading constructor arguments in the order
                    // read; the trailing null, false, 0 and 12 are passed unchanged.
                    tenderList.add(new Tender(string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, string16, string17, string18, string19, string20, string21, string22, string23, string24, string25, string26, string27, string28, string29, string30, string31, string32, string33, string34, string35, string36, null, false, 0, 12));
                    i++;
                }
            } else {
                CommonUtils commonUtils = CommonUtils.instance;
                // The activity's context field is used as the Context for the toast.
                FinanceListActivity activity = this.activity.context;
                String string37 = jsonObject.getString("message");
                CommonUtils.showToast(commonUtils, activity, string37, 0, 4);
            }
            // Runs after both branches, so when the code does not match, the adapter still
            // receives the unchanged tenderList and refreshes.
            TenderListAdapter tenderListAdapter = this.activity.adapter;
            ArrayList<Tender> list = this.activity.tenderList;
            // The adapter and the activity then share one list instance, and notifyDataSetChanged
            // rebinds every visible row because no changed ranges are given.
            tenderListAdapter.tenders = list;
            tenderListAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            CommonUtils commonUtils2 = CommonUtils.instance;
            FinanceListActivity activity2 = this.activity.context;
            String string38 = this.activity.getString(R.string.data_parse_error);
            CommonUtils.showToast(commonUtils2, activity2, string38, 0, 4);
        }
    }

    /**
     * The activity supplies the dialog, tenderList, adapter and context used by both callbacks.
     */
    public TenderResponseHandler(FinanceListActivity activity) {
        this.activity = activity;
    }

    public final FinanceListActivity activity;
}
