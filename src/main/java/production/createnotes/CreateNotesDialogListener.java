package production.createnotes;

import android.content.Context;

import com.welmenix.erp.production.production.productioncreatnotes.ProductionCreateNotesActivity;

import app.attachment.AttachmentManager;
import app.ui3.MediaPickerCallback;

/**
 * Callback for the create-notes attachment picker. Only dismissal has its own behaviour; cancel
 * and confirm do nothing, and the rest use the interface defaults.
 */
public final class CreateNotesDialogListener implements MediaPickerCallback {
    public final ProductionCreateNotesActivity activity;

    public CreateNotesDialogListener(ProductionCreateNotesActivity productionCreateNotesActivity) {
        this.activity = productionCreateNotesActivity;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onDismissed(Context context) {
        // The attachment list is rebound when the picker closes, so the screen shows the
        // attachments as they are now.
        AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, this.activity.binding.rvAttachments, false, 2);
    }

    @Override
    public void onConfirmed() {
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
    public void onUrlSelected(String str) {
        MediaPickerCallback.MediaPickerDefaults.onUrlSelected(this, str);
    }

    @Override
    public void openGallery(Context context, boolean z) {
        MediaPickerCallback.MediaPickerDefaults.openGallery(this, context, z);
    }

    @Override
    public void onCleared(Context context) {
        MediaPickerCallback.MediaPickerDefaults.onCleared(this, context);
    }
}
