/*
 * Holds one credit note as it comes from the server, with every value kept as text, and gives it
 * value semantics. The full constructor passes each argument to a null check before it assigns any
 * field. The no-argument constructor fills numeric and id fields with "0" and text fields with the
 * empty string. equals, hashCode and toString all walk the same nineteen fields in declaration
 * order. Adding a field therefore means changing the constructor, all three methods and
 * CreditNoteLoadCallback, which builds instances from JSON.
 */
package app.attachment3;

/**
 * Fields are public and mutable; the adapter and the search watcher read them directly, and
 * nothing checks them for null again after construction.
 */
public final class CreditNote {
    /**
     * Net amount as text; CreditNoteLoadCallback stores it after passing it through
     * NumberFormatter.roundString, and the search watcher matches against it.
     */
    public String amount;

    public String clientId;

    /**
     * Shown in the vendor-name view of each list row, and lower-cased for searching.
     */
    public String clientName;

    public String contactMobile;

    public String creditNoteAttachmentUrl;

    /**
     * Raw date as received; creditNoteDisplayDate is the form that is shown in the list and
     * searched.
     */
    public String creditNoteDate;

    public String creditNoteDisplayDate;

    public String creditNoteId;

    /**
     * Shown in the list with a leading "#", and searched.
     */
    public String creditNoteNo;

    public String creditNoteAttachmentPDFUrl;

    public String invoiceId;

    /**
     * Flag held as a string, copied as received from the response.
     */
    public String isContact;

    /**
     * Free text; the adapter hides its view when this is null or empty.
     */
    public String narration;

    /**
     * The three tax amounts, taxValue and totalAmount are rounded through
     * NumberFormatter.roundString before they are stored, just like amount.
     */
    public String taxAmountCGST;

    public String taxAmountIGST;

    public String taxAmountSGST;

    public String taxApplyId;

    public String taxValue;

    public String totalAmount;

    /**
     * Defaults are "0" for amount, clientId, creditNoteId, invoiceId, the three tax amounts,
     * taxValue and totalAmount, and "" for the rest, so hashCode and toString work on a fresh
     * instance.
     */
    public CreditNote() {
        this("0", "0", "", "", "", "", "", "0", "", "", "0", "", "", "0", "0", "0", "", "0", "0");
    }

    public CreditNote(String amount, String clientId, String clientName, String contactMobile, String creditNoteAttachmentUrl, String creditNoteDate, String creditNoteDisplayDate, String creditNoteId, String creditNoteNo, String creditNoteAttachmentPDFUrl, String invoiceId, String isContact, String narration, String taxAmountCGST, String taxAmountIGST, String taxAmountSGST, String taxApplyId, String taxValue, String totalAmount) {
        // All nineteen checks come before the first assignment, so every argument is checked
        // before the object holds any of them.
        checks.RuntimeChecks.checkParameterNotNull(amount, "amount");
        checks.RuntimeChecks.checkParameterNotNull(clientId, "clientId");
        checks.RuntimeChecks.checkParameterNotNull(clientName, "clientName");
        checks.RuntimeChecks.checkParameterNotNull(contactMobile, "contactMobile");
        checks.RuntimeChecks.checkParameterNotNull(creditNoteAttachmentUrl, "creditNoteAttachmentUrl");
        checks.RuntimeChecks.checkParameterNotNull(creditNoteDate, "creditNoteDate");
        checks.RuntimeChecks.checkParameterNotNull(creditNoteDisplayDate, "creditNoteDisplayDate");
        checks.RuntimeChecks.checkParameterNotNull(creditNoteId, "creditNoteId");
        checks.RuntimeChecks.checkParameterNotNull(creditNoteNo, "creditNoteNo");
        checks.RuntimeChecks.checkParameterNotNull(creditNoteAttachmentPDFUrl, "creditNoteAttachmentPDFUrl");
        checks.RuntimeChecks.checkParameterNotNull(invoiceId, "invoiceId");
        checks.RuntimeChecks.checkParameterNotNull(isContact, "isContact");
        checks.RuntimeChecks.checkParameterNotNull(narration, "narration");
        checks.RuntimeChecks.checkParameterNotNull(taxAmountCGST, "taxAmountCGST");
        checks.RuntimeChecks.checkParameterNotNull(taxAmountIGST, "taxAmountIGST");
        checks.RuntimeChecks.checkParameterNotNull(taxAmountSGST, "taxAmountSGST");
        checks.RuntimeChecks.checkParameterNotNull(taxApplyId, "taxApplyId");
        checks.RuntimeChecks.checkParameterNotNull(taxValue, "taxValue");
        checks.RuntimeChecks.checkParameterNotNull(totalAmount, "totalAmount");
        this.amount = amount;
        this.clientId = clientId;
        this.clientName = clientName;
        this.contactMobile = contactMobile;
        this.creditNoteAttachmentUrl = creditNoteAttachmentUrl;
        this.creditNoteDate = creditNoteDate;
        this.creditNoteDisplayDate = creditNoteDisplayDate;
        this.creditNoteId = creditNoteId;
        this.creditNoteNo = creditNoteNo;
        this.creditNoteAttachmentPDFUrl = creditNoteAttachmentPDFUrl;
        this.invoiceId = invoiceId;
        this.isContact = isContact;
        this.narration = narration;
        this.taxAmountCGST = taxAmountCGST;
        this.taxAmountIGST = taxAmountIGST;
        this.taxAmountSGST = taxAmountSGST;
        this.taxApplyId = taxApplyId;
        this.taxValue = taxValue;
        this.totalAmount = totalAmount;
    }

    @Override
    public boolean equals(Object that) {
        // The class is final, so instanceof here accepts only CreditNote itself.
        if (this == that) return true;
        if (!(that instanceof CreditNote)) return false;

        // Fields are compared in declaration order, and the method returns at the first mismatch;
        // values are strings and are not parsed, so an amount of "10" and one of "10.00" count as
        // different.
        if (!checks.RuntimeChecks.areEqual(this.amount, ((CreditNote) that).amount)) return false;
        if (!checks.RuntimeChecks.areEqual(this.clientId, ((CreditNote) that).clientId)) return false;
        if (!checks.RuntimeChecks.areEqual(this.clientName, ((CreditNote) that).clientName)) return false;
        if (!checks.RuntimeChecks.areEqual(this.contactMobile, ((CreditNote) that).contactMobile)) return false;
        if (!checks.RuntimeChecks.areEqual(this.creditNoteAttachmentUrl, ((CreditNote) that).creditNoteAttachmentUrl))
            return false;
        if (!checks.RuntimeChecks.areEqual(this.creditNoteDate, ((CreditNote) that).creditNoteDate)) return false;
        if (!checks.RuntimeChecks.areEqual(this.creditNoteDisplayDate, ((CreditNote) that).creditNoteDisplayDate))
            return false;
        if (!checks.RuntimeChecks.areEqual(this.creditNoteId, ((CreditNote) that).creditNoteId)) return false;
        if (!checks.RuntimeChecks.areEqual(this.creditNoteNo, ((CreditNote) that).creditNoteNo)) return false;
        if (!checks.RuntimeChecks.areEqual(this.creditNoteAttachmentPDFUrl, ((CreditNote) that).creditNoteAttachmentPDFUrl))
            return false;
        if (!checks.RuntimeChecks.areEqual(this.invoiceId, ((CreditNote) that).invoiceId)) return false;
        if (!checks.RuntimeChecks.areEqual(this.isContact, ((CreditNote) that).isContact)) return false;
        if (!checks.RuntimeChecks.areEqual(this.narration, ((CreditNote) that).narration)) return false;
        if (!checks.RuntimeChecks.areEqual(this.taxAmountCGST, ((CreditNote) that).taxAmountCGST)) return false;
        if (!checks.RuntimeChecks.areEqual(this.taxAmountIGST, ((CreditNote) that).taxAmountIGST)) return false;
        if (!checks.RuntimeChecks.areEqual(this.taxAmountSGST, ((CreditNote) that).taxAmountSGST)) return false;
        if (!checks.RuntimeChecks.areEqual(this.taxApplyId, ((CreditNote) that).taxApplyId)) return false;
        if (!checks.RuntimeChecks.areEqual(this.taxValue, ((CreditNote) that).taxValue)) return false;
        if (!checks.RuntimeChecks.areEqual(this.totalAmount, ((CreditNote) that).totalAmount)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // amount and totalAmount are called directly, so both must be non-null here; the
        // constructor ensures this, but nothing on the public fields enforces it afterwards.
        int result = amount.hashCode() * 31;
        // The seventeen middle fields are folded in through hashing.HashCodes.combine with 31, so
        // hashCode covers the same fields that equals compares.
        result = hashing.HashCodes.combine(clientId, result, 31);
        result = hashing.HashCodes.combine(clientName, result, 31);
        result = hashing.HashCodes.combine(contactMobile, result, 31);
        result = hashing.HashCodes.combine(creditNoteAttachmentUrl, result, 31);
        result = hashing.HashCodes.combine(creditNoteDate, result, 31);
        result = hashing.HashCodes.combine(creditNoteDisplayDate, result, 31);
        result = hashing.HashCodes.combine(creditNoteId, result, 31);
        result = hashing.HashCodes.combine(creditNoteNo, result, 31);
        result = hashing.HashCodes.combine(creditNoteAttachmentPDFUrl, result, 31);
        result = hashing.HashCodes.combine(invoiceId, result, 31);
        result = hashing.HashCodes.combine(isContact, result, 31);
        result = hashing.HashCodes.combine(narration, result, 31);
        result = hashing.HashCodes.combine(taxAmountCGST, result, 31);
        result = hashing.HashCodes.combine(taxAmountIGST, result, 31);
        result = hashing.HashCodes.combine(taxAmountSGST, result, 31);
        result = hashing.HashCodes.combine(taxApplyId, result, 31);
        result = hashing.HashCodes.combine(taxValue, result, 31);
        // totalAmount's hash is added last, without another multiply by 31.
        return totalAmount.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder besh = new StringBuilder();
        // Produces CreditNote(amount=..., clientId=..., ..., totalAmount=...) with every field in
        // declaration order and no quoting, so an empty narration shows as "narration=, ".
        besh.append("CreditNote(amount=").append(amount).append(", clientId=").append(clientId).append(", clientName=").append(clientName).append(", contactMobile=").append(contactMobile).append(", creditNoteAttachmentUrl=").append(creditNoteAttachmentUrl).append(", creditNoteDate=").append(creditNoteDate).append(", creditNoteDisplayDate=").append(creditNoteDisplayDate).append(", creditNoteId=").append(creditNoteId).append(", creditNoteNo=").append(creditNoteNo).append(", creditNoteAttachmentPDFUrl=").append(creditNoteAttachmentPDFUrl).append(", invoiceId=").append(invoiceId).append(", isContact=").append(isContact).append(", narration=").append(narration).append(", taxAmountCGST=").append(taxAmountCGST).append(", taxAmountIGST=").append(taxAmountIGST).append(", taxAmountSGST=").append(taxAmountSGST).append(", taxApplyId=").append(taxApplyId).append(", taxValue=").append(taxValue).append(", totalAmount=");
        return besh.append(totalAmount).append(')').toString();
    }
}
