/*
 * Reads the SEZ details from a server reply into the activity's sez object and shows the LUT
 * number in binding.valueThirteen. onSuccess copies eight string fields from result.sezDetails,
 * keeps lutNo on the activity as well, and picks the label text from it. A non-success code, a
 * network error or a malformed reply shows a toast and leaves the label as it was. Fields copied
 * before a missing key stay set.
 */
package app.invoice.callbacks;

import android.view.View;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;
import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

public final class SezResponseHandler implements ResponseListener {
    public final AddUpdateInvoiceActivity activity;
    public SezResponseHandler(AddUpdateInvoiceActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(String response) {
        activity.pDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            String responseCode = jsonObject.getString("responseCode");
            if(StringsKt.equals(responseCode, "1", true)){
                JSONObject resultObject = jsonObject.getJSONObject("result");
                JSONObject jsonObj = resultObject.getJSONObject("sezDetails");

                // Each getString throws JSONException on a missing key, so the fields are filled
                // in order and stop at the first absent one.
                activity.sez.id = jsonObj.getString("id");
                activity.sez.companyId = jsonObj.getString("companyId");
                activity.sez.startDate = jsonObj.getString("startDate");
                activity.sez.startDisplayDate = jsonObj.getString("startDisplayDate");
                activity.sez.endDate = jsonObj.getString("endDate");
                activity.sez.endDisplayDate = jsonObj.getString("endDisplayDate");
                activity.sez.lutNo = jsonObj.getString("lutNo");
                activity.sez.remark = jsonObj.getString("remark");

                activity.lutNo = jsonObj.getString("lutNo");
                // The label is made visible on every successful reply, even when no LUT number
                // came back.
                activity.binding.valueThirteen.setVisibility(View.VISIBLE);
                // For lutNo "AB12" the label reads "SEZ/LUT No: AB12"; when the isNullOrEmpty
                // check holds, it falls back to "No Sez Number".
                if (!CommonUtils.INSTANCE.isNullOrEmpty(activity.lutNo)) {
                    activity.binding.valueThirteen.setText("SEZ/LUT No: " + activity.lutNo);
                } else {
                    activity.binding.valueThirteen.setText("No Sez Number");
                }
            }else{
                // On a rejected request the sez fields and lutNo keep their previous values.
                CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, jsonObject.getString("message"), 0, 4);
            }
        } catch (JSONException e) {
            CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
            activity.pDialog.dismiss();
        }
    }

    @Override
    public void onError(String errorMessage) {
        activity.pDialog.dismiss();
        CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, String.valueOf(errorMessage), 0, 4);
    }
}
