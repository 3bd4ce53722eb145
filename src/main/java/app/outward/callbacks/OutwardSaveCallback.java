/*
 * Handles the response to saving the outward form. Both outcomes close pDialog. A responseCode of
 * 1 shows the server message, sets RESULT_OK and finishes the activity. Any other code shows the
 * message and leaves the form open. A reported error shows its text, and a body that cannot be
 * parsed gives a parse-error toast.
 */
package app.outward.callbacks;

import android.app.Activity;
import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.widget.Toast;

public final class OutwardSaveCallback implements ResponseListener {
    public final AddUpdateOutwardActivity activity;

    public OutwardSaveCallback(AddUpdateOutwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String result) {
        // Here the toast comes before the dismiss, the reverse of onSuccess, so a missing pDialog
        // throws only after the message is shown.
        CommonUtils.showToastWithDefaults(CommonUtils.INSTANCE, this.activity.context, String.valueOf(result), 0, 4);
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    @Override
    public void onSuccess(String result) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        try {
            JSONObject jSONObject = new JSONObject(String.valueOf(result));
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                CommonUtils.INSTANCE.showToast(this.activity.context,
                        jSONObject.getString("message"), Toast.LENGTH_SHORT);
                // setResult runs before finish so the launching screen receives RESULT_OK with the
                // closing activity.
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.finish();
            } else {
                CommonUtils.showToastWithDefaults(CommonUtils.INSTANCE,
                        this.activity.context,
                        jSONObject.getString("message"), 0, 4);
            }
        } catch (JSONException e) {
            CommonUtils.showToastWithDefaults(CommonUtils.INSTANCE, this.activity.context,
                    this.activity.getString(R.string.data_parse_error), 0, 4);
        }
    }
}
