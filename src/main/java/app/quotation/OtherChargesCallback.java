/*
 * Fills the activity's static otherChargesTypeList with one SpinnerItem per other charge, holding
 * its id and name. It then moves the form setup on to its next step. After any parsed response,
 * including one whose responseCode is not "1", it dismisses the dialog and loads the remaining
 * masters. For a new quotation it then runs, in order: initNewQuotation, prepareDefaults,
 * prepareSpinners, prepareSummary and requestInitialData.
 */
package app.quotation;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.widget.Toast;

/** Handles Other charges or other charges Master call Response Here */
public final class OtherChargesCallback implements ResponseListener {
    public final AddUpdateQuotationActivity activity;

    public OtherChargesCallback(AddUpdateQuotationActivity activity) { this.activity = activity; }

    /**
     * Dismisses the progress dialog and shows the raw error text; none of the follow-up setup
     * runs.
     */
    @Override
    public void onError(String response) {
        AddUpdateQuotationActivity addUpdateQuotationActivity = this.activity;
        addUpdateQuotationActivity.pDialog.dismiss();
        CommonUtils.showToast(CommonUtils.instance, addUpdateQuotationActivity.context, String.valueOf(response), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // Only a responseCode of "1", with case ignored, adds charges; any other code adds
            // nothing and shows no message.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                jsonObject = jsonObject.getJSONObject("result");
                JSONArray otherChargesArray = jsonObject.getJSONArray("otherChargesData");
                // The array length is read once before the loop, and an empty array leaves the
                // list unchanged.
                for (int length = otherChargesArray.length(), x = 0; x < length; x++) {
                    JSONObject jsonObject1 = otherChargesArray.getJSONObject(x);
                    AddUpdateQuotationActivity.otherChargesTypeList.add(new SpinnerItem(
                            jsonObject1.getString("otherChargeId"),
                            jsonObject1.getString("otherChargeName"),
                            null, null, false, 0, false, false, null, null, null, null, null, 8188));
                }
            }
            // Also reached after a failed response code, so setup continues with whatever the
            // charge list already holds.
            activity.pDialog.dismiss();
            AddUpdateQuotationActivity.loadRemainingMasters(activity);
            // Edit mode skips the new-quotation setup steps, and they keep their order because
            // each follows the one before it.
            if (!activity.isEditMode) {
                AddUpdateQuotationActivity.initNewQuotation(activity);
                activity.prepareDefaults();
                activity.prepareSpinners();
                activity.prepareSummary();
                AddUpdateQuotationActivity.requestInitialData(activity);
            }
        } catch (JSONException e) {
            // On a parse error the dialog is dismissed and the remaining masters are not loaded.
            activity.pDialog.dismiss();
            CommonUtils commonUtils = CommonUtils.instance;
            AddUpdateQuotationActivity context = activity.context;
            String string = activity.getString(R.string.data_parse_error);
            commonUtils.showToast(context, string, Toast.LENGTH_SHORT);
        }
    }
}
