/*
 * Acts on the popup menu item chosen for one row of TenderAdapter, using the adapter's context,
 * list, actionType and launcher. Depending on the item, it opens the attachment list, opens the
 * NIT or BOQ file URL with an ACTION_VIEW intent, or starts notes or follow-ups through
 * CurrencyHelper. Every path returns true, so each click is reported as handled.
 */
package app.tender;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.TECHAttachmentListActivity;

public final class TenderMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final TenderAdapter adapter;
    public final int position;


    public TenderMenuClickListener(TenderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Item ids of the popup menu: 9 NIT file, 10 attachments, 11 BOQ file, 5 notes, 6 follow-ups.
        Integer itemId = menuItem == null ? null : menuItem.getItemId();
        // A null item and any unlisted id fall to the final else and return true with no action.
        if (itemId == null || itemId != 9) {
            if (itemId != null && itemId == 10) {
                adapter.context.startActivity(new Intent(adapter.context, TECHAttachmentListActivity.class)
                        .putExtra("tenderId", adapter.tenderList.get(position).tenderId));
                return true;
            } else if (itemId != null && itemId == 11) {
                // An empty BOQ URL skips the return and falls through to the no-attachment toast
                // below, the same as an empty NIT URL does for item 9.
                if (!adapter.tenderList.get(position).tenderBOQAttachmentUrl.isEmpty()) {
                    adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.tenderList.get(position).tenderBOQAttachmentUrl)));
                    return true;
                }
            } else if (itemId != null && itemId == 5) {
                // Notes get the tender's id and short name plus the client id and name, while
                // follow-ups need only the tender and client ids.
                CurrencyHelper.INSTANCE.launchCmsCreateNotes(adapter.launcher, adapter.context, adapter.actionType, adapter.tenderList.get(position).tenderId, adapter.tenderList.get(position).tenderShortName, adapter.tenderList.get(position).clientId, adapter.tenderList.get(position).clientName);
                return true;
            } else if (itemId != null && itemId == 6) {
                CurrencyHelper.INSTANCE.launchCmsFollowupList(adapter.launcher, adapter.context, adapter.actionType, adapter.tenderList.get(position).tenderId, adapter.tenderList.get(position).clientId);
                return true;
            } else {
                return true;
            }
        } else if (!adapter.tenderList.get(position).tenderNITAttachmentUrl.isEmpty()) {
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.tenderList.get(position).tenderNITAttachmentUrl)));
            return true;
        }
        // Reached only by item 9 or item 11 when the chosen file URL is empty.
        CommonUtils.showToast(CommonUtils.INSTANCE, adapter.context, adapter.context.getString(R.string.no_attachment), 0, 4);
        return true;
    }
}
