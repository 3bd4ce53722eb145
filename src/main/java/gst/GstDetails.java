/*
 * Holds one voucher line of the GST report, with every value kept as a string:
 * GstReportResponseHandler fills it from JSON, with the amounts already rounded and the ids and
 * dates taken as sent. Instances behave as values. equals compares all twenty fields, hashCode
 * folds them into one int, and toString prints them in declaration order. The no-argument
 * constructor sets every field to an empty string, so an instance built that way has no null
 * fields.
 */
package gst;


import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

/**
 * Fields are public and mutable, so changing one after the object is placed in a hash-based
 * collection changes its hashCode and can make it unfindable there.
 */
public final class GstDetails {
    public String actionTypeId;
    public String actionTypeNo;
    public String attachmentPDFUrl;
    public String gstNo;
    public String hsnCode;
    public String itemId;
    /**
     * Amounts are compared as text in equals, so two values that differ only in formatting count
     * as different.
     */
    public String netAmount;
    public String subItemId;
    public String taxAmountCGST;
    public String taxAmountCess;
    public String taxAmountIGST;
    public String taxAmountSGST;
    public String taxableAmount;
    public String totalQty;
    public String totalTaxAmount;
    public String typeWiseId;
    public String typeWiseName;
    public String unitName;
    /**
     * voucherDate and voucherDisplayDate are read from separate JSON keys, and both take part in
     * equality.
     */
    public String voucherDate;
    public String voucherDisplayDate;

    public GstDetails() {
        this("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
    }

    /**
     * Parameters follow the field declaration order, which is not the order in which the response
     * handler reads the JSON keys, so callers must map the keys carefully; swapping two string
     * arguments compiles silently.
     */
    public GstDetails(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17, String str18, String str19, String str20) {
        this.actionTypeId = str;
        this.actionTypeNo = str2;
        this.attachmentPDFUrl = str3;
        this.gstNo = str4;
        this.hsnCode = str5;
        this.itemId = str6;
        this.netAmount = str7;
        this.subItemId = str8;
        this.taxAmountCGST = str9;
        this.taxAmountCess = str10;
        this.taxAmountIGST = str11;
        this.taxAmountSGST = str12;
        this.taxableAmount = str13;
        this.totalQty = str14;
        this.totalTaxAmount = str15;
        this.typeWiseId = str16;
        this.typeWiseName = str17;
        this.unitName = str18;
        this.voucherDate = str19;
        this.voucherDisplayDate = str20;
    }

    /**
     * Intrinsics.areEqual is null-safe: two nulls are equal, and a null never equals a non-null
     * value. The checks run in declaration order and stop at the first field that differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A subclass cannot exist because the class is final, so this instanceof test behaves like
        // an exact class check.
        if (!(obj instanceof GstDetails)) {
            return false;
        }
        GstDetails other = (GstDetails) obj;

        if (!Intrinsics.areEqual(this.actionTypeId, other.actionTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionTypeNo, other.actionTypeNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachmentPDFUrl, other.attachmentPDFUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gstNo, other.gstNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hsnCode, other.hsnCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemId, other.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.netAmount, other.netAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subItemId, other.subItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxAmountCGST, other.taxAmountCGST)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxAmountCess, other.taxAmountCess)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxAmountIGST, other.taxAmountIGST)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxAmountSGST, other.taxAmountSGST)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxableAmount, other.taxableAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalQty, other.totalQty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalTaxAmount, other.totalTaxAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeWiseId, other.typeWiseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeWiseName, other.typeWiseName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitName, other.unitName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voucherDate, other.voucherDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voucherDisplayDate, other.voucherDisplayDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // actionTypeId is dereferenced directly, so it must be non-null here. For example, if it
        // is "a" (hash 97), the seed is 97 * 31 = 3007.
        int result = actionTypeId.hashCode() * 31;
        // The middle eighteen fields go through HashHelper.combineHash, each taking the running
        // result and the multiplier 31, in the same order that equals compares them.
        result = HashHelper.combineHash(actionTypeNo, result, 31);
        result = HashHelper.combineHash(attachmentPDFUrl, result, 31);
        result = HashHelper.combineHash(gstNo, result, 31);
        result = HashHelper.combineHash(hsnCode, result, 31);
        result = HashHelper.combineHash(itemId, result, 31);
        result = HashHelper.combineHash(netAmount, result, 31);
        result = HashHelper.combineHash(subItemId, result, 31);
        result = HashHelper.combineHash(taxAmountCGST, result, 31);
        result = HashHelper.combineHash(taxAmountCess, result, 31);
        result = HashHelper.combineHash(taxAmountIGST, result, 31);
        result = HashHelper.combineHash(taxAmountSGST, result, 31);
        result = HashHelper.combineHash(taxableAmount, result, 31);
        result = HashHelper.combineHash(totalQty, result, 31);
        result = HashHelper.combineHash(totalTaxAmount, result, 31);
        result = HashHelper.combineHash(typeWiseId, result, 31);
        result = HashHelper.combineHash(typeWiseName, result, 31);
        result = HashHelper.combineHash(unitName, result, 31);
        result = HashHelper.combineHash(voucherDate, result, 31);
        // The last field is added without a further multiply, and voucherDisplayDate is
        // dereferenced directly, so it must be non-null as well.
        return voucherDisplayDate.hashCode() + result;
    }

    @Override
    public String toString() {
        // The output reads "GstDetails(actionTypeId=..., ..., voucherDisplayDate=...)".
        // StringBuilder prints a null field as "null".
        StringBuilder builder = new StringBuilder("GstDetails(actionTypeId=");
        builder.append(actionTypeId);
        builder.append(", actionTypeNo=");
        builder.append(actionTypeNo);
        builder.append(", attachmentPDFUrl=");
        builder.append(attachmentPDFUrl);
        builder.append(", gstNo=");
        builder.append(gstNo);
        builder.append(", hsnCode=");
        builder.append(hsnCode);
        builder.append(", itemId=");
        builder.append(itemId);
        builder.append(", netAmount=");
        builder.append(netAmount);
        builder.append(", subItemId=");
        builder.append(subItemId);
        builder.append(", taxAmountCGST=");
        builder.append(taxAmountCGST);
        builder.append(", taxAmountCess=");
        builder.append(taxAmountCess);
        builder.append(", taxAmountIGST=");
        builder.append(taxAmountIGST);
        builder.append(", taxAmountSGST=");
        builder.append(taxAmountSGST);
        builder.append(", taxableAmount=");
        builder.append(taxableAmount);
        builder.append(", totalQty=");
        builder.append(totalQty);
        builder.append(", totalTaxAmount=");
        builder.append(totalTaxAmount);
        builder.append(", typeWiseId=");
        builder.append(typeWiseId);
        builder.append(", typeWiseName=");
        builder.append(typeWiseName);
        builder.append(", unitName=");
        builder.append(unitName);
        builder.append(", voucherDate=");
        builder.append(voucherDate);
        builder.append(", voucherDisplayDate=");
        return builder.append(voucherDisplayDate).append(')').toString();
    }
}
