/*
 * Receives the result of a request made from ClientLocMapActivity. Both outcomes first dismiss the
 * activity's progress dialog. An error shows its text as a toast. A success parses the body as
 * JSON and either closes the activity with RESULT_OK or shows the server's message.
 */
package app.clientlocation;

import android.app.Activity;
import android.app.Dialog;

import com.welmenix.erp.tools.clientlocation.ClientLocMapActivity;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ClientLocMapCallback implements ResponseListener {

    public final ClientLocMapActivity activity;

    @Override
    public void onError(String str) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils.showToast(CommonUtils.instance, this.activity.activity, String.valueOf(str), 0, 4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    @Override
    public void onSuccess(String str) {
        // The catch covers JSONObject parse errors and missing keys, and also the lateinit
        // exception below. Each is rethrown unchanged through sneakyThrow.
        try {
            Dialog dialog = this.activity.pDialog;
            if (dialog != null) {
                dialog.dismiss();
                JSONObject jSONObject = new JSONObject(String.valueOf(str));
                // Only responseCode "1" closes the screen with RESULT_OK. Any other code
                // keeps it open and shows the server's message.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    // The caller of this activity sees RESULT_OK only on this path; the toast path
                    // leaves the result unset.
                    this.activity.setResult(Activity.RESULT_OK);
                    this.activity.finish();
                    return;
                }
                CommonUtils commonUtils = CommonUtils.instance;
                ClientLocMapActivity clientLocMapActivity = this.activity.activity;
                String string = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(commonUtils, clientLocMapActivity, string, 0, 4);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(th);
        }
    }

    public ClientLocMapCallback(ClientLocMapActivity clientLocMapActivity) {
        this.activity = clientLocMapActivity;
    }

    // Rethrows any throwable, including checked exceptions, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
