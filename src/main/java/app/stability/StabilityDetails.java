/*
 * Holds one stability report as twenty-two string fields that are passed between screens as a
 * Parcelable. writeToParcel and the CREATOR write and read the fields by position, in the same
 * order as the full constructor. A field that is added or moved must therefore be changed in the
 * constructor, writeToParcel, createFromParcel, equals, hashCode and toString together. equals and
 * hashCode both cover all of the fields, giving value semantics.
 */
package app.stability;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is public and non-final, so any holder may change a report in place, which also
 * changes its hashCode.
 */
public final class StabilityDetails implements Parcelable {

    public StabilityDetails() {
        // Builds a blank report in which every field is the empty string except
        // certiReportIssueId, which starts as "0". With these values hashCode is 48: each empty
        // string hashes to 0, and only the last field, "0", adds its character code.
        this("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "0");
    }

    /**
     * The arguments follow the field order that the parcel code relies on, and the values are
     * stored as given with no checks.
     */
    public StabilityDetails(String reportType, String reportId, String reportNo, String prevReportNo, String reportDate, String reportDisplayDate, String clientId, String clientName, String competentUserId, String competentUserName, String nameOfOccupier, String nameOfMfgProcess, String letterNo, String noOfFloors, String remark, String reportRenewalDate, String reportRenewalDisplayDate, String updateReportStatus, String updateReportStatusRemark, String status, String stabilityAttachmentUrl, String certiReportIssueId) {
        this.reportType = reportType;
        this.reportId = reportId;
        this.reportNo = reportNo;
        this.prevReportNo = prevReportNo;
        this.reportDate = reportDate;
        this.reportDisplayDate = reportDisplayDate;
        this.clientId = clientId;
        this.clientName = clientName;
        this.competentUserId = competentUserId;
        this.competentUserName = competentUserName;
        this.nameOfOccupier = nameOfOccupier;
        this.nameOfMfgProcess = nameOfMfgProcess;
        this.letterNo = letterNo;
        this.noOfFloors = noOfFloors;
        this.remark = remark;
        this.reportRenewalDate = reportRenewalDate;
        this.reportRenewalDisplayDate = reportRenewalDisplayDate;
        this.updateReportStatus = updateReportStatus;
        this.updateReportStatusRemark = updateReportStatusRemark;
        this.status = status;
        this.stabilityAttachmentUrl = stabilityAttachmentUrl;
        this.certiReportIssueId = certiReportIssueId;
    }

    public String reportType;

    public String reportId;

    /**
     * In update mode the list shows the edit icon only when CommonUtils.isZeroOrBlank accepts this
     * value.
     */
    public String reportNo;

    public String prevReportNo;

    public String reportDate;

    /**
     * Shown as the row's date text; the adapter does not display reportDate itself.
     */
    public String reportDisplayDate;

    /**
     * Sent as the projectClientId extra when the report is opened for editing.
     */
    public String clientId;

    public String clientName;

    public String competentUserId;

    /**
     * Shown in the row, whose text view is marked selected so that it can scroll.
     */
    public String competentUserName;

    public String nameOfOccupier;

    public String nameOfMfgProcess;

    public String letterNo;

    /**
     * Kept as text like the other fields; the adapter sets it directly as row text without
     * parsing.
     */
    public String noOfFloors;

    public String remark;

    public String reportRenewalDate;

    public String reportRenewalDisplayDate;

    public String updateReportStatus;

    public String updateReportStatusRemark;

    public String status;

    /**
     * An empty string hides the attachment icon in the list; any other value is handed to
     * CommonUtils.openFile on tap.
     */
    public String stabilityAttachmentUrl;

    /**
     * Defaults to "0" in the no-argument constructor, unlike every other field.
     */
    public String certiReportIssueId;

    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled
     * representation.
     *
     * @return a bitmask indicating the set of special object types marshalled by the Parcelable.
     */
    @Override
    public int describeContents() {
        // Only strings are written, with no file descriptors or other special objects, so no flags
        // are reported.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits to true, and any object that is not a
        // StabilityDetails, including null, is unequal.
        if (this == other) return true;
        if (!(other instanceof StabilityDetails)) return false;
        StabilityDetails stability = (StabilityDetails) other;
        // Intrinsics.areEqual treats two nulls as equal, so equals tolerates null fields. The
        // comparisons stop at the first field that differs.
        if (!Intrinsics.areEqual(
                reportType,
                stability.reportType
            )
        ) return false;
        if (!Intrinsics.areEqual(reportId, stability.reportId)) return false;
        if (!Intrinsics.areEqual(reportNo, stability.reportNo)) return false;
        if (!Intrinsics.areEqual(prevReportNo, stability.prevReportNo)) return false;
        if (!Intrinsics.areEqual(
                reportDate,
                stability.reportDate
            )
        ) return false;
        if (!Intrinsics.areEqual(
                reportDisplayDate,
                stability.reportDisplayDate
            )
        ) return false;
        if (!Intrinsics.areEqual(clientId, stability.clientId)) return false;
        if (!Intrinsics.areEqual(
                clientName,
                stability.clientName
            )
        ) return false;
        if (!Intrinsics.areEqual(
                competentUserId,
                stability.competentUserId
            )
        ) return false;
        if (!Intrinsics.areEqual(
                competentUserName,
                stability.competentUserName
            )
        ) return false;
        if (!Intrinsics.areEqual(
                nameOfOccupier,
                stability.nameOfOccupier
            )
        ) return false;
        if (!Intrinsics.areEqual(
                nameOfMfgProcess,
                stability.nameOfMfgProcess
            )
        ) return false;
        if (!Intrinsics.areEqual(letterNo, stability.letterNo)) return false;
        if (!Intrinsics.areEqual(
                noOfFloors,
                stability.noOfFloors
            )
        ) return false;
        if (!Intrinsics.areEqual(remark, stability.remark)) return false;
        if (!Intrinsics.areEqual(
                reportRenewalDate,
                stability.reportRenewalDate
            )
        ) return false;
        if (!Intrinsics.areEqual(
                reportRenewalDisplayDate,
                stability.reportRenewalDisplayDate
            )
        ) return false;
        if (!Intrinsics.areEqual(
                updateReportStatus,
                stability.updateReportStatus
            )
        ) return false;
        if (!Intrinsics.areEqual(
                updateReportStatusRemark,
                stability.updateReportStatusRemark
            )
        ) return false;
        if (!Intrinsics.areEqual(status, stability.status)) return false;
        if (!Intrinsics.areEqual(
                stabilityAttachmentUrl,
                stability.stabilityAttachmentUrl
            )
        ) return false;
        // The last field decides the result once all the earlier ones have matched.
        return Intrinsics.areEqual(
                certiReportIssueId,
                stability.certiReportIssueId
            );
    }

    @Override
    public int hashCode() {
        // Folds each field in declaration order as 31 * result + field.hashCode(), letting int
        // overflow wrap. Each field is dereferenced, so all must be non-null here even though
        // equals accepts nulls. Objects that are equal under equals hash alike, because both
        // methods use exactly the same twenty-two fields.
        int result = reportType.hashCode();
        result = 31 * result + reportId.hashCode();
        result = 31 * result + reportNo.hashCode();
        result = 31 * result + prevReportNo.hashCode();
        result = 31 * result + reportDate.hashCode();
        result = 31 * result + reportDisplayDate.hashCode();
        result = 31 * result + clientId.hashCode();
        result = 31 * result + clientName.hashCode();
        result = 31 * result + competentUserId.hashCode();
        result = 31 * result + competentUserName.hashCode();
        result = 31 * result + nameOfOccupier.hashCode();
        result = 31 * result + nameOfMfgProcess.hashCode();
        result = 31 * result + letterNo.hashCode();
        result = 31 * result + noOfFloors.hashCode();
        result = 31 * result + remark.hashCode();
        result = 31 * result + reportRenewalDate.hashCode();
        result = 31 * result + reportRenewalDisplayDate.hashCode();
        result = 31 * result + updateReportStatus.hashCode();
        result = 31 * result + updateReportStatusRemark.hashCode();
        result = 31 * result + status.hashCode();
        result = 31 * result + stabilityAttachmentUrl.hashCode();
        result = 31 * result + certiReportIssueId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Produces Stability(reportType=..., ..., certiReportIssueId=...) with the fields in
        // declaration order; null fields print as "null".
        return "Stability(reportType=" + reportType + ", reportId=" + reportId +
                ", reportNo=" + reportNo + ", prevReportNo=" + prevReportNo +
                ", reportDate=" + reportDate + ", reportDisplayDate=" +
                reportDisplayDate + ", clientId=" + clientId + ", clientName=" +
                clientName + ", competentUserId=" + competentUserId + ", competentUserName=" +
                competentUserName + ", nameOfOccupier=" + nameOfOccupier + ", nameOfMfgProcess=" +
                nameOfMfgProcess + ", letterNo=" + letterNo + ", noOfFloors=" +
                noOfFloors + ", remark=" + remark + ", reportRenewalDate=" +
                reportRenewalDate + ", reportRenewalDisplayDate=" +
                reportRenewalDisplayDate + ", updateReportStatus=" +
                updateReportStatus + ", updateReportStatusRemark=" +
                updateReportStatusRemark + ", status=" + status + ", stabilityAttachmentUrl=" +
                stabilityAttachmentUrl + ", certiReportIssueId=" + certiReportIssueId + ')';
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order that createFromParcel reads, and the flags are ignored.
        // writeString accepts null, so a null field survives the round trip as null.
        dest.writeString(reportType);
        dest.writeString(reportId);
        dest.writeString(reportNo);
        dest.writeString(prevReportNo);
        dest.writeString(reportDate);
        dest.writeString(reportDisplayDate);
        dest.writeString(clientId);
        dest.writeString(clientName);
        dest.writeString(competentUserId);
        dest.writeString(competentUserName);
        dest.writeString(nameOfOccupier);
        dest.writeString(nameOfMfgProcess);
        dest.writeString(letterNo);
        dest.writeString(noOfFloors);
        dest.writeString(remark);
        dest.writeString(reportRenewalDate);
        dest.writeString(reportRenewalDisplayDate);
        dest.writeString(updateReportStatus);
        dest.writeString(updateReportStatusRemark);
        dest.writeString(status);
        dest.writeString(stabilityAttachmentUrl);
        dest.writeString(certiReportIssueId);
    }

    /**
     * The static CREATOR that Android requires to rebuild the object from a Parcel, for example
     * when it is read back from an Intent extra.
     */
    public static final Parcelable.Creator<StabilityDetails> CREATOR = new Parcelable.Creator<StabilityDetails>() {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * {@link Parcelable#writeToParcel}.
         *
         * @param source The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        @Override
        public StabilityDetails createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the twenty-two reads fill the constructor
            // parameters in exactly the order writeToParcel wrote them.
            return new StabilityDetails(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            );
        }

        @Override
        public StabilityDetails[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new StabilityDetails[size];
        }
    };
}
