/*
 * Serves the reassign screen's buttons: action 0 opens the due date picker, and any other action
 * validates the form and submits it. Validation clears the errors, then tests in turn the user
 * pick for General or Private tasks, the confidential users for Confidential tasks, and the
 * description. The first failure is focused inside the scroll view and nothing is sent. A valid
 * form shows the progress dialog and builds a string map with the task id, due date, priority,
 * description, deleted attachments and user ids as a JSON array. It sends that map with the
 * selected files to ReassignResultCallback, which dismisses the dialog.
 */
package app.tasks.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.erp.tools.task.ReassignTaskActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.binding.TermsConditionRowBinding;

import org.json.JSONArray;

import app.attachment.AttachmentManager;
import app.fileupload.ApiClient;
import app.spinner.MultiSpinnerItem;
import app.spinner2.SelectionDialog;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReassignClickListener implements View.OnClickListener {
    /**
     * 0 selects the date picker branch. Every other value falls to default and runs validation and
     * submit.
     */
    public final int action;
    public final ReassignTaskActivity activity;

    public ReassignClickListener(ReassignTaskActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CommonUtils instance = CommonUtils.instance;
                // The current dueDate seeds the picker. The chosen date returns through
                // DateSelectionListener, which overwrites dueDate and its label.
                CommonUtils.showDatePicker(instance, activity.activity, activity.dueDate,
                        new DateSelectionListener(activity), true, instance.getCurrentDate(), false, null, 96);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TermsConditionRowBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CommonUtils instance = CommonUtils.instance;
                // Reset the error state of every input before validating
                TextView tvUser = (TextView) binding.extraLayout;
                Intrinsics.checkNotNullExpressionValue(tvUser, "tvUser");
                instance.clearError(tvUser);
                TextView tvConfidentialUser = binding.textOne;
                Intrinsics.checkNotNullExpressionValue(tvConfidentialUser, "tvConfidentialUser");
                instance.clearError(tvConfidentialUser);
                EditText etDescription = (EditText) binding.leftChart;
                Intrinsics.checkNotNullExpressionValue(etDescription, "etDescription");
                instance.clearError(etDescription);
                TextView tvPriority = (TextView) binding.spinnerTwo;
                Intrinsics.checkNotNullExpressionValue(tvPriority, "tvPriority");
                instance.clearError(tvPriority);
                String taskType = activity.getTask().taskType;
                TextView errorView;
                // && binds tighter than ||, so this reads (not General and not Private) or a user
                // id is picked. Only a General or Private task with an empty picker id fails,
                // landing at the tvUser error. A Confidential task passes without any user pick.
                if (!CommonUtils.equalsText(instance, taskType, "General", false, 4)
                        && !CommonUtils.equalsText(instance, activity.getTask().taskType, "Private", false, 4)
                        || !instance.isEmptyId(activity.userPicker.getSelectedId())) {
                    // A Confidential task needs at least one picked position; an empty list marks
                    // tvConfidentialUser.
                    if (CommonUtils.equalsText(instance, activity.getTask().taskType, "Confidential", false, 4)
                            && activity.selectedConfidentialUserPositionList.size() <= 0) {
                        errorView = binding.textOne;
                        Intrinsics.checkNotNullExpressionValue(errorView, "tvConfidentialUser");
                    } else {
                        // The description is trimmed before the emptiness test, so text made only
                        // of spaces counts as empty and marks etDescription.
                        if (!instance.isNullOrEmpty(StringsKt.trim(((EditText) binding.leftChart).getText().toString()).toString())) {
                            Dialog dialog = activity.progressDialog;
                            // Shown before sending, and ReassignResultCallback dismisses it on
                            // both error and success. An unset dialog throws before any request is
                            // built.
                            if (dialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                                throw null;
                            }
                            dialog.show();
                            HashMap<String, String> map = new HashMap<>();
                            // These two entries are fixed for every reassign request; only the
                            // remaining entries depend on the form.
                            map.put("systemProject", "Tools");
                            map.put("systemModuleFunction", "reAssignTask");
                            map.put("taskId", activity.getTask().taskId);
                            // Sent with false as the second argument, while the label in
                            // DateSelectionListener uses true.
                            map.put("dueDate", instance.formatDate(activity.dueDate, false));
                            SelectionDialog priorityPicker = activity.priorityPicker;
                            if (priorityPicker == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sdPriority");
                                throw null;
                            }
                            map.put("priorityId", priorityPicker.getSelectedId());
                            // Reads the binding field again rather than using the local binding;
                            // both come from the same field checked above.
                            TermsConditionRowBinding currentBinding = activity.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            map.put("desc", StringsKt.trim(((EditText) currentBinding.leftChart).getText().toString()).toString());
                            map.put("deleteAttachmentArray", AttachmentManager.instance.getDeletedAttachments());
                            JSONArray arrayUserIds = new JSONArray();
                            String userIds;
                            // Types other than General, Private and Confidential reach neither
                            // branch, so no userId entry is sent for them.
                            if (!CommonUtils.equalsText(instance, activity.getTask().taskType, "General", false, 4)
                                    && !CommonUtils.equalsText(instance, activity.getTask().taskType, "Private", false, 4)) {
                                if (CommonUtils.equalsText(instance, activity.getTask().taskType, "Confidential", false, 4)) {
                                    // Example: positions [0, 2] over confidentialUserList ids u1,
                                    // u2, u3 give the userId value ["u1","u3"].
                                    int size = activity.selectedConfidentialUserPositionList.size();
                                    for (int i = 0; i < size; i++) {
                                        ArrayList<MultiSpinnerItem> users = activity.confidentialUserList;
                                        // selectedConfidentialUserPositionList holds positions
                                        // into confidentialUserList, not user ids. Each position is
                                        // mapped to its id, and a stale position makes get throw.
                                        Integer position = activity.selectedConfidentialUserPositionList.get(i);
                                        Intrinsics.checkNotNullExpressionValue(position, "selectedConfidentialUserPositionList[i]");
                                        arrayUserIds.put(users.get(position.intValue()).id);
                                    }
                                    userIds = arrayUserIds.toString();
                                    Intrinsics.checkNotNullExpressionValue(userIds, "arrayUserIds.toString()");
                                    map.put("userId", userIds);
                                }
                            } else {
                                // Validation has already rejected an empty picker id for these
                                // types, so the array holds the one picked id; for example, 17
                                // becomes ["17"].
                                arrayUserIds.put(activity.userPicker.getSelectedId());
                                userIds = arrayUserIds.toString();
                                Intrinsics.checkNotNullExpressionValue(userIds, "arrayUserIds.toString()");
                                map.put("userId", userIds);
                            }
                            CommonUtils.instance.logParams(map);
                            // Sends the map with AttachmentManager.selectedFiles, and the response
                            // goes to ReassignResultCallback.
                            ApiClient.sendRequest(ApiClient.instance, activity.activity, map,
                                    new ReassignResultCallback(activity), AttachmentManager.selectedFiles, null, 16);
                            // Returning skips the focusOnError step below, which runs only after a
                            // failed check.
                            return;
                        }
                        errorView = (EditText) binding.leftChart;
                        Intrinsics.checkNotNullExpressionValue(errorView, "etDescription");
                    }
                } else {
                    errorView = (TextView) binding.extraLayout;
                    Intrinsics.checkNotNullExpressionValue(errorView, "tvUser");
                }
                ScrollView svRoot = (ScrollView) binding.secondary;
                Intrinsics.checkNotNullExpressionValue(svRoot, "svRoot");
                // Only failed checks reach here. errorView holds the first failing input and is
                // handed with svRoot to focusOnError.
                instance.focusOnError(errorView, svRoot);
                break;
            }
        }
    }
}
