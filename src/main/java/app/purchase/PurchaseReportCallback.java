/*
 * Handles the server reply to the purchase report request. It first dismisses the progress dialog
 * that the click listener opened. On success it parses each entry of result.purchase into a
 * Purchase, appends it to the activity's list and refreshes the adapter. A non-success code shows
 * the server message, and an error or parse failure shows a toast.
 */
package app.purchase;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.purchase.purchase.PurchaseReportActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;

public final class PurchaseReportCallback implements ResponseListener {
    public final PurchaseReportActivity activity;

    public PurchaseReportCallback(PurchaseReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String str) {
        // Dismissing first means the dialog closes on the error path as well.
        Dialog dialog = activity.pDialog;
        dialog.dismiss();
        // String.valueOf turns a null message into the text "null" instead of failing.
        CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(str), 0, 4);
    }


    @Override
    public void onSuccess(String str) {
        Dialog dialog = activity.pDialog;
        dialog.dismiss();
        try {
            // A null body becomes the string "null", which does not parse as a JSON object, so it
            // ends in the parse-error toast.
            str =String.valueOf(str);
            JSONObject jSONObjDailyReport = new JSONObject(str);
            String string = jSONObjDailyReport.getString("responseCode");
            // Only an exact "1" counts as success here, while the vendor list reply compares its
            // code ignoring case.
            if ("1".equals(string)) {
                JSONObject workReportDetails = jSONObjDailyReport.getJSONObject("result");
                JSONArray resArrayWorkReport = workReportDetails.getJSONArray("purchase");
                int length = resArrayWorkReport.length();
                // Each getString throws JSONException when a key is absent. The loop then stops,
                // entries already appended stay in the list, and the adapter refresh below is
                // skipped.
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject = resArrayWorkReport.getJSONObject(i);
                    ArrayList<Purchase> arrayList = activity.purchaseList;
                    String string2 = jSONObject.getString("poId");
                    String string3 = jSONObject.getString("poNo");
                    String string4 = jSONObject.getString("poDate");
                    String string5 = jSONObject.getString("poDisplayDate");
                    String string6 = jSONObject.getString("poDisplayDueDate");
                    String string7 = jSONObject.getString("vendorId");
                    String string8 = jSONObject.getString("vendorName");
                    String string9 = jSONObject.getString("vendorMobile");
                    String string10 = jSONObject.getString("vendorEmail");
                    String string11 = jSONObject.getString("ownerName");
                    // The amount fields totalAmount, discountValue, taxValue, taxAmount and
                    // netAmount all go through NumberFormatter.roundString with the same arguments
                    // before being stored. netAmount is the value the adapter formats as currency.
                    String string12 = NumberFormatter.roundString(NumberFormatter.INSTANCE,jSONObject.getString("totalAmount"), 0, 2);
                    String string13 = jSONObject.getString("discountTypeId");
                    String string14 = NumberFormatter.roundString(NumberFormatter.INSTANCE,jSONObject.getString("discountValue"), 0, 2);
                    String string15 = jSONObject.getString("taxTypeWiseId");
                    String string16 = jSONObject.getString("taxApplyId");
                    String string17 = NumberFormatter.roundString(NumberFormatter.INSTANCE,jSONObject.getString("taxValue"), 0, 2);
                    String string18 = NumberFormatter.roundString(NumberFormatter.INSTANCE,jSONObject.getString("taxAmount"), 0, 2);
                    String string19 = NumberFormatter.roundString(NumberFormatter.INSTANCE,jSONObject.getString("netAmount"), 0, 2);
                    String string20 = jSONObject.getString("subject");
                    String string21 = jSONObject.getString("commentSpecialInstruments");
                    String string22 = jSONObject.getString("approvalRemark");
                    String string23 = jSONObject.getString("status");
                    String string24 = jSONObject.getString("poAttachmentPDFUrl");
                    // Purchase receives null as its fifth argument, and the other values follow
                    // the key order read above.
                    arrayList.add(new Purchase(string2, string3, string4, string5, null, string6,
                            string7, string8, string9, string10,
                            string11, string12, string13, string14,
                            string15, string16, string17, string18, string19,
                            string20, string21, string22, string23,
                            string24, 16));
                }
            } else {
                CommonUtils.showToast(CommonUtils.instance, activity.context, jSONObjDailyReport.getString("message"), 0, 4);
            }
            // This runs after both the success branch and the message branch, so an error code
            // still refreshes the adapter, which then shows whatever the list holds. After a fresh
            // load from the click listener, that list is empty.
            activity.showEmptyState(true);
            PurchaseReportAdapter purchaseReportAdapter = activity.purchaseReportAdapter;
            ArrayList<Purchase> purchaseList = activity.purchaseList;

            // Points the adapter at the activity's list before notifyDataSetChanged, so the redraw
            // reads the list that was just filled.
            purchaseReportAdapter.purchaseList=purchaseList;

            purchaseReportAdapter.notifyDataSetChanged();
        } catch (JSONException e2) {
            CommonUtils.showToast(CommonUtils.instance, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
        }
    }


}
