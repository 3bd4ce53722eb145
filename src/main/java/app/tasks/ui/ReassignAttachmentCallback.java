/*
 * Media picker callback for the reassign screen's attachment row. Only onDismissed acts on its
 * own, resetting the preview image in binding.imageTwo through AttachmentManager. onConfirmed and
 * onCancelled do nothing beyond a null check, and the camera, gallery, document, URL and clear
 * requests go to the interface's default helpers with this as the callback.
 */
package app.tasks.ui;

import android.content.Context;
import android.widget.ImageView;

import app.attachment.AttachmentManager;
import app.ui.binding.TermsConditionRowBinding;
import app.ui3.MediaPickerCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ReassignAttachmentCallback implements MediaPickerCallback {
    public final TermsConditionRowBinding binding;

    public ReassignAttachmentCallback(TermsConditionRowBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onConfirmed() {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onCancelled() {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void openCamera(Context context, boolean selected) {
        MediaPickerCallback.MediaPickerDefaults.openCamera(this, context, selected);
    }

    @Override
    public void onCleared(Context context) {
        MediaPickerCallback.DefaultImpls.onCleared(this, context);
    }

    @Override
    public void onUrlSelected(String message) {
        MediaPickerCallback.MediaPickerDefaults.onUrlSelected(this, message);
    }

    @Override
    public void onDismissed(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Dismissing the picker resets the image view held by the binding given at construction.
        // The context is only null-checked.
        AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, (ImageView) binding.imageTwo, false, 2);
    }

    @Override
    public void openGallery(Context context, boolean changed) {
        MediaPickerCallback.MediaPickerDefaults.openGallery(this, context, changed);
    }

    @Override
    public void openDocumentPicker(Context context) {
        MediaPickerCallback.MediaPickerDefaults.openDocumentPicker(this, context);
    }
}
