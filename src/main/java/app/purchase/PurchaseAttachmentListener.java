/*
 * Acts as the media picker callback for the purchase list: a selected attachment URL is opened
 * with the adapter's context. Confirm and cancel do nothing, and the remaining five callbacks fall
 * back to the interface's default implementations.
 */
package app.purchase;

import android.content.Context;

import app.ui3.CommonUtils;
import app.ui3.MediaPickerCallback;

public final class PurchaseAttachmentListener implements MediaPickerCallback {
   public final PurchaseListAdapter adapter;

   public PurchaseAttachmentListener(PurchaseListAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void onConfirmed() {
   }

   @Override
   public void onUrlSelected(String attachmentPDFUrl) {
      // Reads adapter.context at call time, so the file opens with whatever context the adapter
      // holds when the URL arrives.
      CommonUtils.instance.openFile(this.adapter.context, attachmentPDFUrl);
   }

   @Override
   public void onCancelled() {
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
   public void openCamera(Context context, boolean flag) {
      MediaPickerCallback.DefaultImpls.openCamera(this, context, flag);
   }

   @Override
   public void openDocumentPicker(Context context) {
      MediaPickerCallback.DefaultImpls.openDocumentPicker(this, context);
   }

   @Override
   public void openGallery(Context context, boolean flag) {
      MediaPickerCallback.DefaultImpls.openGallery(this, context, flag);
   }
}
