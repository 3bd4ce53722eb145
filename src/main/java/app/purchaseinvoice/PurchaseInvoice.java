/*
 * Holds one purchase invoice as a mutable record in which every field is a String, including the
 * amounts and dates. The full constructor rejects null for any field. The no-argument constructor
 * puts "0" in the ID and the three amount fields and empty strings everywhere else. equals,
 * hashCode and toString each cover all twelve fields in declaration order, so two invoices are
 * equal only when every field matches.
 */
package app.purchaseinvoice;

import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class PurchaseInvoice {

    public String purchaseInvoiceId;

    public String purchaseInvoiceNo;

    /**
     * Not read by the adapter or the search watcher, which use purchaseInvoiceDisplayDate instead.
     */
    public String purchaseInvoiceDate;

    /**
     * The date text shown in each list row and one of the fields the search text is matched
     * against.
     */
    public String purchaseInvoiceDisplayDate;

    public String purchaseInvoiceType;

    /**
     * Shown with a "#" prefix in the row and also matched by the search.
     */
    public String referenceNo;

    public String vendorId;

    public String vendorName;

    /**
     * Amounts are kept as text; the adapter passes totalAmount and netAmount to
     * CurrencyHelper.formatCurrency for display, and the search matches against netAmount.
     */
    public String totalAmount;

    public String taxValue;

    public String netAmount;

    /**
     * When this is empty, the row menu shows "Attachment Not Found" instead of opening a file.
     */
    public String purchaseInvoiceAttachmentUrl;

    public PurchaseInvoice() {
        // Gives a blank invoice whose ID and amounts are "0", so it never holds null: for example,
        // netAmount is "0" rather than "".
        this("0", "", "", "", "", "", "", "", "0", "0", "0", "");
    }

    public PurchaseInvoice(String purchaseInvoiceId, String purchaseInvoiceNo, String purchaseInvoiceDate, String purchaseInvoiceDisplayDate, String purchaseInvoiceType, String referenceNo, String vendorId, String vendorName, String totalAmount, String taxValue, String netAmount, String purchaseInvoiceAttachmentUrl) {

        // Each check throws on a null argument and names that parameter, and all of them run
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(purchaseInvoiceId, "purchaseInvoiceId");
        Intrinsics.checkNotNullParameter(purchaseInvoiceNo, "purchaseInvoiceNo");
        Intrinsics.checkNotNullParameter(purchaseInvoiceDate, "purchaseInvoiceDate");
        Intrinsics.checkNotNullParameter(purchaseInvoiceDisplayDate, "purchaseInvoiceDisplayDate");
        Intrinsics.checkNotNullParameter(purchaseInvoiceType, "purchaseInvoiceType");
        Intrinsics.checkNotNullParameter(referenceNo, "referenceNo");
        Intrinsics.checkNotNullParameter(vendorId, "vendorId");
        Intrinsics.checkNotNullParameter(vendorName, "vendorName");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(taxValue, "taxValue");
        Intrinsics.checkNotNullParameter(netAmount, "netAmount");
        Intrinsics.checkNotNullParameter(purchaseInvoiceAttachmentUrl, "purchaseInvoiceAttachmentUrl");

        this.purchaseInvoiceId = purchaseInvoiceId;
        this.purchaseInvoiceNo = purchaseInvoiceNo;
        this.purchaseInvoiceDate = purchaseInvoiceDate;
        this.purchaseInvoiceDisplayDate = purchaseInvoiceDisplayDate;
        this.purchaseInvoiceType = purchaseInvoiceType;
        this.referenceNo = referenceNo;
        this.vendorId = vendorId;
        this.vendorName = vendorName;
        this.totalAmount = totalAmount;
        this.taxValue = taxValue;
        this.netAmount = netAmount;
        this.purchaseInvoiceAttachmentUrl = purchaseInvoiceAttachmentUrl;

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without reaching the field
        // checks.
        if (!(other instanceof PurchaseInvoice)) return false;

        PurchaseInvoice that = (PurchaseInvoice) other;

        // Intrinsics.areEqual compares with equals and treats two nulls as equal; the first field
        // that differs ends the comparison.
        if (!Intrinsics.areEqual(purchaseInvoiceId, that.purchaseInvoiceId)) return false;
        if (!Intrinsics.areEqual(purchaseInvoiceNo, that.purchaseInvoiceNo)) return false;
        if (!Intrinsics.areEqual(purchaseInvoiceDate, that.purchaseInvoiceDate)) return false;
        if (!Intrinsics.areEqual(purchaseInvoiceDisplayDate, that.purchaseInvoiceDisplayDate))
            return false;
        if (!Intrinsics.areEqual(purchaseInvoiceType, that.purchaseInvoiceType)) return false;
        if (!Intrinsics.areEqual(referenceNo, that.referenceNo)) return false;
        if (!Intrinsics.areEqual(vendorId, that.vendorId)) return false;
        if (!Intrinsics.areEqual(vendorName, that.vendorName)) return false;
        if (!Intrinsics.areEqual(totalAmount, that.totalAmount)) return false;
        if (!Intrinsics.areEqual(taxValue, that.taxValue)) return false;
        if (!Intrinsics.areEqual(netAmount, that.netAmount)) return false;
        return Intrinsics.areEqual(purchaseInvoiceAttachmentUrl, that.purchaseInvoiceAttachmentUrl);

    }

    @Override
    public int hashCode() {
        // Starts from the ID's hash times 31, then passes each middle field to
        // HashHelper.combineHash with the running result and 31. The attachment URL's hash is
        // added last without a multiplier. Equal invoices have equal fields, so they get the same
        // hash.
        int result = purchaseInvoiceId.hashCode() * 31;
        result = HashHelper.combineHash(purchaseInvoiceNo, result, 31);
        result = HashHelper.combineHash(purchaseInvoiceDate, result, 31);
        result = HashHelper.combineHash(purchaseInvoiceDisplayDate, result, 31);
        result = HashHelper.combineHash(purchaseInvoiceType, result, 31);
        result = HashHelper.combineHash(referenceNo, result, 31);
        result = HashHelper.combineHash(vendorId, result, 31);
        result = HashHelper.combineHash(vendorName, result, 31);
        result = HashHelper.combineHash(totalAmount, result, 31);
        result = HashHelper.combineHash(taxValue, result, 31);
        result = HashHelper.combineHash(netAmount, result, 31);
        return purchaseInvoiceAttachmentUrl.hashCode() + result;
    }

    @Override
    public String toString() {
        // For a default invoice this produces "PurchaseInvoice(purchaseInvoiceId=0,
        // purchaseInvoiceNo=, ..., netAmount=0, purchaseInvoiceAttachmentUrl=)".
        return new StringBuilder("PurchaseInvoice(purchaseInvoiceId=").append(purchaseInvoiceId).append(", purchaseInvoiceNo=").append(purchaseInvoiceNo).append(", purchaseInvoiceDate=").append(purchaseInvoiceDate).append(", purchaseInvoiceDisplayDate=").append(purchaseInvoiceDisplayDate).append(", purchaseInvoiceType=").append(purchaseInvoiceType).append(", referenceNo=").append(referenceNo).append(", vendorId=").append(vendorId).append(", vendorName=").append(vendorName).append(", totalAmount=").append(totalAmount).append(", taxValue=").append(taxValue).append(", netAmount=").append(netAmount).append(", purchaseInvoiceAttachmentUrl=").append(this.purchaseInvoiceAttachmentUrl).append(')').toString();
    }

}
