/*
 * Handles two kinds of clicks on a stock row, chosen by which constructor built the listener.
 * Passing the adapter first opens the unit-wise stock screen for the item; passing the stock first
 * toggles the row's sub item list.
 */
package app.stock;

import android.content.Intent;
import android.view.View;

import com.welmenix.erp.store.stock.unitwisestorestock.AllStockUnitWiseByItemActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StockItemClickListener implements View.OnClickListener {
    public final int type;
    public final StockListAdapter adapter;
    public final Stock stock;

    /**
     * Type 0, used for the option button in StockListAdapter.
     */
    public StockItemClickListener(StockListAdapter stockListAdapter, Stock stock) {
        this.type = 0;
        this.adapter = stockListAdapter;
        this.stock = stock;
    }

    // type 0 opens the unit-wise stock screen, otherwise the row's sub items are expanded or collapsed
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                StockListAdapter stockListAdapter = this.adapter;
                Stock stock = this.stock;
                Intrinsics.checkNotNullParameter(stockListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(stock, "$stock");
                // The screen gets the item's id as mainItemId and "0" as subItemId, and is started
                // through the adapter's ActivityResultLauncher.
                stockListAdapter.launcher.launch(new Intent(stockListAdapter.context, AllStockUnitWiseByItemActivity.class).putExtra("mainItemId", stock.itemId).putExtra("subItemId", "0"), null);
                return;
            default:
                Stock stock2 = this.stock;
                StockListAdapter stockListAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(stock2, "$stock");
                Intrinsics.checkNotNullParameter(stockListAdapter2, "this$0");
                // After isExpand is flipped, notifyDataSetChanged rebinds every row, and
                // onBindViewHolder shows or hides the sub list from the new flag.
                stock2.isExpand = !stock2.isExpand;
                stockListAdapter2.notifyDataSetChanged();
                return;
        }
    }

    /**
     * Type 1, used as the click handler for the whole row.
     */
    public StockItemClickListener(Stock stock, StockListAdapter stockListAdapter) {
        this.type = 1;
        this.stock = stock;
        this.adapter = stockListAdapter;
    }
}
