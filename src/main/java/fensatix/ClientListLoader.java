/*
 * Handles the server reply to the client-list request. On success it parses the JSON and appends
 * each client to the activity's clientList as a SpinnerItem. It then opens the client selection
 * dialog on tvClient, passing the current clientId, and a pick there goes to ClientSelectListener.
 * On a request error or a JSON parse failure it dismisses the activity's progress dialog and shows
 * a toast instead. All state lives in the FensaTixListActivity passed in, so its pDialog and
 * binding must be assigned before a reply arrives, or the Kotlin uninitialized-property exception
 * is thrown.
 */
package fensatix;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.search.FensaTixListActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import app.fileupload.ResponseListener;

import app.ui.binding.ActivityFensaTixListBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ClientListLoader implements ResponseListener {

    public final FensaTixListActivity activity;

    public ClientListLoader(FensaTixListActivity fensaTixListActivity) {
        this.activity = fensaTixListActivity;
    }

    @Override
    public void onError(String str) {
        Dialog dialog = this.activity.pDialog;
        String str2 = "pDialog";
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, String.valueOf(str), 0, 4);
            return;
        }
        // Reached only when pDialog was never assigned; the helper throws, so the throw null after
        // it never runs.
        Intrinsics.throwUninitializedPropertyAccessException(str2);
        throw null;
    }

    @Override
    public void onSuccess(String str) {
        try {
            // String.valueOf turns a null body into "null", which does not parse as an object and
            // so ends in the parse-error branch below.
            JSONObject jSONObject = new JSONObject(String.valueOf(str));
            // responseCode is compared to "1" ignoring case; any other code skips parsing, but the
            // dialog below still opens with whatever clientList already holds.
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                // A missing result object or client array throws JSONException, which goes to the
                // catch block.
                JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("client");
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    // Entries are appended to the list the activity already holds.
                    ArrayList<SpinnerItem> arrayList = this.activity.clientList;
                    String string = jSONObject2.getString("clientId");
                    Intrinsics.checkNotNullExpressionValue(string, "jsonObj.getString(\"clientId\")");
                    String string2 = jSONObject2.getString("clientName");
                    Intrinsics.checkNotNullExpressionValue(string2, "jsonObj.getString(\"clientName\")");
                    arrayList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                }
            }
            FensaTixListActivity fensaTixListActivity = this.activity;
            SelectionDialog selectionDialog = fensaTixListActivity.clientSelectionDialog;
            Context context = fensaTixListActivity.context;
            ActivityFensaTixListBinding activityDprDetailsBinding = fensaTixListActivity.binding;
            // binding is late-initialized on the activity; if it is unset, this exception is
            // thrown instead of the dialog opening.
            if (activityDprDetailsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = activityDprDetailsBinding.tvClient;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvClient");
            String string3 = fensaTixListActivity.getString(R.string.select_client);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.select_client)");
            // The selection callback receives an index into this same clientList, which
            // ClientSelectListener uses to read the chosen id.
            selectionDialog.show(context, textView, string3, fensaTixListActivity.clientList, new ClientSelectListener(fensaTixListActivity), fensaTixListActivity.clientId);
        } catch (JSONException unused) {
            Dialog dialog = this.activity.pDialog;
            String str2 = "pDialog";
            if (dialog != null) {
                dialog.dismiss();
                CommonUtils commonUtils = CommonUtils.instance;
                FensaTixListActivity fensaTixListActivity2 = this.activity;
                Context context2 = fensaTixListActivity2.context;
                String string4 = fensaTixListActivity2.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.data_parse_error)");
                CommonUtils.showToast$default(commonUtils, context2, string4, 0, 4);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
    }
}
