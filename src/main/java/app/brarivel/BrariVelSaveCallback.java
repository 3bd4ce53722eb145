package app.brarivel;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.brarivel.AddUpdateBrariVelActivity;

import app.fileupload.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;


import app.ui3.CommonUtils;
import kotlin.text.StringsKt;
import android.widget.Toast;

/**
 * Handles the save response for the reason-of-inquiry form. The progress dialog is dismissed first
 * on every path.
 */
public final class BrariVelSaveCallback implements ResponseListener {
    public final AddUpdateBrariVelActivity activity;

    public BrariVelSaveCallback(AddUpdateBrariVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String result) {
        activity.pDialog.dismiss();
        CommonUtils.INSTANCE.showToast(activity.context, String.valueOf(result), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(String result) {
        activity.pDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            // Only a responseCode of "1", case-insensitive, counts as success. Any other code
            // shows the server message and keeps the entered values so the user can retry.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                CommonUtils.INSTANCE.showToast(activity.context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                // The form is reset to add mode with an empty record before onSaveSuccess runs.
                activity.resetState();
                activity.action = "add";
                activity.brariVel = new BrariVel();
                activity.refreshView();
                activity.onSaveSuccess();
            } else {
                CommonUtils.INSTANCE.showToast(activity.context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (JSONException e) {
            CommonUtils.INSTANCE.showToast(
                    activity.context,
                    activity.getString(R.string.data_parse_error),
                    Toast.LENGTH_SHORT
            );
        }
    }
}
