/*
 * Receives events from the attachment source sheet opened on the training note screen. Camera,
 * gallery, document picker, URL and clear events go to the interface's default implementations.
 * When the sheet is dismissed, it opens AttachmentManager's picker on the screen's attachment
 * layout, the same call NotesActionClickListener makes for action 1.
 */
package app.training.callbacks;

import android.content.Context;

import com.welmenix.erp.training.training.addcreatenote.AddTrainingAdminCreateNotesActivity;

import app.attachment.AttachmentManager;
import app.ui3.MediaPickerCallback;

public final class NotesScreenCallbacks implements MediaPickerCallback {

    public final AddTrainingAdminCreateNotesActivity activity;

    @Override
    public void openCamera(Context context, boolean isVideo) {
        MediaPickerCallback.DefaultImpls.openCamera(this, context, isVideo);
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
    public void openGallery(Context context, boolean isVideo) {
        MediaPickerCallback.DefaultImpls.openGallery(this, context, isVideo);
    }

    @Override
    public void onDismissed(final Context context) {
        // This is the only event handled here rather than by a default. It finds the layout
        // through the activity's binding, not through the given context.
        AttachmentManager.pickAttachment$default(AttachmentManager.INSTANCE,
                activity.binding.attachmentLayout, false, 2);
    }

    @Override
    public void onCancelled() {
        // No Action Needed
    }

    @Override
    public void onConfirmed() {
        // No Action Needed
    }

    @Override
    public void onCleared(Context context) {
        MediaPickerCallback.DefaultImpls.onCleared(this, context);
    }

    public NotesScreenCallbacks(final AddTrainingAdminCreateNotesActivity activity) {
        this.activity = activity;
    }
}
