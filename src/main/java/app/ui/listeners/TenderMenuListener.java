/*
 * Handles taps on a tender row's popup menu, where the menu item id picks the action. Item 10
 * opens TECHAttachmentListActivity for the tender at the stored position. Item 16 opens the first
 * work order's attachment URL. Item 17 opens SDISDListActivity with the tender's id, short name,
 * client and location. Any other id does nothing. The adapter supplies both the context and the
 * tender list, so the position must still index a tender in it when the tap arrives.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.SDISDListActivity;
import com.welmenix.erp.cms.TECHAttachmentListActivity;

import app.cms.WorkOrder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.ui3.CommonUtils;

public final class TenderMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final WorkOrderAdapter adapter;
    public final int position;
    /**
     * The holder is read at tap time, not when the listener is built, so whatever list element
     * holds then is used; only its first work order is consulted.
     */
    public final Ref.ObjectRef<ArrayList<WorkOrder>> workOrders;

    public TenderMenuListener(WorkOrderAdapter workOrderAdapter, int position, Ref.ObjectRef<ArrayList<WorkOrder>> workdataList) {
        this.adapter = workOrderAdapter;
        this.position = position;
        this.workOrders = workdataList;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Intent intent;
        // A null item gives a null id, which falls through to the final no-op return. Every path
        // returns true, so the tap is always reported as handled.
        Integer num = menuItem == null ? null : Integer.valueOf(menuItem.getItemId());
        if (num == null || num.intValue() != 10) {
            if (num != null && num.intValue() == 16) {
                String str = "";
                // With no work orders the URL stays empty, and the toast branch runs instead of
                // launching a viewer.
                if (workOrders.element.size() > 0) {
                    Object obj = workOrders.element.get(0);
                    Intrinsics.checkNotNullExpressionValue(obj, "workdataList.get(0)");
                    str = ((WorkOrder) obj).woAttachmentUrl;
                }
                if (!(str.length() == 0)) {
                    // The URL goes to the system as an ACTION_VIEW intent, so whichever installed
                    // app handles its scheme opens it.
                    adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                } else {
                    String message = adapter.context.getString(R.string.no_attachment);
                    Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.no_attachment)");
                    CommonUtils.showToast(CommonUtils.INSTANCE, adapter.context, message, 0, 4);
                }
                return true;
            } else if (num == null || num.intValue() != 17) {
                return true;
            } else {
                Context context = adapter.context;
                Intent sdisdIntent = new Intent(adapter.context, SDISDListActivity.class)
                        .putExtra("tenderId", adapter.tenders.get(position).tenderId).putExtra("TenderName", adapter.tenders.get(position).tenderShortName)
                        .putExtra("ClientName", adapter.tenders.get(position).clientName).putExtra("Location", adapter.tenders.get(position).locationName);
                intent = sdisdIntent;
                context.startActivity(intent);
                return true;
            }
        } else {
            Context context = adapter.context;
            Intent attachmentIntent = new Intent(adapter.context, TECHAttachmentListActivity.class)
                    .putExtra("tenderId", adapter.tenders.get(position).tenderId);
            intent = attachmentIntent;
            context.startActivity(intent);
            return true;
        }
    }
}
