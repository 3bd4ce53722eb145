/*
 * Holds one tender record as public, mutable string fields plus a list of its WorkOrder entries
 * and a boolean flag, with equals, hashCode and toString built from every field. The long
 * constructor takes one argument per field followed by two bit masks, and each set bit swaps the
 * matching argument for a default before the fields are stored. The no-argument constructor calls
 * it with every bit set, so a tender made that way has no null fields. equals and hashCode walk
 * the fields in the same declared order and descend into the work-order list, so two tenders match
 * only when their WorkOrder lists match element by element.
 */
package app.cms;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class Tender {
    /**
     * Ids, amounts, counts and the percentage are kept as strings like the text fields; when
     * defaulted, ids, amounts, the percentage and the counts become "0" and the rest become "".
     */
    public String tenderId, clientId, clientName, locationName, tenderName, tenderShortName;
    public String tenderNo, tenderDownloadStartDate, tenderDownloadStartDisplayDate, tenderDownloadTime, tenderDownloadDisplayTime;
    public String tenderOpeningDate, tenderOpeningDisplayDate, tenderOpeningTime, tenderOpeningDisplayTime;
    public String tenderClosingDate, tenderClosingDisplayDate, tenderClosingTime, tenderClosingDisplayTime;
    /**
     * mEMDAmount, mSDISDId and mSDISDAmount keep their names as written; equals, hashCode and
     * toString refer to them by these exact names.
     */
    public String tenderCompletionPeriod, tenderCompletionPeriodBy, tenderAmount, mEMDAmount, mSDISDId, mSDISDAmount, status, otherStatus;
    public String tenderPercentage;
    public String tenderNITAttachmentUrl, tenderBOQAttachmentUrl, totalQueryQuestions, totalQueryAnswers, totalInvoice, totalInvoiceAmount;
    /**
     * The constructor stores the caller's list itself rather than a copy, so later changes through
     * either reference show up in both places and change this tender's equality and hash.
     */
    public ArrayList<WorkOrder> workOrderList;
    /**
     * This flag takes part in equals and hashCode, so two tenders with identical data compare
     * unequal when only this flag differs.
     */
    public boolean expandDetails;

    // Each set bit of mask and extraMask replaces the matching parameter with its default value.
    public Tender(String tenderId, String clientId, String clientName, String locationName, String tenderName, String tenderShortName, String tenderNo, String tenderDownloadStartDate, String tenderDownloadStartDisplayDate, String tenderDownloadTime, String tenderDownloadDisplayTime, String tenderOpeningDate, String tenderOpeningDisplayDate, String tenderOpeningTime, String tenderOpeningDisplayTime, String tenderClosingDate, String tenderClosingDisplayDate, String tenderClosingTime, String tenderClosingDisplayTime, String tenderCompletionPeriod, String tenderCompletionPeriodBy, String tenderAmount, String mEMDAmount, String mSDISDId, String mSDISDAmount, String status, String otherStatus, String tenderPercentange, String tenderNITAttachmentUrl, String tenderBOQAttachmentUrl, String totalQueryQuestions, String totalQueryAnswers, String totalInvoice, String totalInvoiceAmount, ArrayList<WorkOrder> workOrderList, boolean expandDetails, int mask, int extraMask) {
        // The defaults overwrite the parameters before any field is stored, so every mask check
        // must stay ahead of the assignments that follow. Bit k stands for parameter k+1 in
        // declaration order; for example tenderAmount is the 22nd parameter, so it uses bit 21,
        // which is 0x200000.
        if ((mask & 0x1) != 0) tenderId = "0";
        if ((mask & 0x2) != 0) clientId = "0";
        if ((mask & 0x4) != 0) clientName = "";
        if ((mask & 0x8) != 0) locationName = "";
        if ((mask & 0x10) != 0) tenderName = "";
        if ((mask & 0x20) != 0) tenderShortName = "";
        if ((mask & 0x40) != 0) tenderNo = "";
        if ((mask & 0x80) != 0) tenderDownloadStartDate = "";
        if ((mask & 0x100) != 0) tenderDownloadStartDisplayDate = "";
        if ((mask & 0x200) != 0) tenderDownloadTime = "";
        if ((mask & 0x400) != 0) tenderDownloadDisplayTime = "";
        if ((mask & 0x800) != 0) tenderOpeningDate = "";
        if ((mask & 0x1000) != 0) tenderOpeningDisplayDate = "";
        if ((mask & 0x2000) != 0) tenderOpeningTime = "";
        if ((mask & 0x4000) != 0) tenderOpeningDisplayTime = "";
        if ((mask & 0x8000) != 0) tenderClosingDate = "";
        if ((mask & 0x10000) != 0) tenderClosingDisplayDate = "";
        if ((mask & 0x20000) != 0) tenderClosingTime = "";
        if ((mask & 0x40000) != 0) tenderClosingDisplayTime = "";
        if ((mask & 0x80000) != 0) tenderCompletionPeriod = "";
        if ((mask & 0x100000) != 0) tenderCompletionPeriodBy = "";
        // From here the amount and id slots default to "0" rather than "", so a defaulted
        // tenderAmount reads as "0".
        if ((mask & 0x200000) != 0) tenderAmount = "0";
        if ((mask & 0x400000) != 0) mEMDAmount = "0";
        if ((mask & 0x800000) != 0) mSDISDId = "0";
        if ((mask & 0x1000000) != 0) mSDISDAmount = "0";
        if ((mask & 0x2000000) != 0) status = "";
        if ((mask & 0x4000000) != 0) otherStatus = "";
        // The parameter is spelled tenderPercentange, and it is stored in the field
        // tenderPercentage further down.
        if ((mask & 0x8000000) != 0) tenderPercentange = "0";
        if ((mask & 0x10000000) != 0) tenderNITAttachmentUrl = "";
        if ((mask & 0x20000000) != 0) tenderBOQAttachmentUrl = "";
        if ((mask & 0x40000000) != 0) totalQueryQuestions = "0";
        // 0x80000000 is the int sign bit, so any negative mask, -1 included, defaults
        // totalQueryAnswers; the 32 bits of mask cover the first 32 parameters exactly.
        if ((mask & 0x80000000) != 0) totalQueryAnswers = "0";
        // extraMask starts again at bit 0 for the four parameters that do not fit in mask:
        // totalInvoice, totalInvoiceAmount, workOrderList and expandDetails.
        if ((extraMask & 0x1) != 0) totalInvoice = "0";
        if ((extraMask & 0x2) != 0) totalInvoiceAmount = "0";
        // A new list is made for each defaulted tender, so two default instances never share one
        // work-order list.
        if ((extraMask & 0x4) != 0) workOrderList = new ArrayList<>();
        // Forces the flag to false whatever the caller passed.
        if ((extraMask & 0x8) != 0) expandDetails = false;
        // From here each field takes the parameter value, which is either the caller's argument or
        // the default substituted above. A null that is passed without its bit set stays null.
        this.tenderId = tenderId;
        this.clientId = clientId;
        this.clientName = clientName;
        this.locationName = locationName;
        this.tenderName = tenderName;
        this.tenderShortName = tenderShortName;
        this.tenderNo = tenderNo;
        this.tenderDownloadStartDate = tenderDownloadStartDate;
        this.tenderDownloadStartDisplayDate = tenderDownloadStartDisplayDate;
        this.tenderDownloadTime = tenderDownloadTime;
        this.tenderDownloadDisplayTime = tenderDownloadDisplayTime;
        this.tenderOpeningDate = tenderOpeningDate;
        this.tenderOpeningDisplayDate = tenderOpeningDisplayDate;
        this.tenderOpeningTime = tenderOpeningTime;
        this.tenderOpeningDisplayTime = tenderOpeningDisplayTime;
        this.tenderClosingDate = tenderClosingDate;
        this.tenderClosingDisplayDate = tenderClosingDisplayDate;
        this.tenderClosingTime = tenderClosingTime;
        this.tenderClosingDisplayTime = tenderClosingDisplayTime;
        this.tenderCompletionPeriod = tenderCompletionPeriod;
        this.tenderCompletionPeriodBy = tenderCompletionPeriodBy;
        this.tenderAmount = tenderAmount;
        this.mEMDAmount = mEMDAmount;
        this.mSDISDId = mSDISDId;
        this.mSDISDAmount = mSDISDAmount;
        this.status = status;
        this.otherStatus = otherStatus;
        // The misspelled parameter feeds the correctly spelled field; any rename must keep this
        // pairing.
        this.tenderPercentage = tenderPercentange;
        this.tenderNITAttachmentUrl = tenderNITAttachmentUrl;
        this.tenderBOQAttachmentUrl = tenderBOQAttachmentUrl;
        this.totalQueryQuestions = totalQueryQuestions;
        this.totalQueryAnswers = totalQueryAnswers;
        this.totalInvoice = totalInvoice;
        this.totalInvoiceAmount = totalInvoiceAmount;
        this.workOrderList = workOrderList;
        this.expandDetails = expandDetails;
    }

    /**
     * Creates a tender with every field at its default.
     */
    public Tender() {
        // mask -1 has all 32 bits set and extraMask 15 is 0b1111, so every null and false argument
        // is replaced: ids and amounts become "0", text becomes "", and workOrderList becomes a
        // new empty list.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, -1, 15);
    }

    /**
     * Compares all 36 fields, stopping at the first difference.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof also rejects null, so equals(null) returns false here.
        if (!(obj instanceof Tender)) return false;
        Tender tender = (Tender)obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so unlike
        // hashCode this method works on tenders whose fields are null.
        if (!Intrinsics.areEqual(this.tenderId, tender.tenderId)) return false;
        if (!Intrinsics.areEqual(this.clientId, tender.clientId)) return false;
        if (!Intrinsics.areEqual(this.clientName, tender.clientName)) return false;
        if (!Intrinsics.areEqual(this.locationName, tender.locationName)) return false;
        if (!Intrinsics.areEqual(this.tenderName, tender.tenderName)) return false;
        if (!Intrinsics.areEqual(this.tenderShortName, tender.tenderShortName)) return false;
        if (!Intrinsics.areEqual(this.tenderNo, tender.tenderNo)) return false;
        if (!Intrinsics.areEqual(this.tenderDownloadStartDate, tender.tenderDownloadStartDate)) return false;
        if (!Intrinsics.areEqual(this.tenderDownloadStartDisplayDate, tender.tenderDownloadStartDisplayDate)) return false;
        if (!Intrinsics.areEqual(this.tenderDownloadTime, tender.tenderDownloadTime)) return false;
        if (!Intrinsics.areEqual(this.tenderDownloadDisplayTime, tender.tenderDownloadDisplayTime)) return false;
        if (!Intrinsics.areEqual(this.tenderOpeningDate, tender.tenderOpeningDate)) return false;
        if (!Intrinsics.areEqual(this.tenderOpeningDisplayDate, tender.tenderOpeningDisplayDate)) return false;
        if (!Intrinsics.areEqual(this.tenderOpeningTime, tender.tenderOpeningTime)) return false;
        if (!Intrinsics.areEqual(this.tenderOpeningDisplayTime, tender.tenderOpeningDisplayTime)) return false;
        if (!Intrinsics.areEqual(this.tenderClosingDate, tender.tenderClosingDate)) return false;
        if (!Intrinsics.areEqual(this.tenderClosingDisplayDate, tender.tenderClosingDisplayDate)) return false;
        if (!Intrinsics.areEqual(this.tenderClosingTime, tender.tenderClosingTime)) return false;
        if (!Intrinsics.areEqual(this.tenderClosingDisplayTime, tender.tenderClosingDisplayTime)) return false;
        if (!Intrinsics.areEqual(this.tenderCompletionPeriod, tender.tenderCompletionPeriod)) return false;
        if (!Intrinsics.areEqual(this.tenderCompletionPeriodBy, tender.tenderCompletionPeriodBy)) return false;
        if (!Intrinsics.areEqual(this.tenderAmount, tender.tenderAmount)) return false;
        if (!Intrinsics.areEqual(this.mEMDAmount, tender.mEMDAmount)) return false;
        if (!Intrinsics.areEqual(this.mSDISDId, tender.mSDISDId)) return false;
        if (!Intrinsics.areEqual(this.mSDISDAmount, tender.mSDISDAmount)) return false;
        if (!Intrinsics.areEqual(this.status, tender.status)) return false;
        if (!Intrinsics.areEqual(this.otherStatus, tender.otherStatus)) return false;
        if (!Intrinsics.areEqual(this.tenderPercentage, tender.tenderPercentage)) return false;
        if (!Intrinsics.areEqual(this.tenderNITAttachmentUrl, tender.tenderNITAttachmentUrl)) return false;
        if (!Intrinsics.areEqual(this.tenderBOQAttachmentUrl, tender.tenderBOQAttachmentUrl)) return false;
        if (!Intrinsics.areEqual(this.totalQueryQuestions, tender.totalQueryQuestions)) return false;
        if (!Intrinsics.areEqual(this.totalQueryAnswers, tender.totalQueryAnswers)) return false;
        if (!Intrinsics.areEqual(this.totalInvoice, tender.totalInvoice)) return false;
        if (!Intrinsics.areEqual(this.totalInvoiceAmount, tender.totalInvoiceAmount)) return false;
        // ArrayList equality compares size and then each pair of elements in order with
        // WorkOrder.equals, so the same work orders in a different order make the tenders unequal.
        if (!Intrinsics.areEqual(this.workOrderList, tender.workOrderList)) return false;
        // The boolean is compared directly because it is a primitive.
        if (this.expandDetails != tender.expandDetails) return false;
        return true;
    }

    /**
     * Mixes the fields in the same order that equals checks them, so equal tenders give equal
     * hashes.
     */
    @Override
    public int hashCode() {
        // Every field is dereferenced with no null check, so each one must be non-null; the
        // no-argument constructor meets this because it defaults all of them. Worked start for a
        // default tender: "0".hashCode() is 48, so n2 is 48*31 = 1488, and after clientId "0" it
        // is (1488+48)*31 = 47616.
        int n2 = this.tenderId.hashCode() * 31;
        n2 = (n2 + this.clientId.hashCode()) * 31;
        n2 = (n2 + this.clientName.hashCode()) * 31;
        n2 = (n2 + this.locationName.hashCode()) * 31;
        n2 = (n2 + this.tenderName.hashCode()) * 31;
        n2 = (n2 + this.tenderShortName.hashCode()) * 31;
        n2 = (n2 + this.tenderNo.hashCode()) * 31;
        n2 = (n2 + this.tenderDownloadStartDate.hashCode()) * 31;
        n2 = (n2 + this.tenderDownloadStartDisplayDate.hashCode()) * 31;
        n2 = (n2 + this.tenderDownloadTime.hashCode()) * 31;
        n2 = (n2 + this.tenderDownloadDisplayTime.hashCode()) * 31;
        n2 = (n2 + this.tenderOpeningDate.hashCode()) * 31;
        n2 = (n2 + this.tenderOpeningDisplayDate.hashCode()) * 31;
        n2 = (n2 + this.tenderOpeningTime.hashCode()) * 31;
        n2 = (n2 + this.tenderOpeningDisplayTime.hashCode()) * 31;
        n2 = (n2 + this.tenderClosingDate.hashCode()) * 31;
        n2 = (n2 + this.tenderClosingDisplayDate.hashCode()) * 31;
        n2 = (n2 + this.tenderClosingTime.hashCode()) * 31;
        n2 = (n2 + this.tenderClosingDisplayTime.hashCode()) * 31;
        n2 = (n2 + this.tenderCompletionPeriod.hashCode()) * 31;
        n2 = (n2 + this.tenderCompletionPeriodBy.hashCode()) * 31;
        // Amounts are hashed as their strings, so "0" and "0.00" hash differently, just as equals
        // tells them apart.
        n2 = (n2 + this.tenderAmount.hashCode()) * 31;
        n2 = (n2 + this.mEMDAmount.hashCode()) * 31;
        n2 = (n2 + this.mSDISDId.hashCode()) * 31;
        n2 = (n2 + this.mSDISDAmount.hashCode()) * 31;
        n2 = (n2 + this.status.hashCode()) * 31;
        n2 = (n2 + this.otherStatus.hashCode()) * 31;
        n2 = (n2 + this.tenderPercentage.hashCode()) * 31;
        n2 = (n2 + this.tenderNITAttachmentUrl.hashCode()) * 31;
        n2 = (n2 + this.tenderBOQAttachmentUrl.hashCode()) * 31;
        n2 = (n2 + this.totalQueryQuestions.hashCode()) * 31;
        n2 = (n2 + this.totalQueryAnswers.hashCode()) * 31;
        n2 = (n2 + this.totalInvoice.hashCode()) * 31;
        n2 = (n2 + this.totalInvoiceAmount.hashCode()) * 31;
        // The list hash combines the hash of each WorkOrder in order, so this also requires that
        // each contained work order has non-null fields.
        n2 = (n2 + this.workOrderList.hashCode()) * 31;
        // The flag adds 1 or 0 without a final multiply by 31; the int arithmetic wraps on
        // overflow, which is harmless for a hash.
        return n2 + (this.expandDetails ? 1 : 0);
    }

    /**
     * Writes every field in declared order, as Tender(name=value, ...).
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Tender(tenderId=");
        // StringBuilder writes a null field as the text "null", so this method runs even on
        // tenders whose fields were never defaulted.
        stringBuilder.append(this.tenderId);
        stringBuilder.append(", clientId=");
        stringBuilder.append(this.clientId);
        stringBuilder.append(", clientName=");
        stringBuilder.append(this.clientName);
        stringBuilder.append(", locationName=");
        stringBuilder.append(this.locationName);
        stringBuilder.append(", tenderName=");
        stringBuilder.append(this.tenderName);
        stringBuilder.append(", tenderShortName=");
        stringBuilder.append(this.tenderShortName);
        stringBuilder.append(", tenderNo=");
        stringBuilder.append(this.tenderNo);
        stringBuilder.append(", tenderDownloadStartDate=");
        stringBuilder.append(this.tenderDownloadStartDate);
        stringBuilder.append(", tenderDownloadStartDisplayDate=");
        stringBuilder.append(this.tenderDownloadStartDisplayDate);
        stringBuilder.append(", tenderDownloadTime=");
        stringBuilder.append(this.tenderDownloadTime);
        stringBuilder.append(", tenderDownloadDisplayTime=");
        stringBuilder.append(this.tenderDownloadDisplayTime);
        stringBuilder.append(", tenderOpeningDate=");
        stringBuilder.append(this.tenderOpeningDate);
        stringBuilder.append(", tenderOpeningDisplayDate=");
        stringBuilder.append(this.tenderOpeningDisplayDate);
        stringBuilder.append(", tenderOpeningTime=");
        stringBuilder.append(this.tenderOpeningTime);
        stringBuilder.append(", tenderOpeningDisplayTime=");
        stringBuilder.append(this.tenderOpeningDisplayTime);
        stringBuilder.append(", tenderClosingDate=");
        stringBuilder.append(this.tenderClosingDate);
        stringBuilder.append(", tenderClosingDisplayDate=");
        stringBuilder.append(this.tenderClosingDisplayDate);
        stringBuilder.append(", tenderClosingTime=");
        stringBuilder.append(this.tenderClosingTime);
        stringBuilder.append(", tenderClosingDisplayTime=");
        stringBuilder.append(this.tenderClosingDisplayTime);
        stringBuilder.append(", tenderCompletionPeriod=");
        stringBuilder.append(this.tenderCompletionPeriod);
        stringBuilder.append(", tenderCompletionPeriodBy=");
        stringBuilder.append(this.tenderCompletionPeriodBy);
        stringBuilder.append(", tenderAmount=");
        stringBuilder.append(this.tenderAmount);
        stringBuilder.append(", mEMDAmount=");
        stringBuilder.append(this.mEMDAmount);
        stringBuilder.append(", mSDISDId=");
        stringBuilder.append(this.mSDISDId);
        stringBuilder.append(", mSDISDAmount=");
        stringBuilder.append(this.mSDISDAmount);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", otherStatus=");
        stringBuilder.append(this.otherStatus);
        // The label reads tenderPercentange, following the constructor parameter rather than the
        // field name, so anything that reads this text must expect that spelling.
        stringBuilder.append(", tenderPercentange=");
        stringBuilder.append(this.tenderPercentage);
        stringBuilder.append(", tenderNITAttachmentUrl=");
        stringBuilder.append(this.tenderNITAttachmentUrl);
        stringBuilder.append(", tenderBOQAttachmentUrl=");
        stringBuilder.append(this.tenderBOQAttachmentUrl);
        stringBuilder.append(", totalQueryQuestions=");
        stringBuilder.append(this.totalQueryQuestions);
        stringBuilder.append(", totalQueryAnswers=");
        stringBuilder.append(this.totalQueryAnswers);
        stringBuilder.append(", totalInvoice=");
        stringBuilder.append(this.totalInvoice);
        stringBuilder.append(", totalInvoiceAmount=");
        stringBuilder.append(this.totalInvoiceAmount);
        stringBuilder.append(", workOrderList=");
        // The list's own toString runs WorkOrder.toString on each element, so the work orders
        // appear nested inside the brackets.
        stringBuilder.append(this.workOrderList);
        stringBuilder.append(", expandDetails=");
        stringBuilder.append(this.expandDetails);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
