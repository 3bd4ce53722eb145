/*
 * Holds the request values for a unit-wise stock lookup: two item ids, a list of
 * UnitWiseStoreStockData rows and one string. The mask constructor fills in defaults and then
 * rejects nulls. equals, hashCode and toString each cover all four fields in the same order, so a
 * field added to one of them must be added to the others.
 */
package app.stock.unitwise;

import app.cms.HashHelper;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class StockParams {
    public String mainItemId;
    public String subItemId;
    public ArrayList<UnitWiseStoreStockData> unitWiseStoreStockDataList;
    public String unitWiseStoreStockData;

    /**
     * Mask 15 is binary 1111, so every field takes its default: two empty ids, a new empty list
     * and the string "unitWiseStoreStockData".
     */
    public StockParams() {
        this(null, null, null, null, 15);
    }

    public StockParams(String mainItemId, String subItemId, ArrayList unitWiseStoreStockDataList, String unitWiseStoreStockData, int defaultsMask) {
        // A set mask bit gives the default, a clear one keeps the passed value
        mainItemId = (defaultsMask & 1) != 0 ? "" : mainItemId;
        // For example, mask 5 (bits 1 and 4) gives mainItemId "" and a new list, while subItemId
        // and the last string come from the arguments.
        subItemId = (defaultsMask & 2) != 0 ? "" : subItemId;
        unitWiseStoreStockDataList = (defaultsMask & 4) != 0 ? new ArrayList<>() : unitWiseStoreStockDataList;
        unitWiseStoreStockData = (defaultsMask & 8) != 0 ? "unitWiseStoreStockData" : unitWiseStoreStockData;
        // The checks run after the defaults, so only a field whose bit is clear can bring a null
        // here; such a null makes the constructor throw before any field is set.
        Intrinsics.checkNotNullParameter(mainItemId, "mainItemId");
        Intrinsics.checkNotNullParameter(subItemId, "subItemId");
        Intrinsics.checkNotNullParameter(unitWiseStoreStockDataList, "unitWiseStoreStockDataList");
        Intrinsics.checkNotNullParameter(unitWiseStoreStockData, "unitWiseStoreStockData");
        this.mainItemId = mainItemId;
        this.subItemId = subItemId;
        this.unitWiseStoreStockDataList = unitWiseStoreStockDataList;
        this.unitWiseStoreStockData = unitWiseStoreStockData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StockParams)) {
            return false;
        }
        StockParams stockParams = (StockParams) o;
        if (!Intrinsics.areEqual(this.mainItemId, stockParams.mainItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subItemId, stockParams.subItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitWiseStoreStockDataList, stockParams.unitWiseStoreStockDataList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitWiseStoreStockData, stockParams.unitWiseStoreStockData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are folded in from mainItemId, through subItemId and the list, to
        // unitWiseStoreStockData. These are the same fields equals compares, which keeps equal
        // objects at equal hashes as long as the two methods stay in step.
        return this.unitWiseStoreStockData.hashCode() + HashHelper.combineHash(this.unitWiseStoreStockDataList, HashHelper.combineHash(this.subItemId, this.mainItemId.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StockParams(mainItemId=");
        sb.append(this.mainItemId);
        sb.append(", subItemId=");
        sb.append(this.subItemId);
        sb.append(", unitWiseStoreStockDataList=");
        sb.append(this.unitWiseStoreStockDataList);
        sb.append(", unitWiseStoreStockData=");
        return sb.append(this.unitWiseStoreStockData).append(')').toString();
    }
}
