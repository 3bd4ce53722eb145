/*
 * Receives media picker events for the attachment on the inward screen's secondary detail layout.
 * Clearing, URL selection and opening the camera, document picker or gallery go to the shared
 * MediaPickerDefaults behaviour, with this callback passed along. Confirming and cancelling do
 * nothing beyond a Kotlin null check. Dismissal is the only event handled here: it resets the
 * ivAttachment view through AttachmentManager.
 */
package app.inward.callbacks;

import android.content.Context;

import app.attachment.AttachmentManager;
import app.ui.binding.SecondaryDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.MediaPickerCallback;

public final class InwardAttachmentCallback implements MediaPickerCallback {
    public final SecondaryDetailBinding binding;

    @Override
    public void onCleared(Context context) {
        MediaPickerCallback.MediaPickerDefaults.onCleared(this, context);
    }

    @Override
    public void onConfirmed() {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onDismissed(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The reset acts on the view held by the binding given at construction, so that binding
        // must still belong to the screen on show.
        AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, this.binding.ivAttachment, false, 2);
    }

    @Override
    public void onUrlSelected(String url) {
        MediaPickerCallback.MediaPickerDefaults.onUrlSelected(this, url);
    }

    @Override
    public void openCamera(Context context, boolean z) {
        MediaPickerCallback.MediaPickerDefaults.openCamera(this, context, z);
    }

    @Override
    public void openDocumentPicker(Context context) {
        MediaPickerCallback.MediaPickerDefaults.openDocumentPicker(this, context);
    }

    @Override
    public void openGallery(Context context, boolean z) {
        MediaPickerCallback.MediaPickerDefaults.openGallery(this, context, z);
    }

    public InwardAttachmentCallback(SecondaryDetailBinding secondaryDetailBinding) {
        this.binding = secondaryDetailBinding;
    }

    @Override
    public void onCancelled() {
        Intrinsics.checkNotNullParameter(this, "this");
    }
}
