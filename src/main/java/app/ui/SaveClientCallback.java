/*
 * Handles the server reply to a client save started from AddUpdateClientActivity. Both callbacks
 * first dismiss the activity's progress dialog, and they throw if that dialog was never created.
 * When responseCode is "1", compared ignoring case, the server message is shown. Then, depending
 * on the resetAfterSave flag fixed at construction, the form is rebound to a new Client or the
 * screen is closed. Other codes, transport errors and parse failures only show a toast and leave
 * the form as it is.
 */
package app.ui;

import android.content.Context;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.client.AddUpdateClientActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class SaveClientCallback implements ResponseListener {
    public final AddUpdateClientActivity activity;
    /**
     * When true, a successful save keeps the screen open with a newly constructed Client bound;
     * when false, a successful save closes the screen.
     */
    public final boolean resetAfterSave;

    public SaveClientCallback(AddUpdateClientActivity activity, boolean resetAfterSave) {
        this.activity = activity;
        this.resetAfterSave = resetAfterSave;
    }

    @Override
    public void onError(String message) {
        if (this.activity.pDialog != null) {
            this.activity.pDialog.dismiss();
            CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(message), 0, 4);
            // Unlike a failed load in ClientDetailCallback, a failed save keeps the screen and the
            // values already entered.
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override
    public void onSuccess(String response) {
        if (this.activity.pDialog != null) {
            this.activity.pDialog.dismiss();
            try {
                JSONObject responseObject = new JSONObject(String.valueOf(response));
                if (StringsKt.equals(responseObject.getString("responseCode"), "1", true)) {
                    CommonUtils commonUtils = CommonUtils.instance;
                    Context context = this.activity.context;
                    String message = responseObject.getString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                    CommonUtils.showToast(commonUtils, context, message, 0, 4);
                    if (this.resetAfterSave) {
                        AddUpdateClientActivity activity = this.activity;
                        // binding is checked before the Client is replaced; if it is null the
                        // method throws and activity.client is left untouched.
                        if (activity.binding != null) {
                            // The new Client replaces the activity's object outright, so
                            // bindClient then shows the values that this constructor produces.
                            activity.client = new Client(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, 0.0d, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, 3);
                            this.activity.bindClient();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    this.activity.onBackPressed();
                    return;
                }
                // A rejected save shows the server's message and keeps the form open.
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.activity.context;
                String message = responseObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(commonUtils, context, message, 0, 4);
            } catch (JSONException e) {
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.activity.context;
                String message = this.activity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.data_parse_error)");
                CommonUtils.showToast(commonUtils, context, message, 0, 4);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
