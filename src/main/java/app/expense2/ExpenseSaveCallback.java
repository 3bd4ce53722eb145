/*
 * Handles the reply to a submit from the expense form, after first dismissing the activity's
 * progress dialog. A responseCode of "1" shows the server message, clears the form and reloads the
 * expense list. Any other code only shows the message. Errors and unparsable replies end in a
 * toast and leave the form as it was.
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

public final class ExpenseSaveCallback implements ResponseListener {

    public final AddUpdateExpenseActivity activity;

    public ExpenseSaveCallback(AddUpdateExpenseActivity addUpdateExpenseActivity) {
        this.activity = addUpdateExpenseActivity;
    }

    @Override // app.fileupload.ResponseListener
    public void onError(String errorString) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(errorString), 0, 4);
    }

    @Override // app.fileupload.ResponseListener
    public void onSuccess(String result) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            String responseCode = jsonObject.getString("responseCode");
            // On success the message is shown before clearForm and loadExpenses run. The return
            // stops the failure toast below from also running.
            if (StringsKt.equals(responseCode, "1", true)) {
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.activity.context;
                String message = jsonObject.getString("message");
                CommonUtils.showToast(commonUtils, context, message, 0, 4);
                // The form is cleared only here, so a rejected submit keeps the user's input for
                // correction.
                this.activity.clearForm();
                this.activity.loadExpenses();
                return;
            }
            CommonUtils commonUtils = CommonUtils.instance;
            Context context = this.activity.context;
            String message = jsonObject.getString("message");
            CommonUtils.showToast(commonUtils, context, message, 0, 4);
        } catch (JSONException e) {
            CommonUtils commonUtils = CommonUtils.instance;
            AddUpdateExpenseActivity addUpdateExpenseActivity = this.activity;
            Context context = addUpdateExpenseActivity.context;
            String string = addUpdateExpenseActivity.getString(R.string.data_parse_error);
            CommonUtils.showToast(commonUtils, context, string, 0, 4);
        }
    }
}
