/*
 * This handles the reply to the document-number request made when an invoice type is chosen,
 * dismissing the progress dialog first on every path. On success it stores result.actionTypeNo as
 * the screen's invoiceNo and shows it through the invoice_no string resource. On a server error or
 * an unparseable reply it resets invoiceNo to an empty string, so no number from an earlier
 * selection remains.
 */
package app.invoice.callbacks;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui.binding.DetailBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InvoiceNoCallback implements ResponseListener {
    public final AddUpdateInvoiceActivity activity;

    public InvoiceNoCallback(AddUpdateInvoiceActivity addUpdateInvoiceActivity) {
        this.activity = addUpdateInvoiceActivity;
    }



    @Override
    public void onError(String message) {
        // A null pDialog is treated as an unset lateinit property, and the code throws before the
        // message is shown or invoiceNo is reset.
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, String.valueOf(message), 0, 4);
            this.activity.invoiceNo = "";
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                JSONObject jSONObject = new JSONObject(String.valueOf(response));
                // A responseCode other than "1" (case ignored) leaves both invoiceNo and the label
                // unchanged. By contrast, the error and parse-failure paths clear invoiceNo.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    AddUpdateInvoiceActivity addUpdateInvoiceActivity = this.activity;
                    String string = jSONObject.getJSONObject("result").getString("actionTypeNo");
                    Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getJSONObject\u2026getString(\"actionTypeNo\")");
                    // invoiceNo is set before the binding check, so it is stored even if the
                    // binding is unset and the throw below fires.
                    addUpdateInvoiceActivity.invoiceNo = string;
                    AddUpdateInvoiceActivity addUpdateInvoiceActivity2 = this.activity;
                    DetailBinding detailBinding = addUpdateInvoiceActivity2.binding;
                    if (detailBinding != null) {
                        detailBinding.tvInvoiceNo.setText(addUpdateInvoiceActivity2.getString(R.string.invoice_no, new Object[]{addUpdateInvoiceActivity2.invoiceNo}));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } catch (JSONException unused) {
                CommonUtils commonUtils = CommonUtils.instance;
                AddUpdateInvoiceActivity addUpdateInvoiceActivity3 = this.activity;
                CommonUtils.showToast$default(commonUtils, addUpdateInvoiceActivity3.context, addUpdateInvoiceActivity3.getString(R.string.data_parse_error), 0, 4);
                this.activity.invoiceNo = "";
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
