/*
 * Records the product picked in the stock filter's selection dialog by copying the id at the
 * chosen position of productList into selectedProductId.
 */
package app.stock;

import com.welmenix.erp.store.stock.StockListActivity;

import app.spinner2.OnItemSelectedListener;

public final class ProductSelectListener implements OnItemSelectedListener {
    public final StockListActivity activity;

    public ProductSelectListener(StockListActivity stockListActivity) {
        this.activity = stockListActivity;
    }

    @Override
    public void onItemSelected(int position) {
        StockListActivity activity = this.activity;
        activity.selectedProductId = activity.productList.get(position).id;
    }
}
