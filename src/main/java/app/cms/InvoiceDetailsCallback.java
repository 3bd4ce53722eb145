/*
 * Receives the result of an invoice-list request and loads it into InvoiceDetailsListActivity.
 * Each callback first dismisses the activity's progress dialog, which must already be set. On a
 * response code of "1", each item under result.invoice becomes a CrmInvoice appended to
 * invoiceList, and the adapter's invoices field is then set to that list and refreshed. Other
 * codes and JSON errors show a toast.
 */
package app.cms;

import android.app.Dialog;

import app.ui2.InvoiceListAdapter;
import com.welmenix.erp.R;
import com.welmenix.erp.cms.InvoiceDetailsListActivity;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.fileupload.ResponseListener;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class InvoiceDetailsCallback implements ResponseListener {
  public final InvoiceDetailsListActivity activity;

  public InvoiceDetailsCallback(InvoiceDetailsListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(String error) {
    Dialog dialog = activity.pDialog;
    if (dialog != null) {
      dialog.dismiss();
      CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(error), 0, 4);
    } else {
      // A null pDialog makes this helper throw, so the following throw null never runs.
      Intrinsics.throwUninitializedPropertyAccessException("pDialog");
      throw null;
    }
  }

  /**
   * Dismisses the progress dialog before parsing, so it closes whether parsing succeeds or fails.
   */
  @Override
  public void onSuccess(String response) {
    Dialog dialog = activity.pDialog;
    if (dialog != null) {
      dialog.dismiss();

      try {
        String string = String.valueOf(response);
        JSONObject jsonObject = new JSONObject(string);
        // a response code of "1" marks a successful request
        if(StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
          // Entries are appended, so invoiceList keeps whatever it held before this response.
          JSONArray content = jsonObject.getJSONObject("result").getJSONArray("invoice");
          int length = content.length();
          int index = 0;

          while (index < length) {
            int i = index + 1;
            JSONObject obj = content.getJSONObject(index);
            // All fifteen keys are required. The first missing one throws JSONException, which
            // leaves earlier invoices in the list and skips the adapter refresh.
            activity.invoiceList.add(new CrmInvoice(obj.getString("invoiceId"), obj.getString("invoiceNo"), obj.getString("invoiceDate"), obj.getString("invoiceDisplayDate"), obj.getString("totalQty"), obj.getString("totalAmount"), obj.getString("location"), obj.getString("thirdPartyInspectionAgency"), obj.getString("woStartDate"), obj.getString("woDisplayStartDate"), obj.getString("woEndDate"), obj.getString("woDisplayEndDate"), obj.getString("status"), obj.getString("invoiceAttachmentPDFUrl"), obj.getString("abstractAttachmentExcelUrl")));
            index = i;
          }
        } else {
          CommonUtils commonUtils = CommonUtils.instance;
          InvoiceDetailsListActivity listActivity = this.activity.context;
          String msg = jsonObject.getString("message");
          Intrinsics.checkNotNullExpressionValue(msg, "jsonObject.getString(Api.PARAM_MESSAGE)");
          CommonUtils.showToast(commonUtils, listActivity, msg, 0, 4);
        }

        // Runs for any parseable body, so a code other than "1" still re-binds the adapter to the
        // existing list.
        InvoiceListAdapter adapter = activity.adapter;
        ArrayList invoiceList = activity.invoiceList;
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(invoiceList, "CRMInvoiceList");
        adapter.invoices = invoiceList;
        adapter.notifyDataSetChanged();
      } catch (JSONException e) {
        CommonUtils commonUtils = CommonUtils.instance;
        InvoiceDetailsListActivity listActivity = activity;
        InvoiceDetailsListActivity listActivity2 = listActivity.context;
        String errorMsg = listActivity.getString(R.string.data_parse_error);
        Intrinsics.checkNotNullExpressionValue(errorMsg, "getString(R.string.data_parse_error)");
        CommonUtils.showToast(commonUtils, listActivity2, errorMsg, 0, 4);
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("pDialog");
      throw null;
    }
  }
}
