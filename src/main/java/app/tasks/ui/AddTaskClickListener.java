/*
 * Handles the two clicks of the add-task form, and the mode given at construction picks which one.
 * Mode 0 opens a date picker, and AddTaskDateSetListener writes the chosen date into the
 * activity's dueDate. Any other mode validates and submits the form. Submission reads the
 * selections held by the activity's dialogs and lists, builds a parameter map and posts it, with
 * the selected attachment files, through ApiClient. The progress dialog shown before the post is
 * dismissed by AddTaskSubmitCallback, which also decides whether the screen closes.
 */
package app.tasks.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.erp.ERP;
import com.welmenix.erp.tools.task.AddTaskActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import app.attachment.AttachmentManager;
import app.ui.binding.ActivityAddTaskBinding;
import app.fileupload.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.spinner.MultiSpinnerItem;
import app.spinner2.SelectionDialog;
import app.ui3.CommonUtils;

/**
 * One class serves both actions, and mode fixes which action a given instance performs on every
 * click.
 */
public final class AddTaskClickListener implements View.OnClickListener {
   public final AddTaskActivity activity;
   /**
    * 0 selects the date picker; every other value, not only 1, selects validation and submission.
    */
   public final int mode;

   public AddTaskClickListener(AddTaskActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (mode) {
         case 0: {
            // pick the due date
            AddTaskActivity activity = this.activity;
            CommonUtils utils = CommonUtils.INSTANCE;
            // The current dueDate seeds the picker and getTodayDate() is passed alongside it; the
            // picked date reaches the activity only through AddTaskDateSetListener.
            utils.showDatePicker(activity.context, activity.dueDate, new AddTaskDateSetListener(activity), true, utils.getTodayDate(), false, null);
            return;
         }
         default: {
            // validate the form, then submit the task
            AddTaskActivity activity = this.activity;
            ActivityAddTaskBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            CommonUtils utils = CommonUtils.INSTANCE;
            TextView tvUser = binding.tvUser;
            Intrinsics.checkNotNullExpressionValue(tvUser, "tvUser");
            // Errors from an earlier attempt are cleared on all three fields first, so at most one
            // field shows an error after this click.
            utils.clearError(tvUser);
            TextView tvConfidentialUser = binding.tvConfidentialUser;
            Intrinsics.checkNotNullExpressionValue(tvConfidentialUser, "tvConfidentialUser");
            utils.clearError(tvConfidentialUser);
            EditText etDescription = binding.etDescription;
            Intrinsics.checkNotNullExpressionValue(etDescription, "etDescription");
            utils.clearError(etDescription);
            String selectedType = activity.selectedType;
            int i = 0;
            TextView invalidView;
            // Checks run in a fixed order and stop at the first failure: a General task needs a
            // valid user id, a Confidential task needs at least one selected user, and then every
            // type needs a non-blank description. A Private task skips the user checks.
            if (CommonUtils.stringsEqual$default(utils, selectedType, "General", false, 4) && utils.isInvalidId(activity.userDialog.getSelectedId())) {
               invalidView = binding.tvUser;
               Intrinsics.checkNotNullExpressionValue(invalidView, "tvUser");
            } else if (CommonUtils.stringsEqual$default(utils, activity.selectedType, "Confidential", false, 4) && activity.selectedConfidentialUserPositionList.size() <= 0) {
               invalidView = binding.tvConfidentialUser;
               Intrinsics.checkNotNullExpressionValue(invalidView, "tvConfidentialUser");
            } else {
               // The description is trimmed first, so text made only of spaces counts as empty.
               if (!utils.isEmpty(StringsKt.trim(binding.etDescription.getText().toString()).toString())) {
                  Dialog dialog = activity.pDialog;
                  if (dialog == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                     throw null;
                  }
                  // The progress dialog opens before the request. AddTaskSubmitCallback closes
                  // it.
                  dialog.show();
                  HashMap map = new HashMap<>();
                  // systemProject and systemModuleFunction are fixed values sent with every
                  // add-task request; the remaining keys carry the form's contents.
                  map.put("systemProject", "Tools");
                  map.put("systemModuleFunction", "addTask");
                  SelectionDialog taskTypeDialog = activity.taskTypeDialog;
                  // Sends the name of the item at taskTypeDialog.selectedIndex, not
                  // selectedType. selectedIndex must be a valid index into items.
                  map.put("taskType", taskTypeDialog.items.get(taskTypeDialog.selectedIndex).name);
                  map.put("clientId", activity.clientDialog.getSelectedId());
                  // formatDate is called with false here, while the on-screen due date uses true,
                  // so the sent string can differ from the one shown.
                  map.put("dueDate", utils.formatDate(activity.dueDate, false));
                  map.put("priorityId", activity.priorityDialog.getSelectedId());
                  ActivityAddTaskBinding currentBinding = activity.binding;
                  if (currentBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  map.put("desc", StringsKt.trim(currentBinding.etDescription.getText().toString()).toString());
                  // Attachments marked deleted in AttachmentManager are sent with the task, and
                  // the files in AttachmentManager.selectedFiles go with the post below.
                  map.put("deleteAttachmentArray", AttachmentManager.INSTANCE.getDeletedAttachments());
                  // userId is always a JSON array string, even for one user. General sends the
                  // dialog's selected id, e.g. put("42") gives ["42"]. Confidential sends one id
                  // per selected position, and Private sends the session's userMasterId. Any other
                  // type adds no userId key.
                  JSONArray arrayUserIds = new JSONArray();
                  String userId;
                  String userIds;
                  if (CommonUtils.stringsEqual$default(utils, activity.selectedType, "General", false, 4)) {
                     userId = activity.userDialog.getSelectedId();
                     arrayUserIds.put(userId);
                     userIds = arrayUserIds.toString();
                     Intrinsics.checkNotNullExpressionValue(userIds, "arrayUserIds.toString()");
                     map.put("userId", userIds);
                  } else if (!CommonUtils.stringsEqual$default(utils, activity.selectedType, "Private", false, 4)) {
                     if (CommonUtils.stringsEqual$default(utils, activity.selectedType, "Confidential", false, 4)) {
                        int size = activity.selectedConfidentialUserPositionList.size();
                        // Each stored position indexes confidentialUserList. For example,
                        // positions 0 and 2 over users with ids 7, 8 and 9 give the array
                        // ["7","9"].
                        for (; i < size; i++) {
                           ArrayList<MultiSpinnerItem> users = activity.confidentialUserList;
                           Object position = activity.selectedConfidentialUserPositionList.get(i);
                           Intrinsics.checkNotNullExpressionValue(position, "selectedConfidentialUserPositionList[i]");
                           arrayUserIds.put(users.get(((Number) position).intValue()).id);
                        }
                        userIds = arrayUserIds.toString();
                        Intrinsics.checkNotNullExpressionValue(userIds, "arrayUserIds.toString()");
                        map.put("userId", userIds);
                     }
                  } else {
                     userId = ERP.Companion.getUserSession().userMasterId;
                     arrayUserIds.put(userId);
                     userIds = arrayUserIds.toString();
                     Intrinsics.checkNotNullExpressionValue(userIds, "arrayUserIds.toString()");
                     map.put("userId", userIds);
                  }
                  ApiClient apiClient = ApiClient.INSTANCE;
                  AddTaskActivity context = activity.context;
                  AddTaskSubmitCallback callback = new AddTaskSubmitCallback(activity);
                  // The callback holds the activity so the reply can dismiss pDialog and either
                  // close the screen or keep the form.
                  ApiClient.post$default(apiClient, context, map, callback, AttachmentManager.selectedFiles, null, 16);
                  return;
               }
               // Reached only when the user checks passed but the trimmed description is blank.
               invalidView = binding.etDescription;
               Intrinsics.checkNotNullExpressionValue(invalidView, "etDescription");
            }
            ScrollView svRoot = binding.svRoot;
            Intrinsics.checkNotNullExpressionValue(svRoot, "svRoot");
            // Marks the first invalid field and scrolls svRoot to it; on this path no request is
            // sent and pDialog is never shown.
            utils.showErrorSmoothScroll(invalidView, svRoot);
            return;
         }
      }
   }
}
