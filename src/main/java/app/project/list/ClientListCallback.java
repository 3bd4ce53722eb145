/*
 * Fills the client choices for the project screen from a server reply. After the progress dialog
 * is dismissed, a reply with responseCode "1" has each client appended to the activity's
 * clientList as an id/name SpinnerItem. Next, the activity's client SelectionDialog is set up on
 * the title text view with that list, and the stored clientId is preselected. That setup runs for
 * any reply that parses, even a non-"1" one, in which case the list simply gains nothing. Errors
 * and parse failures end in a toast.
 */
package app.project.list;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.project.project.AddUpdateProjectActivity;

import java.util.ArrayList;

import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.FollowupDetailsBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ClientListCallback implements ResponseListener {

    public final AddUpdateProjectActivity activity;

    public ClientListCallback(AddUpdateProjectActivity addUpdateProjectActivity) {
        this.activity = addUpdateProjectActivity;
    }

    @Override
    public void onError(String str) {
        Dialog dialog = this.activity.pDialog;
        // Throws UninitializedPropertyAccessException if no progress dialog was assigned before
        // the reply.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        CommonUtils commonUtils = CommonUtils.instance;
        // A null error text is shown as "null".
        CommonUtils.showToast$default(commonUtils, this.activity.context, String.valueOf(str), 0, 4);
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
            JSONObject jsonRoot = new JSONObject(String.valueOf(str));
            if (StringsKt.equals(jsonRoot.getString("responseCode"), "1", true)) {
                // Expects {"result":{"client":[{"clientId":…,"clientName":…}]}}. Any missing key
                // throws JSONException, which also skips the dialog setup below.
                JSONArray jsonArray = jsonRoot.getJSONObject("result").getJSONArray("client");
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    // Entries are appended to whatever clientList already holds; nothing here
                    // clears it first.
                    ArrayList<SpinnerItem> arrayList = this.activity.clientList;
                    String string = jsonObj.getString("clientId");
                    Intrinsics.checkNotNullExpressionValue(string, "jsonObj.getString(\"clientId\")");
                    String string2 = jsonObj.getString("clientName");
                    Intrinsics.checkNotNullExpressionValue(string2, "jsonObj.getString(\"clientName\")");
                    arrayList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                }
            }
            // Reached for every parsable reply. With a non-"1" code, the dialog is set up with the
            // list as it already stood.
            SelectionDialog selectionDialog2 = this.activity.clientSelectionDialog;
            Context context2 = this.activity.context;
            FollowupDetailsBinding followupDetailsBinding = this.activity.binding;
            if (followupDetailsBinding != null) {
                TextView tvClient = followupDetailsBinding.titleView;
                Intrinsics.checkNotNullExpressionValue(tvClient, "binding.tvClient");
                String string3 = this.activity.getString(R.string.select_client);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.select_client)");
                // ClientSelectionListener ignores the chosen index, so any effect of a pick comes
                // from SelectionDialog itself.
                SelectionDialog.setup$default(selectionDialog2, context2, tvClient, string3, this.activity.clientList, new ClientSelectionListener(), null, 32);
                AddUpdateProjectActivity addUpdateProjectActivity = this.activity;
                // Preselection happens after setup, so it applies to the list just attached.
                addUpdateProjectActivity.clientSelectionDialog.setSelectedId(addUpdateProjectActivity.clientId);
                return;
            }
            // A null binding throws UninitializedPropertyAccessException after the list has
            // already been filled.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } catch (JSONException e) {
            CommonUtils commonUtils2 = CommonUtils.instance;
            AddUpdateProjectActivity addUpdateProjectActivity2 = this.activity;
            // Parse failures show the generic parse-error string rather than any server text.
            CommonUtils.showToast$default(commonUtils2, addUpdateProjectActivity2.context, addUpdateProjectActivity2.getString(R.string.data_parse_error), 0, 4);
        }
    }
}
