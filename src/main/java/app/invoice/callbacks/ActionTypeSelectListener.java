/*
 * When a spinner entry is chosen, this stores that entry's invoice type id on the add/update
 * invoice screen, shows the screen's progress dialog, and asks the server for the next document
 * number for that type. The request map names the server-side project and function, and carries
 * the chosen invoice type inside a JSON string parameter. InvoiceNoCallback, given the same
 * activity, receives the reply, dismisses the dialog and writes the number back to the screen.
 */
package app.invoice.callbacks;

import android.app.Dialog;

import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import java.util.HashMap;

import org.json.JSONObject;

import app.fileupload.ApiClient;
import app.spinner2.OnItemSelectedListener;
import kotlin.jvm.internal.Intrinsics;

public final class ActionTypeSelectListener implements OnItemSelectedListener {
    public final AddUpdateInvoiceActivity activity;

    public ActionTypeSelectListener(AddUpdateInvoiceActivity addUpdateInvoiceActivity) {
        this.activity = addUpdateInvoiceActivity;
    }


    @Override
    public void onItemSelected(int i) {
        try {
            AddUpdateInvoiceActivity addUpdateInvoiceActivity = this.activity;
            // The index i comes from the spinner and must lie inside invoiceTypeList; an
            // out-of-range index throws, and the catch below rethrows it unchanged. The type is
            // stored before the dialog check, so it is kept even when that check throws.
            addUpdateInvoiceActivity.invoiceType = addUpdateInvoiceActivity.invoiceTypeList.get(i).id;
            AddUpdateInvoiceActivity addUpdateInvoiceActivity2 = this.activity;
            Dialog dialog = addUpdateInvoiceActivity2.pDialog;
            if (dialog != null) {
                dialog.show();
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("invoiceType", addUpdateInvoiceActivity2.invoiceType);
                HashMap hashMap = new HashMap();
                hashMap.put("systemProject", "MasterOptions");
                hashMap.put("systemModuleFunction", "getActionTypeNo");
                hashMap.put("actionType", "invoice");
                String jSONObject2 = jSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(jSONObject2, "paramObj.toString()");
                hashMap.put("paramObj", jSONObject2);
                // Because the callback holds this same activity, the number it receives is written
                // to the screen that made the request.
                ApiClient.sendRequest(ApiClient.INSTANCE, addUpdateInvoiceActivity2.context, hashMap, new InvoiceNoCallback(addUpdateInvoiceActivity2), null, null, 24);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
