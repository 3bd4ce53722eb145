/*
 * Receives the response of the NEFT list request for NEFTActivity; either callback first dismisses
 * the activity's progress dialog. On error it shows a toast, and on success it parses the JSON
 * body. A successful parse appends one NeftItem per element of result.NEFT to the activity's
 * neftList, hands that list to the activity's adapter and refreshes it. The activity's pDialog
 * must be set before either callback runs, and on success its neftListAdapter must be set too, or
 * an uninitialized-property exception is thrown.
 */
package app.neft2;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.neft.NEFTActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;

import app.fileupload.ResponseListener;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NeftListCallback implements ResponseListener {

    public final NEFTActivity activity;

    /**
     * Keeps the activity whose dialog, list, adapter and context both callbacks read and write.
     */
    public NeftListCallback(NEFTActivity neftActivity) {
        this.activity = neftActivity;
    }

    @Override
    public void onError(String message) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            // String.valueOf turns a null message into the text "null" instead of failing.
            CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(message), 0, 4);
            return;
        }
        // Reached only when pDialog is null; throwUninitializedPropertyAccessException throws, so
        // the following throw null never runs.
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(response);
                // responseCode is compared to "1" ignoring case. Any other code skips parsing and
                // shows the server's message instead.
                if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                    // A missing result or NEFT key throws JSONException, which lands in the catch
                    // and shows the parse-error toast.
                    JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("NEFT");
                    Intrinsics.checkNotNullExpressionValue(jsonArray, "result.getJSONArray(\"NEFT\")");
                    int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject itemObject = jsonArray.getJSONObject(i);
                        Intrinsics.checkNotNullExpressionValue(itemObject, "resultArray.getJSONObject(i)");
                        // Items are appended to the activity's existing list, which is not cleared
                        // here, so the list holds whatever it had before plus this response.
                        ArrayList<NeftItem> arrayList = this.activity.neftList;
                        // Each getString throws JSONException for an absent key, so one bad
                        // element stops the loop. Items from earlier elements stay in neftList,
                        // while the adapter is not refreshed.
                        String string = itemObject.getString("neftId");
                        String string2 = itemObject.getString("neftDisplayDate");
                        String string3 = itemObject.getString("venderId");
                        String string4 = itemObject.getString("venderName");
                        String string5 = itemObject.getString("applicantBankType");
                        String string6 = itemObject.getString("applicantBankAccountNo");
                        String string7 = itemObject.getString("applicantBankChequeNo");
                        String string8 = itemObject.getString("applicantBankName");
                        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                        // Monetary fields pass through NumberFormatter before storage, so each
                        // item keeps the formatted strings rather than the raw JSON values.
                        String amount = NumberFormatter.format(numberFormatter, itemObject.getString("amount"), 0, 2);
                        String charges = NumberFormatter.format(numberFormatter, itemObject.getString("charges"), 0, 2);
                        String totalAmount = NumberFormatter.format(numberFormatter, itemObject.getString("totalAmount"), 0, 2);
                        String string9 = itemObject.getString("beneficiaryBankName");
                        String string10 = itemObject.getString("beneficiaryBankType");
                        String string11 = itemObject.getString("beneficiaryBankAccountNo");
                        String string12 = itemObject.getString("remark");
                        String string13 = itemObject.getString("status");
                        String string14 = itemObject.getString("approvalById");
                        String string15 = itemObject.getString("approvalByName");
                        String string16 = itemObject.getString("approvalRemark");
                        String string17 = itemObject.getString("neftAttachmentPDFUrl");
                        Intrinsics.checkNotNullExpressionValue(string, "getString(\"neftId\")");
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(\"neftDisplayDate\")");
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(\"venderId\")");
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(\"venderName\")");
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(\"applicantBankName\")");
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(\"applicantBankType\")");
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(\"applicantBankAccountNo\")");
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(\"applicantBankChequeNo\")");
                        Intrinsics.checkNotNullExpressionValue(string9, "getString(\"beneficiaryBankName\")");
                        Intrinsics.checkNotNullExpressionValue(string10, "getString(\"beneficiaryBankType\")");
                        Intrinsics.checkNotNullExpressionValue(string11, "getString(\"beneficiaryBankAccountNo\")");
                        Intrinsics.checkNotNullExpressionValue(string12, "getString(\"remark\")");
                        Intrinsics.checkNotNullExpressionValue(string13, "getString(\"status\")");
                        Intrinsics.checkNotNullExpressionValue(string14, "getString(\"approvalById\")");
                        Intrinsics.checkNotNullExpressionValue(string15, "getString(\"approvalByName\")");
                        Intrinsics.checkNotNullExpressionValue(string16, "getString(\"approvalRemark\")");
                        Intrinsics.checkNotNullExpressionValue(string17, "getString(\"neftAttachmentPDFUrl\")");
                        // neftDate is not read from the JSON. Mask 2097154 sets bits 2 and
                        // 2097152, so the null neftDate becomes "" and neftFlag becomes false,
                        // while every other argument is stored as read.
                        arrayList.add(new NeftItem(string, null, string2, string3, string4, string8, string5, string6, string7, amount, charges, totalAmount, string9, string10, string11, string12, string13, string14, string15, string16, string17, false, 2097154));
                    }
                    NEFTActivity neftActivity = this.activity;
                    NeftListAdapter adapter = neftActivity.neftListAdapter;
                    if (adapter != null) {
                        ArrayList<NeftItem> arrayList2 = neftActivity.neftList;
                        Intrinsics.checkNotNullParameter(arrayList2, "neftList");
                        // The adapter receives the same list object the activity holds, so items
                        // later added to neftList are visible to it after the next notify.
                        adapter.neftList = arrayList2;
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("neftListAdapter");
                    throw null;
                }
                // On this non-success path the message field is shown; a missing message key also
                // goes to the catch.
                CommonUtils utils = CommonUtils.instance;
                NEFTActivity context = this.activity.context;
                String string18 = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string18, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(utils, context, string18, 0, 4);
            } catch (JSONException e) {
                CommonUtils utils2 = CommonUtils.instance;
                NEFTActivity neftActivity = this.activity;
                NEFTActivity context = neftActivity.context;
                // Parse failures show a fixed string resource rather than the exception text.
                String string19 = neftActivity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string19, "getString(R.string.data_parse_error)");
                CommonUtils.showToast(utils2, context, string19, 0, 4);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
