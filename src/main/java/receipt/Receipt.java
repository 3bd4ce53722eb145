/*
 * Holds one receipt row as ten public, mutable String fields and gives it value semantics.
 * Construction rejects null arguments, and the no-argument constructor fills the ids and the
 * amount with "0" and every other field with an empty string. equals and hashCode both read all
 * ten fields, so two receipts with identical field text compare equal and hash alike. toString
 * prints every field in declaration order.
 */
package receipt;

import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class Receipt {
    /**
     * Every field, dates and amount included, is kept as text exactly as supplied; nothing in this
     * class parses or validates the values.
     */
    public String receiptId;
    public String receiptNo;
    public String clientId;
    public String clientName;
    public String receiptDate;
    public String receiptDisplayDate;
    public String receiveType;
    public String receiveAmount;
    public String receiptAttachmentUrl;
    public String receiptAttachmentPDFUrl;

    /**
     * Delegates to the full constructor, so its null checks run here too; a default receipt has
     * receiptId "0", clientId "0", receiveAmount "0" and empty strings elsewhere.
     */
    public Receipt() {
        this("0", "", "0", "", "", "", "", "0", "", "");
    }

    public Receipt(String receiptId, String receiptNo, String clientId, String clientName, String receiptDate, String receiptDisplayDate, String receiveType, String receiveAmount, String receiptAttachmentUrl, String
            receiptAttachmentPDFUrl) {
        // Each check throws as soon as its argument is null, naming that parameter, so no field is
        // assigned from a call with any null argument.
        Intrinsics.checkNotNullParameter(receiptId, "receiptId");
        Intrinsics.checkNotNullParameter(receiptNo, "receiptNo");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(receiptDate, "receiptDate");
        Intrinsics.checkNotNullParameter(receiptDisplayDate, "receiptDisplayDate");
        Intrinsics.checkNotNullParameter(receiveType, "receiveType");
        Intrinsics.checkNotNullParameter(receiveAmount, "receiveAmount");
        Intrinsics.checkNotNullParameter(receiptAttachmentUrl, "receiptAttachmentUrl");
        Intrinsics.checkNotNullParameter(receiptAttachmentPDFUrl, "receiptAttachmentPDFUrl");
        this.receiptId = receiptId;
        this.receiptNo = receiptNo;
        this.clientId = clientId;
        this.clientName = clientName;
        this.receiptDate = receiptDate;
        this.receiptDisplayDate = receiptDisplayDate;
        this.receiveType = receiveType;
        this.receiveAmount = receiveAmount;
        this.receiptAttachmentUrl = receiptAttachmentUrl;
        this.receiptAttachmentPDFUrl = receiptAttachmentPDFUrl;
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual is a null-tolerant equals, and because the class is final, the
     * instanceof test is an exact type test.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Receipt)) {
            return false;
        } else {
            Receipt receipt = (Receipt) o;
            if (!Intrinsics.areEqual(this.receiptId, receipt.receiptId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.receiptNo, receipt.receiptNo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.clientId, receipt.clientId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.clientName, receipt.clientName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.receiptDate, receipt.receiptDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.receiptDisplayDate, receipt.receiptDisplayDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.receiveType, receipt.receiveType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.receiveAmount, receipt.receiveAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.receiptAttachmentUrl, receipt.receiptAttachmentUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.receiptAttachmentPDFUrl, receipt.receiptAttachmentPDFUrl)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Folds the fields in the same order as equals: it starts from receiptId.hashCode() * 31,
     * threads each following field through HashHelper.combineHash with 31, and adds
     * receiptAttachmentPDFUrl.hashCode() last. A field added to equals must be added here too, or
     * equal receipts could hash differently.
     */
    @Override
    public int hashCode() {
        return this.receiptAttachmentPDFUrl.hashCode() + HashHelper.combineHash(this.receiptAttachmentUrl, HashHelper.combineHash(this.receiveAmount, HashHelper.combineHash(this.receiveType, HashHelper.combineHash(this.receiptDisplayDate, HashHelper.combineHash(this.receiptDate, HashHelper.combineHash(this.clientName, HashHelper.combineHash(this.clientId, HashHelper.combineHash(this.receiptNo, this.receiptId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * For a default receipt this yields text beginning "Receipt(receiptId=0, receiptNo=,
     * clientId=0, ..." with each value appended as it is stored.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Receipt(receiptId=");
        builder.append(this.receiptId);
        builder.append(", receiptNo=");
        builder.append(this.receiptNo);
        builder.append(", clientId=");
        builder.append(this.clientId);
        builder.append(", clientName=");
        builder.append(this.clientName);
        builder.append(", receiptDate=");
        builder.append(this.receiptDate);
        builder.append(", receiptDisplayDate=");
        builder.append(this.receiptDisplayDate);
        builder.append(", receiveType=");
        builder.append(this.receiveType);
        builder.append(", receiveAmount=");
        builder.append(this.receiveAmount);
        builder.append(", receiptAttachmentUrl=");
        builder.append(this.receiptAttachmentUrl);
        builder.append(", receiptAttachmentPDFUrl=");
        return builder.append(this.receiptAttachmentPDFUrl).append(')').toString();
    }
}
