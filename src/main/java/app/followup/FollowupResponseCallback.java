/*
 * Handles the server reply to a follow-up submission made from ProjectFollowupListActivity. Both
 * the error and success paths close the activity's progress dialog pDialog. A reply whose
 * responseCode is "1" then shows its message, closes the add dialog and reloads the list with
 * loadFollowups. Any other code shows the message and leaves the add dialog open. pDialog, and on
 * success addFollowupDialog, must already exist on the activity.
 */
package app.followup;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.project.followup.ProjectFollowupListActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FollowupResponseCallback implements ResponseListener {
    public final ProjectFollowupListActivity activity;

    @Override
    public void onError(String volleyError) {
        CommonUtils.showToast(CommonUtils.INSTANCE, this.activity.context, String.valueOf(volleyError), 0, 4);
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw ((RuntimeException)null);
        }
        dialog.dismiss();
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw ((RuntimeException)null);
        }
        // Dismissing before parsing means the progress dialog closes even when the body cannot be
        // parsed.
        dialog.dismiss();
        try {
            // A null response becomes the text "null", which is not a JSON object, so it ends in
            // the JSONException branch; so does a reply missing responseCode or message.
            JSONObject jSONObject = new JSONObject(String.valueOf(response));
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                Context context = this.activity.context;
                String str = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(str, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(commonUtils, context, str, 0, 4);
                Dialog dialog1 = this.activity.addFollowupDialog;
                if (dialog1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addFollowupDialog");
                    throw ((RuntimeException)null);
                }
                dialog1.dismiss();
                // The list reloads only after a success code; a refused save leaves the displayed
                // list as it was.
                this.activity.loadFollowups();
                return;
            }
            CommonUtils commonUtils1 = CommonUtils.INSTANCE;
            Context context1 = this.activity.context;
            String str1 = jSONObject.getString("message");
            Intrinsics.checkNotNullExpressionValue(str1, "jsonObject.getString(Api.PARAM_MESSAGE)");
            CommonUtils.showToast(commonUtils1, context1, str1, 0, 4);
            return;
        } catch (JSONException jSONException) {
            CommonUtils commonUtils = CommonUtils.INSTANCE;
            Context context = this.activity.context;
            String str = this.activity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(commonUtils, context, str, 0, 4);
            return;
        }
    }

    public FollowupResponseCallback(ProjectFollowupListActivity activity) {
        this.activity = activity;
    }
}
