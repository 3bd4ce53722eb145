/*
 * Holds one debit note as nineteen string fields, with value-based equals, hashCode and toString
 * over every field. The list callback builds instances from server JSON by passing fields to the
 * full constructor in position order, and the adapter reads the public fields to fill each row.
 * Amounts, ids and tax figures are all stored as strings, so two notes are equal only when their
 * text matches exactly: "10.00" and "10" count as different. The constructor rejects null for
 * every field, and hashCode relies on that.
 */
package app.debitnote;

import kotlin.jvm.internal.Intrinsics;

public final class DebitNote {

    /**
     * Public and mutable, so any class can reassign these fields; keep them non-null, because
     * hashCode calls hashCode on each one directly and would throw on a null.
     */
    public String amount,
            contactMobile,
            debitNoteAttachmentUrl,
            debitNoteDate,
            debitNoteDisplayDate,
            debitNoteId,
            debitNoteNo,
            debitNoteAttachmentPDFUrl,
            isContact,
            narration,
            purchaseInvoiceId,
            taxAmountCGST,
            taxAmountIGST,
            taxAmountSGST,
            taxApplyId,
            taxValue,
            totalAmount,
            vendorId,
            vendorName;

    /**
     * Gives id and money fields "0" and the remaining text fields empty strings. Every value is
     * non-null, so the instance passes the null checks. For example, vendorId, totalAmount and the
     * three tax amounts all start at "0".
     */
    public DebitNote() {
        this("0","","","","",
                "0","","","",
                "","0","0",
                "0","0","","0","0","0","");
    }

    /**
     * Parameter order here is not the JSON read order, and callers pass values by position, so a
     * reordered argument lands in the wrong field without any error. Each checkNotNullParameter
     * throws on a null argument before any field is assigned.
     */
    public DebitNote(String amount, String contactMobile, String debitNoteAttachmentUrl, String debitNoteDate, String debitNoteDisplayDate, String debitNoteId, String debitNoteNo, String debitNoteAttachmentPDFUrl, String isContact, String narration, String purchaseInvoiceId, String taxAmountCGST, String taxAmountIGST, String taxAmountSGST, String taxApplyId, String taxValue, String totalAmount, String vendorId, String vendorName) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(contactMobile, "contactMobile");
        Intrinsics.checkNotNullParameter(debitNoteAttachmentUrl, "debitNoteAttachmentUrl");
        Intrinsics.checkNotNullParameter(debitNoteDate, "debitNoteDate");
        Intrinsics.checkNotNullParameter(debitNoteDisplayDate, "debitNoteDisplayDate");
        Intrinsics.checkNotNullParameter(debitNoteId, "debitNoteId");
        Intrinsics.checkNotNullParameter(debitNoteNo, "debitNoteNo");
        Intrinsics.checkNotNullParameter(debitNoteAttachmentPDFUrl, "debitNoteAttachmentPDFUrl");
        Intrinsics.checkNotNullParameter(isContact, "isContact");
        Intrinsics.checkNotNullParameter(narration, "narration");
        Intrinsics.checkNotNullParameter(purchaseInvoiceId, "purchaseInvoiceId");
        Intrinsics.checkNotNullParameter(taxAmountCGST, "taxAmountCGST");
        Intrinsics.checkNotNullParameter(taxAmountIGST, "taxAmountIGST");
        Intrinsics.checkNotNullParameter(taxAmountSGST, "taxAmountSGST");
        Intrinsics.checkNotNullParameter(taxApplyId, "taxApplyId");
        Intrinsics.checkNotNullParameter(taxValue, "taxValue");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(vendorId, "vendorId");
        Intrinsics.checkNotNullParameter(vendorName, "vendorName");
        this.amount = amount;
        this.contactMobile = contactMobile;
        this.debitNoteAttachmentUrl = debitNoteAttachmentUrl;
        this.debitNoteDate = debitNoteDate;
        this.debitNoteDisplayDate = debitNoteDisplayDate;
        this.debitNoteId = debitNoteId;
        this.debitNoteNo = debitNoteNo;
        this.debitNoteAttachmentPDFUrl = debitNoteAttachmentPDFUrl;
        this.isContact = isContact;
        this.narration = narration;
        this.purchaseInvoiceId = purchaseInvoiceId;
        this.taxAmountCGST = taxAmountCGST;
        this.taxAmountIGST = taxAmountIGST;
        this.taxAmountSGST = taxAmountSGST;
        this.taxApplyId = taxApplyId;
        this.taxValue = taxValue;
        this.totalAmount = totalAmount;
        this.vendorId = vendorId;
        this.vendorName = vendorName;
    }

    /**
     * Compares the fields in declaration order with Intrinsics.areEqual and returns false at the
     * first mismatch. Because the class is final, instanceof is enough to make the check
     * symmetric.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DebitNote)) return false;
        DebitNote other = (DebitNote) obj;
        if (!Intrinsics.areEqual(this.amount, other.amount)) return false;
        if (!Intrinsics.areEqual(this.contactMobile, other.contactMobile)) return false;
        if (!Intrinsics.areEqual(this.debitNoteAttachmentUrl, other.debitNoteAttachmentUrl))
            return false;
        if (!Intrinsics.areEqual(this.debitNoteDate, other.debitNoteDate)) return false;
        if (!Intrinsics.areEqual(this.debitNoteDisplayDate, other.debitNoteDisplayDate))
            return false;
        if (!Intrinsics.areEqual(this.debitNoteId, other.debitNoteId)) return false;
        if (!Intrinsics.areEqual(this.debitNoteNo, other.debitNoteNo)) return false;
        if (!Intrinsics.areEqual(this.debitNoteAttachmentPDFUrl, other.debitNoteAttachmentPDFUrl))
            return false;
        if (!Intrinsics.areEqual(this.isContact, other.isContact)) return false;
        if (!Intrinsics.areEqual(this.narration, other.narration)) return false;
        if (!Intrinsics.areEqual(this.purchaseInvoiceId, other.purchaseInvoiceId)) return false;
        if (!Intrinsics.areEqual(this.taxAmountCGST, other.taxAmountCGST)) return false;
        if (!Intrinsics.areEqual(this.taxAmountIGST, other.taxAmountIGST)) return false;
        if (!Intrinsics.areEqual(this.taxAmountSGST, other.taxAmountSGST)) return false;
        if (!Intrinsics.areEqual(this.taxApplyId, other.taxApplyId)) return false;
        if (!Intrinsics.areEqual(this.taxValue, other.taxValue)) return false;
        if (!Intrinsics.areEqual(this.totalAmount, other.totalAmount)) return false;
        if (!Intrinsics.areEqual(this.vendorId, other.vendorId)) return false;
        return Intrinsics.areEqual(this.vendorName, other.vendorName);
    }

    /**
     * Folds the fields in the same order as equals, so equal notes hash equally. For the default
     * instance, "0" gives 48, then 31*48 + "".hashCode() gives 1488, and so on; int overflow
     * simply wraps.
     */
    @Override
    public int hashCode() {
        int result = amount.hashCode();
        result = 31 * result + contactMobile.hashCode();
        result = 31 * result + debitNoteAttachmentUrl.hashCode();
        result = 31 * result + debitNoteDate.hashCode();
        result = 31 * result + debitNoteDisplayDate.hashCode();
        result = 31 * result + debitNoteId.hashCode();
        result = 31 * result + debitNoteNo.hashCode();
        result = 31 * result + debitNoteAttachmentPDFUrl.hashCode();
        result = 31 * result + isContact.hashCode();
        result = 31 * result + narration.hashCode();
        result = 31 * result + purchaseInvoiceId.hashCode();
        result = 31 * result + taxAmountCGST.hashCode();
        result = 31 * result + taxAmountIGST.hashCode();
        result = 31 * result + taxAmountSGST.hashCode();
        result = 31 * result + taxApplyId.hashCode();
        result = 31 * result + taxValue.hashCode();
        result = 31 * result + totalAmount.hashCode();
        result = 31 * result + vendorId.hashCode();
        result = 31 * result + vendorName.hashCode();
        return result;
    }

    /**
     * Prints all nineteen fields in declaration order, e.g. "DebitNote(amount=0, contactMobile=,
     * ...)" for the default instance.
     */
    @Override
    public String toString() {
        return "DebitNote(amount=" + amount + ", contactMobile=" + contactMobile + ", debitNoteAttachmentUrl=" + debitNoteAttachmentUrl + ", debitNoteDate=" + debitNoteDate + ", debitNoteDisplayDate=" + debitNoteDisplayDate + ", debitNoteId=" + debitNoteId + ", debitNoteNo=" + debitNoteNo + ", debitNoteAttachmentPDFUrl=" + debitNoteAttachmentPDFUrl + ", isContact=" + isContact + ", narration=" + narration + ", purchaseInvoiceId=" + purchaseInvoiceId + ", taxAmountCGST=" + taxAmountCGST + ", taxAmountIGST=" + taxAmountIGST + ", taxAmountSGST=" + taxAmountSGST + ", taxApplyId=" + taxApplyId + ", taxValue=" + taxValue + ", totalAmount=" + totalAmount + ", vendorId=" + vendorId + ", vendorName=" + vendorName + ')';
    }
}
