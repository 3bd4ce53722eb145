/*
 * Holds one attachment's six string fields as a value object, with equality, hashing and text form
 * all built from every field. The no-argument constructor fills the three ids with "0" and the
 * rest with empty strings, and both constructors reject null arguments.
 */
package app.cms;

import kotlin.jvm.internal.Intrinsics;

public final class EmdAttachment {
  public String emdAttachmentId;
  public String attachmentId;
  public String attachmentTypeId;
  public String attachmentTypeName;
  public String attachmentName;
  public String attachmentUrl;

  /**
   * Delegates to the full constructor so the default values pass the same null checks.
   */
  public EmdAttachment() {
    this("0", "0", "0", "", "", "");
  }

  public EmdAttachment(
      String emdAttachmentId, String attachmentId, String attachmentTypeId,
      String attachmentTypeName, String attachmentName, String attachmentUrl) {
    // Kotlin's checkNotNullParameter throws on a null argument, so construction never stores a
    // null in any field.
    Intrinsics.checkNotNullParameter(emdAttachmentId, "emdAttachmentId");
    Intrinsics.checkNotNullParameter(attachmentId, "attachmentId");
    Intrinsics.checkNotNullParameter(attachmentTypeId, "attachmentTypeId");
    Intrinsics.checkNotNullParameter(attachmentTypeName, "attachmentTypeName");
    Intrinsics.checkNotNullParameter(attachmentName, "attachmentName");
    Intrinsics.checkNotNullParameter(attachmentUrl, "attachmentUrl");
    this.emdAttachmentId = emdAttachmentId;
    this.attachmentId = attachmentId;
    this.attachmentTypeId = attachmentTypeId;
    this.attachmentTypeName = attachmentTypeName;
    this.attachmentName = attachmentName;
    this.attachmentUrl = attachmentUrl;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof EmdAttachment)) return false;
    EmdAttachment emd = (EmdAttachment) other;
    // areEqual is a null-safe equals, so two null fields compare equal rather than throwing.
    if (!Intrinsics.areEqual(emdAttachmentId, emd.emdAttachmentId)) return false;
    if (!Intrinsics.areEqual(attachmentId, emd.attachmentId)) return false;
    if (!Intrinsics.areEqual(attachmentTypeId, emd.attachmentTypeId)) return false;
    if (!Intrinsics.areEqual(attachmentTypeName, emd.attachmentTypeName)) return false;
    if (!Intrinsics.areEqual(attachmentName, emd.attachmentName)) return false;
    if (!Intrinsics.areEqual(attachmentUrl, emd.attachmentUrl)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from emdAttachmentId's hash times 31, folds the next four fields through
    // HashHelper.combineHash with factor 31, then adds attachmentUrl's hash without multiplying.
    int result = emdAttachmentId.hashCode();
    result *= 31;
    result = HashHelper.combineHash(attachmentId, result, 31);
    result = HashHelper.combineHash(attachmentTypeId, result, 31);
    result = HashHelper.combineHash(attachmentTypeName, result, 31);
    result = HashHelper.combineHash(attachmentName, result, 31);
    result += attachmentUrl.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The printed prefix is EMDAttachment, not the class name, and values are appended without
    // quoting.
    sb.append("EMDAttachment(emdAttachmentId=").append(emdAttachmentId).append(", attachmentId=").append(attachmentId).append(", attachmentTypeId=").append(attachmentTypeId).append(", attachmentTypeName=").append(attachmentTypeName).append(", attachmentName=").append(attachmentName).append(", attachmentUrl=");
    sb.append(attachmentUrl).append(')');
    return sb.toString();
  }
}
