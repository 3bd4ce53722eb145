/*
 * Plain data holder for one NEFT payment request: ids, dates, vendor, both bank accounts, amounts
 * as strings, status, approval details, attachment URL and a neftFlag boolean that the list
 * toggles. The full constructor takes every value plus a bit mask, where a set bit swaps the
 * matching argument for its default ("" or false) before null checks run, and the no-arg
 * constructor uses that to build an all-default instance. equals, hashCode and toString cover all
 * 22 fields in declaration order, so two requests are equal only when every field, neftFlag
 * included, matches.
 */
package app.neft;


import kotlin.jvm.internal.Intrinsics;

public final class NeftRequest {
    /**
     * Sent as neftId in the approve and reject payloads built from the action dialogs.
     */
    public String neftId;
    public String neftDate;
    public String neftDisplayDate;
    public String venderId;
    public String venderName;
    public String applicantBankName;
    public String applicantBankType;
    public String applicantBankAccountNo;
    public String applicantBankChequeNo;
    /**
     * amount, charges and totalAmount are held as text and never parsed here, so any string is
     * accepted.
     */
    public String amount;
    public String charges;
    public String totalAmount;
    public String beneficiaryBankName;
    public String beneficiaryBankType;
    public String beneficiaryBankAccountNo;
    public String remark;
    public String status;
    public String approvalById;
    public String approvalByName;
    public String approvalRemark;
    /**
     * Opened through CommonUtils.openFile by action types 0 and 1 of NeftActionClickListener.
     */
    public String neftAttachmentPDFUrl;
    /**
     * Flipped by action type 2, which then refreshes the whole list; it takes part in equals and
     * hashCode, so flipping it changes both.
     */
    public boolean neftFlag;

    /**
     * Each of the 21 string parameters maps to one bit of defaultsMask, from 1 for neftId up to
     * 1048576 for neftAttachmentPDFUrl, and bit 2097152 maps to neftFlag. For example, a mask of 6
     * sets the bits 2 and 4, so neftDate and neftDisplayDate become "" whatever was passed, while
     * a mask of 0 keeps every argument.
     */
    public NeftRequest(String neftId, String neftDate, String neftDisplayDate, String venderId, String venderName, String applicantBankName, String applicantBankType, String applicantBankAccountNo, String applicantBankChequeNo, String amount, String charges, String totalAmount, String beneficiaryBankName, String beneficiaryBankType, String beneficiaryBankAccountNo, String remark, String status, String approvalById, String approvalByName, String approvalRemark, String neftAttachmentPDFUrl, boolean neftFlag, int defaultsMask) {
        // each set bit of defaultsMask replaces the matching argument with its default value
        neftId = (defaultsMask & 1) != 0 ? "" : neftId;
        neftDate = (defaultsMask & 2) != 0 ? "" : neftDate;
        neftDisplayDate = (defaultsMask & 4) != 0 ? "" : neftDisplayDate;
        venderId = (defaultsMask & 8) != 0 ? "" : venderId;
        venderName = (defaultsMask & 16) != 0 ? "" : venderName;
        applicantBankName = (defaultsMask & 32) != 0 ? "" : applicantBankName;
        applicantBankType = (defaultsMask & 64) != 0 ? "" : applicantBankType;
        applicantBankAccountNo = (defaultsMask & 128) != 0 ? "" : applicantBankAccountNo;
        applicantBankChequeNo = (defaultsMask & 256) != 0 ? "" : applicantBankChequeNo;
        amount = (defaultsMask & 512) != 0 ? "" : amount;
        charges = (defaultsMask & 1024) != 0 ? "" : charges;
        totalAmount = (defaultsMask & 2048) != 0 ? "" : totalAmount;
        beneficiaryBankName = (defaultsMask & 4096) != 0 ? "" : beneficiaryBankName;
        beneficiaryBankType = (defaultsMask & 8192) != 0 ? "" : beneficiaryBankType;
        beneficiaryBankAccountNo = (defaultsMask & 16384) != 0 ? "" : beneficiaryBankAccountNo;
        remark = (defaultsMask & 32768) != 0 ? "" : remark;
        status = (defaultsMask & 65536) != 0 ? "" : status;
        approvalById = (defaultsMask & 131072) != 0 ? "" : approvalById;
        approvalByName = (defaultsMask & 262144) != 0 ? "" : approvalByName;
        approvalRemark = (defaultsMask & 524288) != 0 ? "" : approvalRemark;
        neftAttachmentPDFUrl = (defaultsMask & 1048576) != 0 ? "" : neftAttachmentPDFUrl;
        // These run after defaults are applied, so a null is rejected only when its bit is clear;
        // a null neftId with mask 0 throws, while the same null with bit 1 set has already become
        // "".
        Intrinsics.checkNotNullParameter(neftId, "neftId");
        Intrinsics.checkNotNullParameter(neftDate, "neftDate");
        Intrinsics.checkNotNullParameter(neftDisplayDate, "neftDisplayDate");
        Intrinsics.checkNotNullParameter(venderId, "venderId");
        Intrinsics.checkNotNullParameter(venderName, "venderName");
        Intrinsics.checkNotNullParameter(applicantBankName, "applicantBankName");
        Intrinsics.checkNotNullParameter(applicantBankType, "applicantBankType");
        Intrinsics.checkNotNullParameter(applicantBankAccountNo, "applicantBankAccountNo");
        Intrinsics.checkNotNullParameter(applicantBankChequeNo, "applicantBankChequeNo");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(charges, "charges");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(beneficiaryBankName, "beneficiaryBankName");
        Intrinsics.checkNotNullParameter(beneficiaryBankType, "beneficiaryBankType");
        Intrinsics.checkNotNullParameter(beneficiaryBankAccountNo, "beneficiaryBankAccountNo");
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(approvalById, "approvalById");
        Intrinsics.checkNotNullParameter(approvalByName, "approvalByName");
        Intrinsics.checkNotNullParameter(approvalRemark, "approvalRemark");
        Intrinsics.checkNotNullParameter(neftAttachmentPDFUrl, "neftAttachmentPDFUrl");
        // Past the checks every string field holds a non-null value, which hashCode depends on.
        this.neftId = neftId;
        this.neftDate = neftDate;
        this.neftDisplayDate = neftDisplayDate;
        this.venderId = venderId;
        this.venderName = venderName;
        this.applicantBankName = applicantBankName;
        this.applicantBankType = applicantBankType;
        this.applicantBankAccountNo = applicantBankAccountNo;
        this.applicantBankChequeNo = applicantBankChequeNo;
        this.amount = amount;
        this.charges = charges;
        this.totalAmount = totalAmount;
        this.beneficiaryBankName = beneficiaryBankName;
        this.beneficiaryBankType = beneficiaryBankType;
        this.beneficiaryBankAccountNo = beneficiaryBankAccountNo;
        this.remark = remark;
        this.status = status;
        this.approvalById = approvalById;
        this.approvalByName = approvalByName;
        this.approvalRemark = approvalRemark;
        this.neftAttachmentPDFUrl = neftAttachmentPDFUrl;
        // neftFlag is defaulted last and needs no null check, being a primitive.
        this.neftFlag = (defaultsMask & 2097152) != 0 ? false : neftFlag;
    }

    public NeftRequest() {
        // 4194303 is 2^22 − 1, so bits 0 through 21 are all set: each null argument is replaced by
        // "" and neftFlag by false before any check, giving an instance whose strings are all
        // empty.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 4194303);
    }

    @Override
    public boolean equals(Object object) {
        // The same reference is equal at once, skipping the 22 comparisons.
        if (this == object) {
            return true;
        }
        // This also rejects null and any other type; since the class is final, only NeftRequest
        // instances reach the field checks.
        if (!(object instanceof NeftRequest)) {
            return false;
        }
        NeftRequest other = (NeftRequest) object;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a field set
        // to null after construction still compares without throwing; the first differing field
        // returns false.
        if (!Intrinsics.areEqual(this.neftId, other.neftId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neftDate, other.neftDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neftDisplayDate, other.neftDisplayDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.venderId, other.venderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.venderName, other.venderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicantBankName, other.applicantBankName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicantBankType, other.applicantBankType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicantBankAccountNo, other.applicantBankAccountNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicantBankChequeNo, other.applicantBankChequeNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.charges, other.charges)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalAmount, other.totalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beneficiaryBankName, other.beneficiaryBankName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beneficiaryBankType, other.beneficiaryBankType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beneficiaryBankAccountNo, other.beneficiaryBankAccountNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remark, other.remark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.approvalById, other.approvalById)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.approvalByName, other.approvalByName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.approvalRemark, other.approvalRemark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neftAttachmentPDFUrl, other.neftAttachmentPDFUrl)) {
            return false;
        }
        return this.neftFlag == other.neftFlag;
    }

    @Override
    public int hashCode() {
        // Folds each field as h = h * 31 + next in declaration order, with neftFlag adding 1 or 0,
        // and int overflow wraps silently; for two fields "a" and "b" the fold gives 97 * 31 + 98
        // = 3105. Every string field must be non-null when this runs, and because the fields are
        // public and mutable the hash changes whenever one does, so an instance must not be
        // changed while stored in a hash-based collection.
        return (((((((((((((((((((((((((((((((((((((((((this.neftId.hashCode() * 31) + this.neftDate.hashCode()) * 31) + this.neftDisplayDate.hashCode()) * 31) + this.venderId.hashCode()) * 31) + this.venderName.hashCode()) * 31) + this.applicantBankName.hashCode()) * 31) + this.applicantBankType.hashCode()) * 31) + this.applicantBankAccountNo.hashCode()) * 31) + this.applicantBankChequeNo.hashCode()) * 31) + this.amount.hashCode()) * 31) + this.charges.hashCode()) * 31) + this.totalAmount.hashCode()) * 31) + this.beneficiaryBankName.hashCode()) * 31) + this.beneficiaryBankType.hashCode()) * 31) + this.beneficiaryBankAccountNo.hashCode()) * 31) + this.remark.hashCode()) * 31) + this.status.hashCode()) * 31) + this.approvalById.hashCode()) * 31) + this.approvalByName.hashCode()) * 31) + this.approvalRemark.hashCode()) * 31) + this.neftAttachmentPDFUrl.hashCode()) * 31) + (this.neftFlag ? 1 : 0);
    }

    @Override
    public String toString() {
        // The output starts with the label NEFTRequest( and lists name=value pairs in declaration
        // order, separated by a comma and space and ending with neftFlag and ')'; an all-default
        // instance prints empty values, as in neftId=, neftDate=, up to neftFlag=false.
        StringBuilder builder = new StringBuilder("NEFTRequest(neftId=");
        builder.append(this.neftId);
        builder.append(", neftDate=");
        builder.append(this.neftDate);
        builder.append(", neftDisplayDate=");
        builder.append(this.neftDisplayDate);
        builder.append(", venderId=");
        builder.append(this.venderId);
        builder.append(", venderName=");
        builder.append(this.venderName);
        builder.append(", applicantBankName=");
        builder.append(this.applicantBankName);
        builder.append(", applicantBankType=");
        builder.append(this.applicantBankType);
        builder.append(", applicantBankAccountNo=");
        builder.append(this.applicantBankAccountNo);
        builder.append(", applicantBankChequeNo=");
        builder.append(this.applicantBankChequeNo);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", charges=");
        builder.append(this.charges);
        builder.append(", totalAmount=");
        builder.append(this.totalAmount);
        builder.append(", beneficiaryBankName=");
        builder.append(this.beneficiaryBankName);
        builder.append(", beneficiaryBankType=");
        builder.append(this.beneficiaryBankType);
        builder.append(", beneficiaryBankAccountNo=");
        builder.append(this.beneficiaryBankAccountNo);
        builder.append(", remark=");
        builder.append(this.remark);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", approvalById=");
        builder.append(this.approvalById);
        builder.append(", approvalByName=");
        builder.append(this.approvalByName);
        builder.append(", approvalRemark=");
        builder.append(this.approvalRemark);
        builder.append(", neftAttachmentPDFUrl=");
        builder.append(this.neftAttachmentPDFUrl);
        builder.append(", neftFlag=");
        return builder.append(this.neftFlag).append(')').toString();
    }
}
