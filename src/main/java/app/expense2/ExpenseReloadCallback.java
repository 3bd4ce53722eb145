/*
 * Handles a server reply for the expense screen. Both callbacks first dismiss the activity's
 * pDialog, so that dialog must exist before any reply arrives. A JSON reply whose responseCode is
 * "1" reloads the expense list. Any other outcome shows a toast with the server message, the error
 * text or a parse-error string.
 */
package app.expense2;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.expense.addupdateexpense.AddUpdateExpenseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class ExpenseReloadCallback implements ResponseListener {

    public final AddUpdateExpenseActivity activity;

    public ExpenseReloadCallback(AddUpdateExpenseActivity addUpdateExpenseActivity) {
        this.activity = addUpdateExpenseActivity;
    }

    @Override // app.fileupload.ResponseListener
    public void onError(String errorString) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        // String.valueOf turns a null error into the text "null" instead of failing.
        CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(errorString), 0, 4);
    }

    @Override // app.fileupload.ResponseListener
    public void onSuccess(String result) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            String responseCode = jsonObject.getString("responseCode");
            // Any code other than "1" counts as failure, and the server's message is shown.
            if (StringsKt.equals(responseCode, "1", true)) {
                this.activity.loadExpenses();
            } else {
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.activity.context;
                String message = jsonObject.getString("message");
                CommonUtils.showToast(commonUtils, context, message, 0, 4);
            }
        } catch (JSONException e) {
            CommonUtils commonUtils = CommonUtils.instance;
            AddUpdateExpenseActivity addUpdateExpenseActivity = this.activity;
            Context context = addUpdateExpenseActivity.context;
            String string = addUpdateExpenseActivity.getString(R.string.data_parse_error);
            CommonUtils.showToast(commonUtils, context, string, 0, 4);
        }
    }
}
