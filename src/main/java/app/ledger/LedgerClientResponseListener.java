/*
 * Handles the server reply to a client-list request on the ledger screen: on success it parses
 * client entries into the activity's clientList and opens a selection dropdown on the client
 * field, and on error it shows the error text. Both paths dismiss the activity's progress dialog
 * first, so pDialog, and on success also binding, must already be set or a Kotlin
 * uninitialized-property exception is thrown. The nested ClientSelectedListener completes the loop
 * by mapping the index chosen in the dropdown back to an id in that same clientList.
 */
package app.ledger;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.ledger.LedgerDetailsActivity;

import java.util.ArrayList;

import bindings.LedgerDetailsBinding;
import app.fileupload.ResponseListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LedgerClientResponseListener implements ResponseListener {
    /**
     * Activity whose dialog, binding, client list and selected id this listener reads and writes.
     */
    public final LedgerDetailsActivity activity;

    @Override
    public void onError(String str) {
        // Lateinit check: an unset pDialog throws here rather than causing a NullPointerException
        // further on.
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        // String.valueOf turns a null error message into the text "null" instead of failing.
        CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, String.valueOf(str), 0, 4);
    }

    public LedgerClientResponseListener(LedgerDetailsActivity ledgerDetailsActivity) {
        this.activity = ledgerDetailsActivity;
    }

    /**
     * Receives the index picked in the dropdown; the index refers to clientList as it stands on
     * the activity when the pick happens.
     */
    public static final class ClientSelectedListener implements OnItemSelectedListener {
        public final LedgerDetailsActivity activity;

        public ClientSelectedListener(LedgerDetailsActivity ledgerDetailsActivity) {
            this.activity = ledgerDetailsActivity;
        }

        @Override
        public void onItemSelected(int i) {
            CommonUtils commonUtils = CommonUtils.instance;
            LedgerDetailsBinding ledgerDetailsBinding = this.activity.binding;
            if (ledgerDetailsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = ledgerDetailsBinding.tvClient;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvClient");
            // Picking a client clears any error styling on the client field before the choice is
            // stored.
            commonUtils.setNoErrorBackground(textView);
            LedgerDetailsActivity ledgerDetailsActivity = this.activity;
            // Stores the id of the picked entry; an index outside clientList throws
            // IndexOutOfBoundsException.
            ledgerDetailsActivity.selectedClientId = ledgerDetailsActivity.clientList.get(i).id;
        }
    }

    @Override
    public void onSuccess(String str) {
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        try {
            // getString, getJSONObject and getJSONArray throw JSONException when a key is missing,
            // which sends the whole reply to the parse-error branch below.
            JSONObject jSONObject = new JSONObject(String.valueOf(str));
            // responseCode is compared with "1" ignoring case; any other code adds nothing, but
            // the dropdown still opens with whatever clientList already holds.
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("client");
                int length = jSONArray.length();
                int i = 0;
                // Each element becomes one SpinnerItem built from clientId and clientName,
                // appended after the entries already in clientList, so response order is kept; for
                // example, two clients added to an empty list get indexes 0 and 1.
                while (i < length) {
                    int next = i + 1;
                    JSONObject jSONObj = jSONArray.getJSONObject(i);
                    ArrayList<SpinnerItem> arrayList = this.activity.clientList;
                    String id = jSONObj.getString("clientId");
                    Intrinsics.checkNotNullExpressionValue(id, "jsonObj.getString(\"clientId\")");
                    String label = jSONObj.getString("clientName");
                    Intrinsics.checkNotNullExpressionValue(label, "jsonObj.getString(\"clientName\")");
                    arrayList.add(new SpinnerItem(id, label, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    i = next;
                }
            }
            SelectionDialog selectionDialog = this.activity.selectionDialog;
            Context context = this.activity.context;
            LedgerDetailsBinding ledgerDetailsBinding = this.activity.binding;
            if (ledgerDetailsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = ledgerDetailsBinding.tvClient;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvClient");
            String selectClient = this.activity.getString(R.string.select_client);
            Intrinsics.checkNotNullExpressionValue(selectClient, "getString(R.string.select_client)");
            // The selection listener holds the activity, not the list, so it reads clientList at
            // click time.
            selectionDialog.showDropdown(context, textView, selectClient, this.activity.clientList, new ClientSelectedListener(this.activity), "0");
        } catch (JSONException unused) {
            Dialog parseErrorDialog = this.activity.pDialog;
            if (parseErrorDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
            parseErrorDialog.dismiss();
            CommonUtils commonUtils = CommonUtils.instance;
            LedgerDetailsActivity ledgerDetailsActivity = this.activity;
            Context errorContext = ledgerDetailsActivity.context;
            String string = ledgerDetailsActivity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.data_parse_error)");
            CommonUtils.showToast$default(commonUtils, errorContext, string, 0, 4);
        }
    }
}
