/*
 * Handles media-picker callbacks for a ProjectOtherDataAdapter. A selected url is opened as a file
 * through CommonUtils with the adapter's context. Cancel and confirm do nothing. The camera,
 * document-picker, gallery, dismiss and clear callbacks pass this instance to the matching
 * MediaPickerCallback.MediaPickerDefaults methods.
 */
package app.projectdata;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ui3.CommonUtils;
import app.ui3.MediaPickerCallback;

public final class AttachmentClickListener implements MediaPickerCallback {
    /**
     * Supplies the Context used when a selected file is opened; it is set once in the constructor.
     */
    public final ProjectOtherDataAdapter adapter;

    public AttachmentClickListener(ProjectOtherDataAdapter projectOtherDataAdapter) {
        this.adapter = projectOtherDataAdapter;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onUrlSelected(@NonNull String attachmentPDFUrl) {
        CommonUtils.instance.openFile(this.adapter.context, attachmentPDFUrl);
    }

    @Override
    public void onConfirmed() {
    }

    @Override
    public void openCamera(Context context, boolean enabled) {
        // This and the overrides below pass this listener and its arguments to the shared
        // defaults, so the behaviour for these actions lives there.
        MediaPickerCallback.MediaPickerDefaults.openCamera(this, context, enabled);
    }

    @Override
    public void openDocumentPicker(Context context) {
        MediaPickerCallback.MediaPickerDefaults.openDocumentPicker(this, context);
    }

    @Override
    public void onDismissed(Context context) {
        MediaPickerCallback.MediaPickerDefaults.onDismissed(this, context);
    }

    @Override
    public void openGallery(Context context, boolean selected) {
        MediaPickerCallback.MediaPickerDefaults.openGallery(this, context, selected);
    }

    @Override
    public void onCleared(Context context) {
        MediaPickerCallback.MediaPickerDefaults.onCleared(this, context);
    }
}
