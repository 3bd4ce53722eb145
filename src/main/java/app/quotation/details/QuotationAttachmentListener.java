/*
 * Handles media picker callbacks for the quotation details screen. A selected URL is opened with
 * CommonUtils.openFile using the activity's context. Confirm and cancel do nothing, and the
 * camera, gallery, document picker, clear and dismiss callbacks are passed to the interface's
 * DefaultImpls.
 */
package app.quotation.details;

import android.content.Context;

import app.ui3.CommonUtils;
import app.ui3.MediaPickerCallback;

import com.welmenix.erp.crm.quotation.quotationdetailsview.QuotationDetailsViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class QuotationAttachmentListener implements MediaPickerCallback {
    /**
     * Supplies the context that selected URLs are opened with.
     */
    public final QuotationDetailsViewActivity activity;

    @Override
    public void onConfirmed() {
        // Nothing to do.
    }

    @Override
    public void onUrlSelected(String attachmentPDFUrl) {
        // Throws if the URL is null, so openFile is never reached with a null value.
        Intrinsics.checkNotNullParameter(attachmentPDFUrl, "attachmentPDFUrl");
        CommonUtils commonUtils = CommonUtils.instance;
        commonUtils.openFile(activity.context, attachmentPDFUrl);
    }

    @Override
    public void onCancelled() {
        // Nothing to do.
    }

    public QuotationAttachmentListener(QuotationDetailsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void openCamera(Context context, boolean z) {
        // Passes this listener so the default behaviour runs against it.
        MediaPickerCallback.DefaultImpls.openCamera(this, context, z);
    }

    @Override
    public void onCleared(Context context) {
        MediaPickerCallback.DefaultImpls.onCleared(this, context);
    }

    @Override
    public void onDismissed(Context context) {
        MediaPickerCallback.DefaultImpls.onDismissed(this, context);
    }

    @Override
    public void openGallery(Context context, boolean z) {
        MediaPickerCallback.DefaultImpls.openGallery(this, context, z);
    }

    @Override
    public void openDocumentPicker(Context context) {
        MediaPickerCallback.DefaultImpls.openDocumentPicker(this, context);
    }
}
