/*
 * Reply handler for a purchase status update. Both outcomes first dismiss the activity's pDialog
 * and then show a toast. On success the server message shows whatever the code, and only a
 * responseCode of "1" reloads the list.
 */
package app.purchase.requestlist;

import android.widget.Toast;

import com.welmenix.erp.R;
import com.welmenix.erp.purchase.approval.purchaserequest.PurchaseRequestListActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

/** The reply to a purchase status update: its message, and on success the list loaded again. */
public final class PurchaseRequestCallback implements ResponseListener {
    public final PurchaseRequestListActivity activity;

    public PurchaseRequestCallback(PurchaseRequestListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String error) {
        activity.pDialog.dismiss();
        // String.valueOf turns a null error into the text "null" instead of failing.
        CommonUtils.INSTANCE.showToast(activity.context, String.valueOf(error), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(String response) {
        activity.pDialog.dismiss();
        try {
            // A null reply becomes "null", which is not a JSON object and ends in the parse-error
            // toast.
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // The message is read before the code, so a reply without message throws and skips the
            // reload.
            CommonUtils.INSTANCE.showToast(activity.context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                activity.loadPurchaseRequests();
            }
        } catch (JSONException e) {
            CommonUtils.INSTANCE.showToast(activity.context, activity.getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
        }
    }
}
