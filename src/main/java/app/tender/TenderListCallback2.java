package app.tender;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.tender.TenderApprovalListActivity;

import app.cms.Tender;
import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import j7.Intrinsics;

import app.regex.h_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the tender list request. Parsed tenders are appended to activity.tenderList, and the
 * list is then passed to the adapter.
 */
public final class TenderListCallback2 implements ResponseListener {
    public final TenderApprovalListActivity activity;

    public TenderListCallback2(TenderApprovalListActivity tenderApprovalListActivity) {
        this.activity = tenderApprovalListActivity;
    }

    @Override
    public void onSuccess(String str) {
        Dialog dialog = this.activity.pDialog;
        // A null pDialog throws before any parsing, so the response is lost. pDialog must be set
        // before the request is sent.
        if (dialog != null) {
            dialog.dismiss();
            try {
                // String.valueOf turns a null response into "null". That is not a JSON object, so
                // it ends in the data_parse_error toast.
                JSONObject jsonObject = new JSONObject(String.valueOf(str));
                // Tenders are added only when this check on responseCode passes. Otherwise only
                // the server's message is shown.
                if (h_2.y(jsonObject.getString("responseCode"), "1", true)) {
                    JSONArray tenderArray = jsonObject.getJSONObject("result").getJSONArray("tender");
                    int length = tenderArray.length();
                    int i = 0;
                    // Tenders are appended to the existing tenderList. Nothing here clears it
                    // first, so the caller decides whether earlier rows stay.
                    while (i < length) {
                        int next = i + 1;
                        JSONObject obj = tenderArray.getJSONObject(i);
                        ArrayList<Tender> tenders = this.activity.tenderList;
                        // Every field is required. A missing key throws JSONException and stops
                        // the loop. Tenders added on earlier passes stay in tenderList, but
                        // setTenders below is skipped.
                        String tenderId = obj.getString("tenderId");
                        Intrinsics.d(tenderId, "obj.getString(\"tenderId\")");
                        String clientId = obj.getString("clientId");
                        Intrinsics.d(clientId, "obj.getString(\"clientId\")");
                        String clientName = obj.getString("clientName");
                        Intrinsics.d(clientName, "obj.getString(\"clientName\")");
                        String locationName = obj.getString("locationName");
                        Intrinsics.d(locationName, "obj.getString(\"locationName\")");
                        String tenderName = obj.getString("tenderName");
                        Intrinsics.d(tenderName, "obj.getString(\"tenderName\")");
                        String tenderShortName = obj.getString("tenderShortName");
                        Intrinsics.d(tenderShortName, "obj.getString(\"tenderShortName\")");
                        String tenderNo = obj.getString("tenderNo");
                        Intrinsics.d(tenderNo, "obj.getString(\"tenderNo\")");
                        String downloadStartDate = obj.getString("tenderDownloadStartDate");
                        Intrinsics.d(downloadStartDate, "obj.getString(\"tenderDownloadStartDate\")");
                        String downloadStartDisplayDate = obj.getString("tenderDownloadStartDisplayDate");
                        Intrinsics.d(downloadStartDisplayDate, "obj.getString(\"tenderDownloadStartDisplayDate\")");
                        String downloadTime = obj.getString("tenderDownloadTime");
                        Intrinsics.d(downloadTime, "obj.getString(\"tenderDownloadTime\")");
                        String downloadDisplayTime = obj.getString("tenderDownloadDisplayTime");
                        Intrinsics.d(downloadDisplayTime, "obj.getString(\"tenderDownloadDisplayTime\")");
                        String openingDate = obj.getString("tenderOpeningDate");
                        Intrinsics.d(openingDate, "obj.getString(\"tenderOpeningDate\")");
                        String openingDisplayDate = obj.getString("tenderOpeningDisplayDate");
                        Intrinsics.d(openingDisplayDate, "obj.getString(\"tenderOpeningDisplayDate\")");
                        String openingTime = obj.getString("tenderOpeningTime");
                        Intrinsics.d(openingTime, "obj.getString(\"tenderOpeningTime\")");
                        String openingDisplayTime = obj.getString("tenderOpeningDisplayTime");
                        Intrinsics.d(openingDisplayTime, "obj.getString(\"tenderOpeningDisplayTime\")");
                        String closingDate = obj.getString("tenderClosingDate");
                        Intrinsics.d(closingDate, "obj.getString(\"tenderClosingDate\")");
                        String closingDisplayDate = obj.getString("tenderClosingDisplayDate");
                        Intrinsics.d(closingDisplayDate, "obj.getString(\"tenderClosingDisplayDate\")");
                        String closingTime = obj.getString("tenderClosingTime");
                        Intrinsics.d(closingTime, "obj.getString(\"tenderClosingTime\")");
                        String closingDisplayTime = obj.getString("tenderClosingDisplayTime");
                        Intrinsics.d(closingDisplayTime, "obj.getString(\"tenderClosingDisplayTime\")");
                        String completionPeriod = obj.getString("tenderCompletionPeriod");
                        Intrinsics.d(completionPeriod, "obj.getString(\"tenderCompletionPeriod\")");
                        String completionPeriodBy = obj.getString("tenderCompletionPeriodBy");
                        Intrinsics.d(completionPeriodBy, "obj.getString(\"tenderCompletionPeriodBy\")");
                        String tenderAmount = obj.getString("tenderAmount");
                        Intrinsics.d(tenderAmount, "obj.getString(\"tenderAmount\")");
                        String emdAmount = obj.getString("mEMDAmount");
                        Intrinsics.d(emdAmount, "obj.getString(\"mEMDAmount\")");
                        String sdIsdId = obj.getString("mSDISDId");
                        Intrinsics.d(sdIsdId, "obj.getString(\"mSDISDId\")");
                        String sdIsdAmount = obj.getString("mSDISDAmount");
                        Intrinsics.d(sdIsdAmount, "obj.getString(\"mSDISDAmount\")");
                        String status = obj.getString("status");
                        Intrinsics.d(status, "obj.getString(\"status\")");
                        String otherStatus = obj.getString("otherStatus");
                        Intrinsics.d(otherStatus, "obj.getString(\"otherStatus\")");
                        // This field is read under the key "tenderPercentange". The key must match
                        // the response exactly or the whole parse fails.
                        String tenderPercentage = obj.getString("tenderPercentange");
                        Intrinsics.d(tenderPercentage, "obj.getString(\"tenderPercentange\")");
                        String nitAttachmentUrl = obj.getString("tenderNITAttachmentUrl");
                        Intrinsics.d(nitAttachmentUrl, "obj.getString(\"tenderNITAttachmentUrl\")");
                        String boqAttachmentUrl = obj.getString("tenderBOQAttachmentUrl");
                        Intrinsics.d(boqAttachmentUrl, "obj.getString(\"tenderBOQAttachmentUrl\")");
                        String totalQueryQuestions = obj.getString("totalQueryQuestions");
                        Intrinsics.d(totalQueryQuestions, "obj.getString(\"totalQueryQuestions\")");
                        String totalQueryAnswers = obj.getString("totalQueryAnswers");
                        Intrinsics.d(totalQueryAnswers, "obj.getString(\"totalQueryAnswers\")");
                        String totalInvoice = obj.getString("totalInvoice");
                        Intrinsics.d(totalInvoice, "obj.getString(\"totalInvoice\")");
                        String totalInvoiceAmount = obj.getString("totalInvoiceAmount");
                        Intrinsics.d(totalInvoiceAmount, "obj.getString(\"totalInvoiceAmount\")");
                        // The 34 strings are passed by position in constructor order. All share
                        // one type, so swapping two compiles and silently mixes up fields.
                        Tender tender = new Tender(tenderId, clientId, clientName, locationName, tenderName, tenderShortName, tenderNo, downloadStartDate, downloadStartDisplayDate, downloadTime, downloadDisplayTime, openingDate, openingDisplayDate, openingTime, openingDisplayTime, closingDate, closingDisplayDate, closingTime, closingDisplayTime, completionPeriod, completionPeriodBy, tenderAmount, emdAmount, sdIsdId, sdIsdAmount, status, otherStatus, tenderPercentage, nitAttachmentUrl, boqAttachmentUrl, totalQueryQuestions, totalQueryAnswers, totalInvoice, totalInvoiceAmount, null, false, 0, 12);
                        tenders.add(tender);
                        i = next;
                    }
                } else {
                    CommonUtils commonUtils = CommonUtils.instance;
                    TenderApprovalListActivity tenderApprovalListActivity = this.activity.activity;
                    // A failure response without "message" also throws here and ends in the
                    // parse-error toast.
                    String message = jsonObject.getString("message");
                    Intrinsics.d(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                    CommonUtils.showToast(commonUtils, tenderApprovalListActivity, message, 0, 4);
                }
                TenderApprovalListActivity tenderApprovalListActivity = this.activity;
                // This runs after both the success and the failure branch, so the adapter is
                // refreshed even when the server reports failure. It does not run after a
                // JSONException.
                tenderApprovalListActivity.adapter.setTenders(tenderApprovalListActivity.tenderList);
            } catch (JSONException e) {
                CommonUtils commonUtils = CommonUtils.instance;
                TenderApprovalListActivity listActivity = this.activity;
                TenderApprovalListActivity contextActivity = listActivity.activity;
                String errorMessage = listActivity.getString(R.string.data_parse_error);
                Intrinsics.d(errorMessage, "getString(R.string.data_parse_error)");
                CommonUtils.showToast(commonUtils, contextActivity, errorMessage, 0, 4);
            }
        } else {
            Intrinsics.j("pDialog");
            throw null;
        }
    }

    @Override
    public void onError(String str) {
        // As in onResponse, a null pDialog throws and no toast is shown.
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils commonUtils = CommonUtils.instance;
            TenderApprovalListActivity tenderApprovalListActivity = this.activity.activity;
            StringBuilder sb = new StringBuilder();
            // Appending through the builder shows a null error as the text "null".
            sb.append("");
            sb.append(str);
            CommonUtils.showToast(commonUtils, tenderApprovalListActivity, sb.toString(), 0, 4);
            return;
        }
        Intrinsics.j("pDialog");
        throw null;
    }
}
