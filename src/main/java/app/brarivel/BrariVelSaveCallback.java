/*
 * Handles the server reply to a BrariVel save made from AddUpdateBrariVelActivity. Each path first
 * dismisses the progress dialog, then shows a toast with the server message, the error text or a
 * parse-error string. Only a responseCode of "1", compared without regard to case, counts as
 * success. On success the form is reset to add mode with a new default entry, and the activity is
 * notified.
 */
package app.brarivel;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.brarivel.AddUpdateBrariVelActivity;

import app.fileupload.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class BrariVelSaveCallback implements ResponseListener {
    public final AddUpdateBrariVelActivity activity;

    public BrariVelSaveCallback(AddUpdateBrariVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String result) {
        activity.pDialog.dismiss();
        CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, String.valueOf(result), 0, 4);
    }

    @Override
    public void onSuccess(String result) {
        activity.pDialog.dismiss();
        try {
            // String.valueOf turns a null reply into the text "null", which fails to parse and
            // ends in the parse-error toast.
            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, jsonObject.getString("message"), 0, 4);
                activity.resetState();
                activity.action = "add";
                activity.brariVel = new BrariVel();
                activity.refreshView();
                // onSaveSuccess is called only after the form has been reset and redrawn.
                activity.onSaveSuccess();
            } else {
                CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, jsonObject.getString("message"), 0, 4);
            }
        } catch (JSONException e) {
            CommonUtils.showToast(
                    CommonUtils.INSTANCE,
                    activity.context,
                    activity.getString(R.string.data_parse_error),
                    0,
                    4
            );
        }
    }
}
