/*
 * Handles the response to a task status update on the assigned task screen, using a single dialog
 * that is dismissed on every response. responseCode 1 shows the server message and reloads the
 * list through loadTasks, and any other code only shows the message. A body that is not JSON, or
 * that lacks responseCode or message, shows data_parse_error.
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

public final class TaskStatusCallback implements ResponseListener {
    public final Dialog dialog;
    public final AssignedTaskActivity activity;

    public TaskStatusCallback(Dialog dialog, AssignedTaskActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onError(String result) {
        CommonUtils instance = CommonUtils.instance;
        AssignedTaskActivity originActivity = activity.activity;
        CommonUtils.showToast(instance, originActivity, String.valueOf(result), 0, 4);
        // The toast is shown first and the dialog closed after, the reverse of onSuccess.
        dialog.dismiss();
    }

    @Override
    public void onSuccess(String result) {
        // Dismissed before parsing, so the dialog closes even when the body fails to parse.
        dialog.dismiss();
        try {
            // A null result becomes the text null, which fails to parse and lands in the catch.
            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                CommonUtils instance = CommonUtils.instance;
                AssignedTaskActivity originActivity = activity.activity;
                String string = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(instance, originActivity, string, 0, 4);
                // Only a successful code reloads; on other codes the list stays as it was.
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
