/*
 * Handles the server's reply to a client list request made for a NorveVexActivity. Both paths
 * first clear the activity's progress dialog. A reply carrying responseCode "1" has its clients
 * added one by one, and ClientSelectListener then takes over once the user picks an entry. Any
 * other code, and any JSON that fails to parse, ends in a toast. The activity's progressDialog and
 * binding must already be set, or Kotlin's UninitializedPropertyAccessException is thrown in place
 * of the UI work.
 */
package app.norvevex;

import android.app.Dialog;
import android.widget.TextView;

import app.fileupload.ResponseListener;
import com.welmenix.erp.R;
import com.welmenix.erp.tools.norvevex.NorveVexActivity;
import app.ui3.CommonUtils;
import app.ui.binding.ListBinding;
import kotlin.jvm.internal.Intrinsics;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

/**
 * Handles the client list response for NorveVexActivity. It fills activity.clientList and opens
 * a selection dialog over it.
 */
public final class ClientSearchCallback implements ResponseListener {
    /**
     * The activity whose progressDialog, clientList, sdSearchClient, binding and context this
     * callback reads and replaces; every UI step goes through it.
     */
    public final NorveVexActivity activity;

    @Override
    public void onError(String response) {
        CommonUtils utils = CommonUtils.instance;
        NorveVexActivity host = this.activity;
        NorveVexActivity context = host.context;
        // String.valueOf turns a null response into the text "null", so the toast always has
        // something to show.
        String message = String.valueOf(response);
        CommonUtils.showToast(utils, context, message, 0, 4);
        // The progress dialog is dismissed after the toast; if the activity never set it, this
        // throws instead.
        Dialog dialog = host.progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
    }

    @Override
    public void onSuccess(String response) {
        // Dismissed before parsing, so the spinner closes whatever the reply holds; the catch
        // block below dismisses it again on a parse failure.
        Dialog dialog = this.activity.progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }

        dialog.dismiss();

        try {
            String responseString = String.valueOf(response);
            JSONObject json = new JSONObject(responseString);

            String responseCode = json.getString("responseCode");
            // Compared with "1" ignoring case; any other code, such as "0", shows the server's
            // message instead of reading the client list.
            if (!StringsKt.equals(responseCode, "1", true)) {
                CommonUtils utils = CommonUtils.instance;
                NorveVexActivity host = this.activity;
                NorveVexActivity context = host.context;
                String message = json.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(utils, context, message, 0, 4);
            } else {
                JSONObject result = json.getJSONObject("result");
                // Every element must carry string clientId and clientName keys; a missing key
                // makes getString throw JSONException, which lands in the catch below, and items
                // added before it stay in the list.
                JSONArray clients = result.getJSONArray("client");
                int count = clients.length();

                for (int i = 0; i < count; i++) {
                    JSONObject item = clients.getJSONObject(i);
                    // Items are appended to the activity's list; it is not emptied here.
                    ArrayList<SpinnerItem> clientList = this.activity.clientList;

                    String clientId = item.getString("clientId");
                    Intrinsics.checkNotNullExpressionValue(clientId, "jsonObj.getString(\"clientId\")");
                    String clientName = item.getString("clientName");
                    Intrinsics.checkNotNullExpressionValue(clientName, "jsonObj.getString(\"clientName\")");

                    // The clientId becomes the item's id, which ClientSelectListener later
                    // compares with "0" and copies into the activity's clientId.
                    SpinnerItem spinnerItem = new SpinnerItem(clientId, clientName, null, null, false, 0, false, false, null, null, null, null, null, 8188);
                    clientList.add(spinnerItem);
                }
            }

            // A new SelectionDialog replaces any earlier one on every reply; the non-"1" branch
            // also reaches this point, so the dialog then opens over whatever clientList already
            // holds.
            this.activity.sdSearchClient = new SelectionDialog();
            NorveVexActivity host = this.activity;

            SelectionDialog sdClient = host.sdSearchClient;
            if (sdClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sdSearchClient");
                throw null;
            }

            NorveVexActivity context = host.context;
            ListBinding binding = host.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            TextView clientTextView = binding.titleText;
            Intrinsics.checkNotNullExpressionValue(clientTextView, "binding.tvClient");

            String title = host.getString(R.string.select_client);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.select_client)");

            ArrayList<SpinnerItem> clientList = host.clientList;
            // Picking an entry runs ClientSelectListener on the same activity, which starts the
            // task search for that client.
            OnItemSelectedListener listener = new ClientSelectListener(host);

            SelectionDialog.show(sdClient, context, clientTextView, title, clientList, listener, null, 32);

        } catch (JSONException e) {
            // Malformed JSON, a missing key or a wrong value type all end here with a generic
            // parse-error toast.
            CommonUtils utils = CommonUtils.instance;
            NorveVexActivity host = this.activity;
            NorveVexActivity context = host.context;
            String errorMessage = host.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(utils, context, errorMessage, 0, 4);

            Dialog dialog2 = host.progressDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
        }
    }

    public ClientSearchCallback(NorveVexActivity activity) {
        this.activity = activity;
    }
}
