/*
 * Reacts to a media picker tied to the expense form's attachment image. Dismissing the picker
 * resets the activity's ivAttachment view through AttachmentManager. Cancel and confirm do
 * nothing. Clearing, choosing a URL and opening the camera, gallery or document picker all go to
 * the MediaPickerDefaults code, which receives this listener.
 */
package app.expense2;

import android.content.Context;

import com.welmenix.erp.tools.expense.addupdateexpense.AddUpdateExpenseActivity;

import app.attachment.AttachmentManager;
import app.ui.binding.AddExpenseBinding;
import app.ui3.MediaPickerCallback;
import app.ui3.MediaPickerCallback.MediaPickerDefaults;

public final class ReceiptPreviewListener implements MediaPickerCallback {

    public final AddUpdateExpenseActivity activity;

    public ReceiptPreviewListener(AddUpdateExpenseActivity addUpdateExpenseActivity) {
        this.activity = addUpdateExpenseActivity;
    }

    @Override // app.ui3.MediaPickerCallback
    public void onCancelled() {
    }

    @Override // app.ui3.MediaPickerCallback
    public void onCleared(Context context) {
        MediaPickerDefaults.onCleared(this, context);
    }

    @Override // app.ui3.MediaPickerCallback
    public void onDismissed(Context context) {
        AttachmentManager attachmentManager = AttachmentManager.INSTANCE;
        AddExpenseBinding addExpenseBinding = this.activity.binding;
        // Unlike cancelling, dismissing puts the attachment image back into its reset state.
        AttachmentManager.resetAttachment(attachmentManager, addExpenseBinding.ivAttachment, false, 2);
    }

    @Override // app.ui3.MediaPickerCallback
    public void onConfirmed() {
    }

    @Override // app.ui3.MediaPickerCallback
    public void onUrlSelected(String str) {
        MediaPickerDefaults.onUrlSelected(this, str);
    }

    @Override // app.ui3.MediaPickerCallback
    public void openCamera(Context context, boolean z) {
        // The camera and gallery flags are passed on unchanged to the defaults.
        MediaPickerDefaults.openCamera(this, context, z);
    }

    @Override // app.ui3.MediaPickerCallback
    public void openDocumentPicker(Context context) {
        MediaPickerDefaults.openDocumentPicker(this, context);
    }

    @Override // app.ui3.MediaPickerCallback
    public void openGallery(Context context, boolean z) {
        MediaPickerDefaults.openGallery(this, context, z);
    }
}
