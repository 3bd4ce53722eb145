/*
 * Value class for a tax id and value, both strings, with field-wise equals, a hashCode built with
 * 31 over id then value, and a toString. The no-argument constructor sets both fields to "0".
 */
package money;


import kotlin.jvm.internal.Intrinsics;


/**
 * A tax id paired with its value.
 */
public final class Tax {
    public Tax() {
        this("0", "0");
    }

    public Tax(String taxId, String taxValue) {
        this.taxId = taxId;
        this.taxValue = taxValue;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tax)) {
            return false;
        }
        Tax tax = (Tax) other;
        if (!Intrinsics.areEqual(this.taxId, tax.taxId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxValue, tax.taxValue)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Both fields must be non-null here, since hashCode is called on each, while equals
        // accepts nulls.
        return this.taxValue.hashCode() + (this.taxId.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Tax(taxId=");
        sb.append(this.taxId);
        sb.append(", taxValue=");
        return sb.append(this.taxValue).append(')').toString();
    }

    public String taxId;
    public String taxValue;
}
