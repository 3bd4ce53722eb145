/*
 * Handles the reply to the save request, and both outcomes dismiss the progress dialog. On success
 * the reply is parsed as JSON. A responseCode of "1" closes the form dialog, shows the server's
 * message and reloads the activity's list. Any other code only shows the message and keeps the
 * form open, while unparseable JSON shows the data_parse_error string. onError shows the error
 * text as a toast.
 */
package app.purchaserequisition;

import android.app.Dialog;
import android.content.Context;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;
import com.welmenix.erp.facility.purchaserequisition.PurchaseRequisitionListActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class SaveResponseCallback implements ResponseListener {

    public final Dialog progressDialog;
    public final Dialog dialog;
    public final PurchaseRequisitionListActivity activity;

    public SaveResponseCallback(Dialog progressDialog, Dialog dialog, PurchaseRequisitionListActivity activity) {
        this.progressDialog = progressDialog;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        CommonUtils instance = CommonUtils.instance;
        // String.valueOf turns a null message into the text "null" rather than failing.
        CommonUtils.showToast(instance, activity.context, String.valueOf(message), 0, 4);
        progressDialog.dismiss();
    }

    @Override
    public void onSuccess(String response) {
        // Dismissed before parsing so it closes even when the reply cannot be parsed.
        progressDialog.dismiss();
        try {
            // A null response becomes "null", which is not a JSON object, so it falls through to
            // the parse-error toast. A missing responseCode or message key also throws
            // JSONException.
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            String responseCode = jsonObject.getString("responseCode");
            String statusSuccess = "1";

            // Compared ignoring case; for "1" that is just an exact match, so "1" succeeds and "0"
            // or "01" do not.
            if (StringsKt.equals(responseCode, statusSuccess, true)) {
                this.dialog.dismiss();
                CommonUtils instance = CommonUtils.instance;
                Context context = activity.context;
                String message = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(instance, context, message, 0, 4);
                // The list reload runs after the toast, and only on success.
                this.activity.loadPurchaseRequisitions();
            } else {
                CommonUtils instance = CommonUtils.instance;
                Context context = activity.context;
                String message = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(instance, context, message, 0, 4);
            }
        } catch (JSONException e) {
            CommonUtils instance = CommonUtils.instance;
            Context context = activity.context;
            String errorMessage = context.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "context.getString(R.string.data_parse_error)");
            CommonUtils.showToast(instance, context, errorMessage, 0, 4);
        }
    }
}
