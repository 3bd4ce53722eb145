/*
 * Acts on confirmation. onConfirmed shows a progress dialog, then builds a request for the
 * Facility project's addUpdatePurchaseRequisition function carrying the action and the requisition
 * id. It sends that request through ApiClient. The reply goes to SaveResponseCallback, which gets
 * the progress dialog, the form dialog and the activity. The other MediaPickerCallback methods
 * forward to the interface defaults.
 */
package app.purchaserequisition;

import android.app.Dialog;
import android.content.Context;

import app.clicks.DialogMapUtils;
import app.fileupload.ApiClient;
import app.ui3.CommonUtils;
import app.ui3.MediaPickerCallback;

import com.welmenix.erp.facility.purchaserequisition.PurchaseRequisitionListActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Objects;
import kotlin.jvm.internal.Ref;

public final class SaveDialogListener implements MediaPickerCallback {

    public final PurchaseRequisitionListActivity activity;
    public final Dialog dialog;
    public final PurchaseRequisition purchaseRequisition;
    /**
     * A shared holder read only inside onConfirmed, so the action sent is whatever it holds at
     * that moment, not at construction.
     */
    public final Ref.ObjectRef<String> actionRef;

    public SaveDialogListener(
            PurchaseRequisitionListActivity activity,
            Dialog dialog,
            PurchaseRequisition purchaseRequisition,
            Ref.ObjectRef<String> actionRef
    ) {
        this.activity = activity;
        this.dialog = dialog;
        this.purchaseRequisition = purchaseRequisition;
        this.actionRef = actionRef;
    }

    @Override
    public void onConfirmed() {
        PurchaseRequisitionListActivity activity = this.activity;
        Dialog formDialog = this.dialog;
        String purchaseRequisitionId = this.purchaseRequisition.purchaseRequisitionId;
        String action = this.actionRef.element;
        int requestCode = PurchaseRequisitionListActivity.REQUEST_CODE;
        // Throws NullPointerException for a null activity before any dialog is shown.
        Objects.requireNonNull(activity);
        CommonUtils instance = CommonUtils.instance;
        // The progress dialog is created first because both the request map and
        // SaveResponseCallback take it. The callback dismisses it on success or error.
        Dialog progressDialog = CommonUtils.showProgressDialog(instance, activity.context, 0, null, null, 14);
        HashMap dialogMap = DialogMapUtils.buildDialogMap(progressDialog, "systemProject", "Facility", "systemModuleFunction",
                "addUpdatePurchaseRequisition");
        dialogMap.put("action", action);
        dialogMap.put("purchaseRequisitionId", purchaseRequisitionId);

        ApiClient.request(ApiClient.INSTANCE, activity.context, dialogMap, new SaveResponseCallback(progressDialog, formDialog, activity), null, null, 24);
    }

    @Override public void onCleared(Context context) { MediaPickerCallback.MediaPickerDefaults.onCleared(this, context); }
    @Override public void onUrlSelected(String url) { MediaPickerCallback.MediaPickerDefaults.onUrlSelected(this, url); }
    /**
     * Only checks that this is non-null, so cancelling does nothing else.
     */
    @Override public void onCancelled() { Intrinsics.checkNotNullParameter(this, "this"); }
    @Override public void onDismissed(Context context) { MediaPickerCallback.MediaPickerDefaults.onDismissed(this, context); }
    @Override public void openCamera(Context context, boolean b) { MediaPickerCallback.MediaPickerDefaults.openCamera(this, context, b); }
    @Override public void openGallery(Context context, boolean b) { MediaPickerCallback.MediaPickerDefaults.openGallery(this, context, b); }
    @Override public void openDocumentPicker(Context context) { MediaPickerCallback.MediaPickerDefaults.openDocumentPicker(this, context); }
}
