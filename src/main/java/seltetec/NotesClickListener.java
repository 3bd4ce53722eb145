/*
 * Click handler for the create-notes screen, where type chooses the action. Type 0 opens the
 * attachment picker dialog, type 1 refreshes the attachment container, and any other type
 * validates the form and submits the note. Validation first clears old error backgrounds. It then
 * checks the project, notes type, client, project type and remark in that order, and it stops at
 * the first failure with a toast and a scroll to that field. If every check passes, it shows the
 * progress dialog and sends one request, and NotesSaveCallback handles the reply.
 */
package seltetec;

import android.view.View;

import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.fileupload.ApiClient;
import app.ui.binding.ActivityAddProjectCreateNotesBinding;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;
import com.welmenix.erp.project.createnotes.AddProjectCreateNotesActivity;

import java.util.HashMap;

import org.json.JSONArray;
import kotlin.text.StringsKt;

public final class NotesClickListener implements View.OnClickListener {
    public final int type;
    public final AddProjectCreateNotesActivity activity;

    public NotesClickListener(AddProjectCreateNotesActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        switch (type) {
            case 0: {
                // The dialog reports back through NotesDialogListener, which refreshes the
                // attachment container when the dialog is dismissed.
                AttachmentHelper.createAttachmentDialog(AttachmentHelper.INSTANCE, activity.context,
                        new NotesDialogListener(activity), false, false, false, false, false, false, false, 508).show();
                break;
            }
            case 1: {
                AttachmentManager attachmentManager;
                attachmentManager = AttachmentManager.INSTANCE;
                ActivityAddProjectCreateNotesBinding binding = activity.binding;

                AttachmentManager.refreshAttachments(attachmentManager, binding.attachmentContainer, false, 2);
                break;
            }
            default: {
                ActivityAddProjectCreateNotesBinding binding;
                binding = activity.binding;

                // Marks left by an earlier attempt are cleared first, so only the field that fails
                // this time is highlighted.
                CommonUtils.INSTANCE.setNoErrorBackground(binding.tvNotesType);
                CommonUtils.INSTANCE.setNoErrorBackground(binding.tvClient);
                CommonUtils.INSTANCE.setNoErrorBackground(binding.tvProjectType);
                CommonUtils.INSTANCE.setNoErrorBackground(binding.etRemark);

                // The date is not checked later, so whatever trimAndReverseDate returns for this
                // text is sent as notesDate.
                String notesDate = CommonUtils.INSTANCE.trimAndReverseDate(
                    StringsKt.trim(binding.tvNotesDate.getText().toString())
                        .toString());

                // The remark is trimmed before the check, so surrounding whitespace is neither
                // tested nor sent.
                String remark = StringsKt.trim(
                    binding.etRemark.getText().toString()).toString();

                // This check has no form field to point at, so unlike the later checks it shows
                // only a toast and does not scroll.
                if (CommonUtils.INSTANCE.isNullOrEmpty(activity.actionType) ||
                    CommonUtils.INSTANCE.isZeroOrBlank(activity.projectId)) {

                  CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, activity.getString(R.string.invalid_project), 0, 4);

                } else if (CommonUtils.INSTANCE.isNullOrEmpty(activity.notesType)) {

                  CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, activity.getString(R.string.plz_select_notes_type), 0, 4);

                  CommonUtils.INSTANCE.showErrorSmoothScroll(
                      binding.tvNotesType, binding.svRoot);

                } else if (CommonUtils.INSTANCE.isZeroOrBlank(activity.clientId)) {

                  CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, activity.getString(R.string.plz_select_client), 0, 4);

                  CommonUtils.INSTANCE.showErrorSmoothScroll(
                      binding.tvClient, binding.svRoot);

                } else if (CommonUtils.INSTANCE.isZeroOrBlank(activity.projectTypeId)) {

                  CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, activity.getString(R.string.plz_select_project_type), 0, 4);

                  CommonUtils.INSTANCE.showErrorSmoothScroll(
                      binding.tvProjectType, binding.svRoot);

                } else if (CommonUtils.INSTANCE.isNullOrEmpty(remark)) {

                  CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, activity.getString(R.string.plz_enter_remark), 0, 4);

                  CommonUtils.INSTANCE.showErrorSmoothScroll(
                      binding.etRemark, binding.svRoot);

                } else {

                  String actionType = activity.actionType;
                  String notesType = activity.notesType;
                  String projectId = activity.projectId;
                  String clientId = activity.clientId;
                  String projectTypeId = activity.projectTypeId;
                  // The dialog is shown before the request, and NotesSaveCallback dismisses it on
                  // both success and error.
                  activity.pDialog.show();

                  JSONArray arrayUserIds = new JSONArray();

                  // For a Private note, each entry of selectedUserPositionList is a position in
                  // userList. For example, positions [0, 2] send the ids of the first and third
                  // users. For other types the array stays empty and is sent as "[]".
                  if (CommonUtils.stringsEqual(
                      CommonUtils.INSTANCE, notesType, "Private",
                      false, 4)) {

                    for (int i = 0, isize = activity.selectedUserPositionList.size(); i < isize; i += 1) {

                      arrayUserIds.put(activity.userList.get(activity.selectedUserPositionList.get(i)).id);
                    }
                  }

                  // The map holds only strings, so the user id array is sent as JSON text and the
                  // checkbox is sent as "true" or "false".
                  HashMap<String, String> params = new HashMap<>();
                  params.put("systemProject", "Project");
                  params.put("systemModuleFunction", "addCreateNotes");
                  params.put("actionType", actionType);
                  params.put("projectId", projectId);
                  params.put("clientId", clientId);
                  params.put("projectTypeId", projectTypeId);
                  params.put("notesDate", notesDate);
                  params.put("notesType", notesType);
                  params.put("remark", remark);
                  params.put("arrayUserIds", arrayUserIds.toString());
                  params.put("isAddDailyReport",

                                  binding.chkAddDailyReport.isChecked() ? "true" : "false");
                  // The deleted attachments and the selected files both come from the shared
                  // AttachmentManager state, so they reflect every change made on this screen so
                  // far.
                  params.put("deleteAttachmentArray",
                      AttachmentManager.INSTANCE.getDeletedAttachments());

                  ApiClient.callApi(
                      ApiClient.INSTANCE,
                      activity.context, params,
                      new NotesSaveCallback(activity),
                      AttachmentManager.selectedFiles,
                      null, 16);
                }
                break;
            }
        }
    }
}
