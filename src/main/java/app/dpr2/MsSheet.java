/*
 * Holds one sheet record as fifteen public, writable strings: the sheet's ids and dates, tenderId
 * and woId, totalQty, the project engineer and contact names with their ids, a status and an
 * attachment PDF URL. The full constructor rejects nulls, and the no-argument constructor fills
 * placeholders that also pass those checks. equals, hashCode and toString each walk all fifteen
 * fields in constructor order. A field added here must therefore be added to all three methods and
 * to both constructors.
 */
package app.dpr2;

import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

/**
 * All fields are public and non-final, so callers may overwrite them after construction, and the
 * constructor's null checks do not guard those later writes. hashCode calls msSheetId and
 * msSheetAttachmentPDFUrl directly, so those two fields must stay non-null.
 */
public final class MsSheet {
    public String mainEmployerContactId;
    public String mainEmployerContactName;
    public String msSheetAttachmentPDFUrl;
    public String msSheetDate;
    public String msSheetDisplayDate;
    public String msSheetId;
    public String msSheetNo;
    public String projectEngineerInchargeContactId;
    public String projectEngineerInchargeContactName;
    public String projectEngineerUserId;
    public String projectEngineerUserName;
    public String status;
    public String tenderId;
    /**
     * totalQty is held as a string, not a number, and the default constructor leaves it empty
     * rather than "0".
     */
    public String totalQty;
    public String woId;

    /**
     * Each of the fifteen arguments is checked for null by the Kotlin runtime before any field is
     * set, so a failed check throws out of the constructor with no object returned. Empty strings
     * pass the check.
     */
    public MsSheet(String msSheetId, String msSheetNo, String msSheetDate, String msSheetDisplayDate, String tenderId, String woId, String totalQty, String projectEngineerUserId, String projectEngineerUserName, String projectEngineerInchargeContactId, String projectEngineerInchargeContactName, String mainEmployerContactId, String mainEmployerContactName, String status, String msSheetAttachmentPDFUrl) {
        Intrinsics.checkNotNullParameter(msSheetId, "msSheetId");
        Intrinsics.checkNotNullParameter(msSheetNo, "msSheetNo");
        Intrinsics.checkNotNullParameter(msSheetDate, "msSheetDate");
        Intrinsics.checkNotNullParameter(msSheetDisplayDate, "msSheetDisplayDate");
        Intrinsics.checkNotNullParameter(tenderId, "tenderId");
        Intrinsics.checkNotNullParameter(woId, "woId");
        Intrinsics.checkNotNullParameter(totalQty, "totalQty");
        Intrinsics.checkNotNullParameter(projectEngineerUserId, "projectEngineerUserId");
        Intrinsics.checkNotNullParameter(projectEngineerUserName, "projectEngineerUserName");
        Intrinsics.checkNotNullParameter(projectEngineerInchargeContactId, "projectEngineerInchargeContactId");
        Intrinsics.checkNotNullParameter(projectEngineerInchargeContactName, "projectEngineerInchargeContactName");
        Intrinsics.checkNotNullParameter(mainEmployerContactId, "mainEmployerContactId");
        Intrinsics.checkNotNullParameter(mainEmployerContactName, "mainEmployerContactName");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(msSheetAttachmentPDFUrl, "msSheetAttachmentPDFUrl");
        this.msSheetId = msSheetId;
        this.msSheetNo = msSheetNo;
        this.msSheetDate = msSheetDate;
        this.msSheetDisplayDate = msSheetDisplayDate;
        this.tenderId = tenderId;
        this.woId = woId;
        this.totalQty = totalQty;
        this.projectEngineerUserId = projectEngineerUserId;
        this.projectEngineerUserName = projectEngineerUserName;
        this.projectEngineerInchargeContactId = projectEngineerInchargeContactId;
        this.projectEngineerInchargeContactName = projectEngineerInchargeContactName;
        this.mainEmployerContactId = mainEmployerContactId;
        this.mainEmployerContactName = mainEmployerContactName;
        this.status = status;
        this.msSheetAttachmentPDFUrl = msSheetAttachmentPDFUrl;
    }

    public int hashCode() {
        // Starts with msSheetId's hash times 31, then folds msSheetNo through status one by one in
        // constructor order through HashHelper.combineHash with multiplier 31. The attachment
        // URL's hash is added at the end. Because the fields are mutable, the result changes
        // whenever any field is reassigned.
        return this.msSheetAttachmentPDFUrl.hashCode() + HashHelper.combineHash(this.status, HashHelper.combineHash(this.mainEmployerContactName, HashHelper.combineHash(this.mainEmployerContactId, HashHelper.combineHash(this.projectEngineerInchargeContactName, HashHelper.combineHash(this.projectEngineerInchargeContactId, HashHelper.combineHash(this.projectEngineerUserName, HashHelper.combineHash(this.projectEngineerUserId, HashHelper.combineHash(this.totalQty, HashHelper.combineHash(this.woId, HashHelper.combineHash(this.tenderId, HashHelper.combineHash(this.msSheetDisplayDate, HashHelper.combineHash(this.msSheetDate, HashHelper.combineHash(this.msSheetNo, this.msSheetId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Emits every field as name=value in constructor order inside MsSheet(...), including ids and
     * URLs as stored.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("MsSheet(msSheetId=");
        builder.append(this.msSheetId);
        builder.append(", msSheetNo=");
        builder.append(this.msSheetNo);
        builder.append(", msSheetDate=");
        builder.append(this.msSheetDate);
        builder.append(", msSheetDisplayDate=");
        builder.append(this.msSheetDisplayDate);
        builder.append(", tenderId=");
        builder.append(this.tenderId);
        builder.append(", woId=");
        builder.append(this.woId);
        builder.append(", totalQty=");
        builder.append(this.totalQty);
        builder.append(", projectEngineerUserId=");
        builder.append(this.projectEngineerUserId);
        builder.append(", projectEngineerUserName=");
        builder.append(this.projectEngineerUserName);
        builder.append(", projectEngineerInchargeContactId=");
        builder.append(this.projectEngineerInchargeContactId);
        builder.append(", projectEngineerInchargeContactName=");
        builder.append(this.projectEngineerInchargeContactName);
        builder.append(", mainEmployerContactId=");
        builder.append(this.mainEmployerContactId);
        builder.append(", mainEmployerContactName=");
        builder.append(this.mainEmployerContactName);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", msSheetAttachmentPDFUrl=");
        return builder.append(this.msSheetAttachmentPDFUrl).append(')').toString();
    }

    public MsSheet() {
        // Sets msSheetId, woId, projectEngineerUserId, projectEngineerInchargeContactId and
        // mainEmployerContactId to "0". Every other field, including tenderId and totalQty, is set
        // to an empty string, so a blank sheet passes the null checks.
        this("0", "", "", "", "", "0", "", "0", "", "0", "", "0", "", "", "");
    }

    /**
     * An identity match short-cuts to true. Because the class is final, instanceof rejects both
     * null and other types before any field is read.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MsSheet)) {
            return false;
        }
        MsSheet msSheet = (MsSheet) obj;
        // Comparison runs in constructor order and returns false at the first differing field.
        // Intrinsics.areEqual is null-safe, so a field set to null after construction is still
        // compared without an exception.
        if (!Intrinsics.areEqual(this.msSheetId, msSheet.msSheetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msSheetNo, msSheet.msSheetNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msSheetDate, msSheet.msSheetDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msSheetDisplayDate, msSheet.msSheetDisplayDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tenderId, msSheet.tenderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.woId, msSheet.woId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalQty, msSheet.totalQty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectEngineerUserId, msSheet.projectEngineerUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectEngineerUserName, msSheet.projectEngineerUserName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectEngineerInchargeContactId, msSheet.projectEngineerInchargeContactId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectEngineerInchargeContactName, msSheet.projectEngineerInchargeContactName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainEmployerContactId, msSheet.mainEmployerContactId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainEmployerContactName, msSheet.mainEmployerContactName)) {
            return false;
        }
        // status is compared as an exact string, so any difference in case or spacing makes two
        // sheets unequal.
        if (!Intrinsics.areEqual(this.status, msSheet.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msSheetAttachmentPDFUrl, msSheet.msSheetAttachmentPDFUrl)) {
            return false;
        }
        return true;
    }
}
