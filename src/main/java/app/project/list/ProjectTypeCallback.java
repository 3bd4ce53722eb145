/*
 * Fills the project type choices for the project screen from a server reply. After the progress
 * dialog is dismissed, a reply with responseCode "1" has each entry appended to the activity's
 * projectTypeList as an id/name SpinnerItem. Then the project type SelectionDialog is set up on
 * its text view with that list, and the stored projectTypeId is preselected. Any other code shows
 * the server's message and returns without touching the dialog. Error callbacks and parse failures
 * end in a toast.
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

public final class ProjectTypeCallback implements ResponseListener {

    public final AddUpdateProjectActivity activity;

    public ProjectTypeCallback(AddUpdateProjectActivity addUpdateProjectActivity) {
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
                // Expects {"result":{"projectType":[{"projectTypeId":…,"projectTypeName":…}]}}.
                // Any missing key throws JSONException before the dialog is set up.
                JSONArray jsonArray = jsonRoot.getJSONObject("result").getJSONArray("projectType");
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    // Entries are appended to whatever projectTypeList already holds; nothing here
                    // clears it.
                    ArrayList<SpinnerItem> arrayList = this.activity.projectTypeList;
                    String string = jsonObj.getString("projectTypeId");
                    Intrinsics.checkNotNullExpressionValue(string, "jsonObj.getString(\"projectTypeId\")");
                    String string2 = jsonObj.getString("projectTypeName");
                    Intrinsics.checkNotNullExpressionValue(string2, "jsonObj.getString(\"projectTypeName\")");
                    arrayList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                }
            } else {
                // A missing message key throws JSONException, which shows the parse-error toast
                // instead.
                CommonUtils.showToast(CommonUtils.instance, this.activity.context, jsonRoot.getString("message"), 0, 4);
                return;
            }
            // Runs only when responseCode is "1".
            SelectionDialog selectionDialog2 = this.activity.projectTypeSelectionDialog;
            Context context2 = this.activity.context;
            FollowupDetailsBinding followupDetailsBinding = this.activity.binding;
            if (followupDetailsBinding != null) {
                // The view is taken from the binding's dateLayout field and cast. A view of
                // another type would throw ClassCastException.
                TextView tvProjectType = (TextView) followupDetailsBinding.dateLayout;
                Intrinsics.checkNotNullExpressionValue(tvProjectType, "binding.tvProjectType");
                String string3 = this.activity.getString(R.string.select_project_type);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.select_project_type)");
                // ProjectTypeSelectionListener ignores the chosen index, so any effect of a pick
                // comes from SelectionDialog itself.
                SelectionDialog.setup$default(selectionDialog2, context2, tvProjectType, string3, this.activity.projectTypeList, new ProjectTypeSelectionListener(), null, 32);
                AddUpdateProjectActivity addUpdateProjectActivity = this.activity;
                // Preselection happens after setup, so it applies to the list just attached.
                addUpdateProjectActivity.projectTypeSelectionDialog.setSelectedId(addUpdateProjectActivity.projectTypeId);
                return;
            }
            // A null binding throws UninitializedPropertyAccessException after the list has
            // already been filled.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } catch (JSONException e) {
            CommonUtils commonUtils2 = CommonUtils.instance;
            AddUpdateProjectActivity addUpdateProjectActivity2 = this.activity;
            // Parse failures show the generic parse-error string rather than server text.
            CommonUtils.showToast$default(commonUtils2, addUpdateProjectActivity2.context, addUpdateProjectActivity2.getString(R.string.data_parse_error), 0, 4);
        }
    }
}
