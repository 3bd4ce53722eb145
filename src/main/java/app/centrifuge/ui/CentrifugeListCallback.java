/*
 * Handles the client-list reply for the centrifuge list screen: dismisses the activity's progress
 * dialog, then parses the body as JSON. When responseCode equals "1" ignoring case, every entry of
 * result.client is appended to the activity's clientList as a SpinnerItem of clientId and
 * clientName; otherwise the server message is shown as a toast. In both cases the activity's
 * selection dialog then opens over clientList with a ClientSelectListener, which stores the pick
 * and loads that client's centrifuges. A JSONException shows a parse-error toast and skips the
 * dialog. The activity's pDialog and binding must be set before either callback runs.
 */
package app.centrifuge.ui;

import android.app.Dialog;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.certificate.centrifuge.CentrifugeListActivity;

import java.util.ArrayList;

import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.ActivityTorneZoListBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

/**
 * EN: Handles the client-list response for the centrifuge screen: fills the local client list and opens the client picker.
 * HI: सेंट्रीफ्यूज स्क्रीन के लिए client-list रिस्पॉन्स हैंडल करता है: लोकल क्लाइंट लिस्ट भरता है और क्लाइंट पिकर खोलता है।
 */
public final class CentrifugeListCallback implements ResponseListener {
    /**
     * The owning activity used to access UI state and context.
     */
    public final CentrifugeListActivity activity;

    /**
     * Constructs the callback with references to its owning activity/screen.
     */
    public CentrifugeListCallback(CentrifugeListActivity centrifugeListActivity) {
        // Only a reference is kept; all state read and written below lives on this activity.
        this.activity = centrifugeListActivity;
    }

    /**
     * Called when the data request fails: hides the spinner and shows the error message.
     */
    @Override // app.fileupload.ResponseListener
    public void onError(String str) {
        Dialog dialog = activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(str), 0, 4);
        } else {
            // Mirrors a Kotlin lateinit check: reaching either callback before pDialog is assigned
            // throws instead of failing silently.
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    /**
     * Called when the data request succeeds with the server response.
     */
    @Override // app.fileupload.ResponseListener
    public void onSuccess(String str) {
        String string;
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(str));
                // getString throws JSONException when responseCode is absent, which sends control
                // to the parse-error toast.
                if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                    // A reply with the success code but no result object or client array also
                    // lands in the catch block.
                    JSONArray jSONArray = jsonObject.getJSONObject("result").getJSONArray("client");
                    int length = jSONArray.length();
                    for (int index = 0; index < length; index++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(index);
                        // Entries are appended to whatever clientList already holds; nothing here
                        // clears it first.
                        ArrayList<SpinnerItem> arrayList = this.activity.clientList;
                        String string2 = jSONObject.getString("clientId");
                        Intrinsics.checkNotNullExpressionValue(string2, "jsonObj.getString(\"clientId\")");
                        String string3 = jSONObject.getString("clientName");
                        Intrinsics.checkNotNullExpressionValue(string3, "jsonObj.getString(\"clientName\")");
                        arrayList.add(new SpinnerItem(string2, string3, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    }
                } else {
                    CommonUtils commonUtils = CommonUtils.instance;
                    CentrifugeListActivity centrifugeListActivity = this.activity.context;
                    String string4 = jsonObject.getString("message");
                    Intrinsics.checkNotNullExpressionValue(string4, "jsonObject.getString(Api.PARAM_MESSAGE)");
                    CommonUtils.showToast(commonUtils, centrifugeListActivity, string4, 0, 4);
                }
                // Runs after the failure toast too, so the picker still opens, listing whatever
                // clientList held before this reply.
                SelectionDialog selectionDialog = this.activity.selectionDialog;
                CentrifugeListActivity centrifugeListActivity2 = this.activity.context;
                ActivityTorneZoListBinding activityTorneZoListBinding = this.activity.binding;
                // Same lateinit-style guard as for pDialog: the screen's binding must exist before
                // the picker can anchor to tvClient.
                if (activityTorneZoListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = activityTorneZoListBinding.tvClient;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvClient");
                CentrifugeListActivity centrifugeListActivity3 = this.activity;
                string = centrifugeListActivity3.getString(R.string.select_client);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.select_client)");
                // selectedClientId is passed in as the current choice, so the picker can mark the
                // previously chosen client.
                selectionDialog.show(centrifugeListActivity2, textView, string, centrifugeListActivity3.clientList, new ClientSelectListener(centrifugeListActivity3), centrifugeListActivity3.selectedClientId);
            } catch (JSONException e) {
                // Also caught when a client entry lacks clientId or clientName; entries added
                // before that one stay in clientList.
                CommonUtils commonUtils2 = CommonUtils.instance;
                CentrifugeListActivity centrifugeListActivity4 = this.activity.context;
                String string5 = this.activity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.data_parse_error)");
                CommonUtils.showToast(commonUtils2, centrifugeListActivity4, string5, 0, 4);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
