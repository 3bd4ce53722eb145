/*
 * Serves as the callback for the attachment sheet opened from PickAttachmentActivity. Camera,
 * gallery, document, URL and clear events go to the shared MediaPickerDefaults behaviour. Cancel
 * and confirm do nothing. Dismissing the sheet calls AttachmentManager.resetAttachment.
 */
package app.attachment2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.attachment.AttachmentManager;
import app.ui3.MediaPickerCallback;

public final class PickAttachmentDialogListener implements MediaPickerCallback {
    @Override
    public void onCancelled() {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onConfirmed() {
        Intrinsics.checkNotNullParameter(this, "this");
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
    public void onCleared(Context context) {
        MediaPickerCallback.MediaPickerDefaults.onCleared(this, context);
    }

    @Override
    public void onDismissed(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This runs on every dismissal, whatever the sheet did before it. No field here records
        // whether the user confirmed or cancelled.
        AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, null, false, 3);
    }

    @Override
    public void onUrlSelected(String str) {
        MediaPickerCallback.MediaPickerDefaults.onUrlSelected(this, str);
    }

    @Override
    public void openGallery(Context context, boolean z) {
        MediaPickerCallback.MediaPickerDefaults.openGallery(this, context, z);
    }
}
