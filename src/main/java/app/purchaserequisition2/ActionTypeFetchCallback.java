/*
 * Handles the server reply that supplies an action type number for the purchase requisition
 * screen, writing result.actionTypeNo into the activity's etActionTypeNo field when responseCode
 * is "1". Both callbacks first dismiss the activity's progress dialog, so that dialog must exist
 * before the reply arrives. Errors and unparseable replies end as toasts and leave the field as it
 * was.
 */
package app.purchaserequisition2;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;

import app.fileupload.ResponseListener;
import app.ui.binding.AddUpdatePurchaseRequisitionBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ActionTypeFetchCallback  implements ResponseListener {
    public final AddUpdatePurchaseRequisitionActivity activity;

    public ActionTypeFetchCallback(AddUpdatePurchaseRequisitionActivity addUpdatePurchaseRequisitionActivity) {
        this.activity = addUpdatePurchaseRequisitionActivity;
    }

    @Override // app.fileupload.ResponseListener
    public void onError(String str) {
        // progressDialog is a Kotlin lateinit property: if it is still null, the call below throws
        // UninitializedPropertyAccessException naming pDialog, so the throw null after it is never
        // reached.
        Dialog dialog = this.activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            // String.valueOf shows the text "null" when no message came back, instead of failing
            // on it.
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
            dialog.dismiss();
            try {
                JSONObject response = new JSONObject(String.valueOf(str));
                // The code is compared ignoring case. With any other code the method stops here
                // and shows nothing.
                if (StringsKt.equals(response.getString("responseCode"), "1", true)) {
                    AddUpdatePurchaseRequisitionBinding binding = this.activity.binding;
                    if (binding != null) {
                        binding.etActionTypeNo.setText(response.getJSONObject("result").getString("actionTypeNo"));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON, or a missing responseCode, result or actionTypeNo key, lands
                // here. Only the data_parse_error toast is shown and the screen stays open.
                CommonUtils commonUtils = CommonUtils.instance;
                AddUpdatePurchaseRequisitionActivity requisitionActivity = this.activity;
                Context context = requisitionActivity.context;
                String errorMessage = requisitionActivity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.data_parse_error)");
                CommonUtils.showToast(commonUtils, context, errorMessage, 0, 4);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
