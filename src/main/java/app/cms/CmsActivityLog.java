/*
 * Holds one activity-log entry as nineteen string fields, with value equality, hashing and a
 * readable dump across all of them. The main constructor rejects null for every field. The
 * no-argument constructor fills the id-like fields with "0" and the rest with empty strings. The
 * list adapter reads these fields to fill a row and to decide which optional views show. The row
 * click listener reads clientId and actionAttachmentUrl.
 */
package app.cms;

import kotlin.jvm.internal.Intrinsics;

public final class CmsActivityLog {
  public String logId;

  public String logDate;

  /**
   * The adapter puts this value in the row's date text; logDate itself is never displayed there.
   */
  public String logDisplayDate;

  /**
   * The adapter hides the system-notes text when CommonUtils.isNullOrEmpty reports this value as
   * empty.
   */
  public String sysNotes;

  public String userId;

  public String userName;

  /**
   * Passed to openClientDetail when the row's client name is tapped.
   */
  public String clientId;

  public String clientName;

  public String tenderId;

  public String tenderName;

  public String tenderShortName;

  public String action;

  public String actionActivity;

  public String followupId;

  public String notesId;

  public String notesType;

  public String remark;

  /**
   * Decides whether the row's attachment icon is visible, and is the address opened when that icon
   * is tapped.
   */
  public String actionAttachmentUrl;

  public String status;

  /**
   * Every argument must be non-null. checkNotNullParameter throws on the first null in parameter
   * order, before any field is assigned.
   */
  public CmsActivityLog(String logId, String logDate, String logDisplayDate, String sysNotes, String userId, String userName, String clientId, String clientName, String tenderId, String tenderName, String tenderShortName, String action, String actionActivity, String followupId, String notesId, String notesType, String remark, String actionAttachmentUrl, String status) {
    Intrinsics.checkNotNullParameter(logId, "logId");
    Intrinsics.checkNotNullParameter(logDate, "logDate");
    Intrinsics.checkNotNullParameter(logDisplayDate, "logDisplayDate");
    Intrinsics.checkNotNullParameter(sysNotes, "sysNotes");
    Intrinsics.checkNotNullParameter(userId, "userId");
    Intrinsics.checkNotNullParameter(userName, "userName");
    Intrinsics.checkNotNullParameter(clientId, "clientId");
    Intrinsics.checkNotNullParameter(clientName, "clientName");
    Intrinsics.checkNotNullParameter(tenderId, "tenderId");
    Intrinsics.checkNotNullParameter(tenderName, "tenderName");
    Intrinsics.checkNotNullParameter(tenderShortName, "tenderShortName");
    Intrinsics.checkNotNullParameter(action, "action");
    Intrinsics.checkNotNullParameter(actionActivity, "actionActivity");
    Intrinsics.checkNotNullParameter(followupId, "followupId");
    Intrinsics.checkNotNullParameter(notesId, "notesId");
    Intrinsics.checkNotNullParameter(notesType, "notesType");
    Intrinsics.checkNotNullParameter(remark, "remark");
    Intrinsics.checkNotNullParameter(actionAttachmentUrl, "actionAttachmentUrl");
    Intrinsics.checkNotNullParameter(status, "status");
    this.logId = logId;
    this.logDate = logDate;
    this.logDisplayDate = logDisplayDate;
    this.sysNotes = sysNotes;
    this.userId = userId;
    this.userName = userName;
    this.clientId = clientId;
    this.clientName = clientName;
    this.tenderId = tenderId;
    this.tenderName = tenderName;
    this.tenderShortName = tenderShortName;
    this.action = action;
    this.actionActivity = actionActivity;
    this.followupId = followupId;
    this.notesId = notesId;
    this.notesType = notesType;
    this.remark = remark;
    this.actionAttachmentUrl = actionAttachmentUrl;
    this.status = status;
  }

  /**
   * Two logs are equal only if all nineteen fields match by string content. The checks run in
   * declaration order and return false at the first mismatch. areEqual also tolerates null in a
   * public field that was reassigned after construction.
   */
  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    } else if(!(other instanceof CmsActivityLog)) {
      return false;
    } else {
      CmsActivityLog log = (CmsActivityLog)other;
      if(!Intrinsics.areEqual(this.logId, log.logId)) {
        return false;
      } else if(!Intrinsics.areEqual(this.logDate, log.logDate)) {
        return false;
      } else if(!Intrinsics.areEqual(this.logDisplayDate, log.logDisplayDate)) {
        return false;
      } else if(!Intrinsics.areEqual(this.sysNotes, log.sysNotes)) {
        return false;
      } else if(!Intrinsics.areEqual(this.userId, log.userId)) {
        return false;
      } else if(!Intrinsics.areEqual(this.userName, log.userName)) {
        return false;
      } else if(!Intrinsics.areEqual(this.clientId, log.clientId)) {
        return false;
      } else if(!Intrinsics.areEqual(this.clientName, log.clientName)) {
        return false;
      } else if(!Intrinsics.areEqual(this.tenderId, log.tenderId)) {
        return false;
      } else if(!Intrinsics.areEqual(this.tenderName, log.tenderName)) {
        return false;
      } else if(!Intrinsics.areEqual(this.tenderShortName, log.tenderShortName)) {
        return false;
      } else if(!Intrinsics.areEqual(this.action, log.action)) {
        return false;
      } else if(!Intrinsics.areEqual(this.actionActivity, log.actionActivity)) {
        return false;
      } else if(!Intrinsics.areEqual(this.followupId, log.followupId)) {
        return false;
      } else if(!Intrinsics.areEqual(this.notesId, log.notesId)) {
        return false;
      } else if(!Intrinsics.areEqual(this.notesType, log.notesType)) {
        return false;
      } else if(!Intrinsics.areEqual(this.remark, log.remark)) {
        return false;
      } else if(!Intrinsics.areEqual(this.actionAttachmentUrl, log.actionAttachmentUrl)) {
        return false;
      } else if(!Intrinsics.areEqual(this.status, log.status)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    // Folds each field's hash into the running value with a multiply-by-31 step in declaration
    // order, so it agrees with equals. It calls hashCode on every field directly, so every field
    // must be non-null. For the no-argument defaults, logId "0" hashes to 48 and logDate "" to 0,
    // giving 48 * 31 + 0 = 1488. logDisplayDate then gives 1488 * 31 = 46128, and later steps wrap
    // on int overflow without error.
    return ((((((((((((((((((this.logId.hashCode() * 31 + this.logDate.hashCode()) * 31 + this.logDisplayDate.hashCode()) * 31 + this.sysNotes.hashCode()) * 31 + this.userId.hashCode()) * 31 + this.userName.hashCode()) * 31 + this.clientId.hashCode()) * 31 + this.clientName.hashCode()) * 31 + this.tenderId.hashCode()) * 31 + this.tenderName.hashCode()) * 31 + this.tenderShortName.hashCode()) * 31 + this.action.hashCode()) * 31 + this.actionActivity.hashCode()) * 31 + this.followupId.hashCode()) * 31 + this.notesId.hashCode()) * 31 + this.notesType.hashCode()) * 31 + this.remark.hashCode()) * 31 + this.actionAttachmentUrl.hashCode()) * 31 + this.status.hashCode());
  }

  @Override
  public String toString() {
    // Produces CMSActivityLog( followed by each field as name=value in declaration order,
    // separated by comma and space, then a closing parenthesis.
    StringBuilder builder = new StringBuilder();
    builder.append("CMSActivityLog(logId=");
    builder.append(this.logId);
    builder.append(", logDate=");
    builder.append(this.logDate);
    builder.append(", logDisplayDate=");
    builder.append(this.logDisplayDate);
    builder.append(", sysNotes=");
    builder.append(this.sysNotes);
    builder.append(", userId=");
    builder.append(this.userId);
    builder.append(", userName=");
    builder.append(this.userName);
    builder.append(", clientId=");
    builder.append(this.clientId);
    builder.append(", clientName=");
    builder.append(this.clientName);
    builder.append(", tenderId=");
    builder.append(this.tenderId);
    builder.append(", tenderName=");
    builder.append(this.tenderName);
    builder.append(", tenderShortName=");
    builder.append(this.tenderShortName);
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
   * Defaults logId, userId, clientId, tenderId, followupId and notesId to "0" and the other
   * thirteen fields to empty strings, which passes the main constructor's non-null checks.
   */
  public CmsActivityLog() {
    this("0", "", "", "", "0", "", "0", "", "0", "", "", "", "", "0", "0", "", "", "", "");
  }
}
