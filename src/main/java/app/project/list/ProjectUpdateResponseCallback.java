/*
 * Handles the server reply to a project update. Both callbacks first dismiss the loading dialog. A
 * responseCode of "1", compared ignoring case, closes the form dialog, shows the server message
 * and refreshes the list through ProjectProjectListActivity. Any other code shows the message and
 * leaves the form open. Invalid JSON, or a missing key, shows the data_parse_error text instead.
 */
package app.project.list;

import android.app.Dialog;
import android.content.Context;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import com.welmenix.erp.R;
import com.welmenix.erp.project.project.ProjectProjectListActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ProjectUpdateResponseCallback implements ResponseListener {
    /**
     * Progress dialog shown while the request runs.
     */
    public final Dialog $loadingDialog;
    /**
     * Form dialog, closed only on success.
     */
    public final Dialog $successDialog;
    public final ProjectListAdapter this$0;

    @Override
    public void onError(String message) {
        // String.valueOf turns a null message into the text "null" rather than throwing.
        CommonUtils.showToast$default(CommonUtils.instance, this.this$0.context, String.valueOf(message), 0, 4);
        this.$loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String data) {
        this.$loadingDialog.dismiss();
        try {
            // A null reply becomes "null", which fails to parse and ends in the parse-error toast.
            JSONObject jSONObject = new JSONObject(String.valueOf(data));
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                // If "message" is missing after this point, the form is already closed when the
                // parse-error toast appears.
                this.$successDialog.dismiss();
                CommonUtils instance = CommonUtils.instance;
                Context context = this.this$0.context;
                String string = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast$default(instance, context, string, 0, 4);
                ((ProjectProjectListActivity) this.this$0.context).refreshList();
            } else {
                CommonUtils instance = CommonUtils.instance;
                Context context = this.this$0.context;
                String string = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast$default(instance, context, string, 0, 4);
            }
        } catch (JSONException unused) {
            CommonUtils instance = CommonUtils.instance;
            Context context = this.this$0.context;
            String string = context.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.data_parse_error)");
            CommonUtils.showToast$default(instance, context, string, 0, 4);
        }
    }

    public ProjectUpdateResponseCallback(Dialog dialog, Dialog dialog2, ProjectListAdapter projectListAdapter) {
        this.$loadingDialog = dialog;
        this.$successDialog = dialog2;
        this.this$0 = projectListAdapter;
    }
}
