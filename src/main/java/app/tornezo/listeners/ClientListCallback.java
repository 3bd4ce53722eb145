/*
 * Turns a server reply into the choices for the client picker of TorneZoListActivity and then
 * opens that picker. On success the JSON array result.client is appended to activity.clientList as
 * SpinnerItem entries. activity.clientSelectionDialog is then shown over binding.tvClient with a
 * ClientSelectCallback for the same activity, so a pick flows on into that class. A responseCode
 * other than "1" shows the server message instead, yet still opens the picker with whatever
 * clientList holds. onError only reports the text as a toast. pDialog and binding on the activity
 * must be assigned before a reply arrives.
 */
package app.tornezo.listeners;

import android.app.Dialog;
import android.widget.TextView;

import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.ActivityTorneZoListBinding;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;
import com.welmenix.erp.certificate.tornezo.TorneZoListActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

/**
 * Handles the server reply that fills the client picker of TorneZoListActivity. Both outcomes
 * dismiss activity.pDialog first. If pDialog was never assigned, the method ends in throw null, a
 * NullPointerException, without showing anything.
 */
public final class ClientListCallback implements ResponseListener {
    /**
     * The activity whose dialog, lists, binding and selected id this callback reads and updates;
     * it is set once in the constructor.
     */
    public final TorneZoListActivity activity;

    @Override
    public void onError(String str) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            // String.valueOf turns a null message into the text "null", so the toast always has
            // some text.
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
                // A null reply becomes the text "null", which new JSONObject rejects with
                // JSONException, so it ends in the catch and shows data_parse_error.
                String response = String.valueOf(str);
                JSONObject jSONObject = new JSONObject(response);
                // Compared with ignoreCase set; any other value takes the else branch, and a
                // missing responseCode throws JSONException into the catch.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    // Entries are appended and clientList is not cleared here, so each successful
                    // reply adds to what the list already holds. If element i, or its clientId or
                    // clientName, is missing, JSONException stops the loop: entries 0 to i-1 stay
                    // in clientList and no picker is shown.
                    JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("client");
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject clientObject = jSONArray.getJSONObject(i);
                        ArrayList<SpinnerItem> arrayList = this.activity.clientList;
                        String clientId = clientObject.getString("clientId");
                        Intrinsics.checkNotNullExpressionValue(clientId, "jsonObj.getString(\"clientId\")");
                        String clientName = clientObject.getString("clientName");
                        Intrinsics.checkNotNullExpressionValue(clientName, "jsonObj.getString(\"clientName\")");
                        arrayList.add(new SpinnerItem(clientId, clientName, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    }
                } else {
                    CommonUtils commonUtils = CommonUtils.instance;
                    TorneZoListActivity activityContext = this.activity.context;
                    String message = jSONObject.getString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                    CommonUtils.showToast$default(commonUtils, activityContext, message, 0, 4);
                }
                TorneZoListActivity listActivity = this.activity;
                SelectionDialog selectionDialog = listActivity.clientSelectionDialog;
                TorneZoListActivity activityContext = listActivity.context;
                ActivityTorneZoListBinding activityTorneZoListBinding = listActivity.binding;
                if (activityTorneZoListBinding != null) {
                    TextView tvClient = activityTorneZoListBinding.tvClient;
                    Intrinsics.checkNotNullExpressionValue(tvClient, "binding.tvClient");
                    String title = listActivity.getString(R.string.select_client);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.select_client)");
                    TorneZoListActivity owner = this.activity;
                    // The ClientSelectCallback is built on the same activity, so a pick from this
                    // dialog updates that activity's selectedClientId. The current
                    // selectedClientId is passed in along with the list.
                    selectionDialog.show(activityContext, tvClient, title, owner.clientList, new ClientSelectCallback(owner), this.activity.selectedClientId);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } catch (JSONException unused) {
                CommonUtils commonUtils2 = CommonUtils.instance;
                TorneZoListActivity listActivity = this.activity;
                TorneZoListActivity activityContext = listActivity.context;
                String errorMessage = listActivity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.data_parse_error)");
                CommonUtils.showToast$default(commonUtils2, activityContext, errorMessage, 0, 4);
            }
        } else {
            // Reached when pDialog is null; the reply text is then never parsed.
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    public ClientListCallback(TorneZoListActivity activity) {
        this.activity = activity;
    }
}
