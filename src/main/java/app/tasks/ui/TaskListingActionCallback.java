/*
 * Handles the reply to an action request from the task listing, using two dialogs with different
 * lifetimes. loadingDialog is dismissed on every outcome. progressDialog is dismissed only when
 * responseCode equals "1", ignoring case, so a failed or unparsable reply leaves it open. On
 * success the server message is shown and the listing reloads through loadTasks with the current
 * filterType.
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

public final class TaskListingActionCallback implements ResponseListener {
   public final TaskListingActivity activity;
   /**
    * Closed in every case, including network errors.
    */
   public final Dialog loadingDialog;
   /**
    * Closed only after a successful reply; every other path leaves it showing.
    */
   public final Dialog progressDialog;

   public TaskListingActionCallback(Dialog loadingDialog, Dialog progressDialog, TaskListingActivity activity) {
      this.loadingDialog = loadingDialog;
      this.progressDialog = progressDialog;
      this.activity = activity;
   }

   @Override
   public void onError(String message) {
      CommonUtils utils = CommonUtils.INSTANCE;
      TaskListingActivity listing = this.activity;
      CommonUtils.showToast(utils, listing.context, String.valueOf(message), 0, 4);
      this.loadingDialog.dismiss();
   }

   @Override
   public void onSuccess(String response) {
      this.loadingDialog.dismiss();

      try {
         JSONObject jsonObject = new JSONObject(String.valueOf(response));
         if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
            this.progressDialog.dismiss();
            CommonUtils utils = CommonUtils.INSTANCE;
            TaskListingActivity context = this.activity.context;
            String message = jsonObject.getString("message");
            Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
            CommonUtils.showToast(utils, context, message, 0, 4);
            TaskListingActivity listing = this.activity;
            // Reloads with the filter already active, so the list refreshes without changing the
            // user's filter choice.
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
