/*
 * Loads the client choices for the add-task form from a server reply and hands them to the client
 * selection dialog. The progress dialog is dismissed first on every reply or error. On
 * responseCode "1", each entry of result.client becomes a SpinnerItem appended to the activity's
 * clientList. On any other code the server message is shown, yet the dialog is still set up with
 * whatever clientList holds. The choice made there is read back through
 * clientDialog.getSelectedId() when the task is submitted.
 */
package app.tasks.ui;

import android.app.Dialog;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.task.AddTaskActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.binding.ActivityAddTaskBinding;
import app.fileupload.ResponseListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;

public final class ClientListCallback implements ResponseListener {
   public final AddTaskActivity activity;

   public ClientListCallback(AddTaskActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onError(String message) {
      Dialog progressDialog = this.activity.pDialog;
      Dialog dialog = progressDialog;
      if (progressDialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pDialog");
         dialog = null;
      }

      // The progress dialog closes on network errors as well as on replies.
      dialog.dismiss();
      CommonUtils.showToast(CommonUtils.INSTANCE, this.activity.context, String.valueOf(message), 0, 4);
   }

   @Override
   public void onSuccess(String response) {
      Dialog progressDialog = this.activity.pDialog;
      Dialog dialog = progressDialog;
      if (progressDialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pDialog");
         dialog = null;
      }

      dialog.dismiss();

      try {
         String body = String.valueOf(response);
         JSONObject jsonObject = new JSONObject(body);
         if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
            // Expects {"responseCode":"1","result":{"client":[{"clientId":…,"clientName":…}]}}; a
            // missing key throws and ends in the parse-error toast.
            JSONArray clients = jsonObject.getJSONObject("result").getJSONArray("client");
            int length = clients.length();

            for(int i = 0; i < length; ++i) {
               JSONObject jsonObj = clients.getJSONObject(i);
               // Entries are appended rather than swapped in, so clientList keeps anything it
               // already held.
               ArrayList<SpinnerItem> clientList = this.activity.clientList;
               String clientId = jsonObj.getString("clientId");
               Intrinsics.checkNotNullExpressionValue(clientId, "jsonObj.getString(\"clientId\")");
               String clientName = jsonObj.getString("clientName");
               Intrinsics.checkNotNullExpressionValue(clientName, "jsonObj.getString(\"clientName\")");
               // Only the id and display name come from the reply; the remaining arguments are the
               // same fixed values for every client.
               clientList.add(new SpinnerItem(clientId, clientName, null, null, false, 0, false, false, null, null, null, null, null, 8188));
            }
         } else {
            CommonUtils utils = CommonUtils.INSTANCE;
            AddTaskActivity context = this.activity.context;
            String message = jsonObject.getString("message");
            Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
            CommonUtils.showToast(utils, context, message, 0, 4);
         }

         // Runs for both response codes, so a failed reply still attaches the dialog to tvClient
         // with the current list.
         SelectionDialog clientDialog = this.activity.clientDialog;
         AddTaskActivity context = this.activity.context;
         ActivityAddTaskBinding activityBinding = this.activity.binding;
         ActivityAddTaskBinding binding = activityBinding;
         if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         TextView tvClient = binding.tvClient;
         Intrinsics.checkNotNullExpressionValue(tvClient, "binding.tvClient");
         // The listener ignores selections; submission asks the dialog itself through
         // getSelectedId.
         SelectionDialog.show$default(clientDialog, context, tvClient, "Select Client", this.activity.clientList, new NoOpClientSelectListener(), null, 32);
      } catch (JSONException e) {
         CommonUtils utils = CommonUtils.INSTANCE;
         AddTaskActivity owner = this.activity;
         AddTaskActivity context = owner.context;
         String message = owner.getString(R.string.data_parse_error);
         Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.data_parse_error)");
         CommonUtils.showToast(utils, context, message, 0, 4);
      }

   }
}
