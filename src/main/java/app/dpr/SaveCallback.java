/*
 * Handles the reply to the man-power addUpdateDPR request that FormClickListener sends. The
 * fragment's progress dialog is closed first. A reply with responseCode 1 shows the server
 * message, calls resetForm and then reloads the list through loadDprList. A transport error only
 * shows its message.
 */
package app.dpr;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.widget.Toast;

public final class SaveCallback implements ResponseListener {
    public final ManPowerDprFragment fragment;

    public SaveCallback(ManPowerDprFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.fileupload.ResponseListener
    public void onError(String str) {
        Dialog dialog = this.fragment.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils.INSTANCE.showToast(this.fragment.requireContext(), String.valueOf(str), Toast.LENGTH_SHORT);
            return;
        }
        // Reached only if progressDialog is null: the helper throws, so throw null is never
        // executed.
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override // app.fileupload.ResponseListener
    public void onSuccess(String str) {
        ManPowerDprFragment dprFragment2 = this.fragment;
        Dialog dialog = dprFragment2.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(str));
                // Compared ignoring case. Any other code leaves the form as filled in and shows no
                // message.
                if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                    String toast = jsonObject.getString("message");
                    CommonUtils.INSTANCE.showToast(this.fragment.requireContext(), toast.toString(), Toast.LENGTH_SHORT);
                    this.fragment.resetForm();
                    this.fragment.loadDprList();
                }
            } catch (JSONException e) {
                // Malformed JSON, or a reply without responseCode or message, ends here. The form
                // is neither reset nor reloaded.
                e.printStackTrace();
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.fragment.requireContext();
                String errorMessage = this.fragment.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.data_parse_error)");
                CommonUtils.showToast(commonUtils, context, errorMessage, 0, 4);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
