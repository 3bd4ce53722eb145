/*
 * Handles the reply to a project list request. On responseCode "1" it appends one SpinnerItem per
 * entry of result[activity.projectResultKey] to activity.projectList, then opens
 * projectSelectionDialog on tvProject with a new ProjectSelectListener and the current
 * selectedProjectId. Any other code shows the server's message. An unparseable reply shows a parse
 * error and leaves the screen through onBackPressed. The activity's lateinit progressDialog and
 * binding must be set, or the Kotlin checks throw UninitializedPropertyAccessException.
 */
package app.purchaserequisition2;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;

import java.util.ArrayList;

import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.AddUpdatePurchaseRequisitionBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

/**
 * Holds only the activity, whose projectList, dialogs and binding the reply reads and fills.
 */
public final class ProjectFetchCallback  implements ResponseListener {
    public final AddUpdatePurchaseRequisitionActivity activity;

    public ProjectFetchCallback(AddUpdatePurchaseRequisitionActivity addUpdatePurchaseRequisitionActivity) {
        this.activity = addUpdatePurchaseRequisitionActivity;
    }

    @Override // app.fileupload.ResponseListener
    public void onError(String str) {
        // When progressDialog is unset, the lateinit check below throws, so the throw null is
        // never reached.
        Dialog dialog = this.activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            // String.valueOf shows the text "null" when no message came back.
            CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(str), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override // app.fileupload.ResponseListener
    public void onSuccess(String str) {
        Dialog dialog = this.activity.progressDialog;
        if (dialog != null) {
            // The dialog is dismissed before parsing, so it closes whatever the reply contains.
            dialog.dismiss();
            try {
                JSONObject response = new JSONObject(String.valueOf(str));
                // Success is a responseCode of "1", compared ignoring case. Other codes go to the
                // message branch.
                if (StringsKt.equals(response.getString("responseCode"), "1", true)) {
                    // projectResultKey on the activity picks the array under result. A missing
                    // result or key throws JSONException, handled by the catch below.
                    JSONArray projects = response.getJSONObject("result").getJSONArray(this.activity.projectResultKey);
                    int length = projects.length();
                    // Entries are appended and projectList is not cleared here, so any items
                    // already in the list stay ahead of the fetched ones.
                    for (int i = 0; i < length; i++) {
                        JSONObject projectJson = projects.getJSONObject(i);
                        ArrayList<SpinnerItem> projectList = this.activity.projectList;
                        String projectConfigKey = projectJson.getString("projectConfigKey");
                        Intrinsics.checkNotNullExpressionValue(projectConfigKey, "jsonObj.getString(\"projectConfigKey\")");
                        String projectName = projectJson.getString("projectName");
                        Intrinsics.checkNotNullExpressionValue(projectName, "jsonObj.getString(\"projectName\")");
                        // The id is projectConfigKey and the label is projectName.
                        // ProjectSelectListener later copies the id into selectedProjectId and
                        // sends it as projectConfigKey in the module request.
                        projectList.add(new SpinnerItem(projectConfigKey, projectName, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                        // Logs each key under the tag "Module", written straight after the literal
                        // prefix.
                        Log.d("Module", Intrinsics.stringPlus("projectConfigKey", projectJson.getString("projectConfigKey")));
                    }
                    AddUpdatePurchaseRequisitionActivity requisitionActivity = this.activity;
                    SelectionDialog selectionDialog = requisitionActivity.projectSelectionDialog;
                    Context context = requisitionActivity.context;
                    AddUpdatePurchaseRequisitionBinding binding = requisitionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = binding.tvProject;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProject");
                    String title = this.activity.getString(R.string.select_project);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.select_project)");
                    AddUpdatePurchaseRequisitionActivity owner = this.activity;
                    // The dialog shows the filled list with selectedProjectId. The
                    // ProjectSelectListener gets the index the user picks and starts the module
                    // fetch from it.
                    selectionDialog.show(context, textView, title, owner.projectList, new ProjectSelectListener(owner), owner.selectedProjectId);
                } else {
                    CommonUtils commonUtils = CommonUtils.instance;
                    Context context = this.activity.context;
                    // A missing message key throws JSONException, which lands in the catch below.
                    String message = response.getString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                    CommonUtils.showToast(commonUtils, context, message, 0, 4);
                }
                // Both the success and the message branch end here, again requiring the lateinit
                // dialog.
                Dialog progress = this.activity.progressDialog;
                if (progress == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                }
                progress.dismiss();
            } catch (JSONException e) {
                // Malformed JSON or any missing key lands here. After the data_parse_error toast
                // the dialog is closed and onBackPressed leaves the screen, since without projects
                // nothing can be chosen.
                CommonUtils commonUtils = CommonUtils.instance;
                AddUpdatePurchaseRequisitionActivity requisitionActivity = this.activity;
                Context context = requisitionActivity.context;
                String errorMessage = requisitionActivity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.data_parse_error)");
                CommonUtils.showToast(commonUtils, context, errorMessage, 0, 4);
                Dialog progress = this.activity.progressDialog;
                if (progress == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                }
                progress.dismiss();
                this.activity.onBackPressed();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
