/*
 * Handles the server reply to the client list request on the project search screen. On success it
 * dismisses the progress dialog and, when responseCode is "1" in any letter case, appends each
 * entry of result.client to clientList. It then opens the client selection dialog on tvClient,
 * with ClientPickerListener handling picks, and preselects preselectedClientId if one is set. An
 * error reply or an unparsable body dismisses the dialog and shows a toast.
 */
package app.projectsearch;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.project.search.ProjectSearchListActivity;

import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;

import app.ui.binding.ActivityProjectSearchBinding;

import app.fileupload.ResponseListener;

import app.ui3.CommonUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProjectSearchResponseCallback implements ResponseListener {
    public final ProjectSearchListActivity activity;

    public ProjectSearchResponseCallback(ProjectSearchListActivity projectSearchListActivity) {
        this.activity = projectSearchListActivity;
    }

    @Override // app.fileupload.ResponseListener
    public void onError(String str) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, String.valueOf(str), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override // app.fileupload.ResponseListener
    public void onSuccess(String str) {
        // Unlike onError, this reads pDialog without a null check.
        this.activity.pDialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(String.valueOf(str));
            // The third argument true makes the compare ignore case.
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("client");
                // Clients are appended without clearing clientList first, so entries already in
                // the list stay and a repeated response adds them again.
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    ArrayList<SpinnerItem> arrayList = this.activity.clientList;
                    // A missing clientId or clientName throws JSONException, which ends the loop;
                    // clients added before it stay in the list.
                    String string = jSONObject2.getString("clientId");
                    Intrinsics.checkNotNullExpressionValue(string, "jsonObj.getString(\"clientId\")");
                    String string2 = jSONObject2.getString("clientName");
                    Intrinsics.checkNotNullExpressionValue(string2, "jsonObj.getString(\"clientName\")");
                    arrayList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                }
            }
            // Reached for any parsed response code, so the dialog also opens when the code is not
            // "1", listing whatever clientList already holds.
            ProjectSearchListActivity projectSearchListActivity = this.activity;
            ActivityProjectSearchBinding activityProjectSearchBinding = projectSearchListActivity.binding;
            if (activityProjectSearchBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvClient = activityProjectSearchBinding.tvClient;
            Intrinsics.checkNotNullExpressionValue(tvClient, "binding.tvClient");
            String selectClient = projectSearchListActivity.getString(R.string.select_client);
            Intrinsics.checkNotNullExpressionValue(selectClient, "getString(R.string.select_client)");
            // The picker gets clientList itself, so positions it reports line up with clientList
            // in ClientPickerListener.
            SelectionDialog.show(projectSearchListActivity.clientSelectionDialog, projectSearchListActivity.context, tvClient, selectClient, this.activity.clientList, new ClientPickerListener(this.activity), null, 32);
            // Preselection runs only after the dialog has been given its items.
            if (!CommonUtils.instance.isZeroOrBlank(this.activity.preselectedClientId)) {
                ProjectSearchListActivity projectSearchListActivity2 = this.activity;
                projectSearchListActivity2.clientSelectionDialog.setSelectedId(projectSearchListActivity2.preselectedClientId);
            }
        } catch (JSONException unused) {
            // Bad JSON, or a missing responseCode, result or client key, ends here with a
            // parse-error toast.
            Dialog dialog = this.activity.pDialog;
            if (dialog != null) {
                dialog.dismiss();
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.activity.context;
                String string = this.activity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.data_parse_error)");
                CommonUtils.showToast$default(commonUtils, context, string, 0, 4);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
