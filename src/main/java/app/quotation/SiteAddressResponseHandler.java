/*
 * Handles the site address response by flattening nested arrays: for every entry of the
 * resultArrayKey array, each string in its nestedArrayKey array becomes a spinner item. The items
 * are appended to the shared site address state, and the spinner opens with a
 * SiteAddressSelectListener bound to that state. The progress dialog is dismissed on every path. A
 * non-"1" responseCode shows the server message, while a parse failure shows an error toast and
 * leaves the screen.
 */
package app.quotation;

import android.app.Dialog;
import android.util.Log;
import android.widget.TextView;

import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.spinner3.SpinnerSetupVariables;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class SiteAddressResponseHandler implements ResponseListener {
    public final AddUpdateQuotationActivity activity;
    public final String resultArrayKey;
    public final String nestedArrayKey;
    public final SpinnerSetupVariables quotationState;
    public final TextView spinnerView;
    public final String spinnerTitle;

    public SiteAddressResponseHandler(AddUpdateQuotationActivity activity, String resultArrayKey, String nestedArrayKey, SpinnerSetupVariables quotationState, TextView spinnerView, String spinnerTitle) {
        this.activity = activity;
        this.resultArrayKey = resultArrayKey;
        this.nestedArrayKey = nestedArrayKey;
        this.quotationState = quotationState;
        this.spinnerView = spinnerView;
        this.spinnerTitle = spinnerTitle;
    }

    @Override
    public void onError(String response) {
        // Hides the progress dialog, then shows the raw error text as a toast.
        Dialog dialog = activity.pDialog;
        dialog.dismiss();
        CommonUtils commonUtils = CommonUtils.instance;
        AddUpdateQuotationActivity quotationActivity = activity;
        CommonUtils.showToast(commonUtils, quotationActivity.activity, String.valueOf(response), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        Log.d("module_response", String.valueOf(response));
        Dialog dialog = activity.pDialog;
        dialog.dismiss();
        try {
            String responseObject = String.valueOf(response);
            JSONObject jsonObject = new JSONObject(responseObject);
            // responseCode is compared to "1" ignoring case; anything else shows the server's
            // message field.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                JSONObject jsonObj = jsonObject.getJSONObject("result");
                JSONArray jsonArray = jsonObj.getJSONArray(resultArrayKey);
                int j = jsonArray.length();
                int k = 0;
                // Example: two entries holding 2 and 1 addresses give three items in that order;
                // an address repeated across entries is kept twice.
                while (k < j) {
                    int i = k;
                    k++;
                    JSONObject object = jsonArray.getJSONObject(i);
                    // An entry without the nested array makes getJSONArray throw, sending control
                    // to the catch with the spinner unopened.
                    JSONArray array = object.getJSONArray(nestedArrayKey);
                    int l = array.length();
                    for (int i2 = 0; i2 < l; i2++) {
                        int index = i2;
                        String strValue = array.getString(index);
                        ArrayList aList = this.quotationState.sList;
                        // The address text is both id and name, so the id stored on a pick is the
                        // address itself.
                        aList.add(new SpinnerItem(strValue, strValue, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    }
                }
                // The spinner opens even with no items; unlike the project type spinner, its
                // listener only records the pick and fetches nothing further.
                this.quotationState.sdSpinner.show(activity.activity, this.spinnerView, this.spinnerTitle, this.quotationState.sList, new SiteAddressSelectListener(this.spinnerView, this.quotationState), this.quotationState.id);
                // isListEmpty is set only on success; the error and parse paths leave it as it
                // was.
                boolean bl = this.quotationState.sList.size() == 0;
                this.quotationState.isListEmpty = bl;
            } else {
                CommonUtils commonUtils = CommonUtils.instance;
                AddUpdateQuotationActivity quotationActivity = this.activity;
                AddUpdateQuotationActivity addUpdateSalesEnquiryActivity = quotationActivity.activity;
                String string = jsonObject.getString("message");
                CommonUtils.showToast(commonUtils, addUpdateSalesEnquiryActivity, string, 0, 4);
            }
            // Dismissed again after either branch, repeating the dismiss done before parsing.
            Dialog dialog2 = this.activity.pDialog;
            dialog2.dismiss();
        } catch (JSONException e) {
            CommonUtils commonUtils = CommonUtils.instance;
            AddUpdateQuotationActivity quotationActivity = this.activity;
            AddUpdateQuotationActivity addUpdateSalesEnquiryActivity = quotationActivity.activity;
            String string = this.activity.getString(R.string.data_parse_error);
            CommonUtils.showToast(commonUtils, addUpdateSalesEnquiryActivity, string, 0, 4);
            Dialog dialog2 = this.activity.pDialog;
            dialog2.dismiss();
            // A malformed response leaves the whole screen after the toast, not just this spinner.
            this.activity.onBackPressed();
        }
    }
}
