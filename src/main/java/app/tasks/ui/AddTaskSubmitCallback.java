/*
 * Handles the server reply to the add-task post from AddTaskClickListener, first closing the
 * progress dialog the click opened. A responseCode equal to "1", ignoring case, shows the server
 * message and leaves the screen through onBackPressed. Any other code shows the message and keeps
 * the form open. A network error or a reply that cannot be parsed ends in a toast, and the form
 * stays as it was.
 */
package app.tasks.ui;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.task.AddTaskActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui3.CommonUtils;

public final class AddTaskSubmitCallback implements ResponseListener {
   public final AddTaskActivity activity;

   public AddTaskSubmitCallback(AddTaskActivity activity) {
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

      dialog.dismiss();
      // String.valueOf turns a null message into the text "null" instead of failing.
      CommonUtils.showToast(CommonUtils.INSTANCE, this.activity.context, String.valueOf(message), 0, 4);
   }

   @Override
   public void onSuccess(String response) {
      this.activity.pDialog.dismiss();
      try {
         JSONObject jsonObject = new JSONObject(String.valueOf(response));
         if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
            CommonUtils utils = CommonUtils.INSTANCE;
            AddTaskActivity context = this.activity.context;
            String message = jsonObject.getString("message");
            Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
            CommonUtils.showToast(utils, context, message, 0, 4);
            // Only this branch closes the screen; every other outcome leaves the entered form in
            // place.
            this.activity.onBackPressed();
         } else {
            CommonUtils utils = CommonUtils.INSTANCE;
            AddTaskActivity context = this.activity.context;
            String message = jsonObject.getString("message");
            Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
            CommonUtils.showToast(utils, context, message, 0, 4);
         }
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
