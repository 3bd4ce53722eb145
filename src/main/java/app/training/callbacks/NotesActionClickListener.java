/*
 * Serves the action buttons of the training note create screen, with actionId choosing the
 * behaviour: 0 opens an attachment source sheet, 1 opens the attachment picker, and any other
 * value validates the form and submits the note. The save path reads values the select listeners
 * put on the activity, such as notesTypeId from NotesTypeSelectListener and selectedUserPositions
 * from SelectedUsersListener. It hands the reply to SaveNotesCallback, which dismisses the
 * progress dialog shown here.
 */
package app.training.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.training.training.addcreatenote.AddTrainingAdminCreateNotesActivity;

import java.util.HashMap;

import org.json.JSONArray;

import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.fileupload.ApiClient;
import app.ui.binding.TrainingNotesBinding;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class NotesActionClickListener implements View.OnClickListener {

    /**
     * Set at construction. Only 0 and 1 have their own actions, so every other value means save.
     */
    public final int actionId;
    public final AddTrainingAdminCreateNotesActivity activity;

    @Override
    public final void onClick(final View v) {
        switch (actionId) {
            case 0:
                onAttachClick(activity, v);
                return;
            case 1:
                onAttachmentListClick(activity, v);
                return;
            default:
                onSaveClick(activity, v);
        }
    }

    private static void onSaveClick(final AddTrainingAdminCreateNotesActivity activity,
                                    final View view) {
        // Validation stops at the first failing check, shows its toast, and scrolls to that field
        // to highlight it.
        final TrainingNotesBinding binding = activity.binding;
        // View to highlight and scroll to when validation fails
        TextView saveButton2;
        final CommonUtils commonUtils = CommonUtils.INSTANCE;
        // Highlights from an earlier failed attempt are cleared first, so only the field failing
        // now is marked.
        commonUtils.setNoErrorBackground(binding.notesTypeText);
        commonUtils.setNoErrorBackground(binding.clientText);
        commonUtils.setNoErrorBackground(binding.trainingTypeText);
        commonUtils.setNoErrorBackground(binding.remarkEditText);
        // The trimmed date text goes through trimAndReverseDate and is sent in that form as
        // notesDate.
        final String notesDate = commonUtils.trimAndReverseDate(
                StringsKt.trim(binding.notesDateEditText.getText().toString()).toString());
        final String remark = StringsKt.trim(
                binding.remarkEditText.getText().toString()).toString();
        // Without an action type and a non-zero training id, no field is checked. The
        // invalid-project toast shows and nothing is scrolled to.
        if (!commonUtils.isNullOrEmpty(activity.actionType) && !commonUtils.isZeroOrBlank(activity.trainingId)) {
            // Checks run in this order: notes type, client, training type, then remark. For
            // example, with a notes type set and clientId "0", the client toast shows and
            // clientText is scrolled to, even if the remark is also empty.
            if (commonUtils.isNullOrEmpty(activity.notesTypeId)) {
                CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.plz_select_notes_type), 0, 4);
                saveButton2 = binding.notesTypeText;
            } else if (commonUtils.isZeroOrBlank(activity.clientId)) {
                CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.plz_select_client), 0, 4);
                saveButton2 = binding.clientText;
            } else if (commonUtils.isZeroOrBlank(activity.trainingTypeId)) {
                CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.plz_select_training_type), 0, 4);
                saveButton2 = binding.trainingTypeText;
            } else {
                if (!commonUtils.isNullOrEmpty(remark)) {
                    final String actionType = activity.actionType;
                    final String notesTypeId = activity.notesTypeId;
                    final String trainingId = activity.trainingId;
                    final String clientId = activity.clientId;
                    final String trainingTypeId = activity.trainingTypeId;
                    final Dialog pDialog = activity.progressDialog;
                    // The dialog is shown before the request, and SaveNotesCallback dismisses it
                    // on both error and success.
                    pDialog.show();
                    final JSONArray arrayUserIds = new JSONArray();
                    // Only Private notes carry recipients: each selected position is mapped
                    // through userList to its id. Other types send an empty array, serialised as
                    // "[]".
                    if (CommonUtils.stringsEqual$default(commonUtils, notesTypeId, "Private", false, 4)) {
                        final int size = activity.selectedUserPositions.size();
                        for (int i = 0; i < size; i++) {
                            arrayUserIds.put(activity.userList.get(
                                    activity.selectedUserPositions.get(i)).id);
                        }
                    }
                    final HashMap map = new HashMap<>();
                    map.put("systemProject", "Project");
                    map.put("systemModuleFunction", "projectTrainingCreateNotes");
                    map.put("actionType", actionType);
                    map.put("trainingId", trainingId);
                    map.put("clientId", clientId);
                    map.put("trainingTypeId", trainingTypeId);
                    map.put("notesDate", notesDate);
                    map.put("notesType", notesTypeId);
                    map.put("remark", remark);
                    map.put("arrayUserIds", arrayUserIds.toString());
                    final TrainingNotesBinding binding2 = activity.binding;
                    String value;
                    // The checkbox state is sent as the text true or false.
                    if (binding2.addDailyReportCheckBox.isChecked()) {
                        value = "true";
                    } else {
                        value = "false";
                    }
                    map.put("isAddDailyReport", value);
                    // The deleted attachments and AttachmentManager.selectedFiles go with this
                    // same request as the note fields.
                    map.put("deleteAttachmentArray", AttachmentManager.INSTANCE.getDeletedAttachments());
                    ApiClient.request$default(ApiClient.INSTANCE, activity.context, map,
                            new SaveNotesCallback(activity), AttachmentManager.selectedFiles, null, 16);
                    // Returning skips the error scroll below, which runs only after a failed field
                    // check.
                    return;
                } else {
                    CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.plz_enter_remark), 0, 4);
                    saveButton2 = binding.remarkEditText;
                }
            }
            // saveButton2 is assigned on every branch that reaches this line.
            commonUtils.showErrorSmoothScroll(saveButton2, binding.rootScrollView);
        } else {
            CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.invalid_project), 0, 4);
        }
    }

    private static void onAttachClick(final AddTrainingAdminCreateNotesActivity activity,
                                      final View ignoredView) {
        final Context context = activity.context;
        // The sheet reports to NotesScreenCallbacks, whose dismissal opens the same picker as
        // action 1.
        AttachmentHelper.createAttachmentSheet$default(AttachmentHelper.INSTANCE, context,
                new NotesScreenCallbacks(activity), false, false, false, false, false, false, false, 508).show();
    }

    private static void onAttachmentListClick(final AddTrainingAdminCreateNotesActivity activity,
                                              final View view) {
        // Passes the screen's attachment layout to AttachmentManager's picker.
        AttachmentManager.pickAttachment$default(AttachmentManager.INSTANCE,
                activity.binding.attachmentLayout, false, 2);
    }

    public NotesActionClickListener(final AddTrainingAdminCreateNotesActivity activity,
                                    final int actionId) {

        this.actionId = actionId;
        this.activity = activity;
    }

}
