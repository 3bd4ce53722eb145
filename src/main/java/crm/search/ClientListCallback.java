/*
 * Handles the server reply to a client-list request. It dismisses the progress dialog, appends one
 * SpinnerItem per returned client to the activity's clientList, then opens the activity's
 * selection dialog over that list. A choice made in that dialog goes to a ClientSelectListener
 * built with the same activity. The dialog opens after both success and non-success codes, but not
 * when the reply fails to parse.
 */
package crm.search;

import android.app.Dialog;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.search.CRMSearchActivity;

import app.fileupload.ResponseListener;
import kotlin.jvm.internal.Intrinsics;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.EmdReceivedRowBinding;
import app.ui3.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ClientListCallback implements ResponseListener {
    @Override
    public void onError(String errorMsg) {
        Dialog dialog = this.activity.progressDialog;
        if (dialog != null)
            dialog.dismiss();
        else {
            // Throws when the progress dialog was never assigned, so neither the list nor the
            // dialog is touched.
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }

        CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(errorMsg), 0, 4);
    }

    @Override
    public void onSuccess(String result) {
        Dialog dialog = this.activity.progressDialog;
        if (dialog != null)
            dialog.dismiss();
        else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            // Clients are appended only for responseCode "1"; otherwise the server message is
            // toasted and the dialog below still opens with the existing list.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("client");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    // Items are added to the activity's own list, which is not cleared here, so
                    // entries from an earlier load remain.
                    ArrayList<SpinnerItem> arrayList = this.activity.clientList;
                    // A missing clientId or clientName throws JSONException, which ends the loop
                    // and skips the dialog.
                    String cliendId = jsonObj.getString("clientId");
                    Intrinsics.checkNotNullExpressionValue(cliendId, "jsonObj.getString(\"clientId\")");
                    String clientName = jsonObj.getString("clientName");
                    Intrinsics.checkNotNullExpressionValue(clientName, "jsonObj.getString(\"clientName\")");
                    arrayList.add(new SpinnerItem(cliendId, clientName, null, null, false, 0, false, false, null, null, null, null, null, 8188));

                }
            } else {
                CommonUtils.showToast(CommonUtils.instance, this.activity.context,
                        jsonObject.getString("message"), 0, 4);
            }

            SelectionDialog selectionDialog = this.activity.selectionDialog;
            CRMSearchActivity context = this.activity.context;
            EmdReceivedRowBinding binding = this.activity.binding;
            // The binding must already be set, or the call throws before the dialog opens. Its
            // titleText view, the select_client string, the list and the stored selectedClientId
            // are all passed to show.
            if (binding != null) {
                TextView textView = (TextView) binding.titleText;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvClient");
                String string = this.activity.getString(R.string.select_client);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.select_client)");
                selectionDialog.show(context, textView, string, this.activity.clientList,
                        new ClientSelectListener(this.activity), this.activity.selectedClientId);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

        } catch (JSONException e) {
            // A parse error shows only a toast; the selection dialog is not opened.
            CommonUtils.showToast(CommonUtils.instance, this.activity.context,
                    this.activity.getString(R.string.data_parse_error), 0, 4);
        }
    }

    /**
     * Activity whose dialog, client list, binding and selection dialog this callback uses.
     */
    public final CRMSearchActivity activity;

    public ClientListCallback(CRMSearchActivity crmsearchactivity) {
        this.activity = crmsearchactivity;
    }
}
