/*
 * Handles clicks in a reminder row's popup menu: the item with id 7 opens CRMSearchActivity for
 * that reminder's client, passing actionType "searchFrom" and the client's id and name as extras.
 * Every other item, and a null item, does nothing.
 */
package reminder;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.welmenix.erp.crm.search.CRMSearchActivity;

public final class ReminderMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ReminderAdapter adapter;
    public final Reminder item;

    public ReminderMenuListener(ReminderAdapter adapter, Reminder item) {
        super();
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Integer itemId;
        // A null menu item leaves itemId null, which the check below treats as not matching.
        if (menuItem == null) {
            itemId = null;
        } else {
            itemId = menuItem.getItemId();
        }

        if (itemId != null && itemId.intValue() == 7) {
            this.adapter.context.startActivity((new Intent(this.adapter.context, CRMSearchActivity.class))
                    .putExtra("actionType", "searchFrom")
                    .putExtra("clientId", this.item.clientId)
                    .putExtra("clientName", this.item.clientName));
        }

        // Returns true for every item, so the click counts as handled even when nothing was
        // started.
        return true;
    }
}
