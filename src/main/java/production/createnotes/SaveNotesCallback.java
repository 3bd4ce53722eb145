/*
 * Handles the reply to the create-notes save request. Both paths first dismiss the progress dialog
 * that the save click showed. On error, the message is shown as a toast. On success, the reply is
 * parsed as JSON, and the screen either closes with RESULT_OK or stays open showing the server
 * message.
 */
package production.createnotes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.production.production.productioncreatnotes.ProductionCreateNotesActivity;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class SaveNotesCallback implements ResponseListener {
    public final ProductionCreateNotesActivity activity;

    public SaveNotesCallback(ProductionCreateNotesActivity productionCreateNotesActivity) {
        this.activity = productionCreateNotesActivity;
    }

    @Override
    public void onError(String str) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        // String.valueOf turns a null message into the text null instead of throwing.
        CommonUtils.showToast(CommonUtils.INSTANCE, this.activity.context, String.valueOf(str), 0, 4);
    }

    @Override
    public void onSuccess(String str) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        try {
            // String.valueOf likewise turns a null body into the text null, which does not parse
            // as an object and lands in the catch block.
            JSONObject jSONObject = new JSONObject(String.valueOf(str));
            // Only responseCode "1", compared case-insensitively, counts as success. Then the
            // screen returns RESULT_OK and closes. Any other code shows the server message
            // and keeps the form open.
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                Context context = this.activity.context;
                String string = jSONObject.getString("message");
                CommonUtils.showToast(commonUtils, context, string, 0, 4);
                this.activity.setResult(Activity.RESULT_OK);
                // The result is set before onBackPressed, so it is already in place when the
                // screen closes.
                this.activity.onBackPressed();
                return;
            }
            CommonUtils commonUtils2 = CommonUtils.INSTANCE;
            Context context2 = this.activity.context;
            String string2 = jSONObject.getString("message");
            CommonUtils.showToast(commonUtils2, context2, string2, 0, 4);
        } catch (JSONException e) {
            CommonUtils commonUtils3 = CommonUtils.INSTANCE;
            ProductionCreateNotesActivity productionCreateNotesActivity = this.activity;
            Context context3 = productionCreateNotesActivity.context;
            String string3 = productionCreateNotesActivity.getString(R.string.data_parse_error);
            CommonUtils.showToast(commonUtils3, context3, string3, 0, 4);
        }
    }
}
