/*
 * Holds three doubles for a round-off result, with value-based equality, hashing and text form.
 * Every field is public and mutable.
 */
package app.roundoff;

import kotlin.jvm.internal.Intrinsics;

public final class RoundOffDetail {
    public double roundOffValue;
    public double roundOffAmount;
    public double amount;

    public RoundOffDetail(double roundOffValue, double roundOffAmount, double amount) {
        this.roundOffValue = roundOffValue;
        this.roundOffAmount = roundOffAmount;
        this.amount = amount;
    }

    /**
     * The no-argument form sets all three fields to 0.0.
     */
    public RoundOffDetail() {
        this(0.0, 0.0, 0.0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoundOffDetail)) {
            return false;
        }
        RoundOffDetail other = (RoundOffDetail) o;
        // Intrinsics.areEqual compares boxed Doubles, so NaN equals NaN and 0.0 differs from -0.0,
        // which matches the bit-based hash below.
        if (!Intrinsics.areEqual((Object) this.roundOffValue, other.roundOffValue)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.roundOffAmount, other.roundOffAmount)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.amount, other.amount);
    }

    @Override
    public int hashCode() {
        long roundOffValueBits = Double.doubleToLongBits(this.roundOffValue);
        long roundOffAmountBits = Double.doubleToLongBits(this.roundOffAmount);
        long amountBits = Double.doubleToLongBits(this.amount);
        // Each double's bits are folded to an int by XORing the high and low halves, then combined
        // with multiplier 31 in field order; a field changed after the object is used as a hash
        // key changes this value.
        return ((int) (roundOffValueBits ^ roundOffValueBits >>> 32) * 31
                + (int) (roundOffAmountBits ^ roundOffAmountBits >>> 32)) * 31
                + (int) (amountBits ^ amountBits >>> 32);
    }

    @Override
    public String toString() {
        return new StringBuilder("RoundOffDetail(roundOffValue=").append(this.roundOffValue).append(", roundOffAmount=")
                .append(this.roundOffAmount).append(", amount=").append(this.amount).append(')').toString();
    }
}
