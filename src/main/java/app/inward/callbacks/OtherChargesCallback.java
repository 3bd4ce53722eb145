/*
 * Fills the activity's otherChargesList with one spinner entry per other-charge option from the
 * server reply. It closes pDialog before parsing, so the dialog closes on both outcomes. On error
 * it closes the dialog and shows the message as a toast. Unlike the client callback, it only fills
 * the list and does not ask the activity to rebuild a spinner.
 */
package app.inward.callbacks;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OtherChargesCallback implements ResponseListener {
    public final AddUpdateInwardActivity activity;

    @Override
    public void onError(String message) {
        Dialog dialog = activity.pDialog;
        if (null != dialog) {
            dialog.dismiss();
            CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(message), 0, 4);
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
            // Codes other than "1" (compared ignoring case) leave the list unchanged and show no
            // message.
            if (StringsKt.equals(responseCode, "1", true)) {
                // Expected shape: result.otherChargesData[] where each entry has otherChargeId and
                // otherChargeName.
                JSONArray chargesArray = responseObject.getJSONObject("result").getJSONArray("otherChargesData");
                int length = chargesArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject obj = chargesArray.getJSONObject(i);
                    ArrayList<SpinnerItem> otherChargesList = activity.otherChargesList;
                    String otherChargeId = obj.getString("otherChargeId");
                    Intrinsics.checkNotNullExpressionValue(otherChargeId, "obj.getString(\"otherChargeId\")");
                    String otherChargeName = obj.getString("otherChargeName");
                    Intrinsics.checkNotNullExpressionValue(otherChargeName, "obj.getString(\"otherChargeName\")");
                    // Entries are appended after whatever the list already holds; no placeholder
                    // is added here.
                    otherChargesList.add(new SpinnerItem(otherChargeId, otherChargeName, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                }
            }
        } catch (JSONException unused) {
            CommonUtils commonUtils = CommonUtils.instance;
            AddUpdateInwardActivity addUpdateInwardActivity = activity;
            Context context = addUpdateInwardActivity.context;
            String errorMessage = addUpdateInwardActivity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(commonUtils, context, errorMessage, 0, 4);
        }
    }

    public OtherChargesCallback(AddUpdateInwardActivity activity) {
        this.activity = activity;
    }
}
