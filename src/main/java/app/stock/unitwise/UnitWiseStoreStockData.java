/*
 * One record type serves both for an item (name, code, unit, total available, open flag) and for
 * each store entry in that item's store list, which uses storeName and availableStock. The mask
 * constructor fills in defaults and then rejects nulls. equals, hashCode and toString each take
 * all ten fields in the same order, including the open flag and the nested store list. All fields
 * are public and mutable, and UnitWiseParentAdapter sets isTitleBarOpen in place.
 */
package app.stock.unitwise;

import app.cms.HashHelper;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class UnitWiseStoreStockData {
    public String availableStock;
    /**
     * The open state of the item's card, kept here so it outlives view recycling. It is counted in
     * equals and hashCode, so flipping it changes both.
     */
    public boolean isTitleBarOpen;
    public String itemCode;
    public String itemName;
    /**
     * Nested entries of this same type; StoreStockChildAdapter reads their storeName and
     * availableStock.
     */
    public ArrayList<UnitWiseStoreStockData> store;
    public String storeId;
    public String storeName;
    /**
     * Kept as a string; the parent adapter rounds it for display, while availableStock is shown as
     * received.
     */
    public String totalAvailable;
    public String unitId;
    public String unitName;

    public UnitWiseStoreStockData() {
        // 1023 is binary 1111111111, all ten bits, so every string becomes "", the flag becomes
        // false and store becomes a new empty list.
        this(null, null, null, null, null, false, null, null, null, null, 1023);
    }

    public UnitWiseStoreStockData(String unitName, String unitId, String itemCode, String itemName, String totalAvailable, boolean isTitleBarOpen, ArrayList store, String storeId, String storeName, String availableStock, int defaultsMask) {
        // Bits 1, 2, 4 up to 512 pick the fields in parameter order, from unitName to
        // availableStock. For example, mask 64 defaults only store to a new list, so a caller can
        // pass null for store with that bit set and still get a valid object.
        unitName = (defaultsMask & 1) != 0 ? "" : unitName;
        unitId = (defaultsMask & 2) != 0 ? "" : unitId;
        itemCode = (defaultsMask & 4) != 0 ? "" : itemCode;
        itemName = (defaultsMask & 8) != 0 ? "" : itemName;
        totalAvailable = (defaultsMask & 16) != 0 ? "" : totalAvailable;
        // The boolean has no null check below; its bit only chooses between false and the value
        // passed in.
        isTitleBarOpen = (defaultsMask & 32) != 0 ? false : isTitleBarOpen;
        store = (defaultsMask & 64) != 0 ? new ArrayList<>() : store;
        storeId = (defaultsMask & 128) != 0 ? "" : storeId;
        storeName = (defaultsMask & 256) != 0 ? "" : storeName;
        availableStock = (defaultsMask & 512) != 0 ? "" : availableStock;
        // A null passed with its bit clear makes the constructor throw here, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(unitName, "unitName");
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        Intrinsics.checkNotNullParameter(itemCode, "itemCode");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        Intrinsics.checkNotNullParameter(totalAvailable, "totalAvailable");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(storeId, "storeId");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(availableStock, "availableStock");
        this.unitName = unitName;
        this.unitId = unitId;
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.totalAvailable = totalAvailable;
        this.isTitleBarOpen = isTitleBarOpen;
        this.store = store;
        this.storeId = storeId;
        this.storeName = storeName;
        this.availableStock = availableStock;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnitWiseStoreStockData)) {
            return false;
        }
        UnitWiseStoreStockData unitWiseStoreStockData = (UnitWiseStoreStockData) o;
        if (!Intrinsics.areEqual(this.unitName, unitWiseStoreStockData.unitName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitId, unitWiseStoreStockData.unitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemCode, unitWiseStoreStockData.itemCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemName, unitWiseStoreStockData.itemName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalAvailable, unitWiseStoreStockData.totalAvailable)) {
            return false;
        }
        if (this.isTitleBarOpen != unitWiseStoreStockData.isTitleBarOpen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.store, unitWiseStoreStockData.store)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeId, unitWiseStoreStockData.storeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeName, unitWiseStoreStockData.storeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableStock, unitWiseStoreStockData.availableStock)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // c folds in the five string fields from unitName to totalAvailable, in the order equals
        // checks them.
        int c = HashHelper.combineHash(this.totalAvailable, HashHelper.combineHash(this.itemName, HashHelper.combineHash(this.itemCode, HashHelper.combineHash(this.unitId, this.unitName.hashCode() * 31, 31), 31), 31), 31);
        boolean z = this.isTitleBarOpen;
        int i = 0;
        // The flag adds 1 or 0 before the next multiply by 31: for example, c = 10 gives 341 when
        // open and 310 when closed.
        if (z) {
            i = 1;
        }
        // store, storeId and storeName follow, and availableStock's hash is added last, matching
        // the last field equals compares.
        return this.availableStock.hashCode() + HashHelper.combineHash(this.storeName, HashHelper.combineHash(this.storeId, HashHelper.combineHash(this.store, (c + i) * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UnitWiseStoreStockData(unitName=");
        sb.append(this.unitName);
        sb.append(", unitId=");
        sb.append(this.unitId);
        sb.append(", itemCode=");
        sb.append(this.itemCode);
        sb.append(", itemName=");
        sb.append(this.itemName);
        sb.append(", totalAvailable=");
        sb.append(this.totalAvailable);
        sb.append(", isTitleBarOpen=");
        sb.append(this.isTitleBarOpen);
        sb.append(", store=");
        sb.append(this.store);
        sb.append(", storeId=");
        sb.append(this.storeId);
        sb.append(", storeName=");
        sb.append(this.storeName);
        sb.append(", availableStock=");
        return sb.append(this.availableStock).append(')').toString();
    }
}
