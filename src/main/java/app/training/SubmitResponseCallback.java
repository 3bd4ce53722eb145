/*
 * Handles the server reply to the training add/update request that ConfirmClickListener sends.
 * Both paths dismiss the progress dialog first. A response code of "1", compared ignoring case,
 * closes the screen. Other response codes show the server's message, and transport errors are
 * shown as a toast.
 */
package app.training;

import com.welmenix.erp.training.training.AddUpdateTrainigActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class SubmitResponseCallback implements ResponseListener {
    public final AddUpdateTrainigActivity activity;

    @Override
    public void onError(String result) {
        activity.pDialog.dismiss();
        CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(result), 0, 4);
    }

    @Override
    public void onSuccess(String result) {
        try {
            activity.pDialog.dismiss();
            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                activity.onBackPressed();
            } else {
                CommonUtils.showToast(CommonUtils.instance, activity.context, jsonObject.getString("message"), 0,
                        4);
            }
        } catch (JSONException e) {
            // parse errors propagate unchecked, as the listener declares no exceptions
            throw sneakyThrow(e);
        }
    }

    public SubmitResponseCallback(AddUpdateTrainigActivity activity) {
        this.activity = activity;
    }

    /**
     * sneakyThrow works through type erasure: the unchecked cast to T lets the checked exception
     * be rethrown as it is, and the RuntimeException return type lets callers write throw
     * sneakyThrow(e) so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
