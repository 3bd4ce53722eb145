/*
 * Holds one report as 31 String fields and writes it to, and rebuilds it from, an Android Parcel.
 * Every construction ends in the 31-argument constructor, which rejects null arguments; the
 * no-argument constructor and the mask constructor first swap in defaults and then delegate to it.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, since a
 * Parcel stores values by position only. equals, hashCode and toString each cover all 31 fields.
 * TorneZoListAdapter shows reportDisplayDate, clientName, equipmentName and equipmentSrNo in a row
 * and checks reportNo to decide whether the pencil icon appears.
 */
package app.tornezo.listeners;

import android.os.Parcel;
import android.os.Parcelable;



import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class TorneZoReport implements Parcelable {
    /**
     * Fields are declared in the order the constructor takes them, writeToParcel writes them and
     * equals, hashCode and toString visit them; a new field has to be added at the same position
     * in all of these.
     */
    public String reportType;
    public String reportId;
    /**
     * TorneZoListAdapter passes this to CommonUtils.isZeroOrBlank; for an editable adapter that
     * test decides whether the row's pencil icon stays visible.
     */
    public String reportNo;
    public String prevReportNo;
    public String reportDate;
    /**
     * This field, not reportDate, is the value the adapter puts into tvDate.
     */
    public String reportDisplayDate;
    public String clientId;
    /**
     * Shown by the adapter in tvClientName.
     */
    public String clientName;
    public String competentUserId;
    public String competentUserName;
    public String equipmentId;
    /**
     * equipmentName and equipmentSrNo are shown by the adapter in tvEquipmentName and
     * tvEquipmentNo.
     */
    public String equipmentName;
    public String equipmentSrNo;
    public String detailOfExamination;
    public String protectionOfToolsAndDie;
    public String personOperatingTorneZo;
    public String particularsOfAntDefect;
    public String guardsAllTimes;
    public String torneZoDistinctivelyAndPainly;
    public String workingPersonAreKnowledgeable;
    public String pastAccident;
    public String dateOfFirstUse;
    public String briefSpecification;
    public String location;
    public String remark;
    public String reportRenewalDate;
    public String reportRenewalDisplayDate;
    public String updateReportStatus;
    public String updateReportStatusRemark;
    public String status;
    /**
     * The one field whose default in the mask constructor is "0" rather than an empty string, and
     * the one whose hash is added last in hashCode without a further multiply.
     */
    public String certiReportIssueId;

    /**
     * Parcelable requires a public static field named CREATOR; Android uses it to rebuild reports
     * from a Parcel, such as one carried in an Intent or Bundle.
     */
    public static final Creator<TorneZoReport> CREATOR = new Creator<TorneZoReport>() {
        @Override
        public TorneZoReport createFromParcel(Parcel parcel) {
            // Each readString call advances the Parcel, so these 31 reads must match the 31 writes
            // in writeToParcel one for one. A null read, which readString returns for a null that
            // was written, fails the constructor's check for that argument.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Values read from the Parcel go straight into the 31-argument constructor in field
            // order, so they pass through the same per-argument Intrinsics.checkNotNullParameter calls as a direct
            // construction.
            return new TorneZoReport(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public TorneZoReport[] newArray(int size) {
            // Returns an array of the requested size filled with nulls; Parcel fills it in when it
            // reads an array of reports.
            return new TorneZoReport[size];
        }
    };

    /**
     * Builds a report in which every field holds its default.
     */
    public TorneZoReport() {
        // Integer.MAX_VALUE is 0x7FFFFFFF, so bits 0 to 30 are all set and each of the 31 tests in
        // the mask constructor picks its default: 30 fields become empty strings and
        // certiReportIssueId becomes "0". The null arguments therefore never reach the null
        // checks.
        this(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, Integer.MAX_VALUE);
    }

    /**
     * The only constructor that assigns fields; the other two delegate here, so any new validation
     * belongs in this one. All 31 arguments are positional Strings, so two swapped arguments at a
     * call site still compile and land in the wrong fields.
     */
    public TorneZoReport(
            String reportType, String reportId, String reportNo, String prevReportNo, String reportDate,
            String reportDisplayDate, String clientId, String clientName, String competentUserId, String competentUserName,
            String equipmentId, String equipmentName, String equipmentSrNo, String detailOfExamination, String protectionOfToolsAndDie,
            String personOperatingTorneZo, String particularsOfAntDefect, String guardsAllTimes, String torneZoDistinctivelyAndPainly,
            String workingPersonAreKnowledgeable, String pastAccident, String dateOfFirstUse, String briefSpecification, String location,
            String remark, String reportRenewalDate, String reportRenewalDisplayDate, String updateReportStatus, String updateReportStatusRemark,
            String status, String certiReportIssueId
    ) {
        // Every argument goes through Intrinsics.checkNotNullParameter before any field is assigned. If one of those calls
        // throws, no field of the new object has been set.
        Intrinsics.checkNotNullParameter(reportType, "reportType");
        // Each check throws for a null argument and names it in the message, so a failure shows
        // which of the 31 was missing.
        Intrinsics.checkNotNullParameter(reportId, "reportId");
        Intrinsics.checkNotNullParameter(reportNo, "reportNo");
        Intrinsics.checkNotNullParameter(prevReportNo, "prevReportNo");
        Intrinsics.checkNotNullParameter(reportDate, "reportDate");
        Intrinsics.checkNotNullParameter(reportDisplayDate, "reportDisplayDate");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(competentUserId, "competentUserId");
        Intrinsics.checkNotNullParameter(competentUserName, "competentUserName");
        Intrinsics.checkNotNullParameter(equipmentId, "equipmentId");
        Intrinsics.checkNotNullParameter(equipmentName, "equipmentName");
        Intrinsics.checkNotNullParameter(equipmentSrNo, "equipmentSrNo");
        Intrinsics.checkNotNullParameter(detailOfExamination, "detailOfExamination");
        Intrinsics.checkNotNullParameter(protectionOfToolsAndDie, "protectionOfToolsAndDie");
        Intrinsics.checkNotNullParameter(personOperatingTorneZo, "personOperatingTorneZo");
        Intrinsics.checkNotNullParameter(particularsOfAntDefect, "particularsOfAntDefect");
        Intrinsics.checkNotNullParameter(guardsAllTimes, "guardsAllTimes");
        Intrinsics.checkNotNullParameter(torneZoDistinctivelyAndPainly, "torneZoDistinctivelyAndPainly");
        Intrinsics.checkNotNullParameter(workingPersonAreKnowledgeable, "workingPersonAreKnowledgeable");
        Intrinsics.checkNotNullParameter(pastAccident, "pastAccident");
        Intrinsics.checkNotNullParameter(dateOfFirstUse, "dateOfFirstUse");
        Intrinsics.checkNotNullParameter(briefSpecification, "briefSpecification");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(reportRenewalDate, "reportRenewalDate");
        Intrinsics.checkNotNullParameter(reportRenewalDisplayDate, "reportRenewalDisplayDate");
        Intrinsics.checkNotNullParameter(updateReportStatus, "updateReportStatus");
        Intrinsics.checkNotNullParameter(updateReportStatusRemark, "updateReportStatusRemark");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(certiReportIssueId, "certiReportIssueId");
        // From here on every field holds a non-null String, which hashCode relies on when it
        // dereferences reportType and certiReportIssueId directly.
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
        this.equipmentId = equipmentId;
        this.equipmentName = equipmentName;
        this.equipmentSrNo = equipmentSrNo;
        this.detailOfExamination = detailOfExamination;
        this.protectionOfToolsAndDie = protectionOfToolsAndDie;
        this.personOperatingTorneZo = personOperatingTorneZo;
        this.particularsOfAntDefect = particularsOfAntDefect;
        this.guardsAllTimes = guardsAllTimes;
        this.torneZoDistinctivelyAndPainly = torneZoDistinctivelyAndPainly;
        this.workingPersonAreKnowledgeable = workingPersonAreKnowledgeable;
        this.pastAccident = pastAccident;
        this.dateOfFirstUse = dateOfFirstUse;
        this.briefSpecification = briefSpecification;
        this.location = location;
        this.remark = remark;
        this.reportRenewalDate = reportRenewalDate;
        this.reportRenewalDisplayDate = reportRenewalDisplayDate;
        this.updateReportStatus = updateReportStatus;
        this.updateReportStatusRemark = updateReportStatusRemark;
        this.status = status;
        this.certiReportIssueId = certiReportIssueId;
    }

    // Defaults constructor: each bit set in mask selects the default value for the matching argument.
    public TorneZoReport(
            String reportType, String reportId, String reportNo, String prevReportNo, String reportDate,
            String reportDisplayDate, String clientId, String clientName, String competentUserId, String competentUserName,
            String equipmentId, String equipmentName, String equipmentSrNo, String detailOfExamination, String protectionOfToolsAndDie,
            String personOperatingTorneZo, String particularsOfAntDefect, String guardsAllTimes, String torneZoDistinctivelyAndPainly,
            String workingPersonAreKnowledgeable, String pastAccident, String dateOfFirstUse, String briefSpecification, String location,
            String remark, String reportRenewalDate, String reportRenewalDisplayDate, String updateReportStatus, String updateReportStatusRemark,
            String status, String certiReportIssueId, int mask
    ) {
        // Bit n of mask selects argument n in declaration order, from 1 for reportType up to
        // 0x40000000 for certiReportIssueId. For example a mask of 0x5, bits 0 and 2, replaces
        // reportType and reportNo with empty strings and keeps the other 29 arguments as passed.
        // Bit 31 is never tested. Any argument that is not selected still meets the null checks of
        // the main constructor.
        this((mask & 1) != 0 ? "" : reportType, (mask & 2) != 0 ? "" : reportId, (mask & 4) != 0 ? "" : reportNo,
                (mask & 8) != 0 ? "" : prevReportNo, (mask & 0x10) != 0 ? "" : reportDate,
                (mask & 0x20) != 0 ? "" : reportDisplayDate, (mask & 0x40) != 0 ? "" : clientId,
                (mask & 0x80) != 0 ? "" : clientName, (mask & 0x100) != 0 ? "" : competentUserId,
                (mask & 0x200) != 0 ? "" : competentUserName, (mask & 0x400) != 0 ? "" : equipmentId,
                (mask & 0x800) != 0 ? "" : equipmentName, (mask & 0x1000) != 0 ? "" : equipmentSrNo,
                (mask & 0x2000) != 0 ? "" : detailOfExamination, (mask & 0x4000) != 0 ? "" : protectionOfToolsAndDie,
                (mask & 0x8000) != 0 ? "" : personOperatingTorneZo, (mask & 0x10000) != 0 ? "" : particularsOfAntDefect,
                (mask & 0x20000) != 0 ? "" : guardsAllTimes, (mask & 0x40000) != 0 ? "" : torneZoDistinctivelyAndPainly,
                (mask & 0x80000) != 0 ? "" : workingPersonAreKnowledgeable, (mask & 0x100000) != 0 ? "" : pastAccident,
                (mask & 0x200000) != 0 ? "" : dateOfFirstUse, (mask & 0x400000) != 0 ? "" : briefSpecification,
                (mask & 0x800000) != 0 ? "" : location, (mask & 0x1000000) != 0 ? "" : remark,
                (mask & 0x2000000) != 0 ? "" : reportRenewalDate, (mask & 0x4000000) != 0 ? "" : reportRenewalDisplayDate,
                (mask & 0x8000000) != 0 ? "" : updateReportStatus, (mask & 0x10000000) != 0 ? "" : updateReportStatusRemark,
                (mask & 0x20000000) != 0 ? "" : status, (mask & 0x40000000) != 0 ? "0" : certiReportIssueId);
    }

    @Override
    public int describeContents() {
        // 0 means the written report holds no file descriptors, which fits since writeToParcel
        // writes only strings.
        return 0;
    }

    /**
     * Equal only to another TorneZoReport whose 31 fields all match pairwise under Intrinsics.areEqual.
     * Fields are checked in declaration order, and the check stops at the first mismatch. A field
     * added here must also go into hashCode, or equal objects could hash differently.
     */
    @Override
    public boolean equals(Object obj) {
        // A report compared with itself returns true at once, without visiting any field.
        if (this == obj) {
            return true;
        }
        // This also returns false for null, since instanceof is false for null. The class is
        // final, so only TorneZoReport instances get past this point, which keeps equals
        // symmetric.
        if (!(obj instanceof TorneZoReport)) {
            return false;
        }
        TorneZoReport torneZoReport = (TorneZoReport) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls String.equals, so each
        // comparison is exact and case-sensitive: fields that differ only in letter case make two
        // reports unequal.
        if (!Intrinsics.areEqual(this.reportType, torneZoReport.reportType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportId, torneZoReport.reportId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportNo, torneZoReport.reportNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prevReportNo, torneZoReport.prevReportNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportDate, torneZoReport.reportDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportDisplayDate, torneZoReport.reportDisplayDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientId, torneZoReport.clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientName, torneZoReport.clientName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.competentUserId, torneZoReport.competentUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.competentUserName, torneZoReport.competentUserName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.equipmentId, torneZoReport.equipmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.equipmentName, torneZoReport.equipmentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.equipmentSrNo, torneZoReport.equipmentSrNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailOfExamination, torneZoReport.detailOfExamination)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protectionOfToolsAndDie, torneZoReport.protectionOfToolsAndDie)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.personOperatingTorneZo, torneZoReport.personOperatingTorneZo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.particularsOfAntDefect, torneZoReport.particularsOfAntDefect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guardsAllTimes, torneZoReport.guardsAllTimes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.torneZoDistinctivelyAndPainly, torneZoReport.torneZoDistinctivelyAndPainly)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workingPersonAreKnowledgeable, torneZoReport.workingPersonAreKnowledgeable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pastAccident, torneZoReport.pastAccident)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateOfFirstUse, torneZoReport.dateOfFirstUse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.briefSpecification, torneZoReport.briefSpecification)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, torneZoReport.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remark, torneZoReport.remark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportRenewalDate, torneZoReport.reportRenewalDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportRenewalDisplayDate, torneZoReport.reportRenewalDisplayDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateReportStatus, torneZoReport.updateReportStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateReportStatusRemark, torneZoReport.updateReportStatusRemark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, torneZoReport.status)) {
            return false;
        }
        // The last field's comparison is returned directly; reaching it means the other 30 fields
        // already matched.
        return Intrinsics.areEqual(this.certiReportIssueId, torneZoReport.certiReportIssueId);
    }

    /**
     * The hash starts from reportType's hash times 31. With the empty default, "".hashCode() is 0
     * and the starting result is 0; a reportType of "A", hash 65, gives 2015.
     */
    @Override
    public int hashCode() {
        // reportType here and certiReportIssueId on the return line are dereferenced directly.
        // hashCode therefore throws NullPointerException if either is null. The other twenty-nine
        // fields go through HashHelper.combineHash instead.
        int result = this.reportType.hashCode() * 31;
        // Each of the 29 middle fields goes through combineHash with the running result and the
        // multiplier 31, in the same order that equals checks them.
        result = HashHelper.combineHash(this.reportId, result, 31);
        result = HashHelper.combineHash(this.reportNo, result, 31);
        result = HashHelper.combineHash(this.prevReportNo, result, 31);
        result = HashHelper.combineHash(this.reportDate, result, 31);
        result = HashHelper.combineHash(this.reportDisplayDate, result, 31);
        result = HashHelper.combineHash(this.clientId, result, 31);
        result = HashHelper.combineHash(this.clientName, result, 31);
        result = HashHelper.combineHash(this.competentUserId, result, 31);
        result = HashHelper.combineHash(this.competentUserName, result, 31);
        result = HashHelper.combineHash(this.equipmentId, result, 31);
        result = HashHelper.combineHash(this.equipmentName, result, 31);
        result = HashHelper.combineHash(this.equipmentSrNo, result, 31);
        result = HashHelper.combineHash(this.detailOfExamination, result, 31);
        result = HashHelper.combineHash(this.protectionOfToolsAndDie, result, 31);
        result = HashHelper.combineHash(this.personOperatingTorneZo, result, 31);
        result = HashHelper.combineHash(this.particularsOfAntDefect, result, 31);
        result = HashHelper.combineHash(this.guardsAllTimes, result, 31);
        result = HashHelper.combineHash(this.torneZoDistinctivelyAndPainly, result, 31);
        result = HashHelper.combineHash(this.workingPersonAreKnowledgeable, result, 31);
        result = HashHelper.combineHash(this.pastAccident, result, 31);
        result = HashHelper.combineHash(this.dateOfFirstUse, result, 31);
        result = HashHelper.combineHash(this.briefSpecification, result, 31);
        result = HashHelper.combineHash(this.location, result, 31);
        result = HashHelper.combineHash(this.remark, result, 31);
        result = HashHelper.combineHash(this.reportRenewalDate, result, 31);
        result = HashHelper.combineHash(this.reportRenewalDisplayDate, result, 31);
        result = HashHelper.combineHash(this.updateReportStatus, result, 31);
        result = HashHelper.combineHash(this.updateReportStatusRemark, result, 31);
        result = HashHelper.combineHash(this.status, result, 31);
        // certiReportIssueId's hash is added without another multiply by 31; for the default "0"
        // it adds 48, the hash of the single character '0'.
        return this.certiReportIssueId.hashCode() + result;
    }

    /**
     * Output starts with "TorneZo(" rather than the class name, so a log search for
     * TorneZoReport will not match it. Labels follow field declaration order.
     */
    @Override
    public String toString() {
        // StringBuilder.append writes a null field as the text "null", so building this string
        // does not throw on a null field.
        StringBuilder sb = new StringBuilder("TorneZo(reportType=");
        sb.append(this.reportType);
        sb.append(", reportId=");
        sb.append(this.reportId);
        sb.append(", reportNo=");
        sb.append(this.reportNo);
        sb.append(", prevReportNo=");
        sb.append(this.prevReportNo);
        sb.append(", reportDate=");
        sb.append(this.reportDate);
        sb.append(", reportDisplayDate=");
        sb.append(this.reportDisplayDate);
        sb.append(", clientId=");
        sb.append(this.clientId);
        sb.append(", clientName=");
        sb.append(this.clientName);
        sb.append(", competentUserId=");
        sb.append(this.competentUserId);
        sb.append(", competentUserName=");
        sb.append(this.competentUserName);
        sb.append(", equipmentId=");
        sb.append(this.equipmentId);
        sb.append(", equipmentName=");
        sb.append(this.equipmentName);
        sb.append(", equipmentSrNo=");
        sb.append(this.equipmentSrNo);
        sb.append(", detailOfExamination=");
        sb.append(this.detailOfExamination);
        sb.append(", protectionOfToolsAndDie=");
        sb.append(this.protectionOfToolsAndDie);
        sb.append(", personOperatingTorneZo=");
        sb.append(this.personOperatingTorneZo);
        sb.append(", particularsOfAntDefect=");
        sb.append(this.particularsOfAntDefect);
        sb.append(", guardsAllTimes=");
        sb.append(this.guardsAllTimes);
        sb.append(", torneZoDistinctivelyAndPainly=");
        sb.append(this.torneZoDistinctivelyAndPainly);
        sb.append(", workingPersonAreKnowledgeable=");
        sb.append(this.workingPersonAreKnowledgeable);
        sb.append(", pastAccident=");
        sb.append(this.pastAccident);
        sb.append(", dateOfFirstUse=");
        sb.append(this.dateOfFirstUse);
        sb.append(", briefSpecification=");
        sb.append(this.briefSpecification);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", remark=");
        sb.append(this.remark);
        sb.append(", reportRenewalDate=");
        sb.append(this.reportRenewalDate);
        sb.append(", reportRenewalDisplayDate=");
        sb.append(this.reportRenewalDisplayDate);
        sb.append(", updateReportStatus=");
        sb.append(this.updateReportStatus);
        sb.append(", updateReportStatusRemark=");
        sb.append(this.updateReportStatusRemark);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", certiReportIssueId=");
        // For a report from the no-argument constructor, every label is followed by nothing except
        // the last, so the output ends in certiReportIssueId=0).
        return sb.append(this.certiReportIssueId).append(')').toString();
    }

    /**
     * Every field is written as a plain string in declaration order, the same order CREATOR reads
     * them back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The check names the parcel argument "out"; a null parcel throws here before anything is
        // written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeString accepts null, so a field set to null after construction is written without
        // error, but reading it back then fails the constructor check inside createFromParcel.
        parcel.writeString(this.reportType);
        parcel.writeString(this.reportId);
        parcel.writeString(this.reportNo);
        parcel.writeString(this.prevReportNo);
        parcel.writeString(this.reportDate);
        parcel.writeString(this.reportDisplayDate);
        parcel.writeString(this.clientId);
        parcel.writeString(this.clientName);
        parcel.writeString(this.competentUserId);
        parcel.writeString(this.competentUserName);
        parcel.writeString(this.equipmentId);
        parcel.writeString(this.equipmentName);
        parcel.writeString(this.equipmentSrNo);
        parcel.writeString(this.detailOfExamination);
        parcel.writeString(this.protectionOfToolsAndDie);
        parcel.writeString(this.personOperatingTorneZo);
        parcel.writeString(this.particularsOfAntDefect);
        parcel.writeString(this.guardsAllTimes);
        parcel.writeString(this.torneZoDistinctivelyAndPainly);
        parcel.writeString(this.workingPersonAreKnowledgeable);
        parcel.writeString(this.pastAccident);
        parcel.writeString(this.dateOfFirstUse);
        parcel.writeString(this.briefSpecification);
        parcel.writeString(this.location);
        parcel.writeString(this.remark);
        parcel.writeString(this.reportRenewalDate);
        parcel.writeString(this.reportRenewalDisplayDate);
        parcel.writeString(this.updateReportStatus);
        parcel.writeString(this.updateReportStatusRemark);
        parcel.writeString(this.status);
        // The 31st and last write; createFromParcel's 31st readString maps it back to
        // certiReportIssueId.
        parcel.writeString(this.certiReportIssueId);
    }
}
