/*
 * Holds one invoice as fifteen string fields, with quantities, amounts and work-order dates kept
 * as text, plus value equality, hashing and a readable dump across all of them. The main
 * constructor rejects null for every field. The no-argument constructor supplies "0" for
 * invoiceId, totalQty and totalAmount and empty strings elsewhere. equals and hashCode use the
 * same fields in the same order, so equal invoices hash alike.
 */
package app.cms;

import kotlin.jvm.internal.Intrinsics;

public final class CrmInvoice
{
    public String invoiceId;
    public String invoiceNo;
    /**
     * A raw date and a display date are stored separately and nothing here converts one into the
     * other, so the two can differ.
     */
    public String invoiceDate;
    public String invoiceDisplayDate;
    /**
     * Quantity and amount are text, so equality compares characters: "10" and "10.0" count as
     * different even though they name the same number.
     */
    public String totalQty;
    public String totalAmount;
    public String location;
    public String thirdPartyInspectionAgency;
    /**
     * Each woStartDate/woEndDate value sits next to its display form, the same pairing as
     * invoiceDate and invoiceDisplayDate.
     */
    public String woStartDate;
    public String woDisplayStartDate;
    public String woEndDate;
    public String woDisplayEndDate;
    public String status;
    /**
     * Both attachment addresses are stored as given; nothing here checks their form.
     */
    public String invoiceAttachmentPDFUrl;
    public String abstractAttachmentExcelUrl;

    /**
     * Every argument must be non-null. The first null, in parameter order, makes
     * checkNotNullParameter throw before any field is set.
     */
    public CrmInvoice(final String invoiceId, final String invoiceNo, final String invoiceDate, final String invoiceDisplayDate, final String totalQty, final String totalAmount, final String location, final String thirdPartyInspectionAgency, final String woStartDate, final String woDisplayStartDate, final String woEndDate, final String woDisplayEndDate, final String status, final String invoiceAttachmentPDFUrl, final String abstractAttachmentExcelUrl) {
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        Intrinsics.checkNotNullParameter(invoiceNo, "invoiceNo");
        Intrinsics.checkNotNullParameter(invoiceDate, "invoiceDate");
        Intrinsics.checkNotNullParameter(invoiceDisplayDate, "invoiceDisplayDate");
        Intrinsics.checkNotNullParameter(totalQty, "totalQty");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(thirdPartyInspectionAgency, "thirdPartyInspectionAgency");
        Intrinsics.checkNotNullParameter(woStartDate, "woStartDate");
        Intrinsics.checkNotNullParameter(woDisplayStartDate, "woDisplayStartDate");
        Intrinsics.checkNotNullParameter(woEndDate, "woEndDate");
        Intrinsics.checkNotNullParameter(woDisplayEndDate, "woDisplayEndDate");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(invoiceAttachmentPDFUrl, "invoiceAttachmentPDFUrl");
        Intrinsics.checkNotNullParameter(abstractAttachmentExcelUrl, "abstractAttachmentExcelUrl");
        this.invoiceId = invoiceId;
        this.invoiceNo = invoiceNo;
        this.invoiceDate = invoiceDate;
        this.invoiceDisplayDate = invoiceDisplayDate;
        this.totalQty = totalQty;
        this.totalAmount = totalAmount;
        this.location = location;
        this.thirdPartyInspectionAgency = thirdPartyInspectionAgency;
        this.woStartDate = woStartDate;
        this.woDisplayStartDate = woDisplayStartDate;
        this.woEndDate = woEndDate;
        this.woDisplayEndDate = woDisplayEndDate;
        this.status = status;
        this.invoiceAttachmentPDFUrl = invoiceAttachmentPDFUrl;
        this.abstractAttachmentExcelUrl = abstractAttachmentExcelUrl;
    }
    
    /**
     * Returns true at once for the same reference. Otherwise the other object must be a CrmInvoice
     * whose fifteen fields all match by content, checked in declaration order, with false returned
     * at the first mismatch.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrmInvoice)) {
            return false;
        }
        final CrmInvoice invoice = (CrmInvoice) other;
        // areEqual accepts null on either side, so this comparison still works if a public field
        // was set to null after construction.
        if (!Intrinsics.areEqual(this.invoiceId, invoice.invoiceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceNo, invoice.invoiceNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceDate, invoice.invoiceDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceDisplayDate, invoice.invoiceDisplayDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalQty, invoice.totalQty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalAmount, invoice.totalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, invoice.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thirdPartyInspectionAgency, invoice.thirdPartyInspectionAgency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.woStartDate, invoice.woStartDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.woDisplayStartDate, invoice.woDisplayStartDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.woEndDate, invoice.woEndDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.woDisplayEndDate, invoice.woDisplayEndDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, invoice.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceAttachmentPDFUrl, invoice.invoiceAttachmentPDFUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.abstractAttachmentExcelUrl, invoice.abstractAttachmentExcelUrl)) {
            return false;
        }
        return true;
    }
    
    /**
     * Starts from invoiceId's hash and multiplies by 31 before adding each next field. With the
     * defaults, "0" hashes to 48, invoiceNo "" then gives 48 * 31 + 0 = 1488, and invoiceDate ""
     * gives 46128. Later steps wrap on int overflow without error.
     */
    @Override
    public int hashCode() {
        // Each field's hashCode is called directly, so a field set to null after construction
        // makes this throw NullPointerException.
        int result = this.invoiceId.hashCode();
        result = result * 31 + this.invoiceNo.hashCode();
        result = result * 31 + this.invoiceDate.hashCode();
        result = result * 31 + this.invoiceDisplayDate.hashCode();
        result = result * 31 + this.totalQty.hashCode();
        result = result * 31 + this.totalAmount.hashCode();
        result = result * 31 + this.location.hashCode();
        result = result * 31 + this.thirdPartyInspectionAgency.hashCode();
        result = result * 31 + this.woStartDate.hashCode();
        result = result * 31 + this.woDisplayStartDate.hashCode();
        result = result * 31 + this.woEndDate.hashCode();
        result = result * 31 + this.woDisplayEndDate.hashCode();
        result = result * 31 + this.status.hashCode();
        result = result * 31 + this.invoiceAttachmentPDFUrl.hashCode();
        return result * 31 + this.abstractAttachmentExcelUrl.hashCode();
    }
    
    @Override
    public String toString() {
        // The text begins CRMInvoice( and lists every field as name=value in declaration order,
        // separated by comma and space.
        return new StringBuilder("CRMInvoice(invoiceId=").append(this.invoiceId).append(", invoiceNo=")
                .append(this.invoiceNo).append(", invoiceDate=").append(this.invoiceDate).append(", invoiceDisplayDate=").append(this.invoiceDisplayDate)
                .append(", totalQty=").append(this.totalQty).append(", totalAmount=").append(this.totalAmount).append(", location=").append(this.location)
                .append(", thirdPartyInspectionAgency=").append(this.thirdPartyInspectionAgency).append(", woStartDate=").append(this.woStartDate)
                .append(", woDisplayStartDate=").append(this.woDisplayStartDate).append(", woEndDate=").append(this.woEndDate)
                .append(", woDisplayEndDate=").append(this.woDisplayEndDate).append(", status=").append(this.status)
                .append(", invoiceAttachmentPDFUrl=").append(this.invoiceAttachmentPDFUrl).append(", abstractAttachmentExcelUrl=")
                .append(this.abstractAttachmentExcelUrl).append(')').toString();
    }
    
    /**
     * Supplies "0" for invoiceId, totalQty and totalAmount and empty strings for the other twelve
     * fields, which satisfies the main constructor's non-null checks.
     */
    public CrmInvoice() {
        this("0", "", "", "", "0", "0", "", "", "", "", "", "", "", "", "");
    }
}
