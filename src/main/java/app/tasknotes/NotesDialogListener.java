/*
 * Receives the outcome of the attachment sheet opened from the note screen. Closing the sheet
 * redraws the note's attachment list, cancel and confirm do nothing, and each media choice is
 * passed on to the interface's default handling.
 */
package app.tasknotes;

import android.content.Context;

import com.welmenix.erp.tools.task.taskcreatenotes.TaskCreateNotesActivity;

import app.attachment.AttachmentManager;
import app.ui3.MediaPickerCallback;

public final class NotesDialogListener implements MediaPickerCallback {

	public final TaskCreateNotesActivity activity;

	public NotesDialogListener(TaskCreateNotesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancelled() {
		// nothing to do
	}

	@Override
	public void onDismissed(Context context) {
		// Runs on every dismissal, whatever was chosen, so the list matches the files
		// AttachmentManager holds once the sheet closes.
		AttachmentManager.refreshAttachments(AttachmentManager.INSTANCE,
				activity.binding.layoutAttachments, false, 2);
	}

	@Override
	public void onConfirmed() {
		// nothing to do
	}

	@Override
	public void onCameraSelected(Context context, boolean flag) {
		// Default behaviour is reached through the interface's static helpers, passing this
		// listener as the receiver.
		MediaPickerCallback.DefaultImpls.onCameraSelected(this, context, flag);
	}

	@Override
	public void onDocumentSelected(Context context) {
		MediaPickerCallback.DefaultImpls.onDocumentSelected(this, context);
	}

	@Override
	public void onUrlSelected(String path) {
		MediaPickerCallback.MediaPickerDefaults.onUrlSelected(this, path);
	}

	@Override
	public void onGallerySelected(Context context, boolean flag) {
		MediaPickerCallback.DefaultImpls.onGallerySelected(this, context, flag);
	}

	@Override
	public void onCleared(Context context) {
		MediaPickerCallback.MediaPickerDefaults.onCleared(this, context);
	}
}
