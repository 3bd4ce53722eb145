/*
 * Handles the API response that lists project types, turning each entry of the result array into a
 * spinner item built from its idKey and nameKey strings. The items are appended to
 * quotationState.sList, and the shared spinner then opens with a ProjectTypeSelectListener bound
 * to the same state, so a pick writes straight back into it. The progress dialog is dismissed on
 * every path. A non-"1" responseCode shows the server message, while an unparsable response shows
 * a parse error and leaves the screen.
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

public final class ProjectTypeResponseHandler implements ResponseListener {
    public final AddUpdateQuotationActivity activity;
    public final String resultArrayKey;
    public final String idKey;
    public final SpinnerSetupVariables quotationState;
    public final String nameKey;
    public final TextView spinnerView;
    public final String spinnerTitle;

    public ProjectTypeResponseHandler(AddUpdateQuotationActivity activity, String resultArrayKey, SpinnerSetupVariables quotationState, String idKey, String nameKey, TextView spinnerView, String spinnerTitle) {
        this.activity = activity;
        this.resultArrayKey = resultArrayKey;
        this.quotationState = quotationState;
        this.idKey = idKey;
        this.nameKey = nameKey;
        this.spinnerView = spinnerView;
        this.spinnerTitle = spinnerTitle;
    }

    @Override
    public void onError(String response) {
        // Hides the progress dialog, then shows the raw error text as a toast.
        Dialog dialog = activity.pDialog;
        dialog.dismiss();
        CommonUtils commonUtils = CommonUtils.instance;
        AddUpdateQuotationActivity addUpdateSalesEnquiryActivity = activity;
        CommonUtils.showToast(commonUtils, addUpdateSalesEnquiryActivity.activity, String.valueOf(response), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        Log.d("module_response", String.valueOf(response));
        Dialog dialog = activity.pDialog;
        dialog.dismiss();
        try {
            String responseObject = String.valueOf(response);
            JSONObject jsonObject = new JSONObject(responseObject);
            // responseCode is compared to "1" ignoring case; any other value is treated as a
            // failure whose message is toasted.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                JSONObject jsonObj = jsonObject.getJSONObject("result");
                JSONArray jsonArray = jsonObj.getJSONArray(this.resultArrayKey);
                int k = jsonArray.length();
                // A missing idKey or nameKey makes getString throw, which aborts the loop and
                // lands in the catch without opening the spinner.
                for (int j = 0; j < k; j++) {
                    JSONObject object = jsonArray.getJSONObject(j);
                    // Items are appended without clearing sList, so entries from an earlier
                    // response stay unless the caller clears the list first.
                    ArrayList aList = this.quotationState.sList;
                    String string = object.getString(this.idKey);
                    String string2 = object.getString(this.nameKey);
                    aList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    Log.d("module", "Id " + object.getString(this.idKey));
                }
                // The spinner opens even when no items were added; the current quotationState.id
                // is passed along with the list.
                this.quotationState.sdSpinner.show(this.activity.activity, this.spinnerView, this.spinnerTitle, this.quotationState.sList, new ProjectTypeSelectListener(this.spinnerView, this.quotationState, this.activity), this.quotationState.id);
                // isListEmpty is updated only here on success; the error and parse paths leave it
                // unchanged.
                boolean bl = this.quotationState.sList.size() == 0;
                this.quotationState.isListEmpty = bl;
            } else {
                CommonUtils commonUtils = CommonUtils.instance;
                AddUpdateQuotationActivity addUpdateSalesEnquiryActivity = this.activity;
                AddUpdateQuotationActivity addUpdateSalesEnquiryActivity2 = addUpdateSalesEnquiryActivity.activity;
                String string3 = jsonObject.getString("message");
                CommonUtils.showToast(commonUtils, addUpdateSalesEnquiryActivity2, string3, 0, 4);
            }
            // Dismissed again after either branch, repeating the dismiss done before parsing.
            Dialog dialog2 = this.activity.pDialog;
            dialog2.dismiss();
        } catch (JSONException e) {
            CommonUtils commonUtils = CommonUtils.instance;
            AddUpdateQuotationActivity addUpdateSalesEnquiryActivity = this.activity;
            AddUpdateQuotationActivity addUpdateSalesEnquiryActivity2 = addUpdateSalesEnquiryActivity.activity;
            String string4 = this.activity.getString(R.string.data_parse_error);
            CommonUtils.showToast(commonUtils, addUpdateSalesEnquiryActivity2, string4, 0, 4);
            Dialog dialog2 = this.activity.pDialog;
            dialog2.dismiss();
            // A malformed response abandons the whole screen, not just this spinner, after the
            // toast.
            this.activity.onBackPressed();
        }
    }
}
