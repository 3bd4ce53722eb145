/*
 * Holds the data of one training activity log entry as 19 public String fields. The full
 * constructor rejects null for every field. equals compares all 19 fields in constructor order,
 * and hashCode folds the same fields in the same order, so equal entries hash alike. toString
 * writes every field in that order.
 */
package app.training.activitylog;

import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class TrainingActivityLog
{
  /**
   * These fields are public and mutable, so any caller can change them after construction,
   * including to null.
   */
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
   * Default entry: the seven id fields (logId, trainingId, trainingTypeId, clientId, userId,
   * followupId, notesId) are "0" and every other field is "".
   */
  public TrainingActivityLog()
  {
    this("0", "", "", "0", "0", "", "0", "", "", "0", "", "", "", "0", "0", "", "", "", "");
  }
  /**
   * Each argument is checked before any field is assigned, so a null argument throws and no object
   * is created.
   */
  public TrainingActivityLog(String logId, String logDate, String logDisplayDate, String trainingId, String trainingTypeId, String trainingTypeName, String clientId, String clientName, String sysNotes, String userId, String userName, String action, String actionActivity, String followupId, String notesId, String notesType, String remark, String actionAttachmentUrl, String status) { Intrinsics.checkNotNullParameter(logId, "logId"); Intrinsics.checkNotNullParameter(logDate, "logDate");
    Intrinsics.checkNotNullParameter(logDisplayDate, "logDisplayDate"); Intrinsics.checkNotNullParameter(trainingId, "trainingId"); Intrinsics.checkNotNullParameter(trainingTypeId, "trainingTypeId"); Intrinsics.checkNotNullParameter(trainingTypeName, "trainingTypeName"); Intrinsics.checkNotNullParameter(clientId, "clientId"); Intrinsics.checkNotNullParameter(clientName, "clientName"); Intrinsics.checkNotNullParameter(sysNotes, "sysNotes"); Intrinsics.checkNotNullParameter(userId, "userId"); Intrinsics.checkNotNullParameter(userName, "userName"); Intrinsics.checkNotNullParameter(action, "action"); Intrinsics.checkNotNullParameter(actionActivity, "actionActivity"); Intrinsics.checkNotNullParameter(followupId, "followupId"); Intrinsics.checkNotNullParameter(notesId, "notesId"); Intrinsics.checkNotNullParameter(notesType, "notesType"); Intrinsics.checkNotNullParameter(remark, "remark"); Intrinsics.checkNotNullParameter(actionAttachmentUrl, "actionAttachmentUrl"); Intrinsics.checkNotNullParameter(status, "status"); this.logId = logId; this.logDate = logDate; this.logDisplayDate = logDisplayDate; this.trainingId = trainingId; this.trainingTypeId = trainingTypeId; this.trainingTypeName = trainingTypeName; this.clientId = clientId; this.clientName = clientName; this.sysNotes = sysNotes; this.userId = userId; this.userName = userName; this.action = action; this.actionActivity = actionActivity; this.followupId = followupId; this.notesId = notesId; this.notesType = notesType; this.remark = remark; this.actionAttachmentUrl = actionAttachmentUrl; this.status = status; }

  @Override
  public boolean equals(Object other) {
    // Same reference is equal without comparing fields.
    if (this == other) {
      return true;
    }
    // instanceof is false for null and for other types, so both return false here.
    if (!(other instanceof TrainingActivityLog)) {
      return false;
    }
    TrainingActivityLog otherLog = (TrainingActivityLog)other;
    // Fields are compared with null-safe equality, and the first mismatch returns false; a new
    // field must be added both here and in hashCode to keep the two consistent.
    if (!Intrinsics.areEqual(this.logId, otherLog.logId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.logDate, otherLog.logDate)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.logDisplayDate, otherLog.logDisplayDate)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.trainingId, otherLog.trainingId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.trainingTypeId, otherLog.trainingTypeId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.trainingTypeName, otherLog.trainingTypeName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.clientId, otherLog.clientId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.clientName, otherLog.clientName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.sysNotes, otherLog.sysNotes)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.userId, otherLog.userId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.userName, otherLog.userName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.action, otherLog.action)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.actionActivity, otherLog.actionActivity)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.followupId, otherLog.followupId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.notesId, otherLog.notesId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.notesType, otherLog.notesType)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.remark, otherLog.remark)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.actionAttachmentUrl, otherLog.actionAttachmentUrl)) {
      return false;
    }
    // The last field, status, decides the result once all earlier fields match.
    return Intrinsics.areEqual(this.status, otherLog.status);
  }

  @Override
  public int hashCode() {
    // logId and status are dereferenced directly, so hashCode throws if either has been set to
    // null after construction.
    int hash = this.logId.hashCode() * 31;
    // Each step hands the next field, the running hash and 31 to HashHelper.combineHash;
    // reordering these steps changes the hash values produced.
    hash = HashHelper.combineHash(this.logDate, hash, 31);
    hash = HashHelper.combineHash(this.logDisplayDate, hash, 31);
    hash = HashHelper.combineHash(this.trainingId, hash, 31);
    hash = HashHelper.combineHash(this.trainingTypeId, hash, 31);
    hash = HashHelper.combineHash(this.trainingTypeName, hash, 31);
    hash = HashHelper.combineHash(this.clientId, hash, 31);
    hash = HashHelper.combineHash(this.clientName, hash, 31);
    hash = HashHelper.combineHash(this.sysNotes, hash, 31);
    hash = HashHelper.combineHash(this.userId, hash, 31);
    hash = HashHelper.combineHash(this.userName, hash, 31);
    hash = HashHelper.combineHash(this.action, hash, 31);
    hash = HashHelper.combineHash(this.actionActivity, hash, 31);
    hash = HashHelper.combineHash(this.followupId, hash, 31);
    hash = HashHelper.combineHash(this.notesId, hash, 31);
    hash = HashHelper.combineHash(this.notesType, hash, 31);
    hash = HashHelper.combineHash(this.remark, hash, 31);
    hash = HashHelper.combineHash(this.actionAttachmentUrl, hash, 31);
    // status is added last, without a further multiply.
    return this.status.hashCode() + hash;
  }

  @Override
  public String toString()
  {
    // For a default entry this gives "TrainingActivityLog(logId=0, logDate=, logDisplayDate=,
    // trainingId=0, ..." and ends with "status=)".
    StringBuilder builder = new StringBuilder("TrainingActivityLog(logId=");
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
    return builder.append(this.status).append(')').toString();
  }
}
