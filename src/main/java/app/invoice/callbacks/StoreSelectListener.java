/*
 * Reacts to a store being picked by recording the store's id on the activity, resetting the
 * work-order list and requesting that store's work orders, whose reply goes to
 * WorkOrderFetchCallback. For Challan invoices it also opens the challan flow at once, without
 * waiting for that reply.
 */
package app.invoice.callbacks;

import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import java.util.HashMap;

import app.fileupload.ApiClient;
import app.centrifuge.ui.ListMapUtils;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;

public final class StoreSelectListener implements OnItemSelectedListener {
    public final AddUpdateInvoiceActivity activity;
    public StoreSelectListener(AddUpdateInvoiceActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemSelected(int i) {
        activity.storeId = activity.storeList.get(i).id;
        activity.pDialog.show();
        // The list is cleared before the helper receives it along with a placeholder entry whose
        // id is "0". The parameters the helper returns are then extended with the module function
        // and storeId.
        activity.workOrderList.clear();
        HashMap<String, String> params = ListMapUtils.addToListAndMap(activity.workOrderList,
                new SpinnerItem("0", "- Select Work Order -", null, null, false, 0, false, false, null, null, null, null,
                        null, 8188), "systemProject", "Production");
        params.put("systemModuleFunction", "getWorkOrderList");
        params.put("storeId", activity.storeId);
        ApiClient.postRequest(ApiClient.INSTANCE, activity.context, params, new WorkOrderFetchCallback(activity), null, null, 24);
        if (CommonUtils.stringsEqual(CommonUtils.INSTANCE, activity.invoiceType, "Challan", false, 4))
            AddUpdateInvoiceActivity.openChallanFlow(activity);
    }
}
