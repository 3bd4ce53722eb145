/*
 * Acts on the attachment popup menu of one row in TenderApprovalAdapter, finding the row's tender
 * by the position given at construction. Two items open a stored attachment URL with a VIEW
 * intent, or show a no_attachment toast when that URL is empty. The third item opens
 * TECHAttachmentListActivity with the tender's id as the tenderId extra. Every click, including a
 * null or unknown item, reports itself handled.
 */
package app.tender;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.TECHAttachmentListActivity;

import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Read again from tenderList on each click, so it must still be a valid index into that list
     * when an item is chosen.
     */
    public final int position;
    public final TenderApprovalAdapter adapter;

    public AttachmentMenuListener(TenderApprovalAdapter tenderApprovalAdapter, int i) {
        this.adapter = tenderApprovalAdapter;
        this.position = i;
    }

    // 9: NIT attachment, 10: technical attachment list, 11: BOQ attachment
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Integer num = null;
        // A null item leaves num null, which matches no branch and falls through to return true.
        if (menuItem != null) {
            num = Integer.valueOf(menuItem.getItemId());
        }
        if (num != null && num.intValue() == 9) {
            // Only an empty string shows the toast. Any non-empty text, even one that is not a
            // usable link, goes on to the VIEW intent.
            if (this.adapter.tenderList.get(this.position).tenderNITAttachmentUrl.length() == 0) {
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.adapter.context;
                String string = context.getString(R.string.no_attachment);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.no_attachment)");
                CommonUtils.showToast(commonUtils, context, string, 0, 4);
            } else {
                // The implicit VIEW intent lets whichever app handles the URI's scheme open it. It
                // is started from the adapter's context.
                this.adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.adapter.tenderList.get(this.position).tenderNITAttachmentUrl)));
            }
        } else if (num != null && num.intValue() == 10) {
            // Passes only the tender's id. The list screen gets nothing else about the row.
            this.adapter.context.startActivity(new Intent(this.adapter.context, TECHAttachmentListActivity.class).putExtra("tenderId", this.adapter.tenderList.get(this.position).tenderId));
        } else if (num != null && num.intValue() == 11) {
            if (this.adapter.tenderList.get(this.position).tenderBOQAttachmentUrl.length() == 0) {
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.adapter.context;
                String string = context.getString(R.string.no_attachment);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.no_attachment)");
                CommonUtils.showToast(commonUtils, context, string, 0, 4);
            } else {
                this.adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.adapter.tenderList.get(this.position).tenderBOQAttachmentUrl)));
            }
        }
        // Returning true for every id, matched or not, marks the click as consumed.
        return true;
    }
}
