/*
 * Handles the server reply to a follow-up request made by the listing activity. Both outcomes
 * first dismiss the activity's progress dialog. On success the body is parsed as JSON and its
 * message is shown as a toast. Only when responseCode is "1" is the add dialog closed and the list
 * reloaded through loadFollowups. A body that cannot be parsed shows the data-parse-error string
 * instead.
 */
package followup;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.production.production.productionfollowup.ProductionFollowUpListingActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FollowupRequestCallback implements ResponseListener {

    public final ProductionFollowUpListingActivity activity;

    @Override
    public void onError(String error) {
        // String.valueOf turns a null error into the text "null" instead of failing.
        CommonUtils.showToastWithDefaults(CommonUtils.instance, activity.context, String.valueOf(error), 0, 4);
        Dialog pDialog = activity.pDialog;
        if (pDialog != null) {
            pDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    @Override
    public void onSuccess(String response) {
        // Dismissed before parsing, so the progress dialog closes even when the body is malformed.
        Dialog pDialog = activity.pDialog;
        if (pDialog != null) {
            pDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        try {
            // A null response becomes the text "null", which is not a JSON object, so parsing
            // throws and the catch branch shows the parse-error toast.
            var object = new JSONObject(String.valueOf(response));
            String status = object.getString("responseCode");
            // The comparison ignores case. Any other code, such as "0", only shows the server
            // message and leaves the add dialog open.
            if (StringsKt.equals(status, "1", true)) {
                status = object.getString("message");
                Intrinsics.checkNotNullExpressionValue(status, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToastWithDefaults(CommonUtils.instance, activity.context, status, 0, 4);
                Dialog addDialog = activity.addFollowupDialog;
                if (addDialog != null) {
                    addDialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("addFollowupDialog");
                    throw null;
                }
                // Called after the dialog is dismissed, so the list is reloaded from the
                // activity's loader.
                activity.loadFollowups();
            } else {
                 status = object.getString("message");
                 Intrinsics.checkNotNullExpressionValue(status, "jsonObject.getString(Api.PARAM_MESSAGE)");
                 CommonUtils.showToastWithDefaults(CommonUtils.instance, activity.context, status, 0, 4);
            }
        }
        catch (final JSONException e) {
            // Also reached when the responseCode or message key is absent, because getString
            // throws JSONException for missing keys.
            CommonUtils commonUtils = CommonUtils.instance;
            ProductionFollowUpListingActivity activity = this.activity;
            Context context = activity.context;
            String errorMessages = activity.getString(
                    R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(errorMessages, "getString(R.string.data_parse_error)");
            CommonUtils.showToastWithDefaults(commonUtils, context, errorMessages, 0, 4);
        }
    }

    public FollowupRequestCallback(ProductionFollowUpListingActivity activity) {
        this.activity = activity;
    }
}
