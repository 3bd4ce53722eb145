/*
 * Handles the reply to the getOutwardNo request that StoreSelectListener sends when adding an
 * outward. It closes the shared pDialog, stores the returned number in activity.outwardNo and
 * writes it into tvOutwardNo through the outward_no format string. Request errors and unreadable
 * JSON are reported with a toast.
 */
package app.outward.callbacks;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui.binding.ProjectDetailBinding;
import app.ui3.CommonUtils;
import app.fileupload.ResponseListener;

public final class OutwardNoCallback implements ResponseListener {
    public final AddUpdateOutwardActivity activity;

    public OutwardNoCallback(AddUpdateOutwardActivity addUpdateOutwardActivity) {
        this.activity = addUpdateOutwardActivity;
    }

    @Override
    public void onError(String str) {
        // Closes pDialog, the dialog StoreSelectListener handed to buildDialogMap for this
        // request, and shows the error text; a null text appears as "null".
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
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                JSONObject jSONObject = new JSONObject(String.valueOf(str));
                // Any code other than "1" is ignored without a message, so outwardNo and the label
                // keep their earlier values.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("outward");
                    int length = jSONArray.length();
                    // Every entry overwrites outwardNo and the label, so the last one wins: for
                    // [{"outwardNo":"A"},{"outwardNo":"B"}] the screen ends on B, and an empty
                    // array changes nothing.
                    for (int i = 0; i < length; i++) {
                        AddUpdateOutwardActivity addUpdateOutwardActivity = this.activity;
                        String string = jSONArray.getJSONObject(i).getString("outwardNo");
                        Intrinsics.checkNotNullExpressionValue(string, "jsonArray.getJSONObject(i).getString(\"outwardNo\")");
                        addUpdateOutwardActivity.outwardNo = string;
                        ProjectDetailBinding projectDetailBinding = this.activity.binding;
                        // Only JSONException is caught, so an unset binding escapes as
                        // UninitializedPropertyAccessException, after outwardNo has already been
                        // changed.
                        if (projectDetailBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        projectDetailBinding.tvOutwardNo.setText(this.activity.getString(R.string.outward_no, this.activity.outwardNo));
                    }
                }
            } catch (JSONException unused) {
                // A missing result, outward or outwardNo key lands here; values written for
                // earlier entries stay in place.
                CommonUtils commonUtils = CommonUtils.instance;
                AddUpdateOutwardActivity addUpdateOutwardActivity = this.activity;
                Context context = addUpdateOutwardActivity.context;
                String string = addUpdateOutwardActivity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.data_parse_error)");
                CommonUtils.showToast$default(commonUtils, context, string, 0, 4);
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }
}
