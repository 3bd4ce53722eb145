/*
 * Handles the server reply to a project action started from a dialog on the project list screen.
 * Either outcome first dismisses the screen's progress dialog. An error or a non-success reply
 * only shows a toast. A reply whose responseCode is "1" shows its message, closes the action
 * dialog and reloads the list.
 */
package app.project.list;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.project.project.ProjectProjectListActivity;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProjectActionCallback implements ResponseListener {

    public final ProjectProjectListActivity activity;
    /**
     * The dialog that started the action; it is closed only on success, so the user can retry
     * after a failure.
     */
    public final Dialog dialog;

    public ProjectActionCallback(ProjectProjectListActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onError(String t) {

        Dialog progressDialog = this.activity.pDialog;
        // pDialog must be set before any reply arrives; if it is null, the throw leaves the method
        // and the assignment after it never runs.
        if (progressDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            progressDialog = null;
        }

        progressDialog.dismiss();
        CommonUtils.showToast(CommonUtils.instance, this.activity.context,
                (new StringBuilder()).append(t).toString(), 0, 4);
    }

    @Override
    public void onSuccess(String s) {

        Dialog progressDialog = this.activity.pDialog;
        if (progressDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            progressDialog = null;
        }

        progressDialog.dismiss();

        try {
            // A null body is appended as the text "null", which is not a JSON object, so it ends
            // in the parse-error toast below.
            JSONObject jsonObject = new JSONObject((new StringBuilder()).append(s).toString());
            // The comparison ignores case; any other value, such as "0", takes the else branch and
            // leaves the action dialog open.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {

                CommonUtils utils = CommonUtils.instance;
                Context context = this.activity.context;
                String message = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(utils, context, message, 0, 4);

                this.dialog.dismiss();

                this.activity.refreshList();

            } else {

                CommonUtils utils2 = CommonUtils.instance;
                Context context2 = this.activity.context;
                String msg = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(msg, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(utils2, context2, msg, 0, 4);
            }

        } catch (JSONException e) {

            // Reached when the body is not a JSON object or lacks responseCode or message; the
            // dialog stays open here too.
            CommonUtils utils3 = CommonUtils.instance;
            Context context3 = this.activity.context;
            String error = this.activity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(utils3, context3, error, 0, 4);
        }
    }
}
