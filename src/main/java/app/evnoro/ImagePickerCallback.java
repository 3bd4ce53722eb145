/*
 * Receives events from the attachment sheet opened for the document form and reacts only to
 * dismissal, when it resets the document image view in the held binding. Clearing, URL selection,
 * camera, gallery and document-picker requests are passed unchanged to
 * MediaPickerCallback.MediaPickerDefaults, while cancel and confirm do nothing.
 */
package app.evnoro;

import android.content.Context;

import app.attachment.AttachmentManager;
import app.ui3.MediaPickerCallback;
import app.ui.binding.ActivityEvnoRoBinding;

public final class ImagePickerCallback implements MediaPickerCallback {
    /**
     * Kept only so that onDismissed can reach imgDocument.
     */
    public final ActivityEvnoRoBinding binding;

    public ImagePickerCallback(ActivityEvnoRoBinding binding) {
        this.binding = binding;
    }

    @Override // app.ui3.MediaPickerCallback
    public void onCancelled() {
        // nothing to do
    }

    @Override // app.ui3.MediaPickerCallback
    public void onCleared(Context context) {
        MediaPickerCallback.MediaPickerDefaults.onCleared(this, context);
    }

    @Override // app.ui3.MediaPickerCallback
    public void onConfirmed() {
        // nothing to do
    }

    @Override // app.ui3.MediaPickerCallback
    public void onDismissed(Context context) {
        // Uses the binding captured at construction, so the reset always targets this form's
        // imgDocument view.
        AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, this.binding.imgDocument, false, 2);
    }

    @Override // app.ui3.MediaPickerCallback
    public void onUrlSelected(String str) {
        MediaPickerCallback.MediaPickerDefaults.onUrlSelected(this, str);
    }

    @Override // app.ui3.MediaPickerCallback
    public void openCamera(Context context, boolean z) {
        MediaPickerCallback.MediaPickerDefaults.openCamera(this, context, z);
    }

    @Override // app.ui3.MediaPickerCallback
    public void openDocumentPicker(Context context) {
        MediaPickerCallback.MediaPickerDefaults.openDocumentPicker(this, context);
    }

    @Override // app.ui3.MediaPickerCallback
    public void openGallery(Context context, boolean z) {
        MediaPickerCallback.MediaPickerDefaults.openGallery(this, context, z);
    }
}
