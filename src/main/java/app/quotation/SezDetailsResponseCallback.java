/*
 * Copies the server's SEZ details into the activity's sezDetails through its setters and stores
 * the LUT number on the activity. It then shows infoText24 with that number, or "No Sez Number"
 * when it is empty. A response code other than "1" only shows the server message and leaves
 * sezDetails and the label untouched. A parse error shows a parse-error toast.
 */
package app.quotation;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;
import android.view.View;
import android.widget.Toast;

/** Populates SEZ details for the quotation */
public final class SezDetailsResponseCallback implements ResponseListener {
    public final AddUpdateQuotationActivity activity;

    public SezDetailsResponseCallback(AddUpdateQuotationActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the progress dialog and shows the raw error text, leaving sezDetails as it was.
     */
    @Override
    public void onError(String error) {
        AddUpdateQuotationActivity addUpdateQuotationActivity = this.activity;
        addUpdateQuotationActivity.pDialog.dismiss();
        CommonUtils.showToast(CommonUtils.instance, addUpdateQuotationActivity.context, String.valueOf(error), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        JSONObject jsonObject, jsonObject1;
        AddUpdateQuotationActivity addUpdateQuotationActivity;
        // The dialog is dismissed before parsing, so it closes whatever the outcome; the dismiss
        // in the catch repeats this.
        activity.pDialog.dismiss();
        try {
            jsonObject1 = new JSONObject(String.valueOf(response));
            // Success is only "1", compared with case ignored.
            if (StringsKt.equals(jsonObject1.getString("responseCode"), "1", true)) {
                JSONObject jsonObject2 = jsonObject1.getJSONObject("result");
                jsonObject = jsonObject2.getJSONObject("sezDetails");
                // getString throws JSONException for a missing key, which goes to the catch, and
                // setters called before that point keep their new values.
                activity.sezDetails.setId(jsonObject.getString("id"));
                activity.sezDetails.setCompanyId(jsonObject.getString("companyId"));
                activity.sezDetails.setStartDate(jsonObject.getString("startDate"));
                activity.sezDetails.setStartDisplayDate(jsonObject.getString("startDisplayDate"));
                activity.sezDetails.setEndDate(jsonObject.getString("endDate"));
                activity.sezDetails.setEndDisplayDate(jsonObject.getString("endDisplayDate"));
                activity.sezDetails.setLutNo(jsonObject.getString("lutNo"));
                activity.sezDetails.setRemark(jsonObject.getString("remark"));
                addUpdateQuotationActivity = activity;
                // The LUT number is stored both in sezDetails and on the activity, and the label
                // below reads the activity's copy.
                addUpdateQuotationActivity.setLutNo(jsonObject.getString("lutNo"));
                // Unlike SezStatusCallback, the label is shown here without
                // checking sezOption.
                activity.binding.infoText24.setVisibility(View.VISIBLE);
                // For example, an empty "lutNo" makes the label read "No Sez Number", while "ABC1"
                // gives "SEZ/LUT No: ABC1".
                if (!CommonUtils.instance.isNullOrEmpty(activity.lutNo))
                    activity.binding.infoText24.setText("SEZ/LUT No: " + activity.lutNo);
                else
                    activity.binding.infoText24.setText("No Sez Number");
            } else {
                // A failed response code only shows the server message; the label and GST options
                // are not changed.
                CommonUtils commonUtils = CommonUtils.instance;
                commonUtils.showToast(
                        activity.context,
                        jsonObject1.getString("message"),
                        Toast.LENGTH_SHORT
                );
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
