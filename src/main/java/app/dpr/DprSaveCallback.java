/*
 * Handles the server reply to the addUpdateDPR request sent by ActionClickListener. The progress
 * dialog is closed on both outcomes. On a "1" responseCode it shows the server message, clears the
 * form and reloads the DPR list, and JSON errors give the data_parse_error toast.
 */
package app.dpr;

import com.welmenix.erp.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class DprSaveCallback implements ResponseListener {
    public final DprFragment screen;

    public DprSaveCallback(DprFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onError(String error) {
        this.screen.progressDialog.dismiss();
        CommonUtils.showToast(CommonUtils.INSTANCE, this.screen.getContext(), String.valueOf(error), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        this.screen.progressDialog.dismiss();

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            String responseCode = jsonObject.getString("responseCode");
            // Any code other than "1" is dropped silently: no toast, and the form keeps what was
            // typed.
            if (StringsKt.equals(responseCode, "1", true)) {
                String message = jsonObject.getString("message");

                CommonUtils.showToast(CommonUtils.INSTANCE, this.screen.getContext(), message.toString(), 0, 4);
                // The form is cleared only after a confirmed save, so a failed save keeps the
                // entered values for another try.
                this.screen.resetForm();
                this.screen.loadDprList();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Also reached when responseCode or message is missing from an otherwise valid JSON
            // reply.
            CommonUtils.showToast(CommonUtils.INSTANCE, this.screen.getContext(), this.screen.getString(R.string.data_parse_error), 0, 4);
        }

    }
}
