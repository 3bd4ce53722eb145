/*
 * Connects the attachment picker sheet to the create-notes screen. Only onDismissed does work of
 * its own, resetting the screen's attachment image through AttachmentManager. Cancel and confirm
 * do nothing, and the gallery, camera, document, clear and URL callbacks pass this object on to
 * the interface's MediaPickerDefaults helpers.
 */
package cms.createnotes.listeners;

import android.content.Context;

import com.welmenix.erp.cms.createnotes.AddCMSCreateNotesActivity;

import app.attachment.AttachmentManager;
import app.ui.binding.ActivityAddCmsCreateNotesBinding;
import app.ui3.MediaPickerCallback;

public final class AttachmentPickerCallback implements MediaPickerCallback {
    public final AddCMSCreateNotesActivity activity;

    @Override
    public void onCancelled() {
    }

    @Override
    public void onDismissed(Context context) {
        // Reads the activity's binding, so the activity must have set it before the sheet is
        // dismissed.
        ActivityAddCmsCreateNotesBinding binding = activity.binding;
        AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, binding.ivAttachment, false, 2);
    }

    @Override
    public void onConfirmed() {
    }

    public AttachmentPickerCallback(AddCMSCreateNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void openGallery(Context context, boolean multiple) {
        MediaPickerCallback.MediaPickerDefaults.openGallery(this, context, multiple);
    }

    @Override
    public void onCleared(Context context) {
        MediaPickerCallback.MediaPickerDefaults.onCleared(this, context);
    }

    @Override
    public void onUrlSelected(String path) {
        MediaPickerCallback.MediaPickerDefaults.onUrlSelected(this, path);
    }

    @Override
    public void openCamera(Context context, boolean multiple) {
        MediaPickerCallback.MediaPickerDefaults.openCamera(this, context, multiple);
    }

    @Override
    public void openDocumentPicker(Context context) {
        MediaPickerCallback.MediaPickerDefaults.openDocumentPicker(this, context);
    }
}
