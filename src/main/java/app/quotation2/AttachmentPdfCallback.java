/*
 * Callback given to the quotation PDF settings dialog. It carries the QuotationListAdapter so
 * that, when the dialog picks an attachment URL, onUrlSelected can open that file in the adapter's
 * context through CommonUtils.openFile. onConfirmed and onCancelled do no work. The gallery,
 * camera, document-picker, cleared and dismissed hooks forward to the interface's DefaultImpls
 * bodies.
 */
package app.quotation2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.CommonUtils;
import app.ui3.MediaPickerCallback;

public final class AttachmentPdfCallback implements MediaPickerCallback {
    public final QuotationListAdapter adapter;

    public AttachmentPdfCallback(QuotationListAdapter quotationListAdapter) {
        this.adapter = quotationListAdapter;
    }

    @Override // app.ui3.MediaPickerCallback
    public void onConfirmed() {
        // The only statement is a null check on this, which cannot fail, so confirming does
        // nothing.
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override // app.ui3.MediaPickerCallback
    public void onCancelled() {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override // app.ui3.MediaPickerCallback
    public void openGallery(Context context, boolean z) {
        // DefaultImpls holds the interface's default bodies as static methods, and this callback
        // is passed as the receiver.
        MediaPickerCallback.DefaultImpls.openGallery(this, context, z);
    }

    @Override // app.ui3.MediaPickerCallback
    public void openCamera(Context context, boolean z) {
        MediaPickerCallback.DefaultImpls.openCamera(this, context, z);
    }

    @Override // app.ui3.MediaPickerCallback
    public void openDocumentPicker(Context context) {
        MediaPickerCallback.DefaultImpls.openDocumentPicker(this, context);
    }

    @Override // app.ui3.MediaPickerCallback
    public void onCleared(Context context) {
        MediaPickerCallback.DefaultImpls.onCleared(this, context);
    }

    @Override // app.ui3.MediaPickerCallback
    public void onDismissed(Context context) {
        MediaPickerCallback.DefaultImpls.onDismissed(this, context);
    }

    @Override // app.ui3.MediaPickerCallback
    public void onUrlSelected(String str) {
        // A null URL throws here, before any file is opened.
        Intrinsics.checkNotNullParameter(str, "attachmentPDFUrl");
        // The context is read from the adapter at the moment of the call, not when the callback is
        // built.
        CommonUtils.instance.openFile(this.adapter.context, str);
    }
}
