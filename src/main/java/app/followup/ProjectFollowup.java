/*
 * Holds one follow-up record in twenty public, mutable fields, with value-style equals, hashCode
 * and toString over all of them. The full constructor takes every field plus an int mask whose set
 * bits replace chosen arguments with defaults, and then rejects any null. The no-argument
 * constructor calls it with all twenty bits set. prevFollowupList nests further ProjectFollowup
 * objects, so equality, hashing and printing recurse into that list.
 */
package app.followup;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectFollowup {
    /**
     * 1048575 is 0xFFFFF, the twenty low bits, one per field from followupId (0x1) to taskId
     * (0x80000). The result has ids "0", texts "" and a new empty list.
     */
    public ProjectFollowup() {
        // every bit of the mask is set, so each field takes its default value
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048575);
    }

    /**
     * Id fields here and below default to the string "0" rather than to an empty string.
     */
    public String followupId;

    public String projectId;

    public String clientId;

    public String clientName;

    public String projectTypeId;

    public String projectTypeName;

    public String userId;

    public String userName;

    public String followupDate;

    /**
     * The details dialog shows followupDisplayDate and followupDisplayTime, not followupDate and
     * followupTime.
     */
    public String followupDisplayDate;

    public String followupTime;

    public String followupDisplayTime;

    public String remark;

    /**
     * FollowupAdapter compares status against "pending", ignoring case, to decide whether the next
     * and close buttons appear.
     */
    public String status;

    public String sysNotes;

    public String logDate;

    /**
     * A list row shows logDisplayDate as its date; the adapter does not read logDate.
     */
    public String logDisplayDate;

    public String prevFollowupId;

    /**
     * Holds earlier follow-ups as full ProjectFollowup objects; the details dialog reads only the
     * first element.
     */
    public ArrayList<ProjectFollowup> prevFollowupList;

    public String taskId;

    /**
     * Arguments whose mask bit is clear are used as passed and must be non-null. For example, mask
     * 0x1001 keeps every argument except followupId, which becomes "0", and remark, which becomes
     * "", so the other eighteen must be supplied.
     */
    public ProjectFollowup(String followupId, String projectId, String clientId, String clientName, String projectTypeId, String projectTypeName, String userId, String userName, String followupDate, String followupDisplayDate, String followupTime, String followupDisplayTime, String remark, String status, String sysNotes, String logDate, String logDisplayDate, String prevFollowupId, ArrayList prevFollowupList, String taskId, int defaultsMask) {
        // a set bit in defaultsMask replaces the matching parameter with its default value
        if ((defaultsMask & 0x1) != 0) {
            // This "0" matches the id that AddFollowupClickListener passes when it starts a new
            // follow-up.
            followupId = "0";
        }
        if ((defaultsMask & 0x2) != 0) {
            projectId = "0";
        }
        if ((defaultsMask & 0x4) != 0) {
            clientId = "0";
        }
        if ((defaultsMask & 0x8) != 0) {
            clientName = "";
        }
        if ((defaultsMask & 0x10) != 0) {
            projectTypeId = "0";
        }
        if ((defaultsMask & 0x20) != 0) {
            projectTypeName = "";
        }
        if ((defaultsMask & 0x40) != 0) {
            userId = "0";
        }
        if ((defaultsMask & 0x80) != 0) {
            userName = "";
        }
        if ((defaultsMask & 0x100) != 0) {
            followupDate = "";
        }
        if ((defaultsMask & 0x200) != 0) {
            followupDisplayDate = "";
        }
        if ((defaultsMask & 0x400) != 0) {
            followupTime = "";
        }
        if ((defaultsMask & 0x800) != 0) {
            followupDisplayTime = "";
        }
        if ((defaultsMask & 0x1000) != 0) {
            remark = "";
        }
        if ((defaultsMask & 0x2000) != 0) {
            status = "";
        }
        if ((defaultsMask & 0x4000) != 0) {
            sysNotes = "";
        }
        if ((defaultsMask & 0x8000) != 0) {
            logDate = "";
        }
        if ((defaultsMask & 0x10000) != 0) {
            logDisplayDate = "";
        }
        if ((defaultsMask & 0x20000) != 0) {
            prevFollowupId = "0";
        }
        if ((defaultsMask & 0x40000) != 0) {
            prevFollowupList = new ArrayList<>();
        }
        if ((defaultsMask & 0x80000) != 0) {
            taskId = "0";
        }
        // The null checks run after the defaults are applied, so a null argument is accepted only
        // when its bit is set; otherwise construction fails with an exception that names the
        // parameter.
        Intrinsics.checkNotNullParameter(followupId, "followupId");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(projectTypeId, "projectTypeId");
        Intrinsics.checkNotNullParameter(projectTypeName, "projectTypeName");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(followupDate, "followupDate");
        Intrinsics.checkNotNullParameter(followupDisplayDate, "followupDisplayDate");
        Intrinsics.checkNotNullParameter(followupTime, "followupTime");
        Intrinsics.checkNotNullParameter(followupDisplayTime, "followupDisplayTime");
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(sysNotes, "sysNotes");
        Intrinsics.checkNotNullParameter(logDate, "logDate");
        Intrinsics.checkNotNullParameter(logDisplayDate, "logDisplayDate");
        Intrinsics.checkNotNullParameter(prevFollowupId, "prevFollowupId");
        Intrinsics.checkNotNullParameter(prevFollowupList, "prevFollowupList");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        // The list is stored as given, so this object and the caller share it; later changes to
        // the caller's list appear here and in equals and hashCode.
        this.followupId = followupId;
        this.projectId = projectId;
        this.clientId = clientId;
        this.clientName = clientName;
        this.projectTypeId = projectTypeId;
        this.projectTypeName = projectTypeName;
        this.userId = userId;
        this.userName = userName;
        this.followupDate = followupDate;
        this.followupDisplayDate = followupDisplayDate;
        this.followupTime = followupTime;
        this.followupDisplayTime = followupDisplayTime;
        this.remark = remark;
        this.status = status;
        this.sysNotes = sysNotes;
        this.logDate = logDate;
        this.logDisplayDate = logDisplayDate;
        this.prevFollowupId = prevFollowupId;
        this.prevFollowupList = prevFollowupList;
        this.taskId = taskId;
    }

    /**
     * Compares all twenty fields in declaration order and stops at the first difference; null or
     * an object of another class fails the instanceof test and returns false.
     */
    @Override
    public final boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof ProjectFollowup))
            return false;
        ProjectFollowup otherProjectFollowup = (ProjectFollowup) o1;
        // Intrinsics.areEqual accepts null on either side, so equals still works if a public field
        // is set to null after construction.
        if (!Intrinsics.areEqual(this.followupId, otherProjectFollowup.followupId))
            return false;
        if (!Intrinsics.areEqual(this.projectId, otherProjectFollowup.projectId))
            return false;
        if (!Intrinsics.areEqual(this.clientId, otherProjectFollowup.clientId))
            return false;
        if (!Intrinsics.areEqual(this.clientName, otherProjectFollowup.clientName))
            return false;
        if (!Intrinsics.areEqual(this.projectTypeId, otherProjectFollowup.projectTypeId))
            return false;
        if (!Intrinsics.areEqual(this.projectTypeName, otherProjectFollowup.projectTypeName))
            return false;
        if (!Intrinsics.areEqual(this.userId, otherProjectFollowup.userId))
            return false;
        if (!Intrinsics.areEqual(this.userName, otherProjectFollowup.userName))
            return false;
        if (!Intrinsics.areEqual(this.followupDate, otherProjectFollowup.followupDate))
            return false;
        if (!Intrinsics.areEqual(this.followupDisplayDate, otherProjectFollowup.followupDisplayDate))
            return false;
        if (!Intrinsics.areEqual(this.followupTime, otherProjectFollowup.followupTime))
            return false;
        if (!Intrinsics.areEqual(this.followupDisplayTime, otherProjectFollowup.followupDisplayTime))
            return false;
        if (!Intrinsics.areEqual(this.remark, otherProjectFollowup.remark))
            return false;
        if (!Intrinsics.areEqual(this.status, otherProjectFollowup.status))
            return false;
        if (!Intrinsics.areEqual(this.sysNotes, otherProjectFollowup.sysNotes))
            return false;
        if (!Intrinsics.areEqual(this.logDate, otherProjectFollowup.logDate))
            return false;
        if (!Intrinsics.areEqual(this.logDisplayDate, otherProjectFollowup.logDisplayDate))
            return false;
        if (!Intrinsics.areEqual(this.prevFollowupId, otherProjectFollowup.prevFollowupId))
            return false;
        // ArrayList equality compares sizes and then elements in order, each through this same
        // equals, so two follow-ups match only if their whole chains of previous follow-ups match.
        if (!Intrinsics.areEqual(this.prevFollowupList, otherProjectFollowup.prevFollowupList))
            return false;
        if (!Intrinsics.areEqual(this.taskId, otherProjectFollowup.taskId))
            return false;
        return true;
    }

    /**
     * Folds the fields in the same order as equals with the usual 31 multiplier, letting int
     * overflow wrap. With just two fields a and b the pattern gives a.hashCode()*31 +
     * b.hashCode(). Here each of the twenty fields is added and then multiplied by 31 before the
     * next, and taskId is added last without a multiply.
     */
    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on each field directly, so it needs every field to be
        // non-null, as the constructor leaves them.
        int hash_code = this.followupId.hashCode();
        hash_code *= 31;
        hash_code = (hash_code + this.projectId.hashCode()) * 31;
        hash_code = (hash_code + this.clientId.hashCode()) * 31;
        hash_code = (hash_code + this.clientName.hashCode()) * 31;
        hash_code = (hash_code + this.projectTypeId.hashCode()) * 31;
        hash_code = (hash_code + this.projectTypeName.hashCode()) * 31;
        hash_code = (hash_code + this.userId.hashCode()) * 31;
        hash_code = (hash_code + this.userName.hashCode()) * 31;
        hash_code = (hash_code + this.followupDate.hashCode()) * 31;
        hash_code = (hash_code + this.followupDisplayDate.hashCode()) * 31;
        hash_code = (hash_code + this.followupTime.hashCode()) * 31;
        hash_code = (hash_code + this.followupDisplayTime.hashCode()) * 31;
        hash_code = (hash_code + this.remark.hashCode()) * 31;
        hash_code = (hash_code + this.status.hashCode()) * 31;
        hash_code = (hash_code + this.sysNotes.hashCode()) * 31;
        hash_code = (hash_code + this.logDate.hashCode()) * 31;
        hash_code = (hash_code + this.logDisplayDate.hashCode()) * 31;
        hash_code = (hash_code + this.prevFollowupId.hashCode()) * 31;
        // ArrayList.hashCode combines its elements' hash codes, so this recurses into each
        // previous follow-up.
        hash_code = (hash_code + this.prevFollowupList.hashCode()) * 31;
        return hash_code + this.taskId.hashCode();
    }

    /**
     * Lists every field as name=value in declaration order inside ProjectFollowup(...);
     * prevFollowupList is appended through its own toString, which prints each nested follow-up
     * the same way.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ProjectFollowup(followupId=");
        stringBuilder.append(this.followupId);
        stringBuilder.append(", projectId=");
        stringBuilder.append(this.projectId);
        stringBuilder.append(", clientId=");
        stringBuilder.append(this.clientId);
        stringBuilder.append(", clientName=");
        stringBuilder.append(this.clientName);
        stringBuilder.append(", projectTypeId=");
        stringBuilder.append(this.projectTypeId);
        stringBuilder.append(", projectTypeName=");
        stringBuilder.append(this.projectTypeName);
        stringBuilder.append(", userId=");
        stringBuilder.append(this.userId);
        stringBuilder.append(", userName=");
        stringBuilder.append(this.userName);
        stringBuilder.append(", followupDate=");
        stringBuilder.append(this.followupDate);
        stringBuilder.append(", followupDisplayDate=");
        stringBuilder.append(this.followupDisplayDate);
        stringBuilder.append(", followupTime=");
        stringBuilder.append(this.followupTime);
        stringBuilder.append(", followupDisplayTime=");
        stringBuilder.append(this.followupDisplayTime);
        stringBuilder.append(", remark=");
        stringBuilder.append(this.remark);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", sysNotes=");
        stringBuilder.append(this.sysNotes);
        stringBuilder.append(", logDate=");
        stringBuilder.append(this.logDate);
        stringBuilder.append(", logDisplayDate=");
        stringBuilder.append(this.logDisplayDate);
        stringBuilder.append(", prevFollowupId=");
        stringBuilder.append(this.prevFollowupId);
        stringBuilder.append(", prevFollowupList=");
        stringBuilder.append(this.prevFollowupList);
        stringBuilder.append(", taskId=");
        stringBuilder.append(this.taskId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
