/*
 * Handles the server reply for a request made from TrainingListActivity. Both paths first dismiss
 * the activity's pDialog. An error shows its text as a toast. On success, a responseCode of "1"
 * reloads the training list, and any other code shows the server's message as a toast.
 */
package app.training;

import android.app.Dialog;
import android.content.Context;

import app.fileupload.ResponseListener;
import com.welmenix.erp.training.training.TrainingListActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui3.CommonUtils;

import org.json.JSONObject;

public final class TrainingListCallback implements ResponseListener {

    public final TrainingListActivity activity;

    public TrainingListCallback(TrainingListActivity trainingListActivity) {
        this.activity = trainingListActivity;
    }

    @Override
    public void onError(String str) {
        // pDialog behaves as a late-initialised property. If it is still null,
        // throwUninitializedPropertyAccessException throws, and the following throw null only
        // satisfies Java's rule that the method must not fall through.
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, String.valueOf(str), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override
    public void onSuccess(String str) {
        try {
            Dialog dialog = this.activity.pDialog;
            if (dialog != null) {
                dialog.dismiss();
                JSONObject jSONObject = new JSONObject(String.valueOf(str));
                // The code is compared ignoring case. A missing responseCode or message key throws
                // JSONException.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    this.activity.loadTrainingList();
                    return;
                }
                CommonUtils instance = CommonUtils.instance;
                Context context = this.activity.context;
                String string2 = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string2, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast$default(instance, context, string2, 0, 4);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        } catch (Throwable thrown) {
            // Any throwable, including a JSONException from a malformed body, is rethrown
            // unchanged rather than shown to the user.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased at run time,
        // so the original throwable is thrown as it is, with no ClassCastException.
        throw (T) thrown;
    }
}
