package app.mitara;

import android.content.Context;

import com.welmenix.erp.project.mitara.AddMitaRaActivity;

import app.ui3.MediaPickerCallback;

/**
 * The attachment sheet of the COP entry: the camera, gallery and document picks open their
 * pickers, whose result AddMitaRaActivity shows; the other events need nothing here.
 */
public final class MitaRaAttachmentCallback implements MediaPickerCallback {
    public final AddMitaRaActivity activity;

    public MitaRaAttachmentCallback(AddMitaRaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void openCamera(Context context, boolean isSquare) {
        MediaPickerCallback.MediaPickerDefaults.openCamera(this, context, isSquare);
    }

    @Override
    public void openGallery(Context context, boolean isSquare) {
        MediaPickerCallback.MediaPickerDefaults.openGallery(this, context, isSquare);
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
    public void onConfirmed() {
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onDismissed(Context context) {
        MediaPickerCallback.MediaPickerDefaults.onDismissed(this, context);
    }

    @Override
    public void onCleared(Context context) {
        MediaPickerCallback.MediaPickerDefaults.onCleared(this, context);
    }
}
