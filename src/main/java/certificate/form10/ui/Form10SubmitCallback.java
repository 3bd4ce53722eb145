/*
 * Handles the server reply to saving a Form 10 record. After dismissing the progress dialog it
 * parses the reply; a responseCode other than "1" only toasts the server message and leaves the
 * form as it is. On success, with resetOnSuccess false it returns RESULT_OK and finishes the
 * activity. With resetOnSuccess true it blanks the activity's stored fields, clears and resets the
 * form views, reloads each lookup list and writes the activity calendar's date into tvEqual for
 * another entry.
 */
package certificate.form10.ui;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.welmenix.erp.certificate.form10.AddUpdateForm10Activity;

import app.fileupload.ResponseListener;
import app.ui.binding.QuotationDetailsBinding;
import app.ui3.CommonUtils;


import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import android.widget.Toast;

import java.util.Calendar;

public final class Form10SubmitCallback implements ResponseListener {
    public final AddUpdateForm10Activity activity;
    /**
     * Fixed at construction; chooses between closing the screen and staying on it with an empty
     * form.
     */
    public final boolean resetOnSuccess;

    public Form10SubmitCallback(AddUpdateForm10Activity activity, boolean resetOnSuccess) {
        this.activity = activity;
        this.resetOnSuccess = resetOnSuccess;
    }

    /* ================= ERROR ================= */
    @Override
    public void onError(String response) {
        activity.pDialog.dismiss();

        CommonUtils.INSTANCE.showToast(activity.context, String.valueOf(response), Toast.LENGTH_SHORT);
    }

    /* ================= SUCCESS ================= */
    @Override
    public void onSuccess(String response) {
        try {
            // Dismissed first, so the dialog closes even when parsing then fails.
            activity.pDialog.dismiss();

            JSONObject jsonObj1;

            jsonObj1 = new JSONObject(String.valueOf(response));

            // Compared ignoring case and without failing on null; a missing responseCode throws
            // JSONException instead.
            if (!StringsKt.equals(jsonObj1.getString("responseCode"),
                    "1", true)) {

                CommonUtils.instance.showToast(
                        activity.context,
                        jsonObj1.getString("message")
                , Toast.LENGTH_SHORT);
                return;
            }

            if (!resetOnSuccess) {
                // Close the screen after saving
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            }

            // Reset the form for a new entry
            QuotationDetailsBinding binding = activity.binding;

            // Reset to false with the data fields; Form10ActionListener sets addNew again on each
            // save click before saveForm reads it.
            activity.addNew = false;
            activity.machineName = "";
            activity.machineDescription = "";
            activity.safeWorkingLoad = "";
            activity.testLoad = "";
            activity.remarks = "";
            activity.reportDate = "";
            activity.equipmentId = "";
            activity.machineId = "";
            activity.idSrNo = "";
            activity.location = "";
            activity.manufacturer = "";
            activity.yearOfManufacture = "";
            activity.lastExaminationDate = "";
            activity.nextExaminationDate = "";
            activity.defects = "";
            activity.repairsRequired = "";
            activity.particulars = "";
            activity.occupierName = "";
            activity.factoryAddress = "";
            activity.examinationMethod = "";
            activity.annealingDate = "";
            activity.observations = "";
            activity.certificateNumber = "";
            activity.comments = "";

            ((CheckBox) binding.ivClose).setChecked(false);
            // Unchecks the option and hides the extra fields through the activity's own setters,
            // in step with the ivClose checkbox cleared just before.
            activity.setOptionChecked(false);
            activity.setExtraFieldsVisible(false);
            ((LinearLayout) binding.clName).setVisibility(View.GONE);
            activity.reportType = "";
            activity.reportRemark = "";

            // Clear text fields
            ((EditText) binding.tvMainItemName).setText("");
            // The inputs and the label-named views cast to EditText are all emptied; each cast
            // throws ClassCastException if the layout gives that view another type.
            binding.etQty.setText("");
            ((EditText) binding.tvLblQty).setText("");
            ((EditText) binding.tvLblTax).setText("");
            ((EditText) binding.tvPrimaryCurrency).setText("");
            ((EditText) binding.tvLblTotalAmount).setText("");
            ((EditText) binding.tvLblUnit).setText("");
            binding.etPrice.setText("");
            binding.etTaxValue.setText("");
            binding.etDesc.setText("");
            binding.etDiscountValue.setText("");
            ((EditText) binding.tvLblSubTotal).setText("");
            binding.etCurrencyValue.setText("");
            ((EditText) binding.tvMainItemName).setText("");
            ((EditText) binding.tvLblTotalTax).setText("");

            // The competent-person selection is cleared along with the rest before the lists
            // reload.
            activity.competentPersonId = "";
            activity.competentPersonName = "";
            activity.qualification = "";
            activity.remarks = "";

            // The lookup lists are reloaded only after every selection above has been blanked.
            activity.loadClients();
            activity.loadEquipment();
            activity.loadLocations();
            activity.loadMachines();
            activity.loadManufacturers();
            activity.loadCompetentPersons();
            activity.loadReportTypes();

            // Reset the report date to today
            String result1 = String.valueOf(activity.calendar.get(Calendar.MONTH) + 1);
            String result2 = String.valueOf(activity.calendar.get(Calendar.DAY_OF_MONTH));

            if (result1.length() < 2) {
                result1 = "0" + result1;
            }
            if (result2.length() < 2) {
                result2 = "0" + result2;
            }

            // Written in day-month-year order, with the year as returned and no padding.
            binding.tvEqual.setText(
                    result2 + "-" +
                            result1 + "-" +
                            activity.calendar.get(Calendar.YEAR)
            );

            ((RadioButton) binding.tvTotalAmount).setChecked(true);
        } catch (JSONException e) {
            // Unlike in the client-list callback, a parse error is not shown as a toast here; it
            // leaves onSuccess as an unchecked exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the parse error unchecked, since the callback declares no exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so a checked exception gets past the compiler without a throws clause. The
        // RuntimeException return type only lets callers write throw, because this method never
        // returns.
        throw (T) thrown;
    }
}
