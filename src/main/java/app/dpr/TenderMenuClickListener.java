/*
 * Handles a choice from a tender row's popup menu by item id, reading the tender at the stored
 * position from the adapter's list. Id 21 opens MSSheetListActivity with the tender id, short name
 * and location. Id 5 passes the adapter's launcher, context and action type, with tender and
 * client details, to CurrencyHelper.launchCmsCreateNotes. Id 22 opens a DPR list activity chosen
 * by the adapter's userMode.
 */
package app.dpr;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.welmenix.erp.cms.cmsproject.CmsProjectAdminDPRListActivity;
import com.welmenix.erp.cms.cmsproject.CmsProjectUserDPRListActivity;
import com.welmenix.erp.cms.cmsproject.MSSheetListActivity;

import app.ui3.CurrencyHelper;

public final class TenderMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final TenderListAdapter adapter;
    /**
     * Index into adapter.tenders, fixed when the listener was built. It must still be in range
     * when the item is picked, or ArrayList.get throws.
     */
    public final int position;

    public TenderMenuClickListener(TenderListAdapter tenderListAdapter, int i) {
        this.adapter = tenderListAdapter;
        this.position = i;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Integer num;
        TenderListAdapter tenderListAdapter;
        Intent intent;
        // A null item is handled like an unknown id: no branch matches and nothing is launched.
        if (menuItem == null) {
            num = null;
        } else {
            num = Integer.valueOf(menuItem.getItemId());
        }
        // Each intValue call comes after the null check, so unboxing cannot throw a
        // NullPointerException.
        if (num != null && num.intValue() == 21) {
            tenderListAdapter = this.adapter;
            tenderListAdapter.context.startActivity(new Intent(this.adapter.context, MSSheetListActivity.class).putExtra("tenderId", this.adapter.tenders.get(this.position).tenderId).putExtra("tenderShortName", this.adapter.tenders.get(this.position).tenderShortName).putExtra("tenderLocation", this.adapter.tenders.get(this.position).locationName));
        } else if (num != null && num.intValue() == 5) {
            CurrencyHelper.instance.launchCmsCreateNotes(this.adapter.launcher, this.adapter.context, this.adapter.actionType, this.adapter.tenders.get(this.position).tenderId, this.adapter.tenders.get(this.position).tenderShortName, this.adapter.tenders.get(this.position).clientId, this.adapter.tenders.get(this.position).clientName);
        } else if (num != null && num.intValue() == 22) {
            // userMode only chooses the activity class; both intents get the same tenderId and
            // tenderShortName extras.
            if (this.adapter.userMode) {
                tenderListAdapter = this.adapter;
                intent = new Intent(this.adapter.context, CmsProjectUserDPRListActivity.class).putExtra("tenderId", this.adapter.tenders.get(this.position).tenderId).putExtra("tenderShortName", this.adapter.tenders.get(this.position).tenderShortName);
            } else {
                tenderListAdapter = this.adapter;
                intent = new Intent(this.adapter.context, CmsProjectAdminDPRListActivity.class).putExtra("tenderId", this.adapter.tenders.get(this.position).tenderId).putExtra("tenderShortName", this.adapter.tenders.get(this.position).tenderShortName);
            }
            // The location extra is added once for both DPR targets, so either one receives
            // tenderId, tenderShortName and tenderLocation.
            tenderListAdapter.context.startActivity(intent.putExtra("tenderLocation", this.adapter.tenders.get(this.position).locationName));
        }
        // Returns true for every item, including unmatched ids, which marks the click as handled.
        return true;
    }
}
