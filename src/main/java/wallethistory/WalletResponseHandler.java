/*
 * Turns the server's wallet history response into month records for the wallet screen and
 * refreshes its list. When responseCode is "1", each entry of result.userTransactions becomes one
 * ExpenseRecord with balances and a transactionList built from its transactionsDetails entries,
 * and is appended to the activity's userTransactionList; any other code shows the server's
 * message. Either way, the activity's WalletHistoryAdapter is then pointed at that list and the
 * progress dialog is dismissed. A JSONException at any step shows a parse-error toast and
 * dismisses the dialog instead.
 */
package wallethistory;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.expense.wallet.WalletActivity;

import kotlin.jvm.internal.Intrinsics;

import app.expense.ExpenseRecord;
import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class WalletResponseHandler implements ResponseListener {
    /**
     * Owner of the shared state this handler reads and updates: userTransactionList,
     * walletAdapter, pDialog and the activity used for toasts.
     */
    public final WalletActivity activity;

    public WalletResponseHandler(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public void onError(String error) {

        CommonUtils.showToast(CommonUtils.instance, this.activity.activity,
                String.valueOf(error), 0, 4);
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            // Throws when pDialog was never assigned, so the throw null below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
    }

    @Override
    public void onSuccess(String response) {
        try {
            // A null response becomes the text null, which is not a JSON object, so the JSONObject
            // constructor throws JSONException and the catch path runs.
            String res = String.valueOf(response);
            JSONObject jsonObject = new JSONObject(res);
            CommonUtils commonUtils;
            WalletActivity walletActivity;
            // The match ignores case, and getString also returns a numeric 1 as the text 1, so
            // both forms count as success. A missing responseCode throws JSONException.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                JSONObject jsonParentResult = jsonObject.getJSONObject("result");
                Intrinsics.checkNotNullExpressionValue(jsonParentResult, "jsonObject.getJSONObject(Api.PARAM_RESULT)");
                JSONArray jsonArrayUserTransaction = jsonParentResult.getJSONArray("userTransactions");
                int size = jsonArrayUserTransaction.length();
                // Records are appended to the activity's list, which this handler never clears, so
                // existing entries stay ahead of the new ones.
                for (int i = 0; i < size; i++) {
                    JSONObject jsonParentObj = jsonArrayUserTransaction.getJSONObject(i);
                    final ExpenseRecord expenseRecord = new ExpenseRecord(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, null, 0.0, null, null, false, 0.0, 0.0, 0.0, 0.0, 0, 0, null, null, null, 0.0, 0.0, 0.0, 0.0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, -1, 4194303);
                    // Only these fields and the four amounts are read from the month object; each
                    // amount is passed to NumberFormatter.parseValue in its string form.
                    String string = jsonParentObj.getString("yearMonth");
                    Intrinsics.checkNotNullExpressionValue(string, "jsonParentObj.getString(\"yearMonth\")");
                    Intrinsics.checkNotNullParameter(string, "<set-?>");
                    expenseRecord.yearMonth = string;
                    String string2 = jsonParentObj.getString("displayYearMonth");
                    Intrinsics.checkNotNullExpressionValue(string2, "jsonParentObj.getString(\"displayYearMonth\")");
                    Intrinsics.checkNotNullParameter(string2, "<set-?>");
                    expenseRecord.displayYearMonth = string2;

                    expenseRecord.creditAmount = NumberFormatter.parseValue(NumberFormatter.INSTANCE, jsonParentObj.getString("creditAmount"), 0, 2);

                    expenseRecord.debitAmount = NumberFormatter.parseValue(NumberFormatter.INSTANCE, jsonParentObj.getString("debitAmount"), 0, 2);

                    expenseRecord.openingBalance = NumberFormatter.parseValue(NumberFormatter.INSTANCE, jsonParentObj.getString("openingBalance"), 0, 2);

                    expenseRecord.closingBalance = NumberFormatter.parseValue(NumberFormatter.INSTANCE, jsonParentObj.getString("closingBalance"), 0, 2);
                    // Empties the record's transaction list before filling it, whatever the
                    // constructor put there.
                    expenseRecord.transactionList.clear();
                    JSONArray jsonArrayTransDetail = jsonParentObj.getJSONArray("transactionsDetails");
                    int size1 = jsonArrayTransDetail.length();
                    for (int j = 0; j < size1; j++) {
                        // Each detail key is read with getString, so a missing key throws
                        // JSONException and stops the whole parse; months added before that stay
                        // in the list, but the adapter is not refreshed.
                        JSONObject jsonChildObj = jsonArrayTransDetail.getJSONObject(j);
                        // Only expenseDate is passed through convertDateFormat; the display date
                        // and the other strings are stored as received.
                        expenseRecord.transactionList.add(new ExpenseRecord(jsonChildObj.getString("expenseId"), CommonUtils.instance.convertDateFormat(jsonChildObj.getString("expenseDate")), jsonChildObj.getString("expenseDisplayDate"), null, null, null, null, null, null, null, jsonChildObj.getString("projectTypeId"), jsonChildObj.getString("projectTypeName"), jsonChildObj.getString("expenseTypeId"), jsonChildObj.getString("expenseTypeName"), null, jsonChildObj.getString("taxTypeName"), jsonChildObj.getString("remark"), jsonChildObj.getString("expenseAttachmentUrl"), null, NumberFormatter.parseValue(NumberFormatter.INSTANCE, jsonChildObj.getString("amount"), 0, 2), jsonChildObj.getString("status"), NumberFormatter.parseValue(NumberFormatter.INSTANCE, jsonChildObj.getString("approvalAmount"), 0, 2), jsonChildObj.getString("approvalRemark"), jsonChildObj.getString("approvalByUserId"), false, 0.0, 0.0, 0.0, 0.0, 0, 0, null, null, null, 0.0, 0.0, 0.0, 0.0, jsonChildObj.getString("actionCreditDebit"), null, jsonChildObj.getString("type"), null, null, null, null, null, jsonChildObj.getString("fromUserName"), jsonChildObj.getString("fromUserProfileImageUrl"), null, jsonChildObj.getString("toUserName"), jsonChildObj.getString("toUserProfileImageUrl"), jsonChildObj.getString("approvalByUserName"), jsonChildObj.getString("approvalByUserProfileImageUrl"), 0.0, -16497672, 2178751));
                    }
                    this.activity.userTransactionList.add(expenseRecord);
                }

            } else {
                commonUtils = CommonUtils.instance;
                walletActivity = this.activity.activity;
                String res1 = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(res1, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(commonUtils, walletActivity, res1, 0, 4);
            }

            // Runs after both branches, so the list is rebound even when the server reported an
            // error.
            WalletHistoryAdapter walletHistoryAdapter = this.activity.walletAdapter;
            if (walletHistoryAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletAdapter");
                throw null;
            }
            ArrayList<ExpenseRecord> arrayList = this.activity.userTransactionList;
            Intrinsics.checkNotNullParameter(arrayList, "userTransactionList");
            // The adapter now holds the same list object as the activity, not a copy.
            walletHistoryAdapter.transactions = arrayList;
            walletHistoryAdapter.notifyDataSetChanged();
            Dialog dialog = this.activity.pDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
            dialog.dismiss();

        } catch (JSONException e) {
            // Parse failures end here, with the message taken from the app's string resources.
            CommonUtils.showToast(CommonUtils.instance, this.activity.activity,
                    this.activity.getString(R.string.data_parse_error), 0, 4);
            Dialog dialog = this.activity.pDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
            dialog.dismiss();
        }
    }
}
