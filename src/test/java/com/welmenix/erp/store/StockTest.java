/*
 * Checks that stock equals inwards minus outwards for each store and unit. An inward built by
 * OutwardTest.inward("10") and an outward of 4 of item 1, unit 1, from store 1 go to the test
 * server before any screen opens, so the screens only read totals that already exist. The stock
 * list is reached by tapping "Stock" on the store list. The unit-wise screen is reached through
 * the option icon on the item's row. Each screen is built from the intent its parent started.
 */
package com.welmenix.erp.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.store.stock.StockListActivity;
import com.welmenix.erp.store.stock.unitwisestorestock.AllStockUnitWiseByItemActivity;
import com.welmenix.erp.store.store.StoreListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import app.stock.unitwise.UnitWiseStoreStockData;
import erpserver.Finger;
import erpserver.TestServer;

/** Stock is what the inwards brought in less what the outwards took, per store and unit. */
@RunWith(RobolectricTestRunner.class)
public class StockTest extends StoreTestBase {

    @Test
    public void stockFollowsInwardsAndOutwardsInEachStoreAndUnit() throws Exception {
        // The outward of 4 below should leave 10 − 4 = 6, which is the figure every later
        // assertion expects.
        TestServer.result(TestServer.call(context, OutwardTest.inward("10")));
        // The request map follows the server's form keys: action "add" with outwardId "0" creates
        // a new outward, booked against client 1 from store 1.
        HashMap<String, String> outward = new HashMap<>();
        outward.put("systemProject", "Store");
        outward.put("systemModuleFunction", "addUpdateOutward");
        outward.put("action", "add");
        outward.put("storeId", "1");
        outward.put("outwardId", "0");
        outward.put("outwardDate", "2026-12-02");
        outward.put("outwardNo", "1");
        outward.put("typeWise", "client");
        outward.put("typeWiseId", "1");
        // One JSON line for item 1, unit 1, quantity 4, with no returnable part. mainItemId equals
        // itemId and isSubItem is "false", so this is a plain item rather than a sub-item.
        outward.put("arrayItemDetails", "[{\"outwardItemId\":\"0\",\"isSubItem\":\"false\",\"mainItemId\":\"1\",\"itemId\":\"1\","
                + "\"qty\":\"4\",\"returnableQty\":\"0\",\"unitId\":\"1\",\"desc\":\"\"}]");
        TestServer.result(TestServer.call(context, outward));

        // The store list must exist first, because the stock screen is built from the intent that
        // the "Stock" tap makes it start.
        StoreListActivity stores = Robolectric.buildActivity(StoreListActivity.class).setup().get();
        Finger.tap("Stock");
        StockListActivity stock = Robolectric.buildActivity(StockListActivity.class, shadowOf(stores).getNextStartedActivity()).setup().get();
        // The list loads asynchronously. A single row means inward and outward were netted into
        // one item and unit, not listed separately.
        TestServer.await(() -> stock.stockList.size() == 1);
        assertEquals("Bolt", stock.stockList.get(0).itemName);
        assertEquals("6", stock.stockList.get(0).totalAvailableQty);
        assertEquals("Nos", stock.stockList.get(0).unitName);

        // The option icon opens the unit-wise screen for a result, so the intent is read from
        // getNextStartedActivityForResult.
        Finger.tap(Finger.row(stock.findViewById(R.id.rvStockList), "Bolt").findViewById(R.id.ivOption));
        Intent unitWise = shadowOf(stock).getNextStartedActivityForResult().intent;
        AllStockUnitWiseByItemActivity units = Robolectric.buildActivity(AllStockUnitWiseByItemActivity.class, unitWise).setup().get();
        TestServer.await(() -> units.unitWiseHolder.unitWiseStoreStockDataList.size() == 1);
        UnitWiseStoreStockData nos = units.unitWiseHolder.unitWiseStoreStockDataList.get(0);
        // The unit's total of 6 should equal the sum of its per-store figures that follow: 6 in
        // Main Store plus 0 in the other store.
        assertEquals("6", nos.totalAvailable);
        assertEquals("Main Store", nos.store.get(0).storeName);
        assertEquals("6", nos.store.get(0).availableStock);
        // A store nothing moved through still appears in the breakdown, with "0".
        assertEquals("0", nos.store.get(1).availableStock);
        // Each unit row holds its own nested list of stores, so the store row is found inside the
        // Bolt row's child RecyclerView.
        RecyclerView storesOfUnit = Finger.row(units.findViewById(R.id.rvUnitWiseStock), "Bolt").findViewById(R.id.rvAllStockUnitWiseByItemChild);
        // This reads the rendered text, proving the adapter binds the model value and not only
        // that the model holds it.
        assertEquals("6", ((TextView) Finger.row(storesOfUnit, "Main Store").findViewById(R.id.tvStoreStockValue)).getText().toString());
    }
}
