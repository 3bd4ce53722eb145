/*
 * Handles the server reply to saving an inter transfer. An error is shown as a toast. A reply
 * whose responseCode is 1 shows its message, marks the activity's result as OK and leaves the
 * screen, while any other code only shows the message. The activity's progress dialog is dismissed
 * on both the error and success paths.
 */
package app.expense;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.expense.AddInterTransferActivity;

import app.fileupload.ResponseListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;
import app.ui3.CommonUtils;

public final class InterTransferSaveCallback implements ResponseListener {
    public final AddInterTransferActivity activity;

    @Override
    public void onError(String str) {
        CommonUtils appUtils = CommonUtils.INSTANCE;
        AddInterTransferActivity addInterTransferActivity = activity;
        appUtils.showToast(addInterTransferActivity.context, String.valueOf(str), Toast.LENGTH_SHORT);
        Dialog pDialog = activity.pDialog;
        if(pDialog==null){
            // A null pDialog raises UninitializedPropertyAccessException, so the dialog must be
            // set before this request is sent.
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        pDialog.dismiss();
    }

    @Override
    public void onSuccess(String str) {
        Dialog pDialog = activity.pDialog;
        if(pDialog==null){
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        pDialog.dismiss();

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(str));
            // The responseCode comparison ignores case. A missing responseCode or message key
            // throws JSONException and ends in the parse error toast, as does a body that is not
            // JSON.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1",  true)) {
                CommonUtils appUtils = CommonUtils.INSTANCE;
                appUtils.showToast(activity.context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                // RESULT_OK lets the calling screen tell the save went through.
                activity.setResult(Activity.RESULT_OK);
                // Closes the screen after the result is set, returning to the caller.
                activity.onBackPressed();
            } else {
                CommonUtils appUtils$outer = CommonUtils.INSTANCE;
                appUtils$outer.showToast(activity.context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (JSONException e) {
            CommonUtils appUtils$outer = CommonUtils.INSTANCE;
            appUtils$outer.showToast(activity.context, activity.getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
        }
    }

    public InterTransferSaveCallback(AddInterTransferActivity activity) {
        this.activity = activity;
    }
}
