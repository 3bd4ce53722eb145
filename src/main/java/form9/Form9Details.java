/*
 * Holds one Form 9 report entirely as strings, so dates, capacities, units and statuses all travel
 * as text; implementing Serializable lets the whole object be written into an Intent extra or
 * Bundle.
 */
package form9;

import java.io.Serializable;

/** One Form 9 report (hoists and lifts) as the list shows it and the edit screen fills its form from. */
public final class Form9Details implements Serializable {
    /**
     * Every field starts as the empty string, never null, so reading a field that was never
     * assigned gives "" and calling String methods on it does not throw. Most inspected items come
     * in pairs, a value field and its OtherDetails text, and the report date is kept both as
     * reportDate and reportDisplayDate.
     */
    public String reportId = "", reportNo = "", prevReportNo = "", reportDate = "", reportDisplayDate = "", reportStatus = "",
            approvedBy = "", clientId = "", projectClientId = "", clientName = "", competentUserId = "",
            competentUserName = "", certiReportIssueId = "", equipmentId = "", equipmentName = "", hoistTypeIdNum = "",
            capacitySWL = "", capacitySWLUnit = "", dateConstOfReconst = "", hoistStrength = "", hoistStrengthOtherDetails = "",
            enclosureOfHoistWay = "", enclosureOfHoistWayOtherdetails = "", landingGates = "", landingGatesOtherDetails = "",
            interLockLandingGates = "", interlockLandingGatesOtherDetails = "", otherGateFastenings = "",
            otherGateFasteningsOtherDetails = "", interiorOfHoistWay = "", interiorOfHoistWayOtherDetails = "",
            overRunningDevices = "", overRunningDevicesOtherDetails = "", supRopesAttach = "", supRopesAttachOtherDetails = "",
            safetyGear = "", safetyGearOtherDetails = "", brakes = "", brakesOtherDetails = "", whomSpurGearing = "",
            whomSpurGearingOtherDetails = "", otherElectricalEquipment = "", otherElectricalEquipmentOtherDetails = "",
            otherParts = "", otherPartsOtherDetails = "", inaccessibleParts = "", repairsRenewalRequired = "",
            maximumSafeWorkingLoad = "", maximumSafeWorkingLoadUnit = "", otherParticulars = "", location = "",
            updateReportStatus = "", updateReportStatusRemark = "";
}
