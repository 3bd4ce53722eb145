/*
 * Loads the purchase order list and lets the user pick an order in a SelectionDialog anchored to
 * binding.tvPO. On a pick in add mode, it clears the shared item list and requests that order's
 * details, handing the reply to PurchaseDetailsResponseHandler. The activity's pDialog is
 * dismissed when this reply arrives and shown again before the follow-up request, so the details
 * handler is the next to dismiss it. Picks whose id is zero or blank call onPurchaseOrderCleared
 * instead.
 */
package app.inward.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui.binding.SecondaryDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.clicks.MapFactory;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseOrderResponseHandler implements ResponseListener {
   public final AddUpdateInwardActivity activity;

   public PurchaseOrderResponseHandler(AddUpdateInwardActivity addUpdateInwardActivity) {
      this.activity = addUpdateInwardActivity;
   }

   @Override  // app.fileupload.ResponseListener
   public void onError(String str) {
      Dialog dialog = this.activity.pDialog;
      if (dialog != null) {
         dialog.dismiss();
         CommonUtils.showToast(CommonUtils.INSTANCE, this.activity.context, String.valueOf(str), 0, 4);
         return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("pDialog");
      throw null;
   }

   @Override  // app.fileupload.ResponseListener
   public void onSuccess(String str) {
      Dialog dialog = this.activity.pDialog;
      if (dialog != null) {
         dialog.dismiss();
         try {
            String valueOf = String.valueOf(str);
            JSONObject jSONObject = new JSONObject(valueOf);
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
               JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("purchase");
               int length = jSONArray.length();
               for (int i = 0; i < length; i++) {
                  JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                  // Each order is appended to purchaseOrderList with its poId and a label of poNo,
                  // " - " and vendorName. For example, poNo "P7" and vendorName "V1" give "P7 -
                  // V1".
                  ArrayList<SpinnerItem> purchaseOrders = this.activity.purchaseOrderList;
                  String string = jSONObject2.getString("poId");
                  Intrinsics.checkNotNullExpressionValue(string, "obj.getString(\"poId\")");
                  purchaseOrders.add(new SpinnerItem(string, jSONObject2.getString("poNo") + " - " + jSONObject2.getString("vendorName"), null, null, false, 0, false, false, null, null, null, null, null, 8188));
               }
            }
            // The dialog is built outside the responseCode check, so with a non-"1" code it still
            // opens over whatever purchaseOrderList held before. Each reply also replaces any
            // earlier sdPO with a new SelectionDialog.
            this.activity.sdPO = new SelectionDialog();
            AddUpdateInwardActivity addUpdateInwardActivity = this.activity;
            SelectionDialog selectionDialog = addUpdateInwardActivity.sdPO;
            if (selectionDialog == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sdPO");
               throw null;
            }
            Context context = addUpdateInwardActivity.context;
            SecondaryDetailBinding binding = addUpdateInwardActivity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            TextView view = binding.tvPO;
            Intrinsics.checkNotNullExpressionValue(view, "binding.tvPO");
            String title = this.activity.getString(R.string.select_purchase_order);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.select_purchase_order)");
            final AddUpdateInwardActivity activity2 = this.activity;
            // The current purchaseId goes to the dialog as its last argument. The listener reads
            // activity2's fields when the pick happens, not values captured now.
            selectionDialog.show(context, view, title, activity2.purchaseOrderList, new OnItemSelectedListener() {
               @Override // app.spinner2.OnItemSelectedListener
               public void onItemSelected(int i) {
                  CommonUtils commonUtils = CommonUtils.INSTANCE;
                  SecondaryDetailBinding detailBinding = activity2.binding;
                  if (detailBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  TextView poView = detailBinding.tvPO;
                  Intrinsics.checkNotNullExpressionValue(poView, "binding.tvPO");
                  // The error background on tvPO is cleared as soon as any pick is made, before
                  // the id is checked.
                  commonUtils.setNoErrorBackground(poView);
                  // purchaseId is updated in every mode; only add mode goes on to fetch details or
                  // take the cleared path.
                  activity2.purchaseId = activity2.purchaseOrderList.get(i).id;
                  if (StringsKt.equals(activity2.action, "add", true)) {
                     // An id that isZeroOrBlank accepts takes the cleared path instead of a
                     // request.
                     if (!commonUtils.isZeroOrBlank(activity2.purchaseId)) {
                        AddUpdateInwardActivity activity = activity2;
                        Dialog progressDialog = activity.pDialog;
                        if (progressDialog == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                           throw null;
                        }
                        // Shown again because this handler dismissed it on arrival;
                        // PurchaseDetailsResponseHandler dismisses it when the details come back.
                        progressDialog.show();
                        if (StringsKt.equals(activity.action, "add", true)) {
                           // Cleared before the request because PurchaseDetailsResponseHandler
                           // only appends to this static list. Without this step, items from the
                           // previously picked order would remain alongside the new ones.
                           AddUpdateInwardActivity.selectedItemList.clear();
                        }
                        HashMap param = MapFactory.createMap("systemProject", "Purchase", "systemModuleFunction", "getPurchaseDetails");
                        param.put("actionType", "inward");
                        param.put("isDetails", "true");
                        param.put("poId", activity.purchaseId);
                        // The details reply is parsed by a new PurchaseDetailsResponseHandler
                        // bound to the same activity.
                        ApiClient.request(ApiClient.INSTANCE, activity.context, param, new PurchaseDetailsResponseHandler(activity), null, null, 24);
                     } else {
                        // Delegates to the activity's onPurchaseOrderCleared without showing
                        // pDialog, sending a request or touching selectedItemList.
                        AddUpdateInwardActivity.onPurchaseOrderCleared(activity2);
                     }
                  }
               }
            }, activity2.purchaseId);
            return;
         } catch (JSONException unused) {
            CommonUtils commonUtils = CommonUtils.INSTANCE;
            AddUpdateInwardActivity addUpdateInwardActivity2 = this.activity;
            Context context2 = addUpdateInwardActivity2.context;
            String message = addUpdateInwardActivity2.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(commonUtils, context2, message, 0, 4);
            return;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("pDialog");
         throw null;
      }
   }
}
