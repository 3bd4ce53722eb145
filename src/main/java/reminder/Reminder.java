/*
 * Holds one follow-up reminder as fifteen public string fields, with value equality, hashing and a
 * text form that each cover every field. ReminderResponseHandler builds one per JSON item,
 * ReminderAdapter copies its display fields into a row, and ReminderSearchWatcher matches typed
 * text against seven of them. The fields are public and mutable, so changing one after the object
 * is stored in a hashed collection changes its hash and can make it unfindable there.
 */
package reminder;

import kotlin.jvm.internal.Intrinsics;

public final class Reminder {
    public String followupId;
    public String followupDate;
    public String followupDisplayDate;
    public String followupTime;
    public String followupDisplayTime;
    public String remark;
    public String status;
    public String logDate;
    public String logDisplayDate;
    public String userId;
    public String userName;
    public String clientId;
    public String clientName;
    public String actionType;
    public String actionTypeId;

    /**
     * Defaults the id fields (followupId, userId, clientId, actionTypeId) to "0" and every other
     * field to the empty string, so no field is null and hashCode cannot throw.
     */
    public Reminder(){
        this("0" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"0" ,"" ,"0" ,"" ,"" ,"0");
    }

    /**
     * Stores each argument as given, with no checks; a null passed here stays null, which equals
     * tolerates but hashCode does not.
     */
    public Reminder(String followupId, String followupDate, String followupDisplayDate, String followupTime, String followupDisplayTime, String remark, String status, String logDate, String logDisplayDate, String userId, String userName, String clientId, String clientName, String actionType, String actionTypeId) {
        super();
        this.followupId = followupId;
        this.followupDate = followupDate;
        this.followupDisplayDate = followupDisplayDate;
        this.followupTime = followupTime;
        this.followupDisplayTime = followupDisplayTime;
        this.remark = remark;
        this.status = status;
        this.logDate = logDate;
        this.logDisplayDate = logDisplayDate;
        this.userId = userId;
        this.userName = userName;
        this.clientId = clientId;
        this.clientName = clientName;
        this.actionType = actionType;
        this.actionTypeId = actionTypeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Reminder)) {
            return false;
        } else {
            Reminder reminder = (Reminder)other;
            // Compares fields in declaration order and returns false at the first mismatch;
            // Kotlin's Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            if (!Intrinsics.areEqual(this.followupId, reminder.followupId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.followupDate, reminder.followupDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.followupDisplayDate, reminder.followupDisplayDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.followupTime, reminder.followupTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.followupDisplayTime, reminder.followupDisplayTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.remark, reminder.remark)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, reminder.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.logDate, reminder.logDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.logDisplayDate, reminder.logDisplayDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userId, reminder.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userName, reminder.userName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.clientId, reminder.clientId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.clientName, reminder.clientName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actionType, reminder.actionType)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.actionTypeId, reminder.actionTypeId);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds all fields in the same order as equals with the usual multiplier 31, so equal
        // reminders hash equally; for example followupId "0" hashes to 48, and after an empty
        // followupDate the value is 48 * 31 + 0 = 1488. Int overflow wraps silently, and a null
        // field throws NullPointerException.
        int result = this.followupId.hashCode();
        result = ((result * 31 + this.followupDate.hashCode()) * 31 + this.followupDisplayDate.hashCode()) * 31 + this.followupTime.hashCode();
        result = (((((((result * 31 + this.followupDisplayTime.hashCode()) * 31 + this.remark.hashCode()) * 31 + this.status.hashCode()) * 31 + this.logDate.hashCode()) * 31 + this.logDisplayDate.hashCode()) * 31 + this.userId.hashCode()) * 31 + this.userName.hashCode()) * 31 + this.clientId.hashCode();
        result = ((result * 31 + this.clientName.hashCode()) * 31 + this.actionType.hashCode()) * 31 + this.actionTypeId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Lists every field as name=value inside "Reminder(...)"; null fields print as "null".
        StringBuilder builder = new StringBuilder("Reminder(followupId=").append(this.followupId).append(", followupDate=").append(this.followupDate).append(", followupDisplayDate=").append(this.followupDisplayDate).append(", followupTime=").append(this.followupTime).append(", followupDisplayTime=").append(this.followupDisplayTime).append(", remark=").append(this.remark).append(", status=").append(this.status).append(", logDate=").append(this.logDate).append(", logDisplayDate=").append(this.logDisplayDate).append(", userId=").append(this.userId).append(", userName=").append(this.userName).append(", clientId=").append(this.clientId).append(", clientName=").append(this.clientName).append(", actionType=").append(this.actionType).append(", actionTypeId=").append(this.actionTypeId).append(')');
        return builder.toString();
    }
}
