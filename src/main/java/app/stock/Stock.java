/*
 * Holds one stock row as plain mutable fields, with sub items nested as further Stock objects in
 * subItemList. The ten-argument constructor fills defaults from a bit mask. equals, hashCode and
 * toString cover all nine fields, so isExpand, the row's expanded state in the list, takes part in
 * equality.
 */
package app.stock;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import app.cms.HashHelper;

public final class Stock {
    public String itemId;
    public String itemName;
    public String itemCode;
    public String itemType;
    public String totalAvailableQty;
    public String isSubItems;
    public boolean isExpand;
    public String unitName;
    public ArrayList<Stock> subItemList;

    // Each set bit of mask replaces the matching argument with its default value.
    public Stock(String itemId, String itemName, String itemCode, String itemType, String totalAvailableQty, String isSubItems, boolean isExpand, String unitName, ArrayList subItemList, int mask) {
        // Bit values run from 1 for itemId up to 256 for subItemList. Ids and quantities default
        // to "0", other strings to "", isExpand to false and the list to a fresh ArrayList.
        itemId = (mask & 1) != 0 ? "0" : itemId;
        itemName = (mask & 2) != 0 ? "" : itemName;
        itemCode = (mask & 4) != 0 ? "" : itemCode;
        itemType = (mask & 8) != 0 ? "" : itemType;
        totalAvailableQty = (mask & 16) != 0 ? "0" : totalAvailableQty;
        isSubItems = (mask & 32) != 0 ? "" : isSubItems;
        isExpand = (mask & 64) != 0 ? false : isExpand;
        unitName = (mask & 128) != 0 ? "" : unitName;
        subItemList = (mask & 256) != 0 ? new ArrayList() : subItemList;
        // Null checks run after the defaults, so a null argument is allowed only when its mask bit
        // is set; otherwise Intrinsics rejects it with an exception.
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        Intrinsics.checkNotNullParameter(itemCode, "itemCode");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(totalAvailableQty, "totalAvailableQty");
        Intrinsics.checkNotNullParameter(isSubItems, "isSubItems");
        Intrinsics.checkNotNullParameter(unitName, "unitName");
        Intrinsics.checkNotNullParameter(subItemList, "subItemList");
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemCode = itemCode;
        this.itemType = itemType;
        this.totalAvailableQty = totalAvailableQty;
        this.isSubItems = isSubItems;
        this.isExpand = isExpand;
        this.unitName = unitName;
        this.subItemList = subItemList;
    }

    public Stock() {
        // 511 sets all nine bits (1+2+...+256), so every field takes its default: itemId "0",
        // totalAvailableQty "0", empty strings, false and a new empty list.
        this(null, null, null, null, null, null, false, null, null, 511);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stock)) {
            return false;
        }
        Stock other = (Stock) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal. subItemList is
        // compared element by element through ArrayList equality, which recurses into the nested
        // Stock objects.
        if (!Intrinsics.areEqual(itemId, other.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(itemName, other.itemName)) {
            return false;
        }
        if (!Intrinsics.areEqual(itemCode, other.itemCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(itemType, other.itemType)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalAvailableQty, other.totalAvailableQty)) {
            return false;
        }
        if (!Intrinsics.areEqual(isSubItems, other.isSubItems)) {
            return false;
        }
        if (isExpand != other.isExpand) {
            return false;
        }
        if (!Intrinsics.areEqual(unitName, other.unitName)) {
            return false;
        }
        if (!Intrinsics.areEqual(subItemList, other.subItemList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each string field is passed to HashHelper.combineHash together with the running value
        // and 31, in field order. The sub item list's hash is added at the end.
        int hashCode = itemId.hashCode() * 31;
        int nameHash = HashHelper.combineHash(itemName, hashCode, 31);
        int codeHash = HashHelper.combineHash(itemCode, nameHash, 31);
        int typeHash = HashHelper.combineHash(itemType, codeHash, 31);
        int qtyHash = HashHelper.combineHash(totalAvailableQty, typeHash, 31);
        int subItemsHash = HashHelper.combineHash(isSubItems, qtyHash, 31);
        // isExpand contributes 1 or 0, so toggling it changes the hash as well as the result of
        // equals.
        int expand = isExpand ? 1 : 0;
        return subItemList.hashCode() + HashHelper.combineHash(unitName, (subItemsHash + (expand != 0 ? 1 : expand)) * 31, 31);
    }

    @Override
    public String toString() {
        return "Stock(itemId=" + itemId + ", itemName=" + itemName + ", itemCode=" + itemCode + ", itemType=" + itemType + ", totalAvailableQty=" + totalAvailableQty + ", isSubItems=" + isSubItems + ", isExpand=" + isExpand + ", unitName=" + unitName + ", subItemList=" + subItemList + ')';
    }
}
