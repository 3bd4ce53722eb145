/*
 * Handles the purchase-list response for PurchaseListActivity, and both outcomes first dismiss the
 * activity's progress dialog. An error shows its text. On success, a responseCode of "1" turns
 * each element of result.purchase into a Purchase appended to the activity's purchaseList, and the
 * adapter is then pointed at that list and redrawn. Any other code shows the server's message, and
 * malformed JSON shows the data_parse_error string.
 */
package app.purchase;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.purchase.purchase.PurchaseListActivity;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;

public final class PurchaseListCallback implements ResponseListener {
   public final PurchaseListActivity activity;

   public PurchaseListCallback(PurchaseListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onError(String message) {
      Dialog dialog = this.activity.dialogProcess;
      dialog.dismiss();
      // String.valueOf turns a null message into the text "null" instead of throwing.
      CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, String.valueOf(message), 0, 4);
   }

   @Override
   public void onSuccess(String response) {
      Dialog dialog = this.activity.dialogProcess;
      dialog.dismiss();
      try {
         JSONObject object = new JSONObject(response);
         // The code match ignores case. A missing responseCode throws JSONException, which lands
         // in the catch below.
         if (StringsKt.equals(object.getString("responseCode"), "1", true)) {
            JSONObject result = object.getJSONObject("result");
            JSONArray purchaseArray = result.getJSONArray("purchase");
            int length = purchaseArray.length();
            // Items are appended without clearing purchaseList here, so entries already in the
            // list stay ahead of these.
            for (int i = 0; i < length; i++) {
               JSONObject item = purchaseArray.getJSONObject(i);
               ArrayList<Purchase> list = this.activity.purchaseList;
               // The five amounts pass through NumberFormatter and are stored already formatted,
               // and poDueDate ends up as an empty string. Every other key must be present, or
               // getString throws.
               NumberFormatter formatter = NumberFormatter.instance;
               // poDueDate is left to its default value (mask bit 16)
               list.add(new Purchase(
                     item.getString("poId"),
                     item.getString("poNo"),
                     item.getString("poDate"),
                     item.getString("poDisplayDate"),
                     null,
                     item.getString("poDisplayDueDate"),
                     item.getString("vendorId"),
                     item.getString("vendorName"),
                     item.getString("vendorMobile"),
                     item.getString("vendorEmail"),
                     item.getString("ownerName"),
                     NumberFormatter.formatAmount$default(formatter, item.getString("totalAmount"), 0, 2),
                     item.getString("discountTypeId"),
                     NumberFormatter.formatAmount$default(formatter, item.getString("discountValue"), 0, 2),
                     item.getString("taxTypeWiseId"),
                     item.getString("taxApplyId"),
                     NumberFormatter.formatAmount$default(formatter, item.getString("taxValue"), 0, 2),
                     NumberFormatter.formatAmount$default(formatter, item.getString("taxAmount"), 0, 2),
                     NumberFormatter.formatAmount$default(formatter, item.getString("netAmount"), 0, 2),
                     item.getString("subject"),
                     item.getString("commentSpecialInstruments"),
                     item.getString("approvalRemark"),
                     item.getString("status"),
                     item.getString("poAttachmentPDFUrl"),
                     16));
            }

            PurchaseListAdapter adapter = this.activity.purchaseListAdapter;
            ArrayList<Purchase> purchases = this.activity.purchaseList;
            // The adapter receives the same list object, so later changes to purchaseList show up
            // in it. notifyDataSetChanged then rebinds every row.
            adapter.purchases = purchases;
            adapter.notifyDataSetChanged();
         } else {
            CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, object.getString("message"), 0, 4);
         }
      } catch (JSONException e) {
         // Items parsed before the failing one stay in purchaseList, but the adapter is not
         // notified on this path.
         PurchaseListActivity listActivity = this.activity;
         String message = listActivity.getString(R.string.data_parse_error);
         CommonUtils.showToast$default(CommonUtils.instance, listActivity.context, message, 0, 4);
      }
   }
}
