/*
 * Turns a menu choice on a MsSheetDetailItemAdapter row into either a view intent or a toast. The
 * record is read from adapter.items at click time. Id 15 uses letterAttachmentUrl and id 14 uses
 * paymentAttachmentUrl; any other id, or a null item, does nothing. The intent is started from
 * adapter.context with ACTION_VIEW and the parsed URL string.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.welmenix.erp.R;

import app.ui3.CommonUtils;

/**
 * Handles the popup menu of one MsSheetDetailItemAdapter row, found by the position captured when the
 * listener was created.
 */
public final class MsSheetDetailItemMenuListener implements PopupMenu.OnMenuItemClickListener {
	public final MsSheetDetailItemAdapter adapter;
	public final int position;

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		Intent intent;
		Integer id = item != null ? Integer.valueOf(item.getItemId()) : null;
		if (id != null && id == 15) {
			// An empty URL string shows the no_attachment message through CommonUtils instead of
			// opening anything.
			if (this.adapter.items.get(this.position).letterAttachmentUrl.length() == 0) {
				CommonUtils commonUtils = CommonUtils.INSTANCE;
				Context context = this.adapter.context;
				String message = context.getString(R.string.no_attachment);
				CommonUtils.showToastWithDefaults(commonUtils, context, message, 0, 4);
			} else {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.adapter.items.get(this.position).letterAttachmentUrl));
				this.adapter.context.startActivity(intent);
			}
		} else if (id != null && id == 14) {
			if (this.adapter.items.get(this.position).paymentAttachmentUrl.length() == 0) {
				CommonUtils commonUtils = CommonUtils.INSTANCE;
				Context context = this.adapter.context;
				String message = context.getString(R.string.no_attachment);
				CommonUtils.showToastWithDefaults(commonUtils, context, message, 0, 4);
			} else {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.adapter.items.get(this.position).paymentAttachmentUrl));
				this.adapter.context.startActivity(intent);
			}
		}
		// The method returns true for every choice, so the popup counts each one as handled.
		return true;
	}

	public MsSheetDetailItemMenuListener(MsSheetDetailItemAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}
}
