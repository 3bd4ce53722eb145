/*
 * Parses the reply to the tender approval listing into TenderApprovalListActivity, reading and
 * writing its pDialog, tenderList, adapter and activity fields. Both callbacks first close the
 * progress dialog. onSuccess then either toasts the server's message or, for a responseCode of
 * "1", builds one Tender per entry of result.tender. After any reply that parses, it gives the
 * adapter the list. When the reply does not parse, it shows the data_parse_error text. onError
 * only toasts the text it receives.
 */
package app.tender;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.tender.TenderApprovalListActivity;

import app.cms.Tender;
import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

/**
 * Handles the tender list request. Parsed tenders are appended to activity.tenderList, and the
 * list is then passed to the adapter.
 */
public final class TenderApprovalListCallback implements ResponseListener {
    /**
     * All state lives in this activity. The callback keeps nothing of its own between calls.
     */
    public final TenderApprovalListActivity activity;

    public TenderApprovalListCallback(TenderApprovalListActivity tenderApprovalListActivity) {
        this.activity = tenderApprovalListActivity;
    }

    /**
     * For a reply shaped like {"responseCode":"1","result":{"tender":[{...}]}} the steps run in
     * order: dismiss the dialog, parse, branch on responseCode, then call setTenders.
     */
    @Override
    public void onSuccess(String str) {
        Dialog dialog = this.activity.pDialog;
        // A null pDialog throws before any parsing, so the response is lost. pDialog must be set
        // before the request is sent.
        if (dialog != null) {
            // Dismissing before the try closes the progress dialog for good and unparsable replies
            // alike.
            dialog.dismiss();
            try {
                // String.valueOf turns a null response into "null". That is not a JSON object, so
                // it ends in the data_parse_error toast.
                JSONObject jsonObject = new JSONObject(String.valueOf(str));
                // Tenders are added only when this check on responseCode passes. Otherwise only
                // the server's message is shown.
                if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                    // "result" must be an object holding a "tender" array. Otherwise getJSONObject
                    // or getJSONArray throws before any tender is added. An empty array adds
                    // nothing, but setTenders still runs below.
                    JSONArray tenderArray = jsonObject.getJSONObject("result").getJSONArray("tender");
                    // The length is read once. Three entries give passes with i = 0, 1 and 2.
                    int length = tenderArray.length();
                    int i = 0;
                    // Tenders are appended to the existing tenderList. Nothing here clears it
                    // first, so the caller decides whether earlier rows stay.
                    while (i < length) {
                        // next holds i + 1 and is written back to i at the end of the body, so
                        // this works as a plain counted loop.
                        int next = i + 1;
                        JSONObject obj = tenderArray.getJSONObject(i);
                        // The list is fetched from the activity on each pass, so each tender goes
                        // into whatever list the field holds at that moment.
                        ArrayList<Tender> tenders = this.activity.tenderList;
                        // Every field is required. A missing key throws JSONException and stops
                        // the loop. Tenders added on earlier passes stay in tenderList, but
                        // setTenders below is skipped.
                        String tenderId = obj.getString("tenderId");
                        // org.json's getString turns non-string values into text, so a numeric
                        // value such as 1500 arrives as "1500". Each checkNotNullExpressionValue
                        // throws NullPointerException if its value is null.
                        Intrinsics.checkNotNullExpressionValue(tenderId, "obj.getString(\"tenderId\")");
                        String clientId = obj.getString("clientId");
                        Intrinsics.checkNotNullExpressionValue(clientId, "obj.getString(\"clientId\")");
                        String clientName = obj.getString("clientName");
                        Intrinsics.checkNotNullExpressionValue(clientName, "obj.getString(\"clientName\")");
                        String locationName = obj.getString("locationName");
                        Intrinsics.checkNotNullExpressionValue(locationName, "obj.getString(\"locationName\")");
                        String tenderName = obj.getString("tenderName");
                        Intrinsics.checkNotNullExpressionValue(tenderName, "obj.getString(\"tenderName\")");
                        String tenderShortName = obj.getString("tenderShortName");
                        Intrinsics.checkNotNullExpressionValue(tenderShortName, "obj.getString(\"tenderShortName\")");
                        String tenderNo = obj.getString("tenderNo");
                        Intrinsics.checkNotNullExpressionValue(tenderNo, "obj.getString(\"tenderNo\")");
                        String downloadStartDate = obj.getString("tenderDownloadStartDate");
                        Intrinsics.checkNotNullExpressionValue(downloadStartDate, "obj.getString(\"tenderDownloadStartDate\")");
                        String downloadStartDisplayDate = obj.getString("tenderDownloadStartDisplayDate");
                        Intrinsics.checkNotNullExpressionValue(downloadStartDisplayDate, "obj.getString(\"tenderDownloadStartDisplayDate\")");
                        String downloadTime = obj.getString("tenderDownloadTime");
                        Intrinsics.checkNotNullExpressionValue(downloadTime, "obj.getString(\"tenderDownloadTime\")");
                        String downloadDisplayTime = obj.getString("tenderDownloadDisplayTime");
                        Intrinsics.checkNotNullExpressionValue(downloadDisplayTime, "obj.getString(\"tenderDownloadDisplayTime\")");
                        String openingDate = obj.getString("tenderOpeningDate");
                        Intrinsics.checkNotNullExpressionValue(openingDate, "obj.getString(\"tenderOpeningDate\")");
                        String openingDisplayDate = obj.getString("tenderOpeningDisplayDate");
                        Intrinsics.checkNotNullExpressionValue(openingDisplayDate, "obj.getString(\"tenderOpeningDisplayDate\")");
                        String openingTime = obj.getString("tenderOpeningTime");
                        Intrinsics.checkNotNullExpressionValue(openingTime, "obj.getString(\"tenderOpeningTime\")");
                        String openingDisplayTime = obj.getString("tenderOpeningDisplayTime");
                        Intrinsics.checkNotNullExpressionValue(openingDisplayTime, "obj.getString(\"tenderOpeningDisplayTime\")");
                        String closingDate = obj.getString("tenderClosingDate");
                        Intrinsics.checkNotNullExpressionValue(closingDate, "obj.getString(\"tenderClosingDate\")");
                        String closingDisplayDate = obj.getString("tenderClosingDisplayDate");
                        Intrinsics.checkNotNullExpressionValue(closingDisplayDate, "obj.getString(\"tenderClosingDisplayDate\")");
                        String closingTime = obj.getString("tenderClosingTime");
                        Intrinsics.checkNotNullExpressionValue(closingTime, "obj.getString(\"tenderClosingTime\")");
                        String closingDisplayTime = obj.getString("tenderClosingDisplayTime");
                        Intrinsics.checkNotNullExpressionValue(closingDisplayTime, "obj.getString(\"tenderClosingDisplayTime\")");
                        String completionPeriod = obj.getString("tenderCompletionPeriod");
                        Intrinsics.checkNotNullExpressionValue(completionPeriod, "obj.getString(\"tenderCompletionPeriod\")");
                        String completionPeriodBy = obj.getString("tenderCompletionPeriodBy");
                        Intrinsics.checkNotNullExpressionValue(completionPeriodBy, "obj.getString(\"tenderCompletionPeriodBy\")");
                        String tenderAmount = obj.getString("tenderAmount");
                        Intrinsics.checkNotNullExpressionValue(tenderAmount, "obj.getString(\"tenderAmount\")");
                        // These three keys start with "m" in the reply while the local names do
                        // not. Only the key string has to match the server.
                        String emdAmount = obj.getString("mEMDAmount");
                        Intrinsics.checkNotNullExpressionValue(emdAmount, "obj.getString(\"mEMDAmount\")");
                        String sdIsdId = obj.getString("mSDISDId");
                        Intrinsics.checkNotNullExpressionValue(sdIsdId, "obj.getString(\"mSDISDId\")");
                        String sdIsdAmount = obj.getString("mSDISDAmount");
                        Intrinsics.checkNotNullExpressionValue(sdIsdAmount, "obj.getString(\"mSDISDAmount\")");
                        // status and otherStatus are kept as raw strings, and nothing here checks
                        // their values.
                        String status = obj.getString("status");
                        Intrinsics.checkNotNullExpressionValue(status, "obj.getString(\"status\")");
                        String otherStatus = obj.getString("otherStatus");
                        Intrinsics.checkNotNullExpressionValue(otherStatus, "obj.getString(\"otherStatus\")");
                        // This field is read under the key "tenderPercentange". The key must match
                        // the response exactly or the whole parse fails.
                        String tenderPercentage = obj.getString("tenderPercentange");
                        Intrinsics.checkNotNullExpressionValue(tenderPercentage, "obj.getString(\"tenderPercentange\")");
                        String nitAttachmentUrl = obj.getString("tenderNITAttachmentUrl");
                        Intrinsics.checkNotNullExpressionValue(nitAttachmentUrl, "obj.getString(\"tenderNITAttachmentUrl\")");
                        String boqAttachmentUrl = obj.getString("tenderBOQAttachmentUrl");
                        Intrinsics.checkNotNullExpressionValue(boqAttachmentUrl, "obj.getString(\"tenderBOQAttachmentUrl\")");
                        // The four totals stay strings, and nothing in this loop converts them to
                        // numbers.
                        String totalQueryQuestions = obj.getString("totalQueryQuestions");
                        Intrinsics.checkNotNullExpressionValue(totalQueryQuestions, "obj.getString(\"totalQueryQuestions\")");
                        String totalQueryAnswers = obj.getString("totalQueryAnswers");
                        Intrinsics.checkNotNullExpressionValue(totalQueryAnswers, "obj.getString(\"totalQueryAnswers\")");
                        String totalInvoice = obj.getString("totalInvoice");
                        Intrinsics.checkNotNullExpressionValue(totalInvoice, "obj.getString(\"totalInvoice\")");
                        String totalInvoiceAmount = obj.getString("totalInvoiceAmount");
                        Intrinsics.checkNotNullExpressionValue(totalInvoiceAmount, "obj.getString(\"totalInvoiceAmount\")");
                        // The 34 strings are passed by position in constructor order. All share
                        // one type, so swapping two compiles and silently mixes up fields.
                        Tender tender = new Tender(tenderId, clientId, clientName, locationName, tenderName, tenderShortName, tenderNo, downloadStartDate, downloadStartDisplayDate, downloadTime, downloadDisplayTime, openingDate, openingDisplayDate, openingTime, openingDisplayTime, closingDate, closingDisplayDate, closingTime, closingDisplayTime, completionPeriod, completionPeriodBy, tenderAmount, emdAmount, sdIsdId, sdIsdAmount, status, otherStatus, tenderPercentage, nitAttachmentUrl, boqAttachmentUrl, totalQueryQuestions, totalQueryAnswers, totalInvoice, totalInvoiceAmount, null, false, 0, 12);
                        // The add follows construction at once, so the list grows by one for each
                        // entry that was read in full, and an entry that fails partway adds
                        // nothing.
                        tenders.add(tender);
                        i = next;
                    }
                } else {
                    // Any responseCode other than "1", such as "0" or "-1", lands here.
                    CommonUtils commonUtils = CommonUtils.instance;
                    // The toast's context is the activity's own activity field, not this
                    // callback's activity reference.
                    TenderApprovalListActivity tenderApprovalListActivity = this.activity.activity;
                    // A failure response without "message" also throws here and ends in the
                    // parse-error toast.
                    String message = jsonObject.getString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                    // The static form of showToast takes the CommonUtils instance as its first
                    // argument.
                    CommonUtils.showToast(commonUtils, tenderApprovalListActivity, message, 0, 4);
                }
                // The adapter receives the activity's list object, which holds every tender added
                // so far, not only those from this reply.
                TenderApprovalListActivity tenderApprovalListActivity = this.activity;
                // This runs after both the success and the failure branch, so the adapter is
                // refreshed even when the server reports failure. It does not run after a
                // JSONException.
                tenderApprovalListActivity.adapter.setTenders(tenderApprovalListActivity.tenderList);
            } catch (JSONException e) {
                // Reached for malformed JSON or a missing responseCode, result, tender array or
                // field. By this point the progress dialog is already closed.
                CommonUtils commonUtils = CommonUtils.instance;
                TenderApprovalListActivity listActivity = this.activity;
                TenderApprovalListActivity contextActivity = listActivity.activity;
                String errorMessage = listActivity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.data_parse_error)");
                // Uses the same toast call as the failure branch, with the localized
                // data_parse_error text in place of the server's message.
                CommonUtils.showToast(commonUtils, contextActivity, errorMessage, 0, 4);
            }
        } else {
            // throwUninitializedPropertyAccessException throws
            // UninitializedPropertyAccessException naming pDialog. The throw null after it is
            // never reached and only ends this path for Java's flow checks.
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    /**
     * Gets error text instead of a reply. Nothing here touches tenderList or the adapter, so the
     * list on screen keeps its rows.
     */
    @Override
    public void onError(String str) {
        // As in onResponse, a null pDialog throws and no toast is shown.
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            // The progress dialog is closed on errors too, just as onSuccess closes it.
            dialog.dismiss();
            CommonUtils commonUtils = CommonUtils.instance;
            TenderApprovalListActivity tenderApprovalListActivity = this.activity.activity;
            StringBuilder sb = new StringBuilder();
            // Appending through the builder shows a null error as the text "null".
            sb.append("");
            sb.append(str);
            // The toast uses the same context as onSuccess, the activity's activity field.
            CommonUtils.showToast(commonUtils, tenderApprovalListActivity, sb.toString(), 0, 4);
            return;
        }
        // This is the same unconditional throw as in onSuccess, and execution does not continue
        // past it.
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }
}
