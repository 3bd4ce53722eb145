/*
 * Applies an SEZ status response to the quotation form. On success it copies the SEZ details into
 * sezDetails and switches the GST type options to the list that includes SEZ. It shows the LUT
 * label only when the static sezOption equals "ApplySEZ", and otherwise hides the label and clears
 * the activity's lutNo. On a failed response code it hides the label, clears lutNo and goes back
 * to the plain GST options, and also warns "No Sez" when defaultSezOption is "ApplySEZ". A parse
 * error only shows a toast and leaves the GST spinner as it was.
 */
package app.quotation;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import app.ui3.ListOptionsProvider;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;
import android.view.View;
import android.widget.Toast;

/** Applies SEZ status to the quotation form */
public final class SezStatusCallback implements ResponseListener {
    public final AddUpdateQuotationActivity activity;

    public SezStatusCallback(AddUpdateQuotationActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the progress dialog and shows the raw error text; the GST options and label stay
     * as they were.
     */
    @Override
    public void onError(String error) {
        AddUpdateQuotationActivity addUpdateQuotationActivity = this.activity;
        addUpdateQuotationActivity.pDialog.dismiss();
        CommonUtils.showToast(CommonUtils.instance, addUpdateQuotationActivity.context, String.valueOf(error), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        // The dialog closes before parsing, so every path leaves it dismissed.
        activity.pDialog.dismiss();
        JSONObject jsonObject, jsonObject1;
        AddUpdateQuotationActivity addUpdateQuotationActivity;
        try {
            jsonObject = new JSONObject(String.valueOf(response));
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                jsonObject = jsonObject.getJSONObject("result");
                jsonObject1 = jsonObject.getJSONObject("sezDetails");
                // Fields are assigned directly, so a missing key stops the copy partway and leaves
                // the earlier fields already updated.
                activity.sezDetails.id = jsonObject1.getString("id");
                activity.sezDetails.companyId = jsonObject1.getString("companyId");
                activity.sezDetails.startDate = jsonObject1.getString("startDate");
                activity.sezDetails.startDisplayDate = jsonObject1.getString("startDisplayDate");
                activity.sezDetails.endDate = jsonObject1.getString("endDate");
                activity.sezDetails.endDisplayDate = jsonObject1.getString("endDisplayDate");
                activity.sezDetails.lutNo = jsonObject1.getString("lutNo");
                activity.sezDetails.remark = jsonObject1.getString("remark");
                addUpdateQuotationActivity = activity;
                addUpdateQuotationActivity.setLutNo(jsonObject1.getString("lutNo"));
                // The label depends on the static sezOption and not on whether a LUT number came
                // back; for example, "ApplySEZ" with an empty "lutNo" shows "No Sez Number".
                if (CommonUtils.stringsEqual(CommonUtils.instance, AddUpdateQuotationActivity.sezOption, "ApplySEZ", false, 4)) {
                    activity.binding.infoText24.setVisibility(View.VISIBLE);
                    if (!CommonUtils.instance.isNullOrEmpty(activity.lutNo))
                        activity.binding.infoText24.setText("SEZ/LUT No: " + activity.lutNo);
                    else
                        activity.binding.infoText24.setText("No Sez Number");
                } else {
                    // The activity's lutNo is cleared, while sezDetails keeps the
                    // LUT number from the server.
                    activity.binding.infoText24.setVisibility(View.GONE);
                    activity.setLutNo("");
                }
                // The options list is replaced first, so setupGstTypeSpinner runs after the list
                // has changed; this happens whether or not the label is shown.
                activity.gstTypeOptions = ListOptionsProvider.INSTANCE.getGstTypeOptionsWithSez();
                activity.setupGstTypeSpinner();
            } else {
                addUpdateQuotationActivity = activity;
                // The server message is shown first; the "No Sez" toast below can follow it, so a
                // failed response can show two messages.
                CommonUtils.showToast(CommonUtils.instance, addUpdateQuotationActivity.context, jsonObject.getString("message"), 0, 4);
                addUpdateQuotationActivity.binding.infoText24.setVisibility(View.GONE);
                // Clearing lutNo here, along with hiding the label, keeps a LUT number from an
                // earlier response from staying on the form.
                addUpdateQuotationActivity.setLutNo("");
                addUpdateQuotationActivity.gstTypeOptions = ListOptionsProvider.INSTANCE.getGstTypeOptions();
                activity.setupGstTypeSpinner();

                // Checks the static defaultSezOption instead of sezOption, so the extra warning
                // depends on the default and not on the current choice.
                if (CommonUtils.stringsEqual(CommonUtils.instance, AddUpdateQuotationActivity.defaultSezOption, "ApplySEZ", false, 4)) {
                    CommonUtils.showToast(CommonUtils.instance, activity.context, "No Sez", 0, 4);
                }
            }
        } catch (JSONException e) {
            CommonUtils commonUtils = CommonUtils.instance;
            AddUpdateQuotationActivity context = activity.context;
            String string = activity.getString(R.string.data_parse_error);
            commonUtils.showToast(context, string, Toast.LENGTH_SHORT);
            activity.pDialog.dismiss();
        }
    }
}
