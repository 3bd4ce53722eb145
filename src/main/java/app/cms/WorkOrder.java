/*
 * Holds one work order as public, mutable string fields plus a list of AssignedUsers, with equals,
 * hashCode and toString built from every field. A plain constructor stores its sixteen arguments
 * as given. A second constructor takes an extra bit mask, replaces each flagged argument with a
 * default and hands the result to the plain one. The no-argument constructor passes a mask with
 * all sixteen bits set, so every field of such an instance starts non-null.
 */
package app.cms;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import app.dpr2.AssignedUsers;

public final class WorkOrder {
    /**
     * Ids and amounts are strings; when defaulted, woId, woAmount and typeOfOrderId become "0" and
     * the other strings become "".
     */
    public String woId, woName, woNo, woDate, woDisplayDate, woAmount;
    public String woCommencementDate, woCommencementDisplayDate, woCompletionDate, woCompletionDisplayDate;
    public String woVendorCode, woCompletion, typeOfOrderId, typeOfOrderName, woAttachmentUrl;
    /**
     * The constructor stores the caller's list itself, so the caller and this work order share it,
     * and changes to it change this object's equality and hash.
     */
    public ArrayList<AssignedUsers> assignUserList;

    public WorkOrder() {
        // 65535 is 0xFFFF, which sets bits 0 through 15, one for each of the sixteen parameters,
        // so every null is replaced by its default and assignUserList becomes a new empty list.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535);
    }

    /**
     * Stores each argument exactly as given with no defaults, so nulls passed here stay null and
     * will make hashCode throw.
     */
    public WorkOrder(String woId, String woName, String woNo, String woDate, String woDisplayDate, String woAmount, String woCommencementDate, String woCommencementDisplayDate, String woCompletionDate, String woCompletionDisplayDate, String woVendorCode, String woCompletion, String typeOfOrderId, String typeOfOrderName, String woAttachmentUrl, ArrayList<AssignedUsers> assignUserList) {
        this.woId = woId;
        this.woName = woName;
        this.woNo = woNo;
        this.woDate = woDate;
        this.woDisplayDate = woDisplayDate;
        this.woAmount = woAmount;
        this.woCommencementDate = woCommencementDate;
        this.woCommencementDisplayDate = woCommencementDisplayDate;
        this.woCompletionDate = woCompletionDate;
        this.woCompletionDisplayDate = woCompletionDisplayDate;
        this.woVendorCode = woVendorCode;
        this.woCompletion = woCompletion;
        this.typeOfOrderId = typeOfOrderId;
        this.typeOfOrderName = typeOfOrderName;
        this.woAttachmentUrl = woAttachmentUrl;
        this.assignUserList = assignUserList;
    }

    // Each set bit of mask replaces the matching parameter with its default value.
    public WorkOrder(String woId, String woName, String woNo, String woDate, String woDisplayDate, String woAmount, String woCommencementDate, String woCommencementDisplayDate, String woCompletionDate, String woCompletionDisplayDate, String woVendorCode, String woCompletion, String typeOfOrderId, String typeOfOrderName, String woAttachmentUrl, ArrayList<AssignedUsers> assignUserList, int mask) {
        // The defaults are worked out inside the argument list because the call to this(...) must
        // come first in a Java constructor. Bit k maps to parameter k+1; for example woAmount is
        // the sixth parameter, so 0x20 turns it into "0".
        this((mask & 0x1) != 0 ? "0" : woId, (mask & 0x2) != 0 ? "" : woName, (mask & 0x4) != 0 ? "" : woNo,
                (mask & 0x8) != 0 ? "" : woDate, (mask & 0x10) != 0 ? "" : woDisplayDate,
                (mask & 0x20) != 0 ? "0" : woAmount, (mask & 0x40) != 0 ? "" : woCommencementDate,
                (mask & 0x80) != 0 ? "" : woCommencementDisplayDate, (mask & 0x100) != 0 ? "" : woCompletionDate,
                (mask & 0x200) != 0 ? "" : woCompletionDisplayDate, (mask & 0x400) != 0 ? "" : woVendorCode,
                (mask & 0x800) != 0 ? "" : woCompletion, (mask & 0x1000) != 0 ? "0" : typeOfOrderId,
                (mask & 0x2000) != 0 ? "" : typeOfOrderName, (mask & 0x4000) != 0 ? "" : woAttachmentUrl,
                (mask & 0x8000) != 0 ? new ArrayList<>() : assignUserList);
    }

    /**
     * Compares the sixteen fields in declared order and returns false at the first difference.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WorkOrder)) return false;
        WorkOrder workOrder = (WorkOrder)obj;
        // Intrinsics.areEqual is null-safe, so this comparison also works on instances made by the
        // plain constructor with nulls.
        if (!Intrinsics.areEqual(this.woId, workOrder.woId)) return false;
        if (!Intrinsics.areEqual(this.woName, workOrder.woName)) return false;
        if (!Intrinsics.areEqual(this.woNo, workOrder.woNo)) return false;
        if (!Intrinsics.areEqual(this.woDate, workOrder.woDate)) return false;
        if (!Intrinsics.areEqual(this.woDisplayDate, workOrder.woDisplayDate)) return false;
        if (!Intrinsics.areEqual(this.woAmount, workOrder.woAmount)) return false;
        if (!Intrinsics.areEqual(this.woCommencementDate, workOrder.woCommencementDate)) return false;
        if (!Intrinsics.areEqual(this.woCommencementDisplayDate, workOrder.woCommencementDisplayDate)) return false;
        if (!Intrinsics.areEqual(this.woCompletionDate, workOrder.woCompletionDate)) return false;
        if (!Intrinsics.areEqual(this.woCompletionDisplayDate, workOrder.woCompletionDisplayDate)) return false;
        if (!Intrinsics.areEqual(this.woVendorCode, workOrder.woVendorCode)) return false;
        if (!Intrinsics.areEqual(this.woCompletion, workOrder.woCompletion)) return false;
        if (!Intrinsics.areEqual(this.typeOfOrderId, workOrder.typeOfOrderId)) return false;
        if (!Intrinsics.areEqual(this.typeOfOrderName, workOrder.typeOfOrderName)) return false;
        if (!Intrinsics.areEqual(this.woAttachmentUrl, workOrder.woAttachmentUrl)) return false;
        // ArrayList equality compares the assigned-user entries pair by pair, in order.
        if (!Intrinsics.areEqual(this.assignUserList, workOrder.assignUserList)) return false;
        return true;
    }

    /**
     * Uses the same fields and order as equals, so equal work orders hash alike.
     */
    @Override
    public int hashCode() {
        // Each field is dereferenced without a null check, so every field must be non-null; the
        // no-argument constructor meets this. For a default instance the first step gives
        // "0".hashCode() * 31 = 48*31 = 1488.
        int n2 = this.woId.hashCode() * 31;
        n2 = (n2 + this.woName.hashCode()) * 31;
        n2 = (n2 + this.woNo.hashCode()) * 31;
        n2 = (n2 + this.woDate.hashCode()) * 31;
        n2 = (n2 + this.woDisplayDate.hashCode()) * 31;
        n2 = (n2 + this.woAmount.hashCode()) * 31;
        n2 = (n2 + this.woCommencementDate.hashCode()) * 31;
        n2 = (n2 + this.woCommencementDisplayDate.hashCode()) * 31;
        n2 = (n2 + this.woCompletionDate.hashCode()) * 31;
        n2 = (n2 + this.woCompletionDisplayDate.hashCode()) * 31;
        n2 = (n2 + this.woVendorCode.hashCode()) * 31;
        n2 = (n2 + this.woCompletion.hashCode()) * 31;
        n2 = (n2 + this.typeOfOrderId.hashCode()) * 31;
        n2 = (n2 + this.typeOfOrderName.hashCode()) * 31;
        n2 = (n2 + this.woAttachmentUrl.hashCode()) * 31;
        // The list's hash comes last with no final multiply, and it combines the hash of each
        // assigned-user entry in order.
        return n2 + this.assignUserList.hashCode();
    }

    /**
     * Writes every field in declared order, as WorkOrder(name=value, ...), and shows a null field
     * as "null".
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("WorkOrder(woId=");
        stringBuilder.append(this.woId);
        stringBuilder.append(", woName=");
        stringBuilder.append(this.woName);
        stringBuilder.append(", woNo=");
        stringBuilder.append(this.woNo);
        stringBuilder.append(", woDate=");
        stringBuilder.append(this.woDate);
        stringBuilder.append(", woDisplayDate=");
        stringBuilder.append(this.woDisplayDate);
        stringBuilder.append(", woAmount=");
        stringBuilder.append(this.woAmount);
        stringBuilder.append(", woCommencementDate=");
        stringBuilder.append(this.woCommencementDate);
        stringBuilder.append(", woCommencementDisplayDate=");
        stringBuilder.append(this.woCommencementDisplayDate);
        stringBuilder.append(", woCompletionDate=");
        stringBuilder.append(this.woCompletionDate);
        stringBuilder.append(", woCompletionDisplayDate=");
        stringBuilder.append(this.woCompletionDisplayDate);
        stringBuilder.append(", woVendorCode=");
        stringBuilder.append(this.woVendorCode);
        stringBuilder.append(", woCompletion=");
        stringBuilder.append(this.woCompletion);
        stringBuilder.append(", typeOfOrderId=");
        stringBuilder.append(this.typeOfOrderId);
        stringBuilder.append(", typeOfOrderName=");
        stringBuilder.append(this.typeOfOrderName);
        stringBuilder.append(", woAttachmentUrl=");
        stringBuilder.append(this.woAttachmentUrl);
        stringBuilder.append(", assignUserList=");
        // The list's own toString prints each assigned-user entry inside brackets.
        stringBuilder.append(this.assignUserList);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
