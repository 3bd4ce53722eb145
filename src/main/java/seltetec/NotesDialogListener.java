package seltetec;

import android.content.Context;

import app.attachment.AttachmentManager;
import app.ui3.MediaPickerCallback;

import com.welmenix.erp.project.createnotes.AddProjectCreateNotesActivity;

/**
 * Receives events from the attachment picker dialog. Only dismissal does work here; the picking
 * actions go to the interface's default implementations.
 */
public final class NotesDialogListener implements MediaPickerCallback {
    public final AddProjectCreateNotesActivity activity;

    public NotesDialogListener(AddProjectCreateNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onDismissed(Context c) {
        // The attachment container is redrawn on every dismissal so the form reflects the current
        // attachment selection.
        AttachmentManager.resetAttachment(
            AttachmentManager.INSTANCE, activity.binding.attachmentContainer, false, 2);
    }

    @Override
    public void onConfirmed() {
    }

    @Override
    public void openCamera(Context context, boolean allowVideos) {
        MediaPickerCallback.MediaPickerDefaults.openCamera(this, context, allowVideos);
    }

    @Override
    public void openDocumentPicker(Context context) {
        MediaPickerCallback.MediaPickerDefaults.openDocumentPicker(this, context);
    }

    @Override
    public void onUrlSelected(String url) {
        MediaPickerCallback.MediaPickerDefaults.onUrlSelected(this, url);
    }

    @Override
    public void openGallery(Context context, boolean allowVideos) {
        MediaPickerCallback.MediaPickerDefaults.openGallery(this, context, allowVideos);
    }

    @Override
    public void onCleared(Context context) {
        MediaPickerCallback.MediaPickerDefaults.onCleared(this, context);
    }
}
