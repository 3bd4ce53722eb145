package app.training.activitylog;

import app.hash.HashUtils;
import app.text.StringUtils;
import j7.Intrinsics;

/**
 * One training activity log entry. equals, hashCode and toString all cover the same 19 fields. A
 * new field has to be added to all three, or equal logs could hash differently.
 */
public final class TrainingActivityLog
{
  public String action;
  public String actionActivity;
  public String actionAttachmentUrl;
  public String clientId;
  public String clientName;
  public String followupId;
  public String logDate;
  public String logDisplayDate;
  public String logId;
  public String notesId;
  public String notesType;
  public String remark;
  public String status;
  public String sysNotes;
  public String trainingId;
  public String trainingTypeId;
  public String trainingTypeName;
  public String userId;
  public String userName;

  /**
   * Id-like fields (logId, trainingId, trainingTypeId, clientId, userId, followupId, notesId)
   * default to "0". All other fields default to "".
   */
  public TrainingActivityLog()
  {
    this("0", "", "", "0", "0", "", "0", "", "", "0", "", "", "", "0", "0", "", "", "", "");
  }
  /**
   * All 19 parameters are Strings in the same order as the no-argument call. A swapped pair still
   * compiles but stores values in the wrong fields.
   */
  public TrainingActivityLog(String logId, String logDate, String logDisplayDate, String trainingId, String trainingTypeId, String trainingTypeName, String clientId, String clientName, String sysNotes, String userId, String userName, String action, String actionActivity, String followupId, String notesId, String notesType, String remark, String actionAttachmentUrl, String status) { Intrinsics.e(logId, "logId"); Intrinsics.e(logDate, "logDate");
    Intrinsics.e(logDisplayDate, "logDisplayDate"); Intrinsics.e(trainingId, "trainingId"); Intrinsics.e(trainingTypeId, "trainingTypeId"); Intrinsics.e(trainingTypeName, "trainingTypeName"); Intrinsics.e(clientId, "clientId"); Intrinsics.e(clientName, "clientName"); Intrinsics.e(sysNotes, "sysNotes"); Intrinsics.e(userId, "userId"); Intrinsics.e(userName, "userName"); Intrinsics.e(action, "action"); Intrinsics.e(actionActivity, "actionActivity"); Intrinsics.e(followupId, "followupId"); Intrinsics.e(notesId, "notesId"); Intrinsics.e(notesType, "notesType"); Intrinsics.e(remark, "remark"); Intrinsics.e(actionAttachmentUrl, "actionAttachmentUrl"); Intrinsics.e(status, "status"); this.logId = logId; this.logDate = logDate; this.logDisplayDate = logDisplayDate; this.trainingId = trainingId; this.trainingTypeId = trainingTypeId; this.trainingTypeName = trainingTypeName; this.clientId = clientId; this.clientName = clientName; this.sysNotes = sysNotes; this.userId = userId; this.userName = userName; this.action = action; this.actionActivity = actionActivity; this.followupId = followupId; this.notesId = notesId; this.notesType = notesType; this.remark = remark; this.actionAttachmentUrl = actionAttachmentUrl; this.status = status; }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TrainingActivityLog)) {
      return false;
    }
    TrainingActivityLog otherLog = (TrainingActivityLog)other;
    // Fields are compared one by one and the first mismatch returns false. Two logs are equal only
    // when every field matches.
    if (!Intrinsics.a(this.logId, otherLog.logId)) {
      return false;
    }
    if (!Intrinsics.a(this.logDate, otherLog.logDate)) {
      return false;
    }
    if (!Intrinsics.a(this.logDisplayDate, otherLog.logDisplayDate)) {
      return false;
    }
    if (!Intrinsics.a(this.trainingId, otherLog.trainingId)) {
      return false;
    }
    if (!Intrinsics.a(this.trainingTypeId, otherLog.trainingTypeId)) {
      return false;
    }
    if (!Intrinsics.a(this.trainingTypeName, otherLog.trainingTypeName)) {
      return false;
    }
    if (!Intrinsics.a(this.clientId, otherLog.clientId)) {
      return false;
    }
    if (!Intrinsics.a(this.clientName, otherLog.clientName)) {
      return false;
    }
    if (!Intrinsics.a(this.sysNotes, otherLog.sysNotes)) {
      return false;
    }
    if (!Intrinsics.a(this.userId, otherLog.userId)) {
      return false;
    }
    if (!Intrinsics.a(this.userName, otherLog.userName)) {
      return false;
    }
    if (!Intrinsics.a(this.action, otherLog.action)) {
      return false;
    }
    if (!Intrinsics.a(this.actionActivity, otherLog.actionActivity)) {
      return false;
    }
    if (!Intrinsics.a(this.followupId, otherLog.followupId)) {
      return false;
    }
    if (!Intrinsics.a(this.notesId, otherLog.notesId)) {
      return false;
    }
    if (!Intrinsics.a(this.notesType, otherLog.notesType)) {
      return false;
    }
    if (!Intrinsics.a(this.remark, otherLog.remark)) {
      return false;
    }
    if (!Intrinsics.a(this.actionAttachmentUrl, otherLog.actionAttachmentUrl)) {
      return false;
    }
    return Intrinsics.a(this.status, otherLog.status);
  }

  @Override
  public int hashCode() {
    // Starts from logId's hash times 31 and folds each following field in with multiplier 31, in
    // the same order equals uses. logId and status are read with hashCode() directly, so they must
    // be non-null.
    int hash = this.logId.hashCode() * 31;
    hash = HashUtils.combine(this.logDate, hash, 31);
    hash = HashUtils.combine(this.logDisplayDate, hash, 31);
    hash = HashUtils.combine(this.trainingId, hash, 31);
    hash = HashUtils.combine(this.trainingTypeId, hash, 31);
    hash = HashUtils.combine(this.trainingTypeName, hash, 31);
    hash = HashUtils.combine(this.clientId, hash, 31);
    hash = HashUtils.combine(this.clientName, hash, 31);
    hash = HashUtils.combine(this.sysNotes, hash, 31);
    hash = HashUtils.combine(this.userId, hash, 31);
    hash = HashUtils.combine(this.userName, hash, 31);
    hash = HashUtils.combine(this.action, hash, 31);
    hash = HashUtils.combine(this.actionActivity, hash, 31);
    hash = HashUtils.combine(this.followupId, hash, 31);
    hash = HashUtils.combine(this.notesId, hash, 31);
    hash = HashUtils.combine(this.notesType, hash, 31);
    hash = HashUtils.combine(this.remark, hash, 31);
    hash = HashUtils.combine(this.actionAttachmentUrl, hash, 31);
    // status is the last field and is added without a further multiply.
    return this.status.hashCode() + hash;
  }

  @Override
  public String toString()
  {
    // Produces the form TrainingActivityLog(logId=..., logDate=..., ..., status=...), with the
    // closing parenthesis appended after status.
    StringBuilder builder = android.support.v4.media.a_2.a("TrainingActivityLog(logId=");
    builder.append(this.logId);
    builder.append(", logDate=");
    builder.append(this.logDate);
    builder.append(", logDisplayDate=");
    builder.append(this.logDisplayDate);
    builder.append(", trainingId=");
    builder.append(this.trainingId);
    builder.append(", trainingTypeId=");
    builder.append(this.trainingTypeId);
    builder.append(", trainingTypeName=");
    builder.append(this.trainingTypeName);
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
    return StringUtils.appendAndBuild(builder, this.status, ')');
  }
}
