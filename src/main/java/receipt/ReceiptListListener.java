/*
 * Handles the server reply to the receipt-list request for ReceiptListActivity. Both callbacks
 * first dismiss the activity's progress dialog. An error only shows a toast. A success parses the
 * JSON body, appends one Receipt per element of result.receipt to the activity's receiptList, then
 * points the adapter at that full list and refreshes it. A reply whose responseCode is not "1"
 * shows its message, and a body that cannot be parsed shows the data_parse_error string instead.
 */
package receipt;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.receipt.ReceiptListActivity;

import java.util.ArrayList;

import app.fileupload.ResponseListener;

import app.ui3.CommonUtils;

import app.ui3.NumberFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReceiptListListener implements ResponseListener {
    public final ReceiptListActivity activity;

    public ReceiptListListener(ReceiptListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String error) {
        // pDialog must be set before the request is made; if it is null, the
        // uninitialized-property exception is thrown and no toast appears.
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        } else {
            dialog.dismiss();
            CommonUtils commonUtils = CommonUtils.instance;
            ReceiptListActivity context = this.activity.activity;
            // String.valueOf turns a null error into the text "null", so a toast is shown even
            // when there is no message.
            CommonUtils.showToast(commonUtils, context, String.valueOf(error), 0, 4);
        }
    }

    @Override
    public void onSuccess(String result) {
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        } else {
            dialog.dismiss();
            try {
                JSONObject jSONObject2 = new JSONObject(String.valueOf(result));
                // The comparison ignores case, and only "1" passes; any other code, such as "0",
                // takes the message branch.
                if (StringsKt.equals(jSONObject2.getString("responseCode"), "1", true)) {
                    JSONObject jSONObject3 = jSONObject2.getJSONObject("result");
                    JSONArray jSONArray = jSONObject3.getJSONArray("receipt");
                    int length = jSONArray.length();
                    int i = 0;
                    // Receipts are appended to the existing receiptList rather than swapped in, so
                    // a second successful reply adds its rows after the rows from the first reply.
                    while (i < length) {
                        int i2 = i + 1;
                        JSONObject jSONObject4 = jSONArray.getJSONObject(i);
                        ArrayList<Receipt> receiptList = this.activity.receiptList;
                        // JSONObject.getString throws JSONException when a key is missing, which
                        // jumps to the catch below. Receipts built from earlier elements stay in
                        // the list, but the adapter is not refreshed on that path.
                        String string = jSONObject4.getString("receiptId");
                        Intrinsics.checkNotNullExpressionValue(string, "obj.getString(\"receiptId\")");
                        String string2 = jSONObject4.getString("receiptNo");
                        Intrinsics.checkNotNullExpressionValue(string2, "obj.getString(\"receiptNo\")");
                        String string3 = jSONObject4.getString("clientId");
                        Intrinsics.checkNotNullExpressionValue(string3, "obj.getString(\"clientId\")");
                        String string4 = jSONObject4.getString("clientName");
                        Intrinsics.checkNotNullExpressionValue(string4, "obj.getString(\"clientName\")");
                        String string5 = jSONObject4.getString("receiptDate");
                        Intrinsics.checkNotNullExpressionValue(string5, "obj.getString(\"receiptDate\")");
                        String string6 = jSONObject4.getString("receiptDisplayDate");
                        Intrinsics.checkNotNullExpressionValue(string6, "obj.getString(\"receiptDisplayDate\")");
                        String string7 = jSONObject4.getString("receiveType");
                        Intrinsics.checkNotNullExpressionValue(string7, "obj.getString(\"receiveType\")");
                        // Only receiveAmount is reshaped, through NumberFormatter.roundString;
                        // every other value is stored exactly as the server sent it.
                        Receipt receipt = new Receipt(string, string2, string3, string4, string5, string6, string7, NumberFormatter.roundString(NumberFormatter.INSTANCE, jSONObject4.getString("receiveAmount"), 0, 2), jSONObject4.getString("receiptAttachmentUrl"), jSONObject4.getString("receiptAttachmentPDFUrl"));
                        receiptList.add(receipt);
                        i = i2;
                    }
                } else {
                    CommonUtils commonUtils = CommonUtils.instance;
                    ReceiptListActivity context = this.activity.activity;
                    String string8 = jSONObject2.getString("message");
                    Intrinsics.checkNotNullExpressionValue(string8, "jsonObject.getString(Api.PARAM_MESSAGE)");
                    CommonUtils.showToast(commonUtils, context, string8, 0, 4);
                }
                // This runs after both the success branch and the message branch. The adapter is
                // given the full receiptList rather than the filtered one, so any filter text
                // currently typed is not applied again until the text changes.
                ReceiptListAdapter receiptListAdapter = this.activity.receiptListAdapter;
                if (receiptListAdapter != null) {
                    ArrayList<Receipt> receiptList2 = this.activity.receiptList;
                    Intrinsics.checkNotNullParameter(receiptList2, "receiptList");
                    receiptListAdapter.receiptList = receiptList2;
                    receiptListAdapter.notifyDataSetChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("receiptListAdapter");
                throw null;
            } catch (JSONException e) {
                CommonUtils commonUtils2 = CommonUtils.instance;
                ReceiptListActivity receiptListActivity = this.activity;
                ReceiptListActivity context3 = receiptListActivity.activity;
                String string9 = receiptListActivity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.data_parse_error)");
                CommonUtils.showToast(commonUtils2, context3, string9, 0, 4);
                return;
            }
        }
    }
}
