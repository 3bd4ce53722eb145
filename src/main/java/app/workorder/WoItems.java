/*
 * Carries one work order, or one follow-up log entry of it, as Android Parcelable data: plain
 * strings, lists of assigned users, documents and goods, and a list of earlier follow-ups that are
 * themselves WoItems. The masked constructor swaps chosen arguments for defaults and then calls
 * the main constructor, which checks all 36 values for null and stores them. equals, hashCode,
 * toString and writeToParcel each walk the same 36 fields in the same order, and the nested
 * creator reads them back in that order. Two more fields are derived in the main constructor and
 * take no part in comparison or parcelling.
 */
package app.workorder;

import android.os.Parcel;
import android.os.Parcelable;

import app.dpr2.AssignedUsers;
import app.quotation2.ParcelItemAccumulator;
import app.quotation2.ParcelListWriter;
import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

import java.util.ArrayList;
import java.util.Iterator;

public final class WoItems implements Parcelable {

    public String woId;

    public String prefix;

    public String actionTypeRalvaZa;

    public String actionTypeProductionUser;

    public String actionType;

    public String woNo;

    public String woDate;

    public String woDisplayDate;

    public String woDueDate;

    public String woDisplayDueDate;

    public String woShortName;

    public String clientId;

    public String clientName;

    public String desc;

    public String poNo;

    public String remark;

    public String status;

    public String woAttachmentUrl;

    public String woAttachmentPDFUrl;

    /**
     * Parcelled as a count followed by each AssignedUsers writing itself, so that type's own
     * parcel format decides how these bytes are laid out.
     */
    public ArrayList<AssignedUsers> assignedUsers;

    public ArrayList<DocumentsItem> documents;

    /**
     * items and finishedGoodsItems share an element type but are separate lists, each parcelled
     * and compared on its own.
     */
    public ArrayList<FinishedGoodsItems> items;

    public ArrayList<FinishedGoodsItems> finishedGoodsItems;

    /**
     * The only final field, so it can be set solely through a constructor; every other field can
     * be reassigned by any caller.
     */
    public final String followupId;

    public String workOrderName;

    public String userId;

    public String userName;

    public String followupDate;

    public String followupDisplayDate;

    public String followupDisplayTime;

    public String sysNotes;

    public String followUpAttachmentUrl;

    public String logDate;

    public String logDisplayDate;

    public String prevFollowupId;

    /**
     * Each entry is a full WoItems with its own prevFollowup list, so equals, hashCode, toString
     * and both parcel directions recurse through the whole chain. That chain has to end somewhere,
     * or these calls never return.
     */
    public ArrayList<WoItems> prevFollowup;

    /** prevFollowup and followupDisplayTime under the names the follow-up details dialog reads. */
    public ArrayList<WoItems> previousFollowups;

    /**
     * Copied once from followupDisplayTime in the main constructor. Later writes to
     * followupDisplayTime do not reach it, and it is left out of equals, hashCode, toString and
     * the parcel; after a parcel round trip it is rebuilt from followupDisplayTime.
     */
    public String followupTime;


    /**
     * The first mask is -1, which sets all 32 bits, and the second is 15, which sets its four low
     * bits. Every argument is therefore replaced by its default, and the nulls passed here never
     * reach the non-null checks. The result has woId and clientId "0", actionTypeRalvaZa
     * "ralvaZa", actionTypeProductionUser "productionUser", every other string "" and
     * every list a new empty ArrayList.
     */
    public WoItems() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, 15);
    }


    /**
     * Any null among the 36 arguments makes checkNotNullParameter throw before a single field is
     * set, so no partly filled instance reaches the caller. createFromParcel feeds this
     * constructor directly, so a parcel holding a null string fails here too.
     */
    public WoItems(String woId, String prefix, String actionTypeRalvaZa, String actionTypeProductionUser, String actionType, String woNo, String woDate, String woDisplayDate, String woDueDate, String woDisplayDueDate, String woShortName, String clientId, String clientName, String desc, String poNo, String remark, String status, String woAttachmentUrl, String woAttachmentPDFUrl, ArrayList<AssignedUsers> assignedUsers, ArrayList<DocumentsItem> documents, ArrayList<FinishedGoodsItems> items, ArrayList<FinishedGoodsItems> finishedGoodsItems, String followupId, String workOrderName, String userId, String userName, String followupDate, String followupDisplayDate, String followupDisplayTime, String sysNotes, String followUpAttachmentUrl, String logDate, String logDisplayDate, String prevFollowupId, ArrayList<WoItems> prevFollowup) {
        Intrinsics.checkNotNullParameter(woId, "woId");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(actionTypeRalvaZa, "actionTypeRalvaZa");
        Intrinsics.checkNotNullParameter(actionTypeProductionUser, "actionTypeProductionUser");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(woNo, "woNo");
        Intrinsics.checkNotNullParameter(woDate, "woDate");
        Intrinsics.checkNotNullParameter(woDisplayDate, "woDisplayDate");
        Intrinsics.checkNotNullParameter(woDueDate, "woDueDate");
        Intrinsics.checkNotNullParameter(woDisplayDueDate, "woDisplayDueDate");
        Intrinsics.checkNotNullParameter(woShortName, "woShortName");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(poNo, "poNo");
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(woAttachmentUrl, "woAttachmentUrl");
        Intrinsics.checkNotNullParameter(woAttachmentPDFUrl, "woAttachmentPDFUrl");
        Intrinsics.checkNotNullParameter(assignedUsers, "assignedUsers");
        Intrinsics.checkNotNullParameter(documents, "documents");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(finishedGoodsItems, "finishedGoodsItems");
        Intrinsics.checkNotNullParameter(followupId, "followupId");
        Intrinsics.checkNotNullParameter(workOrderName, "workOrderName");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(followupDate, "followupDate");
        Intrinsics.checkNotNullParameter(followupDisplayDate, "followupDisplayDate");
        Intrinsics.checkNotNullParameter(followupDisplayTime, "followupDisplayTime");
        Intrinsics.checkNotNullParameter(sysNotes, "sysNotes");
        Intrinsics.checkNotNullParameter(followUpAttachmentUrl, "followUpAttachmentUrl");
        Intrinsics.checkNotNullParameter(logDate, "logDate");
        Intrinsics.checkNotNullParameter(logDisplayDate, "logDisplayDate");
        Intrinsics.checkNotNullParameter(prevFollowupId, "prevFollowupId");
        Intrinsics.checkNotNullParameter(prevFollowup, "prevFollowup");

        this.woId = woId;
        this.prefix = prefix;
        this.actionTypeRalvaZa = actionTypeRalvaZa;
        this.actionTypeProductionUser = actionTypeProductionUser;
        this.actionType = actionType;
        this.woNo = woNo;
        this.woDate = woDate;
        this.woDisplayDate = woDisplayDate;
        this.woDueDate = woDueDate;
        this.woDisplayDueDate = woDisplayDueDate;
        this.woShortName = woShortName;
        this.clientId = clientId;
        this.clientName = clientName;
        this.desc = desc;
        this.poNo = poNo;
        this.remark = remark;
        this.status = status;
        this.woAttachmentUrl = woAttachmentUrl;
        this.woAttachmentPDFUrl = woAttachmentPDFUrl;
        this.assignedUsers = assignedUsers;
        this.documents = documents;
        this.items = items;
        this.finishedGoodsItems = finishedGoodsItems;
        this.followupId = followupId;
        this.workOrderName = workOrderName;
        this.userId = userId;
        this.userName = userName;
        this.followupDate = followupDate;
        this.followupDisplayDate = followupDisplayDate;
        this.followupDisplayTime = followupDisplayTime;
        this.sysNotes = sysNotes;
        this.followUpAttachmentUrl = followUpAttachmentUrl;
        this.logDate = logDate;
        this.logDisplayDate = logDisplayDate;
        this.prevFollowupId = prevFollowupId;
        this.prevFollowup = prevFollowup;
        // previousFollowups gets the same list object as prevFollowup, not a copy. Items added
        // through either field show in both until one of the fields is reassigned.
        this.previousFollowups = prevFollowup;
        this.followupTime = followupDisplayTime;
    }

    // Each bit set in the masks replaces the matching argument with its default value.
    public WoItems(String woId, String prefix, String actionTypeRalvaZa, String actionTypeProductionUser, String actionType, String woNo, String woDate, String woDisplayDate, String woDueDate, String woDisplayDueDate, String woShortName, String clientId, String clientName, String desc, String poNo, String remark, String status, String woAttachmentUrl, String woAttachmentPDFUrl, ArrayList assignedUsers, ArrayList documents, ArrayList items, ArrayList finishedGoodsItems, String followupId, String workOrderName, String userId, String userName, String followupDate, String followupDisplayDate, String followupDisplayTime, String sysNotes, String followUpAttachmentUrl, String logDate, String logDisplayDate, String prevFollowupId, ArrayList prevFollowup, int firstMask, int secondMask) {
        // Bits 0 to 31 of firstMask map to the first 32 arguments in order, so
        // followUpAttachmentUrl uses the sign bit, and bits 0 to 3 of secondMask cover logDate,
        // logDisplayDate, prevFollowupId and prevFollowup. For example, firstMask 2049 (1 + 2048)
        // with secondMask 8 sets woId and clientId to "0" and prevFollowup to a new empty list,
        // and keeps every other argument as passed.
        this((firstMask & 1) != 0 ? "0" : woId, (firstMask & 2) != 0 ? "" : prefix, (firstMask & 4) != 0 ? "ralvaZa" : actionTypeRalvaZa, (firstMask & 8) != 0 ? "productionUser" : actionTypeProductionUser, (firstMask & 16) != 0 ? "" : actionType, (firstMask & 32) != 0 ? "" : woNo, (firstMask & 64) != 0 ? "" : woDate, (firstMask & 128) != 0 ? "" : woDisplayDate, (firstMask & 256) != 0 ? "" : woDueDate, (firstMask & 512) != 0 ? "" : woDisplayDueDate, (firstMask & 1024) != 0 ? "" : woShortName, (firstMask & 2048) != 0 ? "0" : clientId, (firstMask & 4096) != 0 ? "" : clientName, (firstMask & 8192) != 0 ? "" : desc, (firstMask & 16384) != 0 ? "" : poNo, (firstMask & 32768) != 0 ? "" : remark, (firstMask & 65536) != 0 ? "" : status, (firstMask & 131072) != 0 ? "" : woAttachmentUrl, (firstMask & 262144) != 0 ? "" : woAttachmentPDFUrl, (firstMask & 524288) != 0 ? new ArrayList() : assignedUsers, (firstMask & 1048576) != 0 ? new ArrayList() : documents, (firstMask & 2097152) != 0 ? new ArrayList() : items, (firstMask & 4194304) != 0 ? new ArrayList() : finishedGoodsItems, (firstMask & 8388608) != 0 ? "" : followupId, (firstMask & 16777216) != 0 ? "" : workOrderName, (firstMask & 33554432) != 0 ? "" : userId, (firstMask & 67108864) != 0 ? "" : userName, (firstMask & 134217728) != 0 ? "" : followupDate, (firstMask & 268435456) != 0 ? "" : followupDisplayDate, (firstMask & 536870912) != 0 ? "" : followupDisplayTime, (firstMask & 1073741824) != 0 ? "" : sysNotes, (firstMask & -2147483648) != 0 ? "" : followUpAttachmentUrl, (secondMask & 1) != 0 ? "" : logDate, (secondMask & 2) != 0 ? "" : logDisplayDate, (secondMask & 4) != 0 ? "" : prevFollowupId, (secondMask & 8) != 0 ? new ArrayList() : prevFollowup);
    }

    /**
     * Zero tells the framework that the flattened data holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the 36 constructor fields and ignores previousFollowups and followupTime. It
     * returns false at the first field that differs.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WoItems)) {
            return false;
        }

        WoItems woItems = (WoItems) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a field set
        // to null after construction is compared without throwing.
        if (!Intrinsics.areEqual(woId, woItems.woId)) {
            return false;
        }

        if (!Intrinsics.areEqual(prefix, woItems.prefix)) {
            return false;
        }
        if (!Intrinsics.areEqual(actionTypeRalvaZa, woItems.actionTypeRalvaZa)) {
            return false;
        }
        if (!Intrinsics.areEqual(actionTypeProductionUser, woItems.actionTypeProductionUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(actionType, woItems.actionType)) {
            return false;
        }

        if (!Intrinsics.areEqual(woNo, woItems.woNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(woDate, woItems.woDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(woDisplayDate, woItems.woDisplayDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(woDueDate, woItems.woDueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(woDisplayDueDate, woItems.woDisplayDueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(woShortName, woItems.woShortName)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientId, woItems.clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientName, woItems.clientName)) {
            return false;
        }
        if (!Intrinsics.areEqual(desc, woItems.desc)) {
            return false;
        }
        if (!Intrinsics.areEqual(poNo, woItems.poNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(remark, woItems.remark)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, woItems.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(woAttachmentUrl, woItems.woAttachmentUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(woAttachmentPDFUrl, woItems.woAttachmentPDFUrl)) {
            return false;
        }
        // The four lists compare by ArrayList.equals, element by element in order, so the result
        // also depends on the equals of AssignedUsers, DocumentsItem and FinishedGoodsItems.
        if (!Intrinsics.areEqual(assignedUsers, woItems.assignedUsers)) {
            return false;
        }
        if (!Intrinsics.areEqual(documents, woItems.documents)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, woItems.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(finishedGoodsItems, woItems.finishedGoodsItems)) {
            return false;
        }

        if (!Intrinsics.areEqual(followupId, woItems.followupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(workOrderName, woItems.workOrderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, woItems.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(userName, woItems.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(followupDate, woItems.followupDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(followupDisplayDate, woItems.followupDisplayDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(followupDisplayTime, woItems.followupDisplayTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(sysNotes, woItems.sysNotes)) {
            return false;
        }
        if (!Intrinsics.areEqual(followUpAttachmentUrl, woItems.followUpAttachmentUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(logDate, woItems.logDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(logDisplayDate, woItems.logDisplayDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(prevFollowupId, woItems.prevFollowupId)) {
            return false;
        }
        // Each element here is a WoItems, so this comparison runs this same method down the nested
        // follow-ups.
        if (!Intrinsics.areEqual(prevFollowup, woItems.prevFollowup)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields into the hash in the same order equals compares them, each step with the
     * multiplier 31. Any change to the fields equals checks has to be made here too, or equal
     * objects could hash differently.
     */
    @Override
    public int hashCode() {
        // woId and prevFollowup have hashCode called on them directly, so replacing either public
        // field with null makes this throw.
        int result = woId.hashCode() * 31;
        result = HashHelper.combineHash(prefix, result, 31);
        result = HashHelper.combineHash(actionTypeRalvaZa, result, 31);
        result = HashHelper.combineHash(actionTypeProductionUser, result, 31);
        result = HashHelper.combineHash(actionType, result, 31);
        result = HashHelper.combineHash(woNo, result, 31);
        result = HashHelper.combineHash(woDate, result, 31);
        result = HashHelper.combineHash(woDisplayDate, result, 31);
        result = HashHelper.combineHash(woDueDate, result, 31);
        result = HashHelper.combineHash(woDisplayDueDate, result, 31);
        result = HashHelper.combineHash(woShortName, result, 31);
        result = HashHelper.combineHash(clientId, result, 31);
        result = HashHelper.combineHash(clientName, result, 31);
        result = HashHelper.combineHash(desc, result, 31);
        result = HashHelper.combineHash(poNo, result, 31);
        result = HashHelper.combineHash(remark, result, 31);
        result = HashHelper.combineHash(status, result, 31);
        result = HashHelper.combineHash(woAttachmentUrl, result, 31);
        result = HashHelper.combineHash(woAttachmentPDFUrl, result, 31);
        // The list fields go through HashHelper.combine, while the string fields above and below
        // use combineHash.
        result = HashHelper.combine(assignedUsers, result, 31);
        result = HashHelper.combine(documents, result, 31);
        result = HashHelper.combine(items, result, 31);
        result = HashHelper.combine(finishedGoodsItems, result, 31);
        result = HashHelper.combineHash(followupId, result, 31);
        result = HashHelper.combineHash(workOrderName, result, 31);
        result = HashHelper.combineHash(userId, result, 31);
        result = HashHelper.combineHash(userName, result, 31);
        result = HashHelper.combineHash(followupDate, result, 31);
        result = HashHelper.combineHash(followupDisplayDate, result, 31);
        result = HashHelper.combineHash(followupDisplayTime, result, 31);
        result = HashHelper.combineHash(sysNotes, result, 31);
        result = HashHelper.combineHash(followUpAttachmentUrl, result, 31);
        result = HashHelper.combineHash(logDate, result, 31);
        result = HashHelper.combineHash(logDisplayDate, result, 31);
        result = HashHelper.combineHash(prevFollowupId, result, 31);
        // The last field is added without a further multiply, which matches the first field being
        // multiplied by 31 at the start.
        return prevFollowup.hashCode() + result;
    }

    @Override
    public String toString() {
        // Lists print through ArrayList.toString, which calls toString on each element, so nested
        // follow-ups print recursively in full.
        StringBuilder builder = new StringBuilder("WoItems(woId=");
        builder.append(woId);
        builder.append(", prefix=");
        builder.append(prefix);
        builder.append(", actionTypeRalvaZa=");
        builder.append(actionTypeRalvaZa);
        builder.append(", actionTypeProductionUser=");
        builder.append(actionTypeProductionUser);
        builder.append(", actionType=");
        builder.append(actionType);
        builder.append(", woNo=");
        builder.append(woNo);
        builder.append(", woDate=");
        builder.append(woDate);
        builder.append(", woDisplayDate=");
        builder.append(woDisplayDate);
        builder.append(", woDueDate=");
        builder.append(woDueDate);
        builder.append(", woDisplayDueDate=");
        builder.append(woDisplayDueDate);
        builder.append(", woShortName=");
        builder.append(woShortName);
        builder.append(", clientId=");
        builder.append(clientId);
        builder.append(", clientName=");
        builder.append(clientName);
        builder.append(", desc=");
        builder.append(desc);
        builder.append(", poNo=");
        builder.append(poNo);
        builder.append(", remark=");
        builder.append(remark);
        builder.append(", status=");
        builder.append(status);
        builder.append(", woAttachmentUrl=");
        builder.append(woAttachmentUrl);
        builder.append(", woAttachmentPDFUrl=");
        builder.append(woAttachmentPDFUrl);
        builder.append(", assignedUsers=");
        builder.append(assignedUsers);
        builder.append(", documents=");
        builder.append(documents);
        builder.append(", items=");
        builder.append(items);
        builder.append(", finishedGoodsItems=");
        builder.append(finishedGoodsItems);
        builder.append(", followupId=");
        builder.append(followupId);
        builder.append(", workOrderName=");
        builder.append(workOrderName);
        builder.append(", userId=");
        builder.append(userId);
        builder.append(", userName=");
        builder.append(userName);
        builder.append(", followupDate=");
        builder.append(followupDate);
        builder.append(", followupDisplayDate=");
        builder.append(followupDisplayDate);
        builder.append(", followupDisplayTime=");
        builder.append(followupDisplayTime);
        builder.append(", sysNotes=");
        builder.append(sysNotes);
        builder.append(", followUpAttachmentUrl=");
        builder.append(followUpAttachmentUrl);
        builder.append(", logDate=");
        builder.append(logDate);
        builder.append(", logDisplayDate=");
        builder.append(logDisplayDate);
        builder.append(", prevFollowupId=");
        builder.append(prevFollowupId);
        builder.append(", prevFollowup=");
        builder.append(prevFollowup);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Writes 19 strings, then four lists, then 12 strings, then the prevFollowup list.
     * createFromParcel reads in exactly this order, so adding, removing or moving a field needs
     * the same change on both sides, or every later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // out is checked for null here; flags is not checked and is passed unchanged to every
        // nested writeToParcel call.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(woId);
        out.writeString(prefix);
        out.writeString(actionTypeRalvaZa);
        out.writeString(actionTypeProductionUser);
        out.writeString(actionType);
        out.writeString(woNo);
        out.writeString(woDate);
        out.writeString(woDisplayDate);
        out.writeString(woDueDate);
        out.writeString(woDisplayDueDate);
        out.writeString(woShortName);
        out.writeString(clientId);
        out.writeString(clientName);
        out.writeString(desc);
        out.writeString(poNo);
        out.writeString(remark);
        out.writeString(status);
        out.writeString(woAttachmentUrl);
        out.writeString(woAttachmentPDFUrl);
        // createFromParcel reads an int count before each list's elements, so the helper call has
        // to leave the list size in the parcel ahead of the items it iterates.
        Iterator assignedUsersIterator = ParcelListWriter.writeSizeAndIterate(assignedUsers, out);
        while (assignedUsersIterator.hasNext()) {
            ((AssignedUsers) assignedUsersIterator.next()).writeToParcel(out, flags);
        }
        Iterator documentsIterator = ParcelListWriter.writeSizeAndIterate(documents, out);
        while (documentsIterator.hasNext()) {
            ((DocumentsItem) documentsIterator.next()).writeToParcel(out, flags);
        }
        Iterator itemsIterator = ParcelListWriter.writeSizeAndIterate(items, out);
        while (itemsIterator.hasNext()) {
            ((FinishedGoodsItems) itemsIterator.next()).writeToParcel(out, flags);
        }
        Iterator finishedGoodsIterator = ParcelListWriter.writeSizeAndIterate(finishedGoodsItems, out);
        while (finishedGoodsIterator.hasNext()) {
            ((FinishedGoodsItems) finishedGoodsIterator.next()).writeToParcel(out, flags);
        }

        // These 12 strings come after the four lists in the parcel, not next to the strings above,
        // and the reader keeps the same split.
        out.writeString(followupId);
        out.writeString(workOrderName);
        out.writeString(userId);
        out.writeString(userName);
        out.writeString(followupDate);
        out.writeString(followupDisplayDate);
        out.writeString(followupDisplayTime);
        out.writeString(sysNotes);
        out.writeString(followUpAttachmentUrl);
        out.writeString(logDate);
        out.writeString(logDisplayDate);
        out.writeString(prevFollowupId);
        // Nested follow-ups are written with this same method, so each one adds its full field
        // set, including its own prevFollowup list.
        Iterator prevFollowupIterator = ParcelListWriter.writeSizeAndIterate(prevFollowup, out);
        while (prevFollowupIterator.hasNext()) {
            ((WoItems) prevFollowupIterator.next()).writeToParcel(out, flags);
        }
    }


    /**
     * Android looks up a public static field with exactly this name to rebuild a WoItems from a
     * parcel.
     */
    public static final Creator<WoItems> CREATOR = new WoItemsCreator();

    /**
     * Uses the raw Creator type, so createFromParcel and newArray are declared with Object
     * results, which still hold WoItems values.
     */
    private static final class WoItemsCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String woId = parcel.readString();
            String prefix = parcel.readString();
            String actionTypeRalvaZa = parcel.readString();
            String actionTypeProductionUser = parcel.readString();
            String actionType = parcel.readString();
            String woNo = parcel.readString();
            String woDate = parcel.readString();
            String woDisplayDate = parcel.readString();
            String woDueDate = parcel.readString();
            String woDisplayDueDate = parcel.readString();
            String woShortName = parcel.readString();
            String clientId = parcel.readString();
            String clientName = parcel.readString();
            String desc = parcel.readString();
            String poNo = parcel.readString();
            String remark = parcel.readString();
            String status = parcel.readString();
            String woAttachmentUrl = parcel.readString();
            String woAttachmentPDFUrl = parcel.readString();

            // new ArrayList with a negative capacity throws IllegalArgumentException, so a
            // malformed count fails here, before any element is read.
            int assignedUsersCount = parcel.readInt();
            ArrayList<AssignedUsers> assignedUsers = new ArrayList<>(assignedUsersCount);
            // The loop has no body. readAndAdd gets the creator, the parcel, the target list, the
            // current index and a step of 1, its return value becomes the next index, and reading
            // stops once that equals the count.
            for (int index = 0; index != assignedUsersCount; index = ParcelItemAccumulator.readAndAdd(AssignedUsers.CREATOR, parcel, assignedUsers, index, 1)) {
            }

            int documentsCount = parcel.readInt();
            ArrayList<DocumentsItem> documents = new ArrayList<>(documentsCount);
            for (int index = 0; index != documentsCount; index = ParcelItemAccumulator.readAndAdd(DocumentsItem.CREATOR, parcel, documents, index, 1)) {
            }

            int itemsCount = parcel.readInt();
            ArrayList<FinishedGoodsItems> items = new ArrayList<>(itemsCount);
            for (int index = 0; index != itemsCount; index = ParcelItemAccumulator.readAndAdd(FinishedGoodsItems.CREATOR, parcel, items, index, 1)) {
            }

            int finishedGoodsCount = parcel.readInt();
            ArrayList<FinishedGoodsItems> finishedGoodsItems = new ArrayList<>(finishedGoodsCount);
            for (int index = 0; index != finishedGoodsCount; index = ParcelItemAccumulator.readAndAdd(FinishedGoodsItems.CREATOR, parcel, finishedGoodsItems, index, 1)) {
            }


            // The second run of strings, read only after all four lists, mirrors where
            // writeToParcel placed them.
            String followupId = parcel.readString();
            String workOrderName = parcel.readString();
            String userId = parcel.readString();
            String userName = parcel.readString();
            String followupDate = parcel.readString();
            String followupDisplayDate = parcel.readString();
            String followupDisplayTime = parcel.readString();
            String sysNotes = parcel.readString();
            String followUpAttachmentUrl = parcel.readString();
            String logDate = parcel.readString();
            String logDisplayDate = parcel.readString();
            String prevFollowupId = parcel.readString();

            int prevFollowupCount = parcel.readInt();
            ArrayList<WoItems> prevFollowup = new ArrayList<>(prevFollowupCount);
            // Uses this class's own CREATOR, so each nested follow-up is rebuilt by this same
            // method, recursively.
            for (int index = 0; index != prevFollowupCount; index = ParcelItemAccumulator.readAndAdd(CREATOR, parcel, prevFollowup, index, 1)) {
            }

            // The main constructor fills previousFollowups and followupTime from the values read
            // here, since neither is in the parcel. It throws if any string read above was null.
            return new WoItems(woId, prefix, actionTypeRalvaZa, actionTypeProductionUser, actionType, woNo, woDate, woDisplayDate, woDueDate, woDisplayDueDate, woShortName, clientId, clientName, desc, poNo, remark, status, woAttachmentUrl, woAttachmentPDFUrl, assignedUsers, documents, items, finishedGoodsItems, followupId, workOrderName, userId, userName, followupDate, followupDisplayDate, followupDisplayTime, sysNotes, followUpAttachmentUrl, logDate, logDisplayDate, prevFollowupId, prevFollowup);
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        @Override
        public Object[] newArray(int size) {
            return new WoItems[size];
        }
    }

}
