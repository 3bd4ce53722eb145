/*
 * Handles the server reply for the sub module list. On a "1" response code it reads the array
 * named by the activity's subModuleArrayKey, appends a SpinnerItem per entry to subModuleList and
 * opens subModuleDialog with a SubModuleSelectListener. Other codes show the server message, and a
 * parse failure toasts and backs out of the screen.
 */
package app.purchaserequisition2;

import com.welmenix.erp.R;
import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;

import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class SubModuleLoadCallback implements ResponseListener {

   public final AddUpdatePurchaseRequisitionActivity activity;

   public SubModuleLoadCallback(AddUpdatePurchaseRequisitionActivity activity) {
      this.activity = activity;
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
         if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
            // Unlike the inner callbacks, the array key is read from the activity when the reply
            // arrives. The entry fields are fixed: subModuleConfigKey gives the id and
            // subModuleName the label.
            JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray(activity.subModuleArrayKey);
            int jsonArraySize = jsonArray.length();
            for (int i = 0; i < jsonArraySize; i++) {
               JSONObject jsonObj = jsonArray.getJSONObject(i);
               // Appended to whatever subModuleList already holds; an empty array still opens the
               // dialog with the existing contents.
               activity.subModuleList.add(
                  new SpinnerItem(
                     jsonObj.getString("subModuleConfigKey"),
                     jsonObj.getString("subModuleName"),
                     null, null, false, 0, false, false, null, null, null, null, null,
                     8188
                  ));
            }
            // The activity's current subModuleId is passed along with the list.
            activity.subModuleDialog.show(
               activity.context,
               activity.binding.tvSubModule,
               activity.getString(R.string.select_sub_module),
               activity.subModuleList,
               new SubModuleSelectListener(activity),
               activity.subModuleId
            );
         } else {
            CommonUtils.showToast(CommonUtils.instance, activity.context, jsonObject.getString("message"), 0, 4);
         }
         activity.pDialog.dismiss();
      } catch (JSONException e) {
         CommonUtils.showToast(CommonUtils.instance, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
         activity.pDialog.dismiss();
         // Any missing key or malformed body ends here and closes the screen after the toast.
         activity.onBackPressed();
      }
   }
}
