/*
 * Handles the server reply to the save request sent by SubmitConfirmClickListener. Both paths
 * first dismiss the progress dialog the submit step showed; a reply whose responseCode is "1"
 * closes the screen, while any other code or a transport error is shown as a toast.
 */
package app.purchaserequisition2;

import android.app.Dialog;
import android.content.Context;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class SaveResponseListener implements ResponseListener {
    public final AddUpdatePurchaseRequisitionActivity activity;

    public SaveResponseListener(AddUpdatePurchaseRequisitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String error) {
        Dialog pDialog = activity.pDialog;
        pDialog.dismiss();

        CommonUtils commonUtils = CommonUtils.INSTANCE;
        Context context = activity.context;
        // String.valueOf turns a null error into the text "null" instead of failing.
        String message = String.valueOf(error);
        CommonUtils.showToast(commonUtils, context, message, 0, 4);
    }

    @Override
    public void onSuccess(String result) {
        try {
            Dialog pDialog = this.activity.pDialog;
            pDialog.dismiss();

            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            // The code comparison ignores case; a missing responseCode or message key makes
            // getString throw JSONException.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                this.activity.onBackPressed();
            } else {
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                Context context = this.activity.context;
                String message = jsonObject.getString("message");
                CommonUtils.showToast(commonUtils, context, message, 0, 4);
            }
        } catch (JSONException e) {
            // The JSONException is rethrown unchecked, so it leaves onSuccess even though the
            // interface method declares no checked exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op at run time, so the original exception is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
