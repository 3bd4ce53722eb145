/*
 * Handles the server reply for the inner sub-module list with the same steps as
 * InnerModuleLoadCallback. It parses the JSON, appends one SpinnerItem per entry to
 * innerSubModuleList, opens innerSubModuleDialog with an InnerSubModuleSelectListener, and shows
 * the sub-module panel with displayText as its title. A non-"1" code shows the server message. A
 * parse failure toasts, dismisses the progress dialog and backs out of the screen.
 */
package app.purchaserequisition2;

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

public final class InnerSubModuleLoadCallback implements ResponseListener {

   public final AddUpdatePurchaseRequisitionActivity activity;

   /**
    * Key of the array under result; idKey and nameKey pick each entry's id and label.
    */
   public final String listKey;
   public final String idKey;
   public final String nameKey;
   public final String dialogTitle;
   public final String displayText;

   public InnerSubModuleLoadCallback(AddUpdatePurchaseRequisitionActivity activity, String listKey, String idKey,
         String nameKey, String dialogTitle, String displayText) {
      this.activity = activity;
      this.listKey = listKey;
      this.idKey = idKey;
      this.nameKey = nameKey;
      this.dialogTitle = dialogTitle;
      this.displayText = displayText;
   }

   @Override public void onError(String volleyError) {
      activity.pDialog.dismiss();
      CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(volleyError), 0, 4);
   }

   @Override
   public void onSuccess(String aResponse) {
      activity.pDialog.dismiss();
      try {
         String response = String.valueOf(aResponse);
         JSONObject jsonObject = new JSONObject(response);
         // Compared to "1" ignoring case; any other value leaves the list untouched and shows the
         // message field.
         if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
            JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray(listKey);
            int jsonArraySize = jsonArray.length();
            for (int i = 0; i < jsonArraySize; i++) {
               JSONObject jsonObj = jsonArray.getJSONObject(i);
               // Appends without clearing. InnerModuleSelectListener and SubModuleSelectListener
               // empty innerSubModuleList before they reload, which keeps repeated loads from
               // stacking duplicates.
               activity.innerSubModuleList.add(
                  new SpinnerItem(
                     jsonObj.getString(idKey),
                     jsonObj.getString(nameKey),
                     null, null, false, 0, false, false, null, null, null, null, null,
                     8188
                  ));
            }

            // For the STORE_STORE_STORELST sub module the panel is made visible before the dialog
            // opens. After the dialog call it is made visible again for every successful response.
            if (CommonUtils.stringsEqual(CommonUtils.instance, "STORE_STORE_STORELST", activity.subModuleId, false, 4)) {
               final var act = activity;
               act.binding.llInnerSubModule.setVisibility(View.VISIBLE);
            }

            final var act = activity;
            // Receives the current innerSubModuleId, which the select listeners may already have
            // reset to "0".
            act.innerSubModuleDialog.show(
               act.context,
               act.binding.tvInnerSubModule,
               dialogTitle,
               act.innerSubModuleList,
               new InnerSubModuleSelectListener(act),
               act.innerSubModuleId
            );

            final var binding = act.binding;
            binding.llInnerSubModule.setVisibility(View.VISIBLE);
            binding.tvInnerSubModuleTitle.setText(displayText);
         } else {
            CommonUtils.showToast(CommonUtils.instance, activity.context, jsonObject.getString("message"), 0, 4);
         }
         activity.pDialog.dismiss();
      } catch (JSONException e) {
         CommonUtils.showToast(CommonUtils.instance, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
         activity.pDialog.dismiss();
         activity.onBackPressed();
      }
   }
}
