package app.centrifuge.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.welmenix.erp.certificate.centrifuge.AddCentrifugeActivity;

import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui.binding.ActivityAddCentrifugeBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * EN: Save callback for AddCentrifugeActivity. On success it either finishes the activity with RESULT_OK or,
 * when [resetOnSuccess] is set, resets the form for a new entry; otherwise it shows the server message.
 * HI: AddCentrifugeActivity के लिए save callback. सफलता पर या तो activity को RESULT_OK के साथ समाप्त करता है या,
 * [resetOnSuccess] होने पर, नई entry के लिए फ़ॉर्म रीसेट करता है; वरना server का message दिखाता है।
 */
public final class CertificateSaveCallback implements ResponseListener {

    /**
     * The owning activity used to access UI state and context.
     */
    public final AddCentrifugeActivity activity;

    /**
     * When true, resets the form after a successful save instead of finishing.
     */
    public final boolean resetOnSuccess;

    /**
     * Constructs the callback with references to its owning activity/screen.
     */
    public CertificateSaveCallback(AddCentrifugeActivity activity, boolean resetOnSuccess) {
        this.activity = activity;
        this.resetOnSuccess = resetOnSuccess;
    }

    /**
     * Called when the data request fails: hides the spinner and shows the error message.
     */
    @Override
    public void onError(String result) {
        // If pDialog was never set, the call ends in an exception and no toast is shown; otherwise
        // the progress dialog closes first.
        Dialog dialog = activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        // String.valueOf turns a null result into the text "null" instead of failing.
        CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(result), 0, 4);
    }

    /**
     * Called when the data request succeeds with the server response.
     */
    @Override
    public void onSuccess(String result) {
        try {
            Dialog dialog = activity.pDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
            // Dismissed before parsing, so the progress dialog closes even when the response is
            // not valid JSON.
            dialog.dismiss();

            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            // Only a responseCode of "1" counts as success; any other code shows the server's
            // message. A missing key throws and is rethrown below.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                if (!resetOnSuccess) {
                    // The calling screen sees a successful save as
                    // this one closes.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    return;
                }

                // Reset path: every stored form value is emptied and edit mode is turned off,
                // ready for a new entry.
                AddCentrifugeActivity addCentrifugeActivity = activity;
                addCentrifugeActivity.clientId = "";
                addCentrifugeActivity.equipmentId = "";
                addCentrifugeActivity.competentPersonId = "";
                addCentrifugeActivity.certificateDate = "";
                addCentrifugeActivity.certificateNo = "";
                addCentrifugeActivity.centrifugeId = "";
                addCentrifugeActivity.equipmentName = "";
                addCentrifugeActivity.make = "";
                addCentrifugeActivity.serialNo = "";
                addCentrifugeActivity.capacity = "";
                addCentrifugeActivity.speed = "";
                addCentrifugeActivity.safeWorkingLoad = "";
                addCentrifugeActivity.foundation = "";
                addCentrifugeActivity.manufactureYear = "";
                addCentrifugeActivity.interlockCondition = "";
                addCentrifugeActivity.guard = "";
                addCentrifugeActivity.lid = "";
                addCentrifugeActivity.lastExamination = "";
                addCentrifugeActivity.observation = "";
                addCentrifugeActivity.swlMarking = "";
                addCentrifugeActivity.remarks = "";
                addCentrifugeActivity.otherDetails = "";
                addCentrifugeActivity.reportType = "";
                addCentrifugeActivity.statusRemark = "";
                addCentrifugeActivity.isEditMode = false;

                ActivityAddCentrifugeBinding b = addCentrifugeActivity.binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The shown date keeps the current selectedDate even though the stored
                // certificateDate string has just been emptied.
                String formatDate = CommonUtils.instance.formatDate(addCentrifugeActivity.selectedDate, true);
                TextView tvDate = b.tvCertificateDate;
                tvDate.setText(formatDate);
                b.etEquipmentName.setText("");
                b.etMake.setText("");
                b.etSerialNo.setText("");
                b.etCapacity.setText("");
                b.etSpeed.setText("");
                b.etSafeWorkingLoad.setText("");
                b.etFoundation.setText("");
                b.etManufactureYear.setText("");
                b.etInterlockCondition.setText("");
                b.etGuard.setText("");
                b.etLid.setText("");
                b.etLastExamination.setText("");
                b.etObservation.setText("");
                b.etSwlMarking.setText("");
                b.etRemarks.setText("");
                b.etOtherDetails.setText("");

                // The fields are emptied first and the defaults are written after, so this order
                // must stay. Speed, observation and the other fields without a default stay empty.
                b.llspidometer.setVisibility(View.GONE);
                b.etFoundation.setText("Yes,It's a good condition of Adequate strength");
                b.etManufactureYear.setText("Not Known");
                b.etBrakeCondition.setText("Good Working Condition");
                b.etInterlockCondition.setText("Good Working Condition");
                b.etGuard.setText("ok");
                b.etLid.setText("ok");
                b.etSwlMarking.setText("To be ligible stamped / painted on outer cover.");
                b.etRemarks.setText("No Defect Found,Safe to use at SWL");
                // The client, a new certificate number and the competent person list are loaded
                // again for the next entry.
                addCentrifugeActivity.setClient();
                addCentrifugeActivity.callCertificateNoWebService();
                addCentrifugeActivity.setCompetentPersonList();
                return;
            }

            CommonUtils utils = CommonUtils.instance;
            AddCentrifugeActivity addCentrifugeActivity2 = activity.context;
            String string = jsonObject.getString("message");
            Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
            CommonUtils.showToast(utils, addCentrifugeActivity2, string, 0, 4);
        } catch (Throwable throwable) {
            // Any failure, including a JSONException from bad JSON or a missing key, is rethrown
            // unchanged, and no message is shown for it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The generic cast is erased at runtime, so the original throwable is passed on as is
        // while the compiler treats it as unchecked.
        throw (T) throwable;
    }
}
