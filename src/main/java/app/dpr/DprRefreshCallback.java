/*
 * Handles the server reply to a DPR delete started from DprFragment. The progress dialog is
 * dismissed on error and on success. On a "1" responseCode it shows the server message and reloads
 * the list, and a reply that cannot be parsed gives the data_parse_error toast.
 */
package app.dpr;

import com.welmenix.erp.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class DprRefreshCallback implements ResponseListener {
    public final DprFragment screen;

    public DprRefreshCallback(DprFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onError(String msg) {
        this.screen.progressDialog.dismiss();
        CommonUtils.showToast(CommonUtils.INSTANCE, this.screen.getContext(), String.valueOf(msg), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        this.screen.progressDialog.dismiss();

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            String responseCode = jsonObject.getString("responseCode");
            // Matched without regard to case. Any other code is ignored with no toast, so a failed
            // delete leaves the list as it was.
            if (StringsKt.equals(responseCode, "1", true)) {
                String message = jsonObject.getString("message");
                CommonUtils.showToast(CommonUtils.INSTANCE, this.screen.getContext(), message.toString(), 0, 4);
                this.screen.loadDprList();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing responseCode or message throws JSONException too, so it lands here along
            // with malformed JSON.
            CommonUtils.showToast(CommonUtils.INSTANCE, this.screen.getContext(), this.screen.getString(R.string.data_parse_error), 0, 4);
        }

    }
}
