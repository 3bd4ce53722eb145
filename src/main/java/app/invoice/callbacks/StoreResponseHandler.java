/*
 * Handles the reply that lists stores. It appends each entry of result.storeData to
 * activity.storeList as a spinner entry built from storeId and storeName, then opens the store
 * picker with StoreSelectListener as its listener. That listener reads the chosen position back
 * out of the same activity.storeList. Network errors close the dialog and show a toast.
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

public final class StoreResponseHandler implements ResponseListener {
    public final AddUpdateInvoiceActivity activity;
    public StoreResponseHandler(AddUpdateInvoiceActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess(String response) {
        activity.pDialog.dismiss();
        try {
            JSONObject obj = new JSONObject(String.valueOf(response));
            String responseCode = obj.getString("responseCode");
            if (StringsKt.equals(responseCode, "1", true)) {
                JSONObject resultObj = obj.getJSONObject("result");
                JSONArray allStoreArr = resultObj.getJSONArray("storeData");
                for (int i = 0; i < allStoreArr.length(); i++) {
                    JSONObject tempObj = allStoreArr.getJSONObject(i);
                    // Stores are appended to whatever storeList already holds and nothing here
                    // clears it, so a second reply adds its stores after the first reply's.
                    activity.storeList.add(new SpinnerItem(
                            tempObj.getString("storeId"),
                            tempObj.getString("storeName"), null, null, false, 0, false, false, null, null, null, null,
                            null, 8188));
                }
            }
            // The picker opens even when the code is not "1", showing whatever storeList already
            // holds with activity.storeId chosen, or its first store when storeId is none of them,
            // so that the store's work orders and items load. A parse error skips it.
            activity.selectionDialog.showSelection(activity.context, activity.binding.tvStore, activity.getString(R.string.select_store), activity.storeList, new StoreSelectListener(activity), activity.storeId);
        } catch (JSONException e) {
            // The progress dialog was closed at the top of onSuccess, so only the toast is needed
            // here.
            CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
        }
    }

    @Override
    public void onError(String errorMessage) {
        activity.pDialog.dismiss();
        CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, String.valueOf(errorMessage), 0, 4);
    }
}
