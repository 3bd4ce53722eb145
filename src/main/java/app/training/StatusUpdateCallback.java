/*
 * Handles the server reply to a training status update. The progress dialog is closed on both the
 * error and the success path, and on a success code the status dialog is closed too and the
 * training list is reloaded. Messages reach the user as toasts through the adapter's context.
 */
package app.training;

import android.app.Dialog;
import android.content.Context;

import app.fileupload.ResponseListener;
import com.welmenix.erp.R;
import com.welmenix.erp.training.training.TrainingListActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui3.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatusUpdateCallback implements ResponseListener {

    public final Dialog progressDialog;

    public final Dialog statusDialog;

    public final TrainingListAdapter adapter;

    public StatusUpdateCallback(Dialog dialog, Dialog dialog2, TrainingListAdapter trainingListAdapter) {
        this.progressDialog = dialog;
        this.statusDialog = dialog2;
        this.adapter = trainingListAdapter;
    }

    @Override
    public void onError(String str) {
        // String.valueOf turns a null error into the text "null", so the toast still has a
        // message.
        CommonUtils.showToast$default(CommonUtils.instance, this.adapter.context, String.valueOf(str), 0, 4);
        this.progressDialog.dismiss();
    }

    @Override
    public void onSuccess(String str) {
        // Dismissed before parsing so that a parse failure does not leave the progress dialog up.
        this.progressDialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(String.valueOf(str));
            // A responseCode of "1", compared ignoring case, means success. A missing responseCode
            // or message key throws JSONException and ends in the parse-error toast.
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                this.statusDialog.dismiss();
                CommonUtils instance = CommonUtils.instance;
                Context context = this.adapter.context;
                String string2 = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string2, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast$default(instance, context, string2, 0, 4);
                Context context2 = this.adapter.context;
                // The reload happens only when the adapter was created with a TrainingListActivity
                // as its context; otherwise only the toast appears.
                if (context2 instanceof TrainingListActivity) {
                    ((TrainingListActivity) context2).loadTrainingList();
                    return;
                }
                return;
            }
            // Any other code shows the server's message but leaves the status dialog open.
            CommonUtils instance2 = CommonUtils.instance;
            Context context3 = this.adapter.context;
            String string3 = jSONObject.getString("message");
            Intrinsics.checkNotNullExpressionValue(string3, "jsonObject.getString(Api.PARAM_MESSAGE)");
            CommonUtils.showToast$default(instance2, context3, string3, 0, 4);
        } catch (JSONException unused) {
            CommonUtils instance3 = CommonUtils.instance;
            Context context4 = this.adapter.context;
            CommonUtils.showToast$default(instance3, context4, context4.getString(R.string.data_parse_error), 0, 4);
        }
    }
}
