/*
 * Handles clicks on the note-creation screen, with flag choosing the action when the listener is
 * built: 0 opens the attachment sheet, 1 refreshes the attachment list, and any other value
 * validates the form and sends it. A valid form goes out as an upload of text fields plus the
 * selected files, behind the progress dialog that NotesApiCallback dismisses. Recipient ids come
 * from the positions NotesUsersSelectListener stored and are filled in only for Private notes.
 */
package app.tasknotes;

import android.view.View;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.task.taskcreatenotes.TaskCreateNotesActivity;

import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.fileupload.ApiClient;
import app.ui3.CommonUtils;

import java.util.HashMap;

import kotlin.text.StringsKt;

import org.json.JSONArray;

public final class NotesClickListener implements View.OnClickListener{

	/**
	 * Fixed per instance, so each button gets its own listener with its own flag.
	 */
	public final int flag;
	public final TaskCreateNotesActivity activity;

	public NotesClickListener(TaskCreateNotesActivity activity, int flag) {
		this.flag = flag;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {

		switch (flag) {
			// The sheet reports back through NotesDialogListener, which refreshes the attachment
			// list when the sheet closes.
			case 0:
				// open the attachment picker
				AttachmentHelper.createAttachmentSheet(AttachmentHelper.INSTANCE, activity.context,
						new NotesDialogListener(activity), false,
						false, false, false, false,
						false, false, 508).show();
				break;
			// Redraws the attachment list from AttachmentManager's current state, the same call
			// NotesDialogListener makes on dismiss.
			case 1:
				AttachmentManager.refreshAttachments(AttachmentManager.INSTANCE,
						activity.binding.layoutAttachments, false, 2);
				break;
			default:
				// validate the form and save the note
				CommonUtils u = CommonUtils.instance;

				// Earlier error highlights are cleared before the checks, so only the field that
				// fails this time is marked.
				u.setNoErrorBackground(activity.binding.tvNotesType);
				u.setNoErrorBackground(activity.binding.tvClient);
				u.setNoErrorBackground(activity.binding.etRemark);

				// The date is read before validation and is not checked; it is sent in whatever
				// form trimAndReverseDate returns.
				String date = u.trimAndReverseDate(StringsKt.trim((CharSequence) activity.binding.tvNotesDate.getText().
						toString()).toString());
				String remark = StringsKt.trim((CharSequence) activity.binding.etRemark.getText().toString()).
						toString();

				// Field to scroll to and highlight; stays null on success and when the failure
				// concerns no input, as with a missing action type or task id.
				TextView tv = null;
				// Checks run in order and stop at the first failure; for example, with a note type
				// chosen but a remark of only spaces, the trimmed remark is empty and the remark
				// field is marked.
				if(u.isNullOrEmpty(activity.actionType) || u.isZeroOrBlank(activity.taskId)) {
					CommonUtils.showToast(u, activity.context,
							activity.getString(R.string.invalid_project),
							0, 4);
				} else if(u.isNullOrEmpty(activity.notesType)) {
					CommonUtils.showToast(u, activity.context, activity.
											   getString(R.string.plz_select_notes_type),
							0, 4);
					tv = activity.binding.tvNotesType;
				} else if(u.isNullOrEmpty(remark)) {
					CommonUtils.showToast(u, activity.context, activity.
											   getString(R.string.plz_enter_remark),
							0, 4);

					tv = activity.binding.etRemark;
				} else {

					String actionType = activity.actionType;
					String notesType = activity.notesType;
					String projectId = activity.taskId;
					String clientId = activity.clientId;

					// Shown before the upload; NotesApiCallback dismisses it on both success and
					// error.
					activity.pDialog.show();

					// Stays empty, sent as "[]", for any type other than Private; for Private each
					// stored position indexes userList to fetch the user id.
					JSONArray arrayUserIds = new JSONArray();
					if(CommonUtils.stringsEqual(u, notesType,
							"Private", false, 4)) {
						int size = activity.selectedToUserPositionList.size();
						for (int i = 0; i < size; i++) {
							arrayUserIds.put(activity.userList.
									get(activity.selectedToUserPositionList.get(i)).id);
						}
					}

					HashMap<String, String> params = new HashMap<>();

					params.put("systemProject", "Tools");
					params.put("systemModuleFunction",
							"addCreateNotes");
					params.put("actionType", actionType);
					params.put("taskId", projectId);
					params.put("clientId", clientId);

					params.put("notesDate", date);
					params.put("notesType", notesType);
					params.put("remark", remark);

					params.put("arrayAssignToUsersIds",
							arrayUserIds.toString());
					// Sent as the strings "true" or "false", since every parameter value is a
					// string.
					params.put("isAddDailyReport", activity.binding.cbAddDailyReport.isChecked() ?
																			"true" : "false");

					String ids = AttachmentManager.INSTANCE.getDeleteAttachmentArray();
					params.put("deleteAttachmentArray", ids);

					ApiClient.uploadRequest(ApiClient.INSTANCE, activity.context, params,
							new NotesApiCallback(activity),
							AttachmentManager.selectedFiles, null, 16);
				}

				// Scrolls the root scroll view to the failing field and shows it in error style.
				if (tv != null) {
					u.showErrorSmoothScroll(tv, activity.binding.svRoot);
				}
				break;
		}
	}
}
