/*
 * Holds one NEFT record as mutable public fields, mostly strings plus the boolean neftFlag.
 * Construction goes through the masked constructor, which lets callers omit arguments by setting
 * bits. equals, hashCode and toString then cover all 22 fields in the same order. The JSON
 * callback builds instances, and the click listener changes neftFlag after they are already in a
 * list.
 */
package app.neft2;



import app.cms.HashHelper;
import kotlin.jvm.internal.Intrinsics;


public final class NeftItem {

    public String applicantBankAccountNo;

    public String applicantBankChequeNo;

    public String applicantBankName;

    public String applicantBankType;

    public String approvalById;

    public String approvalByName;

    public String approvalRemark;

    public String beneficiaryBankAccountNo;

    public String beneficiaryBankName;

    public String beneficiaryBankType;

    public String charges;

    /**
     * Passed to CommonUtils.openFile by the click listener when its action is 0 or 1.
     */
    public String neftAttachmentPDFUrl;

    /**
     * This is the only boolean field. The click listener flips it and the callback creates items
     * with it false; because equals and hashCode include it, toggling changes the item's hash.
     */
    public boolean neftFlag;

    public String neftId;

    public String remark;

    public String status;

    /**
     * Kept as the formatted string produced by NumberFormatter, not as a number; its default is
     * "0".
     */
    public String totalAmount;

    public String venderId;

    public String venderName;

    public String amount;

    /**
     * The JSON callback never reads this value, so it always arrives as "" through mask bit 2.
     */
    public String neftDate;

    public String neftDisplayDate;

    public NeftItem() {
        // 4194303 has all 22 low bits set, one per field, so every null here is replaced: neftId,
        // venderId, amount, charges, totalAmount and approvalById become "0", the flag becomes
        // false, and every other string becomes "".
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 4194303);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public NeftItem(String neftId, String neftDate, String neftDisplayDate, String venderId, String venderName, String applicantBankName, String applicantBankType,
                    String applicantBankAccountNo, String applicantBankChequeNo, String amount, String charges, String totalAmount, String beneficiaryBankName, String beneficiaryBankType, String beneficiaryBankAccountNo,
                    String remark, String status, String approvalById, String approvalByName, String approvalRemark, String neftAttachmentPDFUrl, boolean neftFlag, int mask) {
        // Bit order follows parameter order, from 1 for neftId up to 2097152 for neftFlag. For
        // example, mask 2 | 2097152 = 2097154 replaces only neftDate with "" and neftFlag with
        // false, and keeps all other arguments, nulls included.
        neftId = (mask & 1) != 0 ? "0" : neftId;
        neftDate = (mask & 2) != 0 ? "" : neftDate;
        neftDisplayDate = (mask & 4) != 0 ? "" : neftDisplayDate;
        venderId = (mask & 8) != 0 ? "0" : venderId;
        venderName = (mask & 16) != 0 ? "" : venderName;
        applicantBankName = (mask & 32) != 0 ? "" : applicantBankName;
        applicantBankType = (mask & 64) != 0 ? "" : applicantBankType;
        applicantBankAccountNo = (mask & 128) != 0 ? "" : applicantBankAccountNo;
        applicantBankChequeNo = (mask & 256) != 0 ? "" : applicantBankChequeNo;
        amount = (mask & 512) != 0 ? "0" : amount;
        charges = (mask & 1024) != 0 ? "0" : charges;
        totalAmount = (mask & 2048) != 0 ? "0" : totalAmount;
        beneficiaryBankName = (mask & 4096) != 0 ? "" : beneficiaryBankName;
        beneficiaryBankType = (mask & 8192) != 0 ? "" : beneficiaryBankType;
        beneficiaryBankAccountNo = (mask & 16384) != 0 ? "" : beneficiaryBankAccountNo;
        remark = (32768 & mask) != 0 ? "" : remark;
        status = (65536 & mask) != 0 ? "" : status;
        approvalById = (131072 & mask) != 0 ? "0" : approvalById;
        approvalByName = (262144 & mask) != 0 ? "" : approvalByName;
        approvalRemark = (524288 & mask) != 0 ? "" : approvalRemark;
        neftAttachmentPDFUrl = (1048576 & mask) != 0 ? "" : neftAttachmentPDFUrl;
        neftFlag = (2097152 & mask) != 0 ? false : neftFlag;
        // Fields are assigned only after defaults are applied, so each field receives either the
        // caller's value or its default.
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
        this.neftFlag = neftFlag;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once, before the field-by-field comparison.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof NeftItem)) {
            return false;
        }
        // The cast cannot fail because the instanceof check above has already passed.
        NeftItem neftItem = (NeftItem) obj;
        // Strings are compared through Intrinsics.areEqual and the flag with ==. A field added to
        // the class must be added here and in hashCode to keep the two consistent.
        if (Intrinsics.areEqual(this.neftId, neftItem.neftId) && Intrinsics.areEqual(this.neftDate, neftItem.neftDate) && Intrinsics.areEqual(this.neftDisplayDate, neftItem.neftDisplayDate) && Intrinsics.areEqual(this.venderId, neftItem.venderId) && Intrinsics.areEqual(this.venderName, neftItem.venderName) && Intrinsics.areEqual(this.applicantBankName, neftItem.applicantBankName) && Intrinsics.areEqual(this.applicantBankType, neftItem.applicantBankType) && Intrinsics.areEqual(this.applicantBankAccountNo, neftItem.applicantBankAccountNo) && Intrinsics.areEqual(this.applicantBankChequeNo, neftItem.applicantBankChequeNo) && Intrinsics.areEqual(this.amount, neftItem.amount) && Intrinsics.areEqual(this.charges, neftItem.charges) && Intrinsics.areEqual(this.totalAmount, neftItem.totalAmount) && Intrinsics.areEqual(this.beneficiaryBankName, neftItem.beneficiaryBankName) && Intrinsics.areEqual(this.beneficiaryBankType, neftItem.beneficiaryBankType) && Intrinsics.areEqual(this.beneficiaryBankAccountNo, neftItem.beneficiaryBankAccountNo) && Intrinsics.areEqual(this.remark, neftItem.remark) && Intrinsics.areEqual(this.status, neftItem.status) && Intrinsics.areEqual(this.approvalById, neftItem.approvalById) && Intrinsics.areEqual(this.approvalByName, neftItem.approvalByName) && Intrinsics.areEqual(this.approvalRemark, neftItem.approvalRemark) && Intrinsics.areEqual(this.neftAttachmentPDFUrl, neftItem.neftAttachmentPDFUrl) && this.neftFlag == neftItem.neftFlag) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is folded from neftId outward. neftId.hashCode() times 31 seeds the chain, and
        // each later field is combined through HashHelper.combineHash with 31, ending with
        // neftAttachmentPDFUrl. Because neftId is dereferenced directly, hashCode throws
        // NullPointerException when neftId is null, which happens only if a caller passes null
        // without setting mask bit 1.
        int result = HashHelper.combineHash(this.neftAttachmentPDFUrl, HashHelper.combineHash(this.approvalRemark, HashHelper.combineHash(this.approvalByName, HashHelper.combineHash(this.approvalById, HashHelper.combineHash(this.status, HashHelper.combineHash(this.remark, HashHelper.combineHash(this.beneficiaryBankAccountNo, HashHelper.combineHash(this.beneficiaryBankType, HashHelper.combineHash(this.beneficiaryBankName, HashHelper.combineHash(this.totalAmount, HashHelper.combineHash(this.charges, HashHelper.combineHash(this.amount, HashHelper.combineHash(this.applicantBankChequeNo, HashHelper.combineHash(this.applicantBankAccountNo, HashHelper.combineHash(this.applicantBankType, HashHelper.combineHash(this.applicantBankName, HashHelper.combineHash(this.venderName, HashHelper.combineHash(this.venderId, HashHelper.combineHash(this.neftDisplayDate, HashHelper.combineHash(this.neftDate, this.neftId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        boolean z = this.neftFlag;
        if (z) {
            z = true;
        }
        // The flag adds 1 when true and 0 when false, so two items that differ only in neftFlag
        // hash one apart.
        return result + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        // Output starts with "NEFT(" and lists fields in constructor order; StringBuilder.append
        // prints null fields as "null".
        StringBuilder builder = new StringBuilder("NEFT(neftId=");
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
