/*
 * Holds one EMD entry as a value object of fourteen strings plus a list of nested EmdRecord
 * entries, so one record can carry child records of the same type. A bitmask in the full
 * constructor swaps chosen arguments for defaults before the null checks, and the no-argument
 * constructor relies on it. Equality, hashing and text form cover every field, and each of them
 * descends into the nested list's records.
 */
package app.cms;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class EmdRecord {
  public String emdId;
  /**
   * The detail callback sets this to "0" on top-level records and to a real id on nested received
   * entries.
   */
  public String receivedEMDId;
  public String bankName;
  public String paymentType;
  public String paymentRefNo;
  public String paymentDate;
  public String paymentDisplayDate;
  public String validDate;
  public String validDisplayDate;
  public String emdAmount;
  public String status;
  public String paymentAttachmentUrl;
  public String letterAttachmentUrl;
  public String receivedEMDStatus;
  /**
   * Holds nested records of the same type; the callback fills it on top-level records and leaves
   * it empty on nested ones.
   */
  public java.util.ArrayList<EmdRecord> receivedEMDList;

  public EmdRecord() {
    // 24576 is 0x4000 + 0x2000, so receivedEMDList and receivedEMDStatus are replaced with
    // defaults. Both already match what is passed, so the result equals passing 0.
    this("0", "0", "", "", "", "", "", "", "", "0", "", "", "", "", new ArrayList(), 24576);
  }

  // Each set bit of defaults replaces the matching argument with its default value.
  public EmdRecord(
      String emdId, String receivedEMDId, String bankName, String paymentType,
      String paymentRefNo, String paymentDate, String paymentDisplayDate,
      String validDate, String validDisplayDate, String emdAmount,
      String status, String paymentAttachmentUrl, String letterAttachmentUrl,
      String receivedEMDStatus, java.util.ArrayList<EmdRecord> receivedEMDList, int defaults) {
    // Example: defaults 0x201 sets bits 0x1 and 0x200, so emdId and emdAmount become "0" and the
    // other arguments are kept; a value of 0 keeps them all.
    if ((defaults & 0x1) != 0) emdId = "0";
    if ((defaults & 0x2) != 0) receivedEMDId = "0";
    if ((defaults & 0x4) != 0) bankName = "";
    if ((defaults & 0x8) != 0) paymentType = "";
    if ((defaults & 0x10) != 0) paymentRefNo = "";
    if ((defaults & 0x20) != 0) paymentDate = "";
    if ((defaults & 0x40) != 0) paymentDisplayDate = "";
    if ((defaults & 0x80) != 0) validDate = "";
    if ((defaults & 0x100) != 0) validDisplayDate = "";
    if ((defaults & 0x200) != 0) emdAmount = "0";
    if ((defaults & 0x400) != 0) status = "";
    if ((defaults & 0x800) != 0) paymentAttachmentUrl = "";
    if ((defaults & 0x1000) != 0) letterAttachmentUrl = "";
    if ((defaults & 0x2000) != 0) receivedEMDStatus = "";
    // The default list is a fresh ArrayList per call, so records built with this bit never share a
    // list.
    if ((defaults & 0x4000) != 0) receivedEMDList = new ArrayList<>();
    // The null checks come after the substitutions, so a null argument whose bit is set is
    // accepted, while a null one whose bit is clear throws.
    Intrinsics.checkNotNullParameter(emdId, "emdId");
    Intrinsics.checkNotNullParameter(receivedEMDId, "receivedEMDId");
    Intrinsics.checkNotNullParameter(bankName, "bankName");
    Intrinsics.checkNotNullParameter(paymentType, "paymentType");
    Intrinsics.checkNotNullParameter(paymentRefNo, "paymentRefNo");
    Intrinsics.checkNotNullParameter(paymentDate, "paymentDate");
    Intrinsics.checkNotNullParameter(paymentDisplayDate, "paymentDisplayDate");
    Intrinsics.checkNotNullParameter(validDate, "validDate");
    Intrinsics.checkNotNullParameter(validDisplayDate, "validDisplayDate");
    Intrinsics.checkNotNullParameter(emdAmount, "emdAmount");
    Intrinsics.checkNotNullParameter(status, "status");
    Intrinsics.checkNotNullParameter(paymentAttachmentUrl, "paymentAttachmentUrl");
    Intrinsics.checkNotNullParameter(letterAttachmentUrl, "letterAttachmentUrl");
    Intrinsics.checkNotNullParameter(receivedEMDStatus, "receivedEMDStatus");
    Intrinsics.checkNotNullParameter(receivedEMDList, "receivedEMDList");
    // The list is stored by reference, not copied, so later changes to the caller's list show
    // through this record.
    this.emdId = emdId;
    this.receivedEMDId = receivedEMDId;
    this.bankName = bankName;
    this.paymentType = paymentType;
    this.paymentRefNo = paymentRefNo;
    this.paymentDate = paymentDate;
    this.paymentDisplayDate = paymentDisplayDate;
    this.validDate = validDate;
    this.validDisplayDate = validDisplayDate;
    this.emdAmount = emdAmount;
    this.status = status;
    this.paymentAttachmentUrl = paymentAttachmentUrl;
    this.letterAttachmentUrl = letterAttachmentUrl;
    this.receivedEMDStatus = receivedEMDStatus;
    this.receivedEMDList = receivedEMDList;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof EmdRecord)) return false;
    EmdRecord emd = (EmdRecord) other;
    // areEqual tolerates nulls. For receivedEMDList it uses list equality, which compares nested
    // records pairwise in order through this same method.
    if (!Intrinsics.areEqual(emdId, emd.emdId)) return false;
    if (!Intrinsics.areEqual(receivedEMDId, emd.receivedEMDId)) return false;
    if (!Intrinsics.areEqual(bankName, emd.bankName)) return false;
    if (!Intrinsics.areEqual(paymentType, emd.paymentType)) return false;
    if (!Intrinsics.areEqual(paymentRefNo, emd.paymentRefNo)) return false;
    if (!Intrinsics.areEqual(paymentDate, emd.paymentDate)) return false;
    if (!Intrinsics.areEqual(paymentDisplayDate, emd.paymentDisplayDate)) return false;
    if (!Intrinsics.areEqual(validDate, emd.validDate)) return false;
    if (!Intrinsics.areEqual(validDisplayDate, emd.validDisplayDate)) return false;
    if (!Intrinsics.areEqual(emdAmount, emd.emdAmount)) return false;
    if (!Intrinsics.areEqual(status, emd.status)) return false;
    if (!Intrinsics.areEqual(paymentAttachmentUrl, emd.paymentAttachmentUrl)) return false;
    if (!Intrinsics.areEqual(letterAttachmentUrl, emd.letterAttachmentUrl)) return false;
    if (!Intrinsics.areEqual(receivedEMDStatus, emd.receivedEMDStatus)) return false;
    if (!Intrinsics.areEqual(receivedEMDList, emd.receivedEMDList)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the field order of equals: emdId's hash times 31, then thirteen fields folded
    // through HashHelper.combineHash with factor 31. Last, the nested list's hash is added, which
    // calls hashCode on each child record.
    int result = emdId.hashCode();
    result *= 31;
    result = HashHelper.combineHash(receivedEMDId, result, 31);
    result = HashHelper.combineHash(bankName, result, 31);
    result = HashHelper.combineHash(paymentType, result, 31);
    result = HashHelper.combineHash(paymentRefNo, result, 31);
    result = HashHelper.combineHash(paymentDate, result, 31);
    result = HashHelper.combineHash(paymentDisplayDate, result, 31);
    result = HashHelper.combineHash(validDate, result, 31);
    result = HashHelper.combineHash(validDisplayDate, result, 31);
    result = HashHelper.combineHash(emdAmount, result, 31);
    result = HashHelper.combineHash(status, result, 31);
    result = HashHelper.combineHash(paymentAttachmentUrl, result, 31);
    result = HashHelper.combineHash(letterAttachmentUrl, result, 31);
    result = HashHelper.combineHash(receivedEMDStatus, result, 31);
    result += receivedEMDList.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The prefix is EMD, and the nested list prints through its own toString, which prints each
    // child record in full.
    sb.append("EMD(emdId=").append(emdId).append(", receivedEMDId=").append(receivedEMDId).append(", bankName=").append(bankName).append(", paymentType=").append(paymentType).append(", paymentRefNo=").append(paymentRefNo).append(", paymentDate=").append(paymentDate).append(", paymentDisplayDate=").append(paymentDisplayDate).append(", validDate=").append(validDate).append(", validDisplayDate=").append(validDisplayDate).append(", emdAmount=").append(emdAmount).append(", status=").append(status).append(", paymentAttachmentUrl=").append(paymentAttachmentUrl).append(", letterAttachmentUrl=").append(letterAttachmentUrl).append(", receivedEMDStatus=").append(receivedEMDStatus).append(", receivedEMDList=").append(receivedEMDList).append(')');
    return sb.toString();
  }
}
