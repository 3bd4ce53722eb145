/*
 * Handles the answer-submit response from ApiClient for the add-answer screen. Both paths first
 * dismiss the progress dialog shown before the request, then report with a toast. Only a success
 * code closes the screen with RESULT_OK.
 */
package app.midaren;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.midaren.AddMidaRenAnswerActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SubmitResponseCallback implements ResponseListener {
    public final AddMidaRenAnswerActivity activity;

    @Override
    public void onError(String error) {
        Dialog dialog = activity.pDialog;
        if(dialog != null) {
            dialog.dismiss();
            // String.valueOf turns a null error into the text "null", so a toast still shows.
            CommonUtils.showToast$default(CommonUtils.INSTANCE, this.activity.context, String.valueOf(error), 0, 4);
        } else
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        // Dismissed before parsing, so the dialog closes even when the body cannot be read.
        dialog.dismiss();

        try {
            // A null response becomes the text "null", which is not a JSON object and lands in the
            // catch.
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // Only a responseCode of "1" counts as success; a missing responseCode or message
            // throws JSONException before setResult, so the screen stays open.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                Context context = this.activity.context;
                String message = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast$default(commonUtils, context, message, 0, 4);
                // The result is set first, so it is already in place when onBackPressed leaves the
                // screen.
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.onBackPressed();
            } else {
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                Context context = this.activity.context;
                String message = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast$default(commonUtils, context, message, 0, 4);
            }
        } catch (JSONException e) {
            CommonUtils commonUtils = CommonUtils.INSTANCE;
            AddMidaRenAnswerActivity activity = this.activity;
            Context context = activity.context;
            String message = activity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.data_parse_error)");
            CommonUtils.showToast$default(commonUtils, context, message, 0, 4);
        }
    }

    public SubmitResponseCallback(AddMidaRenAnswerActivity activity) {
        this.activity = activity;
    }
}
