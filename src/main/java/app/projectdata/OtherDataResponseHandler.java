/*
 * Turns the server reply for a project's other data into list rows and shows them in the activity.
 * Both callbacks first dismiss the activity's progress dialog, and errors become a toast. On
 * success the JSON is parsed into six categories that are appended to the activity's lists, and
 * the order value is rounded and stored. Then one ProjectOtherDataAdapter per list is created and
 * attached to the matching RecyclerView in the activity's binding, next to the formatted order
 * value. Parsing problems end in a data-parse-error toast.
 */
package app.projectdata;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.project.projectdoc.ProjectOtherDataActivity;

import java.util.ArrayList;

import app.ui.binding.TrainingOtherDataBinding;

import app.fileupload.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import kotlin.text.StringsKt;

public final class OtherDataResponseHandler implements ResponseListener {
    /**
     * Activity whose dialog, context, lists, adapters, order value and binding are read and
     * written directly; all work done here changes its fields.
     */
    public final ProjectOtherDataActivity activity;

    public OtherDataResponseHandler(ProjectOtherDataActivity projectOtherDataActivity) {
        this.activity = projectOtherDataActivity;
    }

    @Override
    public void onError(String str) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        // String.valueOf turns a null message into the text "null", so the toast never receives
        // null.
        CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(str), 0, 4);
    }

    @Override
    public void onSuccess(String str) {
        Dialog dialog = this.activity.pDialog;
        // Dismissed before parsing, so the progress dialog closes whatever the outcome, including
        // a JSON failure below.
        dialog.dismiss();
        try {
            // A null reply becomes the text "null". That is not a JSON object, so it ends in the
            // JSONException branch.
            JSONObject response = new JSONObject(String.valueOf(str));
            // Success means a responseCode of "1", compared ignoring case. Any other code shows
            // the server's message instead of reading result.
            if (StringsKt.equals(response.getString("responseCode"), "1", true)) {
                JSONObject result = response.getJSONObject("result");
                // Every array is read with getJSONArray, so a missing key throws and the later
                // categories are skipped. Rows appended before that point stay in the lists.
                JSONArray jsonArrayQuotation = result.getJSONArray("quotation");
                int lengthQuotation = jsonArrayQuotation.length();
                int indexQuotation = 0;
                // Rows are appended and the lists are not cleared here, so anything already in
                // quotationList stays ahead of these entries.
                while (indexQuotation < lengthQuotation) {
                    JSONObject jsonObjectQuotation = jsonArrayQuotation.getJSONObject(indexQuotation);
                    this.activity.quotationList.add(new ProjectOtherData(
                            "quotation",
                            jsonObjectQuotation.getString("quotationNo"),
                            jsonObjectQuotation.getString("quotationDisplayDate"),
                            jsonObjectQuotation.getString("subject"),
                            null,
                            null,
                            jsonObjectQuotation.getString("quotationAttachmentPDFUrl"),
                            null,
                            null,
                            432
                    ));
                    indexQuotation++;
                }
                JSONArray jsonArrayInvoice = result.getJSONArray("invoice");
                int lengthInvoice = jsonArrayInvoice.length();
                int indexInvoice = 0;
                while (indexInvoice < lengthInvoice) {
                    JSONObject jsonObjectInvoice = jsonArrayInvoice.getJSONObject(indexInvoice);
                    this.activity.invoiceList.add(new ProjectOtherData(
                            "invoice",
                            jsonObjectInvoice.getString("invoiceNo"),
                            jsonObjectInvoice.getString("invoiceDisplayDate"),
                            jsonObjectInvoice.getString("subject"),
                            null,
                            null,
                            jsonObjectInvoice.getString("invoiceAttachmentPDFUrl"),
                            null,
                            null,
                            432
                    ));
                    indexInvoice++;
                }
                // Receipts carry no subject, so that argument is null; the adapter also hides the
                // subject line for this type.
                JSONArray jsonArrayReceipt = result.getJSONArray("receipt");
                int lengthReceipt = jsonArrayReceipt.length();
                int indexReceipt = 0;
                while (indexReceipt < lengthReceipt) {
                    JSONObject jsonObjectReceipt = jsonArrayReceipt.getJSONObject(indexReceipt);
                    this.activity.receiptList.add(new ProjectOtherData(
                            "receipt",
                            jsonObjectReceipt.getString("receiptNo"),
                            jsonObjectReceipt.getString("receiptDisplayDate"),
                            null,
                            null,
                            null,
                            jsonObjectReceipt.getString("receiptAttachmentPDFUrl"),
                            null,
                            null,
                            440
                    ));
                    indexReceipt++;
                }
                // The purchase filePath goes in the sixth argument. Quotation, invoice and receipt
                // rows leave that argument null and put their PDF url in the seventh.
                JSONArray jsonArrayPurchase = result.getJSONArray("purchase");
                int lengthPurchase = jsonArrayPurchase.length();
                int indexPurchase = 0;
                while (indexPurchase < lengthPurchase) {
                    JSONObject jsonObjectPurchase = jsonArrayPurchase.getJSONObject(indexPurchase);
                    this.activity.poList.add(new ProjectOtherData(
                            "purchase",
                            jsonObjectPurchase.getString("purchaseNo"),
                            jsonObjectPurchase.getString("purchaseDisplayDate"),
                            null,
                            null,
                            jsonObjectPurchase.getString("filePath"),
                            null,
                            null,
                            null,
                            472
                    ));
                    indexPurchase++;
                }
                // The "other" array fills docList with type "doc". These rows have no date and use
                // the running number as their number text.
                JSONArray jsonArrayDocument = result.getJSONArray("other");
                int lengthDocument = jsonArrayDocument.length();
                int indexDocument = 0;
                while (indexDocument < lengthDocument) {
                    // Documents are numbered from 1
                    int index = indexDocument + 1;
                    JSONObject jsonObjectDocument = jsonArrayDocument.getJSONObject(indexDocument);
                    ArrayList<ProjectOtherData> docList = this.activity.docList;
                    String stringIndex = String.valueOf(index);
                    String fileName = jsonObjectDocument.getString("fileName");
                    String filePath = jsonObjectDocument.getString("filePath");
                    docList.add(new ProjectOtherData(
                            "doc",
                            stringIndex,
                            null,
                            fileName,
                            null,
                            filePath,
                            null,
                            null,
                            null,
                            468));
                    // Setting the counter to index is the usual step of one. For three documents
                    // the numbers shown are "1", "2" and "3".
                    indexDocument = index;
                }
                // User rows hold only the user name; the adapter shows them in a separate layout
                // with no number, date or subject.
                JSONArray jsonArrayUser = result.getJSONArray("user");
                int lengthUser = jsonArrayUser.length();
                int indexUser = 0;
                while (indexUser < lengthUser) {
                    JSONObject jsonObjectUser = jsonArrayUser.getJSONObject(indexUser);
                    this.activity.userList.add(new ProjectOtherData(
                            "user",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            jsonObjectUser.getString("userName"),
                            null,
                            382));
                    indexUser++;
                }
                // valueOrder is updated only on success. After any other responseCode, the label
                // below shows whatever value the activity already held.
                this.activity.valueOrder = NumberFormatter.roundString(NumberFormatter.instance,
                        result.getString("valueOrder"), 0, 2);
            } else {
                CommonUtils.showToast(CommonUtils.instance, this.activity.context,
                        response.getString("message"), 0, 4);
            }
            // Adapters are rebuilt from the lists both on success and on other codes, so the
            // screen shows whatever the lists contain at this point.
            this.activity.quotationListAdapter =
                    new ProjectOtherDataAdapter(this.activity.context, this.activity.quotationList);
            this.activity.invoiceListAdapter =
                    new ProjectOtherDataAdapter(this.activity.context, this.activity.invoiceList);
            this.activity.receiptListAdapter =
                    new ProjectOtherDataAdapter(this.activity.context, this.activity.receiptList);
            this.activity.poListAdapter =
                    new ProjectOtherDataAdapter(this.activity.context, this.activity.poList);
            this.activity.docListAdapter =
                    new ProjectOtherDataAdapter(this.activity.context, this.activity.docList);
            this.activity.userListAdapter =
                    new ProjectOtherDataAdapter(this.activity.context, this.activity.userList);
            TrainingOtherDataBinding binding = this.activity.binding;
            binding.tvValueOrder.setText(
                    CurrencyHelper.formatCurrency(
                            CurrencyHelper.instance,
                            this.activity.context,
                            this.activity.valueOrder,
                            null,
                            4));
            // Each RecyclerView gets the new adapter for its category, which replaces any adapter
            // set before.
            binding.rvQuotation.setAdapter(this.activity.quotationListAdapter);
            binding.rvInvoice.setAdapter(this.activity.invoiceListAdapter);
            binding.rvReceipt.setAdapter(this.activity.receiptListAdapter);
            binding.rvPo.setAdapter(this.activity.poListAdapter);
            binding.rvDoc.setAdapter(this.activity.docListAdapter);
            binding.rvUser.setAdapter(this.activity.userListAdapter);
        } catch (JSONException e) {
            // Reached for a missing key, a value that is not the expected object or array, or text
            // that cannot be parsed. The adapters and labels are then not refreshed, but rows
            // appended before the failure remain in the lists.
            CommonUtils commonUtils = CommonUtils.instance;
            CommonUtils.showToast(commonUtils, this.activity.context,
                    this.activity.getString(R.string.data_parse_error), 0, 4);
        }
    }
}
