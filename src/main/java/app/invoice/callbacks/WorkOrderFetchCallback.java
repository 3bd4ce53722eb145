/*
 * Fills the work-order picker from the server's response and then opens it. On success the woId
 * and woName pairs are appended to the activity's workOrderList, and the selection dialog is shown
 * over that list with the current work order marked. A pick goes to WorkOrderSelectListener, which
 * fetches that order's details.
 */
package app.invoice.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.binding.DetailBinding;
import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class WorkOrderFetchCallback implements ResponseListener {
    public final AddUpdateInvoiceActivity activity;

    @Override
    public void onSuccess(String str) {
        // The progress dialog is closed before parsing, so it does not stay open once a response
        // has arrived.
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        try {
            JSONObject response = new JSONObject(String.valueOf(str));
            if (StringsKt.equals(response.getString("responseCode"), "1", true)) {
                JSONArray jSONArray = response.getJSONObject("result").getJSONArray("workOrderData");
                int length = jSONArray.length();
                // Each entry is appended to whatever workOrderList already holds, in response
                // order.
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObject = jSONArray.getJSONObject(i);
                    ArrayList<SpinnerItem> workOrderList = this.activity.workOrderList;
                    String string = jsonObject.getString("woId");
                    String string2 = jsonObject.getString("woName");
                    workOrderList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                }
            }
            // Its own picker: the store's (selectionDialog) keeps the store list bound to its field.
            SelectionDialog selectionDialog = this.activity.workOrderDialog;
            Context context = this.activity.context;
            DetailBinding binding = this.activity.binding;
            TextView textView = binding.tvWO;
            String title = this.activity.getString(R.string.select_work_order);
            selectionDialog.show(context, textView, title, this.activity.workOrderList, new WorkOrderSelectListener(this.activity), this.activity.selectedWoId);
        } catch (JSONException jSONException) {
            CommonUtils instance = CommonUtils.instance;
            AddUpdateInvoiceActivity addUpdateInvoiceActivity = this.activity;
            Context context2 = addUpdateInvoiceActivity.context;
            String string6 = addUpdateInvoiceActivity.getString(R.string.data_parse_error);
            CommonUtils.showToast(instance, context2, string6, 0, 4);
        }
    }

    @Override
    public void onError(String str) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        CommonUtils instance = CommonUtils.instance;
        Context context = this.activity.context;
        // The server's message is shown as it is; a null message reads as "null".
        CommonUtils.showToast(instance, context, String.valueOf(str), 0, 4);
    }

    public WorkOrderFetchCallback(AddUpdateInvoiceActivity addUpdateInvoiceActivity) {
        this.activity = addUpdateInvoiceActivity;
    }
}
