/*
 * Handles taps in a credit note row's popup menu. The item with id 20 opens the note's PDF through
 * the shared utility instance when its URL is non-empty. Otherwise it shows an
 * attachment-not-found toast in the adapter's context.
 */
package app.attachment3;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.welmenix.erp.R;

import app.ui3.CommonUtils;

public final class AttachmentMenuListener implements PopupMenu.OnMenuItemClickListener {

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item == null) {
            return true;
        }
        switch (item.getItemId()) {
            case 20:
                if (!CommonUtils.instance.isNullOrEmpty(attachment.creditNoteAttachmentPDFUrl))
                    CommonUtils.instance.openFile(host.context, attachment.creditNoteAttachmentPDFUrl);
                else
                    CommonUtils.showToast(CommonUtils.instance, host.context, host.context.getString(R.string.attachment_not_found), 0, 4);
                break;
            default:
                break;
        }
        // Returns true for a null item and for ids that match no case, so every click is reported
        // as handled.
        return true;
    }
    public final CreditNote attachment;
    public final CreditNoteAdapter host;

    public AttachmentMenuListener(CreditNote attachment, CreditNoteAdapter host) {
        this.attachment = attachment;
        this.host = host;
    }
}
