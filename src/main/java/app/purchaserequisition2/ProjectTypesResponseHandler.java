/*
 * Handles the reply to the project-type request and then chains the project request. It uses the
 * activity's progress dialog, binding, selection dialog and both spinner lists as shared state.
 * Picks in the dialog go to ProjectTypeSelectListener, and the project reply goes to
 * ProjectFetchCallback. onError only dismisses the dialog and shows the error text, so no project
 * request follows a failed call.
 */
package app.purchaserequisition2;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import app.debitnote.PairMapBuilder;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.AddUpdatePurchaseRequisitionBinding;
import app.ui3.CommonUtils;

/**
 * Handles the project-type response. It fills projectTypeList, opens the selection dialog, and
 * then requests the project list unless the response fails to parse.
 */
public final class ProjectTypesResponseHandler implements ResponseListener {
    public final AddUpdatePurchaseRequisitionActivity activity;

    public ProjectTypesResponseHandler(AddUpdatePurchaseRequisitionActivity activity2) {
        this.activity = activity2;
    }

    @Override // app.fileupload.ResponseListener
    public void onError(String e) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            // A null error message is shown as the text "null".
            CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, String.valueOf(e), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override // app.fileupload.ResponseListener
    public void onSuccess(String resp) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(resp));
                // Only a responseCode of "1", compared ignoring case, fills the list and opens the
                // dialog. Any other code shows the server message and goes straight on to the
                // project request.
                if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                    // The array key comes from the activity's projectTypeArrayKey, and the result
                    // object and array are looked up again on every pass. An empty array adds
                    // nothing, but the dialog still opens with the existing list.
                    for (int x = 0; x < jsonObject.getJSONObject("result").getJSONArray(this.activity.projectTypeArrayKey).length(); x++) {
                        JSONObject jsonObj = jsonObject.getJSONObject("result").getJSONArray(this.activity.projectTypeArrayKey).getJSONObject(x);
                        // Entries are appended without clearing projectTypeList, so each reply
                        // adds its types after any already there. Each entry needs projectTypeId
                        // and projectTypeName, or getString throws.
                        this.activity.projectTypeList.add(new SpinnerItem(jsonObj.getString("projectTypeId"), jsonObj.getString("projectTypeName"), null, null,
                                false, 0, false, false,
                                null, null, null,
                                null, null, 8188));
                    }
                    AddUpdatePurchaseRequisitionActivity addUpdatePurchaseRequisitionActivity = this.activity;
                    SelectionDialog selectionDialog = addUpdatePurchaseRequisitionActivity.selectionDialog;
                    Context context = this.activity.context;

                    AddUpdatePurchaseRequisitionBinding addUpdatePurchaseRequisitionBinding = this.activity.binding;
                    if (addUpdatePurchaseRequisitionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = addUpdatePurchaseRequisitionBinding.tvProjectType;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProjectType");

                    // The dialog is anchored to tvProjectType and is also given the current
                    // selectedProjectTypeId. Picks come back through a new
                    // ProjectTypeSelectListener bound to the same activity.
                    selectionDialog.show(context, textView, this.activity.getString(R.string.select_project_type), addUpdatePurchaseRequisitionActivity.projectTypeList,
                            new ProjectTypeSelectListener(addUpdatePurchaseRequisitionActivity), addUpdatePurchaseRequisitionActivity.selectedProjectTypeId);
                } else {
                    CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, jsonObject.getString("message"), 0, 4);
                }
                // pDialog was dismissed on entry, so this second dismiss has no visible effect,
                // but it still requires pDialog to be set.
                Dialog dialog2 = this.activity.pDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                }
            } catch (JSONException e) {
                // The catch returns after onBackPressed, so execution does not reach the
                // project request below.
                CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, this.activity.getString(R.string.data_parse_error), 0, 4);
                Dialog dialog3 = this.activity.pDialog;
                if (dialog3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                }
                dialog3.dismiss();
                this.activity.onBackPressed();
                return;
            }
            // then load the project list
            AddUpdatePurchaseRequisitionActivity addUpdatePurchaseRequisitionActivity2 = this.activity;
            // This runs after a success and a non-"1" response alike. The
            // progress dialog is shown again for the project request.
            Dialog dialog4 = addUpdatePurchaseRequisitionActivity2.pDialog;
            if (dialog4 != null) {
                dialog4.show();
                // The request parameters name the Facility module and the
                // getPurchaseRequisitionProjects function. projectList is handed to buildMap
                // before the placeholder below is added.
                HashMap map = PairMapBuilder.buildMap(addUpdatePurchaseRequisitionActivity2.projectList, "systemProject", "Facility", "systemModuleFunction",
                        "getPurchaseRequisitionProjects");
                // The placeholder with id "0" goes ahead of anything appended to projectList
                // later. Each project-type reply adds one more placeholder.
                addUpdatePurchaseRequisitionActivity2.projectList.add(new SpinnerItem("0", "  -  Select Project  -  ", null, null, false, 0, false, false, null, null, null,
                        null, null, 8188));
                // The callback gets the same activity, so the project reply is handled against the
                // shared state used here.
                ApiClient.request(ApiClient.instance, addUpdatePurchaseRequisitionActivity2.context, map, new ProjectFetchCallback(addUpdatePurchaseRequisitionActivity2), null, null, 24);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }
}
