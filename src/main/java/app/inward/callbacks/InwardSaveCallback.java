/*
 * Handles the server reply to an inward save started from AddUpdateInwardActivity. onError and
 * onSuccess both close the activity's progress dialog. onError also shows the error text.
 * onSuccess parses the JSON body: when responseCode equals "1" (ignoring case) it shows the
 * message, resets attachments and closes the screen with RESULT_OK. Any other code shows the
 * server message and leaves the screen open, and a body that fails to parse shows the
 * data_parse_error string.
 */
package app.inward.callbacks;

import android.app.Activity;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.attachment.AttachmentManager;
import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InwardSaveCallback implements ResponseListener {

    public final AddUpdateInwardActivity activity;

    public InwardSaveCallback(AddUpdateInwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String errorMessage) {
        CommonUtils utils = CommonUtils.instance;
        Context context = activity.context;
        // String.valueOf turns a null message into the text "null" instead of failing.
        CommonUtils.showToast(utils, context, String.valueOf(errorMessage), 0, 4);
        if (activity.pDialog != null) {
            activity.pDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    @Override
    public void onSuccess(String response) {

        // The dialog is dismissed before parsing, so it closes even when the body is malformed. A
        // null pDialog throws, and nothing after this point runs.
        if (activity.pDialog != null) {
            activity.pDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }

        try {
            // A null response becomes the text "null", which JSONObject rejects with a
            // JSONException, so it ends in the parse-error branch.
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            String responseCode = jsonObject.getString("responseCode");
            CommonUtils utils;
            Context context;


            // Only "1" counts as success, compared ignoring case; "0" or "2", for example, takes
            // the else branch.
            if (StringsKt.equals(responseCode, "1", true)) {
                utils = CommonUtils.instance;
                context = activity.context;
                String message = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(utils, context, message, 0, 4);
                // Runs only on success, so a failed save keeps its attachments for another
                // attempt.
                AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, null, true, 1);
                // RESULT_OK is set before finish, so the screen that launched this activity
                // receives it together with the close.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                utils = CommonUtils.instance;
                context = activity.context;
                String message = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(utils, context, message, 0, 4);
            }

        } catch (JSONException e) {
            // Also reached when the responseCode or message key is absent, because
            // JSONObject.getString throws JSONException for a missing key.
            CommonUtils utils2 = CommonUtils.instance;
            Context errorContext = activity.context;
            String errorText = activity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(errorText, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(utils2, errorContext, errorText, 0, 4);
        }
    }
}
