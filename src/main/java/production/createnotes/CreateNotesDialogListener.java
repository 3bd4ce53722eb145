/*
 * Listens to the attachment picker dialog opened from the create-notes screen. Only dismissal has
 * its own behaviour: it resets the attachments shown in the activity's rvAttachments through
 * AttachmentManager. Cancel and confirm do nothing. The camera, document, gallery, URL and clear
 * callbacks pass this listener to the interface's DefaultImpls.
 */
package production.createnotes;

import android.content.Context;

import com.welmenix.erp.production.production.productioncreatnotes.ProductionCreateNotesActivity;

import app.attachment.AttachmentManager;
import app.ui3.MediaPickerCallback;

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
        // Runs on each dismissal and makes the same reset call, with the same arguments, as the
        // screen's clear button.
        AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, this.activity.binding.rvAttachments, false, 2);
    }

    @Override
    public void onConfirmed() {
    }

    @Override
    public void openCamera(Context context, boolean z) {
        // Each forwarding method passes this listener to DefaultImpls, which holds the interface's
        // default bodies.
        MediaPickerCallback.DefaultImpls.openCamera(this, context, z);
    }

    @Override
    public void openDocumentPicker(Context context) {
        MediaPickerCallback.DefaultImpls.openDocumentPicker(this, context);
    }

    @Override
    public void onUrlSelected(String str) {
        MediaPickerCallback.DefaultImpls.onUrlSelected(this, str);
    }

    @Override
    public void openGallery(Context context, boolean z) {
        MediaPickerCallback.DefaultImpls.openGallery(this, context, z);
    }

    @Override
    public void onCleared(Context context) {
        MediaPickerCallback.DefaultImpls.onCleared(this, context);
    }
}
