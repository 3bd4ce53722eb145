/*
 * Holds four totals for an item: tax, discount, net and overall amount. Construction can zero any
 * of them through a bit mask, and equality, hashing and text output cover all four values.
 */
package app.additems;

import kotlin.jvm.internal.Intrinsics;

public final class MasterItemCalculatedData {
    public double totalTaxAmount;
    public double totalDiscountAmount;
    public double netAmount;
    public double totalAmount;

    // Each set bit of the mask replaces the matching argument with zero.
    public MasterItemCalculatedData(double totalTaxAmount, double totalDiscountAmount, double netAmount, double totalAmount, int mask) {
        // Bits are 1 for tax, 2 for discount, 4 for net and 8 for total. Example: mask 5 (1 + 4)
        // keeps the discount and total arguments and stores 0.0 for tax and net.
        double taxAmount = (mask & 1) != 0 ? 0.0d : totalTaxAmount;
        totalDiscountAmount = (mask & 2) != 0 ? 0.0d : totalDiscountAmount;
        netAmount = (mask & 4) != 0 ? 0.0d : netAmount;
        totalAmount = (mask & 8) != 0 ? 0.0d : totalAmount;
        this.totalTaxAmount = taxAmount;
        this.totalDiscountAmount = totalDiscountAmount;
        this.netAmount = netAmount;
        this.totalAmount = totalAmount;
    }

    public MasterItemCalculatedData() {
        // Mask 15 sets all four bits, so every field starts at 0.0 whatever the arguments.
        this(0.0d, 0.0d, 0.0d, 0.0d, 15);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MasterItemCalculatedData)) {
            return false;
        }
        MasterItemCalculatedData data = (MasterItemCalculatedData) other;
        // Values are compared as boxed Double objects, so NaN equals NaN and 0.0 differs from
        // -0.0, unlike a plain == test.
        return Intrinsics.areEqual((Object) Double.valueOf(this.totalTaxAmount), (Object) Double.valueOf(data.totalTaxAmount)) && Intrinsics.areEqual((Object) Double.valueOf(this.totalDiscountAmount), (Object) Double.valueOf(data.totalDiscountAmount)) && Intrinsics.areEqual((Object) Double.valueOf(this.netAmount), (Object) Double.valueOf(data.netAmount)) && Intrinsics.areEqual((Object) Double.valueOf(this.totalAmount), (Object) Double.valueOf(data.totalAmount));
    }

    @Override
    public int hashCode() {
        long taxBits = Double.doubleToLongBits(this.totalTaxAmount);
        long discountBits = Double.doubleToLongBits(this.totalDiscountAmount);
        long netBits = Double.doubleToLongBits(this.netAmount);
        long totalBits = Double.doubleToLongBits(this.totalAmount);
        // Each term is the same value Double.hashCode gives for that field, combined with the
        // factor 31, so objects equal by equals get equal hashes.
        return (((int) (taxBits ^ taxBits >>> 32) * 31
                + (int) (discountBits ^ discountBits >>> 32)) * 31
                + (int) (netBits ^ netBits >>> 32)) * 31
                + (int) (totalBits ^ totalBits >>> 32);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MasterItemCalculatedData(totalTaxAmount=");
        sb.append(this.totalTaxAmount);
        sb.append(", totalDiscountAmount=");
        sb.append(this.totalDiscountAmount);
        sb.append(", netAmount=");
        sb.append(this.netAmount);
        sb.append(", totalAmount=");
        sb.append(this.totalAmount);
        sb.append(')');
        return sb.toString();
    }
}
