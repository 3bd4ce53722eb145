/*
 * Handles the reply to the module list request that ProjectSelectListener sends for the chosen
 * project. On responseCode "1" it appends one SpinnerItem per entry of result[activity.resultKey]
 * to activity.moduleList, then opens the activity's moduleDialog on tvModule with a new
 * ModuleSelectListener and the current selectedModuleId. Any other code shows the server's
 * message. An unparseable reply shows a parse error and leaves the screen through onBackPressed.
 * Every path first needs the lateinit progressDialog and binding to be set.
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
 * Made by ProjectSelectListener for each module request it sends, holding the activity whose
 * lists, dialog and binding the reply fills.
 */
public final class ModuleFetchCallback  implements ResponseListener {
    public final AddUpdatePurchaseRequisitionActivity activity;

    public ModuleFetchCallback(AddUpdatePurchaseRequisitionActivity addUpdatePurchaseRequisitionActivity) {
        this.activity = addUpdatePurchaseRequisitionActivity;
    }

    @Override // app.fileupload.ResponseListener
    public void onError(String str) {
        // progressDialog is lateinit: when it is unset, the Kotlin check below throws
        // UninitializedPropertyAccessException naming pDialog, and the throw null is never
        // reached.
        Dialog dialog = this.activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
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
            // The dialog is dismissed before parsing, so it closes even when the reply cannot be
            // read.
            dialog.dismiss();
            try {
                JSONObject response = new JSONObject(String.valueOf(str));
                // Only "1", compared ignoring case, counts as success. Anything else falls to the
                // message branch.
                if (StringsKt.equals(response.getString("responseCode"), "1", true)) {
                    // The activity's resultKey picks which array under result is read. If result
                    // or that key is missing, getJSONObject or getJSONArray throws JSONException
                    // and the catch below handles it.
                    JSONArray modules = response.getJSONObject("result").getJSONArray(this.activity.resultKey);
                    int length = modules.length();
                    // Entries are appended, never replacing what is there. ProjectSelectListener
                    // clears moduleList and adds the "- Select Module -" placeholder before
                    // sending, so with two modules in the reply the list holds three items, the
                    // placeholder first.
                    for (int i = 0; i < length; i++) {
                        JSONObject moduleJson = modules.getJSONObject(i);
                        ArrayList<SpinnerItem> moduleList = this.activity.moduleList;
                        String moduleConfigKey = moduleJson.getString("moduleConfigKey");
                        Intrinsics.checkNotNullExpressionValue(moduleConfigKey, "jsonObj.getString(\"moduleConfigKey\")");
                        String moduleName = moduleJson.getString("moduleName");
                        Intrinsics.checkNotNullExpressionValue(moduleName, "jsonObj.getString(\"moduleName\")");
                        // The id is moduleConfigKey and the label is moduleName.
                        // ModuleSelectListener later copies this id into selectedModuleId and
                        // matches it against its module keys.
                        moduleList.add(new SpinnerItem(moduleConfigKey, moduleName, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                        // Logs each key under the tag "module" as the list is built.
                        Log.d("module", Intrinsics.stringPlus("moduleConfigKey ", moduleJson.getString("moduleConfigKey")));
                    }
                    AddUpdatePurchaseRequisitionActivity requisitionActivity = this.activity;
                    SelectionDialog selectionDialog = requisitionActivity.moduleDialog;
                    Context context = requisitionActivity.context;
                    AddUpdatePurchaseRequisitionBinding binding = requisitionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = binding.tvModule;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvModule");
                    String title = this.activity.getString(R.string.select_module);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.select_module)");
                    AddUpdatePurchaseRequisitionActivity owner = this.activity;
                    // The dialog gets the freshly filled list and selectedModuleId. The new
                    // ModuleSelectListener receives the index of whatever the user picks in that
                    // list.
                    selectionDialog.show(context, textView, title, owner.moduleList, new ModuleSelectListener(owner), owner.selectedModuleId);
                } else {
                    CommonUtils commonUtils = CommonUtils.instance;
                    Context context = this.activity.context;
                    // A missing message key throws JSONException here as well, sending control to
                    // the catch block.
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
                // the dialog is closed and onBackPressed leaves the screen, unlike the action type
                // reply, which only shows a toast.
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
