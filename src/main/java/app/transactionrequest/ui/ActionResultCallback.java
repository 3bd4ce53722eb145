/*
 * Receives the server reply for a request and updates the expense request detail screen to match.
 * Both outcomes close the screen's progress dialog. An error shows its text as a toast. A success
 * is parsed as JSON, and the details are reloaded only when its responseCode is "1".
 */
package app.transactionrequest.ui;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.approval.expenserequest.ExpenseRequestDetailActivity;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

    public final class ActionResultCallback implements ResponseListener {
        public final ExpenseRequestDetailActivity activity;

        public ActionResultCallback(ExpenseRequestDetailActivity activity2) {

            this.activity = activity2;
        }

        @Override
        public void onError(String str) {

            // String.valueOf turns a null error text into the string "null" instead of failing.
            CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(str), 0, 4);
            Dialog dialog = this.activity.pDialog;
            dialog.dismiss();
        }

        @Override
        public void onSuccess(String str) {

            Dialog dialog = this.activity.pDialog;
            dialog.dismiss();
            try {
                // The comparison ignores case. A missing responseCode throws and lands in the
                // catch below. Any code other than "1" ends silently, with no refresh and no
                // message.
                if (StringsKt.equals(new JSONObject(String.valueOf(str)).getString("responseCode"), "1", true)) {
                    this.activity.refreshDetails();
                    return;
                }
                return;
            } catch (JSONException unused) {
                // A reply that cannot be parsed shows the shared data_parse_error message rather
                // than the raw reply.
                CommonUtils commonUtils = CommonUtils.instance;
                ExpenseRequestDetailActivity expenseRequestDetailActivity = this.activity;
                ExpenseRequestDetailActivity expenseRequestDetailActivity2 = expenseRequestDetailActivity.context;
                String string = expenseRequestDetailActivity.getString(R.string.data_parse_error);
                CommonUtils.showToast(commonUtils, expenseRequestDetailActivity2, string, 0, 4);
                return;
            }
        }
    }
