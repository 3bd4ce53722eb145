/*
 * Records the item type picked in the stock filter's selection dialog by copying the id at the
 * chosen position of itemTypeList into the activity's selectedItemTypeId.
 */
package app.stock;

import com.welmenix.erp.store.stock.StockListActivity;

import app.spinner2.OnItemSelectedListener;

public final class ItemTypeSelectListener implements OnItemSelectedListener {
    public final StockListActivity activity;

    public ItemTypeSelectListener(StockListActivity stockListActivity) {
        this.activity = stockListActivity;
    }

    @Override
    public void onItemSelected(int position) {
        StockListActivity activity = this.activity;
        activity.selectedItemTypeId = activity.itemTypeList.get(position).id;
    }
}
