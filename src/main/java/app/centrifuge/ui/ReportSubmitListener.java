/*
 * One click handler serves six screens. Each constructor stamps a fixed kind: 0 to 4 for the five
 * certificate forms and 5 for navigation. It also stores the dialog or drawer in target and the
 * activity or context in owner, and onClick dispatches on kind to the matching private method. The
 * form branches share one shape: dismiss the confirmation dialog, require the activity's binding
 * and pDialog to be set, show the progress dialog, and copy activity fields into a string map that
 * names the module and the add or update action. That map goes to ApiClient.send with a
 * form-specific callback carrying the next flag. Several branches also write values back into the
 * activity before sending, and the navigation branch either opens the start drawer or goes back.
 */
package app.centrifuge.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.attachment.AttachmentManager;
import app.fileupload.ApiClient;
import app.tornezo.listeners.TorneZoSaveCallback;
import app.stability.StabilitySaveCallback;
import app.ui.binding.ActivityAddUpdateForm9Binding;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;
import com.welmenix.erp.certificate.centrifuge.AddCentrifugeActivity;
import com.welmenix.erp.certificate.form10.AddUpdateForm10Activity;
import com.welmenix.erp.certificate.form9.AddUpdateForm9Activity;
import com.welmenix.erp.certificate.tornezo.AddTorneZoActivity;
import com.welmenix.erp.certificate.stability.AddStabilityActivity;

import certificate.form10.ui.Form10SubmitCallback;
import form9.Form9SaveCallback;

import java.util.HashMap;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReportSubmitListener implements View.OnClickListener {

    /**
     * Selects the onClick branch. Each constructor sets one fixed value from 0 to 5 and the field
     * is final, so target and owner are always cast to the types that constructor received.
     */
    public final int kind;
    /**
     * Holds the confirmation Dialog for kinds 0 to 4 and the DrawerLayout for kind 5. It is typed
     * as Object because the constructors store different types here.
     */
    public final Object target;
    /**
     * Holds the form activity for kinds 0 to 4 and the Context for kind 5. Kind 5 later casts it
     * to Activity, so a Context that is not an Activity would fail with ClassCastException when
     * the back branch runs.
     */
    public final Object owner;
    /**
     * For kinds 0 to 4 this is the next flag handed to each form's save callback. For kind 5, true
     * selects drawer behaviour and false selects back navigation.
     */
    public final boolean flag;

    public ReportSubmitListener(final Dialog dialog,
                                final AddCentrifugeActivity activity,
                                final boolean next
    ) {
        kind = 0;
        target = dialog;
        owner = activity;
        flag = next;
    }

    public ReportSubmitListener(final Dialog dialog,
                                final AddUpdateForm10Activity activity,
                                final boolean next
    ) {
        kind = 1;
        target = dialog;
        owner = activity;
        flag = next;
    }

    public ReportSubmitListener(final Dialog dialog,
                                final AddUpdateForm9Activity activity,
                                final boolean next
    ) {
        kind = 2;
        target = dialog;
        owner = activity;
        flag = next;
    }

    public ReportSubmitListener(final Dialog dialog,
                                final AddTorneZoActivity activity,
                                final boolean next
    ) {
        kind = 3;
        target = dialog;
        owner = activity;
        flag = next;
    }

    public ReportSubmitListener(final Dialog dialog,
                                final AddStabilityActivity activity,
                                final boolean next
    ) {
        kind = 4;
        target = dialog;
        owner = activity;
        flag = next;
    }

    /**
     * Unlike the other constructors, this one takes the flag first. The drawer may be null, which
     * onClick5 tolerates by skipping the open call.
     */
    public ReportSubmitListener(final boolean mode,
                                final DrawerLayout drawerLayout,
                                final Context context
    ) {
        kind = 5;
        flag = mode;
        target = drawerLayout;
        owner = context;
    }

    @Override
    public void onClick(final View v) {
        // kind comes from whichever constructor was used; for example, the Form9 constructor sets
        // 2, so a click runs onClick2.
        switch (kind) {
            case 0:
                onClick0(v);
                break;
            case 1:
                onClick1(v);
                break;
            case 2:
                onClick2(v);
                break;
            case 3:
                onClick3(v);
                break;
            case 4:
                onClick4(v);
                break;
            case 5:
                onClick5(v);
        }
    }

    /**
     * Builds and sends the centrifuge save request. The dialog is dismissed before the lateinit
     * checks, so if binding or pDialog is unset, the dialog is already gone when the exception
     * propagates.
     */
    private void onClick0(View view) {
        ((Dialog) target).dismiss();
        AddCentrifugeActivity activity = ((AddCentrifugeActivity) owner);
        if (activity.binding == null) {
            throw new UninitializedPropertyAccessException(
                    "lateinit property binding has not been initialized");
        }
        if (activity.pDialog == null) {
            throw new UninitializedPropertyAccessException(
                    "lateinit property pDialog has not been initialized");
        }
        // Reached only after both checks pass, so show() is never called on an unset pDialog.
        activity.pDialog.show();
        boolean next = flag;
        HashMap<String, String> body = new HashMap<>();
        body.put("systemProject", "Certificate");
        body.put("systemModuleFunction", "addUpdateCentrifuge");
        String name;
        // An update adds reportId and the two status fields. An add sends action "add" and none of
        // those three keys.
        if (activity.isUpdate) {
            body.put("action", "update");
            body.put("reportId", activity.reportId);
            body.put("updateReportStatus", activity.updateReportStatus);
            name = "updateReportStatusRemark";
            body.put(name, activity.updateRemark);
        } else {
            body.put("action", "add");
        }
        // The value is the inverse of noReportNo: noReportNo true sends "false", and false sends
        // "true".
        body.put("isReportNo", activity.noReportNo ? "false" : "true");
        body.put("prevReportNo", activity.prevReportNo);
        body.put("certiReportIssueId", activity.certiReportIssueId);
        body.put("reportNo", activity.reportNo);
        // The date goes through trimAndReverseDate here, while the Form10 branch sends reportDate
        // as stored.
        body.put("reportDate", CommonUtils.INSTANCE.trimAndReverseDate(activity.reportDate));
        body.put("clientId", activity.clientId);
        // This writes "0" into the activity field, not just the map, so after a submit without a
        // report number the activity keeps competentId "0".
        if (activity.noReportNo) {
            activity.competentId = "0";
        }
        body.put("competentUserId", activity.competentId);
        body.put("equipmentId", activity.equipmentId);
        body.put("equipmentSrNo", activity.equipmentSrNo);
        body.put("otherDetails", activity.otherDetails);
        body.put("manufacturer", activity.manufacturer);
        body.put("dateOfConstruction", activity.dateOfConstruction);
        body.put("size", activity.size);
        body.put("materialOfConstruction", activity.materialOfConstruction);
        body.put("conditionOfMachine", activity.conditionOfMachine);
        body.put("electricalLockSystem", activity.electricalLockSystem);
        body.put("mechanicalLockSystem", activity.mechanicalLockSystem);
        body.put("electricalInterLockSystem", activity.electricalInterLockSystem);
        body.put("mechanicalBreakSystem", activity.mechanicalBreakSystem);
        body.put("foundationCondition", activity.foundationCondition);
        body.put("basketSpeed", activity.basketSpeed);
        body.put("operatingSpeed", activity.operatingSpeed);
        body.put("remark", activity.remark);
        body.put("location", activity.location);
        // The response goes to CertificateSaveCallback with the next flag. The centrifuge, Form10,
        // Form9 and press branches all pass null, null and 24 here; only the stability branch
        // differs.
        ApiClient.send(ApiClient.INSTANCE, activity.activity, body,
                new CertificateSaveCallback(activity, next), null,
                null, 24);
    }

    /**
     * Builds and sends the Form10 request. Unlike the other form branches, it edits activity
     * fields before the lateinit checks, so those edits stay in place even if a check then throws.
     */
    private void onClick1(View view) {
        ((Dialog) target).dismiss();
        AddUpdateForm10Activity activity = ((AddUpdateForm10Activity) owner);
        boolean next = flag;
        // loadValue and its unit are kept only when examType equals the load-test string resource.
        // Any other exam type clears both to empty strings before they are put into the map.
        if (!(Intrinsics.areEqual(activity.examType, activity.activity.getString(R.string.ThroughVisualExaminationandLoadtestisCarriedOutat)))) {
            activity.loadValue = "";
            activity.loadValueUnitName = "";
        }
        // keepLastDateExam works as a one-shot flag. If it is false, the last-exam details are
        // cleared; it is then reset to false either way, so the next submit clears them unless
        // something sets it again.
        if (!activity.keepLastDateExam) {
            activity.lastDateExamByWhomDetails = "";
        }
        activity.keepLastDateExam = false;
        if (activity.binding == null) {
            throw new UninitializedPropertyAccessException(
                    "lateinit property binding has not been initialized");
        }
        if (activity.pDialog == null) {
            throw new UninitializedPropertyAccessException(
                    "lateinit property pDialog has not been initialized");
        }
        activity.pDialog.show();
        HashMap<String, String> body = new HashMap<>();
        body.put("systemProject", "Certificate");
        body.put("systemModuleFunction", "addUpdateForm10");
        String name;
        // This local flag shadows the field of the same name and holds isUpdate, not the next
        // flag.
        boolean flag = activity.isUpdate;
        if (flag) {
            body.put("action", "update");
            body.put("reportId", activity.reportId);
            body.put("updateReportStatus", activity.updateReportStatus);
            name = "updateReportStatusRemark";
            body.put(name, activity.updateRemark);
        } else {
            name = "action";
            body.put(name, "add");
        }
        body.put("isReportNo", activity.noReportNo ? "false" : "true");
        body.put("prevReportNo", activity.prevReportNo);
        body.put("certiReportIssueId", activity.certiReportIssueId);
        body.put("loadValue", activity.loadValue);
        body.put("loadValueUnitName", activity.loadValueUnitName);
        body.put("reportNo", activity.reportNo);
        // reportDate is sent unchanged here, without trimAndReverseDate.
        body.put("reportDate", activity.reportDate);
        body.put("clientId", activity.clientId);
        // As in the centrifuge branch, noReportNo forces the stored competentId to "0".
        if (activity.noReportNo) {
            activity.competentId = "0";
        }
        body.put("competentUserId", activity.competentId);
        body.put("equipmentId", activity.equipmentId);
        body.put("equipmentDesc", activity.equipmentDesc);
        body.put("idSrNo", activity.idSrNo);
        body.put("lift", activity.lift);
        body.put("swlValue", activity.swlValue);
        body.put("swlUnitName", activity.swlUnitName);
        body.put("swlOtherDetails", activity.swlOtherDetails);
        body.put("defectSWLValue", activity.defectSWLValue);
        body.put("defectSWLUnitName", activity.defectSWLUnitName);
        body.put("defectSWLDetails", activity.defectSWLDetails);
        body.put("examUnderSec29_1_Value", activity.examUnderSec29_1_Value);
        body.put("annealingDateDetails", activity.annealingDateDetails);
        body.put("isTimeFirstMultiple", activity.isTimeFirstMultiple);
        body.put("firstTimeUseDateDetails", activity.firstTimeUseDateDetails);
        body.put("lastDateExamByWhomDetails", activity.lastDateExamByWhomDetails);
        body.put("tcCertiDateNoDetails", activity.tcCertiDateNoDetails);
        body.put("location", activity.location);
        ApiClient.send(ApiClient.INSTANCE, activity.activity, body, new Form10SubmitCallback(activity,
                next), null, null, 24);
    }

    /**
     * Builds and sends the Form9 request. It reads two text inputs straight from the binding and
     * chooses add or update values through CommonUtils helpers instead of if/else.
     */
    private void onClick2(View view) {
        ((Dialog) target).dismiss();
        AddUpdateForm9Activity activity = ((AddUpdateForm9Activity) owner);
        boolean next = flag;
        if (activity.binding == null) {
            throw new UninitializedPropertyAccessException(
                    "lateinit property binding has not been initialized");
        }
        if (activity.pDialog == null) {
            throw new UninitializedPropertyAccessException(
                    "lateinit property pDialog has not been initialized");
        }
        activity.pDialog.show();
        // The two trimmed inputs are saved into activity fields first and read back when the map
        // is built, so the activity keeps the trimmed values after the submit.
        ActivityAddUpdateForm9Binding binding1 = activity.binding;
        activity.otherElectricalEquipmentDetails = StringsKt
                .trim((CharSequence) binding1.extraInputB.getText().toString()).toString();
        activity.repairsRenewalRequired = StringsKt
                .trim((CharSequence) binding1.codeInput.getText().toString()).toString();
        HashMap<String, String> body = new HashMap<>();
        body.put("systemProject", "Certificate");
        body.put("systemModuleFunction", "addUpdateForm9");
        CommonUtils utils = CommonUtils.INSTANCE;
        // getAddOrUpdateLabel and selectText receive isUpdate or noReportNo together with the
        // candidate values, for example reportId or "0" for the reportId key.
        body.put("action", utils.getAddOrUpdateLabel(activity.isUpdate));
        // In this branch reportType is always sent as an empty string.
        body.put("reportType", "");
        body.put("reportId", utils.selectText(activity.isUpdate, activity.reportId, "0"));
        body.put("isReportNo", utils.selectText(activity.noReportNo, "false", "true"));
        body.put("reportNo", utils.selectText(activity.isUpdate, activity.reportNo, ""));
        // binding is read and checked again before extraInputD is used. prevReportNo comes from
        // that text field, not from an activity field.
        binding1 = activity.binding;
        if (binding1 == null) {
            throw new UninitializedPropertyAccessException(
                    "lateinit property binding has not been initialized");
        }
        body.put("prevReportNo", StringsKt.trim((CharSequence) binding1.extraInputD.getText().toString()).toString());
        body.put("reportDate", utils.trimAndReverseDate(activity.reportDate));
        body.put("clientId", activity.clientId);
        // Unlike the other branches, the noReportNo choice goes through selectText here, and the
        // activity's competentId is not overwritten.
        body.put("competentUserId", utils.selectText(activity.noReportNo, "0", activity.competentId));
        body.put("certiReportIssueId", activity.certiReportIssueId);
        body.put("equipmentId", activity.equipmentId);
        body.put("hoistTypeIdNum", activity.hoistTypeIdNum);
        body.put("capacitySWL", activity.capacitySWL);
        body.put("dateConstOfReconst", activity.dateConstOfReconst);
        body.put("hoistStrength", activity.hoistStrength);
        body.put("hoistStrengthOtherDetails", activity.hoistStrengthOtherDetails);
        body.put("enclosureOfHoistWay", activity.enclosureOfHoistWay);
        body.put("enclosureOfHoistWayOtherdetails", activity.enclosureOfHoistWayOtherdetails);
        body.put("landingGates", activity.landingGates);
        body.put("landingGatesOtherDetails", activity.landingGatesOtherDetails);
        body.put("interLockLandingGates", activity.interLockLandingGates);
        body.put("interlockLandingGatesOtherDetails",
                activity.interlockLandingGatesOtherDetails);
        body.put("otherGateFastenings", activity.otherGateFastenings);
        body.put("otherGateFasteningsOtherDetails",
                activity.otherGateFasteningsOtherDetails);
        body.put("interiorOfHoistWay", activity.interiorOfHoistWay);
        body.put("interiorOfHoistWayOtherDetails", activity.interiorOfHoistWayOtherDetails);
        body.put("overRunningDevices", activity.overRunningDevices);
        body.put("overRunningDevicesOtherDetails",
                activity.overRunningDevicesOtherDetails);
        body.put("supRopesAttach", activity.supRopesAttach);
        body.put("supRopesAttachOtherDetails", activity.supRopesAttachOtherDetails);
        body.put("safetyGear", activity.safetyGear);
        body.put("safetyGearOtherDetails", activity.safetyGearOtherDetails);
        body.put("brakes", activity.brakes);
        body.put("brakesOtherDetails", activity.brakesOtherDetails);
        body.put("whomSpurGearing", activity.whomSpurGearing);
        body.put("whomSpurGearingOtherDetails", activity.whomSpurGearingOtherDetails);
        body.put("otherElectricalEquipment", activity.otherElectricalEquipment);
        // The key ends in OtherDetails, but the value is otherElectricalEquipmentDetails, trimmed
        // from extraInputB above.
        body.put("otherElectricalEquipmentOtherDetails",
                activity.otherElectricalEquipmentDetails);
        body.put("otherParts", activity.otherParts);
        body.put("otherPartsOtherDetails", activity.otherPartsOtherDetails);
        body.put("inaccessibleParts", activity.inaccessibleParts);
        // This value was trimmed from codeInput above.
        body.put("repairsRenewalRequired", activity.repairsRenewalRequired);
        body.put("maximumSafeWorkingLoad", activity.maximumSafeWorkingLoad);
        body.put("otherParticulars", activity.otherParticulars);
        // The stored unit is overwritten with defaultSwlUnit just before it is put, so the request
        // always sends defaultSwlUnit whatever unit the activity held.
        activity.maximumSafeWorkingLoadUnit = activity.defaultSwlUnit;
        body.put("capacitySWLUnit", activity.capacitySWLUnit);
        body.put("maximumSafeWorkingLoadUnit", activity.maximumSafeWorkingLoadUnit);
        body.put("location", activity.location);
        // Status and remark are placed last here, each chosen through selectText from isUpdate,
        // the stored value and an empty-string alternative.
        body.put("updateReportStatus", utils.selectText(activity.isUpdate,
                activity.updateReportStatus,
                ""));
        body.put("updateReportStatusRemark", utils.selectText(activity.isUpdate,
                activity.updateReportStatusRemark, ""));
        ApiClient.send(ApiClient.INSTANCE, activity.activity, body, new Form9SaveCallback(activity,
                next), null, null, 24);
    }

    /**
     * Builds and sends the press request, following the same sequence as the centrifuge branch but
     * with its own equipment fields.
     */
    private void onClick3(View view) {
        ((Dialog) target).dismiss();
        AddTorneZoActivity activity = ((AddTorneZoActivity) owner);
        boolean next = flag;
        if (activity.binding == null) {
            throw new UninitializedPropertyAccessException(
                    "lateinit property binding has not been initialized");
        }
        if (activity.pDialog == null) {
            throw new UninitializedPropertyAccessException(
                    "lateinit property pDialog has not been initialized");
        }
        activity.pDialog.show();
        HashMap<String, String> body = new HashMap<>();
        body.put("systemProject", "Certificate");
        body.put("systemModuleFunction", "addUpdateTorneZo");
        String name;
        // The update-only keys match the centrifuge branch, including updateRemark as the status
        // remark.
        if (activity.isUpdate) {
            body.put("action", "update");
            body.put("reportId", activity.reportId);
            body.put("updateReportStatus", activity.updateReportStatus);
            name = "updateReportStatusRemark";
            body.put(name, activity.updateRemark);
        } else {
            body.put("action", "add");
        }
        // Power press puts the same report and status keys as the centrifuge form, plus remark.
        // The response is handled by TorneZoSaveCallback.
        body.put("isReportNo", activity.noReportNo ? "false" : "true");
        body.put("certiReportIssueId", activity.certiReportIssueId);
        body.put("prevReportNo", activity.prevReportNo);
        body.put("remark", activity.remark);
        body.put("reportNo", activity.reportNo);
        body.put("reportDate", CommonUtils.INSTANCE.trimAndReverseDate(activity.reportDate));
        body.put("clientId", activity.clientId);
        // As in the other branches, a set noReportNo writes competentId "0" back into the
        // activity.
        if (activity.noReportNo) {
            activity.competentId = "0";
        }
        body.put("competentUserId", activity.competentId);
        body.put("equipmentId", activity.equipmentId);
        body.put("equipmentSrNo", activity.equipmentSrNo);
        body.put("detailsExamination", activity.detailsExamination);
        body.put("protectionToolsDie", activity.protectionToolsDie);
        body.put("personOperatingPowePress", activity.personOperatingPowePress);
        body.put("particularsAntDefect", activity.particularsAntDefect);
        body.put("guardsAllTimes", activity.guardsAllTimes);
        body.put("tornezoDistinctivelyPainly", activity.tornezoDistinctivelyPainly);
        body.put("workingPersonKnowledgeable", activity.workingPersonKnowledgeable);
        body.put("pastAccident", activity.pastAccident);
        body.put("dateOfFirstUse", activity.dateOfFirstUse);
        body.put("briefSpecification", activity.briefSpecification);
        body.put("location", activity.location);
        ApiClient.send(ApiClient.INSTANCE, activity.activity, body, new TorneZoSaveCallback(activity,
                next), null, null, 24);
    }

    /**
     * Builds and sends the stability request. This is the only branch that also passes files: it
     * sends the deleted attachment ids in the map and AttachmentManager.selectedFiles as an
     * argument.
     */
    private void onClick4(View view) {
        ((Dialog) target).dismiss();
        AddStabilityActivity activity = ((AddStabilityActivity) owner);
        boolean next = flag;
        if (activity.binding == null) {
            throw new UninitializedPropertyAccessException(
                    "lateinit property binding has not been initialized");
        }
        if (activity.pDialog == null) {
            throw new UninitializedPropertyAccessException(
                    "lateinit property pDialog has not been initialized");
        }
        activity.pDialog.show();
        HashMap<String, String> body = new HashMap<>();
        body.put("systemProject", "Certificate");
        body.put("systemModuleFunction", "addUpdateStability");
        // An add sends reportId "0" explicitly, while an update sends the stored id. For updates
        // the status keys read reportRemark and reason.
        if (activity.isUpdate) {
            body.put("action", "update");
            body.put("reportId", activity.reportId);
            body.put("updateReportStatus", activity.reportRemark);
            body.put("updateReportStatusRemark", activity.reason);
        } else {
            body.put("action", "add");
            body.put("reportId", "0");
        }
        body.put("reportNo", activity.reportNo);
        // isInspection takes the role noReportNo has elsewhere: true sends isReportNo "false" and
        // forces the activity's competentId to "0".
        body.put("isReportNo", activity.isInspection ? "false" : "true");
        body.put("prevReportNo", activity.previousReportNo);
        body.put("certiReportIssueId", activity.certiReportIssueId);
        body.put("reportDate", activity.reportDate);
        body.put("clientId", activity.clientId);
        if (activity.isInspection) {
            activity.competentId = "0";
        }
        body.put("competentUserId", activity.competentId);
        // Several map keys differ from the field names: nameOfMfgProcess comes from
        // mfgProcessName, and nameOfOccupier from occupierName.
        body.put("nameOfMfgProcess", activity.mfgProcessName);
        body.put("letterNo", activity.letterNo);
        body.put("noOfFloors", activity.noOfFloors);
        body.put("nameOfOccupier", activity.occupierName);
        body.put("remark", activity.remark);
        // The deleted ids are read from the AttachmentManager singleton rather than from the
        // activity, so they reflect whatever that shared object holds at click time.
        body.put("deleteAttachmentArray", AttachmentManager.INSTANCE.getDeletedIds());
        // Unlike the other branches, the selected file list and 16 take the place of the first
        // null and the 24.
        ApiClient.send(ApiClient.INSTANCE, activity.activity, body, new StabilitySaveCallback(activity,
                next), AttachmentManager.selectedFiles, null, 16);
    }

    /**
     * Handles the navigation variant and ignores the clicked view; the casts rely on the kind 5
     * constructor having stored a DrawerLayout and a Context.
     */
    private void onClick5(View view) {
        boolean mode = flag;
        DrawerLayout drawerLayout = (DrawerLayout) target;
        Context context = (Context) owner;
        // In menu mode open the start drawer if it is closed; otherwise go back.
        if (mode) {
            if (drawerLayout != null && !drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.openDrawer(Gravity.START, true);
            }
        } else {
            ((Activity) context).onBackPressed();
        }
    }
}
