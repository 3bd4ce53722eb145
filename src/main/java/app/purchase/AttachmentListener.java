/*
 * Opens a purchase attachment: the only action is on URL selection, where the URL is opened
 * through CommonUtils with the adapter's context, and cancel and confirm do nothing.
 */
package app.purchase;

import app.ui3.CommonUtils;
import app.ui3.MediaPickerCallback;

public final class AttachmentListener implements MediaPickerCallback {


    public final PurchaseReportAdapter adapter;

    public AttachmentListener(PurchaseReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onUrlSelected(String attachmentPDFUrl) {
    CommonUtils.instance.openFile(adapter.context,attachmentPDFUrl);    }

    @Override
    public void onConfirmed() {
    }

}
