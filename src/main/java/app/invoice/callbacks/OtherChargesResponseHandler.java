/*
 * Parses the server reply that lists other charges and appends each one to the static
 * AddUpdateInvoiceActivity.otherChargeList as a spinner entry built from otherChargeId and
 * otherChargeName. Network errors and parse failures show a toast.
 */
package app.invoice.callbacks;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;
import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;

public final class OtherChargesResponseHandler implements ResponseListener {
    public final AddUpdateInvoiceActivity activity;
    public OtherChargesResponseHandler(AddUpdateInvoiceActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(String response) {
        activity.pDialog.dismiss();
        try {

            JSONObject obj = new JSONObject(String.valueOf(response));
            String responseCode = obj.getString("responseCode");
            // Unlike the item and SEZ handlers, a code other than "1" adds nothing and shows no
            // message.
            if(StringsKt.equals(responseCode, "1", true)){
                JSONObject resultObj = obj.getJSONObject("result");
                JSONArray otherChargeArr = resultObj.getJSONArray("otherChargesData");
                for(int i = 0;i<otherChargeArr.length();i++){
                    JSONObject tempObj = otherChargeArr.getJSONObject(i);
                    // The list is static and is appended to without being cleared, so entries from
                    // an earlier reply remain ahead of these.
                    AddUpdateInvoiceActivity.otherChargeList.add(new SpinnerItem(
                            tempObj.getString("otherChargeId"),
                            tempObj.getString("otherChargeName"), null, null, false, 0, false, false, null, null, null,
                            null, null, 8188));
                }
            }
            activity.pDialog.dismiss();
        }catch (JSONException e){
            // The dialog was closed at the top of onSuccess, so a parse failure only needs the
            // toast.
            CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
        }
    }

    @Override
    public void onError(String errorMessage) {
        activity.pDialog.dismiss();
        CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, String.valueOf(errorMessage), 0, 4);
    }
}
