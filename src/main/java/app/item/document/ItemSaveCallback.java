/*
 * Handles the server reply to an item save request from the add/update item screen. Both paths
 * first dismiss the screen's progress dialog. A reply whose responseCode equals "1", ignoring
 * case, closes the screen through onBackPressed. Any other reply shows its message as a toast, and
 * a transport error shows the error text.
 */
package app.item.document;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import com.welmenix.erp.masteroptions.item.addupdateitem.AddUpdateItemActivity;

import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ItemSaveCallback implements ResponseListener {
    public final AddUpdateItemActivity activity;

    public ItemSaveCallback(AddUpdateItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String str) {
        activity.pDialog.dismiss();
        CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, String.valueOf(str), 0, 4);
    }

    @Override
    public void onSuccess(String str) {
        try {
            activity.pDialog.dismiss();
            // String.valueOf turns a null reply into the text "null", so parsing fails with a
            // JSONException instead of a NullPointerException.
            JSONObject jsonObject = new JSONObject(String.valueOf(str));

            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                activity.onBackPressed();
            } else {
                CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, jsonObject.getString("message"), 0, 4);
            }
        } catch (Throwable throwable) {
            // Any failure, such as a JSONException for a missing key, is rethrown unchanged, so
            // onSuccess needs no checked-exception clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
