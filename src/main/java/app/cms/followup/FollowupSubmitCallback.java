/*
 * Handles the result of a follow-up submission, always dismissing the activity's progress dialog
 * first. A successful reply is parsed as JSON. A responseCode equal to "1", compared
 * case-insensitively, shows the server message, closes the add-follow-up dialog, resets the shared
 * attachment state and reloads the list through loadFollowups. Any other code only shows the
 * message and leaves the dialog open so the entry is kept. Request errors and unparsable replies
 * end in a toast.
 */
package app.cms.followup;

import android.app.Dialog;
import android.content.Context;

import app.attachment.AttachmentManager;
import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import com.welmenix.erp.R;
import com.welmenix.erp.cms.followup.CMSFollowupListActivity;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FollowupSubmitCallback implements ResponseListener {
    public final CMSFollowupListActivity activity;

    @Override
    public void onError(String error) {
        CMSFollowupListActivity followupActivity = this.activity;
        // String.valueOf turns a null error into the text "null" instead of failing.
        CommonUtils.showToast(CommonUtils.instance, followupActivity.context, String.valueOf(error), 0, 4);
        Dialog dialog = this.activity.pDialog;
        // pDialog is late-initialised, so reaching this callback before the activity created it
        // throws instead of skipping the dismiss.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
    }

    @Override
    public void onSuccess(String response) {
        CMSFollowupListActivity followupActivity = this.activity;
        Dialog dialog = followupActivity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        // Dismissed before parsing, so the progress dialog closes even when parsing then throws.
        dialog.dismiss();
        try {
            // A null response becomes "null", which JSONObject rejects, sending control to the
            // parse-error toast.
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // getString throws JSONException when responseCode is missing, which is handled by the
            // same catch as malformed JSON.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                CommonUtils commonUtils = CommonUtils.instance;
                CMSFollowupListActivity followupActivity3 = this.activity;
                Context context = followupActivity3.context;
                String message = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(commonUtils, context, message, 0, 4);

                // The add-follow-up dialog must already exist; it is only closed on success.
                Dialog dialog2 = followupActivity3.addFollowupDialog;
                if (dialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addFollowupDialog");
                    throw null;
                }
                dialog2.dismiss();

                AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, null, true, 1);
                // The list is reloaded only after the dialog has closed, so the new entry appears
                // once the screen is back.
                this.activity.loadFollowups();
            } else {
                CommonUtils commonUtils2 = CommonUtils.instance;
                followupActivity = this.activity;
                Context context2 = followupActivity.context;
                String message2 = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message2, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(commonUtils2, context2, message2, 0, 4);
            }
        } catch (JSONException e) {
            CommonUtils commonUtils = CommonUtils.instance;
            CMSFollowupListActivity followupActivity2 = this.activity;
            Context context = followupActivity2.context;
            String message = followupActivity2.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(commonUtils, context, message, 0, 4);
        }
    }

    public FollowupSubmitCallback(final CMSFollowupListActivity activity) {
        this.activity = activity;
    }
}
