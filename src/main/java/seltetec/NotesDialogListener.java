/*
 * Picker callback for the attachment dialog opened from the create-notes screen. Only dismissal
 * has its own behaviour: it calls refreshAttachments on the activity's attachment container.
 * Cancel and confirm do nothing. The camera, document, gallery, URL and clear hooks forward to the
 * interface's default implementations.
 */
package seltetec;

import android.content.Context;

import app.attachment.AttachmentManager;
import app.ui3.MediaPickerCallback;

import com.welmenix.erp.project.createnotes.AddProjectCreateNotesActivity;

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
        AttachmentManager.refreshAttachments(
            AttachmentManager.INSTANCE, activity.binding.attachmentContainer, false, 2);
    }

    @Override
    public void onConfirmed() {
    }

    @Override
    public void openCamera(Context context, boolean allowVideos) {
        // DefaultImpls holds the interface's default bodies, so passing this along keeps that
        // default behaviour for the hook.
        MediaPickerCallback.DefaultImpls.openCamera(this, context, allowVideos);
    }

    @Override
    public void openDocumentPicker(Context context) {
        MediaPickerCallback.DefaultImpls.openDocumentPicker(this, context);
    }

    @Override
    public void onUrlSelected(String url) {
        MediaPickerCallback.DefaultImpls.onUrlSelected(this, url);
    }

    @Override
    public void openGallery(Context context, boolean allowVideos) {
        MediaPickerCallback.DefaultImpls.openGallery(this, context, allowVideos);
    }

    @Override
    public void onCleared(Context context) {
        MediaPickerCallback.DefaultImpls.onCleared(this, context);
    }
}
