/*
 * Loads the users for the add-task form and sets up both user pickers from one server reply,
 * dismissing the progress dialog first on every reply or error. On responseCode "1", each entry of
 * result.user is appended twice with the same id and name: as a SpinnerItem to userList for the
 * single-user dialog, and as a MultiSpinnerItem to confidentialUserList for the multi-user dialog.
 * On any other code the server message is shown, and both dialogs are still set up with the
 * current lists. ConfidentialUserSelectListener stores the multi-user choices for
 * AddTaskClickListener.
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
import app.spinner.MultiSpinnerDialog;
import app.spinner.MultiSpinnerItem;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;

public final class UserListCallback implements ResponseListener {
   public final AddTaskActivity activity;

   public UserListCallback(AddTaskActivity activity) {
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
            // Expects {"responseCode":"1","result":{"user":[{"userId":…,"userName":…}]}}; a
            // missing key throws and leads to the parse-error toast.
            JSONArray users = jsonObject.getJSONObject("result").getJSONArray("user");
            int length = users.length();

            int next;
            // next is always i + 1, so the loop visits each index from 0 to length - 1 exactly
            // once.
            for(int i = 0; i < length; i = next) {
               next = i + 1;
               JSONObject jsonObj = users.getJSONObject(i);
               ArrayList<SpinnerItem> userList = this.activity.userList;
               String userId = jsonObj.getString("userId");
               Intrinsics.checkNotNullExpressionValue(userId, "jsonObj.getString(\"userId\")");
               String userName = jsonObj.getString("userName");
               Intrinsics.checkNotNullExpressionValue(userName, "jsonObj.getString(\"userName\")");
               userList.add(new SpinnerItem(userId, userName, null, null, false, 0, false, false, null, null, null, null, null, 8188));
               // Adding to both lists in the same pass keeps them in step. If both start empty,
               // position 3 in confidentialUserList is the same user as position 3 in userList.
               ArrayList<MultiSpinnerItem> confidentialUserList = this.activity.confidentialUserList;
               String confidentialUserId = jsonObj.getString("userId");
               Intrinsics.checkNotNullExpressionValue(confidentialUserId, "jsonObj.getString(\"userId\")");
               String confidentialUserName = jsonObj.getString("userName");
               Intrinsics.checkNotNullExpressionValue(confidentialUserName, "jsonObj.getString(\"userName\")");
               // Only the id and name come from the reply; the last two arguments are fixed for
               // every user.
               confidentialUserList.add(new MultiSpinnerItem(confidentialUserId, confidentialUserName, false, 4));
            }
         } else {
            CommonUtils utils = CommonUtils.INSTANCE;
            AddTaskActivity context = this.activity.context;
            String message = jsonObject.getString("message");
            Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
            CommonUtils.showToast(utils, context, message, 0, 4);
         }

         // Runs for both response codes, while a parse failure skips it, so neither picker is set
         // up from such a reply.
         SelectionDialog userDialog = this.activity.userDialog;
         AddTaskActivity context = this.activity.context;
         ActivityAddTaskBinding activityBinding = this.activity.binding;
         ActivityAddTaskBinding binding = activityBinding;
         if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         TextView tvUser = binding.tvUser;
         Intrinsics.checkNotNullExpressionValue(tvUser, "binding.tvUser");
         // Selections in the single-user dialog are ignored here; submission reads the dialog
         // later through getSelectedId().
         SelectionDialog.show$default(userDialog, context, tvUser, "Select User", this.activity.userList, new NoOpUserSelectListener(), null, 32);
         MultiSpinnerDialog confidentialUserDialog = this.activity.confidentialUserDialog;
         AddTaskActivity confidentialContext = this.activity.context;
         ActivityAddTaskBinding currentBinding = this.activity.binding;
         ActivityAddTaskBinding confidentialBinding = currentBinding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            confidentialBinding = null;
         }

         TextView tvConfidentialUser = confidentialBinding.tvConfidentialUser;
         Intrinsics.checkNotNullExpressionValue(tvConfidentialUser, "binding.tvConfidentialUser");
         AddTaskActivity owner = this.activity;
         // The multi-user dialog gets a listener that writes the chosen positions to the activity,
         // because submission reads those positions from the activity, not from the dialog.
         MultiSpinnerDialog.createDialogWithDefaults(confidentialUserDialog, confidentialContext, tvConfidentialUser, "Select User", owner.confidentialUserList, new ConfidentialUserSelectListener(owner), null, 32);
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
