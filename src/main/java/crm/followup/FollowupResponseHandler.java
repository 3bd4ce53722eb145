package crm.followup;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.followup.AddCRMFollowupActivity;

import kotlin.jvm.internal.Intrinsics;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;


import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import android.widget.Toast;

/**
 * Handles the add-follow-up request's result; the progress dialog is dismissed on every path.
 */
public final class FollowupResponseHandler implements ResponseListener {
    @Override
    public void onError(String errorCode) {
        // A null error code is shown as the text "null".
        CommonUtils.INSTANCE.showToast(activity.context, String.valueOf(errorCode), Toast.LENGTH_SHORT);
        Dialog dialog = activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
    }

    @Override
    public void onSuccess(String responseStr) {
        Dialog dialog = activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        // Dismissed before parsing, so a malformed body still closes the progress dialog.
        dialog.dismiss();
        try {
            // A null body becomes "null", which is not a JSON object and ends in the parse-error
            // toast.
            JSONObject jsonObject = new JSONObject(String.valueOf(responseStr));
            // responseCode "1" marks a successful request
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                Context context = activity.context;
                String string = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
                commonUtils.showToast(context, string, Toast.LENGTH_SHORT);
                Dialog dialog2 = activity.addFollowupDialog;
                if (dialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addFollowupDialog");
                    throw null;
                }
                // The add dialog closes only on success; otherwise it stays open with its entries.
                dialog2.dismiss();
                activity.getOnBackPressedDispatcher().onBackPressed();
            } else {
                CommonUtils commonUtils2 = CommonUtils.INSTANCE;
                Context context2 = activity.context;
                String string2 = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string2, "jsonObject.getString(Api.PARAM_MESSAGE)");
                commonUtils2.showToast(context2, string2, Toast.LENGTH_SHORT);
            }
        } catch (JSONException exception) {
            CommonUtils commonUtils3 = CommonUtils.INSTANCE;
            AddCRMFollowupActivity addCRMFollowupActivity = activity;
            commonUtils3.showToast(addCRMFollowupActivity.context, addCRMFollowupActivity.getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
        }
    }

    public FollowupResponseHandler(AddCRMFollowupActivity activity) {
        this.activity = activity;
    }
    public final AddCRMFollowupActivity activity;
}
