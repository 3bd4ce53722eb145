/*
 * Handles the popup menu for one row's note. Item id 20 opens debitNoteAttachmentPDFUrl through
 * CommonUtils.openFile, or shows attachment_not_found when that URL is empty. Every click, matched
 * or not, returns true, marking the click as handled.
 */
package app.debitnote;

import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.welmenix.erp.R;

import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DebitNoteMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final DebitNote debitNote;
    public final DebitNoteAdapter adapter;

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // A null item yields a null id, which skips the branch and still returns true.
        Integer id = menuItem == null ? null : menuItem.getItemId();
        if (id != null && id.intValue() == 20) {
            CommonUtils commonUtils = CommonUtils.instance;
            if (!commonUtils.isNullOrEmpty(debitNote.debitNoteAttachmentPDFUrl)) {
                commonUtils.openFile(adapter.context, debitNote.debitNoteAttachmentPDFUrl);
            } else {
                Context context = adapter.context;
                String string = context.getString(R.string.attachment_not_found);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.attachment_not_found)");
                CommonUtils.showToast(commonUtils, context, string, 0, 4);
            }
        }
        return true;
    }

    public DebitNoteMenuListener(DebitNote debitNote, DebitNoteAdapter debitNoteAdapter) {
        this.debitNote = debitNote;
        this.adapter = debitNoteAdapter;
    }
}
