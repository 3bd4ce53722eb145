/*
 * Value holder for an item's stock figures, with equality, hashing and text all built from its
 * four fields. The no-argument form starts both IDs at "0" and both quantities at zero.
 */
package app.stock2;

import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;


public final class DataModel {
    public String mainItemId;
    public String itemId;
    public double stockQty;
    public double availableQty;

    public DataModel() {
            Intrinsics.checkNotNullParameter("0", "mainItemId");
            Intrinsics.checkNotNullParameter("0", "itemId");
            this.mainItemId = "0";
            this.itemId = "0";
            this.stockQty = 0.0d;
            this.availableQty = 0.0d;

    }

    public DataModel(String mainItemId, String itemId, double stockQty, double availableQty) {
        Intrinsics.checkNotNullParameter(mainItemId, "mainItemId");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        this.mainItemId = mainItemId;
        this.itemId = itemId;
        this.stockQty = stockQty;
        this.availableQty = availableQty;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataModel)) {
            return false;
        }
        DataModel dataModel = (DataModel) obj;
        if (!Intrinsics.areEqual(this.mainItemId, dataModel.mainItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemId, dataModel.itemId)) {
            return false;
        }
        // Quantities are compared as boxed Double through equals. That treats NaN as equal to NaN
        // and 0.0 as different from -0.0, unlike ==.
        if (!Intrinsics.areEqual(Double.valueOf(this.stockQty), Double.valueOf(dataModel.stockQty))) {
            return false;
        }
        return Intrinsics.areEqual(Double.valueOf(this.availableQty), Double.valueOf(dataModel.availableQty));
    }

    @Override
    public int hashCode() {
        int i = HashHelper.combineHash(this.itemId, this.mainItemId.hashCode() * 31, 31);
        // Each double is folded to an int from its bit pattern, XOR-ing the high and low 32 bits,
        // which keeps hashCode consistent with the bitwise Double equality used in equals.
        long j = Double.doubleToLongBits(this.stockQty);
        int i2 = (i + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = Double.doubleToLongBits(this.availableQty);
        return i2 + ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public String toString() {
        // A default instance prints as DataModel(mainItemId=0, itemId=0, stockQty=0.0,
        // availableQty=0.0).
        StringBuilder sb = new StringBuilder("DataModel(mainItemId=");
        sb.append(this.mainItemId);
        sb.append(", itemId=");
        sb.append(this.itemId);
        sb.append(", stockQty=");
        sb.append(this.stockQty);
        sb.append(", availableQty=");
        sb.append(this.availableQty);
        sb.append(')');
        return sb.toString();
    }
}
