package app.purchaseinvoice;

import j7.e_2;

/**
 * Every field, the amounts and dates included, is held as a String. equals and hashCode both cover
 * all twelve fields in declaration order.
 */
public final class PurchaseInvoice {

    public String purchaseInvoiceId;

    public String purchaseInvoiceNo;

    public String purchaseInvoiceDate;

    public String purchaseInvoiceDisplayDate;

    public String purchaseInvoiceType;

    public String referenceNo;

    public String vendorId;

    public String vendorName;

    public String totalAmount;

    public String taxValue;

    public String netAmount;

    public String purchaseInvoiceAttachmentUrl;

    public PurchaseInvoice() {
        // No field starts null: the id and the three amounts default to "0" and the rest to "".
        this("0", "", "", "", "", "", "", "", "0", "0", "0", "");
    }

    public PurchaseInvoice(String purchaseInvoiceId, String purchaseInvoiceNo, String purchaseInvoiceDate, String purchaseInvoiceDisplayDate, String purchaseInvoiceType, String referenceNo, String vendorId, String vendorName, String totalAmount, String taxValue, String netAmount, String purchaseInvoiceAttachmentUrl) {

        e_2.e(purchaseInvoiceId, "purchaseInvoiceId");
        e_2.e(purchaseInvoiceNo, "purchaseInvoiceNo");
        e_2.e(purchaseInvoiceDate, "purchaseInvoiceDate");
        e_2.e(purchaseInvoiceDisplayDate, "purchaseInvoiceDisplayDate");
        e_2.e(purchaseInvoiceType, "purchaseInvoiceType");
        e_2.e(referenceNo, "referenceNo");
        e_2.e(vendorId, "vendorId");
        e_2.e(vendorName, "vendorName");
        e_2.e(totalAmount, "totalAmount");
        e_2.e(taxValue, "taxValue");
        e_2.e(netAmount, "netAmount");
        e_2.e(purchaseInvoiceAttachmentUrl, "purchaseInvoiceAttachmentUrl");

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

    /**
     * The class is final, so instanceof is an exact type check here. A null argument fails it and
     * returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PurchaseInvoice)) return false;

        PurchaseInvoice that = (PurchaseInvoice) other;

        if (!e_2.a(purchaseInvoiceId, that.purchaseInvoiceId)) return false;
        if (!e_2.a(purchaseInvoiceNo, that.purchaseInvoiceNo)) return false;
        if (!e_2.a(purchaseInvoiceDate, that.purchaseInvoiceDate)) return false;
        if (!e_2.a(purchaseInvoiceDisplayDate, that.purchaseInvoiceDisplayDate))
            return false;
        if (!e_2.a(purchaseInvoiceType, that.purchaseInvoiceType)) return false;
        if (!e_2.a(referenceNo, that.referenceNo)) return false;
        if (!e_2.a(vendorId, that.vendorId)) return false;
        if (!e_2.a(vendorName, that.vendorName)) return false;
        if (!e_2.a(totalAmount, that.totalAmount)) return false;
        if (!e_2.a(taxValue, that.taxValue)) return false;
        if (!e_2.a(netAmount, that.netAmount)) return false;
        return e_2.a(purchaseInvoiceAttachmentUrl, that.purchaseInvoiceAttachmentUrl);

    }

    @Override
    public int hashCode() {
        // This dereferences purchaseInvoiceId directly, so it throws if that public field was set
        // to null. With the default id "0" (hashCode 48), result starts at 48 * 31 = 1488.
        int result = purchaseInvoiceId.hashCode() * 31;
        result = f2.b_2.a(purchaseInvoiceNo, result, 31);
        result = f2.b_2.a(purchaseInvoiceDate, result, 31);
        result = f2.b_2.a(purchaseInvoiceDisplayDate, result, 31);
        result = f2.b_2.a(purchaseInvoiceType, result, 31);
        result = f2.b_2.a(referenceNo, result, 31);
        result = f2.b_2.a(vendorId, result, 31);
        result = f2.b_2.a(vendorName, result, 31);
        result = f2.b_2.a(totalAmount, result, 31);
        result = f2.b_2.a(taxValue, result, 31);
        result = f2.b_2.a(netAmount, result, 31);
        // The attachment URL's hash is added last without a further multiply. This field must also
        // be non-null.
        return purchaseInvoiceAttachmentUrl.hashCode() + result;
    }

    /**
     * The fields are public and mutable. Changing one while the object sits in a HashSet or
     * HashMap changes its hash, and the entry can no longer be found.
     */
    @Override
    public String toString() {
        // Lists every field in declaration order, matching the constructor's parameter order.
        return j2.e_2.a(android.support.v4.media.a_2.a("PurchaseInvoice(purchaseInvoiceId=").append(purchaseInvoiceId).append(", purchaseInvoiceNo=").append(purchaseInvoiceNo).append(", purchaseInvoiceDate=").append(purchaseInvoiceDate).append(", purchaseInvoiceDisplayDate=").append(purchaseInvoiceDisplayDate).append(", purchaseInvoiceType=").append(purchaseInvoiceType).append(", referenceNo=").append(referenceNo).append(", vendorId=").append(vendorId).append(", vendorName=").append(vendorName).append(", totalAmount=").append(totalAmount).append(", taxValue=").append(taxValue).append(", netAmount=").append(netAmount).append(", purchaseInvoiceAttachmentUrl="), this.purchaseInvoiceAttachmentUrl, ')');
    }

}
