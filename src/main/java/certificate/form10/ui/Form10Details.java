package certificate.form10.ui;

import java.io.Serializable;

/** One Form 10 report (lifting machines and tackle) as the list shows it and the edit screen fills its form from. */
public final class Form10Details implements Serializable {
    public String reportId = "", reportNo = "", prevReportNo = "", reportDate = "", reportDisplayDate = "", clientId = "",
            projectClientId = "", clientName = "", competentUserId = "", competentUserName = "", certiReportIssueId = "",
            equipmentId = "", equipmentName = "", equipmentDesc = "", idSrNo = "", machine = "", descriptionForMachine = "",
            lift = "", swlValue = "", swlUnitName = "", swlOtherDetails = "", defectSWLValue = "", defectSWLUnitName = "",
            defectSWLDetails = "", examUnderSec29_1_Value = "", annealingDateDetails = "", isTimeFirstMultiple = "",
            firstTimeUseDateDetails = "", lastDateExamByWhomDetails = "", tcCertiDateNoDetails = "", loadValue = "",
            loadValueUnitName = "", location = "", updateReportStatus = "", updateReportStatusRemark = "";
}
