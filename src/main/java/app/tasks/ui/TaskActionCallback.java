/*
 * Handles the response to a task action on the assigned task screen. dialog is dismissed on every
 * response, while confirmDialog closes only when responseCode is 1; the message is then shown and
 * the list reloaded through loadTasks. Other codes show the server message and leave confirmDialog
 * open. Bodies that are not JSON, or that lack a key, show data_parse_error.
 */
package app.tasks.ui;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.task.AssignedTaskActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TaskActionCallback implements ResponseListener {
    public final Dialog dialog;
    /**
     * Kept open on failure so the user stays in it; dismissed only on success.
     */
    public final Dialog confirmDialog;
    public final AssignedTaskActivity activity;

    public TaskActionCallback(Dialog dialog, Dialog confirmDialog, AssignedTaskActivity activity) {
        this.dialog = dialog;
        this.confirmDialog = confirmDialog;
        this.activity = activity;
    }

    @Override
    public void onError(String result) {
        CommonUtils instance = CommonUtils.instance;
        AssignedTaskActivity originActivity = activity.activity;
        CommonUtils.showToast(instance, originActivity, String.valueOf(result), 0, 4);
        // Unlike onSuccess, the toast comes before the dismissal.
        dialog.dismiss();
    }

    @Override
    public void onSuccess(String result) {
        dialog.dismiss();
        try {
            // String.valueOf makes a null result the text null, which fails to parse and reaches
            // the catch.
            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            // Only a responseCode of 1 counts as success; anything else takes the else branch.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                confirmDialog.dismiss();
                CommonUtils instance = CommonUtils.instance;
                AssignedTaskActivity originActivity = activity.activity;
                String string = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(instance, originActivity, string, 0, 4);
                // Reloads tasks so the list reflects the action.
                activity.loadTasks();
            } else {
                CommonUtils instance2 = CommonUtils.instance;
                AssignedTaskActivity originActivity2 = activity.activity;
                String string2 = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string2, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(instance2, originActivity2, string2, 0, 4);
            }
        } catch (JSONException e) {
            CommonUtils instance3 = CommonUtils.instance;
            AssignedTaskActivity originActivity3 = activity.activity;
            String string3 = originActivity3.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.data_parse_error)");
            CommonUtils.showToast(instance3, originActivity3, string3, 0, 4);
        }
    }
}
