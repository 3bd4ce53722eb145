/*
 * Holds one information entry as eleven strings and gives it value semantics. Two instances are
 * equal when all eleven strings match, they then hash alike, and toString prints every field.
 * ViewInformationCallback builds one instance from each JSON object of a list response.
 * ViewInformationAdapter shows its actions, display date, remark, serial number and attachment
 * state.
 */
package app.viewinformation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are public and mutable. The constructor rejects nulls, but later assignments are not
 * checked, and hashCode calls hashCode on each field directly, so every field must stay non-null.
 */
public final class ViewInformation {
    public String actions;
    public String attachment;
    public String date;
    public String displayDate;
    public String id;
    public String invoiceId;
    public String notes;
    public String quotationId;
    public String receiptId;
    public String remark;
    public String srNo;

    /**
     * Builds an entry whose eleven fields are all empty strings, going through the checked
     * constructor.
     */
    public ViewInformation() {
        this("", "", "", "", "", "", "", "", "", "", "");
    }

    /**
     * Compares fields in constructor order and stops at the first mismatch. Intrinsics.areEqual
     * treats two nulls as equal and null against a string as unequal, so equals does not fail on a
     * null field.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewInformation)) {
            return false;
        }
        ViewInformation viewInformation = (ViewInformation) obj;
        if (!Intrinsics.areEqual((Object) this.srNo, (Object) viewInformation.srNo)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.id, (Object) viewInformation.id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.displayDate, (Object) viewInformation.displayDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.date, (Object) viewInformation.date)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.actions, (Object) viewInformation.actions)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.notes, (Object) viewInformation.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.attachment, (Object) viewInformation.attachment)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.remark, (Object) viewInformation.remark)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.quotationId, (Object) viewInformation.quotationId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.invoiceId, (Object) viewInformation.invoiceId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.receiptId, (Object) viewInformation.receiptId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals: ((srNo*31 + id)*31 + displayDate)*31 … +
     * receiptId, with int overflow wrapping. For example, srNo "1" hashes to 49 and id "2" to 50,
     * so the first steps give 49*31 = 1519, then (50 + 1519)*31 = 48639. Changing a field while
     * the entry sits in a hashed collection changes this value.
     */
    public int hashCode() {
        int result = this.srNo.hashCode() * 31;
        result = (this.id.hashCode() + result) * 31;
        result = (this.displayDate.hashCode() + result) * 31;
        result = (this.date.hashCode() + result) * 31;
        result = (this.actions.hashCode() + result) * 31;
        result = (this.notes.hashCode() + result) * 31;
        result = (this.attachment.hashCode() + result) * 31;
        result = (this.remark.hashCode() + result) * 31;
        result = (this.quotationId.hashCode() + result) * 31;
        result = (this.invoiceId.hashCode() + result) * 31;
        return this.receiptId.hashCode() + result;
    }

    /**
     * Both append chains write into one builder, producing a single line in constructor order such
     * as ViewInformation(srNo=1, id=7, …, receiptId=3).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ViewInformation(srNo=").append(this.srNo).append(", id=").append(this.id).append(", displayDate=").append(this.displayDate).append(", date=").append(this.date).append(", actions=").append(this.actions).append(", notes=").append(this.notes).append(", attachment=").append(this.attachment).append(", remark=");
        sb.append(this.remark).append(", quotationId=").append(this.quotationId).append(", invoiceId=").append(this.invoiceId).append(", receiptId=").append(this.receiptId).append(')');
        return sb.toString();
    }

    /**
     * Every argument is checked before any field is set, so a null argument throws and no instance
     * is returned.
     */
    public ViewInformation(String srNo, String id, String displayDate, String date, String actions, String notes, String attachment, String remark, String quotationId, String invoiceId, String receiptId) {
        Intrinsics.checkNotNullParameter(srNo, "srNo");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(displayDate, "displayDate");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(quotationId, "quotationId");
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        Intrinsics.checkNotNullParameter(receiptId, "receiptId");
        this.srNo = srNo;
        this.id = id;
        this.displayDate = displayDate;
        this.date = date;
        this.actions = actions;
        this.notes = notes;
        this.attachment = attachment;
        this.remark = remark;
        this.quotationId = quotationId;
        this.invoiceId = invoiceId;
        this.receiptId = receiptId;
    }
}
