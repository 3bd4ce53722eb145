/*
 * Handles the server reply to the client-list request on the add/update inward screen. On success
 * it parses the JSON and appends one spinner entry per client to the activity's clientList. It
 * then has the activity rebuild its client spinner and closes the activity's progress dialog. On
 * error it closes the dialog and shows the message as a toast. The activity's pDialog, context and
 * clientList are shared state, and pDialog must be created before the reply arrives, or the Kotlin
 * uninitialized-property exception is thrown.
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

public final class ClientListCallback implements ResponseListener {
    /**
     * The activity whose dialog, context and client list this callback uses; it is set once in the
     * constructor.
     */
    public final AddUpdateInwardActivity activity;

    @Override
    public void onError(String message) {
        Dialog dialog = activity.pDialog;
        if (null != dialog) {
            dialog.dismiss();
            // String.valueOf turns a null message into the text "null", so the toast still gets a
            // string.
            CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(message), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject responseObject = new JSONObject(String.valueOf(response));
            String responseCode = responseObject.getString("responseCode");
            // The code "1" is compared ignoring case. Any other code skips parsing, but the
            // spinner is still rebuilt and the dialog dismissed below.
            if (StringsKt.equals(responseCode, "1", true)) {
                // Expected shape:
                // {"responseCode":"1","result":{"client":[{"clientId":...,"clientName":...}]}}. A
                // missing key at any level throws JSONException.
                JSONArray clientArray = responseObject.getJSONObject("result").getJSONArray("client");
                int length = clientArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject obj = clientArray.getJSONObject(i);
                    ArrayList<SpinnerItem> clientList = activity.clientList;
                    String clientId = obj.getString("clientId");
                    Intrinsics.checkNotNullExpressionValue(clientId, "obj.getString(\"clientId\")");
                    String clientName = obj.getString("clientName");
                    Intrinsics.checkNotNullExpressionValue(clientName, "obj.getString(\"clientName\")");
                    // Entries are appended to the existing list, not swapped in, so clients
                    // already in clientList stay ahead of the new ones.
                    clientList.add(new SpinnerItem(clientId, clientName, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                }
            }
            // This runs only when parsing finished without a JSONException. A parse failure jumps
            // past it, and the spinner keeps whatever it showed before.
            AddUpdateInwardActivity.populateClientSpinner(activity);
            Dialog dialog = activity.pDialog;
            if (null != dialog) {
                dialog.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
        } catch (JSONException unused) {
            CommonUtils commonUtils = CommonUtils.instance;
            AddUpdateInwardActivity addUpdateInwardActivity = activity;
            Context context = addUpdateInwardActivity.context;
            String errorMessage = addUpdateInwardActivity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(commonUtils, context, errorMessage, 0, 4);
        }
        // The dialog is closed after the try/catch, so it also closes after a parse failure. On
        // the success path dismiss is reached a second time.
        Dialog dialog2 = activity.pDialog;
        if (null != dialog2) {
            dialog2.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    public ClientListCallback(AddUpdateInwardActivity activity) {
        this.activity = activity;
    }
}
