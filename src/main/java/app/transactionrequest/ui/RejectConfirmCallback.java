/*
 * Confirm-dialog callback for the reject action on one transaction request row. On confirmation it
 * looks up the request at the holder's current adapter position in the adapter's requests list. It
 * then calls updateRequestStatus on the hosting TransactionRequestActivity with that requestId,
 * the action "Reject" and the trimmed remark. ApproveRejectClickListener builds it, with kind 0,
 * only once a non-blank remark is present, and the remaining MediaPickerCallback methods forward
 * to the interface defaults.
 */
package app.transactionrequest.ui;

import app.ui.binding.RowTransactionRequestListBinding;
import android.content.Context;

import app.ui3.MediaPickerCallback;

import com.welmenix.erp.tools.approval.expenserequest.TransactionRequestActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RejectConfirmCallback implements MediaPickerCallback {
    /**
     * These are kept so that the remark text and row position are read when the user confirms, not
     * when the dialog was opened.
     */
    public final RowTransactionRequestListBinding binding;
    public final TransactionRequestAdapter adapter;
    public final TransactionRequestAdapter.TransactionRequestViewHolder holder;

    public RejectConfirmCallback(TransactionRequestAdapter transactionRequestAdapter, TransactionRequestAdapter.TransactionRequestViewHolder transactionRequestViewHolder, RowTransactionRequestListBinding binding) {
        this.adapter = transactionRequestAdapter;
        this.holder = transactionRequestViewHolder;
        this.binding = binding;
    }

    @Override // app.ui3.MediaPickerCallback
    public void onCancelled() {
        // Cancelling leaves the request status and the typed remark as they are.
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override // app.ui3.MediaPickerCallback
    public void onConfirmed() {
        TransactionRequestAdapter transactionRequestAdapter = this.adapter;
        Context context = transactionRequestAdapter.context;
        // If the adapter's context is any other kind of Context, confirming has no effect.
        if (context instanceof TransactionRequestActivity) {
            ((TransactionRequestActivity) context).updateRequestStatus(transactionRequestAdapter.requests.get(this.holder.getAdapterPosition()).requestId, "Reject", StringsKt.trim(this.binding.editText.getText().toString()).toString());
        }
    }

    @Override // app.ui3.MediaPickerCallback
    public void openCamera(Context context, boolean z) {
        // These media-picker methods, through the end of the class, delegate to
        // MediaPickerCallback.DefaultImpls.
        MediaPickerCallback.DefaultImpls.openCamera(this, context, z);
    }

    @Override // app.ui3.MediaPickerCallback
    public void openDocumentPicker(Context context) {
        MediaPickerCallback.DefaultImpls.openDocumentPicker(this, context);
    }

    @Override // app.ui3.MediaPickerCallback
    public void onUrlSelected(String str) {
        MediaPickerCallback.DefaultImpls.onUrlSelected(this, str);
    }

    @Override // app.ui3.MediaPickerCallback
    public void onDismissed(Context context) {
        MediaPickerCallback.DefaultImpls.onDismissed(this, context);
    }

    @Override // app.ui3.MediaPickerCallback
    public void openGallery(Context context, boolean z) {
        MediaPickerCallback.DefaultImpls.openGallery(this, context, z);
    }

    @Override // app.ui3.MediaPickerCallback
    public void onCleared(Context context) {
        MediaPickerCallback.DefaultImpls.onCleared(this, context);
    }
}
