/*
 * Receives the server reply to a report deletion and always dismisses the activity's progress
 * dialog first. If responseCode is "1" (compared ignoring case), the report list is reloaded. Any
 * other code shows the server's message as a toast, and a transport error shows the error text.
 */
package dailyreport;

import android.app.Dialog;

import com.welmenix.erp.tools.dailyreport.AddEditDailyReportActivity;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeleteReportCallback implements ResponseListener {
    public final AddEditDailyReportActivity activity;

    public DeleteReportCallback(AddEditDailyReportActivity addEditDailyReportActivity) {
        this.activity = addEditDailyReportActivity;
    }

    @Override
    public void onError(String str) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            // String.valueOf turns a null error into the text "null" instead of failing.
            CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, String.valueOf(str), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override
    public void onSuccess(String str) {
        try {
            Dialog dialog = this.activity.pDialog;
            if (dialog != null) {
                dialog.dismiss();
                // A body that is not JSON, or that lacks responseCode or message, raises
                // JSONException, which is rethrown unchecked below.
                JSONObject jSONObject = new JSONObject(String.valueOf(str));
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    this.activity.loadDailyReports();
                    return;
                }
                CommonUtils commonUtils = CommonUtils.instance;
                AddEditDailyReportActivity addEditDailyReportActivity = this.activity.context;
                String string2 = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string2, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast$default(commonUtils, addEditDailyReportActivity, string2, 0, 4);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        } catch (Throwable thrown) {
            // The exception leaves the callback unwrapped, after the dialog has already been
            // dismissed.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
