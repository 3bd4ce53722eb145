/*
 * Handles the reassign request's response, and both paths first dismiss the progress dialog that
 * ReassignClickListener showed. An error shows the raw result in a toast. A success body is parsed
 * as JSON: responseCode 1 shows the message and leaves the screen, any other code shows the
 * message and keeps the form for another try, and a parse failure shows data_parse_error.
 */
package app.tasks.ui;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.task.ReassignTaskActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReassignResultCallback implements ResponseListener {
    public final ReassignTaskActivity activity;

    public ReassignResultCallback(ReassignTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String result) {
        Dialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            // Throws if the progress dialog was never set up, before any toast is shown.
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        CommonUtils instance = CommonUtils.instance;
        ReassignTaskActivity originActivity = activity.activity;
        // String.valueOf turns a null result into the text null rather than failing.
        CommonUtils.showToast(instance, originActivity, String.valueOf(result), 0, 4);
    }

    @Override
    public void onSuccess(String result) {
        Dialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        try {
            // A null result becomes the text null, which is not JSON, and a missing responseCode
            // or message key also throws JSONException. Each of these lands in the catch below.
            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                CommonUtils instance = CommonUtils.instance;
                ReassignTaskActivity originActivity = activity.activity;
                String string = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(instance, originActivity, string, 0, 4);
                // Called after the toast so the success message is shown as the screen closes.
                activity.onBackPressed();
            } else {
                CommonUtils instance2 = CommonUtils.instance;
                ReassignTaskActivity originActivity2 = activity.activity;
                String string2 = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string2, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(instance2, originActivity2, string2, 0, 4);
            }
        } catch (JSONException e) {
            CommonUtils instance3 = CommonUtils.instance;
            ReassignTaskActivity originActivity3 = activity.activity;
            String string3 = activity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(instance3, originActivity3, string3, 0, 4);
        }
    }
}
