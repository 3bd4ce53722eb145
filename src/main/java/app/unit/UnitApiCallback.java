/*
 * Handles the server reply to the add or update unit request that UnitClickListener sends. Both
 * callbacks first dismiss the activity's progress dialog and then show a toast. The toast holds
 * the raw error text, the server's message, or a parse-error string. Only a reply whose
 * responseCode is "1" closes the form and then calls onUnitSaved on the activity.
 */
package app.unit;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.unit.AddUpdateUnitActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;

import app.ui3.CommonUtils;

public final class UnitApiCallback implements ResponseListener {
    public final AddUpdateUnitActivity activity;

    @Override
    public void onError(String errorJsonResponse) {
        Dialog dialog = this.activity.pDialog;
        // If pDialog was never assigned, this throws UninitializedPropertyAccessException instead
        // of continuing.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }

        dialog.dismiss();
        CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, String.valueOf(errorJsonResponse), 0, 4);
    }

    @Override
    public void onSuccess(String jsonResponse) {
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }

        dialog.dismiss();

        try {
            // A null response becomes the text "null", which does not parse as an object and so
            // ends in the parse-error toast. A reply that lacks responseCode or message ends there
            // too.
            JSONObject jsonObject = new JSONObject(String.valueOf(jsonResponse));
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.activity.context;
                String message = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast$default(commonUtils, context, message, 0, 4);
                this.activity.closeForm();
                this.activity.onUnitSaved();
            } else {
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.activity.context;
                String message = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast$default(commonUtils, context, message, 0, 4);
            }
        } catch (JSONException e) {
            CommonUtils commonUtils = CommonUtils.instance;
            Context context = this.activity.context;
            String message = this.activity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.data_parse_error)");
            CommonUtils.showToast$default(commonUtils, context, message, 0, 4);
        }

    }

    public UnitApiCallback(AddUpdateUnitActivity activity) {
        super();
        this.activity = activity;
    }

}
