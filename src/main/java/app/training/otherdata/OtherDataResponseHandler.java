/*
 * Turns the server's reply for a training record into the six document lists shown on the
 * activity's screen. The activity hands this listener to a request, and `onError` or `onSuccess`
 * then runs for the reply; both first dismiss the activity's progress dialog. `onSuccess` parses
 * the JSON and appends one `ProjectOtherData` per entry to the activity's quotation, invoice,
 * receipt, purchase, other-document and user lists. It then stores the rounded order value, wraps
 * each list in a fresh adapter, and binds the adapters and the currency-formatted value to the
 * view binding. A parse failure shows a generic message instead.
 */
package app.training.otherdata;

import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.training.training.trainingotherdata.TrainingOtherDataActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.projectdata.ProjectOtherData;
import app.projectdata.ProjectOtherDataAdapter;

import app.ui.binding.TrainingOtherDataBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

import app.fileupload.ResponseListener;

/**
 * Holds the activity it fills. All state it reads and writes lives on that activity, so the
 * activity's lists, context, dialog and binding must exist before a reply arrives.
 */
public final class OtherDataResponseHandler implements ResponseListener {
    public final TrainingOtherDataActivity activity;

    public OtherDataResponseHandler(TrainingOtherDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        activity.pDialog.dismiss();
        // `String.valueOf` turns a null message into the text "null" rather than passing null on.
        CommonUtils.showMessage(CommonUtils.instance, activity.context, String.valueOf(message), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        activity.pDialog.dismiss();
        try {
            // A null response becomes the text "null", which is not a JSON object, so it ends in
            // the parse-error branch below.
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // Only a `responseCode` of "1" counts as success. Any other code shows the server's
            // message and skips parsing, yet the adapters below are still rebuilt from whatever
            // the lists already hold.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                JSONObject resultObject = jsonObject.getJSONObject("result");
                JSONArray quotationArray = resultObject.getJSONArray("quotation");
                int length = quotationArray.length();
                for (int i = 0; i < length; i++) {
                    // Every field read with `getString` must be present. One missing key throws
                    // `JSONException`, which leaves the entries already added in their lists and
                    // skips all adapter binding.
                    JSONObject jsonObj = quotationArray.getJSONObject(i);
                    activity.quotationList.add(new ProjectOtherData("quotation",
                            jsonObj.getString("quotationNo"), jsonObj.getString("quotationDisplayDate"), jsonObj.getString("subject"),
                            null, null, jsonObj.getString("quotationAttachmentPDFUrl"), null, null, 432));
                }
                JSONArray invoiceArray = resultObject.getJSONArray("invoice");
                length = invoiceArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObj = invoiceArray.getJSONObject(i);
                    activity.invoiceList.add(new ProjectOtherData("invoice",
                            jsonObj.getString("invoiceNo"), jsonObj.getString("invoiceDisplayDate"), jsonObj.getString("subject"),
                            null, null, jsonObj.getString("invoiceAttachmentPDFUrl"), null, null, 432));
                }
                JSONArray receiptArray = resultObject.getJSONArray("receipt");
                length = receiptArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObj = receiptArray.getJSONObject(i);
                    activity.receiptList.add(new ProjectOtherData("receipt",
                            jsonObj.getString("receiptNo"), jsonObj.getString("receiptDisplayDate"), null,
                            null, null, jsonObj.getString("receiptAttachmentPDFUrl"), null, null, 440));
                }
                JSONArray poArray = resultObject.getJSONArray("purchase");
                length = poArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObj = poArray.getJSONObject(i);
                    activity.poList.add(new ProjectOtherData("purchase",
                            jsonObj.getString("purchaseNo"), jsonObj.getString("purchaseDisplayDate"), null,
                            null, jsonObj.getString("filePath"), null, null, null, 472));
                }
                JSONArray otherDocArray = resultObject.getJSONArray("other");
                length = otherDocArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObj = otherDocArray.getJSONObject(i);
                    // Other documents carry no number from the server, so each gets its 1-based
                    // position instead; for example, the third entry is labelled "3".
                    activity.docList.add(new ProjectOtherData("doc",
                            String.valueOf(i + 1), null, jsonObj.getString("fileName"),
                            null, jsonObj.getString("filePath"), null, null, null, 468));
                }
                JSONArray usersArray = resultObject.getJSONArray("user");
                length = usersArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObj = usersArray.getJSONObject(i);
                    // Users fill only the name slot; all other text fields stay null.
                    activity.userList.add(new ProjectOtherData("user",
                            null, null, null,
                            null, null, null, jsonObj.getString("userName"), null, 382));
                }
                activity.valueOrder = NumberFormatter.roundString(NumberFormatter.INSTANCE, resultObject.getString("valueOrder"), 0, 2);
            } else {
                CommonUtils.showMessage(CommonUtils.instance, activity.context, jsonObject.getString("message"), 0, 4);
            }

            // Adapters are recreated on every pass rather than notified of changes, so each list
            // view shows its full list as it stands after this reply.
            activity.quotationListAdapter = new ProjectOtherDataAdapter(activity.context, activity.quotationList);
            activity.invoiceListAdapter = new ProjectOtherDataAdapter(activity.context, activity.invoiceList);
            activity.receiptListAdapter = new ProjectOtherDataAdapter(activity.context, activity.receiptList);
            activity.poListAdapter = new ProjectOtherDataAdapter(activity.context, activity.poList);
            activity.docListAdapter = new ProjectOtherDataAdapter(activity.context, activity.docList);
            activity.userListAdapter = new ProjectOtherDataAdapter(activity.context, activity.userList);

            TrainingOtherDataBinding binding = activity.binding;
            // The activity sets the binding up itself. If this reply arrives before that, the
            // Kotlin helper throws `UninitializedPropertyAccessException`, and the `throw` after
            // it is never reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // When the reply was not a success, `valueOrder` keeps its earlier value, so the label
            // shows that value instead of a new total.
            binding.tvValueOrder.setText(CurrencyHelper.formatCurrency(CurrencyHelper.instance, activity.context, activity.valueOrder, null, 4));
            binding.rvQuotation.setAdapter(activity.quotationListAdapter);
            binding.rvInvoice.setAdapter(activity.invoiceListAdapter);
            binding.rvReceipt.setAdapter(activity.receiptListAdapter);
            binding.rvPo.setAdapter(activity.poListAdapter);
            binding.rvDoc.setAdapter(activity.docListAdapter);
            binding.rvUser.setAdapter(activity.userListAdapter);
        } catch (JSONException e) {
            CommonUtils commonUtils = CommonUtils.instance;
            Context context = activity.context;
            // Reached for malformed JSON or a missing field anywhere above. The user sees the
            // fixed parse-error string, not the exception text.
            String string = activity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.data_parse_error)");
            CommonUtils.showMessage(commonUtils, context, string, 0, 4);
        }
    }
}
