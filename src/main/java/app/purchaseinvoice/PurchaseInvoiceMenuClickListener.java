/*
 * Handles a choice from an invoice row's popup menu. It opens that invoice's attachment using the
 * adapter's context, or shows an "Attachment Not Found" toast when the URL is null or empty. Only
 * the item with ID 19 does anything, yet every click, even a null item, returns true to mark the
 * click as handled.
 */
package app.purchaseinvoice;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.ui3.CommonUtils;

public final class PurchaseInvoiceMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    public final PurchaseInvoice invoice;

    public final PurchaseInvoiceAdapter adapter;

    public PurchaseInvoiceMenuClickListener(PurchaseInvoice invoice, PurchaseInvoiceAdapter adapter) {
        this.invoice = invoice;
        this.adapter = adapter;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        Integer itemId = item != null ? item.getItemId() : null;

        if (itemId != null && itemId == 19) {

            if (!CommonUtils.instance.isNullOrEmpty(invoice.purchaseInvoiceAttachmentUrl)) {

                CommonUtils.instance.openFile(adapter.context, invoice.purchaseInvoiceAttachmentUrl);

            } else {

                CommonUtils.showToast(CommonUtils.instance, adapter.context, "Attachment Not Found", 0, 4);

            }

        }

        return true;

    }

}
