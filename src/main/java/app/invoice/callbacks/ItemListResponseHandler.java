/*
 * Handles the network reply that fills a searchable spinner. On success it reads the nested arrays
 * named by the two keys, appends each string to the holder's list and opens the spinner on the
 * given view. Picking an item writes its id and name back into the holder. Every reply, success or
 * error, dismisses the activity's progress dialog and shows any failure as a toast.
 */
package app.invoice.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import app.fileupload.ResponseListener;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SpinnerItem;
import app.spinner3.SpinnerSetupVariables;
import app.ui3.CommonUtils;
import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ItemListResponseHandler implements ResponseListener {

    public final AddUpdateInvoiceActivity activity;

    /**
     * Key of the array inside the response's result object. Each element of that array must hold
     * an array of strings under itemArrayKey.
     */
    public final String resultArrayKey;

    public final String itemArrayKey;

    /**
     * Receives the parsed items and the picked id and name. Its list is appended to and never
     * cleared here, so a second response adds its items after the earlier ones.
     */
    public final SpinnerSetupVariables itemHolder;

    public final TextView view;

    public final String hint;

    public ItemListResponseHandler(AddUpdateInvoiceActivity activity, String resultArrayKey, String itemArrayKey, SpinnerSetupVariables itemHolder, TextView view, String hint) {
        this.activity = activity;
        this.resultArrayKey = resultArrayKey;
        this.itemArrayKey = itemArrayKey;
        this.itemHolder = itemHolder;
        this.view = view;
        this.hint = hint;
    }

    @Override
    public void onError(String msg) {
        Dialog dialog = activity.pDialog;
        dialog.dismiss();
        // A null message appears as the text 'null', because String.valueOf turns null into that
        // string.
        CommonUtils.showToast$default(CommonUtils.instance, activity.context, String.valueOf(msg), 0, 4);
    }

    @Override
    public void onSuccess(String object) {
        SpinnerSetupVariables spinnerSetupVariables;
        Dialog dialog;
        Log.d("module_response", String.valueOf(object));
        Dialog responseDialog = activity.pDialog;
        responseDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(object));
            // A responseCode of '1', compared ignoring case, counts as success. For example,
            // {"responseCode":"1","result":{resultArrayKey:[{itemArrayKey:["A","B"]}]}} adds items
            // A and B. Any other code shows the response's message instead.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                JSONArray array = jsonObject.getJSONObject("result").getJSONArray(resultArrayKey);
                int i = 0;
                int length = array.length();
                while (i < length) {
                    int nextI = i + 1;
                    JSONArray productModelArray = array.getJSONObject(i).getJSONArray(itemArrayKey);
                    int j = 0;
                    int itemCount = productModelArray.length();
                    while (j < itemCount) {
                        int nextJ = j + 1;
                        String string = productModelArray.getString(j);
                        // The same string serves as both the id and the name of the spinner item.
                        itemHolder.sList.add(new SpinnerItem(string, string, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                        j = nextJ;
                    }
                    i = nextI;
                }
                spinnerSetupVariables = itemHolder;
                spinnerSetupVariables.sdSpinner.show(activity.context, view, hint, spinnerSetupVariables.sList, new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position) {
                        CommonUtils.instance.setNoErrorBackground(view);
                        itemHolder.setId(itemHolder.sList.get(position).id);
                        itemHolder.setName(itemHolder.sList.get(position).name);
                        // isIdZero is recomputed on every pick from the id just set.
                        itemHolder.isIdZero = CommonUtils.instance.isZeroOrBlank(itemHolder.id);
                    }
                }, itemHolder.id);
                SpinnerSetupVariables resultHolder = itemHolder;
                // isListEmpty is taken from the list as it stands after this response, earlier
                // items included.
                resultHolder.isListEmpty = resultHolder.sList.isEmpty();
                dialog = activity.pDialog;
                dialog.dismiss();
                return;
            }
            CommonUtils.showToast$default(CommonUtils.instance, activity.context, jsonObject.getString("message"), 0, 4);
            Dialog messageDialog = activity.pDialog;
            messageDialog.dismiss();
        } catch (JSONException e) {
            CommonUtils commonUtils = CommonUtils.instance;
            Context context = activity.context;
            String message = activity.getString(R.string.data_parse_error);
            CommonUtils.showToast$default(commonUtils, context, message, 0, 4);
            Dialog errorDialog = activity.pDialog;
            errorDialog.dismiss();
            activity.onBackPressed();
        }
    }
}
