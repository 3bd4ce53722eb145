/*
 * Holds one project activity log entry as nineteen public string fields, with Kotlin data-class
 * style equality, hashing and printing. The full constructor rejects a null in any argument before
 * it assigns anything. The no-argument constructor fills identifiers with "0" and text fields with
 * "". equals, hashCode and toString all walk the fields in the same declaration order. The fields
 * are non-final, so they can be reassigned after construction, and hashCode assumes none has been
 * set to null.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectActivityLog {
    public String logId;
    public String logDate;
    public String logDisplayDate;
    public String projectId;
    public String projectTypeId;
    public String projectTypeName;
    public String clientId;
    public String clientName;
    public String sysNotes;
    public String userId;
    public String userName;
    public String action;
    public String actionActivity;
    public String followupId;
    public String notesId;
    public String notesType;
    public String remark;
    public String actionAttachmentUrl;
    public String status;

    /**
     * Seven id fields get "0": logId, projectId, projectTypeId, clientId, userId, followupId and
     * notesId. The other twelve get "". Every argument is non-null, so the null checks pass.
     */
    public ProjectActivityLog() {
        this("0","", "", "0", "0", "", "0",
        "", "", "0", "", "","", "0", "0",
        "", "", "","");
    }

    /**
     * Because the class is final, instanceof accepts only this exact type. Intrinsics.areEqual
     * treats two nulls as equal and otherwise calls equals, and the first field that differs
     * returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectActivityLog)) {
            return false;
        }
        ProjectActivityLog projectActivityLog = (ProjectActivityLog) obj;
        // Fields are compared in declaration order, the same order hashCode and toString use.
        if (!Intrinsics.areEqual(this.logId, projectActivityLog.logId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logDate, projectActivityLog.logDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logDisplayDate, projectActivityLog.logDisplayDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectId, projectActivityLog.projectId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectTypeId, projectActivityLog.projectTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectTypeName, projectActivityLog.projectTypeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientId, projectActivityLog.clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientName, projectActivityLog.clientName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sysNotes, projectActivityLog.sysNotes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, projectActivityLog.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, projectActivityLog.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, projectActivityLog.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionActivity, projectActivityLog.actionActivity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followupId, projectActivityLog.followupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notesId, projectActivityLog.notesId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notesType, projectActivityLog.notesType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remark, projectActivityLog.remark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionAttachmentUrl, projectActivityLog.actionAttachmentUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, projectActivityLog.status)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields Horner-style: start from logId, then for each later field multiply by 31
     * and add its hash, ending with status. For example, if logId hashes to 1 and logDate to 2,
     * the first step gives 1*31+2 = 33. Int overflow simply wraps. Objects that are equal have
     * identical fields, so they get the same value.
     */
    @Override
    public int hashCode() {
        // logId is the innermost term, so it is multiplied by 31 eighteen times. A null field here
        // or below throws NullPointerException.
        int hashCode = this.logId.hashCode();
        return this.status.hashCode() + (this.actionAttachmentUrl.hashCode() + (this.remark.hashCode()
                + (this.notesType.hashCode() + (this.notesId.hashCode() + (this.followupId.hashCode()
                + (this.actionActivity.hashCode() + (this.action.hashCode() + (this.userName.hashCode()
                + (this.userId.hashCode() + (this.sysNotes.hashCode() + (this.clientName.hashCode()
                + (this.clientId.hashCode() + (this.projectTypeName.hashCode() + (this.projectTypeId.hashCode()
                + (this.projectId.hashCode() + (this.logDisplayDate.hashCode() + (this.logDate.hashCode()
                + hashCode * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31
                ) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    /**
     * Gives a single line like ProjectActivityLog(logId=5, logDate=..., status=...), with values
     * appended unquoted in field order.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProjectActivityLog(logId=");
        builder.append(this.logId);
        builder.append(", logDate=");
        builder.append(this.logDate);
        builder.append(", logDisplayDate=");
        builder.append(this.logDisplayDate);
        builder.append(", projectId=");
        builder.append(this.projectId);
        builder.append(", projectTypeId=");
        builder.append(this.projectTypeId);
        builder.append(", projectTypeName=");
        builder.append(this.projectTypeName);
        builder.append(", clientId=");
        builder.append(this.clientId);
        builder.append(", clientName=");
        builder.append(this.clientName);
        builder.append(", sysNotes=");
        builder.append(this.sysNotes);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", userName=");
        builder.append(this.userName);
        builder.append(", action=");
        builder.append(this.action);
        builder.append(", actionActivity=");
        builder.append(this.actionActivity);
        builder.append(", followupId=");
        builder.append(this.followupId);
        builder.append(", notesId=");
        builder.append(this.notesId);
        builder.append(", notesType=");
        builder.append(this.notesType);
        builder.append(", remark=");
        builder.append(this.remark);
        builder.append(", actionAttachmentUrl=");
        builder.append(this.actionAttachmentUrl);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(')');
        return builder.toString();
    }
    /**
     * Every argument is checked before any field is assigned, so a null in any position throws,
     * naming that parameter, and no half-filled object is made.
     */
    public ProjectActivityLog(String logId, String logDate, String logDisplayDate, String projectId,
      String projectTypeId, String projectTypeName, String clientId, String clientName,String sysNotes,
      String userId,String userName, String action, String actionActivity, String followupId, String notesId, String notesType,
      String remark, String actionAttachmentUrl, String status) {
        // Each checkNotNullParameter throws at once on null, so later checks run only when the
        // earlier arguments were present.
        Intrinsics.checkNotNullParameter(logId, "logId");
        Intrinsics.checkNotNullParameter(logDate, "logDate");
        Intrinsics.checkNotNullParameter(logDisplayDate, "logDisplayDate");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(projectTypeId, "projectTypeId");
        Intrinsics.checkNotNullParameter(projectTypeName, "projectTypeName");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(sysNotes, "sysNotes");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(actionActivity, "actionActivity");
        Intrinsics.checkNotNullParameter(followupId, "followupId");
        Intrinsics.checkNotNullParameter(notesId, "notesId");
        Intrinsics.checkNotNullParameter(notesType, "notesType");
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(actionAttachmentUrl, "actionAttachmentUrl");
        Intrinsics.checkNotNullParameter(status, "status");
        // Assignments store the given references as they are, with no trimming or conversion.
        this.logId = logId;
        this.logDate = logDate;
        this.logDisplayDate = logDisplayDate;
        this.projectId = projectId;
        this.projectTypeId = projectTypeId;
        this.projectTypeName = projectTypeName;
        this.clientId = clientId;
        this.clientName = clientName;
        this.sysNotes = sysNotes;
        this.userId = userId;
        this.userName = userName;
        this.action = action;
        this.actionActivity = actionActivity;
        this.followupId = followupId;
        this.notesId = notesId;
        this.notesType = notesType;
        this.remark = remark;
        this.actionAttachmentUrl = actionAttachmentUrl;
        this.status = status;
    }
}
