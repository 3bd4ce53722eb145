/*
 * Receives the response to a client-list request. In either outcome it first closes the progress
 * dialog. On success it parses the JSON, appends each client to the activity's clientList as a
 * SpinnerItem, and opens a new SelectionDialog over that list anchored to tvClient. A pick there
 * goes to ClientSelectListener, which sets clientId. A reported error or a body that cannot be
 * parsed ends in a toast instead.
 */
package app.outward.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import app.ui.binding.ProjectDetailBinding;
import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Response handler bound to one AddUpdateOutwardActivity, whose pDialog, clientList, sdClient and
 * binding it reads or fills.
 */
public final class ClientListCallback implements ResponseListener {
    public final AddUpdateOutwardActivity activity;

    public ClientListCallback(AddUpdateOutwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String result) {
        // pDialog must already be initialized; if it is null the callback throws and the error
        // message is never shown.
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        CommonUtils.showToastWithDefaults(CommonUtils.INSTANCE, this.activity.context, String.valueOf(result), 0, 4);
    }

    @Override
    public void onSuccess(String result) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        try {
            String response = String.valueOf(result);
            JSONObject jSONObject = new JSONObject(response);
            // Clients are added only when responseCode is 1, ignoring case; otherwise the dialog
            // still opens over whatever clientList already holds.
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                JSONArray clients = jSONObject.getJSONObject("result").getJSONArray("client");
                int length = clients.length();
                for (int i = 0; i < length; i++) {
                    JSONObject client = clients.getJSONObject(i);
                    // Entries are appended, so anything clientList held from earlier responses
                    // stays in the list.
                    ArrayList<SpinnerItem> clientList = this.activity.clientList;
                    String clientId = client.getString("clientId");
                    String clientName = client.getString("clientName");
                    clientList.add(new SpinnerItem(clientId, clientName, null, null, false, 0, false, false, null, null,
                            null, null, null, 8188));
                }
            }
            this.activity.sdClient = new SelectionDialog();
            AddUpdateOutwardActivity outward = this.activity;
            SelectionDialog sdClient = outward.sdClient;
            if (sdClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sdClient");
                throw null;
            }
            Context context = outward.context;
            ProjectDetailBinding projectDetailBinding = outward.binding;
            if (projectDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = projectDetailBinding.tvClient;
            String title = this.activity.getString(R.string.select_client);
            AddUpdateOutwardActivity selecting = this.activity;
            sdClient.show(context, textView, title, selecting.clientList, new ClientSelectListener(selecting),
                    selecting.clientId);
        } catch (JSONException e) {
            CommonUtils.showToastWithDefaults(CommonUtils.INSTANCE, this.activity.context,
                    this.activity.getString(R.string.data_parse_error), 0, 4);
        }
    }
}
