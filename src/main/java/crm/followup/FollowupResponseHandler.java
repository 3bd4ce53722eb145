/*
 * Handles the reply to the add-followup request, and both paths dismiss the activity's progress
 * dialog and report to the user by toast. On success the JSON body is parsed. A responseCode equal
 * to "1", ignoring case, shows the server message, closes the add-followup dialog and dispatches a
 * back press on the activity. Any other code only shows the message.
 */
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

public final class FollowupResponseHandler implements ResponseListener {
    @Override
    public void onError(String errorCode) {
        // String.valueOf turns a null code into the text "null" rather than throwing; the toast
        // comes before the dialog is dismissed here.
        CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(errorCode), 0, 4);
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
        dialog.dismiss();
        // A body that is not valid JSON, or that lacks responseCode or message, raises
        // JSONException and ends in the parse-error toast. A null body becomes the text "null",
        // which also fails to parse.
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(responseStr));
            // responseCode "1" marks a successful request
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = activity.context;
                String string = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(commonUtils, context, string, 0, 4);
                Dialog dialog2 = activity.addFollowupDialog;
                if (dialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addFollowupDialog");
                    throw null;
                }
                dialog2.dismiss();
                // The back press runs only after the add-followup dialog has been closed, so the
                // activity's back handling starts with no dialog showing.
                activity.getOnBackPressedDispatcher().onBackPressed();
            } else {
                CommonUtils commonUtils2 = CommonUtils.instance;
                Context context2 = activity.context;
                String string2 = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string2, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(commonUtils2, context2, string2, 0, 4);
            }
        } catch (JSONException exception) {
            CommonUtils commonUtils3 = CommonUtils.instance;
            AddCRMFollowupActivity addCRMFollowupActivity = activity;
            CommonUtils.showToast(commonUtils3, addCRMFollowupActivity.context, addCRMFollowupActivity.getString(R.string.data_parse_error), 0, 4);
        }
    }

    public FollowupResponseHandler(AddCRMFollowupActivity activity) {
        this.activity = activity;
    }
    public final AddCRMFollowupActivity activity;
}
