/*
 * Holds one extra charge line (its type, how its value is read, the value and its amount, tax
 * settings and totals) and carries it between components as a Parcelable. writeToParcel and
 * CREATOR move the ten fields in one fixed order, so the two must always change together. The
 * masked constructor fills defaults for selected fields, and the no-argument constructor uses it
 * to build an all-default charge. equals and hashCode both cover all ten fields, so two charges
 * match only when every field does.
 */
package app.inward.callbacks;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui3.CurrencyHelper;
import kotlin.jvm.internal.Intrinsics;

public final class OtherCharges implements Parcelable {
    public String typeId;
    public String typeName;
    public String valueTypeId;
    public String valueTypeName;
    public double value;
    public double valueAmount;
    public String taxApplyId;
    public String taxValue;
    public double taxAmount;
    public double totalAmount;
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null string read from the
     * parcel makes the constructor's not-null check throw.
     */
    public static final Creator<OtherCharges> CREATOR = (Creator)(new Creator() {
        @Override
        public OtherCharges createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new OtherCharges(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public OtherCharges[] newArray(int size) {
            return new OtherCharges[size];
        }
    });

    /**
     * Each setter rejects null, matching the constructor, because hashCode calls hashCode on every
     * string field.
     */
    public final void setTypeId(String typeId) {
        Intrinsics.checkNotNullParameter(typeId, "<set-?>");
        this.typeId = typeId;
    }

    public final void setTypeName(String typeName) {
        Intrinsics.checkNotNullParameter(typeName, "<set-?>");
        this.typeName = typeName;
    }

    public final void setValueTypeId(String valueTypeId) {
        Intrinsics.checkNotNullParameter(valueTypeId, "<set-?>");
        this.valueTypeId = valueTypeId;
    }

    public final void setValueTypeName(String valueTypeName) {
        Intrinsics.checkNotNullParameter(valueTypeName, "<set-?>");
        this.valueTypeName = valueTypeName;
    }

    public final void setTaxApplyId(String taxApplyId) {
        Intrinsics.checkNotNullParameter(taxApplyId, "<set-?>");
        this.taxApplyId = taxApplyId;
    }

    public final void setTaxValue(String taxValue) {
        Intrinsics.checkNotNullParameter(taxValue, "<set-?>");
        this.taxValue = taxValue;
    }

    /**
     * Every string argument must be non-null. The four doubles are stored as given and are not
     * derived from one another here.
     */
    public OtherCharges( String typeId,String typeName,String valueTypeId,String valueTypeName,double value,double valueAmount,String taxApplyId,String taxValue,double taxAmount, double totalAmount) {
        super();
        Intrinsics.checkNotNullParameter(typeId, "typeId");
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        Intrinsics.checkNotNullParameter(valueTypeId, "valueTypeId");
        Intrinsics.checkNotNullParameter(valueTypeName, "valueTypeName");
        Intrinsics.checkNotNullParameter(taxApplyId, "taxApplyId");
        Intrinsics.checkNotNullParameter(taxValue, "taxValue");
        this.typeId = typeId;
        this.typeName = typeName;
        this.valueTypeId = valueTypeId;
        this.valueTypeName = valueTypeName;
        this.value = value;
        this.valueAmount = valueAmount;
        this.taxApplyId = taxApplyId;
        this.taxValue = taxValue;
        this.taxAmount = taxAmount;
        this.totalAmount = totalAmount;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public OtherCharges( String typeId, String typeName, String valueTypeId, String valueTypeName,double value, double valueAmount,String taxApplyId,String taxValue,double taxAmount, double totalAmount,int mask) {
        // Bits follow argument order: 1 typeId "0", 2 typeName "", 4 valueTypeId "Amount", 8
        // valueTypeName CurrencyHelper.baseCurrency, 16 value 0, 32 valueAmount 0, 64 taxApplyId
        // "NotApply", 128 taxValue "0", 256 taxAmount 0, 512 totalAmount 0. For example, mask 6 (2
        // + 4) defaults typeName and valueTypeId and keeps the other eight arguments.
        this((mask & 1) != 0 ? "0" : typeId,
                (mask & 2) != 0 ? "" : typeName,
                (mask & 4) != 0 ? "Amount" : valueTypeId,
                (mask & 8) != 0 ? CurrencyHelper.baseCurrency : valueTypeName,
                (mask & 16) != 0 ? (double)0.0F : value,
                (mask & 32) != 0 ? 0.0 : valueAmount,
                (mask & 64) != 0 ? "NotApply" : taxApplyId,
                (mask & 128) != 0 ? "0" : taxValue,
                (mask & 256) != 0 ? 0.0 : taxAmount,
                (mask & 512) != 0 ? 0.0 : totalAmount);
    }

    public OtherCharges() {
        // 1023 sets all ten bits, so every null and zero passed here is replaced by its default.
        // baseCurrency is read at construction time, and if it is null the main constructor
        // throws.
        this((String)null, (String)null, (String)null, (String)null, 0.0, 0.0, (String)null, (String)null, 0.0, 0.0, 1023);
    }

    @Override
    public String toString() {
        return "OtherCharges(typeId=" + this.typeId + ", typeName=" + this.typeName + ", valueTypeId=" + this.valueTypeId + ", valueTypeName=" + this.valueTypeName + ", value=" + this.value + ", valueAmount=" + this.valueAmount + ", taxApplyId=" + this.taxApplyId + ", taxValue=" + this.taxValue + ", taxAmount=" + this.taxAmount + ", totalAmount=" + this.totalAmount + ')';
    }

    @Override
    public int hashCode() {
        // Combines the fields with a multiplier of 31, in the same field order that equals checks.
        // Each double is folded from its 64-bit pattern the way Double.hashCode does it, so equal
        // objects get equal hashes.
        int result = this.typeId.hashCode();
        result = result * 31 + this.typeName.hashCode();
        result = result * 31 + this.valueTypeId.hashCode();
        result = result * 31 + this.valueTypeName.hashCode();
        long valueBits = Double.doubleToLongBits(this.value);
        result = result * 31 + (int) (valueBits ^ (valueBits >>> 32));
        long valueAmountBits = Double.doubleToLongBits(this.valueAmount);
        result = result * 31 + (int) (valueAmountBits ^ (valueAmountBits >>> 32));
        result = result * 31 + this.taxApplyId.hashCode();
        result = result * 31 + this.taxValue.hashCode();
        long taxAmountBits = Double.doubleToLongBits(this.taxAmount);
        result = result * 31 + (int) (taxAmountBits ^ (taxAmountBits >>> 32));
        long totalAmountBits = Double.doubleToLongBits(this.totalAmount);
        result = result * 31 + (int) (totalAmountBits ^ (totalAmountBits >>> 32));
        return result;
    }


    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtherCharges)) {
            return false;
        }
        OtherCharges charges = (OtherCharges) other;
        if (!Intrinsics.areEqual(this.typeId, charges.typeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeName, charges.typeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueTypeId, charges.valueTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueTypeName, charges.valueTypeName)) {
            return false;
        }
        // Boxing the doubles makes the comparison use Double.equals: NaN equals NaN, and 0.0
        // differs from -0.0, which matches the bit-based hashCode.
        if (!Intrinsics.areEqual((Object) this.value, (Object) charges.value)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.valueAmount, (Object) charges.valueAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxApplyId, charges.taxApplyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxValue, charges.taxValue)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.taxAmount, (Object) charges.taxAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.totalAmount, (Object) charges.totalAmount)) {
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order must match createFromParcel: four strings, two doubles, two strings, two
        // doubles.
        out.writeString(this.typeId);
        out.writeString(this.typeName);
        out.writeString(this.valueTypeId);
        out.writeString(this.valueTypeName);
        out.writeDouble(this.value);
        out.writeDouble(this.valueAmount);
        out.writeString(this.taxApplyId);
        out.writeString(this.taxValue);
        out.writeDouble(this.taxAmount);
        out.writeDouble(this.totalAmount);
    }
}
