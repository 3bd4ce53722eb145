/*
 * Handles the reply to the save request sent by AssignUserClickListener. Both callbacks first
 * close the activity's pDialog, which the click listener showed. On responseCode "1" the activity
 * sets RESULT_OK and navigates back. On any other code the server message is shown and the screen
 * stays open so the selection can be changed. onError shows the error text.
 */
package app.assignuser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import com.welmenix.erp.project.project.assignusertoproject.AssignUserToProjectActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import kotlin.text.StringsKt;

/**
 * Response callback of save assigned user to project.
 * @param activity Instance of AssignUserToProjectActivity
 */
public final class AssignUserResultCallback implements ResponseListener {

    /**
     * Activity whose pDialog, context and back dispatcher are used when the reply arrives.
     */
    public final AssignUserToProjectActivity activity;

    public AssignUserResultCallback(AssignUserToProjectActivity  assignusertoprojectactivity) {
        activity = assignusertoprojectactivity;
    }

    @Override
    public void onError(String error) {
        // pDialog is a late-initialized field; if it was never set, this fails before the toast is
        // shown.
        final Dialog pDialog = activity.pDialog;
        if (pDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        pDialog.dismiss();
        final CommonUtils commonUtils = CommonUtils.instance;
        final Context context = activity.context;
        // String.valueOf turns a null error into "null" so showToast gets a non-null text.
        final String string = String.valueOf(error);
        CommonUtils.showToast(commonUtils, context, string, 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        // Unlike AssignUserCallback, parse failures are not turned into a toast: a JSONException
        // from the reply is rethrown unchanged through rethrow.
        try {
            final Dialog pDialog = activity.pDialog;
            if (pDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
            pDialog.dismiss();
            final JSONObject obj = new JSONObject(String.valueOf(response));
            final String string = obj.getString("responseCode");
            // Compared ignoring case; any code other than "1" counts as a failure.
            if (StringsKt.equals(string, "1", true)) {
                // The caller sees the assignment as saved.
                activity.setResult(Activity.RESULT_OK);
                // Goes through the back dispatcher, so any registered back callback runs as it
                // would for a real back press.
                activity.getOnBackPressedDispatcher().onBackPressed();
            } else {
                final CommonUtils commonUtils = CommonUtils.instance;
                final Context context = activity.context;
                final String message = obj.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                // The screen is not closed on failure, so the current selection can be edited and
                // saved again.
                CommonUtils.showToast(commonUtils, context, message, 0, 4);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
