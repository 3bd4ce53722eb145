/*
 * Popup-menu click handler for one invoice row. It opens either the row's spreadsheet URL or its
 * PDF URL through a VIEW intent, and shows a no-attachment toast when the chosen URL is empty. The
 * row is looked up by the position captured at construction, in the adapter's current invoice
 * list.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.welmenix.erp.R;
import app.ui3.CommonUtils;

public final class AttachmentMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final InvoiceListAdapter adapter;
    public final int position;

    public AttachmentMenuListener(InvoiceListAdapter invoiceListAdapter, int i) {
        this.adapter = invoiceListAdapter;
        this.position = i;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Integer num;
        // A null item is mapped to a null id, which, like any id other than 24 or 25, is consumed
        // without action.
        if (menuItem == null) {
            num = null;
        } else {
            num = Integer.valueOf(menuItem.getItemId());
        }
        if (num != null && num.intValue() == 24) {
            // Only a non-empty URL launches the viewer; an empty one skips the return and falls
            // through to the toast below.
            if ((this.adapter.invoices.get(this.position).abstractAttachmentExcelUrl.length() == 0 ? 1 : 0) == 0) {
                this.adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.adapter.invoices.get(this.position).abstractAttachmentExcelUrl)));
                return true;
            }
        } else if (num != null && num.intValue() == 25) {
            if ((this.adapter.invoices.get(this.position).invoiceAttachmentPDFUrl.length() == 0 ? 1 : 0) == 0) {
                this.adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.adapter.invoices.get(this.position).invoiceAttachmentPDFUrl)));
                return true;
            }
        } else {
            // Every branch returns true, marking the click as handled.
            return true;
        }
        CommonUtils instance = CommonUtils.instance;
        InvoiceListAdapter invoiceListAdapter = this.adapter;
        CommonUtils.showToast(instance, invoiceListAdapter.context, invoiceListAdapter.context.getString(R.string.no_attachment), 0, 4);
        return true;
    }
}
