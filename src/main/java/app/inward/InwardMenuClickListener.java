/*
 * Handles the popup-menu choice for one inward row. Item id 20 opens the record's PDF attachment
 * through CommonUtils.openFile, and id 4 opens the inward form for update through the hosting
 * InwardListActivity. Any other id, or a null item, does nothing. Every path returns true.
 */
package app.inward;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.welmenix.erp.store.inward.InwardListActivity;

import app.ui3.CommonUtils;

public final class InwardMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final InwardAdapter adapter;
    public final Inward item;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Integer itemId = item == null ? null : item.getItemId();
        if (itemId == null || itemId.intValue() != 20) {
            if (itemId != null && itemId.intValue() == 4) {
                // Throws ClassCastException unless the adapter was created with an
                // InwardListActivity as its context.
                InwardListActivity activity = (InwardListActivity) this.adapter.context;
                Inward inward = this.item;
                activity.openInwardForm(inward.storeId, inward.inwardId, true, "update");
            }
        } else {
            CommonUtils.instance.openFile(this.adapter.context, this.item.inwardAttachmentPdfUrl);
        }
        return true;
    }

    public InwardMenuClickListener(InwardAdapter adapter, Inward item) {
        super();
        this.adapter = adapter;
        this.item = item;
    }
}
