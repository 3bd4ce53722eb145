/*
 * Handles the server's reply to an action-type request for AddUpdateQuotationActivity. Both
 * outcomes first dismiss the activity's progress dialog. An error shows the raw message as a
 * toast. A success parses the JSON and, when responseCode is "1" (compared ignoring case), stores
 * result.actionTypeNo on the activity and passes it to handleActionType.
 */
package app.quotation;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActionTypeCallback implements ResponseListener {
    public final AddUpdateQuotationActivity activity;

    public ActionTypeCallback(AddUpdateQuotationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String result) {
        // Throws if progressDialog was never assigned, so the dialog must be created before the
        // request that leads here is sent.
        Dialog dialog = this.activity.progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        CommonUtils instance = CommonUtils.instance;
        CommonUtils.showToast(instance, this.activity.context, String.valueOf(result), 0, 4);
    }

    @Override
    public void onSuccess(String result) {
        Dialog progressDialog = this.activity.progressDialog;
        if (progressDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        // Dismissing before parsing means the dialog closes even when the body turns out to be
        // malformed.
        progressDialog.dismiss();

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            // Any other responseCode is ignored and the user gets no feedback.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                JSONObject resultObj;
                resultObj = jsonObject.getJSONObject("result");
                activity.actionTypeNo = resultObj.getString("actionTypeNo");
                // The value is stored on the activity before the call, so handleActionType and any
                // later reader see the same number.
                AddUpdateQuotationActivity.handleActionType(activity, activity.actionTypeNo);
            }
        } catch (JSONException e) {
            // A missing key or a non-JSON body lands here, and the user sees the localized
            // parse-error text instead of the raw exception.
            CommonUtils instance = CommonUtils.instance;
            AddUpdateQuotationActivity screen =
                    activity.context;

            String data_parse_error = activity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(data_parse_error,
                    "getString(R.string.data_parse_error)");

            CommonUtils.showToast(instance, screen, data_parse_error, 0, 4);
        }
    }
}
