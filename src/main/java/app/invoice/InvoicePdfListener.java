/*
 * Receives the choices from the invoice PDF dialog. A selected URL is opened with the adapter's
 * context, and cancel and confirm do nothing. The camera, document, gallery, dismiss and clear
 * callbacks fall back to MediaPickerCallback's shared default implementations.
 */
package app.invoice;

import android.content.Context;

import app.ui3.CommonUtils;
import app.ui3.MediaPickerCallback;

public final class InvoicePdfListener implements MediaPickerCallback {
    public final InvoiceListAdapter adapter;

    public InvoicePdfListener(InvoiceListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onUrlSelected(String attachmentPDFUrl) {
        // Reads the adapter's context when the URL arrives, so it uses whatever context the
        // adapter holds at that moment.
        CommonUtils.instance.openFile(adapter.context, attachmentPDFUrl);
    }

    @Override
    public void onConfirmed() {
    }

    @Override
    public void onCameraSelected(Context context, boolean z) {
        MediaPickerCallback.DefaultImpls.onCameraSelected(this, context, z);
    }

    @Override
    public void onDocumentSelected(Context context) {
        MediaPickerCallback.DefaultImpls.onDocumentSelected(this, context);
    }

    @Override
    public void onDismissed(Context context) {
        MediaPickerCallback.MediaPickerDefaults.onDismissed(this, context);
    }

    @Override
    public void onGallerySelected(Context context, boolean z) {
        MediaPickerCallback.DefaultImpls.onGallerySelected(this, context, z);
    }

    @Override
    public void onCleared(Context context) {
        MediaPickerCallback.MediaPickerDefaults.onCleared(this, context);
    }

}
