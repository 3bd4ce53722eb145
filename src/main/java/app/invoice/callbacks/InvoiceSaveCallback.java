/*
 * Handles the server reply to an invoice save. Both callbacks dismiss activity.pDialog first, and
 * errors show a toast. A responseCode equal to "1" (ignoring case) closes the screen through
 * onBackPressed; any other code shows the reply's message.
 */
package app.invoice.callbacks;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class InvoiceSaveCallback implements ResponseListener {
  public final AddUpdateInvoiceActivity activity;

  @Override
  public void onError(String errorString) {
    Dialog pDialog = activity.pDialog;
    pDialog.dismiss();
    CommonUtils.showToast(CommonUtils.instance, activity.mContext, String.valueOf(errorString), 0, 4);
  }

  @Override
  public void onSuccess(String result) {
    try {
      AddUpdateInvoiceActivity addUpdateInvoiceActivity = activity;
      Dialog pDialog = addUpdateInvoiceActivity.pDialog;
      pDialog.dismiss();
      JSONObject jsonObject = new JSONObject(String.valueOf(result));
      String statusId = jsonObject.getString("responseCode");
      // The return after onBackPressed skips the message toast.
      if (StringsKt.equals(statusId, "1", true)) {
        addUpdateInvoiceActivity.onBackPressed();
        return;
      }
      CommonUtils commonUtils = CommonUtils.instance;
      Context context = addUpdateInvoiceActivity.mContext;
      // If message is missing, getString throws JSONException; the catch below rethrows it
      // unchanged through sneakyThrow.
      String string = jsonObject.getString("message");
      CommonUtils.showToast(commonUtils, context, string, 0, 4);
    } catch (Throwable thrown) {
      // The dialog was already dismissed before parsing, so it stays closed when this throws.
      throw sneakyThrow(thrown);
    }
  }

  public InvoiceSaveCallback(AddUpdateInvoiceActivity activity) {
    this.activity = activity;
  }

  // Rethrows any exception, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
