/*
 * Holds one training follow-up: seventeen string fields for IDs, names, date and time with display
 * counterparts, remark, status and notes, plus a list of earlier follow-ups of the same type. A
 * masked constructor swaps chosen arguments for defaults, and the no-argument constructor uses it
 * to build an all-default instance. equals, hashCode and toString cover the same eighteen fields
 * in the same order and recurse into the nested list.
 */
package training.followup;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Represents follow-up info for a training entry.
 */
public final class TrainingFollowup {

    /**
     * Through the masked constructor, ID fields default to "0" and text fields to the empty
     * string.
     */
    public String followupId;
    public String trainingId;
    public String clientId;
    public String clientName;
    public String trainingTypeId;
    public String trainingName;
    public String userId;
    public String userName;

    public String followupDate;
    /**
     * The display date and time are what the row details dialog shows; the plain date and time
     * fields are not read there.
     */
    public String followupDisplayDate;
    public String followupTime;
    public String followupDisplayTime;

    public String remark;
    public String status;
    public String sysNotes;
    public String logDisplayDate;
    public String prevFollowupId;
    /**
     * The details dialog reads only element 0; equality, hashing and printing go through the list
     * element by element.
     */
    public ArrayList<TrainingFollowup> prevFollowupList;

    public TrainingFollowup() {
        // 262143 is 0x3FFFF, eighteen set bits covering bits 0 to 17, so every argument is
        // replaced: the six ID fields become "0", the eleven text fields become empty and the list
        // is a new empty ArrayList, whatever nulls were passed.
        this(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 262143);
    }

    public TrainingFollowup(String followupId, String trainingId, String clientId, String clientName, String trainingTypeId,
                            String trainingName, String userId, String userName, String followupDate, String followupDisplayDate,
                            String followupTime, String followupDisplayTime, String remark, String status, String sysNotes,
                            String logDisplayDate, String prevFollowupId, ArrayList<TrainingFollowup> prevFollowupList) {
        // Every argument is stored as given, nulls included; the list reference is kept, not
        // copied, so changes to the caller's list show here.
        this.followupId = followupId;
        this.trainingId = trainingId;
        this.clientId = clientId;
        this.clientName = clientName;
        this.trainingTypeId = trainingTypeId;
        this.trainingName = trainingName;
        this.userId = userId;
        this.userName = userName;
        this.followupDate = followupDate;
        this.followupDisplayDate = followupDisplayDate;
        this.followupTime = followupTime;
        this.followupDisplayTime = followupDisplayTime;
        this.remark = remark;
        this.status = status;
        this.sysNotes = sysNotes;
        this.logDisplayDate = logDisplayDate;
        this.prevFollowupId = prevFollowupId;
        this.prevFollowupList = prevFollowupList;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default;
    // the list argument itself is never used (new list if its bit is set, else null).
    public TrainingFollowup(String followupId, String trainingId, String clientId, String clientName, String trainingTypeId,
                            String trainingName, String userId, String userName, String followupDate, String followupDisplayDate,
                            String followupTime, String followupDisplayTime, String remark, String status, String sysNotes,
                            String logDisplayDate, String prevFollowupId, ArrayList<TrainingFollowup> prevFollowupList,
                            int defaultsMask) {
        // Worked case: a mask of 0x21 sets bits 0 and 5, so followupId becomes "0" and
        // trainingName becomes empty while the other strings come from the arguments. Bit 0x20000
        // is clear, so prevFollowupList is null.
        this((defaultsMask & 1) != 0 ? "0" : followupId, (defaultsMask & 2) != 0 ? "0" : trainingId,
                (defaultsMask & 4) != 0 ? "0" : clientId, (defaultsMask & 8) != 0 ? "" : clientName,
                (defaultsMask & 0x10) != 0 ? "0" : trainingTypeId, (defaultsMask & 0x20) != 0 ? "" : trainingName,
                (defaultsMask & 0x40) != 0 ? "0" : userId, (defaultsMask & 0x80) != 0 ? "" : userName,
                (defaultsMask & 0x100) != 0 ? "" : followupDate, (defaultsMask & 0x200) != 0 ? "" : followupDisplayDate,
                (defaultsMask & 0x400) != 0 ? "" : followupTime, (defaultsMask & 0x800) != 0 ? "" : followupDisplayTime,
                (defaultsMask & 0x1000) != 0 ? "" : remark, (defaultsMask & 0x2000) != 0 ? "" : status,
                (defaultsMask & 0x4000) != 0 ? "" : sysNotes, (defaultsMask & 0x8000) != 0 ? "" : logDisplayDate,
                (defaultsMask & 0x10000) != 0 ? "0" : prevFollowupId,
                (defaultsMask & 0x20000) != 0 ? new ArrayList<TrainingFollowup>() : null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so this instanceof check matches only TrainingFollowup itself and
        // equality stays symmetric.
        if (!(other instanceof TrainingFollowup)) return false;

        TrainingFollowup that = (TrainingFollowup) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so partly null
        // instances compare without error; the list compares element by element through this same
        // method.
        return Intrinsics.areEqual(followupId, that.followupId)
                && Intrinsics.areEqual(trainingId, that.trainingId)
                && Intrinsics.areEqual(clientId, that.clientId)
                && Intrinsics.areEqual(clientName, that.clientName)
                && Intrinsics.areEqual(trainingTypeId, that.trainingTypeId)
                && Intrinsics.areEqual(trainingName, that.trainingName)
                && Intrinsics.areEqual(userId, that.userId)
                && Intrinsics.areEqual(userName, that.userName)
                && Intrinsics.areEqual(followupDate, that.followupDate)
                && Intrinsics.areEqual(followupDisplayDate, that.followupDisplayDate)
                && Intrinsics.areEqual(followupTime, that.followupTime)
                && Intrinsics.areEqual(followupDisplayTime, that.followupDisplayTime)
                && Intrinsics.areEqual(remark, that.remark)
                && Intrinsics.areEqual(status, that.status)
                && Intrinsics.areEqual(sysNotes, that.sysNotes)
                && Intrinsics.areEqual(logDisplayDate, that.logDisplayDate)
                && Intrinsics.areEqual(prevFollowupId, that.prevFollowupId)
                && Intrinsics.areEqual(prevFollowupList, that.prevFollowupList);

    }

    @Override
    public int hashCode() {
        // Calls hashCode on each field directly, so every field, the list included, must be
        // non-null, as the no-argument constructor ensures. The 31-multiplier chain follows the
        // field order of equals, so equal objects give equal hashes, and int overflow simply
        // wraps.
        int result = followupId.hashCode();
        result = 31 * result + trainingId.hashCode();
        result = 31 * result + clientId.hashCode();
        result = 31 * result + clientName.hashCode();
        result = 31 * result + trainingTypeId.hashCode();
        result = 31 * result + trainingName.hashCode();
        result = 31 * result + userId.hashCode();
        result = 31 * result + userName.hashCode();
        result = 31 * result + followupDate.hashCode();
        result = 31 * result + followupDisplayDate.hashCode();
        result = 31 * result + followupTime.hashCode();
        result = 31 * result + followupDisplayTime.hashCode();
        result = 31 * result + remark.hashCode();
        result = 31 * result + status.hashCode();
        result = 31 * result + sysNotes.hashCode();
        result = 31 * result + logDisplayDate.hashCode();
        result = 31 * result + prevFollowupId.hashCode();
        result = 31 * result + prevFollowupList.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The list prints through ArrayList's toString, which calls toString on each nested
        // follow-up, so earlier follow-ups appear inline.
        return "TrainingFollowup(" +
                "followupId=" + followupId +
                ", trainingId=" + trainingId +
                ", clientId=" + clientId +
                ", clientName=" + clientName +
                ", trainingTypeId=" + trainingTypeId +
                ", trainingName=" + trainingName +
                ", userId=" + userId +
                ", userName=" + userName +
                ", followupDate=" + followupDate +
                ", followupDisplayDate=" + followupDisplayDate +
                ", followupTime=" + followupTime +
                ", followupDisplayTime=" + followupDisplayTime +
                ", remark=" + remark +
                ", status=" + status +
                ", sysNotes=" + sysNotes +
                ", logDisplayDate=" + logDisplayDate +
                ", prevFollowupId=" + prevFollowupId +
                ", prevFollowupList=" + prevFollowupList +
                ')';
    }
}
