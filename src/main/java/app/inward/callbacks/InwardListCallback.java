/*
 * Parses the list of existing inward records returned by the server. It sorts each record's
 * invoice or challan number into the activity's invoiceNoList or challanNoList. The progress
 * dialog is closed before parsing starts, so it closes whether parsing succeeds or fails. On error
 * the dialog is closed and the message shown as a toast.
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
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InwardListCallback implements ResponseListener {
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
        // Closing the dialog first means a JSONException below only adds a toast and leaves no
        // dialog on screen.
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
            // Only the code "1", in any case, is parsed. Other codes leave both lists as they were
            // and show no message.
            if (StringsKt.equals(responseCode, "1", true)) {
                JSONArray inwardArray = responseObject.getJSONObject("result").getJSONArray("inward");
                int length = inwardArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject inwardObj = inwardArray.getJSONObject(i);
                    // inwardTypeId is matched ignoring case. For example,
                    // {"inwardTypeId":"challan","invoiceChallanNo":"C-12"} adds "C-12" to
                    // challanNoList, and a record of any other type gives null and is skipped.
                    ArrayList<String> numberList = StringsKt.equals(inwardObj.getString("inwardTypeId"), "Invoice", true) ? activity.invoiceNoList : StringsKt.equals(inwardObj.getString("inwardTypeId"), "Challan", true) ? activity.challanNoList : null;
                    if (numberList != null) {
                        // Numbers are appended, so entries already in either list are kept
                        // alongside the new ones.
                        numberList.add(inwardObj.getString("invoiceChallanNo"));
                    }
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

    public InwardListCallback(AddUpdateInwardActivity activity) {
        this.activity = activity;
    }
}
