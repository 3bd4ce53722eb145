/*
 * Value class for a currency whose five public mutable fields are compared one by one in equals,
 * combined in hashCode and printed by toString. The same fields are written to an Android Parcel
 * and read back in a fixed order. The no-argument constructor gives id "0", value 0.0, not
 * primary, and empty name and symbol.
 */
package money;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;


/**
 * A currency with its id, name, symbol, value and primary flag, passable through a Parcel.
 */
public final class Currency implements Parcelable {
    public Currency() {
        this("0", "", "", 0.0d, false);
    }

    /**
     * The three strings are checked non-null, so createFromParcel throws if the Parcel yields null
     * for any of them.
     */
    public Currency(String currencyId, String currencyName, String currencySymbol, double currencyValue, boolean isPrimaryCurrency) {
        Intrinsics.checkNotNullParameter(currencyId, "currencyId");
        Intrinsics.checkNotNullParameter(currencyName, "currencyName");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        this.currencyId = currencyId;
        this.currencyName = currencyName;
        this.currencySymbol = currencySymbol;
        this.currencyValue = currencyValue;
        this.isPrimaryCurrency = isPrimaryCurrency;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Currency)) {
            return false;
        }
        Currency currency = (Currency) other;
        if (!Intrinsics.areEqual(this.currencyId, currency.currencyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyName, currency.currencyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencySymbol, currency.currencySymbol)) {
            return false;
        }
        // Values are compared as boxed Doubles, so NaN equals NaN and 0.0 differs from -0.0, which
        // agrees with the bit-based hash below.
        if (!Intrinsics.areEqual(Double.valueOf(this.currencyValue), Double.valueOf(currency.currencyValue))) {
            return false;
        }
        return this.isPrimaryCurrency == currency.isPrimaryCurrency;
    }

    public int hashCode() {
        // Folds the id's hash, then name, then symbol through HashHelper.combineHash with 31. It
        // then adds the value's bits folded high-xor-low, multiplies by 31 and adds the flag as 1
        // or 0.
        int result = HashHelper.combineHash(this.currencySymbol, HashHelper.combineHash(this.currencyName, this.currencyId.hashCode() * 31, 31), 31);
        long x = Double.doubleToLongBits(this.currencyValue);
        return ((result + ((int) (x ^ (x >>> 32)))) * 31) + (this.isPrimaryCurrency ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Currency(currencyId=");
        sb.append(this.currencyId);
        sb.append(", currencyName=");
        sb.append(this.currencyName);
        sb.append(", currencySymbol=");
        sb.append(this.currencySymbol);
        sb.append(", currencyValue=");
        sb.append(this.currencyValue);
        sb.append(", isPrimaryCurrency=");
        return sb.append(this.isPrimaryCurrency).append(')').toString();
    }

    /**
     * Field order here must match createFromParcel exactly: three strings, a double, then the flag
     * as int 1 or 0.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.currencyId);
        out.writeString(this.currencyName);
        out.writeString(this.currencySymbol);
        out.writeDouble(this.currencyValue);
        out.writeInt(this.isPrimaryCurrency ? 1 : 0);
    }

    public static final Parcelable.Creator<Currency> CREATOR = new Parcelable.Creator<Currency>() {
        @Override
        public Currency createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            String currencyId = in.readString();
            String currencyName = in.readString();
            String currencySymbol = in.readString();
            double currencyValue = in.readDouble();
            boolean isPrimaryCurrency = false;
            // Any nonzero int reads as true.
            if (in.readInt() != 0) {
                isPrimaryCurrency = true;
            }
            return new Currency(currencyId, currencyName, currencySymbol, currencyValue, isPrimaryCurrency);
        }

        @Override
        public Currency[] newArray(int size) {
            return new Currency[size];
        }
    };

    /**
     * Fields are public and mutable, so changing one after the object sits in a hash set or map
     * changes its hash.
     */
    public String currencyId;
    public String currencyName;
    public String currencySymbol;
    public double currencyValue;
    public boolean isPrimaryCurrency;
}
