package app.associate.inquiry;

import android.content.Context;

import app.attachment.AttachmentManager;
import app.ui3.MediaPickerCallback;
import app.ui.binding.DialogCertificateInquiryUpdateStatusBinding;

/**
 * Attachment picker callbacks for the certificate inquiry status dialog. Every action uses the
 * MediaPickerDefaults behaviour except onDismissed.
 */
public final class ProjectStatusDialogCallbacks implements MediaPickerCallback {
    public final DialogCertificateInquiryUpdateStatusBinding binding;

    // Nothing to do here.
    @Override
    public void onConfirmed() {
    }

    // Nothing to do here.
    @Override
    public void onCancelled() {
    }

    public ProjectStatusDialogCallbacks(DialogCertificateInquiryUpdateStatusBinding binding) {
        this.binding = binding;
    }

    @Override
    public void openCamera(Context context, boolean single) {
        MediaPickerCallback.MediaPickerDefaults.openCamera(this, context, single);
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
    public void onDismissed(Context context) {
        // After the picker is dismissed, the attachment preview in binding.ivAttachment is refreshed.
        AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, binding.ivAttachment, false, 2);
    }

    @Override
    public void openGallery(Context context, boolean single) {
        MediaPickerCallback.MediaPickerDefaults.openGallery(this, context, single);
    }

    @Override
    public void onCleared(Context context) {
        MediaPickerCallback.MediaPickerDefaults.onCleared(this, context);
    }
}
