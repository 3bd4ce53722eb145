/*
 * Handles the popup menu of one receipt row. One item opens the receipt's PDF attachment, and
 * another starts the client search screen for the receipt's client. Both use the adapter's
 * context.
 */
package receipt;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.welmenix.erp.crm.search.CRMSearchActivity;

import app.ui3.CommonUtils;

public final class ReceiptMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Receipt receipt;

    public final ReceiptListAdapter adapter;

    public ReceiptMenuClickListener(Receipt receipt, ReceiptListAdapter adapter) {
        this.receipt = receipt;
        this.adapter = adapter;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // A null item yields null here, which matches neither branch.
        Integer valueOf = menuItem == null ? null : Integer.valueOf(menuItem.getItemId());
        // Item 20 opens the attached PDF, item 7 searches for the receipt's client
        if (valueOf == null || valueOf.intValue() != 20) {
            if (valueOf != null && valueOf.intValue() == 7) {
                // The search screen receives actionType "searchFrom" plus the client's id and name
                // as extras.
                this.adapter.context.startActivity(new Intent(this.adapter.context, CRMSearchActivity.class).putExtra("actionType", "searchFrom").putExtra("clientId", this.receipt.clientId).putExtra("clientName", this.receipt.clientName));
            }
        } else if (!CommonUtils.instance.isNullOrEmpty(this.receipt.receiptAttachmentPDFUrl)) {
            CommonUtils.instance.openFile(this.adapter.context, this.receipt.receiptAttachmentPDFUrl);
        }
        // Every click, including one on an unknown item, is reported as handled.
        return true;
    }
}
