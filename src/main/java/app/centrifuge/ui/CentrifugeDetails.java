/*
 * Plain data holder with no methods; implementing Serializable lets one whole report be written
 * out and read back as a single object.
 */
package app.centrifuge.ui;

import java.io.Serializable;

/** One centrifuge report as the list shows it and the edit screen fills its form from. */
public final class CentrifugeDetails implements Serializable {
    /**
     * Every field starts as the empty string, not null, so a field left unset reads as blank text.
     */
    public String reportId = "", reportNo = "", prevReportNo = "", reportDate = "", reportDisplayDate = "", reportStatus = "",
            clientId = "", projectClientId = "", clientName = "", competentUserId = "", competentUserName = "",
            certiReportIssueId = "", equipmentId = "", equipmentName = "", equipmentSrNo = "", otherDetails = "",
            manufacturer = "", dateOfConstruction = "", size = "", materialOfConstruction = "", conditionOfMachine = "",
            electricalLockSystem = "", mechanicalLockSystem = "", electricalInterLockSystem = "", mechanicalBreakSystem = "",
            foundationCondition = "", basketSpeed = "", operatingSpeed = "", remark = "", location = "",
            updateReportStatus = "", updateReportStatusRemark = "";
}
