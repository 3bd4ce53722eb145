/*
 * Filters the stock screen as the user types. After each edit it rebuilds the activity's
 * filteredStockList from the full stockList and points the list adapter at it. A stock matches
 * when the typed text hits its lowercased code, name, type or quantity through the ContainsFilter
 * and MatchFilter helpers.
 */
package app.stock;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.store.stock.StockListActivity;

import java.util.ArrayList;

import app.debitnote.ContainsFilter;
import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class StockSearchWatcher implements TextWatcher {
    public final StockListActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
        // This watcher never changes stockList, so every edit filters from all rows rather than
        // from the previous result.
        if (this.activity.filteredStockList.size() > 0) {
            this.activity.filteredStockList.clear();
        }
        for (Stock stock : this.activity.stockList) {
            CommonUtils commonUtils = CommonUtils.instance;
            if (ContainsFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(stock.itemCode), false, 2) || MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(stock.itemName), false, 2) || MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(stock.itemType), false, 2) || ContainsFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(stock.totalAvailableQty), false, 2)) {
                this.activity.filteredStockList.add(stock);
            }
        }
        // The adapter then holds the same list object that the next edit clears and refills, so
        // each refill must be followed by notifyDataSetChanged. The adapter must already exist, or
        // the uninitialized property exception is thrown.
        StockListAdapter adapter = this.activity.stockListAdapter;
        if (adapter != null) {
            ArrayList<Stock> arrayList = this.activity.filteredStockList;
            Intrinsics.checkNotNullParameter(arrayList, "stockList");
            adapter.stockList = arrayList;
            adapter.notifyDataSetChanged();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stockListAdapter");
        throw null;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public StockSearchWatcher(StockListActivity stockListActivity) {
        this.activity = stockListActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
