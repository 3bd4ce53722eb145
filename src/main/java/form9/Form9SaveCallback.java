/*
 * Handles the server reply after the add/update screen submits a Form 9 record. On success it
 * either closes the screen with RESULT_OK or, in save-and-new mode, resets every form field on the
 * activity. In that mode it also pushes the blank values into the bound views, hides the optional
 * inspection sections and rebuilds the type and category selections. A non-success code shows the
 * server message and leaves the form as it was, and a network error shows the raw error text.
 */
package form9;

import android.app.Activity;
import android.app.Dialog;

import com.welmenix.erp.certificate.form9.AddUpdateForm9Activity;

import app.fileupload.ResponseListener;
import app.ui.binding.ActivityAddUpdateForm9Binding;
import app.ui3.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class Form9SaveCallback implements ResponseListener {

    public final AddUpdateForm9Activity activity;
    /**
     * Fixed at construction, so changes to activity.saveAndNew after the request is sent do not
     * affect how this reply is handled.
     */
    public final boolean saveAndNew;


    public Form9SaveCallback(AddUpdateForm9Activity activity, boolean saveAndNew) {
        this.activity = activity;
        this.saveAndNew = saveAndNew;
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = activity.pDialog;
        // The progress dialog is dismissed first so it closes whatever the reply holds, including
        // a parse failure.
        dialog.dismiss();

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // Only a responseCode of "1", compared ignoring case, counts as a saved record.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                // When saveAndNew is false, the screen returns RESULT_OK and closes. When it is
                // true, every field is cleared so another entry can be typed without leaving the
                // screen.
                if (!saveAndNew) {
                    // RESULT_OK tells the calling screen the save succeeded before this one
                    // closes.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else {
                    ActivityAddUpdateForm9Binding binding = activity.binding;

                    // Every inspection item's status goes back to the first entry of
                    // statusOptions.
                    activity.hoistStrengthStatus = activity.statusOptions[0];
                    activity.enclosureOfHoistWayStatus = activity.statusOptions[0];
                    activity.otherGateFasteningsStatus = activity.statusOptions[0];
                    activity.overRunningDevicesStatus = activity.statusOptions[0];
                    activity.landingGatesStatus = activity.statusOptions[0];
                    activity.interlockAndLandingGatesStatus = activity.statusOptions[0];
                    activity.interiorOfHoistWayStatus = activity.statusOptions[0];
                    activity.supRopesAndTheirAttachStatus = activity.statusOptions[0];
                    activity.safetyGearStatus = activity.statusOptions[0];
                    activity.brakesStatus = activity.statusOptions[0];
                    activity.wormOrSpurGearingStatus = activity.statusOptions[0];
                    activity.otherElectricalEquipmentStatus = activity.statusOptions[0];
                    activity.otherPartsStatus = activity.statusOptions[0];

                    // Remarks are emptied, and each one is written to its paired input view
                    // further down.
                    activity.hoistStrengthRemark = "";
                    activity.enclosureOfHoistWayRemark = "";
                    activity.otherGateFasteningsRemark = "";
                    activity.overRunningDevicesRemark = "";
                    activity.landingGatesRemark = "";
                    activity.interlockAndLandingGatesRemark = "";
                    activity.interiorOfHoistWayRemark = "";
                    activity.supRopesAndTheirAttachRemark = "";
                    activity.safetyGearRemark = "";
                    activity.brakesRemark = "";
                    activity.wormOrSpurGearingRemark = "";
                    activity.otherElectricalEquipmentRemark = "";
                    activity.otherPartsRemark = "";

                    // All optional sections are marked hidden, and the layouts follow when
                    // setVisibleIf runs below.
                    activity.hoistStrengthVisible = false;
                    activity.enclosureOfHoistWayVisible = false;
                    activity.otherGateFasteningsVisible = false;
                    activity.overRunningDevicesVisible = false;
                    activity.landingGatesVisible = false;
                    activity.interlockAndLandingGatesVisible = false;
                    activity.interiorOfHoistWayVisible = false;
                    activity.supRopesAndTheirAttachVisible = false;
                    activity.safetyGearVisible = false;
                    activity.brakesVisible = false;
                    activity.wormOrSpurGearingVisible = false;
                    activity.otherElectricalEquipmentVisible = false;
                    activity.otherPartsVisible = false;

                    activity.addressText = "";

                    // The type, report-issue and category ids return to "0" before
                    // setupTypeSelection and setupCategorySelection run below.
                    activity.typeId = "0";
                    activity.certiReportIssueId = "0";
                    activity.categoryId = "0";

                    // Cleared back to false; Form9ClickListener sets it again before each save it
                    // starts.
                    activity.saveAndNew = false;

                    // form9Id, reportStatus and every text field are reset to empty strings.
                    activity.form9Id = "";
                    activity.reportStatus = "";
                    activity.remarks = "";
                    activity.selectedDateText = "";
                    activity.extraTextD = "";
                    activity.timeText = "";
                    activity.amountText = "";
                    activity.dateText = "";
                    activity.ownerName = "";
                    activity.ownerAddress = "";
                    activity.liftSiteAddress = "";
                    activity.liftType = "";
                    activity.liftMake = "";
                    activity.loadCapacity = "";
                    activity.personCapacity = "";
                    activity.liftSpeed = "";
                    activity.floorsServed = "";
                    activity.registrationNo = "";
                    activity.installationDate = "";
                    activity.lastInspectionDate = "";
                    activity.nextInspectionDate = "";
                    activity.nameText = "";
                    activity.codeText = "";
                    activity.detailText = "";
                    activity.noteText = "";
                    // The date resets to today, and the caption and selectedDateText are both
                    // taken from it, so a blank form still carries a date.
                    activity.selectedDate = CommonUtils.INSTANCE.getTodayDate();
                    binding.captionNineteenth.setText((CommonUtils.INSTANCE.formatDate(activity.selectedDate, true)));
                    // selectedDateText is the caption's shown text with surrounding whitespace
                    // trimmed.
                    activity.selectedDateText = StringsKt.trim(binding.captionNineteenth.getText().toString()).toString();
                    // The text inputs are refilled from the now-empty fields, which clears what
                    // the user typed.
                    binding.extraInputD.setText(activity.extraTextD);
                    binding.timeInput.setText(activity.timeText);
                    binding.amountInput.setText(activity.amountText);
                    binding.dateInput.setText(activity.dateText);
                    binding.nameInput.setText(activity.nameText);
                    binding.codeInput.setText(activity.codeText);
                    binding.detailInput.setText(activity.detailText);
                    binding.noteInput.setText(activity.noteText);
                    binding.addressInput.setText(activity.addressText);
                    // Each remark field feeds the input paired with it here, for example
                    // hoistStrengthRemark to phoneInput and otherPartsRemark to extraInputC.
                    binding.phoneInput.setText(activity.hoistStrengthRemark);
                    binding.emailInput.setText(activity.enclosureOfHoistWayRemark);
                    binding.quantityInput.setText(activity.otherGateFasteningsRemark);
                    binding.taxInput.setText(activity.overRunningDevicesRemark);
                    binding.websiteInput.setText(activity.landingGatesRemark);
                    binding.referenceInput.setText(activity.interlockAndLandingGatesRemark);
                    binding.priceInput.setText(activity.interiorOfHoistWayRemark);
                    binding.discountInput.setText(activity.supRopesAndTheirAttachRemark);
                    binding.totalInput.setText(activity.safetyGearRemark);
                    binding.remarkInput.setText(activity.brakesRemark);
                    binding.extraInputC.setText(activity.otherPartsRemark);
                    binding.extraInputA.setText(activity.wormOrSpurGearingRemark);
                    binding.extraInputB.setText(activity.otherElectricalEquipmentRemark);

                    // Each section layout is shown or hidden from its flag; all flags were set
                    // false above, so every section ends up hidden.
                    CommonUtils.INSTANCE.setVisibleIf(activity.hoistStrengthVisible, binding.llOD4HoistStrength);
                    CommonUtils.INSTANCE.setVisibleIf(activity.enclosureOfHoistWayVisible, binding.llOD5AEnclosureOfHoistWay);
                    CommonUtils.INSTANCE.setVisibleIf(activity.otherGateFasteningsVisible, binding.llOD5DOtherGateFastenings);
                    CommonUtils.INSTANCE.setVisibleIf(activity.overRunningDevicesVisible, binding.llOD5FOverRunningDevices);
                    CommonUtils.INSTANCE.setVisibleIf(activity.landingGatesVisible, binding.llOD5BLandingGates);
                    CommonUtils.INSTANCE.setVisibleIf(activity.interlockAndLandingGatesVisible, binding.llOD5CInterlockAndLandingGates);
                    CommonUtils.INSTANCE.setVisibleIf(activity.interiorOfHoistWayVisible, binding.llOD5EInteriorOfHoistWay);
                    CommonUtils.INSTANCE.setVisibleIf(activity.supRopesAndTheirAttachVisible, binding.llOD5GSupRopesAndTheirAttach);
                    CommonUtils.INSTANCE.setVisibleIf(activity.safetyGearVisible, binding.llOD5HSafetyGear);
                    CommonUtils.INSTANCE.setVisibleIf(activity.brakesVisible, binding.llOD5IBrakes);
                    CommonUtils.INSTANCE.setVisibleIf(activity.wormOrSpurGearingVisible, binding.llOD5JWormOrSpurGearing);
                    CommonUtils.INSTANCE.setVisibleIf(activity.otherElectricalEquipmentVisible, binding.llOD5KOtherElectricalEquipment);
                    CommonUtils.INSTANCE.setVisibleIf(activity.otherPartsVisible, binding.llOD5lOtherParts);

                    // The selections are rebuilt only after the ids above were reset, and
                    // refreshForm runs last, once fields and views are in place.
                    activity.setupTypeSelection();
                    activity.setupCategorySelection();
                    activity.refreshForm();
                }
            } else {
                // The form keeps its contents and the screen stays open, so the user can retry.
                CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, jsonObject.getString("message"), 0, 4);
            }
        } catch (JSONException e) {
            // A JSONException is passed on unchecked instead of being shown as a toast, so a
            // malformed reply ends this callback with an exception.
            throw rethrow(e);
        }
    }

    @Override
    public void onError(String response) {
        Dialog dialog = activity.pDialog;
        dialog.dismiss();
        // Failed requests keep the form and show the error text; String.valueOf turns a null
        // response into "null".
        CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, String.valueOf(response), 0, 4);
    }

    // Lets the checked exception propagate unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T, inferred as RuntimeException at the call site, lets a checked
        // exception be thrown without a throws clause. The declared return type lets callers write
        // throw rethrow(e).
        throw (T) thrown;
    }
}
