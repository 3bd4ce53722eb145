/*
 * Receives the server reply for the work-order list screen and turns it into Tender objects for
 * WorkOrderListActivity. Both callbacks first dismiss the activity's progress dialog, and onError
 * then shows the error text. onSuccess parses the JSON and appends one Tender per entry of
 * result.tender to the activity's tenderList, each Tender holding one WorkOrder per entry of its
 * workOrderDetails. It then hands that list to the activity's adapter and refreshes it. The
 * activity's progressDialog, tenderList and adapter must be set before a reply arrives, and any
 * JSONException aborts parsing with a parse-error toast.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.workorder.WorkOrderListActivity;

import app.cms.Tender;
import app.cms.WorkOrder;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class WorkOrderListCallback implements ResponseListener {
    /**
     * Every callback reads and writes the activity's dialog, context, tenderList and adapter
     * through this one reference.
     */
    public final WorkOrderListActivity activity;

    public WorkOrderListCallback(WorkOrderListActivity workOrderListActivity) {
        this.activity = workOrderListActivity;
    }

    @Override
    public void onError(String str) {
        // A null dialog makes the next line throw the uninitialized-property exception naming
        // pDialog, so the request must not be started before the dialog is assigned.
        Dialog dialog = this.activity.progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        } else {
            dialog.dismiss();
            CommonUtils utils = CommonUtils.INSTANCE;
            Context context = this.activity.context;
            // String.valueOf turns a null error text into the text null instead of failing.
            CommonUtils.showToast(utils, context, String.valueOf(str), 0, 4);
        }
    }

    @Override
    public void onSuccess(String str) {
        // The dialog is dismissed before parsing begins, so it closes even when the reply later
        // fails to parse.
        Dialog dialog = this.activity.progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        } else {
            dialog.dismiss();
            // The adapter refresh is also inside this try. A JSONException therefore skips the
            // refresh and leaves any tenders already appended in tenderList.
            try {
                String body = String.valueOf(str);
                JSONObject jSONObject = new JSONObject(body);
                // getString throws JSONException when responseCode is absent, which leads to the
                // parse-error toast rather than the server-message branch.
                String responseCode = jSONObject.getString("responseCode");
                String successCode = "1";
                // Tenders are read only when StringsKt.equals accepts responseCode against "1". Otherwise the
                // server's "message" is shown, and the adapter is still refreshed with the
                // unchanged list.
                if (StringsKt.equals(responseCode, successCode, true)) {
                    // On success, both result and its tender array are required; if either is
                    // missing, JSONException is thrown.
                    JSONArray tenderArray = jSONObject.getJSONObject("result").getJSONArray("tender");
                    int tenderCount = tenderArray.length();
                    // The guard lets the loop below run only for a non-empty array. With 2
                    // tenders, index 0 sets next to 1 and continues since 1 < 2; index 1 sets next
                    // to 2, and 2 < 2 fails, so the loop stops after the second tender.
                    if (tenderCount > 0) {
                        int index = 0;
                        while (true) {
                            int next = index + 1;
                            JSONObject tenderJson = tenderArray.getJSONObject(index);
                            JSONArray workOrderArray = tenderJson.getJSONArray("workOrderDetails");
                            // A fresh list per tender, so each Tender owns only its own work
                            // orders. An empty workOrderDetails array gives an empty list, and the
                            // adapter then shows only client, short name and location for that
                            // row.
                            ArrayList workOrders = new ArrayList();
                            int workOrderCount = workOrderArray.length();
                            if (workOrderCount > 0) {
                                int woIndex = 0;
                                while (true) {
                                    // Same counting scheme as the tender loop: woNext is computed
                                    // first, and the loop breaks once it reaches workOrderCount.
                                    int woNext = woIndex + 1;
                                    JSONObject workOrderJson = workOrderArray.getJSONObject(woIndex);
                                    // Every key below is read with getString, so each must exist
                                    // in every work-order object. One missing key abandons the
                                    // whole response, while numeric values are accepted and turned
                                    // into text.
                                    String woId = workOrderJson.getString("woId");
                                    Intrinsics.checkNotNullExpressionValue(woId, "workdata.getString(\"woId\")");
                                    String woName = workOrderJson.getString("woName");
                                    Intrinsics.checkNotNullExpressionValue(woName, "workdata.getString(\"woName\")");
                                    String woNo = workOrderJson.getString("woNo");
                                    Intrinsics.checkNotNullExpressionValue(woNo, "workdata.getString(\"woNo\")");
                                    String woDate = workOrderJson.getString("woDate");
                                    Intrinsics.checkNotNullExpressionValue(woDate, "workdata.getString(\"woDate\")");
                                    String woDisplayDate = workOrderJson.getString("woDisplayDate");
                                    Intrinsics.checkNotNullExpressionValue(woDisplayDate, "workdata.getString(\"woDisplayDate\")");
                                    String woAmount = workOrderJson.getString("woAmount");
                                    Intrinsics.checkNotNullExpressionValue(woAmount, "workdata.getString(\"woAmount\")");
                                    String woCommencementDate = workOrderJson.getString("woCommencementDate");
                                    Intrinsics.checkNotNullExpressionValue(woCommencementDate, "workdata.getString(\"woCommencementDate\")");
                                    String woCommencementDisplayDate = workOrderJson.getString("woCommencementDisplayDate");
                                    Intrinsics.checkNotNullExpressionValue(woCommencementDisplayDate, "workdata.getString(\"woCommencementDisplayDate\")");
                                    String woCompletionDate = workOrderJson.getString("woCompletionDate");
                                    Intrinsics.checkNotNullExpressionValue(woCompletionDate, "workdata.getString(\"woCompletionDate\")");
                                    String woCompletionDisplayDate = workOrderJson.getString("woCompletionDisplayDate");
                                    Intrinsics.checkNotNullExpressionValue(woCompletionDisplayDate, "workdata.getString(\"woCompletionDisplayDate\")");
                                    String woVendorCode = workOrderJson.getString("woVendorCode");
                                    Intrinsics.checkNotNullExpressionValue(woVendorCode, "workdata.getString(\"woVendorCode\")");
                                    String woCompletion = workOrderJson.getString("woCompletion");
                                    Intrinsics.checkNotNullExpressionValue(woCompletion, "workdata.getString(\"woCompletion\")");
                                    String typeOfOrderId = workOrderJson.getString("typeOfOrderId");
                                    Intrinsics.checkNotNullExpressionValue(typeOfOrderId, "workdata.getString(\"typeOfOrderId\")");
                                    String typeOfOrderName = workOrderJson.getString("typeOfOrderName");
                                    Intrinsics.checkNotNullExpressionValue(typeOfOrderName, "workdata.getString(\"typeOfOrderName\")");
                                    String woAttachmentUrl = workOrderJson.getString("woAttachmentUrl");
                                    Intrinsics.checkNotNullExpressionValue(woAttachmentUrl, "workdata.getString(\"woAttachmentUrl\")");
                                    // Fields are passed in the WorkOrder constructor's positional
                                    // order. woAttachmentUrl here is the URL TenderMenuListener
                                    // opens for a tender's first work order.
                                    workOrders.add(new WorkOrder(woId, woName, woNo, woDate, woDisplayDate, woAmount, woCommencementDate, woCommencementDisplayDate, woCompletionDate, woCompletionDisplayDate, woVendorCode, woCompletion, typeOfOrderId, typeOfOrderName, woAttachmentUrl, null, 32768));
                                    if (woNext >= workOrderCount) {
                                        break;
                                    }
                                    woIndex = woNext;
                                }
                            }
                            // Tenders are appended to the activity's existing list; nothing in
                            // this method empties it first.
                            ArrayList tenders = this.activity.tenderList;
                            String tenderId = tenderJson.getString("tenderId");
                            Intrinsics.checkNotNullExpressionValue(tenderId, "obj.getString(\"tenderId\")");
                            String clientId = tenderJson.getString("clientId");
                            Intrinsics.checkNotNullExpressionValue(clientId, "obj.getString(\"clientId\")");
                            String clientName = tenderJson.getString("clientName");
                            Intrinsics.checkNotNullExpressionValue(clientName, "obj.getString(\"clientName\")");
                            String locationName = tenderJson.getString("locationName");
                            Intrinsics.checkNotNullExpressionValue(locationName, "obj.getString(\"locationName\")");
                            String tenderName = tenderJson.getString("tenderName");
                            Intrinsics.checkNotNullExpressionValue(tenderName, "obj.getString(\"tenderName\")");
                            String tenderShortName = tenderJson.getString("tenderShortName");
                            Intrinsics.checkNotNullExpressionValue(tenderShortName, "obj.getString(\"tenderShortName\")");
                            String tenderNo = tenderJson.getString("tenderNo");
                            Intrinsics.checkNotNullExpressionValue(tenderNo, "obj.getString(\"tenderNo\")");
                            String tenderDownloadStartDate = tenderJson.getString("tenderDownloadStartDate");
                            Intrinsics.checkNotNullExpressionValue(tenderDownloadStartDate, "obj.getString(\"tenderDownloadStartDate\")");
                            String tenderDownloadStartDisplayDate = tenderJson.getString("tenderDownloadStartDisplayDate");
                            Intrinsics.checkNotNullExpressionValue(tenderDownloadStartDisplayDate, "obj.getString(\"tenderDownloadStartDisplayDate\")");
                            String tenderDownloadTime = tenderJson.getString("tenderDownloadTime");
                            Intrinsics.checkNotNullExpressionValue(tenderDownloadTime, "obj.getString(\"tenderDownloadTime\")");
                            String tenderDownloadDisplayTime = tenderJson.getString("tenderDownloadDisplayTime");
                            Intrinsics.checkNotNullExpressionValue(tenderDownloadDisplayTime, "obj.getString(\"tenderDownloadDisplayTime\")");
                            String tenderOpeningDate = tenderJson.getString("tenderOpeningDate");
                            Intrinsics.checkNotNullExpressionValue(tenderOpeningDate, "obj.getString(\"tenderOpeningDate\")");
                            String tenderOpeningDisplayDate = tenderJson.getString("tenderOpeningDisplayDate");
                            Intrinsics.checkNotNullExpressionValue(tenderOpeningDisplayDate, "obj.getString(\"tenderOpeningDisplayDate\")");
                            String tenderOpeningTime = tenderJson.getString("tenderOpeningTime");
                            Intrinsics.checkNotNullExpressionValue(tenderOpeningTime, "obj.getString(\"tenderOpeningTime\")");
                            String tenderOpeningDisplayTime = tenderJson.getString("tenderOpeningDisplayTime");
                            Intrinsics.checkNotNullExpressionValue(tenderOpeningDisplayTime, "obj.getString(\"tenderOpeningDisplayTime\")");
                            String tenderClosingDate = tenderJson.getString("tenderClosingDate");
                            Intrinsics.checkNotNullExpressionValue(tenderClosingDate, "obj.getString(\"tenderClosingDate\")");
                            String tenderClosingDisplayDate = tenderJson.getString("tenderClosingDisplayDate");
                            Intrinsics.checkNotNullExpressionValue(tenderClosingDisplayDate, "obj.getString(\"tenderClosingDisplayDate\")");
                            String tenderClosingTime = tenderJson.getString("tenderClosingTime");
                            Intrinsics.checkNotNullExpressionValue(tenderClosingTime, "obj.getString(\"tenderClosingTime\")");
                            String tenderClosingDisplayTime = tenderJson.getString("tenderClosingDisplayTime");
                            Intrinsics.checkNotNullExpressionValue(tenderClosingDisplayTime, "obj.getString(\"tenderClosingDisplayTime\")");
                            String tenderCompletionPeriod = tenderJson.getString("tenderCompletionPeriod");
                            Intrinsics.checkNotNullExpressionValue(tenderCompletionPeriod, "obj.getString(\"tenderCompletionPeriod\")");
                            String tenderCompletionPeriodBy = tenderJson.getString("tenderCompletionPeriodBy");
                            Intrinsics.checkNotNullExpressionValue(tenderCompletionPeriodBy, "obj.getString(\"tenderCompletionPeriodBy\")");
                            String tenderAmount = tenderJson.getString("tenderAmount");
                            Intrinsics.checkNotNullExpressionValue(tenderAmount, "obj.getString(\"tenderAmount\")");
                            // Keys are read exactly as the server spells them, such as mEMDAmount
                            // here and tenderPercentange below, even where the local names differ.
                            // Changing a key string would make every response fail to parse.
                            String emdAmount = tenderJson.getString("mEMDAmount");
                            Intrinsics.checkNotNullExpressionValue(emdAmount, "obj.getString(\"mEMDAmount\")");
                            String sdisdId = tenderJson.getString("mSDISDId");
                            Intrinsics.checkNotNullExpressionValue(sdisdId, "obj.getString(\"mSDISDId\")");
                            String sdisdAmount = tenderJson.getString("mSDISDAmount");
                            Intrinsics.checkNotNullExpressionValue(sdisdAmount, "obj.getString(\"mSDISDAmount\")");
                            String status = tenderJson.getString("status");
                            Intrinsics.checkNotNullExpressionValue(status, "obj.getString(\"status\")");
                            String otherStatus = tenderJson.getString("otherStatus");
                            Intrinsics.checkNotNullExpressionValue(otherStatus, "obj.getString(\"otherStatus\")");
                            String tenderPercentage = tenderJson.getString("tenderPercentange");
                            Intrinsics.checkNotNullExpressionValue(tenderPercentage, "obj.getString(\"tenderPercentange\")");
                            String tenderNitAttachmentUrl = tenderJson.getString("tenderNITAttachmentUrl");
                            Intrinsics.checkNotNullExpressionValue(tenderNitAttachmentUrl, "obj.getString(\"tenderNITAttachmentUrl\")");
                            String tenderBoqAttachmentUrl = tenderJson.getString("tenderBOQAttachmentUrl");
                            Intrinsics.checkNotNullExpressionValue(tenderBoqAttachmentUrl, "obj.getString(\"tenderBOQAttachmentUrl\")");
                            String totalQueryQuestions = tenderJson.getString("totalQueryQuestions");
                            Intrinsics.checkNotNullExpressionValue(totalQueryQuestions, "obj.getString(\"totalQueryQuestions\")");
                            String totalQueryAnswers = tenderJson.getString("totalQueryAnswers");
                            Intrinsics.checkNotNullExpressionValue(totalQueryAnswers, "obj.getString(\"totalQueryAnswers\")");
                            String totalInvoice = tenderJson.getString("totalInvoice");
                            Intrinsics.checkNotNullExpressionValue(totalInvoice, "obj.getString(\"totalInvoice\")");
                            String totalInvoiceAmount = tenderJson.getString("totalInvoiceAmount");
                            Intrinsics.checkNotNullExpressionValue(totalInvoiceAmount, "obj.getString(\"totalInvoiceAmount\")");
                            // A Tender is added only after all of its keys were read, so a tender
                            // with a missing key is never partly added; the work-order list built
                            // above goes in with it.
                            tenders.add(new Tender(tenderId, clientId, clientName, locationName, tenderName, tenderShortName, tenderNo, tenderDownloadStartDate, tenderDownloadStartDisplayDate, tenderDownloadTime, tenderDownloadDisplayTime, tenderOpeningDate, tenderOpeningDisplayDate, tenderOpeningTime, tenderOpeningDisplayTime, tenderClosingDate, tenderClosingDisplayDate, tenderClosingTime, tenderClosingDisplayTime, tenderCompletionPeriod, tenderCompletionPeriodBy, tenderAmount, emdAmount, sdisdId, sdisdAmount, status, otherStatus, tenderPercentage, tenderNitAttachmentUrl, tenderBoqAttachmentUrl, totalQueryQuestions, totalQueryAnswers, totalInvoice, totalInvoiceAmount, workOrders, false, 0, 8));
                            if (next < tenderCount) {
                                index = next;
                            } else {
                                break;
                            }
                        }
                    }
                } else {
                    CommonUtils utils2 = CommonUtils.INSTANCE;
                    Context context = this.activity.context;
                    // A missing message key throws here, so the parse-error toast appears instead
                    // of the server's text.
                    String message = jSONObject.getString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                    CommonUtils.showToast(utils2, context, message, 0, 4);
                }
                WorkOrderAdapter workOrderAdapter = this.activity.adapter;
                ArrayList tenderList = this.activity.tenderList;
                // Throws NullPointerException if the activity has not created its adapter yet.
                Objects.requireNonNull(workOrderAdapter);
                Intrinsics.checkNotNullParameter(tenderList, "tenderList");
                // After this assignment the adapter and the activity hold the same list object, so
                // later changes to tenderList appear at the adapter's next redraw.
                workOrderAdapter.tenders = tenderList;
                // Every row is rebound, because no record is kept of which tenders were just
                // appended.
                workOrderAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                CommonUtils utils3 = CommonUtils.INSTANCE;
                WorkOrderListActivity listActivity = this.activity;
                Context context = listActivity.context;
                // The toast text comes from a string resource, so it is localized and does not
                // include the exception's own message.
                String error = listActivity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.data_parse_error)");
                CommonUtils.showToast(utils3, context, error, 0, 4);
            }
        }
    }
}
