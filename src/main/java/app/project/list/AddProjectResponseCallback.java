/*
 * Handles the server reply to a request made from the project add/update screen. Both paths first
 * dismiss the activity's progress dialog, which must already be assigned when a reply arrives. An
 * error shows its text as a toast. A success body is parsed as JSON and its message is toasted;
 * when responseCode is "1", the screen also returns RESULT_OK and closes.
 */
package app.project.list;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.project.project.AddUpdateProjectActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AddProjectResponseCallback implements ResponseListener {

    public final AddUpdateProjectActivity activity;

    public AddProjectResponseCallback(AddUpdateProjectActivity addUpdateProjectActivity) {
        this.activity = addUpdateProjectActivity;
    }

    @Override
    public void onError(String str) {
        Dialog dialog = this.activity.pDialog;
        // A null pDialog raises UninitializedPropertyAccessException, so the dialog must be
        // created before the request's reply can come back.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        CommonUtils commonUtils = CommonUtils.instance;
        // String.valueOf turns a null error text into the toast "null" instead of failing.
        CommonUtils.showToast$default(commonUtils, this.activity.context, String.valueOf(str), 0, 4);
    }

    @Override
    public void onSuccess(String str) {
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        try {
            // A null body becomes the text "null". JSONObject rejects that with JSONException, so
            // it ends in the parse-error toast.
            JSONObject jsonObj = new JSONObject(String.valueOf(str));
            // getString throws JSONException when responseCode is missing. The comparison ignores
            // case, though "1" has no case to differ.
            if (StringsKt.equals(jsonObj.getString("responseCode"), "1", true)) {
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.activity.context;
                String string = jsonObj.getString("message");
                Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast$default(commonUtils, context, string, 0, 4);
                // The caller sees success, and the screen closes only when
                // responseCode matches "1".
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.finish();
            } else {
                CommonUtils commonUtils2 = CommonUtils.instance;
                Context context2 = this.activity.context;
                // Any other code shows the server's message and leaves the screen open with no
                // result set.
                String string2 = jsonObj.getString("message");
                Intrinsics.checkNotNullExpressionValue(string2, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast$default(commonUtils2, context2, string2, 0, 4);
            }
        } catch (JSONException e) {
            CommonUtils commonUtils3 = CommonUtils.instance;
            AddUpdateProjectActivity addUpdateProjectActivity = this.activity;
            // Any parse failure, including a missing message key, shows the generic parse-error
            // string instead of the server text.
            CommonUtils.showToast$default(commonUtils3, addUpdateProjectActivity.context, addUpdateProjectActivity.getString(R.string.data_parse_error), 0, 4);
        }
    }
}
