/*
 * Handles a server reply for a project list request. It dismisses the screen's progress dialog,
 * then reloads the list when responseCode is "1" and toasts the server's message otherwise. Unlike
 * the action callback, a success shows no message, and a reply that cannot be parsed is rethrown
 * instead of shown.
 */
package app.project.list;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.project.project.ProjectProjectListActivity;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class ProjectRefreshCallback implements ResponseListener {

    public final ProjectProjectListActivity activity;

    public ProjectRefreshCallback(ProjectProjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String t) {
        Dialog progressDialog = this.activity.pDialog;
        if (progressDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            progressDialog = null;
        }

        progressDialog.dismiss();
        // String.valueOf turns a null error into the text "null" instead of failing.
        CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(t), 0, 4);
    }

    @Override
    public void onSuccess(String s) {

        Dialog progressDialog = this.activity.pDialog;
        if (progressDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            progressDialog = null;
        }

        // The dismiss sits inside the try, so any exception it throws is rethrown by the same
        // catch.
        try {
            progressDialog.dismiss();
            JSONObject jsonObject = new JSONObject((new StringBuilder()).append(s).toString());
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                this.activity.refreshList();
            } else {
                CommonUtils utils = CommonUtils.instance;
                Context context = this.activity.context;
                String message = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(utils, context, message, 0, 4);
            }

        } catch (Throwable throwable) {
            // JSONException is a checked exception, so it goes through sneakyThrow to leave
            // onSuccess as the same exception object.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
