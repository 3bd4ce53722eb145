package app.invoice.callbacks;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import java.util.HashMap;

import app.clicks.DialogMapUtils;
import app.fileupload.ApiClient;
import spinner.OnSpinnerItemSelectedListener;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

/**
 * Reacts to a work-order pick. It stores the id and, for a non-blank id, requests that work
 * order's details.
 */
public final class WorkOrderSelectListener implements OnSpinnerItemSelectedListener {
    public final AddUpdateInvoiceActivity activity;

    @Override
    public void onItemSelected(int i) {
        this.activity.selectedWoId = this.activity.workOrderList.get(i).id;
        if (StringsKt.equals(this.activity.mode, "add", true)) {
            // In add mode, items from an earlier work order are dropped before new ones load.
            // Other modes keep the existing items.
            AddUpdateInvoiceActivity.selectedItems.clear();
        }
        // A zero or blank id sends no request and only redraws the items.
        if (CommonUtils.instance.isZeroOrBlank(this.activity.selectedWoId)) {
            this.activity.reloadItems();
        } else {
            Dialog pDialog = this.activity.pDialog;
            HashMap dialogFormLookup = DialogMapUtils.buildDialogMap(pDialog, "systemProject", "Production", "systemModuleFunction", "getWODetails");
            dialogFormLookup.put("actionType", "invoice");
            dialogFormLookup.put("isDetails", "true");
            dialogFormLookup.put("woId", this.activity.selectedWoId);
            ApiClient instance = ApiClient.instance;
            Context context = this.activity.context;
            // WorkOrderDetailsCallback dismisses the progress dialog on either outcome.
            ApiClient.postRequest(instance, context, dialogFormLookup, new WorkOrderDetailsCallback(this.activity), null, null, 24);
        }
    }

    public WorkOrderSelectListener(AddUpdateInvoiceActivity addUpdateInvoiceActivity) {
        this.activity = addUpdateInvoiceActivity;
    }
}
