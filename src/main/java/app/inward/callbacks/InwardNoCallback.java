/*
 * Reads the inward number from the server reply, stores it in the activity's inwardNo and shows it
 * in the tvInwardNo label through the R.string.inward_no format string. The progress dialog is
 * closed before parsing, so it closes on both outcomes. The activity's binding must already be
 * inflated when a record arrives, or the uninitialized-property exception is thrown.
 */
package app.inward.callbacks;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui.binding.SecondaryDetailBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InwardNoCallback implements ResponseListener {
    public final AddUpdateInwardActivity activity;

    @Override
    public void onError(String response) {
        Dialog dialog = activity.pDialog;
        if (null != dialog) {
            dialog.dismiss();
            CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(response), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = activity.pDialog;
        if (null != dialog) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        try {
            JSONObject responseObject = new JSONObject(String.valueOf(response));
            String responseCode = responseObject.getString("responseCode");
            // Any code other than "1" (compared ignoring case) leaves the previous inwardNo and
            // label untouched, with no message.
            if (StringsKt.equals(responseCode, "1", true)) {
                JSONArray inwardArray = responseObject.getJSONObject("result").getJSONArray("inward");
                int length = inwardArray.length();
                // Each element overwrites inwardNo and the label, so when the array holds several
                // records the last one wins. An empty array changes nothing.
                for (int i = 0; i < length; i++) {
                    AddUpdateInwardActivity addUpdateInwardActivity = activity;
                    String inwardNo = inwardArray.getJSONObject(i).getString("inwardNo");
                    Intrinsics.checkNotNullExpressionValue(inwardNo, "jsonArray.getJSONObject(i).getString(\"inwardNo\")");
                    addUpdateInwardActivity.inwardNo = inwardNo;
                    AddUpdateInwardActivity addUpdateInwardActivity2 = activity;
                    SecondaryDetailBinding secondaryDetailBinding = addUpdateInwardActivity2.binding;
                    if (null != secondaryDetailBinding) {
                        // The stored number fills the format argument of the inward_no string
                        // resource.
                        secondaryDetailBinding.tvInwardNo.setText(addUpdateInwardActivity2.getString(R.string.inward_no, new Object[]{addUpdateInwardActivity2.inwardNo}));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        } catch (JSONException unused) {
            CommonUtils commonUtils = CommonUtils.instance;
            AddUpdateInwardActivity addUpdateInwardActivity3 = activity;
            Context context = addUpdateInwardActivity3.context;
            String errorMessage = addUpdateInwardActivity3.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(commonUtils, context, errorMessage, 0, 4);
        }
    }

    public InwardNoCallback(AddUpdateInwardActivity activity) {
        this.activity = activity;
    }
}
