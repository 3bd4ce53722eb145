/*
 * Holds one summary line of GST figures as five strings, with value semantics: equals compares all
 * five fields, hashCode combines them, and toString lists them. The no-argument constructor sets
 * every field to an empty string.
 */
package gst;


import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class GstSummary {
    public String invoiceAmount;
    public String taxAmount;
    public String taxableAmount;
    public String totalVoucher;
    public String voucherDisplayDate;

    public GstSummary() {
        this("", "", "", "", "");
    }

    /**
     * Parameter order is invoiceAmount, taxAmount, taxableAmount, totalVoucher,
     * voucherDisplayDate, so callers must pass the values in exactly that order.
     */
    public GstSummary(String str, String str2, String str3, String str4, String str5) {

        this.invoiceAmount = str;
        this.taxAmount = str2;
        this.taxableAmount = str3;
        this.totalVoucher = str4;
        this.voucherDisplayDate = str5;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so equality is null-safe even though hashCode
     * is not.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GstSummary)) {
            return false;
        }
        GstSummary other = (GstSummary) obj;

        if (!Intrinsics.areEqual(this.invoiceAmount, other.invoiceAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxAmount, other.taxAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxableAmount, other.taxableAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalVoucher, other.totalVoucher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voucherDisplayDate, other.voucherDisplayDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // invoiceAmount and voucherDisplayDate are dereferenced directly and must be non-null. The
        // middle three fields go through HashHelper.combineHash with multiplier 31, and the last
        // field is added without a multiply.
        int result = invoiceAmount.hashCode() * 31;
        result = HashHelper.combineHash(taxAmount, result, 31);
        result = HashHelper.combineHash(taxableAmount, result, 31);
        result = HashHelper.combineHash(totalVoucher, result, 31);
        return voucherDisplayDate.hashCode() + result;
    }

    @Override
    public String toString() {
        // The printed label is "GST(" rather than the class name, so log output reads
        // "GST(invoiceAmount=..., ...)".
        StringBuilder builder = new StringBuilder("GST(invoiceAmount=");
        builder.append(invoiceAmount);
        builder.append(", taxAmount=");
        builder.append(taxAmount);
        builder.append(", taxableAmount=");
        builder.append(taxableAmount);
        builder.append(", totalVoucher=");
        builder.append(totalVoucher);
        builder.append(", voucherDisplayDate=");
        return builder.append(voucherDisplayDate).append(')').toString();
    }
}
