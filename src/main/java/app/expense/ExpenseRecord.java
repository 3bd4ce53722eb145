/*
 * A plain record of 55 public, mutable fields that can be sent between Android components through
 * a Parcel. A new record gets its values from one of three constructors: a no-argument one that
 * gives every field a default, a 54-argument one that stores the values exactly as given, and a
 * mask constructor that replaces selected arguments with defaults and then passes them to the
 * 54-argument one. writeToParcel and CREATOR.createFromParcel must visit the fields in the same
 * fixed order. Inside that order, transactionList is written as a count followed by whole nested
 * records of this same class. equals, hashCode and toString cover every field except requestId.
 */
package app.expense;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

public final class ExpenseRecord implements Parcelable {

    /* -------------------------------------------------------------------- */
    /*  Fields                                                              */
    /* -------------------------------------------------------------------- */

    public String expenseId;
    /**
     * When the mask constructor picks defaults, every String field the constructors take becomes
     * "", except the ones whose names end in Id, which become "0".
     */
    public String expenseDate;
    public String expenseDisplayDate;
    /**
     * Bit 3 of the first mask; as an Id-named field it defaults to "0", not "".
     */
    public String pettyCashId;
    public String pettyCashDate;
    public String paymentType;
    public String bankId;
    public String bankName;
    public String accountType;
    public String accountNo;
    public String projectTypeId;
    public String projectTypeName;
    public String expenseTypeId;
    public String expenseTypeName;
    public String taxTypeId;
    public String taxTypeName;
    public String remark;
    public String expenseAttachmentUrl;
    public String pettyCashAttachmentUrl;
    /**
     * amount and the other double fields are compared with Double.compare in equals and hashed
     * through Double.valueOf, so 0.0 and -0.0 count as different values.
     */
    public double amount;
    public String status;
    public double approvalAmount;
    public String approvalRemark;
    public String approvalByUserId;
    /**
     * Written into the parcel as the int 1 or 0, and included in both equals and hashCode.
     * Flipping it on a record already stored in a hash-based collection therefore changes that
     * record's hash while it sits in the collection.
     */
    public boolean isExpanded;
    public double totalAmount;
    public double totalPendingAmt;
    public double totalApprovedAmt;
    public double totalRejectedAmt;
    /**
     * Both height ints are added directly into hashCode and compared with != in equals; they also
     * travel through the parcel as plain ints.
     */
    public int defaultSLHeight;
    public int afterExpandSLHeight;
    public String itemTheme;
    public String yearMonth;
    public String displayYearMonth;
    public double creditAmount;
    public double debitAmount;
    public double openingBalance;
    public double closingBalance;
    public String actionCreditDebit;
    /**
     * Holds nested records of this same class, so one record can carry a whole tree. writeToParcel
     * and hashCode call methods on this list directly, so it must be non-null when those run. The
     * mask defaults give it a fresh empty list, and the 54-argument constructor stores whatever
     * reference the caller passes.
     */
    public ArrayList<ExpenseRecord> transactionList;
    public String type;
    public String userId;
    public String userName;
    public String userMobile;
    public String userEmail;
    public String fromUserId;
    public String fromUserName;
    public String fromUserProfileImageUrl;
    public String toUserId;
    public String toUserName;
    public String toUserProfileImageUrl;
    public String approvalByUserName;
    public String approvalByUserProfileImageUrl;
    /**
     * The last field in constructor, parcel and equality order. Its default comes from bit 21 of
     * the second mask.
     */
    public double totalRequestAmount;
    /** The transaction request this record stands for (the approval screen's id, not parcelled). */
    public String requestId;

    /* -------------------------------------------------------------------- */
    /*  Constructors                                                        */
    /* -------------------------------------------------------------------- */

    // All mask bits set, so every field takes its default value.
    public ExpenseRecord() {
        // The mask value -1 sets all 32 bits of the first mask, covering expenseId through
        // itemTheme; bit 31 is the sign bit. The value 4194303 equals 2^22 − 1, which sets bits 0
        // to 21 of the second mask and covers the 22 fields from yearMonth through
        // totalRequestAmount. The nulls, zeros and false passed alongside are all replaced, so
        // none of them reaches a field.
        this(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, 0,
                null, 0, null, null, false, 0, 0, 0, 0, 0,
                0, null, null, null, 0, 0, 0, 0, null,
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, 0, -1, 4194303);
    }

    /**
     * Stores each argument as given, with no checks. A null reference is kept as null. The
     * transactionList reference is stored, not copied, so this record and the caller share one
     * list. createFromParcel builds its records through this constructor.
     */
    public ExpenseRecord(String expenseId,
                         String expenseDate,
                         String expenseDisplayDate,
                         String pettyCashId,
                         String pettyCashDate,
                         String paymentType,
                         String bankId,
                         String bankName,
                         String accountType,
                         String accountNo,
                         String projectTypeId,
                         String projectTypeName,
                         String expenseTypeId,
                         String expenseTypeName,
                         String taxTypeId,
                         String taxTypeName,
                         String remark,
                         String expenseAttachmentUrl,
                         String pettyCashAttachmentUrl,
                         double amount,
                         String status,
                         double approvalAmount,
                         String approvalRemark,
                         String approvalByUserId,
                         boolean isExpanded,
                         double totalAmount,
                         double totalPendingAmt,
                         double totalApprovedAmt,
                         double totalRejectedAmt,
                         int defaultSLHeight,
                         int afterExpandSLHeight,
                         String itemTheme,
                         String yearMonth,
                         String displayYearMonth,
                         double creditAmount,
                         double debitAmount,
                         double openingBalance,
                         double closingBalance,
                         String actionCreditDebit,
                         ArrayList<ExpenseRecord> transactionList,
                         String type,
                         String userId,
                         String userName,
                         String userMobile,
                         String userEmail,
                         String fromUserId,
                         String fromUserName,
                         String fromUserProfileImageUrl,
                         String toUserId,
                         String toUserName,
                         String toUserProfileImageUrl,
                         String approvalByUserName,
                         String approvalByUserProfileImageUrl,
                         double totalRequestAmount) {
        this.expenseId = expenseId;
        this.expenseDate = expenseDate;
        this.expenseDisplayDate = expenseDisplayDate;
        this.pettyCashId = pettyCashId;
        this.pettyCashDate = pettyCashDate;
        this.paymentType = paymentType;
        this.bankId = bankId;
        this.bankName = bankName;
        this.accountType = accountType;
        this.accountNo = accountNo;
        this.projectTypeId = projectTypeId;
        this.projectTypeName = projectTypeName;
        this.expenseTypeId = expenseTypeId;
        this.expenseTypeName = expenseTypeName;
        this.taxTypeId = taxTypeId;
        this.taxTypeName = taxTypeName;
        this.remark = remark;
        this.expenseAttachmentUrl = expenseAttachmentUrl;
        this.pettyCashAttachmentUrl = pettyCashAttachmentUrl;
        this.amount = amount;
        this.status = status;
        this.approvalAmount = approvalAmount;
        this.approvalRemark = approvalRemark;
        this.approvalByUserId = approvalByUserId;
        this.isExpanded = isExpanded;
        this.totalAmount = totalAmount;
        this.totalPendingAmt = totalPendingAmt;
        this.totalApprovedAmt = totalApprovedAmt;
        this.totalRejectedAmt = totalRejectedAmt;
        this.defaultSLHeight = defaultSLHeight;
        this.afterExpandSLHeight = afterExpandSLHeight;
        this.itemTheme = itemTheme;
        this.yearMonth = yearMonth;
        this.displayYearMonth = displayYearMonth;
        this.creditAmount = creditAmount;
        this.debitAmount = debitAmount;
        this.openingBalance = openingBalance;
        this.closingBalance = closingBalance;
        this.actionCreditDebit = actionCreditDebit;
        this.transactionList = transactionList;
        this.type = type;
        this.userId = userId;
        this.userName = userName;
        this.userMobile = userMobile;
        this.userEmail = userEmail;
        this.fromUserId = fromUserId;
        this.fromUserName = fromUserName;
        this.fromUserProfileImageUrl = fromUserProfileImageUrl;
        this.toUserId = toUserId;
        this.toUserName = toUserName;
        this.toUserProfileImageUrl = toUserProfileImageUrl;
        this.approvalByUserName = approvalByUserName;
        this.approvalByUserProfileImageUrl = approvalByUserProfileImageUrl;
        this.totalRequestAmount = totalRequestAmount;
    }

    // Each set bit in the masks selects the default value for the matching argument.
    public ExpenseRecord(String expenseId,
                         String expenseDate,
                         String expenseDisplayDate,
                         String pettyCashId,
                         String pettyCashDate,
                         String paymentType,
                         String bankId,
                         String bankName,
                         String accountType,
                         String accountNo,
                         String projectTypeId,
                         String projectTypeName,
                         String expenseTypeId,
                         String expenseTypeName,
                         String taxTypeId,
                         String taxTypeName,
                         String remark,
                         String expenseAttachmentUrl,
                         String pettyCashAttachmentUrl,
                         double amount,
                         String status,
                         double approvalAmount,
                         String approvalRemark,
                         String approvalByUserId,
                         boolean isExpanded,
                         double totalAmount,
                         double totalPendingAmt,
                         double totalApprovedAmt,
                         double totalRejectedAmt,
                         int defaultSLHeight,
                         int afterExpandSLHeight,
                         String itemTheme,
                         String yearMonth,
                         String displayYearMonth,
                         double creditAmount,
                         double debitAmount,
                         double openingBalance,
                         double closingBalance,
                         String actionCreditDebit,
                         ArrayList<ExpenseRecord> transactionList,
                         String type,
                         String userId,
                         String userName,
                         String userMobile,
                         String userEmail,
                         String fromUserId,
                         String fromUserName,
                         String fromUserProfileImageUrl,
                         String toUserId,
                         String toUserName,
                         String toUserProfileImageUrl,
                         String approvalByUserName,
                         String approvalByUserProfileImageUrl,
                         double totalRequestAmount,
                         int defaultsMask1,
                         int defaultsMask2) {
        // Arguments are numbered in declaration order. Bit i of defaultsMask1 controls argument i
        // for the first 32 (expenseId to itemTheme), and bit i−32 of defaultsMask2 controls the
        // remaining 22. For example, to keep only expenseId and amount, pass defaultsMask1 = -1
        // with bits 0 and 19 cleared, which is -1 − 1 − 524288 = -524290, and defaultsMask2 =
        // 4194303. Every other field then gets "", "0", 0, false or a new empty list. Each call
        // builds its own default list, so two defaulted records never share one.
        this(
                (defaultsMask1 & 1) != 0 ? "0" : expenseId,
                (defaultsMask1 & (1 << 1)) != 0 ? "" : expenseDate,
                (defaultsMask1 & (1 << 2)) != 0 ? "" : expenseDisplayDate,
                (defaultsMask1 & (1 << 3)) != 0 ? "0" : pettyCashId,
                (defaultsMask1 & (1 << 4)) != 0 ? "" : pettyCashDate,
                (defaultsMask1 & (1 << 5)) != 0 ? "" : paymentType,
                (defaultsMask1 & (1 << 6)) != 0 ? "0" : bankId,
                (defaultsMask1 & (1 << 7)) != 0 ? "" : bankName,
                (defaultsMask1 & (1 << 8)) != 0 ? "" : accountType,
                (defaultsMask1 & (1 << 9)) != 0 ? "" : accountNo,
                (defaultsMask1 & (1 << 10)) != 0 ? "0" : projectTypeId,
                (defaultsMask1 & (1 << 11)) != 0 ? "" : projectTypeName,
                (defaultsMask1 & (1 << 12)) != 0 ? "0" : expenseTypeId,
                (defaultsMask1 & (1 << 13)) != 0 ? "" : expenseTypeName,
                (defaultsMask1 & (1 << 14)) != 0 ? "0" : taxTypeId,
                (defaultsMask1 & (1 << 15)) != 0 ? "" : taxTypeName,
                (defaultsMask1 & (1 << 16)) != 0 ? "" : remark,
                (defaultsMask1 & (1 << 17)) != 0 ? "" : expenseAttachmentUrl,
                (defaultsMask1 & (1 << 18)) != 0 ? "" : pettyCashAttachmentUrl,
                (defaultsMask1 & (1 << 19)) != 0 ? 0 : amount,
                (defaultsMask1 & (1 << 20)) != 0 ? "" : status,
                (defaultsMask1 & (1 << 21)) != 0 ? 0 : approvalAmount,
                (defaultsMask1 & (1 << 22)) != 0 ? "" : approvalRemark,
                (defaultsMask1 & (1 << 23)) != 0 ? "0" : approvalByUserId,
                (defaultsMask1 & (1 << 24)) != 0 ? false : isExpanded,
                (defaultsMask1 & (1 << 25)) != 0 ? 0 : totalAmount,
                (defaultsMask1 & (1 << 26)) != 0 ? 0 : totalPendingAmt,
                (defaultsMask1 & (1 << 27)) != 0 ? 0 : totalApprovedAmt,
                (defaultsMask1 & (1 << 28)) != 0 ? 0 : totalRejectedAmt,
                (defaultsMask1 & (1 << 29)) != 0 ? 0 : defaultSLHeight,
                (defaultsMask1 & (1 << 30)) != 0 ? 0 : afterExpandSLHeight,
                (defaultsMask1 & Integer.MIN_VALUE) != 0 ? "" : itemTheme,
                (defaultsMask2 & 1) != 0 ? "" : yearMonth,
                (defaultsMask2 & (1 << 1)) != 0 ? "" : displayYearMonth,
                (defaultsMask2 & (1 << 2)) != 0 ? 0 : creditAmount,
                (defaultsMask2 & (1 << 3)) != 0 ? 0 : debitAmount,
                (defaultsMask2 & (1 << 4)) != 0 ? 0 : openingBalance,
                (defaultsMask2 & (1 << 5)) != 0 ? 0 : closingBalance,
                (defaultsMask2 & (1 << 6)) != 0 ? "" : actionCreditDebit,
                (defaultsMask2 & (1 << 7)) != 0 ? (ArrayList<ExpenseRecord>) new ArrayList() : transactionList,
                (defaultsMask2 & (1 << 8)) != 0 ? "" : type,
                (defaultsMask2 & (1 << 9)) != 0 ? "0" : userId,
                (defaultsMask2 & (1 << 10)) != 0 ? "" : userName,
                (defaultsMask2 & (1 << 11)) != 0 ? "" : userMobile,
                (defaultsMask2 & (1 << 12)) != 0 ? "" : userEmail,
                (defaultsMask2 & (1 << 13)) != 0 ? "0" : fromUserId,
                (defaultsMask2 & (1 << 14)) != 0 ? "" : fromUserName,
                (defaultsMask2 & (1 << 15)) != 0 ? "" : fromUserProfileImageUrl,
                (defaultsMask2 & (1 << 16)) != 0 ? "0" : toUserId,
                (defaultsMask2 & (1 << 17)) != 0 ? "" : toUserName,
                (defaultsMask2 & (1 << 18)) != 0 ? "" : toUserProfileImageUrl,
                (defaultsMask2 & (1 << 19)) != 0 ? "" : approvalByUserName,
                (defaultsMask2 & (1 << 20)) != 0 ? "" : approvalByUserProfileImageUrl,
                (defaultsMask2 & (1 << 21)) != 0 ? 0 : totalRequestAmount
        );
    }

    /* -------------------------------------------------------------------- */
    /*  Object methods                                                      */
    /* -------------------------------------------------------------------- */

    @Override
    public String toString() {
        // Lists every field except requestId. Each entry of transactionList is printed through its
        // own toString, so the output repeats in nested form for every level of the tree. The text
        // begins with "Expense(", not with the class name.
        return "Expense(expenseId=" + expenseId + ", expenseDate=" + expenseDate +
                ", expenseDisplayDate=" + expenseDisplayDate + ", pettyCashId=" + pettyCashId +
                ", pettyCashDate=" + pettyCashDate + ", paymentType=" + paymentType +
                ", bankId=" + bankId + ", bankName=" + bankName + ", accountType=" + accountType +
                ", accountNo=" + accountNo + ", projectTypeId=" + projectTypeId +
                ", projectTypeName=" + projectTypeName + ", expenseTypeId=" + expenseTypeId +
                ", expenseTypeName=" + expenseTypeName + ", taxTypeId=" + taxTypeId +
                ", taxTypeName=" + taxTypeName + ", remark=" + remark +
                ", expenseAttachmentUrl=" + expenseAttachmentUrl +
                ", pettyCashAttachmentUrl=" + pettyCashAttachmentUrl +
                ", amount=" + amount + ", status=" + status + ", approvalAmount=" + approvalAmount +
                ", approvalRemark=" + approvalRemark + ", approvalByUserId=" + approvalByUserId +
                ", isExpanded=" + isExpanded + ", totalAmount=" + totalAmount +
                ", totalPendingAmt=" + totalPendingAmt + ", totalApprovedAmt=" + totalApprovedAmt +
                ", totalRejectedAmt=" + totalRejectedAmt + ", defaultSLHeight=" + defaultSLHeight +
                ", afterExpandSLHeight=" + afterExpandSLHeight + ", itemTheme=" + itemTheme +
                ", yearMonth=" + yearMonth + ", displayYearMonth=" + displayYearMonth +
                ", creditAmount=" + creditAmount + ", debitAmount=" + debitAmount +
                ", openingBalance=" + openingBalance + ", closingBalance=" + closingBalance +
                ", actionCreditDebit=" + actionCreditDebit + ", transactionList=" + transactionList +
                ", type=" + type + ", userId=" + userId + ", userName=" + userName +
                ", userMobile=" + userMobile + ", userEmail=" + userEmail +
                ", fromUserId=" + fromUserId + ", fromUserName=" + fromUserName +
                ", fromUserProfileImageUrl=" + fromUserProfileImageUrl + ", toUserId=" + toUserId +
                ", toUserName=" + toUserName + ", toUserProfileImageUrl=" + toUserProfileImageUrl +
                ", approvalByUserName=" + approvalByUserName +
                ", approvalByUserProfileImageUrl=" + approvalByUserProfileImageUrl +
                ", totalRequestAmount=" + totalRequestAmount + ")";
    }

    /**
     * Folds the fields in declaration order using the usual multiply-by-31 step. int overflow
     * simply wraps, so large intermediate values are expected. requestId is left out, which
     * matches equals, so two records that differ only in requestId share a hash.
     */
    @Override
    public int hashCode() {
        // Every reference field is dereferenced directly, so a null in any of them throws
        // NullPointerException here. Records from the no-argument or mask constructor hold "", "0"
        // or an empty list in place of null.
        int result = expenseId.hashCode();
        result = result * 31 + expenseDate.hashCode();
        result = result * 31 + expenseDisplayDate.hashCode();
        result = result * 31 + pettyCashId.hashCode();
        result = result * 31 + pettyCashDate.hashCode();
        result = result * 31 + paymentType.hashCode();
        result = result * 31 + bankId.hashCode();
        result = result * 31 + bankName.hashCode();
        result = result * 31 + accountType.hashCode();
        result = result * 31 + accountNo.hashCode();
        result = result * 31 + projectTypeId.hashCode();
        result = result * 31 + projectTypeName.hashCode();
        result = result * 31 + expenseTypeId.hashCode();
        result = result * 31 + expenseTypeName.hashCode();
        result = result * 31 + taxTypeId.hashCode();
        result = result * 31 + taxTypeName.hashCode();
        result = result * 31 + remark.hashCode();
        result = result * 31 + expenseAttachmentUrl.hashCode();
        result = result * 31 + pettyCashAttachmentUrl.hashCode();
        // Double.valueOf(x).hashCode() and Double.compare in equals agree on which doubles are
        // equal, so equal records get equal hashes. For example, NaN hashes the same as NaN, while
        // 0.0 and -0.0 hash differently.
        result = result * 31 + Double.valueOf(amount).hashCode();
        result = result * 31 + status.hashCode();
        result = result * 31 + Double.valueOf(approvalAmount).hashCode();
        result = result * 31 + approvalRemark.hashCode();
        result = result * 31 + approvalByUserId.hashCode();
        // The boolean adds 1 or 0. The two int heights that follow are added as they are.
        result = result * 31 + (isExpanded ? 1 : 0);
        result = result * 31 + Double.valueOf(totalAmount).hashCode();
        result = result * 31 + Double.valueOf(totalPendingAmt).hashCode();
        result = result * 31 + Double.valueOf(totalApprovedAmt).hashCode();
        result = result * 31 + Double.valueOf(totalRejectedAmt).hashCode();
        result = result * 31 + defaultSLHeight;
        result = result * 31 + afterExpandSLHeight;
        result = result * 31 + itemTheme.hashCode();
        result = result * 31 + yearMonth.hashCode();
        result = result * 31 + displayYearMonth.hashCode();
        result = result * 31 + Double.valueOf(creditAmount).hashCode();
        result = result * 31 + Double.valueOf(debitAmount).hashCode();
        result = result * 31 + Double.valueOf(openingBalance).hashCode();
        result = result * 31 + Double.valueOf(closingBalance).hashCode();
        result = result * 31 + actionCreditDebit.hashCode();
        // ArrayList.hashCode combines each nested record's hashCode in list order, so the cost
        // grows with the whole tree, and reordering the list changes the result.
        result = result * 31 + transactionList.hashCode();
        result = result * 31 + type.hashCode();
        result = result * 31 + userId.hashCode();
        result = result * 31 + userName.hashCode();
        result = result * 31 + userMobile.hashCode();
        result = result * 31 + userEmail.hashCode();
        result = result * 31 + fromUserId.hashCode();
        result = result * 31 + fromUserName.hashCode();
        result = result * 31 + fromUserProfileImageUrl.hashCode();
        result = result * 31 + toUserId.hashCode();
        result = result * 31 + toUserName.hashCode();
        result = result * 31 + toUserProfileImageUrl.hashCode();
        result = result * 31 + approvalByUserName.hashCode();
        result = result * 31 + approvalByUserProfileImageUrl.hashCode();
        result = result * 31 + Double.valueOf(totalRequestAmount).hashCode();
        // The 31-step is applied once for each of the 54 fields.
        return result;
    }

    /**
     * Compares the same 54 fields that hashCode folds, in the same order, and stops at the first
     * difference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so an instanceof check here accepts exactly ExpenseRecord. A null
        // argument fails the check and returns false.
        if (!(other instanceof ExpenseRecord)) return false;
        ExpenseRecord that = (ExpenseRecord) other;
        // Objects.equals treats two nulls as equal and a null against a non-null as unequal.
        if (!Objects.equals(expenseId, that.expenseId)) return false;
        if (!Objects.equals(expenseDate, that.expenseDate)) return false;
        if (!Objects.equals(expenseDisplayDate, that.expenseDisplayDate)) return false;
        if (!Objects.equals(pettyCashId, that.pettyCashId)) return false;
        if (!Objects.equals(pettyCashDate, that.pettyCashDate)) return false;
        if (!Objects.equals(paymentType, that.paymentType)) return false;
        if (!Objects.equals(bankId, that.bankId)) return false;
        if (!Objects.equals(bankName, that.bankName)) return false;
        if (!Objects.equals(accountType, that.accountType)) return false;
        if (!Objects.equals(accountNo, that.accountNo)) return false;
        if (!Objects.equals(projectTypeId, that.projectTypeId)) return false;
        if (!Objects.equals(projectTypeName, that.projectTypeName)) return false;
        if (!Objects.equals(expenseTypeId, that.expenseTypeId)) return false;
        if (!Objects.equals(expenseTypeName, that.expenseTypeName)) return false;
        if (!Objects.equals(taxTypeId, that.taxTypeId)) return false;
        if (!Objects.equals(taxTypeName, that.taxTypeName)) return false;
        if (!Objects.equals(remark, that.remark)) return false;
        if (!Objects.equals(expenseAttachmentUrl, that.expenseAttachmentUrl)) return false;
        if (!Objects.equals(pettyCashAttachmentUrl, that.pettyCashAttachmentUrl)) return false;
        // Double.compare is used instead of ==, so two NaN amounts count as equal, and 0.0 against
        // -0.0 counts as different, the same way hashCode treats them.
        if (Double.compare(amount, that.amount) != 0) return false;
        if (!Objects.equals(status, that.status)) return false;
        if (Double.compare(approvalAmount, that.approvalAmount) != 0) return false;
        if (!Objects.equals(approvalRemark, that.approvalRemark)) return false;
        if (!Objects.equals(approvalByUserId, that.approvalByUserId)) return false;
        // Unlike the double fields, the boolean and the two ints are compared with a plain !=.
        if (isExpanded != that.isExpanded) return false;
        if (Double.compare(totalAmount, that.totalAmount) != 0) return false;
        if (Double.compare(totalPendingAmt, that.totalPendingAmt) != 0) return false;
        if (Double.compare(totalApprovedAmt, that.totalApprovedAmt) != 0) return false;
        if (Double.compare(totalRejectedAmt, that.totalRejectedAmt) != 0) return false;
        if (defaultSLHeight != that.defaultSLHeight) return false;
        if (afterExpandSLHeight != that.afterExpandSLHeight) return false;
        if (!Objects.equals(itemTheme, that.itemTheme)) return false;
        if (!Objects.equals(yearMonth, that.yearMonth)) return false;
        if (!Objects.equals(displayYearMonth, that.displayYearMonth)) return false;
        if (Double.compare(creditAmount, that.creditAmount) != 0) return false;
        if (Double.compare(debitAmount, that.debitAmount) != 0) return false;
        if (Double.compare(openingBalance, that.openingBalance) != 0) return false;
        if (Double.compare(closingBalance, that.closingBalance) != 0) return false;
        if (!Objects.equals(actionCreditDebit, that.actionCreditDebit)) return false;
        // Lists are equal when they have the same size and their elements are equal pairwise, in
        // order. This recurses into each nested record's equals.
        if (!Objects.equals(transactionList, that.transactionList)) return false;
        if (!Objects.equals(type, that.type)) return false;
        if (!Objects.equals(userId, that.userId)) return false;
        if (!Objects.equals(userName, that.userName)) return false;
        if (!Objects.equals(userMobile, that.userMobile)) return false;
        if (!Objects.equals(userEmail, that.userEmail)) return false;
        if (!Objects.equals(fromUserId, that.fromUserId)) return false;
        if (!Objects.equals(fromUserName, that.fromUserName)) return false;
        if (!Objects.equals(fromUserProfileImageUrl, that.fromUserProfileImageUrl)) return false;
        if (!Objects.equals(toUserId, that.toUserId)) return false;
        if (!Objects.equals(toUserName, that.toUserName)) return false;
        if (!Objects.equals(toUserProfileImageUrl, that.toUserProfileImageUrl)) return false;
        if (!Objects.equals(approvalByUserName, that.approvalByUserName)) return false;
        if (!Objects.equals(approvalByUserProfileImageUrl, that.approvalByUserProfileImageUrl)) return false;
        if (Double.compare(totalRequestAmount, that.totalRequestAmount) != 0) return false;
        // Reached only when all 54 compared fields match; requestId is never looked at.
        return true;
    }

    /* -------------------------------------------------------------------- */
    /*  Parcelable                                                          */
    /* -------------------------------------------------------------------- */

    @Override
    public int describeContents() {
        // Returns 0, meaning no special contents such as file descriptors are flagged.
        return 0;
    }

    /**
     * Writes fields in a fixed order that createFromParcel reads back one to one. Any change to a
     * write, its type or its position must be made the same way on the read side. A mismatch does
     * not stop at one field; every value read after it shifts. requestId is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(expenseId);
        dest.writeString(expenseDate);
        dest.writeString(expenseDisplayDate);
        dest.writeString(pettyCashId);
        dest.writeString(pettyCashDate);
        dest.writeString(paymentType);
        dest.writeString(bankId);
        dest.writeString(bankName);
        dest.writeString(accountType);
        dest.writeString(accountNo);
        dest.writeString(projectTypeId);
        dest.writeString(projectTypeName);
        dest.writeString(expenseTypeId);
        dest.writeString(expenseTypeName);
        dest.writeString(taxTypeId);
        dest.writeString(taxTypeName);
        dest.writeString(remark);
        dest.writeString(expenseAttachmentUrl);
        dest.writeString(pettyCashAttachmentUrl);
        dest.writeDouble(amount);
        dest.writeString(status);
        dest.writeDouble(approvalAmount);
        dest.writeString(approvalRemark);
        dest.writeString(approvalByUserId);
        // A boolean goes out as an int, 1 for true and 0 for false, and is read back as "nonzero
        // is true".
        dest.writeInt(isExpanded ? 1 : 0);
        dest.writeDouble(totalAmount);
        dest.writeDouble(totalPendingAmt);
        dest.writeDouble(totalApprovedAmt);
        dest.writeDouble(totalRejectedAmt);
        dest.writeInt(defaultSLHeight);
        dest.writeInt(afterExpandSLHeight);
        dest.writeString(itemTheme);
        dest.writeString(yearMonth);
        dest.writeString(displayYearMonth);
        dest.writeDouble(creditAmount);
        dest.writeDouble(debitAmount);
        dest.writeDouble(openingBalance);
        dest.writeDouble(closingBalance);
        dest.writeString(actionCreditDebit);
        // The list is written inline: first its size, then each element's full field sequence,
        // with no marker between them. For example, two nested records with empty lists of their
        // own write 2, then record one ending in its size 0 and totalRequestAmount, then record
        // two. The reader relies on the count to know where the list stops.
        java.util.List<ExpenseRecord> list = transactionList;
        dest.writeInt(list.size());
        for (ExpenseRecord item : list) {
            // The same flags are passed down to each nested record.
            item.writeToParcel(dest, flags);
        }
        // type is written after the list, so the reader must consume the entire nested tree before
        // it reaches this value.
        dest.writeString(type);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userMobile);
        dest.writeString(userEmail);
        dest.writeString(fromUserId);
        dest.writeString(fromUserName);
        dest.writeString(fromUserProfileImageUrl);
        dest.writeString(toUserId);
        dest.writeString(toUserName);
        dest.writeString(toUserProfileImageUrl);
        dest.writeString(approvalByUserName);
        dest.writeString(approvalByUserProfileImageUrl);
        // The final value of a record. Inside a list, the next nested record's expenseId or the
        // parent's type follows right after it.
        dest.writeDouble(totalRequestAmount);
    }

    /**
     * Rebuilds a record from a parcel produced by writeToParcel, reading in the same order and
     * then calling the 54-argument constructor. No mask defaults are applied here.
     */
    public static final Creator<ExpenseRecord> CREATOR = new Creator<ExpenseRecord>() {
        @Override
        public ExpenseRecord createFromParcel(Parcel parcel) {
            // Each local is read at the same position writeToParcel wrote it. The reads must
            // happen in this exact sequence because a Parcel is read by advancing through it.
            String expenseId = parcel.readString();
            String expenseDate = parcel.readString();
            String expenseDisplayDate = parcel.readString();
            String pettyCashId = parcel.readString();
            String pettyCashDate = parcel.readString();
            String paymentType = parcel.readString();
            String bankId = parcel.readString();
            String bankName = parcel.readString();
            String accountType = parcel.readString();
            String accountNo = parcel.readString();
            String projectTypeId = parcel.readString();
            String projectTypeName = parcel.readString();
            String expenseTypeId = parcel.readString();
            String expenseTypeName = parcel.readString();
            String taxTypeId = parcel.readString();
            String taxTypeName = parcel.readString();
            String remark = parcel.readString();
            String expenseAttachmentUrl = parcel.readString();
            String pettyCashAttachmentUrl = parcel.readString();
            double amount = parcel.readDouble();
            String status = parcel.readString();
            double approvalAmount = parcel.readDouble();
            String approvalRemark = parcel.readString();
            String approvalByUserId = parcel.readString();
            // Any nonzero int counts as true; writeToParcel only ever writes 1 or 0.
            boolean isExpanded = parcel.readInt() != 0;
            double totalAmount = parcel.readDouble();
            double totalPendingAmt = parcel.readDouble();
            double totalApprovedAmt = parcel.readDouble();
            double totalRejectedAmt = parcel.readDouble();
            int defaultSLHeight = parcel.readInt();
            int afterExpandSLHeight = parcel.readInt();
            String itemTheme = parcel.readString();
            String yearMonth = parcel.readString();
            String displayYearMonth = parcel.readString();
            double creditAmount = parcel.readDouble();
            double debitAmount = parcel.readDouble();
            double openingBalance = parcel.readDouble();
            double closingBalance = parcel.readDouble();
            String actionCreditDebit = parcel.readString();
            // The count written before the list entries; it also sets the initial capacity of the
            // new ArrayList.
            int listSize = parcel.readInt();
            java.util.ArrayList<ExpenseRecord> transactionList = new java.util.ArrayList<>(listSize);
            // Counts down from listSize to 1, so for a size of 3 it reads three records, and for a
            // size of 0 it reads none and leaves the list empty.
            for (int i = listSize; i != 0; i--) {
                // Calls this same CREATOR recursively. Each nested record's own list is read
                // completely before the next sibling's fields begin.
                transactionList.add(ExpenseRecord.CREATOR.createFromParcel(parcel));
            }
            String type = parcel.readString();
            String userId = parcel.readString();
            String userName = parcel.readString();
            String userMobile = parcel.readString();
            String userEmail = parcel.readString();
            String fromUserId = parcel.readString();
            String fromUserName = parcel.readString();
            String fromUserProfileImageUrl = parcel.readString();
            String toUserId = parcel.readString();
            String toUserName = parcel.readString();
            String toUserProfileImageUrl = parcel.readString();
            String approvalByUserName = parcel.readString();
            String approvalByUserProfileImageUrl = parcel.readString();
            double totalRequestAmount = parcel.readDouble();
            // Uses the 54-argument constructor, so values read from the parcel are stored as they
            // are. requestId is never set, so after a round trip it is null whatever it was
            // before.
            return new ExpenseRecord(
                    expenseId, expenseDate, expenseDisplayDate, pettyCashId, pettyCashDate,
                    paymentType, bankId, bankName, accountType, accountNo,
                    projectTypeId, projectTypeName, expenseTypeId, expenseTypeName,
                    taxTypeId, taxTypeName, remark, expenseAttachmentUrl, pettyCashAttachmentUrl,
                    amount, status, approvalAmount, approvalRemark, approvalByUserId,
                    isExpanded, totalAmount, totalPendingAmt, totalApprovedAmt, totalRejectedAmt,
                    defaultSLHeight, afterExpandSLHeight, itemTheme, yearMonth, displayYearMonth,
                    creditAmount, debitAmount, openingBalance, closingBalance, actionCreditDebit,
                    transactionList, type, userId, userName, userMobile,
                    userEmail, fromUserId, fromUserName, fromUserProfileImageUrl, toUserId,
                    toUserName, toUserProfileImageUrl, approvalByUserName, approvalByUserProfileImageUrl,
                    totalRequestAmount
            );
        }

        // Part of the Parcelable.Creator contract. It returns an array of the requested length
        // with every element null.
        @Override
        public ExpenseRecord[] newArray(int size) {
            return new ExpenseRecord[size];
        }
    };
}
