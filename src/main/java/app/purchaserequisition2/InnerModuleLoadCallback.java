/*
 * Handles the server reply for the inner module list. On a successful code it parses the JSON,
 * appends one SpinnerItem per array entry to the activity's innerModuleList, opens
 * innerModuleDialog over that list with an InnerModuleSelectListener, and shows the inner module
 * panel titled with displayText. Every path dismisses the activity's progress dialog, and a parse
 * failure also leaves the screen. All mutable state lives on the activity; this object only
 * carries the JSON keys and labels for one request.
 */
package app.purchaserequisition2;

import android.util.Log;
import android.view.View;

import com.welmenix.erp.R;
import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;

import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class InnerModuleLoadCallback implements ResponseListener {

   public final AddUpdatePurchaseRequisitionActivity activity;

   public final String listKey;
   public final String idKey;
   public final String nameKey;
   public final String dialogTitle;
   public final String displayText;
   /**
    * Not shown to the user: it is handed to the InnerModuleSelectListener built on success as its
    * storeId, which that listener sends with its sub-module requests.
    */
   public final String selectedValue;

   public InnerModuleLoadCallback(AddUpdatePurchaseRequisitionActivity activity, String listKey, String idKey,
         String nameKey, String dialogTitle, String displayText, String selectedValue) {
      this.activity = activity;
      this.listKey = listKey;
      this.idKey = idKey;
      this.nameKey = nameKey;
      this.dialogTitle = dialogTitle;
      this.displayText = displayText;
      this.selectedValue = selectedValue;
   }

   @Override public void onError(String volleyError) {
      final var pDialog = activity.pDialog;
      pDialog.dismiss();
      CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(volleyError), 0, 4);
   }

   @Override
   public void onSuccess(String aResponse) {
      Log.d("module_response", String.valueOf(aResponse));

      final var pDialog = activity.pDialog;
      pDialog.dismiss();
      try {
         String response = String.valueOf(aResponse);
         JSONObject jsonObject = new JSONObject(response);
         // Only a responseCode equal to "1", ignoring case, fills the list; any other code shows
         // the server's message field. A missing responseCode, result or listKey array, or an
         // entry without idKey or nameKey, throws JSONException and ends in the catch block.
         if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
            JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray(listKey);
            int jsonArraySize = jsonArray.length();
            for (int i = 0; i < jsonArraySize; i++) {
               JSONObject jsonObj = jsonArray.getJSONObject(i);
               // Entries are appended to what the list already holds, so it has to be emptied
               // before a new load or the dialog would show duplicates; SubModuleSelectListener
               // clears innerModuleList before asking for inner modules. An empty array adds
               // nothing but still opens the dialog.
               activity.innerModuleList.add(
                  new SpinnerItem(
                     jsonObj.getString(idKey),
                     jsonObj.getString(nameKey),
                     null, null, false, 0, false, false, null, null, null, null, null,
                     8188
                  ));
            }

            if (activity.innerModuleList.size() > 1) {
               activity.binding.llInnerModule.setVisibility(View.VISIBLE);
            }

            final var act = activity;
            activity.innerModuleDialog.show(
               act.context,
               act.binding.tvInnerModule,
               dialogTitle,
               act.innerModuleList,
               new InnerModuleSelectListener(activity, selectedValue),
               activity.innerModuleId
            );

            final var binding = act.binding;
            binding.llInnerModule.setVisibility(View.VISIBLE);
            binding.tvInnerModuleTitle.setText(displayText);

         } else {
            CommonUtils.showToast(CommonUtils.instance, activity.context, jsonObject.getString("message"), 0, 4);
         }
         pDialog.dismiss();
      } catch (JSONException e) {
         CommonUtils.showToast(CommonUtils.instance, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
         pDialog.dismiss();
         // A malformed reply closes the screen: after the toast the activity is backed out of.
         activity.onBackPressed();
      }
   }
}
