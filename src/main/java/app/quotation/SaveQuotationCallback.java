/*
 * Handles the reply to saving a quotation. onError dismisses the progress dialog and toasts the
 * error text. onSuccess dismisses the dialog and parses the JSON. When responseCode is "1"
 * ignoring case, it leaves the screen through onBackPressed; otherwise it toasts the server's
 * message field.
 */
package app.quotation;

import android.app.Dialog;

import app.ui3.CommonUtils;
import app.fileupload.ResponseListener;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SaveQuotationCallback implements ResponseListener {
    public final AddUpdateQuotationActivity activity;

    public SaveQuotationCallback(AddUpdateQuotationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String result) {
        Dialog dialog = this.activity.progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }

        dialog.dismiss();
        CommonUtils instance = CommonUtils.instance;
        CommonUtils.showToast(instance, this.activity.context, String.valueOf(result), 0, 4);
    }

    @Override
    public void onSuccess(String result) {
        // Any exception from this block is passed to rethrow and escapes to the caller unchanged,
        // rather than being shown to the user. That includes JSONException from a malformed body
        // or a missing message key.
        try {
            Dialog dialog = this.activity.progressDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }

            dialog.dismiss();
            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                // Success leaves the screen and shows no toast.
                this.activity.onBackPressed();
            } else {
                CommonUtils instance = CommonUtils.instance;
                AddUpdateQuotationActivity screen = this.activity.context;
                String message = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(
                        instance,
                        screen,
                        message,
                        0,
                        4
                );
            }

        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original Throwable is thrown as-is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
