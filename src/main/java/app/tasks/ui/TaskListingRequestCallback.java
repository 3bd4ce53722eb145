/*
 * Handles a server reply for a request made from the task listing, with one dialog that is
 * dismissed on every outcome. On a network error it closes after the toast, and on a reply it
 * closes before parsing. A responseCode of "1", ignoring case, shows the server message and
 * reloads the tasks through loadTasks with the current filterType; any other code only shows the
 * message. A body that is not JSON, or that lacks responseCode or message, gives the
 * data_parse_error toast.
 */
package app.tasks.ui;

import android.app.Activity;
import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.task.TaskListingActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui3.CommonUtils;

public final class TaskListingRequestCallback implements ResponseListener {
   public final TaskListingActivity activity;
   public final Dialog dialog;

   public TaskListingRequestCallback(Dialog dialog, TaskListingActivity activity) {
      this.dialog = dialog;
      this.activity = activity;
   }

   @Override
   public void onError(String message) {
      CommonUtils.showToast(CommonUtils.INSTANCE, this.activity.context, String.valueOf(message), 0, 4);
      // Dismissed after the toast, so an error never leaves this dialog open.
      this.dialog.dismiss();
   }

   @Override
   public void onSuccess(String response) {
      this.dialog.dismiss();

      try {
         JSONObject jsonObject = new JSONObject(String.valueOf(response));
         if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
            CommonUtils utils = CommonUtils.INSTANCE;
            TaskListingActivity context = this.activity.context;
            String message = jsonObject.getString("message");
            Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
            CommonUtils.showToast(utils, context, message, 0, 4);
            TaskListingActivity listing = this.activity;
            // filterType is read from the activity when the reply arrives, so the reload uses
            // whatever filter is active at that moment.
            listing.loadTasks(listing.filterType);
         } else {
            CommonUtils utils = CommonUtils.INSTANCE;
            TaskListingActivity context = this.activity.context;
            String message = jsonObject.getString("message");
            Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
            CommonUtils.showToast(utils, context, message, 0, 4);
         }
      } catch (JSONException e) {
         CommonUtils utils = CommonUtils.INSTANCE;
         Activity context = this.activity.context;
         String message = context.getString(R.string.data_parse_error);
         Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.data_parse_error)");
         CommonUtils.showToast(utils, context, message, 0, 4);
      }

   }
}
