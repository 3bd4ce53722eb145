/*
 * Fills the static unit list from the server's unit response. On success it dismisses the progress
 * dialog, parses the JSON and appends one SpinnerItem per unit; on a parse failure or an error
 * reply it shows a toast instead.
 */
package app.invoice.callbacks;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;

public final class UnitLoadCallback implements ResponseListener {
    public final AddUpdateInvoiceActivity activity;

    public UnitLoadCallback(AddUpdateInvoiceActivity addUpdateInvoiceActivity) {
        this.activity = addUpdateInvoiceActivity;
    }

    /**
     * pDialog must be initialized; if it is null, this throws before the response is parsed, and
     * no units are added.
     */
    @Override
    public void onSuccess(String msg) {
        AddUpdateInvoiceActivity addUpdateInvoiceActivity = this.activity;
        Dialog dialog = addUpdateInvoiceActivity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                JSONObject response = new JSONObject(String.valueOf(msg));
                // responseCode is compared with "1" ignoring case; any other code leaves the list
                // as it was and shows no message.
                if (StringsKt.equals(response.getString("responseCode"), "1", true)) {
                    JSONArray unitArray = response.getJSONObject("result").getJSONArray("unit");
                    int length = unitArray.length();
                    // Units are appended in response order and unitList is not cleared here, so a
                    // second successful reply adds its units after the first set.
                    for (int i = 0; i < length; i++) {
                        JSONObject unit = unitArray.getJSONObject(i);
                        AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.Companion;
                        ArrayList<SpinnerItem> units = AddUpdateInvoiceActivity.unitList;
                        String unitId = unit.getString("unitId");
                        Intrinsics.checkNotNullExpressionValue(unitId, "obj.getString(\"unitId\")");
                        String unitName = unit.getString("unitName");
                        Intrinsics.checkNotNullExpressionValue(unitName, "obj.getString(\"unitName\")");
                        // Only unitId and unitName come from the response; if either is missing,
                        // getString throws JSONException and the loop stops.
                        units.add(new SpinnerItem(unitId, unitName, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    }
                }
            } catch (JSONException e) {
                CommonUtils commonUtils = CommonUtils.instance;
                AddUpdateInvoiceActivity owner = this.activity;
                Context context = owner.context;
                String message = owner.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.data_parse_error)");
                CommonUtils.showToast$default(commonUtils, context, message, 0, 4);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    @Override
    public void onError(String msg) {
        AddUpdateInvoiceActivity addUpdateInvoiceActivity = this.activity;
        Dialog dialog = addUpdateInvoiceActivity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils.showToast$default(CommonUtils.instance, addUpdateInvoiceActivity.context, String.valueOf(msg), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }
}
