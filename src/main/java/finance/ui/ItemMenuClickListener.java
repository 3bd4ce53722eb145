/*
 * Handles a click in a tender row's popup menu by opening the detail screen that matches the
 * clicked item, for the tender at a fixed list position. The adapter supplies both the Context
 * used to build and start the Intent and the tenders list indexed by position. The position is
 * captured at construction, so the listener reads whatever tender sits at that index when the item
 * is clicked. Every screen gets the tender id as an extra, and two of them also get its short
 * name, client name and location.
 */
package finance.ui;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.welmenix.erp.cms.EMDDetailsListActivity;
import com.welmenix.erp.cms.InvoiceDetailsListActivity;
import com.welmenix.erp.cms.SDISDListActivity;

import app.cms.Tender;

public final class ItemMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A null item maps to a null id, which matches no branch and falls through to return true.
        Integer menuItemId = item == null ? null : item.getItemId();
        // Item 13 opens the EMD details, 18 the invoices, 17 the SD/ISD list of the tender
        if (menuItemId != null && menuItemId == 13) {
            Context context = this.adapter.context;
            // Each extra re-reads tenders.get(position), so if the adapter's list was replaced or
            // shrank after this listener was built, the get throws IndexOutOfBoundsException.
            Intent putExtra = new Intent(this.adapter.context, EMDDetailsListActivity.class).putExtra("tenderId", this.adapter.tenders.get(this.position).tenderId);
            Intent intentPutExtra = putExtra.putExtra("TenderName", this.adapter.tenders.get(this.position).tenderShortName);
            Intent intentPutExtra2 = intentPutExtra.putExtra("ClientName", this.adapter.tenders.get(this.position).clientName);
            Tender tenderGet = this.adapter.tenders.get(this.position);
            context.startActivity(intentPutExtra2.putExtra("Location", tenderGet.locationName));
        } else if (menuItemId != null && menuItemId == 18) {
            final Context context2 = this.adapter.context;
            final Intent intent2 = new Intent(this.adapter.context, InvoiceDetailsListActivity.class);
            final TenderListAdapter adapter = this.adapter;
            final int position = this.position;
            // The invoice screen receives only tenderId, unlike the EMD and SD/ISD screens.
            context2.startActivity(intent2.putExtra("tenderId", adapter.tenders.get(position).tenderId));
        } else {
            if (menuItemId != null && menuItemId == 17) {
                Context context3 = this.adapter.context;
                Intent putExtra3 = new Intent(this.adapter.context, SDISDListActivity.class).putExtra("tenderId", this.adapter.tenders.get(this.position).tenderId);
                Intent intentPutExtra4 = putExtra3.putExtra("TenderName", this.adapter.tenders.get(this.position).tenderShortName);
                Intent intentPutExtra5 = intentPutExtra4.putExtra("ClientName", this.adapter.tenders.get(this.position).clientName);
                Tender tenderGet2 = this.adapter.tenders.get(this.position);
                context3.startActivity(intentPutExtra5.putExtra("Location", tenderGet2.locationName));
            }
        }
        // Every click, including a null or unmatched item, is reported as consumed.
        return true;
    }

    /**
     * The adapter's context and tenders list are read at click time, not copied here.
     */
    public final TenderListAdapter adapter;
    /**
     * Index into adapter.tenders that is fixed when the row's menu is set up.
     */
    public final int position;

    public ItemMenuClickListener(TenderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
